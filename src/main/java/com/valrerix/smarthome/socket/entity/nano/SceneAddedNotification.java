/*
 * Represents a notification that a scene was added, as a protobuf nano message with two optional
 * scalars and their wire encoding. The fields are familyId (int32, field 1) and sceneId (int64,
 * field 2). Each field's presence lives in one bit of bitField0_, bit 1 for familyId and bit 2 for
 * sceneId. Setters set the bit, clear methods reset both value and bit, and writeTo,
 * computeSerializedSize and mergeFrom all read or write the same bits. A field is serialized only
 * when its bit is set, so a field explicitly set to 0 is still sent while an untouched one is left
 * out.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneAddedNotification extends MessageNano {
    private static volatile SceneAddedNotification[]
            _emptyArray;
    private int bitField0_;
    private int familyId_;
    private long sceneId_;

    public static SceneAddedNotification[]
    emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray =
                            new SceneAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public SceneAddedNotification setFamilyId(int familyId) {
        familyId_ = familyId;
        bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 1) != 0;
    }

    public SceneAddedNotification clearFamilyId() {
        familyId_ = 0;
        // -2 equals ~1, clearing bit 1 and leaving sceneId's bit untouched.
        bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return sceneId_;
    }

    public SceneAddedNotification setSceneId(long sceneId) {
        sceneId_ = sceneId;
        bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (bitField0_ & 2) != 0;
    }

    public SceneAddedNotification clearSceneId() {
        sceneId_ = 0L;
        // -3 equals ~2, clearing only the sceneId presence bit.
        bitField0_ &= -3;
        return this;
    }

    public SceneAddedNotification() {
        clear();
    }

    public SceneAddedNotification clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        // Invalidates the base class's cached size, because every field has just changed.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            // Fields go out in field-number order; a negative familyId costs ten varint bytes
            // because int32 is sign-extended to 64 bits on the wire.
            output.writeInt32(1, familyId_);
        }

        if ((bitField0_ & 2) != 0) {
            output.writeInt64(2, sceneId_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
        }

        if ((bitField0_ & 2) != 0) {
            // Example: sceneId 300 costs 3 bytes, one for tag 16 and two for the varint encoding
            // of 300.
            size += CodedOutputByteBufferNano.computeInt64Size(2, sceneId_);
        }

        return size;
    }

    public SceneAddedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // readTag returns 0 at the end of the input, which ends the loop.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    familyId_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                // Tag 16 is field 2 as a varint; if the tag appears again, the later value
                // overwrites the earlier one.
                case 16:
                    sceneId_ = input.readInt64();
                    bitField0_ |= 2;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }

        return this;
    }

    public static SceneAddedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneAddedNotification(), data);
    }

    public static SceneAddedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SceneAddedNotification()).mergeFrom(input);
    }
}
