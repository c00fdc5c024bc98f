/*
 * A mutable protobuf-nano message for one device record, carrying thirteen optional fields: twelve
 * 32-bit integers, one string name and one 64-bit gateway id. Each field has its own presence bit
 * in bitField0_, so a field explicitly set to zero can be told apart from one never set. Setters
 * and mergeFrom set a field's bit, while the clear methods reset its value and drop the bit.
 * writeTo and computeSerializedSize emit and count only fields whose bit is set, so the two must
 * test the same bits with the same field numbers. parseFrom builds a fresh instance through the
 * constructor's clear() and then merges the input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceSOSInfo extends MessageNano {
    /**
     * Shared zero-length array, created on first use; volatile so that the double-checked locking
     * in emptyArray() publishes a fully built array.
     */
    private static volatile DeviceSOSInfo[] _emptyArray;
    /**
     * Presence bits, one per field in declaration-of-use order: 1 deviceId, 2 subId, 4 subType, 8
     * name, 16 familyId, 32 roomId, 64 iconId, 128 gatewayId, 256 status, 512 value, 1024
     * batteryLevel, 2048 created, 4096 updated; bit order does not match wire field numbers past
     * value (batteryLevel is bit 1024 but field 13).
     */
    private int bitField0_;
    private int batteryLevel_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    /**
     * Defaults to the empty string through clear(), and setName refuses null, so getName does not
     * return null on that path.
     */
    private String name_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * The unlocked first check avoids taking the library lock on every call, and the second check
     * inside the lock stops two threads from each creating an array.
     */
    public static DeviceSOSInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceSOSInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return deviceId_;
    }

    public DeviceSOSInfo setDeviceId(int deviceId_) {
        this.deviceId_ = deviceId_;
        bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        // A set bit means present even when the value is 0; after setDeviceId(0), hasDeviceId() is
        // true while getDeviceId() still returns 0.
        return (bitField0_ & 1) != 0;
    }

    public DeviceSOSInfo clearDeviceId() {
        deviceId_ = 0;
        // -2 is ~1 in two's complement, so the AND clears only bit 0 and leaves every other
        // field's presence unchanged.
        bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return subId_;
    }

    public DeviceSOSInfo setSubId(int subId_) {
        this.subId_ = subId_;
        bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 2) != 0;
    }

    public DeviceSOSInfo clearSubId() {
        subId_ = 0;
        bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return subType_;
    }

    public DeviceSOSInfo setSubType(int subType_) {
        this.subType_ = subType_;
        bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (bitField0_ & 4) != 0;
    }

    public DeviceSOSInfo clearSubType() {
        subType_ = 0;
        bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return name_;
    }

    public DeviceSOSInfo setName(String name_) {
        // Null is rejected with NullPointerException before anything changes, so neither the value
        // nor the presence bit is touched on failure.
        if (name_ != null) {
            this.name_ = name_;
            bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (bitField0_ & 8) != 0;
    }

    public DeviceSOSInfo clearName() {
        // Resets to "" rather than null, matching the default from clear() so getName stays
        // non-null.
        name_ = "";
        bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public DeviceSOSInfo setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 16) != 0;
    }

    public DeviceSOSInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    public DeviceSOSInfo setRoomId(int roomId_) {
        this.roomId_ = roomId_;
        bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 32) != 0;
    }

    public DeviceSOSInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return iconId_;
    }

    public DeviceSOSInfo setIconId(int iconId_) {
        this.iconId_ = iconId_;
        bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (bitField0_ & 64) != 0;
    }

    public DeviceSOSInfo clearIconId() {
        iconId_ = 0;
        bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return gatewayId_;
    }

    /**
     * The only 64-bit field; it is written and sized as int64 and read back with readInt64 under
     * tag 64.
     */
    public DeviceSOSInfo setGatewayId(long gatewayId_) {
        this.gatewayId_ = gatewayId_;
        bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 128) != 0;
    }

    public DeviceSOSInfo clearGatewayId() {
        gatewayId_ = 0;
        bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return status_;
    }

    public DeviceSOSInfo setStatus(int status_) {
        this.status_ = status_;
        bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 256) != 0;
    }

    public DeviceSOSInfo clearStatus() {
        status_ = 0;
        bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return value_;
    }

    public DeviceSOSInfo setValue(int value_) {
        this.value_ = value_;
        bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 512) != 0;
    }

    public DeviceSOSInfo clearValue() {
        value_ = 0;
        bitField0_ &= -513;
        return this;
    }

    public int getBatteryLevel() {
        return batteryLevel_;
    }

    public DeviceSOSInfo setBatteryLevel(int batteryLevel_) {
        this.batteryLevel_ = batteryLevel_;
        bitField0_ |= 1024;
        return this;
    }

    public boolean hasBatteryLevel() {
        return (bitField0_ & 1024) != 0;
    }

    public DeviceSOSInfo clearBatteryLevel() {
        batteryLevel_ = 0;
        bitField0_ &= -1025;
        return this;
    }

    public int getCreated() {
        return created_;
    }

    public DeviceSOSInfo setCreated(int created_) {
        this.created_ = created_;
        bitField0_ |= 2048;
        return this;
    }

    public boolean hasCreated() {
        return (bitField0_ & 2048) != 0;
    }

    public DeviceSOSInfo clearCreated() {
        created_ = 0;
        bitField0_ &= -2049;
        return this;
    }

    public int getUpdated() {
        return updated_;
    }

    public DeviceSOSInfo setUpdated(int updated_) {
        this.updated_ = updated_;
        bitField0_ |= 4096;
        return this;
    }

    public boolean hasUpdated() {
        return (bitField0_ & 4096) != 0;
    }

    public DeviceSOSInfo clearUpdated() {
        updated_ = 0;
        bitField0_ &= -4097;
        return this;
    }

    /**
     * Calling clear() here gives every field its default, leaves no presence bits set, and marks
     * the cached size as unknown.
     */
    public DeviceSOSInfo() {
        clear();
    }

    public DeviceSOSInfo clear() {
        deviceId_ = 0;
        bitField0_ &= -2;
        subId_ = 0;
        bitField0_ &= -3;
        subType_ = 0;
        bitField0_ &= -5;
        name_ = "";
        bitField0_ &= -9;
        familyId_ = 0;
        bitField0_ &= -17;
        roomId_ = 0;
        bitField0_ &= -33;
        iconId_ = 0;
        bitField0_ &= -65;
        gatewayId_ = 0;
        bitField0_ &= -129;
        status_ = 0;
        bitField0_ &= -257;
        value_ = 0;
        bitField0_ &= -513;
        batteryLevel_ = 0;
        bitField0_ &= -1025;
        created_ = 0;
        bitField0_ &= -2049;
        updated_ = 0;
        bitField0_ &= -4097;
        // -1 marks the serialized size as not yet computed, so the base class recomputes it
        // through computeSerializedSize instead of reusing a stale value.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes present fields in ascending field-number order; an unset field is skipped even if its
     * value is nonzero, and an explicitly set zero is still written.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, deviceId_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeInt32(2, subId_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeInt32(3, subType_);
        }
        if ((bitField0_ & 8) != 0) {
            output.writeString(4, name_);
        }
        if ((bitField0_ & 16) != 0) {
            output.writeInt32(5, familyId_);
        }
        if ((bitField0_ & 32) != 0) {
            output.writeInt32(6, roomId_);
        }
        if ((bitField0_ & 64) != 0) {
            output.writeInt32(7, iconId_);
        }
        if ((bitField0_ & 128) != 0) {
            output.writeInt64(8, gatewayId_);
        }
        if ((bitField0_ & 256) != 0) {
            output.writeInt32(9, status_);
        }
        if ((bitField0_ & 512) != 0) {
            output.writeInt32(10, value_);
        }
        if ((bitField0_ & 1024) != 0) {
            // Field numbers jump from 10 to 13 here, so 11 and 12 are never written by this class.
            output.writeInt32(13, batteryLevel_);
        }
        if ((bitField0_ & 2048) != 0) {
            output.writeInt32(14, created_);
        }
        if ((bitField0_ & 4096) != 0) {
            output.writeInt32(15, updated_);
        }
        // The base call comes after all known fields.
        super.writeTo(output);
    }

    /**
     * Must give exactly the byte count writeTo produces, so each branch tests the same bit and
     * uses the same field number and encoding as its writeTo counterpart.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, deviceId_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, subId_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, subType_);
        }
        if ((bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, name_);
        }
        if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, familyId_);
        }
        if ((bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, roomId_);
        }
        if ((bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, iconId_);
        }
        if ((bitField0_ & 128) != 0) {
            // int64 sizing matches the writeInt64 call for gatewayId_.
            size += CodedOutputByteBufferNano.computeInt64Size(8, gatewayId_);
        }
        if ((bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, status_);
        }
        if ((bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, value_);
        }
        if ((bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, batteryLevel_);
        }
        if ((bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, created_);
        }
        if ((bitField0_ & 4096) != 0) {
            // The last field returns directly instead of adding and falling through; the result is
            // the same.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, updated_);
        }
        return size;
    }

    /**
     * Each tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint, 34 is 4 << 3 | 2 for the
     * length-delimited name, and 104 is 13 << 3 | 0 for batteryLevel. Fields found in the input
     * overwrite current values and set their bits, while fields absent from the input keep
     * whatever the instance already held.
     */
    public DeviceSOSInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the merge normally.
                case 0:
                    return this;
                case 8:
                    deviceId_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                case 16:
                    subId_ = input.readInt32();
                    bitField0_ |= 2;
                    break;
                case 24:
                    subType_ = input.readInt32();
                    bitField0_ |= 4;
                    break;
                case 34:
                    name_ = input.readString();
                    bitField0_ |= 8;
                    break;
                case 40:
                    familyId_ = input.readInt32();
                    bitField0_ |= 16;
                    break;
                case 48:
                    roomId_ = input.readInt32();
                    bitField0_ |= 32;
                    break;
                case 56:
                    iconId_ = input.readInt32();
                    bitField0_ |= 64;
                    break;
                case 64:
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 128;
                    break;
                case 72:
                    status_ = input.readInt32();
                    bitField0_ |= 256;
                    break;
                case 80:
                    value_ = input.readInt32();
                    bitField0_ |= 512;
                    break;
                case 104:
                    batteryLevel_ = input.readInt32();
                    bitField0_ |= 1024;
                    break;
                case 112:
                    created_ = input.readInt32();
                    bitField0_ |= 2048;
                    break;
                case 120:
                    updated_ = input.readInt32();
                    bitField0_ |= 4096;
                    break;
                default:
                    // Any tag not listed, including a known field number sent with another wire
                    // type, is skipped by parseUnknownField; a false result (such as an end-group
                    // tag) stops parsing and returns what has been read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Decodes a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException rather than a partly filled message.
     */
    public static DeviceSOSInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceSOSInfo(), data);
    }

    /**
     * Reads from the current position of the given stream until tag 0 or a stop tag, so the caller
     * controls where the message ends.
     */
    public static DeviceSOSInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceSOSInfo().mergeFrom(input);
    }
}
