package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Reply to a member deletion, echoing the family and the user. Only fields whose presence bit is
 * set are written.
 */
public final class DeleteFamilyMemberResponse extends MessageNano {
  private static volatile DeleteFamilyMemberResponse[] _emptyArray;
  /**
   * Presence bits: 0x1 is error_code, 0x2 is family_id and 0x4 is user_id. Each field owns a
   * separate bit, so the third is 0x4, not 0x3.
   */
  private int bitField0_;
  public static DeleteFamilyMemberResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The repeated check under the shared lock stops racing threads from creating separate
      // arrays. The volatile field makes the unlocked read see a complete one.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteFamilyMemberResponse[0];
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
    // 0 is returned both for an unset field and for a real 0; hasErrorCode distinguishes them.
    return errorCode_;
  }
  /**
   * <code>int32 error_code = 1;</code>
   *
   * <pre>
   * 让用户知道,若出错了,则出了何种错误
   * </pre>
   */
  public DeleteFamilyMemberResponse setErrorCode(int value) {
    errorCode_ = value;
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
  public DeleteFamilyMemberResponse clearErrorCode() {
    errorCode_ = 0;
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
  public DeleteFamilyMemberResponse setFamilyId(int value) {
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
  public DeleteFamilyMemberResponse clearFamilyId() {
    familyId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // int64 user_id = 3;
  private long userId_;
  /**
   * <code>int64 user_id = 3;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public long getUserId() {
    return userId_;
  }
  /**
   * <code>int64 user_id = 3;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public DeleteFamilyMemberResponse setUserId(long value) {
    userId_ = value;
    // Setting user_id must not touch bits 0x1 or 0x2, hence the OR.
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>int64 user_id = 3;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public boolean hasUserId() {
    return (bitField0_ & 0x00000004) != 0;
  }
  /**
   * <code>int64 user_id = 3;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public DeleteFamilyMemberResponse clearUserId() {
    userId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public DeleteFamilyMemberResponse() {
    clear();
  }

  public DeleteFamilyMemberResponse clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    familyId_ = 0;
    userId_ = 0L;
    // -1 tells the base class that no size has been computed yet.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Fields are written in ascending field number. Any order would parse, but this one keeps the
    // output stable.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, errorCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, familyId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeInt64(3, userId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Example: error_code 0, family_id 5 and user_id 1000 all set give 2 + 2 + 3 = 7 bytes.
    // Leaving error_code unset gives 5.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, familyId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, userId_);
    }
    return size;
  }

  @Override
  public DeleteFamilyMemberResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Existing values are kept unless overwritten, and a repeated field keeps its last value.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped. A false result, meaning an end-group tag, stops parsing
          // this message.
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
        case 16: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        // Tag 24 is field 3 shifted left 3, with varint wire type 0.
        case 24: {
          userId_ = input.readInt64();
          bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  public static DeleteFamilyMemberResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Malformed or truncated bytes raise InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new DeleteFamilyMemberResponse(), data);
  }

  public static DeleteFamilyMemberResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeleteFamilyMemberResponse().mergeFrom(input);
  }
}
