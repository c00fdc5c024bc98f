/*
 * Represents a gateway-info-changed notification as a protobuf nano message with two optional
 * fields: a 32-bit family id as field 1 and a 64-bit gateway id as field 2. Setters mark presence
 * in bitField0_, writeTo and computeSerializedSize emit only marked fields, and mergeFrom sets the
 * bits for the fields it reads. As a result, presence survives an encode and decode even for zero
 * values.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GatewayInfoChangedNotification extends MessageNano {
  private static volatile GatewayInfoChangedNotification[] _emptyArray;
  /**
   * Bit 1 is familyId and bit 2 is gatewayId. The has methods read these bits; the getters return
   * 0 whether or not they are set.
   */
  private int bitField0_;
  private int familyId_;
  private long gatewayId_;

  public static GatewayInfoChangedNotification[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GatewayInfoChangedNotification[0];
        }
      }
    }

    return _emptyArray;
  }

  public int getFamilyId() {
    return familyId_;
  }

  public GatewayInfoChangedNotification setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 1;
    return this;
  }

  public boolean hasFamilyId() {
    return ((bitField0_ & 1) != 0);
  }

  /**
   * Clears the bit together with the value so that writeTo omits the field; setFamilyId(0) would
   * still write it.
   */
  public GatewayInfoChangedNotification clearFamilyId() {
    familyId_ = 0;
    bitField0_ &= ~1;
    return this;
  }

  public long getGatewayId() {
    return gatewayId_;
  }

  public GatewayInfoChangedNotification setGatewayId(long value) {
    gatewayId_ = value;
    bitField0_ |= 2;
    return this;
  }

  public boolean hasGatewayId() {
    return ((bitField0_ & 2) != 0);
  }

  public GatewayInfoChangedNotification clearGatewayId() {
    gatewayId_ = 0L;
    bitField0_ &= ~2;
    return this;
  }

  public GatewayInfoChangedNotification() {
    clear();
  }

  public GatewayInfoChangedNotification clear() {
    bitField0_ = 0;
    familyId_ = 0;
    gatewayId_ = 0L;
    // -1 tells the size logic that no count is cached, so the next request recomputes it from the
    // cleared fields.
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
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Adds tag and varint bytes for each present field, in the same order as writeTo. Example:
    // gatewayId 200 gives 1 tag byte plus 2 varint bytes, so 3.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, gatewayId_);
    }
    return size;
  }

  @Override
  public GatewayInfoChangedNotification mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    // Loops until tag 0 or an end-group tag. It does not reset fields first, so calling it on a
    // used instance layers the new values over the old ones.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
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
      }
    }
  }

  public static GatewayInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GatewayInfoChangedNotification(), data);
  }

  /**
   * Reads from the stream's current position into a new instance until tag 0 or an end-group tag.
   */
  public static GatewayInfoChangedNotification parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new GatewayInfoChangedNotification().mergeFrom(input);
  }
}
