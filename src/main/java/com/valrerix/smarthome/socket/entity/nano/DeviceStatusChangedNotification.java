/*
 * Carries a device status change as a protobuf-nano message with two fields, deviceId and status,
 * each with a presence bit in bitField0_. Setters and mergeFrom set these bits, the clear methods
 * drop them, and writeTo and computeSerializedSize emit only the fields that are present. When
 * parsing, a status value is kept only if it is 0 or 1.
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
 * 设备状态变化通知.
 */
public final class DeviceStatusChangedNotification extends
        MessageNano {
    /**
     * Shared zero-length array, built once under InternalNano's lock with a double null check and
     * returned on every later call.
     */
    private static volatile DeviceStatusChangedNotification[] _emptyArray;
    public static DeviceStatusChangedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceStatusChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 deviceId = 1;
    private int deviceId_;
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备id
     */
    public int getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备id
     */
    public DeviceStatusChangedNotification setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备id
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     * 设备id
     */
    public DeviceStatusChangedNotification clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // enum status = 2; only 0 and 1 are accepted when parsing
    private int status_;
    /**
     * <code>enum status = 2;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>enum status = 2;</code>
     */
    public DeviceStatusChangedNotification setStatus(int value) {
        status_ = value;
        // Stores any int and marks it present; the 0-or-1 check applies only to values read by
        // mergeFrom.
        bitField0_ |= 0x00000002;
        return this;
    }
    /**
     * <code>enum status = 2;</code>
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>enum status = 2;</code>
     */
    public DeviceStatusChangedNotification clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private int bitField0_;

    public DeviceStatusChangedNotification() {
        clear();
    }

    public DeviceStatusChangedNotification clear() {
        // Resets both fields and both presence bits, and sets cachedSize to -1 so the size is
        // recomputed before its next use.
        bitField0_ = 0;
        deviceId_ = 0;
        status_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(
            CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Status is written as a plain int32 varint under tag 16 (field 2 << 3 | wire type 0).
            output.writeInt32(2, status_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Uses the same conditions as writeTo: the base size plus the cost of each present field.
        // For example, a deviceId of 7 and a status of 1 take 1 + 1 + 1 + 1 = 4 bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, status_);
        }
        return size;
    }

    @Override
    public DeviceStatusChangedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Loops until tag 0 at the end of input, or until parseUnknownField refuses an
            // end-group tag.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    // The varint is always consumed, but for any value other than 0 or 1 the inner
                    // switch does nothing, so status_ and its presence bit keep what they held
                    // before. For example, reading 2 into a fresh message leaves hasStatus false.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            status_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                    }
                    break;
                }
            }
        }
    }

    public static DeviceStatusChangedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses the whole array into a new instance, so only the fields present in the bytes are
        // marked as set.
        return MessageNano.mergeFrom(new DeviceStatusChangedNotification(), data);
    }

    public static DeviceStatusChangedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceStatusChangedNotification()
                .mergeFrom(input);
    }
}
