/*
 * Holds one light device record as a protocol buffer nano message with thirteen optional fields:
 * twelve integers (two of them 64-bit) and one string. Each field has its own bit in bitField0_
 * that records whether it is present. The setters and mergeFrom set that bit, and the clear
 * methods reset both the value and the bit. writeTo and computeSerializedSize visit the same
 * present fields in ascending field-number order, so the computed size matches the bytes written.
 * parseFrom builds a fresh instance and fills it through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceLightInfo extends MessageNano {
    /**
     * Shared zero-length array, created at most once; volatile makes the reference written inside
     * the lock visible to threads that read it outside the lock.
     */
    private static volatile DeviceLightInfo[] _emptyArray;
    /**
     * Presence mask, one bit per field in field-number order: 1 deviceId, 2 subId, 4 subType, 8
     * sceneId, 16 name, and so on up to 4096 updated. Presence comes only from this mask, so a
     * field set to 0 is still written, while an unset field is skipped.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int roomId_;
    private long sceneId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each allocating an array.
     */
    public static DeviceLightInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceLightInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    /**
     * The bit is set even when the value is 0, so an explicit zero is serialized, unlike a field
     * that was never set.
     */
    public DeviceLightInfo setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceLightInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is the mask ~1 and clears only bit 0. For example, a mask of 7 (binary 111) becomes 6
        // (binary 110), leaving the other fields' bits intact.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceLightInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceLightInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceLightInfo setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceLightInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public DeviceLightInfo setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceLightInfo clearSceneId() {
        this.sceneId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceLightInfo setName(String value) {
        // Null is rejected with NullPointerException, so name_ is never null and writeTo and
        // computeSerializedSize can encode it directly.
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceLightInfo clearName() {
        // Resets to the empty string, the same default clear() uses, rather than null.
        this.name_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceLightInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceLightInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceLightInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceLightInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceLightInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceLightInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public DeviceLightInfo setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceLightInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceLightInfo setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceLightInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceLightInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceLightInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceLightInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceLightInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceLightInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceLightInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public DeviceLightInfo() {
        // Runs clear() so every field starts at its default, no presence bit is set, and
        // cachedSize is marked as not computed.
        clear();
    }

    public DeviceLightInfo clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.sceneId_ = 0;
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.gatewayId_ = 0;
        this.status_ = 0;
        this.value_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // A value of -1 in the inherited cachedSize field marks the serialized size as not yet
        // computed for the current contents.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in ascending field number, the same set and order that
     * computeSerializedSize counts. Any field added here must be added there too, or the
     * precomputed size will not match the bytes written.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // sceneId and gatewayId are the only 64-bit fields, so they use int64 encoding for
            // both writing and sizing.
            output.writeInt64(4, this.sceneId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.name_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.familyId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.roomId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(8, this.iconId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt64(9, this.gatewayId_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.status_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.value_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.created_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.updated_);
        }
        // The superclass write runs last, after all known fields.
        super.writeTo(output);
    }

    /**
     * Sums tag plus payload bytes for each present field. For example, with only deviceId = 5 set,
     * the result is 2: one byte for tag 8 and one byte for the varint 5. A negative int32 is
     * sign-extended and takes 10 payload bytes.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.sceneId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.name_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.familyId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.roomId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.iconId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.gatewayId_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.status_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.value_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.created_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            // Returning here gives the same result as adding the last field and falling through to
            // the final return.
            return size + CodedOutputByteBufferNano.computeInt32Size(13, this.updated_);
        }
        return size;
    }

    /**
     * Each tag is (field number << 3) | wire type. For example, 8 is field 1 with varint type 0,
     * and 42 is field 5 (5 << 3 = 40) with length-delimited type 2. Fields missing from the input
     * keep their current values and bits, so merging into a used instance combines both sources. A
     * field repeated in the input ends up with its last value.
     */
    public DeviceLightInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted (or its limit is reached), which ends
            // parsing normally.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subType_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 8;
            } else if (tag == 42) {
                this.name_ = input.readString();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 64) {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 128;
            } else if (tag == 72) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 256;
            } else if (tag == 80) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 88) {
                this.value_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag == 96) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 2048;
            } else if (tag == 104) {
                this.updated_ = input.readInt32();
                this.bitField0_ |= 4096;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance; malformed input raises
     * InvalidProtocolBufferNanoException instead of returning a partial object.
     */
    public static DeviceLightInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceLightInfo(), data);
    }

    /**
     * Reads from the stream's current position until a zero tag, returning a new instance holding
     * only the fields found.
     */
    public static DeviceLightInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceLightInfo().mergeFrom(input);
    }
}
