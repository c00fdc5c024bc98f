/*
 * Encodes a notification that a scene condition was deleted, as a protobuf nano message. Its
 * fields and numbers match the condition-added message: familyId (int32, 1), sceneId (int64, 2)
 * and sceneCondId (int64, 3). bitField0_ records which fields hold set values, with bit 1 for
 * familyId, 2 for sceneId and 4 for sceneCondId. Serialization writes only the flagged fields, in
 * ascending field order. Parsing sets the matching flag for every known field it reads, so a parse
 * followed by a write resends exactly the known fields that arrived.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneCondDeletedNotification extends MessageNano {
    private static volatile SceneCondDeletedNotification[]
            _emptyArray;
    private int bitField0_;
    private int familyId_;
    private long sceneCondId_;
    private long sceneId_;

    public static SceneCondDeletedNotification[]
    emptyArray() {
        // The first check avoids taking the lock once the array exists; volatile makes the
        // assigned array visible to other threads.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray =
                            new SceneCondDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public SceneCondDeletedNotification setFamilyId(int familyId) {
        familyId_ = familyId;
        bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 1) != 0;
    }

    public SceneCondDeletedNotification clearFamilyId() {
        familyId_ = 0;
        // -2 equals ~1, clearing only the familyId bit.
        bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return sceneId_;
    }

    public SceneCondDeletedNotification setSceneId(long sceneId) {
        sceneId_ = sceneId;
        bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (bitField0_ & 2) != 0;
    }

    public SceneCondDeletedNotification clearSceneId() {
        sceneId_ = 0L;
        // -3 equals ~2, clearing only the sceneId bit.
        bitField0_ &= -3;
        return this;
    }

    public long getSceneCondId() {
        return sceneCondId_;
    }

    public SceneCondDeletedNotification setSceneCondId(long sceneCondId) {
        sceneCondId_ = sceneCondId;
        bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneCondId() {
        return (bitField0_ & 4) != 0;
    }

    public SceneCondDeletedNotification clearSceneCondId() {
        sceneCondId_ = 0L;
        // -5 equals ~4, clearing only the sceneCondId bit.
        bitField0_ &= -5;
        return this;
    }

    public SceneCondDeletedNotification() {
        clear();
    }

    public SceneCondDeletedNotification clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        sceneCondId_ = 0L;
        // -1 marks the cached serialized size as unknown, so it is recomputed after this reset.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            // A set bit with a zero value is still written, because presence decides, not the
            // value.
            output.writeInt32(1, familyId_);
        }

        if ((bitField0_ & 2) != 0) {
            output.writeInt64(2, sceneId_);
        }

        if ((bitField0_ & 4) != 0) {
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

        if ((bitField0_ & 4) != 0) {
            // int64 values are written as plain varints, so a negative sceneCondId costs 10 bytes
            // plus its one tag byte.
            size += CodedOutputByteBufferNano.computeInt64Size(3, sceneCondId_);
        }

        return size;
    }

    public SceneCondDeletedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // A tag of 0 means the input is exhausted.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    familyId_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                // Tag 16 is field 2 as a varint; repeated tags overwrite, so the last value wins.
                case 16:
                    sceneId_ = input.readInt64();
                    bitField0_ |= 2;
                    break;
                case 24:
                    sceneCondId_ = input.readInt64();
                    bitField0_ |= 4;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }

        return this;
    }

    public static SceneCondDeletedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Delegates to the base-class helper, which reports malformed bytes as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new SceneCondDeletedNotification(), data);
    }

    public static SceneCondDeletedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SceneCondDeletedNotification()).mergeFrom(input);
    }
}
