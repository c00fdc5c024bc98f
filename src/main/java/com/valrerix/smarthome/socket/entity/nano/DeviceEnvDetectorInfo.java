/*
 * Holds one snapshot of a detector's readings (temperature, humidity, illuminance, PM2.5, quality)
 * together with its identifying ids, and converts it to and from the protobuf nano wire format.
 * Each field is a private value paired with one bit in bitField0_. The setters and mergeFrom set
 * that bit, and the clear methods unset it. writeTo and computeSerializedSize emit only the fields
 * whose bit is set, so an unset field and a field explicitly set to 0 serialize differently.
 * parseFrom builds a cleared instance and then feeds it to mergeFrom, which fills fields tag by
 * tag until the input ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceEnvDetectorInfo extends MessageNano {

    /**
     * Lazily created zero-length array shared by every caller of emptyArray. It is volatile so
     * that a thread which sees it as non-null also sees the finished array.
     */
    private static volatile DeviceEnvDetectorInfo[] _emptyArray;
    public static DeviceEnvDetectorInfo[] emptyArray() {
        // Double-checked initialization: the unsynchronized test keeps the common path lock-free.
        // The second test inside the lock stops two racing threads from each creating an array.
        if (_emptyArray == null) {
            // Locks on the library-wide nano lock rather than on this class, so every generated
            // message uses the same lock.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceEnvDetectorInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 deviceId = 1;
    private int deviceId_;
    /**
     * Returns 0 when the field was never set or was cleared; only hasDeviceId tells the two cases
     * apart.
     */
    public int getDeviceId() {
        return deviceId_;
    }
    public DeviceEnvDetectorInfo setDeviceId(int value) {
        // Bit 0x1 records that deviceId is present, so writeTo will emit it even when the value is
        // 0.
        bitField0_ |= 0x00000001;
        deviceId_ = value;
        return this;
    }
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public DeviceEnvDetectorInfo clearDeviceId() {
        // Unsets only this field's bit and restores the default, leaving the other fields'
        // presence untouched.
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceId_ = 0;
        return this;
    }

    // int32 subId = 2;
    private int subId_;
    public int getSubId() {
        return subId_;
    }
    public DeviceEnvDetectorInfo setSubId(int value) {
        bitField0_ |= 0x00000002;
        subId_ = value;
        return this;
    }
    public boolean hasSubId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public DeviceEnvDetectorInfo clearSubId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        subId_ = 0;
        return this;
    }

    // int32 subType = 3;
    private int subType_;
    public int getSubType() {
        return subType_;
    }
    public DeviceEnvDetectorInfo setSubType(int value) {
        bitField0_ |= 0x00000004;
        subType_ = value;
        return this;
    }
    public boolean hasSubType() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public DeviceEnvDetectorInfo clearSubType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        subType_ = 0;
        return this;
    }

    // string name = 4;
    private String name_;
    public String getName() {
        return name_;
    }
    public DeviceEnvDetectorInfo setName(String value) {
        // Null is rejected here because writeTo and computeSerializedSize would dereference name_
        // whenever bit 0x8 is set.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        name_ = value;
        return this;
    }
    public boolean hasName() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public DeviceEnvDetectorInfo clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the empty string rather than null, so name_ is never null; with the bit
        // cleared the empty string is not written.
        name_ = "";
        return this;
    }

    // int32 familyId = 5;
    private int familyId_;
    public int getFamilyId() {
        return familyId_;
    }
    public DeviceEnvDetectorInfo setFamilyId(int value) {
        bitField0_ |= 0x00000010;
        familyId_ = value;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000010) != 0;
    }
    public DeviceEnvDetectorInfo clearFamilyId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        familyId_ = 0;
        return this;
    }

    // int32 roomId = 6;
    private int roomId_;
    public int getRoomId() {
        return roomId_;
    }
    public DeviceEnvDetectorInfo setRoomId(int value) {
        bitField0_ |= 0x00000020;
        roomId_ = value;
        return this;
    }
    public boolean hasRoomId() {
        return (bitField0_ & 0x00000020) != 0;
    }
    public DeviceEnvDetectorInfo clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        roomId_ = 0;
        return this;
    }

    // int32 iconId = 7;
    private int iconId_;
    public int getIconId() {
        return iconId_;
    }
    public DeviceEnvDetectorInfo setIconId(int value) {
        bitField0_ |= 0x00000040;
        iconId_ = value;
        return this;
    }
    public boolean hasIconId() {
        return (bitField0_ & 0x00000040) != 0;
    }
    public DeviceEnvDetectorInfo clearIconId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        iconId_ = 0;
        return this;
    }

    // int64 gatewayId = 8;
    private long gatewayId_;
    public long getGatewayId() {
        return gatewayId_;
    }
    /**
     * The only 64-bit field: it is written and sized as int64, so values beyond the int range
     * survive the round trip.
     */
    public DeviceEnvDetectorInfo setGatewayId(long value) {
        bitField0_ |= 0x00000080;
        gatewayId_ = value;
        return this;
    }
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000080) != 0;
    }
    public DeviceEnvDetectorInfo clearGatewayId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        gatewayId_ = 0L;
        return this;
    }

    // int32 status = 9;
    private int status_;
    public int getStatus() {
        return status_;
    }
    public DeviceEnvDetectorInfo setStatus(int value) {
        bitField0_ |= 0x00000100;
        status_ = value;
        return this;
    }
    public boolean hasStatus() {
        return (bitField0_ & 0x00000100) != 0;
    }
    public DeviceEnvDetectorInfo clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        status_ = 0;
        return this;
    }

    // int32 temp = 10;
    private int temp_;
    public int getTemp() {
        return temp_;
    }
    public DeviceEnvDetectorInfo setTemp(int value) {
        // Negative values are allowed; as int32 varints they are sign-extended, so a negative temp
        // costs ten bytes plus its one-byte tag.
        bitField0_ |= 0x00000200;
        temp_ = value;
        return this;
    }
    public boolean hasTemp() {
        return (bitField0_ & 0x00000200) != 0;
    }
    public DeviceEnvDetectorInfo clearTemp() {
        bitField0_ = (bitField0_ & ~0x00000200);
        temp_ = 0;
        return this;
    }

    // int32 humidity = 11;
    private int humidity_;
    public int getHumidity() {
        return humidity_;
    }
    public DeviceEnvDetectorInfo setHumidity(int value) {
        bitField0_ |= 0x00000400;
        humidity_ = value;
        return this;
    }
    public boolean hasHumidity() {
        return (bitField0_ & 0x00000400) != 0;
    }
    public DeviceEnvDetectorInfo clearHumidity() {
        bitField0_ = (bitField0_ & ~0x00000400);
        humidity_ = 0;
        return this;
    }

    // int32 illum = 13;
    private int illum_;
    public int getIllum() {
        return illum_;
    }
    public DeviceEnvDetectorInfo setIllum(int value) {
        // Field 13 takes bit 0x800. pm25 (field 16) and quality (field 17) take 0x1000 and 0x2000,
        // and created (14) and updated (15) take 0x4000 and 0x8000. Bits therefore do not follow
        // field numbers, and any new field must pick a bit that none of these uses.
        bitField0_ |= 0x00000800;
        illum_ = value;
        return this;
    }
    public boolean hasIllum() {
        return (bitField0_ & 0x00000800) != 0;
    }
    public DeviceEnvDetectorInfo clearIllum() {
        bitField0_ = (bitField0_ & ~0x00000800);
        illum_ = 0;
        return this;
    }

    // int32 created = 14;
    private int created_;
    public int getCreated() {
        return created_;
    }
    public DeviceEnvDetectorInfo setCreated(int value) {
        // created uses bit 0x4000, not the next bit after illum; the same mask must appear in
        // writeTo, computeSerializedSize and mergeFrom.
        bitField0_ |= 0x00004000;
        created_ = value;
        return this;
    }
    public boolean hasCreated() {
        return (bitField0_ & 0x00004000) != 0;
    }
    public DeviceEnvDetectorInfo clearCreated() {
        bitField0_ = (bitField0_ & ~0x00004000);
        created_ = 0;
        return this;
    }

    // int32 updated = 15;
    private int updated_;
    public int getUpdated() {
        return updated_;
    }
    public DeviceEnvDetectorInfo setUpdated(int value) {
        bitField0_ |= 0x00008000;
        updated_ = value;
        return this;
    }
    public boolean hasUpdated() {
        return (bitField0_ & 0x00008000) != 0;
    }
    public DeviceEnvDetectorInfo clearUpdated() {
        bitField0_ = (bitField0_ & ~0x00008000);
        updated_ = 0;
        return this;
    }

    // int32 pm25 = 16;
    private int pm25_;
    public int getPm25() {
        return pm25_;
    }
    public DeviceEnvDetectorInfo setPm25(int value) {
        // pm25 is field 16 but bit 0x1000; keep this pairing identical in all four places that
        // test it.
        bitField0_ |= 0x00001000;
        pm25_ = value;
        return this;
    }
    public boolean hasPm25() {
        return (bitField0_ & 0x00001000) != 0;
    }
    public DeviceEnvDetectorInfo clearPm25() {
        bitField0_ = (bitField0_ & ~0x00001000);
        pm25_ = 0;
        return this;
    }

    // int32 quality = 17;
    private int quality_; // 空气质量
    public int getQuality() {
        return quality_;
    }
    public DeviceEnvDetectorInfo setQuality(int value) {
        bitField0_ |= 0x00002000;
        quality_ = value;
        return this;
    }
    public boolean hasQuality() {
        return (bitField0_ & 0x00002000) != 0;
    }
    public DeviceEnvDetectorInfo clearQuality() {
        bitField0_ = (bitField0_ & ~0x00002000);
        quality_ = 0;
        return this;
    }

    /**
     * One presence bit per field; 16 of the low bits are in use, covering 0x1 through 0x8000.
     */
    private int bitField0_;

    public DeviceEnvDetectorInfo() {
        // Starting from clear() guarantees the documented defaults, with name_ as "" and not null,
        // and no presence bits set.
        clear();
    }

    /**
     * Resets every field and all presence bits in one step, so a reused instance behaves like a
     * new one before mergeFrom.
     */
    public DeviceEnvDetectorInfo clear() {
        bitField0_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        name_ = "";
        familyId_ = 0;
        roomId_ = 0;
        iconId_ = 0;
        gatewayId_ = 0L;
        status_ = 0;
        temp_ = 0;
        humidity_ = 0;
        illum_ = 0;
        pm25_ = 0;
        quality_ = 0;
        created_ = 0;
        updated_ = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it instead of
        // returning a figure from before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, subId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, subType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeString(4, name_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, familyId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, iconId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt64(8, gatewayId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeInt32(9, status_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(10, temp_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeInt32(11, humidity_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            // Field number 13 follows 11 directly; no field 12 is written.
            output.writeInt32(13, illum_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            output.writeInt32(14, created_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            output.writeInt32(15, updated_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            // Field numbers 16 and up produce a tag value of 128 or more, which takes two varint
            // bytes instead of one.
            output.writeInt32(16, pm25_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            output.writeInt32(17, quality_);
        }
        // Lets the base class append whatever it contributes after this class's own fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, subId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, subType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // The size includes the tag, a varint length prefix and the UTF-8 bytes of name_, not
            // its character count.
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, name_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, familyId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, iconId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(8, gatewayId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(9, status_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(10, temp_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(11, humidity_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(13, illum_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(14, created_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(15, updated_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(16, pm25_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            // quality's tag (17 << 3 = 136) takes two bytes, so even quality = 0 adds 3 bytes when
            // its bit is set.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(17, quality_);
        }
        return size;
    }

    @Override
    public DeviceEnvDetectorInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, combined with the wire type (0 for
            // varints, 2 for length-delimited). A tag of 0 means the input has run out.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Tags this class does not know are skipped rather than stored, so they are
                    // lost on re-serialization. A false return, such as an end-group tag, stops
                    // parsing with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 8 = field 1, varint.
                case 8: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // 34 = (4 << 3) | 2: field 4 as a length-delimited string.
                case 34: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 72: {
                    status_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 80: {
                    temp_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 88: {
                    humidity_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                // 104 = 13 << 3, the illum field; the jump from 88 reflects the missing field 12.
                case 104: {
                    illum_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 112: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00004000;
                    break;
                }
                case 120: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00008000;
                    break;
                }
                // 128 = 16 << 3, the first two-byte tag; its bit is 0x1000.
                case 128: {
                    pm25_ = input.readInt32();
                    bitField0_ |= 0x00001000;
                    break;
                }
                case 136: {
                    quality_ = input.readInt32();
                    bitField0_ |= 0x00002000;
                    break;
                }
            }
        }
    }

    public static DeviceEnvDetectorInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceEnvDetectorInfo(), data);
    }

    public static DeviceEnvDetectorInfo parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceEnvDetectorInfo().mergeFrom(input);
    }
}
