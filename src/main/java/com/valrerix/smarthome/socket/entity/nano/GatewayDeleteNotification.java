/*
 * Carries a gateway-deleted notification as a protobuf nano message with three optional numeric
 * fields: a 32-bit family id and two 64-bit ids. Setters record presence in bitField0_. writeTo,
 * computeSerializedSize and mergeFrom share those bits, so only set fields are encoded and every
 * decoded field is marked present. The field numbers differ from the add notification: here family
 * id is field 1, gateway id is field 2 and iEEE is field 3.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GatewayDeleteNotification extends MessageNano {
  private static volatile GatewayDeleteNotification[] _emptyArray;
  /**
   * Presence bits are 1 familyId, 2 gatewayId and 4 iEEE. While a bit is clear, the matching
   * getter returns 0 and the field is not serialized.
   */
  private int bitField0_;
  private int familyId_;
  private long gatewayId_;
  private long iEEE_;

  public static GatewayDeleteNotification[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GatewayDeleteNotification[0];
        }
      }
    }

    return _emptyArray;
  }

  public int getFamilyId() {
    return familyId_;
  }

  public GatewayDeleteNotification setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 1;
    return this;
  }

  public boolean hasFamilyId() {
    return ((bitField0_ & 1) != 0);
  }

  public GatewayDeleteNotification clearFamilyId() {
    familyId_ = 0;
    bitField0_ &= ~1;
    return this;
  }

  public long getGatewayId() {
    return gatewayId_;
  }

  public GatewayDeleteNotification setGatewayId(long value) {
    gatewayId_ = value;
    bitField0_ |= 2;
    return this;
  }

  public boolean hasGatewayId() {
    return ((bitField0_ & 2) != 0);
  }

  public GatewayDeleteNotification clearGatewayId() {
    gatewayId_ = 0L;
    bitField0_ &= ~2;
    return this;
  }

  public long getIEEE() {
    return iEEE_;
  }

  public GatewayDeleteNotification setIEEE(long value) {
    iEEE_ = value;
    bitField0_ |= 4;
    return this;
  }

  public boolean hasIEEE() {
    return ((bitField0_ & 4) != 0);
  }

  public GatewayDeleteNotification clearIEEE() {
    iEEE_ = 0L;
    bitField0_ &= ~4;
    return this;
  }

  public GatewayDeleteNotification() {
    clear();
  }

  public GatewayDeleteNotification clear() {
    bitField0_ = 0;
    familyId_ = 0;
    gatewayId_ = 0L;
    iEEE_ = 0L;
    // Reset to -1 so that a size requested after clear is recomputed rather than taken from the
    // old contents.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if ((bitField0_ & 1) != 0) {
      // writeInt32 encodes a negative family id as a sign-extended 10-byte varint, so a negative
      // id costs far more than a small positive one.
      output.writeInt32(1, familyId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeInt64(2, gatewayId_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeInt64(3, iEEE_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Sums exactly the fields that writeTo emits. Example: familyId 1 and gatewayId 1, each at 1
    // tag byte plus 1 value byte, give 4 bytes in total.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, gatewayId_);
    }
    if ((bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, iEEE_);
    }
    return size;
  }

  @Override
  public GatewayDeleteNotification mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      // Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type (field number times 8). Tag
      // 0 marks the end of the input, and any other tag is skipped unless it ends a group.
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
        case 24: {
          iEEE_ = input.readInt64();
          bitField0_ |= 4;
          break;
        }
      }
    }
  }

  /**
   * Builds a fresh instance, so leftover state never leaks in. Bytes that cannot be parsed raise
   * InvalidProtocolBufferNanoException.
   */
  public static GatewayDeleteNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GatewayDeleteNotification(), data);
  }

  public static GatewayDeleteNotification parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new GatewayDeleteNotification().mergeFrom(input);
  }
}
