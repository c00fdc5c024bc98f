/*
 * Carries a notification that a scene condition was added, as a protobuf nano message with three
 * optional scalar fields. These are familyId (int32, field 1), sceneId (int64, field 2) and
 * sceneCondId (int64, field 3). Bits 1, 2 and 4 of bitField0_ track which of them are present. The
 * setters set these bits, the clear methods reset them, and writeTo, computeSerializedSize and
 * mergeFrom consult them. Callers either build an instance with the setters and serialize it, or
 * obtain one from parseFrom, which runs mergeFrom on a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneCondAddedNotification extends MessageNano {
    private static volatile SceneCondAddedNotification[]
            _emptyArray;
    private int bitField0_;
    private int familyId_;
    /**
     * Declared before sceneId_, but written and read as field 3, after sceneId.
     */
    private long sceneCondId_;
    private long sceneId_;

    public static SceneCondAddedNotification[]
    emptyArray() {
        if (_emptyArray == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray =
                            new SceneCondAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public SceneCondAddedNotification setFamilyId(int familyId) {
        familyId_ = familyId;
        bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 1) != 0;
    }

    public SceneCondAddedNotification clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return sceneId_;
    }

    public SceneCondAddedNotification setSceneId(long sceneId) {
        sceneId_ = sceneId;
        bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (bitField0_ & 2) != 0;
    }

    public SceneCondAddedNotification clearSceneId() {
        sceneId_ = 0L;
        bitField0_ &= -3;
        return this;
    }

    public long getSceneCondId() {
        return sceneCondId_;
    }

    public SceneCondAddedNotification setSceneCondId(long sceneCondId) {
        sceneCondId_ = sceneCondId;
        // Bit 4 marks sceneCondId as present.
        bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneCondId() {
        return (bitField0_ & 4) != 0;
    }

    public SceneCondAddedNotification clearSceneCondId() {
        sceneCondId_ = 0L;
        // -5 equals ~4, so only bit 4 is cleared.
        bitField0_ &= -5;
        return this;
    }

    public SceneCondAddedNotification() {
        clear();
    }

    public SceneCondAddedNotification clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        sceneCondId_ = 0L;
        // Resets the cached size because all fields changed; the base class recomputes it when it
        // is next needed.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, familyId_);
        }

        if ((bitField0_ & 2) != 0) {
            output.writeInt64(2, sceneId_);
        }

        if ((bitField0_ & 4) != 0) {
            // Field 3 is written after fields 1 and 2, keeping ascending field-number order.
            output.writeInt64(3, sceneCondId_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
        }

        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, sceneId_);
        }

        // Example: with all three fields set to 1, the total is 2 + 2 + 2 = 6 bytes, each field
        // taking one tag byte and one varint byte.
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, sceneCondId_);
        }

        return size;
    }

    public SceneCondAddedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    familyId_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                case 16:
                    sceneId_ = input.readInt64();
                    bitField0_ |= 2;
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24:
                    sceneCondId_ = input.readInt64();
                    bitField0_ |= 4;
                    break;
                default:
                    // Unrecognized tags are skipped without being stored; if parseUnknownField
                    // returns false, the partly filled message is returned as it stands.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }

        return this;
    }

    public static SceneCondAddedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneCondAddedNotification(), data);
    }

    public static SceneCondAddedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SceneCondAddedNotification()).mergeFrom(input);
    }
}
