/*
 * Holds one motion-sensor device record as a protobuf nano message, with fifteen optional fields
 * and presence tracking for each. Every setter stores the value and sets one bit in bitField0_,
 * every clearer resets the value and drops that bit, and the has methods test it. writeTo and
 * computeSerializedSize emit or count only the fields whose bit is set, in field-number order, so
 * the two must stay in step. mergeFrom reads wire tags into the same fields and sets the same
 * bits, so a decoded message reports exactly the fields that were present.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DevicePIRInfo extends MessageNano {
    /**
     * Shared zero-length array built lazily; volatile so the double-checked locking in emptyArray
     * publishes the fully built array to other threads.
     */
    private static volatile DevicePIRInfo[] _emptyArray;
    private int batteryLevel_;
    /**
     * Presence mask: bit 1 for deviceId up to bit 16384 for updated, one bit per field in
     * field-number order; only fields with their bit set are serialized.
     */
    private int bitField0_;
    private int created_;
    private int dectectionTimeout_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int protectionStatus_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Returns one shared instance: the first null check skips the lock once the array exists, and
     * the second check inside the lock stops two threads from both creating it.
     */
    public static DevicePIRInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DevicePIRInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DevicePIRInfo setDeviceId(int value) {
        this.deviceId_ = value;
        // Setting the bit makes a value of 0 still count as present, so writeTo emits field 1 with
        // value 0 instead of leaving it out.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DevicePIRInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is the mask with every bit set except 1, so only deviceId's presence bit is cleared;
        // each later clearer uses the complement of its own bit the same way (-3 for 2, -5 for 4,
        // and so on).
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DevicePIRInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DevicePIRInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DevicePIRInfo setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DevicePIRInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DevicePIRInfo setName(String value) {
        // A null name is rejected with NullPointerException before anything changes, so name_ is
        // never null and writeString always has a string to encode.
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

    public DevicePIRInfo clearName() {
        // Resets to an empty string rather than null, keeping name_ non-null for getName and for
        // later encoding.
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DevicePIRInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DevicePIRInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DevicePIRInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DevicePIRInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DevicePIRInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DevicePIRInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * The one 64-bit field, stored as long and encoded as int64 (field 8), unlike the int32 fields
     * around it.
     */
    public DevicePIRInfo setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DevicePIRInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DevicePIRInfo setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DevicePIRInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DevicePIRInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DevicePIRInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getProtectionStatus() {
        return this.protectionStatus_;
    }

    public DevicePIRInfo setProtectionStatus(int value) {
        this.protectionStatus_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasProtectionStatus() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DevicePIRInfo clearProtectionStatus() {
        this.protectionStatus_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getDectectionTimeout() {
        return this.dectectionTimeout_;
    }

    public DevicePIRInfo setDectectionTimeout(int value) {
        this.dectectionTimeout_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasDectectionTimeout() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DevicePIRInfo clearDectectionTimeout() {
        this.dectectionTimeout_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getBatteryLevel() {
        return this.batteryLevel_;
    }

    public DevicePIRInfo setBatteryLevel(int value) {
        this.batteryLevel_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasBatteryLevel() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DevicePIRInfo clearBatteryLevel() {
        this.batteryLevel_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DevicePIRInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 8192) != 0;
    }

    public DevicePIRInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DevicePIRInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 16384) != 0;
    }

    public DevicePIRInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    /**
     * Runs clear so a new instance starts with every field at its default and no presence bits
     * set.
     */
    public DevicePIRInfo() {
        clear();
    }

    public DevicePIRInfo clear() {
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
        this.protectionStatus_ = 0;
        this.dectectionTimeout_ = 0;
        this.batteryLevel_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the cached serialized size as stale, so the next size request recomputes it
        // from the reset fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Emits only fields whose presence bit is set, in ascending field order 1 to 15; for example,
     * with only deviceId set to 5 the output is the tag byte 8 then the varint 5, two bytes in
     * total.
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
            // gatewayId uses writeInt64, so the full 64-bit value is varint-encoded; the int32
            // fields are sign-extended, so a negative int32 also takes ten bytes.
            output.writeInt64(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.protectionStatus_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.dectectionTimeout_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt32(14, this.created_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            output.writeInt32(15, this.updated_);
        }
        // Called after the known fields, so whatever the base class writes comes last.
        super.writeTo(output);
    }

    /**
     * Must test the same bits with the same field numbers and encoders as writeTo; if the two
     * differ, the computed size no longer matches the bytes actually written.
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
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.protectionStatus_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.dectectionTimeout_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.created_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            // Returning here gives the same result as adding to size and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.updated_);
        }
        return size;
    }

    /**
     * Merges into the current object rather than replacing it: fields missing from the input keep
     * their values and bits, and a field that appears more than once ends with its last value.
     */
    public DevicePIRInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is used up, which ends the merge normally.
            if (tag == 0) {
                return this;
            }
            // Each tag is (field number << 3) | wire type; 8 is field 1 with wire type 0 (varint),
            // and each step of 8 moves to the next field, up to 120 for field 15.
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
                // Tag 34 is (4 << 3) | 2: field 4 with the length-delimited wire type, read as a
                // string.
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
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 128;
            } else if (tag == 72) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 256;
            } else if (tag == 80) {
                this.value_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 88) {
                this.protectionStatus_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag == 96) {
                this.dectectionTimeout_ = input.readInt32();
                this.bitField0_ |= 2048;
            } else if (tag == 104) {
                this.batteryLevel_ = input.readInt32();
                this.bitField0_ |= 4096;
            } else if (tag == 112) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 8192;
            } else if (tag == 120) {
                this.updated_ = input.readInt32();
                this.bitField0_ |= 16384;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Decodes a whole byte array into a fresh instance; malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static DevicePIRInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DevicePIRInfo(), data);
    }

    /**
     * Reads from an already open stream into a fresh instance, so I/O errors pass through as
     * IOException.
     */
    public static DevicePIRInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DevicePIRInfo().mergeFrom(input);
    }
}
