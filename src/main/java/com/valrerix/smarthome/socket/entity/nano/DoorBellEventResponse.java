/*
 * Wraps one optional int32 field, errorCode (field 1), as a protobuf nano message. setErrorCode
 * records presence in bitField0_, and writeTo and computeSerializedSize emit the field only when
 * that bit is set. An errorCode that was never set therefore produces an empty message, while
 * setErrorCode(0) produces two bytes, 08 00. parseFrom clears a new instance and fills it through
 * mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DoorBellEventResponse extends MessageNano {
  private static volatile DoorBellEventResponse[] _emptyArray;
  public static DoorBellEventResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DoorBellEventResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 errorCode = 1;
  private int errorCode_;
  public int getErrorCode() {
    return errorCode_;
  }
  public DoorBellEventResponse setErrorCode(int value) {
    // Presence comes from this bit, not from errorCode_ being non-zero.
    bitField0_ |= 0x00000001;
    errorCode_ = value;
    return this;
  }
  public boolean hasErrorCode() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public DoorBellEventResponse clearErrorCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    errorCode_ = 0;
    return this;
  }

  private int bitField0_;

  public DoorBellEventResponse() {
    clear();
  }

  /**
   * Resets to the state the constructor leaves: no bits set, errorCode 0, size unknown.
   */
  public DoorBellEventResponse clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, errorCode_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // One tag byte plus the varint; errorCode 300 gives 1 + 2 = 3 bytes.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, errorCode_);
    }
    return size;
  }

  @Override
  public DoorBellEventResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A zero tag means the input is exhausted, which ends the loop.
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with varint wire type; reading it also marks errorCode present.
        case 8: {
          errorCode_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static DoorBellEventResponse parseFrom(
          byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DoorBellEventResponse(), data);
  }

  public static DoorBellEventResponse parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new DoorBellEventResponse().mergeFrom(input);
  }
}
