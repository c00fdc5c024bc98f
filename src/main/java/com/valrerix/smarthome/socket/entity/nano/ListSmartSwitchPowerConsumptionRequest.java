/*
 * Holds up to seven optional int32 values (a family id, device id, sub id, a statistic type kept
 * to 0 to 3 when parsed, and a year, month and day) and converts them to and from the protocol
 * buffer wire format. Each setter stores a value and sets one bit of bitField0_, from 0x01 for
 * field 1 up to 0x40 for field 7. writeTo and computeSerializedSize emit only fields whose bit is
 * set, in field-number order, so the two must check the same bits. mergeFrom reads tags until end
 * of input, and the parseFrom methods wrap it around a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class ListSmartSwitchPowerConsumptionRequest extends
        com.google.protobuf.nano.MessageNano {

    private static volatile ListSmartSwitchPowerConsumptionRequest[] _emptyArray;
    /**
     * Returns one shared zero-length array, created once under the library's lock. The volatile
     * field makes the published instance visible to every thread.
     */
    public static ListSmartSwitchPowerConsumptionRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSmartSwitchPowerConsumptionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // Presence bits of the optional fields
    private int bitField0_;

    // optional int32 familyId = 1;
    private int familyId_;
    /**
     * <code>optional int32 familyId = 1;</code>
     */
    public int getFamilyId() {
        return familyId_;
    }
    /**
     * <code>optional int32 familyId = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setFamilyId(int value) {
        // Any value, including 0, marks field 1 as present, so it will be written.
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>optional int32 familyId = 1;</code>
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>optional int32 familyId = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearFamilyId() {
        // Zeroing the value alone would still write field 1; the bit must also be dropped so
        // hasFamilyId turns false.
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 deviceId = 2;
    private int deviceId_;
    /**
     * <code>optional int32 deviceId = 2;</code>
     */
    public int getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>optional int32 deviceId = 2;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setDeviceId(int value) {
        // Field 2 uses bit 0x02. Each field has its own bit, so setting or clearing one never
        // changes another's presence.
        deviceId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    /**
     * <code>optional int32 deviceId = 2;</code>
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>optional int32 deviceId = 2;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int32 subId = 3;
    private int subId_;
    /**
     * <code>optional int32 subId = 3;</code>
     */
    public int getSubId() {
        return subId_;
    }
    /**
     * <code>optional int32 subId = 3;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setSubId(int value) {
        // Field 3 uses bit 0x04.
        subId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    /**
     * <code>optional int32 subId = 3;</code>
     */
    public boolean hasSubId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * <code>optional int32 subId = 3;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // Enum field 4; only values 0 to 3 are accepted when parsing
    private int statisticType_;
    /**
     * Returns the last stored value, or 0 if none was set. Use hasStatisticType to tell an unset
     * field from a real 0.
     */
    public int getStatisticType() {
        return statisticType_;
    }
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setStatisticType(int value) {
        // Stores the value as given and marks field 4 present with bit 0x08. The 0 to 3 check
        // applies only in mergeFrom.
        statisticType_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    public boolean hasStatisticType() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearStatisticType() {
        statisticType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 year = 5;
    private int year_;
    /**
     * <code>optional int32 year = 5;</code>
     */
    public int getYear() {
        return year_;
    }
    /**
     * <code>optional int32 year = 5;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setYear(int value) {
        // Field 5 uses bit 0x10. Fields 6 and 7 follow with 0x20 and 0x40.
        year_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    /**
     * <code>optional int32 year = 5;</code>
     */
    public boolean hasYear() {
        return (bitField0_ & 0x00000010) != 0;
    }
    /**
     * <code>optional int32 year = 5;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearYear() {
        year_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional int32 month = 6;
    private int month_;
    /**
     * <code>optional int32 month = 6;</code>
     */
    public int getMonth() {
        return month_;
    }
    /**
     * <code>optional int32 month = 6;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setMonth(int value) {
        month_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }
    /**
     * <code>optional int32 month = 6;</code>
     */
    public boolean hasMonth() {
        return (bitField0_ & 0x00000020) != 0;
    }
    /**
     * <code>optional int32 month = 6;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearMonth() {
        month_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // optional int32 day = 7;
    private int day_;
    /**
     * <code>optional int32 day = 7;</code>
     */
    public int getDay() {
        return day_;
    }
    /**
     * <code>optional int32 day = 7;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest setDay(int value) {
        day_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    /**
     * <code>optional int32 day = 7;</code>
     */
    public boolean hasDay() {
        return (bitField0_ & 0x00000040) != 0;
    }
    /**
     * <code>optional int32 day = 7;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clearDay() {
        day_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    public ListSmartSwitchPowerConsumptionRequest() {
        // Puts every field into its default through the same path that reuse takes.
        clear();
    }

    /**
     * Zeroes all seven values and bits. A cachedSize of -1 makes the next size query recompute
     * rather than reuse a stale count.
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        statisticType_ = 0;
        year_ = 0;
        month_ = 0;
        day_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending number, each only when its presence bit is set.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, subId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // The statistic type goes out as a plain int32 under tag 32.
            output.writeInt32(4, statisticType_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, year_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, month_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, day_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must add up exactly what writeTo emits. Example: year 300 gives computeInt32Size(5, 300)
        // = 1 tag byte + 2 varint bytes = 3. A negative int32 takes 10 value bytes, so 11 in
        // total.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(3, subId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(4, statisticType_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(5, year_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(6, month_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(7, day_);
        }
        return size;
    }

    @Override
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Each varint field's tag is its number << 3, so 8, 16, 24 up to 56 stand for fields 1
            // to 7. readTag returns 0 at end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised fields are skipped. A false return ends the merge with the
                    // values read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A field that appears more than once keeps its last value, and its bit is set
                    // again.
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    // A value outside 0 to 3 is read and dropped, so statisticType_ and bit 0x08
                    // stay as they were. Example: raw 5 leaves a never-set field absent, while raw
                    // 2 stores 2 and sets the bit.
                    int rawValue = input.readInt32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            statisticType_ = rawValue;
                            bitField0_ |= 0x00000008;
                            break;
                    }
                    break;
                }
                case 40: {
                    // Tag 40 is field 5 (5 << 3 | 0). Month and day follow under 48 and 56.
                    year_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    month_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    day_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new instance. Malformed data raises
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream's current position until end of input or until parseUnknownField
        // stops the merge.
        return new com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest().mergeFrom(input);
    }
}
