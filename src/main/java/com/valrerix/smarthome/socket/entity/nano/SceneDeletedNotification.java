/*
 * Carries an optional int32 familyId as field 1 and an optional int64 sceneId as field 2, and
 * converts them to and from the protobuf wire format. Each field's presence is one bit in
 * bitField0_. The setter or mergeFrom sets that bit, and the field's clear method or clear() drops
 * it. Only present fields are written and counted in the size.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SceneDeletedNotification extends MessageNano {
    private static volatile SceneDeletedNotification[] _emptyArray;
    public static SceneDeletedNotification[] emptyArray() {
                    if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 familyId = 1;
    private int familyId_;
    public int getFamilyId() {
        return familyId_;
    }
    /**
     * Field numbers here differ from SceneCondInfo. Here familyId is 1 and sceneId is 2, so tags 8
     * and 16 map to different fields than the same tags there.
     */
    public SceneDeletedNotification setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasFamilyId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public SceneDeletedNotification clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int64 sceneId = 2;
    private long sceneId_;
    public long getSceneId() {
        return sceneId_;
    }
    /**
     * Setting 0 still marks the field present, so it is written as a tag byte plus one zero byte.
     */
    public SceneDeletedNotification setSceneId(long value) {
        sceneId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public SceneDeletedNotification clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * Uses bit 0x1 for familyId and bit 0x2 for sceneId.
     */
    private int bitField0_;

    public SceneDeletedNotification() {
        clear();
    }

    /**
     * Resets both fields and both bits, and marks the cached size as unknown by setting it to -1.
     */
    public SceneDeletedNotification clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
                    // Fields are written in number order, each only when its bit is set, in step
                    // with computeSerializedSize.
                    if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, familyId_);
            }
        if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(2, sceneId_);
            }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, familyId_);
            }
        // An int64 costs the tag plus 1 to 10 varint bytes. For example, a sceneId of 300 needs 9
        // bits, so it takes 2 value bytes, for 3 bytes in total.
        if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, sceneId_);
            }
        return size;
    }

    @Override
    public SceneDeletedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads tags until 0. Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint, and
        // any other tag is skipped through parseUnknownField.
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

    /**
     * Parses a whole byte array into a new instance, raising InvalidProtocolBufferNanoException on
     * bad input.
     */
    public static SceneDeletedNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneDeletedNotification(), data);
    }

    /**
     * Merges a stream into a new instance, so any field missing from the input stays at 0 with its
     * bit unset.
     */
    public static SceneDeletedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new SceneDeletedNotification().mergeFrom(input);
    }
}
