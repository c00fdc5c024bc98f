/*
 * Holds a gateway status-change notification as a protobuf nano message with four optional integer
 * fields: family id, gateway id, a status type and a value. Presence is kept in bitField0_ and
 * decides what writeTo and computeSerializedSize emit, and mergeFrom sets the same bits as it
 * reads. Status type differs from the other fields in that it is range-checked while parsing:
 * mergeFrom accepts the values 0 to 5 and ignores any other.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GatewayStatusChangedNotification extends MessageNano {
  private static volatile GatewayStatusChangedNotification[] _emptyArray;
  /**
   * Presence bits are 1 familyId, 2 gatewayId, 4 statusType and 8 value. A clear bit leaves the
   * getter returning 0 and keeps the field off the wire.
   */
  private int bitField0_;
  private int familyId_;
  private long gatewayId_;
  private int statusType_;
  private int value_;

  public static GatewayStatusChangedNotification[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GatewayStatusChangedNotification[0];
        }
      }
    }

    return _emptyArray;
  }

  public int getFamilyId() {
    return familyId_;
  }

  public GatewayStatusChangedNotification setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 1;
    return this;
  }

  public boolean hasFamilyId() {
    return ((bitField0_ & 1) != 0);
  }

  public GatewayStatusChangedNotification clearFamilyId() {
    familyId_ = 0;
    bitField0_ &= ~1;
    return this;
  }

  public long getGatewayId() {
    return gatewayId_;
  }

  public GatewayStatusChangedNotification setGatewayId(long value) {
    gatewayId_ = value;
    bitField0_ |= 2;
    return this;
  }

  public boolean hasGatewayId() {
    return ((bitField0_ & 2) != 0);
  }

  public GatewayStatusChangedNotification clearGatewayId() {
    gatewayId_ = 0L;
    bitField0_ &= ~2;
    return this;
  }

  public int getStatusType() {
    return statusType_;
  }

  /**
   * Stores any int without a range check; only mergeFrom limits incoming values to 0 through 5.
   */
  public GatewayStatusChangedNotification setStatusType(int value) {
    statusType_ = value;
    bitField0_ |= 4;
    return this;
  }

  public boolean hasStatusType() {
    return ((bitField0_ & 4) != 0);
  }

  public GatewayStatusChangedNotification clearStatusType() {
    statusType_ = 0;
    bitField0_ &= ~4;
    return this;
  }

  public int getValue() {
    return value_;
  }

  public GatewayStatusChangedNotification setValue(int value) {
    value_ = value;
    bitField0_ |= 8;
    return this;
  }

  public boolean hasValue() {
    return ((bitField0_ & 8) != 0);
  }

  public GatewayStatusChangedNotification clearValue() {
    value_ = 0;
    bitField0_ &= ~8;
    return this;
  }

  public GatewayStatusChangedNotification() {
    clear();
  }

  public GatewayStatusChangedNotification clear() {
    bitField0_ = 0;
    familyId_ = 0;
    gatewayId_ = 0L;
    statusType_ = 0;
    value_ = 0;
    // -1 forces the serialized size to be recomputed after the reset instead of reusing an earlier
    // count.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeInt32(1, familyId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeInt64(2, gatewayId_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeInt32(3, statusType_);
    }
    if ((bitField0_ & 8) != 0) {
      // A negative value is written as a 10-byte varint, like every int32 field here.
      output.writeInt32(4, value_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must cover the same fields as writeTo, or the encoded length will not match. Example:
    // statusType 3 and value 1 each cost 1 tag byte plus 1 varint byte, giving 4 bytes before the
    // id fields are added.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, gatewayId_);
    }
    if ((bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, statusType_);
    }
    if ((bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, value_);
    }
    return size;
  }

  @Override
  public GatewayStatusChangedNotification mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Skips fields it does not know. A false result, meaning an end-group tag, ends the
          // merge with the fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          familyId_ = input.readInt32();
          bitField0_ |= 1;
          break;
        }
        case 16: {
          gatewayId_ = input.readInt64();
          bitField0_ |= 2;
          break;
        }
        case 24: {
          // An out-of-range status is consumed but dropped, leaving statusType_ and bit 4 as they
          // were. On a fresh message a 7 on the wire leaves hasStatusType false, while a 2 sets
          // both the value and the bit.
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              statusType_ = value;
              bitField0_ |= 4;
              break;
          }
          break;
        }
        case 32: {
          value_ = input.readInt32();
          bitField0_ |= 8;
          break;
        }
      }
    }
  }

  /**
   * Parses into a new instance. Invalid bytes raise InvalidProtocolBufferNanoException rather than
   * returning a partly filled message.
   */
  public static GatewayStatusChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GatewayStatusChangedNotification(), data);
  }

  public static GatewayStatusChangedNotification parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new GatewayStatusChangedNotification().mergeFrom(input);
  }
}
