/*
 * Holds one smoke-alarm record as a protobuf-nano message with thirteen scalar fields, each paired
 * with a bit in bitField0_ that marks it as present. Setters and mergeFrom set that bit, while the
 * clear methods and clear() reset it. writeTo and computeSerializedSize emit only fields whose bit
 * is set, so a field set to zero is still sent and an untouched field is left out. mergeFrom
 * overwrites fields in place, so merging into an existing instance keeps any field the input
 * lacks. The parseFrom helpers start from a fresh instance, so their results carry only what the
 * bytes contain.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 烟雾报警器信息
 */
public final class DeviceSmokeInfo extends
        MessageNano {
    /**
     * Shared zero-length array that emptyArray creates on its first call and reuses after that. It
     * is volatile so that a thread that sees it as non-null also sees the finished array.
     */
    private static volatile DeviceSmokeInfo[] _emptyArray;
    public static DeviceSmokeInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking: the lock is taken only while the array is still null, and
            // the second null check inside stops two threads that both passed the first check from
            // each creating an array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceSmokeInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 deviceId = 1;
    private int deviceId_;
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备编号
     */
    public int getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备编号
     */
    public DeviceSmokeInfo setDeviceId(int value) {
        deviceId_ = value;
        // Marks field 1 as present. writeTo and computeSerializedSize test this same bit, so
        // setDeviceId(0) still causes deviceId to be written.
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备编号
     */
    public boolean hasDeviceId() {
        // Reports presence, not a non-zero value: it is true after setDeviceId(0) or after parsing
        // tag 8, and false after clearDeviceId or clear().
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备编号
     */
    public DeviceSmokeInfo clearDeviceId() {
        deviceId_ = 0;
        // Clears only bit 0x1 and leaves the other presence bits alone; for example, a bitField0_
        // of 0x3 becomes 0x2.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // int32 subId = 2;
    private int subId_;
    /**
     * <code>int32 subId = 2;</code>
     * 子设备编号
     */
    public int getSubId() {
        return subId_;
    }
    /**
     * <code>int32 subId = 2;</code>
     * 子设备编号
     */
    public DeviceSmokeInfo setSubId(int value) {
        subId_ = value;
        // Each field takes the next power-of-two bit in declaration order: subId 0x2, subType 0x4,
        // and so on up to updated at 0x1000. These masks must match the ones in writeTo,
        // computeSerializedSize and mergeFrom.
        bitField0_ |= 0x00000002;
        return this;
    }
    /**
     * <code>int32 subId = 2;</code>
     * 子设备编号
     */
    public boolean hasSubId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>int32 subId = 2;</code>
     * 子设备编号
     */
    public DeviceSmokeInfo clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // int32 subType = 3;
    private int subType_;
    /**
     * <code>int32 subType = 3;</code>
     * 智能设备类型
     */
    public int getSubType() {
        return subType_;
    }
    /**
     * <code>int32 subType = 3;</code>
     * 智能设备类型
     */
    public DeviceSmokeInfo setSubType(int value) {
        subType_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    /**
     * <code>int32 subType = 3;</code>
     * 智能设备类型
     */
    public boolean hasSubType() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * <code>int32 subType = 3;</code>
     * 智能设备类型
     */
    public DeviceSmokeInfo clearSubType() {
        subType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // string name = 4;
    private String name_;
    /**
     * <code>string name = 4;</code>
     * 设备名称
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 4;</code>
     * 设备名称
     */
    public DeviceSmokeInfo setName(String value) {
        if (value == null) {
            // Throws before touching any state, so a rejected call leaves both name_ and its
            // presence bit as they were.
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    /**
     * <code>string name = 4;</code>
     * 设备名称
     */
    public boolean hasName() {
        return (bitField0_ & 0x00000008) != 0;
    }
    /**
     * <code>string name = 4;</code>
     * 设备名称
     */
    public DeviceSmokeInfo clearName() {
        // Resets to the empty string, as clear() does, so getName returns "" after a clear.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // int32 familyId = 5;
    private int familyId_;
    /**
     * <code>int32 familyId = 5;</code>
     * 设备所在的家庭id
     */
    public int getFamilyId() {
        return familyId_;
    }
    /**
     * <code>int32 familyId = 5;</code>
     * 设备所在的家庭id
     */
    public DeviceSmokeInfo setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    /**
     * <code>int32 familyId = 5;</code>
     * 设备所在的家庭id
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000010) != 0;
    }
    /**
     * <code>int32 familyId = 5;</code>
     * 设备所在的家庭id
     */
    public DeviceSmokeInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // int32 roomId = 6;
    private int roomId_;
    /**
     * <code>int32 roomId = 6;</code>
     * 所在房间编号
     */
    public int getRoomId() {
        return roomId_;
    }
    /**
     * <code>int32 roomId = 6;</code>
     * 所在房间编号
     */
    public DeviceSmokeInfo setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }
    /**
     * <code>int32 roomId = 6;</code>
     * 所在房间编号
     */
    public boolean hasRoomId() {
        return (bitField0_ & 0x00000020) != 0;
    }
    /**
     * <code>int32 roomId = 6;</code>
     * 所在房间编号
     */
    public DeviceSmokeInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // int32 iconId = 7;
    private int iconId_;
    /**
     * <code>int32 iconId = 7;</code>
     * 图标id
     */
    public int getIconId() {
        return iconId_;
    }
    /**
     * <code>int32 iconId = 7;</code>
     * 图标id
     */
    public DeviceSmokeInfo setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    /**
     * <code>int32 iconId = 7;</code>
     * 图标id
     */
    public boolean hasIconId() {
        return (bitField0_ & 0x00000040) != 0;
    }
    /**
     * <code>int32 iconId = 7;</code>
     * 图标id
     */
    public DeviceSmokeInfo clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // int64 gatewayId = 8;
    private long gatewayId_;
    /**
     * <code>int64 gatewayId = 8;</code>
     * 网关id
     */
    public long getGatewayId() {
        return gatewayId_;
    }
    /**
     * <code>int64 gatewayId = 8;</code>
     * 网关id
     */
    public DeviceSmokeInfo setGatewayId(long value) {
        // gatewayId is the only 64-bit field; it is stored as a long and encoded with writeInt64
        // and computeInt64Size.
        gatewayId_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }
    /**
     * <code>int64 gatewayId = 8;</code>
     * 网关id
     */
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000080) != 0;
    }
    /**
     * <code>int64 gatewayId = 8;</code>
     * 网关id
     */
    public DeviceSmokeInfo clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // int32 status = 9;
    private int status_;
    /**
     * <code>int32 status = 9;</code>
     * 设备状态
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 9;</code>
     * 设备状态
     */
    public DeviceSmokeInfo setStatus(int value) {
        status_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }
    /**
     * <code>int32 status = 9;</code>
     * 设备状态
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x00000100) != 0;
    }
    /**
     * <code>int32 status = 9;</code>
     * 设备状态
     */
    public DeviceSmokeInfo clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    // int32 value = 10;
    private int value_;
    /**
     * <code>int32 value = 10;</code>
     * 数值
     */
    public int getValue() {
        return value_;
    }
    /**
     * <code>int32 value = 10;</code>
     * 数值
     */
    public DeviceSmokeInfo setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }
    /**
     * <code>int32 value = 10;</code>
     * 数值
     */
    public boolean hasValue() {
        return (bitField0_ & 0x00000200) != 0;
    }
    /**
     * <code>int32 value = 10;</code>
     * 数值
     */
    public DeviceSmokeInfo clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    // int32 batteryLevel = 13;
    private int batteryLevel_;
    /**
     * <code>int32 batteryLevel = 13;</code>
     * 电池电量
     */
    public int getBatteryLevel() {
        return batteryLevel_;
    }
    /**
     * <code>int32 batteryLevel = 13;</code>
     * 电池电量
     */
    public DeviceSmokeInfo setBatteryLevel(int value) {
        batteryLevel_ = value;
        // batteryLevel is field 13 but uses the next free bit, 0x400, because presence bits follow
        // declaration order rather than field numbers, and this message has no fields 11 or 12.
        bitField0_ |= 0x00000400;
        return this;
    }
    /**
     * <code>int32 batteryLevel = 13;</code>
     * 电池电量
     */
    public boolean hasBatteryLevel() {
        return (bitField0_ & 0x00000400) != 0;
    }
    /**
     * <code>int32 batteryLevel = 13;</code>
     * 电池电量
     */
    public DeviceSmokeInfo clearBatteryLevel() {
        batteryLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    // int32 created = 14;
    private int created_;
    /**
     * <code>int32 created = 14;</code>
     * 创建时间
     */
    public int getCreated() {
        return created_;
    }
    /**
     * <code>int32 created = 14;</code>
     * 创建时间
     */
    public DeviceSmokeInfo setCreated(int value) {
        created_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }
    /**
     * <code>int32 created = 14;</code>
     * 创建时间
     */
    public boolean hasCreated() {
        return (bitField0_ & 0x00000800) != 0;
    }
    /**
     * <code>int32 created = 14;</code>
     * 创建时间
     */
    public DeviceSmokeInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    // int32 updated = 15;
    private int updated_;
    /**
     * <code>int32 updated = 15;</code>
     * 更新时间
     */
    public int getUpdated() {
        return updated_;
    }
    /**
     * <code>int32 updated = 15;</code>
     * 更新时间
     */
    public DeviceSmokeInfo setUpdated(int value) {
        updated_ = value;
        bitField0_ |= 0x00001000;
        return this;
    }
    /**
     * <code>int32 updated = 15;</code>
     * 更新时间
     */
    public boolean hasUpdated() {
        return (bitField0_ & 0x00001000) != 0;
    }
    /**
     * <code>int32 updated = 15;</code>
     * 更新时间
     */
    public DeviceSmokeInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    /**
     * Presence mask for all thirteen fields, bits 0x1 through 0x1000. The constructor sets it
     * through clear().
     */
    private int bitField0_;

    public DeviceSmokeInfo() {
        clear();
    }

    public DeviceSmokeInfo clear() {
        // Zeroing the mask makes every has... method return false, so a cleared message writes no
        // field bytes.
        bitField0_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        // Uses the empty string rather than null, so getName returns "" before any call to
        // setName.
        name_ = "";
        familyId_ = 0;
        roomId_ = 0;
        iconId_ = 0;
        gatewayId_ = 0L;
        status_ = 0;
        value_ = 0;
        batteryLevel_ = 0;
        created_ = 0;
        updated_ = 0;
        // -1 marks the serialized size as not yet computed, so MessageNano recomputes it through
        // computeSerializedSize instead of reusing a stale value.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in ascending field-number order, and only when their presence bit is
        // set, so a fully cleared message writes nothing here.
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
            // For example, a gatewayId of 5 writes the tag byte 64 (field 8 << 3, varint wire type
            // 0) followed by the varint 5.
            output.writeInt64(8, gatewayId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeInt32(9, status_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(10, value_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeInt32(13, batteryLevel_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            output.writeInt32(14, created_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            output.writeInt32(15, updated_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base-class size and adds the encoded length of each present field, using
        // exactly the same conditions as writeTo. If the two disagree, a buffer sized from this
        // value will not match what writeTo produces.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // computeInt32Size counts the tag plus the varint. For example, a deviceId of 1 costs
            // 2 bytes (tag 8, then value 1), while a negative int32 is sign-extended to a ten-byte
            // varint.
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
            // Counts the tag, the length prefix and the UTF-8 bytes of name_; a 3-character ASCII
            // name costs 1 + 1 + 3 = 5 bytes.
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
                    .computeInt32Size(10, value_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(13, batteryLevel_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(14, created_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(15, updated_);
        }
        return size;
    }

    @Override
    public DeviceSmokeInfo mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads tags until tag 0 or until parseUnknownField refuses a tag. Each field case
        // overwrites the earlier value, so when a tag appears twice, the last value read wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the merge normally.
                case 0:
                    return this;
                default: {
                    // Tags not listed below, such as those for fields 11 or 12, are skipped
                    // according to their wire type and parsing continues. A false result, returned
                    // for an end-group tag, ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number << 3 | the wire type: 8 is field 1 as a varint, 34
                // is field 4 as length-delimited data, and 104 is field 13 as a varint.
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
                case 34: {
                    // Reads a length prefix, then that many UTF-8 bytes.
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
                    // Reads a 64-bit varint for field 8 (tag 64), matching the writeInt64 used in
                    // writeTo.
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
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 104: {
                    batteryLevel_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 112: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 120: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00001000;
                    break;
                }
            }
        }
    }

    public static DeviceSmokeInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses the whole array into a fresh instance via MessageNano.mergeFrom, which throws
        // InvalidProtocolBufferNanoException on malformed input.
        return MessageNano.mergeFrom(new DeviceSmokeInfo(), data);
    }

    public static DeviceSmokeInfo parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Uses a fresh instance so that no earlier field values carry into the result, then reads
        // from the stream until mergeFrom returns.
        return new DeviceSmokeInfo()
                .mergeFrom(input);
    }
}
