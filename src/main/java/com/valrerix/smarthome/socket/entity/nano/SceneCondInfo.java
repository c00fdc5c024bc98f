/*
 * Holds a record of thirteen optional fields (ten int32/int64 values and two strings, numbered 1
 * to 13) as a protobuf nano message, and converts it to and from the protobuf wire format. Each
 * setter stores a value and raises one bit in bitField0_. The has and clear methods test and drop
 * that bit. writeTo and computeSerializedSize look only at those bits, so a field set to zero is
 * still sent while a cleared one is not. mergeFrom reads tags until the input ends and sets both
 * value and bit, and both static parseFrom methods merge into a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SceneCondInfo extends MessageNano {
    /**
     * Shared zero-length array, created once on first use. It is volatile so that a thread which
     * sees it non-null also sees the finished array.
     */
    private static volatile SceneCondInfo[] _emptyArray;
    /**
     * Uses double-checked lazy creation. The unlocked check skips the lock once the array exists.
     * The second check, under InternalNano.LAZY_INIT_LOCK, stops two racing threads from each
     * making one, so every call returns the same instance.
     */
    public static SceneCondInfo[] emptyArray() {
                    if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneCondInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int64 sceneCondId = 1;
    private long sceneCondId_;
    public long getSceneCondId() {
        return sceneCondId_;
    }
    /**
     * Any value, zero included, marks field 1 present. For example, setSceneCondId(0) still makes
     * hasSceneCondId() true, and writeTo then emits the field.
     */
    public SceneCondInfo setSceneCondId(long value) {
        sceneCondId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasSceneCondId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Restores the default 0 and drops the presence bit, so writeTo and computeSerializedSize skip
     * field 1 again.
     */
    public SceneCondInfo clearSceneCondId() {
        sceneCondId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 type = 2;
    private int type_;
    public int getType() {
        return type_;
    }
    /**
     * As with every setter here, the value is not checked; negative codes are stored and sent as
     * given.
     */
    public SceneCondInfo setType(int value) {
        type_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public SceneCondInfo clearType() {
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int64 sceneId = 3;
    private long sceneId_;
    public long getSceneId() {
        return sceneId_;
    }
    public SceneCondInfo setSceneId(long value) {
        sceneId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasSceneId() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public SceneCondInfo clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 familyId = 4;
    private int familyId_;
    public int getFamilyId() {
        return familyId_;
    }
    public SceneCondInfo setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    public boolean hasFamilyId() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    public SceneCondInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 condType = 5;
    private int condType_;
    public int getCondType() {
        return condType_;
    }
    public SceneCondInfo setCondType(int value) {
        condType_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    public boolean hasCondType() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public SceneCondInfo clearCondType() {
        condType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional string condExpr = 6;
    private java.lang.String condExpr_;
    public java.lang.String getCondExpr() {
        return condExpr_;
    }
    /**
     * Rejects null with NullPointerException before changing anything, so condExpr_ never becomes
     * null and the presence bit stays as it was.
     */
    public SceneCondInfo setCondExpr(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        condExpr_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }
    public boolean hasCondExpr() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * Resets to the empty string rather than null, so getCondExpr() keeps returning a non-null
     * value after a clear.
     */
    public SceneCondInfo clearCondExpr() {
        condExpr_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // optional int32 deviceId = 7;
    private int deviceId_;
    public int getDeviceId() {
        return deviceId_;
    }
    public SceneCondInfo setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    public SceneCondInfo clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // optional int32 subId = 8;
    private int subId_;
    public int getSubId() {
        return subId_;
    }
    public SceneCondInfo setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }
    public boolean hasSubId() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    public SceneCondInfo clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // optional int32 action = 9;
    private int action_;
    public int getAction() {
        return action_;
    }
    public SceneCondInfo setAction(int value) {
        action_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }
    public boolean hasAction() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    public SceneCondInfo clearAction() {
        action_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    // optional string actionDesc = 10;
    private java.lang.String actionDesc_;
    public java.lang.String getActionDesc() {
        return actionDesc_;
    }
    /**
     * Same null rule as setCondExpr: a null throws and leaves actionDesc_ and its bit unchanged.
     */
    public SceneCondInfo setActionDesc(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        actionDesc_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }
    public boolean hasActionDesc() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * Returns actionDesc_ to the empty string and drops bit 0x200, so field 10 is no longer
     * serialized.
     */
    public SceneCondInfo clearActionDesc() {
        actionDesc_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    // optional int32 delayedTime = 11;
    private int delayedTime_;
    public int getDelayedTime() {
        return delayedTime_;
    }
    public SceneCondInfo setDelayedTime(int value) {
        delayedTime_ = value;
        bitField0_ |= 0x00000400;
        return this;
    }
    public boolean hasDelayedTime() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    public SceneCondInfo clearDelayedTime() {
        delayedTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    // optional int32 created = 12;
    private int created_;
    public int getCreated() {
        return created_;
    }
    public SceneCondInfo setCreated(int value) {
        created_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }
    public boolean hasCreated() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    public SceneCondInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    // optional int32 updated = 13;
    private int updated_;
    public int getUpdated() {
        return updated_;
    }
    public SceneCondInfo setUpdated(int value) {
        updated_ = value;
        bitField0_ |= 0x00001000;
        return this;
    }
    public boolean hasUpdated() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    public SceneCondInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    /**
     * Presence bits, one per field in declaration order: 0x1 for field 1 through 0x1000 for field
     * 13. A field is serialized only while its bit is set; its value alone never decides this.
     */
    private int bitField0_;

    /**
     * Runs clear(), so a new instance holds every default and has no presence bit set.
     */
    public SceneCondInfo() {
        clear();
    }

    /**
     * Zeroes all presence bits, resets each field to its default (empty string for the two
     * strings), and sets cachedSize to -1 so the size cached by the base class is treated as
     * unknown. Returns this for chaining.
     */
    public SceneCondInfo clear() {
        bitField0_ = 0;
        sceneCondId_ = 0L;
        type_ = 0;
        sceneId_ = 0L;
        familyId_ = 0;
        condType_ = 0;
        condExpr_ = "";
        deviceId_ = 0;
        subId_ = 0;
        action_ = 0;
        actionDesc_ = "";
        delayedTime_ = 0;
        created_ = 0;
        updated_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
                    // Writes fields in field-number order, each guarded by its presence bit. These
                    // guards must match computeSerializedSize, or the length prefix written for
                    // this message when it is nested would disagree with the bytes that follow.
                    if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, sceneCondId_);
            }
        if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, type_);
            }
        if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, sceneId_);
            }
        if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, familyId_);
            }
        if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, condType_);
            }
        if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(6, condExpr_);
            }
        if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, deviceId_);
            }
        if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, subId_);
            }
        if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(9, action_);
            }
        if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(10, actionDesc_);
            }
        if ((bitField0_ & 0x00000400) != 0) {
                output.writeInt32(11, delayedTime_);
            }
        if ((bitField0_ & 0x00000800) != 0) {
                output.writeInt32(12, created_);
            }
        if ((bitField0_ & 0x00001000) != 0) {
                output.writeInt32(13, updated_);
            }
        // Adds whatever the base class writes after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class's count and adds one term per present field, covering the tag
        // and the encoded value. For example, a present type_ of 5 costs 2 bytes (one tag byte and
        // one varint byte). A negative int32 costs 11 bytes, because it is sign-extended to a
        // 10-byte varint.
        int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, sceneCondId_);
            }
        if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, type_);
            }
        if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, sceneId_);
            }
        if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, familyId_);
            }
        if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, condType_);
            }
        // A string term is the tag, a varint length prefix and the UTF-8 bytes; an empty condExpr_
        // that is present still costs 2 bytes.
        if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, condExpr_);
            }
        if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, deviceId_);
            }
        if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, subId_);
            }
        if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, action_);
            }
        if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, actionDesc_);
            }
        if ((bitField0_ & 0x00000400) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(11, delayedTime_);
            }
        if ((bitField0_ & 0x00000800) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(12, created_);
            }
        if ((bitField0_ & 0x00001000) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(13, updated_);
            }
        return size;
    }

    @Override
    public SceneCondInfo mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Loops until readTag returns 0 at the end of input. Each tag is fieldNumber << 3 |
        // wireType, so 8 is field 1 as a varint. A field found in the input overwrites the current
        // value and sets its bit, and a field not found keeps what this instance already held.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Tags for unknown fields, or for known fields with an unexpected wire type
                    // (such as 18 for field 2), are skipped. parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    sceneCondId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    type_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    sceneId_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    condType_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                // Tag 50 is field 6 as length-delimited: 6 << 3 | 2.
                case 50: {
                    condExpr_ = input.readString();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 72: {
                    action_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                // Tag 82 is field 10 as length-delimited: 10 << 3 | 2.
                case 82: {
                    actionDesc_ = input.readString();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 88: {
                    delayedTime_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 96: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 104: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00001000;
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance. MessageNano.mergeFrom reports malformed or
     * truncated data as InvalidProtocolBufferNanoException.
     */
    public static SceneCondInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneCondInfo(), data);
    }

    /**
     * Reads from an already open stream into a new instance, so no earlier values carry over.
     * Parsing stops at the end of input or at an end-group tag.
     */
    public static SceneCondInfo parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new SceneCondInfo().mergeFrom(input);
    }
}
