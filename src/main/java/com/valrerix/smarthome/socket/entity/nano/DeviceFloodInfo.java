/*
 * Holds one device record as a protocol buffer nano message with thirteen optional fields, whose
 * presence is tracked in one bit mask. Each setter stores a value and raises its bit, each clearer
 * resets the value and lowers the bit, and each has method tests the bit. writeTo and
 * computeSerializedSize walk the same bits in the same field order, so only fields that were set
 * or read appear on the wire. mergeFrom fills fields from an input stream and raises the same
 * bits, while the static parseFrom methods build a fresh instance and merge into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceFloodInfo extends MessageNano {
    /**
     * Shared zero-length array, created lazily; volatile so a thread that sees it non-null also
     * sees the finished array.
     */
    private static volatile DeviceFloodInfo[] _emptyArray;
    private int batteryLevel_;
    /**
     * Presence mask: bit 1 marks deviceId, 2 subId, 4 subType, 8 name, and so on doubling up to
     * 4096 for updated. A field counts as present only while its bit is set, whatever its value
     * holds, so a setter called with 0 still sends 0.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    public static DeviceFloodInfo[] emptyArray() {
        // Double-checked locking: the unlocked test skips the lock once the array exists, and the
        // second test inside the lock stops two threads that both saw null from each making one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceFloodInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceFloodInfo setDeviceId(int value) {
        this.deviceId_ = value;
        // Raising bit 1 makes hasDeviceId true and makes writeTo and computeSerializedSize include
        // field 1.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceFloodInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is every bit but the lowest, so this lowers the deviceId bit alone; each clearer
        // below uses the same pattern with the complement of its own bit, e.g. -9 for name's bit
        // 8.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceFloodInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceFloodInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceFloodInfo setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceFloodInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceFloodInfo setName(String value) {
        // Null is refused with a NullPointerException before anything changes, so name_ never
        // holds null and writeString always has a string.
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceFloodInfo clearName() {
        // A cleared name goes back to the empty string rather than null, so getName on an unset or
        // cleared message returns "".
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceFloodInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceFloodInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceFloodInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceFloodInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceFloodInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceFloodInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId is the only 64-bit field, and its presence bit is 128.
     */
    public DeviceFloodInfo setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceFloodInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceFloodInfo setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceFloodInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceFloodInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceFloodInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getBatteryLevel() {
        return this.batteryLevel_;
    }

    public DeviceFloodInfo setBatteryLevel(int value) {
        this.batteryLevel_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasBatteryLevel() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceFloodInfo clearBatteryLevel() {
        this.batteryLevel_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceFloodInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceFloodInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceFloodInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceFloodInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public DeviceFloodInfo() {
        // Starting from clear() gives every field its default, an empty mask and an uncomputed
        // cached size.
        clear();
    }

    public DeviceFloodInfo clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.gatewayId_ = 0;
        this.status_ = 0;
        this.value_ = 0;
        this.batteryLevel_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the cached size as not computed, so the next size request reruns
        // computeSerializedSize; it is reset here because clearing changes what would be written.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number, each only when its presence bit is set; an
        // unset field costs no bytes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subType_);
        }
        // Field 4 is written length-delimited: the tag, the UTF-8 byte count, then the bytes.
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt64(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            // Field numbers skip from 10 to 13, so batteryLevel, created and updated are written
            // under 13, 14 and 15.
            output.writeInt32(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(14, this.created_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(15, this.updated_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Starts from the base class size and adds one term per present field, mirroring writeTo
        // bit by bit; the two must stay in step or the computed size will not match the bytes
        // written.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Each term counts the tag plus the varint of the value: deviceId 300 under field
            // number 1 gives one tag byte plus two value bytes, 3 in all; a negative int32 takes
            // ten value bytes because it is sign-extended to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.created_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            // The last term is returned directly, which gives the same result as adding it to size
            // and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.updated_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeviceFloodInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tag after tag until the input ends or an end-group tag is met; fields present in
        // the input overwrite the current ones and raise their bits, and fields absent from it
        // keep whatever this instance held.
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by three, plus the wire type: 8 is field 1
            // as a varint, 34 is field 4 (4*8+2) as length-delimited, and 104 is field 13 (13*8)
            // as a varint.
            if (tag == 8) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subType_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 34) {
                this.name_ = input.readString();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 64) {
                // Field 8 is read as a 64-bit varint to match the long field and writeInt64.
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 128;
            } else if (tag == 72) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 256;
            } else if (tag == 80) {
                this.value_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 104) {
                this.batteryLevel_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag == 112) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 2048;
            } else if (tag == 120) {
                this.updated_ = input.readInt32();
                this.bitField0_ |= 4096;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new message; malformed or truncated data raises
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceFloodInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceFloodInfo(), data);
    }

    /**
     * Reads from an already positioned stream into a new instance and, like mergeFrom, stops at
     * end of input or at an end-group tag.
     */
    public static DeviceFloodInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceFloodInfo().mergeFrom(input);
    }
}
