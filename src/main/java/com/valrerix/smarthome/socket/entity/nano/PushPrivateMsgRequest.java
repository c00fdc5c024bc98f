/*
 * Carries an int32 flag and two strings, mobile and msg, and converts them to and from protobuf
 * wire bytes. Each setter raises a bit in bitField0_ that writeTo and computeSerializedSize test
 * before emitting a field, and mergeFrom raises the same bits while reading. The string setters
 * reject null, and clear() resets both strings to the empty string, so in every path shown the
 * getters return a String rather than null. hasMobile and hasMsg tell an explicitly set empty
 * string apart from an unset one.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * * 私信推送
 */
@SuppressWarnings("hiding")
public final class PushPrivateMsgRequest extends MessageNano {
  /**
   * Shared zero-length array, volatile so that the unlocked test in emptyArray never sees a partly
   * built array.
   */
  private static volatile PushPrivateMsgRequest[] _emptyArray;

  public static PushPrivateMsgRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The second null test inside the lock keeps two threads that both saw null from each
      // creating an array.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new PushPrivateMsgRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 flag = 1;
  private int flag_;
  /**
   * <pre>
   *推送标识
   * </pre>
   *
   * <code>optional int32 flag = 1;</code>
   */
  public int getFlag() {
    return flag_;
  }
  /**
   * <pre>
   *推送标识
   * </pre>
   *
   * <code>optional int32 flag = 1;</code>
   */
  public PushPrivateMsgRequest setFlag(int value) {
    // Only this bit decides whether field 1 is written, so setFlag(0) still emits the bytes 08 00.
    bitField0_ |= 0x00000001;
    flag_ = value;
    return this;
  }
  /**
   * <pre>
   *推送标识
   * </pre>
   *
   * <code>optional int32 flag = 1;</code>
   */
  public boolean hasFlag() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <pre>
   *推送标识
   * </pre>
   *
   * <code>optional int32 flag = 1;</code>
   */
  public PushPrivateMsgRequest clearFlag() {
    bitField0_ = (bitField0_ & ~0x00000001);
    flag_ = 0;
    return this;
  }

  // optional string mobile = 2;
  private String mobile_;
  /**
   * <pre>
   *接收者手机号
   * </pre>
   *
   * <code>optional string mobile = 2;</code>
   */
  public String getMobile() {
    return mobile_;
  }
  /**
   * <pre>
   *接收者手机号
   * </pre>
   *
   * <code>optional string mobile = 2;</code>
   */
  public PushPrivateMsgRequest setMobile(String value) {
    // Null is refused with a NullPointerException before the presence bit is touched, so a failed
    // call leaves the message unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    mobile_ = value;
    return this;
  }
  /**
   * <pre>
   *接收者手机号
   * </pre>
   *
   * <code>optional string mobile = 2;</code>
   */
  public boolean hasMobile() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <pre>
   *接收者手机号
   * </pre>
   *
   * <code>optional string mobile = 2;</code>
   */
  public PushPrivateMsgRequest clearMobile() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // The value resets to the empty string, not null, so getMobile keeps returning a String after
    // clearing; the cleared bit keeps field 2 off the wire.
    mobile_ = "";
    return this;
  }

  // optional string msg = 3;
  private String msg_;
  /**
   * <pre>
   *私信信息
   * </pre>
   *
   * <code>optional string msg = 3;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *私信信息
   * </pre>
   *
   * <code>optional string msg = 3;</code>
   */
  public PushPrivateMsgRequest setMsg(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    msg_ = value;
    return this;
  }
  /**
   * <pre>
   *私信信息
   * </pre>
   *
   * <code>optional string msg = 3;</code>
   */
  public boolean hasMsg() {
    return (bitField0_ & 0x00000004) != 0;
  }
  /**
   * <pre>
   *私信信息
   * </pre>
   *
   * <code>optional string msg = 3;</code>
   */
  public PushPrivateMsgRequest clearMsg() {
    bitField0_ = (bitField0_ & ~0x00000004);
    msg_ = "";
    return this;
  }

  public PushPrivateMsgRequest() {
    clear();
  }

  public PushPrivateMsgRequest clear() {
    // A value of -1 marks the cached size as stale, so the next size query recomputes it after the
    // reset.
    cachedSize = -1;
    bitField0_ = 0;
    flag_ = 0;
    mobile_ = "";
    msg_ = "";
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Fields are written in field-number order and under the same bit tests as
    // computeSerializedSize, so the reported size matches the bytes actually written.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, flag_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(2, mobile_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(3, msg_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, flag_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      // A string costs a tag byte, a length varint and its UTF-8 bytes. "abc" under field 2 costs
      // 1 + 1 + 3 = 5 bytes, and non-ASCII characters take more than one byte each.
      size += CodedOutputByteBufferNano.computeStringSize(2, mobile_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, msg_);
    }
    return size;
  }

  @Override
  public PushPrivateMsgRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tags 18 and 26 are fields 2 and 3 with wire type 2 (length-delimited), matching
      // writeString. A varint arriving on field 2 would carry tag 16 and be skipped as unknown.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped and discarded. A false result, as on an end-group tag,
          // stops parsing with what has been read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          flag_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 18: {
          // Assignment means a repeated field keeps its last occurrence, and fields absent from
          // the input keep the values the instance already held.
          mobile_ = input.readString();
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          msg_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  public static PushPrivateMsgRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Parses into a freshly cleared instance and throws InvalidProtocolBufferNanoException when
    // the bytes are not a well-formed message.
    return MessageNano.mergeFrom(new PushPrivateMsgRequest(), data);
  }

  public static PushPrivateMsgRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new PushPrivateMsgRequest().mergeFrom(input);
  }

  private int bitField0_;
}
