/*
 * Carries two int32 settings, quiet and sms_enabled, and converts them to and from protobuf wire
 * bytes. Each setter raises its bit in bitField0_. writeTo and computeSerializedSize emit a field
 * only when its bit is raised, and mergeFrom raises the bit as it reads tag 8 or 16. Both values
 * are stored as any int, with no range check on either path.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * * 推送控制
 */
@SuppressWarnings("hiding")
public final class PushSettingRequest extends MessageNano {
  /**
   * Shared zero-length array, volatile so that the unlocked test in emptyArray sees a fully
   * constructed array.
   */
  private static volatile PushSettingRequest[] _emptyArray;

  public static PushSettingRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The inner null test stops a second thread that waited on the lock from creating another
      // array.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new PushSettingRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 quiet = 1;
  private int quiet_;
  /**
   * <pre>
   *免打扰配置
   * </pre>
   *
   * <code>optional int32 quiet = 1;</code>
   */
  public int getQuiet() {
    return quiet_;
  }
  /**
   * <pre>
   *免打扰配置
   * </pre>
   *
   * <code>optional int32 quiet = 1;</code>
   */
  public PushSettingRequest setQuiet(int value) {
    // Presence is tracked apart from the value, so setQuiet(0) is still serialized as 08 00.
    bitField0_ |= 0x00000001;
    quiet_ = value;
    return this;
  }
  /**
   * <pre>
   *免打扰配置
   * </pre>
   *
   * <code>optional int32 quiet = 1;</code>
   */
  public boolean hasQuiet() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <pre>
   *免打扰配置
   * </pre>
   *
   * <code>optional int32 quiet = 1;</code>
   */
  public PushSettingRequest clearQuiet() {
    bitField0_ = (bitField0_ & ~0x00000001);
    quiet_ = 0;
    return this;
  }

  // optional int32 sms_enabled = 2;
  private int smsEnabled_;
  /**
   * <pre>
   *短信推送配置
   * </pre>
   *
   * <code>optional int32 sms_enabled = 2;</code>
   */
  public int getSmsEnabled() {
    return smsEnabled_;
  }
  /**
   * <pre>
   *短信推送配置
   * </pre>
   *
   * <code>optional int32 sms_enabled = 2;</code>
   */
  public PushSettingRequest setSmsEnabled(int value) {
    bitField0_ |= 0x00000002;
    smsEnabled_ = value;
    return this;
  }
  /**
   * <pre>
   *短信推送配置
   * </pre>
   *
   * <code>optional int32 sms_enabled = 2;</code>
   */
  public boolean hasSmsEnabled() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * <pre>
   *短信推送配置
   * </pre>
   *
   * <code>optional int32 sms_enabled = 2;</code>
   */
  public PushSettingRequest clearSmsEnabled() {
    // Clears the bit as well as zeroing the value; zeroing alone would still emit field 2.
    bitField0_ = (bitField0_ & ~0x00000002);
    smsEnabled_ = 0;
    return this;
  }

  public PushSettingRequest() {
    clear();
  }

  public PushSettingRequest clear() {
    // A value of -1 marks the cached size as stale, so the next size query recomputes it.
    cachedSize = -1;
    bitField0_ = 0;
    quiet_ = 0;
    smsEnabled_ = 0;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Fields are written in field-number order under the same bit tests as computeSerializedSize.
    // With quiet = 1 and smsEnabled = 0 both set, the output is 08 01 10 00, four bytes.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, quiet_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, smsEnabled_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, quiet_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, smsEnabled_);
    }
    return size;
  }

  @Override
  public PushSettingRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tags 8 and 16 are fields 1 and 2 as varints. A 0 from readTag marks end of input and
      // returns the message.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are skipped and dropped. A false result, as for an end-group tag,
          // ends parsing with the fields read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          quiet_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          // Assignment makes a repeated field keep its last value. When merging into an existing
          // instance, fields missing from the input keep their old values and bits.
          smsEnabled_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static PushSettingRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Parses into a freshly cleared instance and throws InvalidProtocolBufferNanoException on
    // malformed bytes.
    return MessageNano.mergeFrom(new PushSettingRequest(), data);
  }

  public static PushSettingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new PushSettingRequest().mergeFrom(input);
  }

  private int bitField0_;
}
