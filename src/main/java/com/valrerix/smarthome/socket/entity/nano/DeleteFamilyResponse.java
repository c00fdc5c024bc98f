package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Reply to a family deletion: the error code plus the family it concerns. Unset fields are omitted
 * from the output.
 */
public final class DeleteFamilyResponse extends MessageNano {
  private static volatile DeleteFamilyResponse[] _emptyArray;
  /**
   * Presence bits: 0x1 is error_code and 0x2 is family_id.
   */
  private int bitField0_;
  public static DeleteFamilyResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The second null check under the lock keeps the array a single shared instance; volatile
      // makes the first unlocked read safe.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteFamilyResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  // int32 error_code = 1;
  private int errorCode_;
  /**
   * <code>int32 error_code = 1;</code>
   *
   * <pre>
   * 让用户知道,若出错了,则出了何种错误
   * </pre>
   */
  public int getErrorCode() {
    return errorCode_;
  }
  /**
   * <code>int32 error_code = 1;</code>
   *
   * <pre>
   * 让用户知道,若出错了,则出了何种错误
   * </pre>
   */
  public DeleteFamilyResponse setErrorCode(int value) {
    errorCode_ = value;
    // The bit is set even for 0, so a success code of 0 can still be sent and detected through
    // hasErrorCode.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>int32 error_code = 1;</code>
   *
   * <pre>
   * 让用户知道,若出错了,则出了何种错误
   * </pre>
   */
  public boolean hasErrorCode() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <code>int32 error_code = 1;</code>
   *
   * <pre>
   * 让用户知道,若出错了,则出了何种错误
   * </pre>
   */
  public DeleteFamilyResponse clearErrorCode() {
    errorCode_ = 0;
    // Clears only this field's bit and leaves family_id's presence untouched.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // int32 family_id = 2;
  private int familyId_;
  /**
   * <code>int32 family_id = 2;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public int getFamilyId() {
    return familyId_;
  }
  /**
   * <code>int32 family_id = 2;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyResponse setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>int32 family_id = 2;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public boolean hasFamilyId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <code>int32 family_id = 2;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyResponse clearFamilyId() {
    familyId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public DeleteFamilyResponse() {
    clear();
  }

  public DeleteFamilyResponse clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    familyId_ = 0;
    // Invalidates the cached size so stale lengths are never reused after a reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, errorCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, familyId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must mirror writeTo. With error_code 0 and family_id 12 set, the size is 2 + 2 = 4 bytes.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, familyId_);
    }
    return size;
  }

  @Override
  public DeleteFamilyResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Parsing merges into existing state, and the last occurrence of a field wins.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 signals the end of input.
        case 0:
          return this;
        default: {
          // Unknown tags are skipped. A false result means an end-group tag and stops parsing
          // here.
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
        // Tag 16 is field 2 with varint wire type.
        case 16: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static DeleteFamilyResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DeleteFamilyResponse(), data);
  }

  public static DeleteFamilyResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    // Consumes input up to tag 0 or an end-group tag, so the stream should hold only this message.
    return new DeleteFamilyResponse().mergeFrom(input);
  }
}
