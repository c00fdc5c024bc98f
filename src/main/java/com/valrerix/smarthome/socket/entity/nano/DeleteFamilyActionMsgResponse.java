package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Wire message for the delete-family-action reply. A field is written only when its bit in
 * bitField0_ is set, so an explicitly set zero is still sent and an unset field is left out
 * entirely.
 */
public final class DeleteFamilyActionMsgResponse extends MessageNano {
  private static volatile DeleteFamilyActionMsgResponse[] _emptyArray;
  /**
   * Presence bits: 0x1 is error_code and 0x2 is msg_id.
   */
  private int bitField0_;
  public static DeleteFamilyActionMsgResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The check is repeated under the shared lock so that two racing threads cannot each publish
      // a different array. Because the field is volatile, the unlocked first read never sees a
      // half-built array.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteFamilyActionMsgResponse[0];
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
  public DeleteFamilyActionMsgResponse setErrorCode(int value) {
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
  public DeleteFamilyActionMsgResponse clearErrorCode() {
    errorCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // int64 msg_id = 2;
  private long msgId_;
  /**
   * <code>int64 msg_id = 2;</code>
   *
   * <pre>
   * 消息ID
   * </pre>
   */
  public long getMsgId() {
    return msgId_;
  }
  /**
   * <code>int64 msg_id = 2;</code>
   *
   * <pre>
   * 消息ID
   * </pre>
   */
  public DeleteFamilyActionMsgResponse setMsgId(long value) {
    msgId_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>int64 msg_id = 2;</code>
   *
   * <pre>
   * 消息ID
   * </pre>
   */
  public boolean hasMsgId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <code>int64 msg_id = 2;</code>
   *
   * <pre>
   * 消息ID
   * </pre>
   */
  public DeleteFamilyActionMsgResponse clearMsgId() {
    msgId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public DeleteFamilyActionMsgResponse() {
    clear();
  }

  public DeleteFamilyActionMsgResponse clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    msgId_ = 0L;
    // -1 marks the cached serialized size as unknown, so it is recomputed on its next use.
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
      output.writeInt64(2, msgId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // These must test the same bits as writeTo, or the cached size will disagree with the bytes
    // written. For example, error_code -1 costs 11 bytes (1 tag byte plus a 10-byte varint) and
    // msg_id 300 costs 3.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, msgId_);
    }
    return size;
  }

  @Override
  public DeleteFamilyActionMsgResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Fields are not reset first. A field absent from the input keeps its earlier value, and a
    // field seen twice keeps the last one read.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
        default: {
          // Unknown field numbers, and known ones arriving with another wire type, are skipped. A
          // false result means an end-group tag, which ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 shifted left 3, with varint wire type 0.
        case 8: {
          errorCode_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        // Tag 16 is field 2 with varint wire type.
        case 16: {
          msgId_ = input.readInt64();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static DeleteFamilyActionMsgResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Truncated or malformed bytes raise InvalidProtocolBufferNanoException instead of returning a
    // partial message.
    return MessageNano.mergeFrom(new DeleteFamilyActionMsgResponse(), data);
  }

  public static DeleteFamilyActionMsgResponse parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeleteFamilyActionMsgResponse().mergeFrom(input);
  }
}
