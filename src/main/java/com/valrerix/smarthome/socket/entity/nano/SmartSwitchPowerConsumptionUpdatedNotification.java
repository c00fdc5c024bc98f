/*
 * Protocol Buffers nano message with five optional int32 fields: family id (1), device id (2), sub
 * id (3), date (4) and power (5). Each setter stores its value and sets one bit in bitField0_.
 * writeTo and computeSerializedSize include only fields whose bit is set, and mergeFrom sets those
 * bits as it reads tags 8 to 40. The date is carried as a single int32 and is not interpreted
 * here. A getter on an absent field returns 0, so check the has method to tell absent from 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SmartSwitchPowerConsumptionUpdatedNotification extends MessageNano {
    /**
     * Shared zero-length array, lazily created under the library lock. The double null check keeps
     * exactly one instance, and volatile publishes it to threads that skip the lock.
     */
    private static volatile SmartSwitchPowerConsumptionUpdatedNotification[] _emptyArray;
    private int date_;
    private int familyId_;
    private int deviceId_;
    private int subId_;
    private int power_;
    /**
     * Presence bits: 0x1 familyId, 0x2 deviceId, 0x4 subId, 0x8 date, 0x10 power. These follow
     * field numbers 1 to 5, not the order of the declarations above.
     */
    private int bitField0_;

    public static SmartSwitchPowerConsumptionUpdatedNotification[] emptyArray() {
        if (SmartSwitchPowerConsumptionUpdatedNotification._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (SmartSwitchPowerConsumptionUpdatedNotification._emptyArray == null) {
                    SmartSwitchPowerConsumptionUpdatedNotification._emptyArray = new SmartSwitchPowerConsumptionUpdatedNotification[0];
                }
            }
        }
        return SmartSwitchPowerConsumptionUpdatedNotification._emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification setFamilyId(final int value) {
        this.familyId_ = value;
        this.bitField0_ |= 0x1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification setDeviceId(final int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 0x2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification setSubId(final int value) {
        this.subId_ = value;
        this.bitField0_ |= 0x4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
    }

    public int getDate() {
        return this.date_;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification setDate(final int value) {
        this.date_ = value;
        this.bitField0_ |= 0x8;
        return this;
    }

    public boolean hasDate() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clearDate() {
        this.date_ = 0;
        // 0xFFFFFFF7 is the complement of 0x8, so only the date bit is cleared.
        this.bitField0_ &= 0xFFFFFFF7;
        return this;
    }

    public int getPower() {
        return this.power_;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification setPower(final int value) {
        this.power_ = value;
        // Power uses the fifth bit, 0x10, the only mask here above 0x8.
        this.bitField0_ |= 0x10;
        return this;
    }

    public boolean hasPower() {
        return (this.bitField0_ & 0x10) != 0x0;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clearPower() {
        this.power_ = 0;
        // 0xFFFFFFEF is the complement of 0x10 and clears only the power bit.
        this.bitField0_ &= 0xFFFFFFEF;
        return this;
    }

    public SmartSwitchPowerConsumptionUpdatedNotification() {
        this.clear();
    }

    public SmartSwitchPowerConsumptionUpdatedNotification clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.date_ = 0;
        this.power_ = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it from the cleared
        // fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Each field is written under its field number only when its bit is set. A value
        // explicitly set to 0 still produces a tag and a 1-byte value.
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            output.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            output.writeInt32(3, this.subId_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            output.writeInt32(4, this.date_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            output.writeInt32(5, this.power_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: familyId 12, deviceId 300 and power 5 give 2 + 3 + 2 = 7 bytes. Each has a
        // 1-byte tag, and 300 needs a 2-byte varint. A negative value such as a subId of -1 would
        // add 11 bytes.
        if ((this.bitField0_ & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.date_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.power_);
        }
        return size;
    }

    @Override
    public SmartSwitchPowerConsumptionUpdatedNotification mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 and tag 40 is field 5, by field number << 3 with wire type 0. A tag
            // of 0 ends the loop at the end of input.
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unrecognized fields are skipped. A false return, such as on an end-group
                    // tag, ends parsing and keeps the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 16: {
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                case 24: {
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 0x4;
                    continue;
                }
                case 32: {
                    this.date_ = input.readInt32();
                    this.bitField0_ |= 0x8;
                    continue;
                }
                case 40: {
                    // 40 = 5 << 3. Any int32 is accepted, and a later occurrence of field 5
                    // overwrites an earlier one.
                    this.power_ = input.readInt32();
                    this.bitField0_ |= 0x10;
                    continue;
                }
            }
        }
    }

    /**
     * Merges into a new instance. Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static SmartSwitchPowerConsumptionUpdatedNotification parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.<SmartSwitchPowerConsumptionUpdatedNotification>mergeFrom(new SmartSwitchPowerConsumptionUpdatedNotification(), data);
    }

    /**
     * Same parse as the byte-array form but on an existing coded stream, reading until tag 0 or an
     * end-group tag.
     */
    public static SmartSwitchPowerConsumptionUpdatedNotification parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new SmartSwitchPowerConsumptionUpdatedNotification().mergeFrom(input);
    }
}
