/*
 * Describes one scene action through twelve fields, eleven numeric and one string (actionDesc_),
 * and converts it to and from protobuf nano wire format. Each setter stores a value and raises its
 * own bit in bitField0_, from 1 for sceneActionId_ up to 2048 for updated_. writeTo,
 * computeSerializedSize and the has methods test those bits, so only fields that were set appear
 * in the bytes. mergeFrom matches each incoming tag to a field, raises the same bit and skips tags
 * it does not know. clear resets values, bits and the cached size, and the constructor relies on
 * it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneActionInfo extends MessageNano {
    /**
     * Shared empty array from emptyArray; volatile plus the locked second check means it is
     * created once and seen fully built by every thread.
     */
    private static volatile SceneActionInfo[] _emptyArray;
    /**
     * Never null: clear and clearActionDesc set it to the empty string, setActionDesc refuses
     * null, and mergeFrom stores what readString returns.
     */
    private String actionDesc_;
    private int actionType_;
    private int action_;
    /**
     * Presence bits in field-number order: 1 sceneActionId_, 2 type_, 4 sceneId_, 8 familyId_, 16
     * deviceId_, 32 subId_, 64 actionType_, 128 action_, 256 actionDesc_, 512 delayedTime_, 1024
     * created_, 2048 updated_.
     */
    private int bitField0_;
    private int created_;
    private int delayedTime_;
    private int deviceId_;
    private int familyId_;
    /**
     * Only sceneActionId_ and sceneId_ are int64; every other numeric field is int32 on the wire.
     */
    private long sceneActionId_;
    private long sceneId_;
    private int subId_;
    private int type_;
    private int updated_;

    public static SceneActionInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneActionInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getSceneActionId() {
        return this.sceneActionId_;
    }

    public SceneActionInfo setSceneActionId(long value) {
        this.sceneActionId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasSceneActionId() {
        return (this.bitField0_ & 1) != 0;
    }

    public SceneActionInfo clearSceneActionId() {
        this.sceneActionId_ = 0;
        // Each clear method ANDs with the complement of its bit; -2 here is ~1, so bitField0_ =
        // 0b1011 becomes 0b1010 and the other flags stay.
        this.bitField0_ &= -2;
        return this;
    }

    public int getType() {
        return this.type_;
    }

    public SceneActionInfo setType(int value) {
        this.type_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public SceneActionInfo clearType() {
        this.type_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public SceneActionInfo setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 4) != 0;
    }

    public SceneActionInfo clearSceneId() {
        this.sceneId_ = 0;
        // -5 is ~4, removing only the sceneId_ flag.
        this.bitField0_ &= -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public SceneActionInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public SceneActionInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public SceneActionInfo setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 16) != 0;
    }

    public SceneActionInfo clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public SceneActionInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 32) != 0;
    }

    public SceneActionInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getActionType() {
        return this.actionType_;
    }

    public SceneActionInfo setActionType(int value) {
        this.actionType_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasActionType() {
        return (this.bitField0_ & 64) != 0;
    }

    public SceneActionInfo clearActionType() {
        this.actionType_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public int getAction() {
        return this.action_;
    }

    public SceneActionInfo setAction(int value) {
        this.action_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasAction() {
        return (this.bitField0_ & 128) != 0;
    }

    public SceneActionInfo clearAction() {
        this.action_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public String getActionDesc() {
        return this.actionDesc_;
    }

    public SceneActionInfo setActionDesc(String value) {
        // Rejecting null here keeps writeTo and computeSerializedSize from receiving a null string
        // later.
        if (value == null) {
            throw new NullPointerException();
        }
        this.actionDesc_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasActionDesc() {
        return (this.bitField0_ & 256) != 0;
    }

    public SceneActionInfo clearActionDesc() {
        // Clearing restores the same default as a fresh message, so getActionDesc after this
        // matches getActionDesc on a new instance.
        this.actionDesc_ = "";
        this.bitField0_ &= -257;
        return this;
    }

    public int getDelayedTime() {
        return this.delayedTime_;
    }

    public SceneActionInfo setDelayedTime(int value) {
        this.delayedTime_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasDelayedTime() {
        return (this.bitField0_ & 512) != 0;
    }

    public SceneActionInfo clearDelayedTime() {
        this.delayedTime_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public SceneActionInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public SceneActionInfo clearCreated() {
        this.created_ = 0;
        // -1025 is ~1024, removing only the created_ flag.
        this.bitField0_ &= -1025;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public SceneActionInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public SceneActionInfo clearUpdated() {
        this.updated_ = 0;
        // -2049 is ~2048, the highest bit in use, so bits 1 to 1024 survive.
        this.bitField0_ &= -2049;
        return this;
    }

    public SceneActionInfo() {
        // Sets every field to its default and cachedSize to -1 before any setter runs.
        clear();
    }

    public SceneActionInfo clear() {
        this.bitField0_ = 0;
        this.sceneActionId_ = 0;
        this.type_ = 0;
        this.sceneId_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.actionType_ = 0;
        this.action_ = 0;
        this.actionDesc_ = "";
        this.delayedTime_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the stored serialized size as not computed, so a size measured before the reset
        // is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending number order and only when their bit is raised; a field
        // set to 0 is still written because presence comes from the bit, not the value.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(1, this.sceneActionId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.type_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.deviceId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.subId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.actionType_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(8, this.action_);
        }
        if ((this.bitField0_ & 256) != 0) {
            // A string is length-delimited: tag byte 74 (9 * 8 + 2), a varint length, then the
            // UTF-8 bytes.
            output.writeString(9, this.actionDesc_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.delayedTime_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.created_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.updated_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must list the same fields with the same encodings as writeTo, because the output buffer
        // is sized from this total.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.sceneActionId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // As with any int32 varint in protobuf, a negative value is sign-extended to ten
            // bytes, so setType(-1) adds 11 bytes where setType(1) adds 2.
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.sceneId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.deviceId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.subId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.actionType_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.action_);
        }
        if ((this.bitField0_ & 256) != 0) {
            // Counts the tag, the length prefix and the UTF-8 byte length. For example, "on" takes
            // 1 + 1 + 2 = 4 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(9, this.actionDesc_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.delayedTime_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.created_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            // The last field adds to the sum and returns directly, giving the same total as adding
            // and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(12, this.updated_);
        }
        return size;
    }

    @Override
    public SceneActionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag = field number * 8 + wire type. Varint fields 1 to 8 and 10 to 12 give 8 to 64
            // and 80 to 96, and field 9 as a string gives 74. A tag of 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Later occurrences of a field overwrite earlier ones, and fields set before this
                // call stay as they were unless the input carries them.
                this.sceneActionId_ = input.readInt64();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.type_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.actionType_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 64) {
                this.action_ = input.readInt32();
                this.bitField0_ |= 128;
            } else if (tag == 74) {
                // Only tag 74 reaches this branch; field 9 arriving with another wire type is
                // skipped as unknown.
                this.actionDesc_ = input.readString();
                this.bitField0_ |= 256;
            } else if (tag == 80) {
                this.delayedTime_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 88) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag != 96) {
                // Any tag not listed is skipped rather than stored. A false result means a
                // group-end tag was read, so this message stops parsing there.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 96 is field 12 as a varint, the only tag that falls to this last branch.
                this.updated_ = input.readInt32();
                this.bitField0_ |= 2048;
            }
        }
    }

    public static SceneActionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException instead of returning a partly
        // filled message.
        return MessageNano.mergeFrom(new SceneActionInfo(), data);
    }

    public static SceneActionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream ends or a group closes, so the stream must hold only this message
        // or be limited to its length.
        return new SceneActionInfo().mergeFrom(input);
    }
}
