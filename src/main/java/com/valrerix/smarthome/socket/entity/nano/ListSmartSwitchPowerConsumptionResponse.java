/*
 * Holds an optional int32 error code, the seven values of ListSmartSwitchPowerConsumptionRequest
 * at field numbers one higher (2 to 8), and a list of SmartSwitchPowerConsumption messages at
 * field 10, and converts them to and from the protocol buffer wire format. Scalar setters record
 * presence in bitField0_, using bits 0x01 to 0x80 for fields 1 to 8. The list is a public array
 * whose null slots are ignored. writeTo and computeSerializedSize walk the same bits and array in
 * the same order, so their byte counts agree. mergeFrom overwrites scalars and appends list
 * entries, and the parseFrom methods apply it to a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class ListSmartSwitchPowerConsumptionResponse extends
        com.google.protobuf.nano.MessageNano {

    private static volatile ListSmartSwitchPowerConsumptionResponse[] _emptyArray;
    /**
     * Returns one shared zero-length array. The volatile field plus a second null check under the
     * library's lock make racing first callers all get the same instance.
     */
    public static ListSmartSwitchPowerConsumptionResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSmartSwitchPowerConsumptionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // Presence bits of the optional fields
    private int bitField0_;

    // optional int32 errorCode = 1;
    private int errorCode_;
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        return errorCode_;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setErrorCode(int value) {
        // Setting 0 still marks field 1 present, so it will be written. Only clearErrorCode
        // removes it.
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearErrorCode() {
        errorCode_ = 0;
        // Dropping bit 0x01 is what keeps field 1 out of the output. The zeroed value alone would
        // not.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 familyId = 2;
    private int familyId_;
    /**
     * <code>optional int32 familyId = 2;</code>
     */
    public int getFamilyId() {
        return familyId_;
    }
    /**
     * <code>optional int32 familyId = 2;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setFamilyId(int value) {
        familyId_ = value;
        // Field 2 uses bit 0x02. Each scalar owns one distinct bit, so presence never leaks
        // between fields.
        bitField0_ |= 0x00000002;
        return this;
    }
    /**
     * <code>optional int32 familyId = 2;</code>
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>optional int32 familyId = 2;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int32 deviceId = 3;
    private int deviceId_;
    /**
     * <code>optional int32 deviceId = 3;</code>
     */
    public int getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>optional int32 deviceId = 3;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setDeviceId(int value) {
        deviceId_ = value;
        // Field 3 uses bit 0x04, and field 4 uses 0x08.
        bitField0_ |= 0x00000004;
        return this;
    }
    /**
     * <code>optional int32 deviceId = 3;</code>
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * <code>optional int32 deviceId = 3;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 subId = 4;
    private int subId_;
    /**
     * <code>optional int32 subId = 4;</code>
     */
    public int getSubId() {
        return subId_;
    }
    /**
     * <code>optional int32 subId = 4;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    /**
     * <code>optional int32 subId = 4;</code>
     */
    public boolean hasSubId() {
        return (bitField0_ & 0x00000008) != 0;
    }
    /**
     * <code>optional int32 subId = 4;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // Enum field 5; only values 0 to 3 are accepted when parsing
    private int statisticType_;
    /**
     * Returns the last stored value, or 0 if none was set. hasStatisticType tells an unset field
     * from a real 0.
     */
    public int getStatisticType() {
        return statisticType_;
    }
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setStatisticType(int value) {
        // Stores the value as given and sets bit 0x10. The 0 to 3 filter applies only while
        // parsing.
        statisticType_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    public boolean hasStatisticType() {
        return (bitField0_ & 0x00000010) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearStatisticType() {
        statisticType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional int32 year = 6;
    private int year_;
    /**
     * <code>optional int32 year = 6;</code>
     */
    public int getYear() {
        return year_;
    }
    /**
     * <code>optional int32 year = 6;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setYear(int value) {
        year_ = value;
        // Field 6 uses bit 0x20, field 7 uses 0x40 and field 8 uses 0x80, which fills the low byte
        // of bitField0_.
        bitField0_ |= 0x00000020;
        return this;
    }
    /**
     * <code>optional int32 year = 6;</code>
     */
    public boolean hasYear() {
        return (bitField0_ & 0x00000020) != 0;
    }
    /**
     * <code>optional int32 year = 6;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearYear() {
        year_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // optional int32 month = 7;
    private int month_;
    /**
     * <code>optional int32 month = 7;</code>
     */
    public int getMonth() {
        return month_;
    }
    /**
     * <code>optional int32 month = 7;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setMonth(int value) {
        month_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    /**
     * <code>optional int32 month = 7;</code>
     */
    public boolean hasMonth() {
        return (bitField0_ & 0x00000040) != 0;
    }
    /**
     * <code>optional int32 month = 7;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearMonth() {
        month_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // optional int32 day = 8;
    private int day_;
    /**
     * <code>optional int32 day = 8;</code>
     */
    public int getDay() {
        return day_;
    }
    /**
     * <code>optional int32 day = 8;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse setDay(int value) {
        day_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }
    /**
     * <code>optional int32 day = 8;</code>
     */
    public boolean hasDay() {
        return (bitField0_ & 0x00000080) != 0;
    }
    /**
     * <code>optional int32 day = 8;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clearDay() {
        day_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // repeated .SmartSwitchPowerConsumption powerConsumptions = 10;
    public com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption[] powerConsumptions;

    public ListSmartSwitchPowerConsumptionResponse() {
        // Defaults come from clear so that construction and reuse start from the same state.
        clear();
    }

    /**
     * Resets every scalar and bit to zero and points powerConsumptions at the shared empty array,
     * so the list is never null after a reset. cachedSize of -1 forces the next size query to
     * recompute.
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        statisticType_ = 0;
        year_ = 0;
        month_ = 0;
        day_ = 0;
        powerConsumptions = com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Scalars are written in field order from 1 to 8, each only when its bit is set, and the
        // list comes after them as field 10.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, deviceId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, subId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, statisticType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, year_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, month_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt32(8, day_);
        }
        // A null array or a zero-length array writes nothing. Each non-null element becomes its
        // own length-delimited field-10 entry.
        if (powerConsumptions != null && powerConsumptions.length > 0) {
            for (int i = 0; i < powerConsumptions.length; i++) {
                com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption element = powerConsumptions[i];
                if (element != null) {
                    output.writeMessage(10, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must match writeTo field for field. Example: errorCode 0 set plus one element whose body
        // is 4 bytes gives 2 + (1 tag + 1 length + 4) = 8.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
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
                    .computeInt32Size(5, statisticType_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(6, year_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(7, month_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(8, day_);
        }
        // Null elements are skipped here exactly as in writeTo. Counting them would make the
        // reported size larger than the bytes written.
        if (powerConsumptions != null && powerConsumptions.length > 0) {
            for (int i = 0; i < powerConsumptions.length; i++) {
                com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption element = powerConsumptions[i];
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    @Override
    public com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // readTag returns 0 at end of input. Varint tags 8 to 64 are fields 1 to 8 (number <<
            // 3).
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false return stops the merge and keeps what
                    // was read.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A field seen twice keeps its last value.
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    familyId_ = input.readInt32();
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
                    // A value outside 0 to 3 is consumed and discarded, and statisticType_ and bit
                    // 0x10 stay as before. Example: raw 9 changes nothing, while raw 1 stores 1
                    // and sets the bit.
                    int rawValue = input.readInt32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            statisticType_ = rawValue;
                            bitField0_ |= 0x00000010;
                            break;
                    }
                    break;
                }
                case 48: {
                    year_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    month_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    // Tag 64 is field 8 (8 << 3 | 0). Field 9 has no case, so it is treated as
                    // unknown and skipped.
                    day_ = input.readInt32();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 82: {
                    // Tag 82 is field 10, length-delimited (10 << 3 | 2).
                    // getRepeatedFieldArrayLength counts the run of consecutive 82 tags so the
                    // array is resized once for the whole run.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano
                            .getRepeatedFieldArrayLength(input, 82);
                    // A null array counts as empty. New entries are appended after existing ones,
                    // so merging twice concatenates the lists.
                    int i = powerConsumptions == null ? 0 : powerConsumptions.length;
                    com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption[] newArray =
                            new com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(powerConsumptions, 0, newArray, 0, i);
                    }
                    // Every element except the last consumes the following tag, which the count
                    // ensures is another 82. Example: 1 held and a run of 2 gives 3 slots; index 1
                    // reads its tag, and index 2 leaves the next tag to the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption();
                    input.readMessage(newArray[i]);
                    powerConsumptions = newArray;
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new instance. Malformed input raises
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream's current position until end of input or until parseUnknownField
        // stops the merge.
        return new com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse().mergeFrom(input);
    }
}
