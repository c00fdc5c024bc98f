/*
 * Holds one alarm record of thirteen optional fields (eleven integers and two strings) and
 * converts it to and from protobuf nano wire format. The setters and clear methods keep one
 * presence bit per field in bitField0_, and that is the only shared state. writeTo and
 * computeSerializedSize both read it to emit or count present fields, and mergeFrom sets it as
 * tags arrive. Parsing is stricter than setting for one field: mergeFrom keeps an alarm type only
 * in a fixed range, while setAlarmType stores any int. The parseFrom helpers run mergeFrom on a
 * new, cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class DeviceAlarmInfo extends
        com.google.protobuf.nano.MessageNano {

    /**
     * A zero-length array shared by every caller of emptyArray, built lazily and published through
     * the volatile field.
     */
    private static volatile DeviceAlarmInfo[] _emptyArray;

    // Presence bits for the optional fields, one bit per field number.
    private int bitField0_;

    /**
     * Double-checked locking on the library lock means at most one array is ever created, even
     * when first calls race.
     */
    public static DeviceAlarmInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public DeviceAlarmInfo setFamilyId(int value) {
        familyId_ = value;
        // Bit order follows this message's own field numbers, so field 1 here is familyId, not
        // gatewayId as in DeviceAddedNotification.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public DeviceAlarmInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Declared as long and sent as int64, so ids above the int range survive a round trip.
     */
    private long gatewayId_;

    public long getGatewayId() {
        return gatewayId_;
    }

    public DeviceAlarmInfo setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public DeviceAlarmInfo clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private int deviceId_;

    public int getDeviceId() {
        return deviceId_;
    }

    public DeviceAlarmInfo setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public DeviceAlarmInfo clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    private int subId_;

    public int getSubId() {
        return subId_;
    }

    public DeviceAlarmInfo setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public DeviceAlarmInfo clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    private int subType_;

    public int getSubType() {
        return subType_;
    }

    public DeviceAlarmInfo setSubType(int value) {
        subType_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasSubType() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public DeviceAlarmInfo clearSubType() {
        subType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    private int alarmType_;

    public int getAlarmType() {
        return alarmType_;
    }

    /**
     * Stores any int and raises the bit, so writeTo will send it. A later mergeFrom of those bytes
     * keeps only values 0 to 9.
     */
    public DeviceAlarmInfo setAlarmType(int value) {
        alarmType_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasAlarmType() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public DeviceAlarmInfo clearAlarmType() {
        alarmType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    private int alarmTime_;

    public int getAlarmTime() {
        return alarmTime_;
    }

    public DeviceAlarmInfo setAlarmTime(int value) {
        alarmTime_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasAlarmTime() {
        return (bitField0_ & 0x00000040) != 0;
    }

    public DeviceAlarmInfo clearAlarmTime() {
        alarmTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    /**
     * Encoded as int64, so computeSerializedSize counts up to ten varint bytes for large or
     * negative values.
     */
    private long alarmId_;

    public long getAlarmId() {
        return alarmId_;
    }

    public DeviceAlarmInfo setAlarmId(long value) {
        alarmId_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasAlarmId() {
        return (bitField0_ & 0x00000080) != 0;
    }

    public DeviceAlarmInfo clearAlarmId() {
        alarmId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    private int released_;

    public int getReleased() {
        return released_;
    }

    public DeviceAlarmInfo setReleased(int value) {
        released_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    public boolean hasReleased() {
        return (bitField0_ & 0x00000100) != 0;
    }

    public DeviceAlarmInfo clearReleased() {
        released_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    private int alarmValue_;

    public int getAlarmValue() {
        return alarmValue_;
    }

    public DeviceAlarmInfo setAlarmValue(int value) {
        alarmValue_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }

    public boolean hasAlarmValue() {
        return (bitField0_ & 0x00000200) != 0;
    }

    public DeviceAlarmInfo clearAlarmValue() {
        alarmValue_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    private java.lang.String deviceName_;

    public java.lang.String getDeviceName() {
        return deviceName_;
    }

    /**
     * Rejects null with a NullPointerException. As a result, deviceName_ is never null, and
     * writeTo and computeStringSize can use it without a check.
     */
    public DeviceAlarmInfo setDeviceName(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceName_ = value;
        bitField0_ |= 0x00000400;
        return this;
    }

    public boolean hasDeviceName() {
        return (bitField0_ & 0x00000400) != 0;
    }

    /**
     * Once cleared, the name reads back as "", so only hasDeviceName tells an absent name from an
     * empty one that was explicitly set.
     */
    public DeviceAlarmInfo clearDeviceName() {
        deviceName_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    private int roomId_;

    public int getRoomId() {
        return roomId_;
    }

    public DeviceAlarmInfo setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000800) != 0;
    }

    public DeviceAlarmInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    private java.lang.String roomName_;

    public java.lang.String getRoomName() {
        return roomName_;
    }

    /**
     * Has the same null rule as setDeviceName; roomName_ likewise always holds a non-null string.
     */
    public DeviceAlarmInfo setRoomName(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        roomName_ = value;
        bitField0_ |= 0x00001000;
        return this;
    }

    public boolean hasRoomName() {
        return (bitField0_ & 0x00001000) != 0;
    }

    public DeviceAlarmInfo clearRoomName() {
        roomName_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    public DeviceAlarmInfo() {
        clear();
    }

    /**
     * Resets the string fields to "" rather than null, keeping the getters non-null for every
     * fresh or cleared instance.
     */
    public DeviceAlarmInfo clear() {
        bitField0_ = 0;
        familyId_ = 0;
        gatewayId_ = 0L;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        alarmType_ = 0;
        alarmTime_ = 0;
        alarmId_ = 0L;
        released_ = 0;
        alarmValue_ = 0;
        deviceName_ = "";
        roomId_ = 0;
        roomName_ = "";
        cachedSize = -1;
        return this;
    }

    /**
     * Fields 11 and 13 are written as length-prefixed UTF-8 strings; every other field is a
     * varint. An empty string whose bit is set is still written as its tag plus a zero length.
     */
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, deviceId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, subId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, subType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, alarmType_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, alarmTime_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt64(8, alarmId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeInt32(9, released_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(10, alarmValue_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeString(11, deviceName_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            output.writeInt32(12, roomId_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            output.writeString(13, roomName_);
        }
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo bit for bit, so any field added to one method must be added to the other.
     * For a string field, the size is tag plus length plus UTF-8 bytes. For example, roomName_ =
     * "ab" alone gives 1 + 1 + 2 = 4.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(3, deviceId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(4, subId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(5, subType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(6, alarmType_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(7, alarmTime_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(8, alarmId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(9, released_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(10, alarmValue_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(11, deviceName_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(12, roomId_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(13, roomName_);
        }
        return size;
    }

    public DeviceAlarmInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised field numbers are skipped rather than rejected, so input that
                    // carries extra fields still parses.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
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
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    // Only known alarm types (0..9) are accepted; others are dropped.
                    int value = input.readInt32();
                    // A value such as 12 has already been consumed by readInt32, so parsing
                    // continues at the next tag. In that case alarmType_ and its bit keep whatever
                    // they held before this tag.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            alarmType_ = value;
                            bitField0_ |= 0x00000020;
                            break;
                    }
                    break;
                }
                case 56: {
                    alarmTime_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    alarmId_ = input.readInt64();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 72: {
                    released_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 80: {
                    alarmValue_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                // Tag 90 is field 11 with wire type 2 (11 << 3 | 2), a length-delimited string.
                case 90: {
                    deviceName_ = input.readString();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 96: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                // Tag 106 is 13 << 3 | 2, the length-delimited room name.
                case 106: {
                    roomName_ = input.readString();
                    bitField0_ |= 0x00001000;
                    break;
                }
            }
        }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException from the library's static
     * mergeFrom, which fills the new instance.
     */
    public static DeviceAlarmInfo parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new DeviceAlarmInfo(), data);
    }

    public static DeviceAlarmInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until the input's end, so the caller must bound the input to this one message.
        return new DeviceAlarmInfo().mergeFrom(input);
    }
}
