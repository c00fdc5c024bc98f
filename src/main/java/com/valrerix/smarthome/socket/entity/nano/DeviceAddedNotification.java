/*
 * Holds a message of five optional integer fields and converts it to and from protobuf nano wire
 * format. Each setter stores a value and raises that field's bit in bitField0_, and each clear
 * method zeroes the value and drops the bit. writeTo and computeSerializedSize emit or count only
 * fields whose bit is up. mergeFrom reads tags until the input ends, and both parseFrom methods
 * start it on a freshly cleared instance. Getters alone cannot tell an unset field from one set to
 * zero; the has methods can.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class DeviceAddedNotification extends
        com.google.protobuf.nano.MessageNano {

    /**
     * A shared zero-length array, created once and published through the volatile field so that
     * later readers see the finished object.
     */
    private static volatile DeviceAddedNotification[] _emptyArray;

    // Presence bits for the optional fields, one bit per field number.
    private int bitField0_;

    /**
     * Uses double-checked locking on the library-wide lazy-init lock. The outer check skips the
     * lock once the array exists, and the inner check stops two racing first callers from each
     * creating one.
     */
    public static DeviceAddedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    private long gatewayId_;

    public long getGatewayId() {
        return gatewayId_;
    }

    public DeviceAddedNotification setGatewayId(long value) {
        gatewayId_ = value;
        // Bit 0x01 marks field 1 present. writeTo tests this same bit, so a gateway id set to 0 is
        // still written once this line has run.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public DeviceAddedNotification clearGatewayId() {
        // Resetting the value as well as the bit keeps getGatewayId returning 0 for an absent
        // field, the same as after clear().
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private int deviceId_;

    public int getDeviceId() {
        return deviceId_;
    }

    public DeviceAddedNotification setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public DeviceAddedNotification clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private long ieee_;

    public long getIeee() {
        return ieee_;
    }

    public DeviceAddedNotification setIeee(long value) {
        ieee_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasIeee() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public DeviceAddedNotification clearIeee() {
        ieee_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    private long ieeeEx_;

    public long getIeeeEx() {
        return ieeeEx_;
    }

    public DeviceAddedNotification setIeeeEx(long value) {
        ieeeEx_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasIeeeEx() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public DeviceAddedNotification clearIeeeEx() {
        ieeeEx_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public DeviceAddedNotification setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public DeviceAddedNotification clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public DeviceAddedNotification() {
        clear();
    }

    /**
     * Restores every default and drops all presence bits. The constructor relies on this, and one
     * instance can be reused for a new parse.
     */
    public DeviceAddedNotification clear() {
        bitField0_ = 0;
        gatewayId_ = 0L;
        deviceId_ = 0;
        ieee_ = 0L;
        ieeeEx_ = 0L;
        familyId_ = 0;
        // Marks the cached serialized size as not computed, so a size recorded before the reset is
        // not reused.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes the present fields in ascending field number.
     */
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, ieee_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt64(4, ieeeEx_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, familyId_);
        }
        super.writeTo(output);
    }

    /**
     * Must test exactly the bits writeTo tests, or a length prefix taken from this size would not
     * match the bytes written. For example, deviceId_ = 5 alone costs 1 tag byte plus 1 value
     * byte, 2 in all. deviceId_ = -1 costs 1 + 10, because a negative int32 is sign-extended to
     * ten varint bytes.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(3, ieee_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(4, ieeeEx_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(5, familyId_);
        }
        return size;
    }

    /**
     * Each tag is the field number shifted left three bits plus the wire type, so field 2 as a
     * varint arrives as 2 << 3 | 0 = 16. A field seen twice keeps its last value. Fields absent
     * from the input keep whatever this instance already held.
     */
    public DeviceAddedNotification mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Putting default first does not change matching. An unrecognised tag is skipped,
                // and a false result, which parseUnknownField gives for a group-end tag, ends the
                // parse there.
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    ieee_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    ieeeEx_ = input.readInt64();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
            }
        }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException from the library's static
     * mergeFrom.
     */
    public static DeviceAddedNotification parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new DeviceAddedNotification(), data);
    }

    public static DeviceAddedNotification parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeviceAddedNotification().mergeFrom(input);
    }
}
