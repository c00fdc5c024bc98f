/*
 * Holds a protobuf-nano message with an optional int32 at field 1 and an optional nested SceneInfo
 * at field 2, and converts it to and from wire bytes. The int32's presence is a bit in bitField0_,
 * while the nested message is present whenever scene is non-null. writeTo and
 * computeSerializedSize apply the same checks in the same order. mergeFrom reads tags until the
 * end of input and creates scene the first time field 2 appears.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneResponse extends MessageNano {

  private static volatile GetSceneResponse[] _emptyArray;

  public static GetSceneResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetSceneResponse[0];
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
  public GetSceneResponse setErrorCode(int value) {
    errorCode_ = value;
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 error_code = 1;</code>
   */
  public GetSceneResponse clearErrorCode() {
    errorCode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional SceneInfo scene = 2;
  public SceneInfo scene;

  public GetSceneResponse() {
    clear();
  }

  public GetSceneResponse clear() {
    bitField0_ = 0;
    errorCode_ = 0;
    // Dropping the reference means a reused instance starts with no nested message, so the next
    // merge creates a new SceneInfo.
    scene = null;
    cachedSize = -1;
    return this;
  }

  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, errorCode_);
    }
    if (scene != null) {
      // Written length-delimited: the tag, the byte length, then SceneInfo's own bytes.
      output.writeMessage(2, scene);
    }
    super.writeTo(output);
  }

  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
    }
    if (scene != null) {
      // Counts the tag, the length prefix and the nested size together, matching what writeTo
      // emits for field 2.
      size += CodedOutputByteBufferNano.computeMessageSize(2, scene);
    }
    return size;
  }

  public GetSceneResponse mergeFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // The default sits ahead of the numbered cases, but dispatch is by tag value, so tags 8
        // and 18 still reach their own cases.
        default: {
          // Unknown tags are skipped; only an end-group tag makes this return false.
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
        // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); a second occurrence
        // merges into the same SceneInfo instead of replacing it.
        case 18: {
          if (scene == null) {
            scene = new SceneInfo();
          }
          input.readMessage(scene);
          break;
        }
      }
    }
  }

  public static GetSceneResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetSceneResponse(), data);
  }

  public static GetSceneResponse parseFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    return new GetSceneResponse().mergeFrom(input);
  }

  /**
   * Bit 1 marks errorCode_ as present.
   */
  private int bitField0_;
}
