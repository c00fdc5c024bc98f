/*
 * Holds one scene record as a protobuf nano message with thirteen optional scalar fields, three of
 * them strings, and converts it to and from the protobuf wire format. Each setter stores its value
 * and raises one bit in bitField0_. writeTo, computeSerializedSize and mergeFrom all read or
 * update that same bit set, so a field counts as present only through its bit, never through its
 * value. Serialization writes only the fields whose bit is set, in field-number order, and the
 * size computation must follow exactly the same steps. Parsing reads tag after tag until the input
 * ends, stores each known field, raises its bit and skips any tag it does not know.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Scene
 */
public final class SceneInfo extends MessageNano {
    /**
     * Shared zero-length array, created at most once; volatile makes the reference written inside
     * the lock visible to threads that read it in the unlocked first check.
     */
    private static volatile SceneInfo[] _emptyArray;

    /**
     * Double-checked lazy creation: the unlocked check avoids taking the lock once the array
     * exists, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static SceneInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // int64 scene_id = 1;
    private long sceneId_;

    public long getSceneId() {
        return sceneId_;
    }

    public SceneInfo setSceneId(long value) {
        sceneId_ = value;
        // Raising bit 0x1 marks scene_id as present even when value is 0, so writeTo still emits
        // it; setSceneId(0) makes writeTo write tag byte 8 and a one-byte zero, two bytes in all.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * Presence comes from the bit alone: getSceneId returns 0 both when the field was never set
     * and when it was set to 0, and only this method tells the two apart.
     */
    public boolean hasSceneId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public SceneInfo clearSceneId() {
        sceneId_ = 0L;
        // Clearing resets the value and drops the bit, so writeTo and computeSerializedSize skip
        // field 1 from then on.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // string name = 2;
    private java.lang.String name_;

    public java.lang.String getName() {
        return name_;
    }

    public SceneInfo setName(java.lang.String value) {
        // Rejecting null keeps name_ non-null at all times, because clear and clearName store an
        // empty string and mergeFrom stores what readString returns; getName and writeTo therefore
        // never see null.
        if (value == null) {
            throw new java.lang.NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public SceneInfo clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // int32 family_id = 3;
    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public SceneInfo setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasFamilyId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public SceneInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // int32 room_id = 4;
    private int roomId_;

    public int getRoomId() {
        return roomId_;
    }

    public SceneInfo setRoomId(int value) {
        // Negative int32 values are sign-extended on the wire, so setRoomId(-1) makes field 4 cost
        // 11 bytes (one tag byte plus ten varint bytes) instead of the 2 bytes that a small
        // positive id costs.
        roomId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasRoomId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public SceneInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // int32 icon_id = 5;
    private int iconId_;

    public int getIconId() {
        return iconId_;
    }

    public SceneInfo setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasIconId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public SceneInfo clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // int32 specialized = 6;
    private int specialized_;

    public int getSpecialized() {
        return specialized_;
    }

    public SceneInfo setSpecialized(int value) {
        specialized_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasSpecialized() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public SceneInfo clearSpecialized() {
        specialized_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // int32 disabled = 7;
    private int disabled_;

    public int getDisabled() {
        return disabled_;
    }

    public SceneInfo setDisabled(int value) {
        disabled_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasDisabled() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public SceneInfo clearDisabled() {
        disabled_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // int32 hidden = 8;
    private int hidden_;

    public int getHidden() {
        return hidden_;
    }

    public SceneInfo setHidden(int value) {
        hidden_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasHidden() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public SceneInfo clearHidden() {
        hidden_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // int32 status = 9;
    private int status_;

    public int getStatus() {
        return status_;
    }

    public SceneInfo setStatus(int value) {
        status_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    public boolean hasStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public SceneInfo clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    // string period = 10;
    private java.lang.String period_;

    public java.lang.String getPeriod() {
        return period_;
    }

    public SceneInfo setPeriod(java.lang.String value) {
        if (value == null) {
            throw new java.lang.NullPointerException();
        }
        period_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }

    public boolean hasPeriod() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public SceneInfo clearPeriod() {
        period_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    // string enabled_time = 11;
    private java.lang.String enabledTime_;

    public java.lang.String getEnabledTime() {
        return enabledTime_;
    }

    public SceneInfo setEnabledTime(java.lang.String value) {
        if (value == null) {
            throw new java.lang.NullPointerException();
        }
        enabledTime_ = value;
        bitField0_ |= 0x00000400;
        return this;
    }

    public boolean hasEnabledTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public SceneInfo clearEnabledTime() {
        enabledTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    // int32 created = 12;
    private int created_;

    public int getCreated() {
        return created_;
    }

    public SceneInfo setCreated(int value) {
        created_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }

    public boolean hasCreated() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public SceneInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    // int32 updated = 13;
    private int updated_;

    public int getUpdated() {
        return updated_;
    }

    public SceneInfo setUpdated(int value) {
        updated_ = value;
        bitField0_ |= 0x00001000;
        return this;
    }

    public boolean hasUpdated() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public SceneInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    /**
     * One presence bit per scalar field: bit n-1 stands for field n, from 0x1 for scene_id up to
     * 0x1000 for updated.
     */
    private int bitField0_;

    /**
     * Starts from the cleared state, with every bit off, numbers at 0 and strings empty.
     */
    public SceneInfo() {
        clear();
    }

    /**
     * Resets every field and bit in place and returns this for chaining, so a reused instance that
     * is passed to mergeFrom afterwards holds only what the new input supplies.
     */
    public SceneInfo clear() {
        bitField0_ = 0;
        sceneId_ = 0L;
        name_ = "";
        familyId_ = 0;
        roomId_ = 0;
        iconId_ = 0;
        specialized_ = 0;
        disabled_ = 0;
        hidden_ = 0;
        status_ = 0;
        period_ = "";
        enabledTime_ = "";
        created_ = 0;
        updated_ = 0;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // instead of returning a figure for the old contents.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes each present field as its tag followed by its value, in ascending field number; a
     * field whose bit is off is left out entirely, so a freshly cleared message writes nothing
     * from these checks.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt64(1, this.sceneId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeString(2, this.name_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeInt32(3, this.familyId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeInt32(4, this.roomId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeInt32(5, this.iconId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeInt32(6, this.specialized_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeInt32(7, this.disabled_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeInt32(8, this.hidden_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeInt32(9, this.status_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeString(10, this.period_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeString(11, this.enabledTime_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeInt32(12, this.created_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeInt32(13, this.updated_);
        }
        super.writeTo(output);
    }

    /**
     * Must test exactly the same bits as writeTo: when this message is nested, its length prefix
     * comes from this sum, and any difference would leave the prefix disagreeing with the bytes
     * that are actually written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.sceneId_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            // A string costs one tag byte, a varint length and then its UTF-8 bytes; a name of
            // "Home" adds 1 + 1 + 4 = 6 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.familyId_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.roomId_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.iconId_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.specialized_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.disabled_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.hidden_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.status_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.period_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.enabledTime_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.created_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.updated_);
        }
        return size;
    }

    public SceneInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // readTag returns 0 once the input is exhausted, and case 0 then ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped rather than stored; a false result, as for an
                    // end-group tag, stops parsing and returns what has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number shifted left by three plus the wire type: 8 is
                // field 1 as a varint (1 << 3 | 0), and 18 below is field 2 as length-delimited (2
                // << 3 | 2).
                case 8: {
                    // If a field occurs more than once, its last occurrence overwrites the earlier
                    // ones; fields missing from the input keep their current values and bits.
                    sceneId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    specialized_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    disabled_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    hidden_ = input.readInt32();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 72: {
                    status_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                // 82 = 10 << 3 | 2 and 90 = 11 << 3 | 2, the length-delimited tags for the period
                // and enabled_time strings.
                case 82: {
                    period_ = input.readString();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 90: {
                    enabledTime_ = input.readString();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 96: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                // 104 = 13 << 3 | 0 is the highest tag handled here; a tag for any field number
                // above 13 falls to the default branch.
                case 104: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00001000;
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static SceneInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneInfo(), data);
    }

    /**
     * Reads from the stream's current position until readTag yields 0, so the stream must end
     * where this message ends or it will take in the bytes that follow.
     */
    public static SceneInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new SceneInfo().mergeFrom(input);
    }
}
