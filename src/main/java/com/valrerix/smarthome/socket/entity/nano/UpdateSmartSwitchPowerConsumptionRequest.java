/*
 * Holds five optional int32 values for a request message and converts them to and from the
 * protobuf nano wire format. Each setter stores a value and raises its own bit in bitField0_, and
 * writeTo, computeSerializedSize and mergeFrom all check those bits, so only fields that were set
 * or read from input are written out. Parsing starts from a cleared instance and overwrites fields
 * in whatever order their tags arrive, so a field that appears twice keeps its last value.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class UpdateSmartSwitchPowerConsumptionRequest extends
        com.google.protobuf.nano.MessageNano {

    /**
     * Shared zero-length array, created on the first emptyArray call and reused afterwards;
     * volatile so a thread that sees it non-null also sees the finished array.
     */
    private static volatile UpdateSmartSwitchPowerConsumptionRequest[] _emptyArray;

    public static UpdateSmartSwitchPowerConsumptionRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                // Checked again inside the lock because another thread may have created the array
                // while this one waited; without the second check two arrays could be made.
                if (_emptyArray == null) {
                    _emptyArray = new UpdateSmartSwitchPowerConsumptionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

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
    public UpdateSmartSwitchPowerConsumptionRequest setFamilyId(int value) {
        familyId_ = value;
        // Marks field 1 present; writeTo relies on this bit, so setFamilyId(0) still sends a 0
        // while a never-set field is omitted.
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
    public UpdateSmartSwitchPowerConsumptionRequest clearFamilyId() {
        familyId_ = 0;
        // Clears only bit 0x01; the presence bits of the other four fields are kept.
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
    public UpdateSmartSwitchPowerConsumptionRequest setDeviceId(int value) {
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
    public UpdateSmartSwitchPowerConsumptionRequest clearDeviceId() {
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
    public UpdateSmartSwitchPowerConsumptionRequest setSubId(int value) {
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
    public UpdateSmartSwitchPowerConsumptionRequest clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 date = 4;
    private int date_;

    /**
     * <code>optional int32 date = 4;</code>
     */
    public int getDate() {
        return date_;
    }

    /**
     * <code>optional int32 date = 4;</code>
     */
    public UpdateSmartSwitchPowerConsumptionRequest setDate(int value) {
        date_ = value;
        // Each field owns one distinct bit, 0x01 through 0x10 in declaration order, so any new
        // field would need the next free bit, 0x20.
        bitField0_ |= 0x00000008;
        return this;
    }

    /**
     * <code>optional int32 date = 4;</code>
     */
    public boolean hasDate() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * <code>optional int32 date = 4;</code>
     */
    public UpdateSmartSwitchPowerConsumptionRequest clearDate() {
        date_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 power = 5;
    private int power_;

    /**
     * <code>optional int32 power = 5;</code>
     */
    public int getPower() {
        return power_;
    }

    /**
     * <code>optional int32 power = 5;</code>
     */
    public UpdateSmartSwitchPowerConsumptionRequest setPower(int value) {
        power_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * <code>optional int32 power = 5;</code>
     */
    public boolean hasPower() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * <code>optional int32 power = 5;</code>
     */
    public UpdateSmartSwitchPowerConsumptionRequest clearPower() {
        power_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public UpdateSmartSwitchPowerConsumptionRequest() {
        // Starts from the cleared state, so every field is zero, no presence bit is set and the
        // cached size is marked stale.
        clear();
    }

    public UpdateSmartSwitchPowerConsumptionRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        date_ = 0;
        power_ = 0;
        // A negative cachedSize tells MessageNano to recompute the size on the next query, so a
        // size cached before clearing is not reused.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field number, each only when its presence bit is set;
        // with no bits set this class writes nothing.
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
            output.writeInt32(4, date_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, power_);
        }
        // Lets the base class append its own output after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must test exactly the same bits as writeTo so the size matches the bytes written;
        // familyId 5 costs one tag byte plus one varint byte, 2 in all, while a negative int32 is
        // sign-extended to a 10-byte varint, 11 in all.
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
                    .computeInt32Size(4, date_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(5, power_);
        }
        return size;
    }

    @Override
    public UpdateSmartSwitchPowerConsumptionRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads tags until the input runs out; readTag returns 0 at the end of the data.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Tags not listed below are skipped by parseUnknownField; a false result, as
                    // at an end-group tag, stops parsing and returns what has been read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number shifted left by three, with wire type 0 for
                // varints: field 1 gives 8 and field 5 gives 5 << 3 = 40.
                case 8: {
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
                    date_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    power_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
            }
        }
    }

    public static UpdateSmartSwitchPowerConsumptionRequest parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Builds a fresh instance and fills it from the whole array; malformed bytes surface as
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new UpdateSmartSwitchPowerConsumptionRequest(), data);
    }

    public static UpdateSmartSwitchPowerConsumptionRequest parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream's current position until a 0 tag or an end-group tag.
        return new UpdateSmartSwitchPowerConsumptionRequest().mergeFrom(input);
    }

    /**
     * Presence bits for the five fields, 0x01 for familyId through 0x10 for power; zero means none
     * is set.
     */
    private int bitField0_;
}
