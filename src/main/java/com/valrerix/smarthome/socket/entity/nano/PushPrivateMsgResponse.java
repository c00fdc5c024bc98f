/*
 * Holds one optional int32 error code and converts it to and from protobuf wire bytes.
 * setErrorCode raises bit 0x1 in bitField0_; writeTo and computeSerializedSize emit field 1 only
 * while that bit is raised, and mergeFrom raises it when tag 8 arrives. An instance with no code
 * set adds no bytes of its own.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

@SuppressWarnings("hiding")
public final class PushPrivateMsgResponse extends MessageNano {
  /**
   * Shared zero-length array, volatile so that threads passing the unlocked check in emptyArray
   * see a fully built array.
   */
  private static volatile PushPrivateMsgResponse[] _emptyArray;

  public static PushPrivateMsgResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new PushPrivateMsgResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 error_code = 1;
  private int errorCode_;
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public int getErrorCode() {
    return errorCode_;
  }
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public PushPrivateMsgResponse setErrorCode(int value) {
    // The bit, not the value, controls output, so setErrorCode(0) still writes 08 00.
    bitField0_ |= 0x00000001;
    errorCode_ = value;
    return this;
  }
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public boolean hasErrorCode() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public PushPrivateMsgResponse clearErrorCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    errorCode_ = 0;
    return this;
  }

  public PushPrivateMsgResponse() {
    clear();
  }

  public PushPrivateMsgResponse clear() {
    // A value of -1 marks the cached size as stale, so it is recomputed after the reset.
    cachedSize = -1;
    bitField0_ = 0;
    errorCode_ = 0;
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
    if ((bitField0_ & 0x00000001) != 0) {
      // Code 5 costs 2 bytes here (tag plus one varint byte), while a negative code is
      // sign-extended to 10 varint bytes, giving 11.
      size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
    }
    return size;
  }

  @Override
  public PushPrivateMsgResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tag 8 is field 1 as a varint. readTag returns 0 at end of input, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Other tags are skipped without being kept. A false result, as for an end-group tag,
          // stops parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          errorCode_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static PushPrivateMsgResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // An empty array parses to an instance with hasErrorCode false, because readTag returns 0 at
    // once.
    return MessageNano.mergeFrom(new PushPrivateMsgResponse(), data);
  }

  public static PushPrivateMsgResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new PushPrivateMsgResponse().mergeFrom(input);
  }

  private int bitField0_;
}
