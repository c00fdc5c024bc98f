package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Request naming the family and the user to remove from it. writeTo checks presence bits, not
 * values, so each field is sent only after its setter has run.
 */
public final class DeleteFamilyMemberRequest extends MessageNano {
  private static volatile DeleteFamilyMemberRequest[] _emptyArray;
  /**
   * Presence bits: 0x1 is family_id and 0x2 is user_id.
   */
  private int bitField0_;
  public static DeleteFamilyMemberRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The null check is repeated under the lock so that only one shared zero-length array is
      // ever published.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteFamilyMemberRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // int32 family_id = 1;
  private int familyId_;
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public int getFamilyId() {
    return familyId_;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyMemberRequest setFamilyId(int value) {
    familyId_ = value;
    // The bit is set even for 0, so setFamilyId(0) still encodes field 1 as the two bytes 0x08
    // 0x00.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public boolean hasFamilyId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyMemberRequest clearFamilyId() {
    familyId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // int64 user_id = 2;
  private long userId_;
  /**
   * <code>int64 user_id = 2;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public long getUserId() {
    // Returns 0 when unset; hasUserId tells an absent field from a real 0.
    return userId_;
  }
  /**
   * <code>int64 user_id = 2;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public DeleteFamilyMemberRequest setUserId(long value) {
    userId_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>int64 user_id = 2;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public boolean hasUserId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <code>int64 user_id = 2;</code>
   *
   * <pre>
   * 用户ID
   * </pre>
   */
  public DeleteFamilyMemberRequest clearUserId() {
    userId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public DeleteFamilyMemberRequest() {
    clear();
  }

  public DeleteFamilyMemberRequest clear() {
    bitField0_ = 0;
    familyId_ = 0;
    userId_ = 0L;
    // Forces the serialized size to be recomputed after a reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, familyId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt64(2, userId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      // An int64 varint grows with magnitude. user_id 1 costs 2 bytes and any negative user_id
      // costs 11.
      size += CodedOutputByteBufferNano.computeInt64Size(2, userId_);
    }
    return size;
  }

  @Override
  public DeleteFamilyMemberRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Reading merges into the current state. Call clear() first to reuse an instance, or stale
    // values survive.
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
        // Tag 8 is field 1 with varint wire type; a length-delimited field 1 (tag 10) would fall
        // to default and be skipped.
        case 8: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          userId_ = input.readInt64();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static DeleteFamilyMemberRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DeleteFamilyMemberRequest(), data);
  }

  public static DeleteFamilyMemberRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    // Reads until tag 0 or an end-group tag, so the stream must be limited to this message's
    // bytes.
    return new DeleteFamilyMemberRequest().mergeFrom(input);
  }
}
