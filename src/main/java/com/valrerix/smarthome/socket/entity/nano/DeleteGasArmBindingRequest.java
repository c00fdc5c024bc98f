package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Request to delete one gas arm binding by its id. The field is written only after setBindId has
 * been called.
 */
public final class DeleteGasArmBindingRequest extends MessageNano {
  private static volatile DeleteGasArmBindingRequest[] _emptyArray;
  private int bitField0_;
  /**
   * The double-checked lazy init under the shared lock yields one zero-length array for all
   * callers.
   */
  public static DeleteGasArmBindingRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteGasArmBindingRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // int32 bind_id = 1;
  private int bindId_;
  /**
   * <code>int32 bind_id = 1;</code>
   *
   * <pre>
   * 绑定ID
   * </pre>
   */
  public int getBindId() {
    return bindId_;
  }
  /**
   * <code>int32 bind_id = 1;</code>
   *
   * <pre>
   * 绑定ID
   * </pre>
   */
  public DeleteGasArmBindingRequest setBindId(int value) {
    bindId_ = value;
    // Sets presence even for 0, so bind_id 0 is still encoded as 0x08 0x00.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>int32 bind_id = 1;</code>
   *
   * <pre>
   * 绑定ID
   * </pre>
   */
  public boolean hasBindId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <code>int32 bind_id = 1;</code>
   *
   * <pre>
   * 绑定ID
   * </pre>
   */
  public DeleteGasArmBindingRequest clearBindId() {
    // Clearing both the value and the bit makes the field absent again, so it is omitted from
    // output.
    bindId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public DeleteGasArmBindingRequest() {
    clear();
  }

  public DeleteGasArmBindingRequest clear() {
    bitField0_ = 0;
    bindId_ = 0;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, bindId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must use the same condition as writeTo. bind_id 200 costs 3 bytes (1 tag byte plus a 2-byte
    // varint), and a negative id costs 11.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, bindId_);
    }
    return size;
  }

  @Override
  public DeleteGasArmBindingRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // No reset happens before reading, so the previous bind_id survives if the input lacks field
    // 1.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown or mistyped tags are skipped. False means an end-group tag and ends this
          // message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 shifted left 3, with varint wire type 0.
        case 8: {
          bindId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static DeleteGasArmBindingRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Malformed input raises InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new DeleteGasArmBindingRequest(), data);
  }

  public static DeleteGasArmBindingRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeleteGasArmBindingRequest().mergeFrom(input);
  }
}
