/*
 * Describes an added device as a protocol buffer nano message with four optional fields: a device
 * id (int32, field 1), two int64 values ieee and ieeeEx (fields 2 and 3) and a family id (int32,
 * field 4). Each field owns one bit of bitField0_, with values 1, 2, 4 and 8 in field order.
 * Setters and mergeFrom set those bits, the clear methods reset them, and writeTo and
 * computeSerializedSize check them in the same order. This keeps the size reported for a
 * notification consistent with the bytes it writes, and a parsed notification reports through its
 * has methods exactly which fields arrived.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceAddNotification extends MessageNano {

    /**
     * Single shared empty array, built on first call; volatile publication plus the inner null
     * check keep racing threads from creating two.
     */
    private static volatile DeviceAddNotification[] _emptyArray;
    /**
     * Presence bits: 1 deviceId_, 2 ieee_, 4 ieeeEx_, 8 familyId_; the field order here does not
     * match the bit order.
     */
    private int bitField0_;
    private int deviceId_;
    private int familyId_;
    private long ieeeEx_;
    private long ieee_;

    public static DeviceAddNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAddNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceAddNotification setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceAddNotification clearDeviceId() {
        this.deviceId_ = 0;
        // -2 clears bit value 1, so only deviceId_ is marked absent.
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public long getIeee() {
        return this.ieee_;
    }

    public DeviceAddNotification setIeee(long value) {
        this.ieee_ = value;
        this.bitField0_ = this.bitField0_ | 2;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceAddNotification clearIeee() {
        this.ieee_ = 0;
        // -3 keeps every bit but value 2, the flag for ieee_.
        this.bitField0_ = this.bitField0_ & -3;
        return this;
    }

    public long getIeeeEx() {
        return this.ieeeEx_;
    }

    public DeviceAddNotification setIeeeEx(long value) {
        this.ieeeEx_ = value;
        this.bitField0_ = this.bitField0_ | 4;
        return this;
    }

    public boolean hasIeeeEx() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceAddNotification clearIeeeEx() {
        this.ieeeEx_ = 0;
        // -5 removes only ieeeEx_'s bit (value 4).
        this.bitField0_ = this.bitField0_ & -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceAddNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ = this.bitField0_ | 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceAddNotification clearFamilyId() {
        this.familyId_ = 0;
        // -9 is the complement of 8 and clears only familyId_'s flag.
        this.bitField0_ = this.bitField0_ & -9;
        return this;
    }

    public DeviceAddNotification() {
        clear();
    }

    public DeviceAddNotification clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.ieee_ = 0;
        this.ieeeEx_ = 0;
        this.familyId_ = 0;
        // Forces the next size request to recompute rather than reuse a length from before the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in ascending field number, with familyId_ last even though it is declared
     * before the ieee fields; unset fields produce no bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.ieee_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.ieeeEx_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.familyId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.ieee_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.ieeeEx_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // Example: deviceId 7 and ieee -1 set, the others unset, give 2 bytes (tag + 1 varint
            // byte) plus 11 bytes (tag + 10-byte varint for a negative int64) = 13.
            return size + CodedOutputByteBufferNano.computeInt32Size(4, this.familyId_);
        }
        return size;
    }

    /**
     * Merges into the existing object: each recognised field read overwrites its value and sets
     * its bit, and fields absent from the input keep their current state.
     */
    public DeviceAddNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.ieee_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.ieeeEx_ = input.readInt64();
                this.bitField0_ |= 4;
            } else if (tag != 32) {
                // Unknown tags are skipped and discarded; parsing stops if the skip returns false.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 8;
            }
        }
        return this;
    }

    public static DeviceAddNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // On malformed bytes MessageNano.mergeFrom throws InvalidProtocolBufferNanoException
        // instead of returning a notification.
        return MessageNano.mergeFrom(new DeviceAddNotification(), data);
    }

    /**
     * Reads until the stream yields tag 0, so the caller controls where the message ends through
     * the input's limit.
     */
    public static DeviceAddNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceAddNotification().mergeFrom(input);
    }
}
