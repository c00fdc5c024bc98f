/*
 * Holds a protobuf-nano message with an optional int32 at field 1 and an optional int64 at field
 * 2. It uses the same tags and types as GetSceneDetailRequest, so bytes written by either type
 * parse in the other. Presence is tracked by bits in bitField0_, declared at the end of the class:
 * setters raise a bit, clear methods lower it, and writeTo and computeSerializedSize send only the
 * fields whose bit is up. mergeFrom loops over tags until readTag reports end of input, and the
 * parseFrom helpers build a cleared instance and merge into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneRequest extends MessageNano {

  private static volatile GetSceneRequest[] _emptyArray;

  public static GetSceneRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // Double-checked locking: the volatile read above skips the lock once the array exists, and
      // this recheck stops a second thread from creating another instance.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GetSceneRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 family_id = 1;
  private int familyId_;
  /**
   * <code>optional int32 family_id = 1;</code>
   */
  public int getFamilyId() {
    return familyId_;
  }
  /**
   * <code>optional int32 family_id = 1;</code>
   */
  public GetSceneRequest setFamilyId(int value) {
    familyId_ = value;
    // The bit is set even for 0, so an explicit 0 is still serialized and hasFamilyId reports
    // true.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional int32 family_id = 1;</code>
   */
  public boolean hasFamilyId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 family_id = 1;</code>
   */
  public GetSceneRequest clearFamilyId() {
    familyId_ = 0;
    // Clears only bit 1; bit 2, which marks sceneId_, is untouched.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional int64 scene_id = 2;
  private long sceneId_;
  /**
   * <code>optional int64 scene_id = 2;</code>
   */
  public long getSceneId() {
    return sceneId_;
  }
  /**
   * <code>optional int64 scene_id = 2;</code>
   */
  public GetSceneRequest setSceneId(long value) {
    sceneId_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional int64 scene_id = 2;</code>
   */
  public boolean hasSceneId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 scene_id = 2;</code>
   */
  public GetSceneRequest clearSceneId() {
    sceneId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public GetSceneRequest() {
    clear();
  }

  public GetSceneRequest clear() {
    bitField0_ = 0;
    familyId_ = 0;
    sceneId_ = 0L;
    // -1 marks the cached size as unknown, which forces a recomputation after a clear.
    cachedSize = -1;
    return this;
  }

  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, familyId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      // An int64 varint takes one to ten bytes; sceneId_ = 300 costs 3 bytes, one for the tag and
      // two for the value.
      output.writeInt64(2, sceneId_);
    }
    super.writeTo(output);
  }

  protected int computeSerializedSize() {
    // Must mirror writeTo check for check, or the reported size will not match the bytes written.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, sceneId_);
    }
    return size;
  }

  public GetSceneRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Placing default before the other cases is legal; Java dispatches by value, not order, so
        // tags 8 and 16 still reach their own cases.
        default: {
          // Unknown fields are skipped; false comes back on an end-group tag and ends parsing of
          // this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is (1 << 3) | 0, field 1 as a varint; tag 16 is field 2 as a varint.
        case 8: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          sceneId_ = input.readInt64();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static GetSceneRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GetSceneRequest(), data);
  }

  public static GetSceneRequest parseFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    return new GetSceneRequest().mergeFrom(input);
  }

  /**
   * Holds the presence bits for both fields: 1 for familyId_ and 2 for sceneId_.
   */
  private int bitField0_;
}
