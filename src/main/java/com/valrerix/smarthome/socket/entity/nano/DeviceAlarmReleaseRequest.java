/*
 * Encodes four optional 32-bit integers (familyId, deviceId, subId, subType) as protobuf nano
 * fields 1, 3, 4 and 5. Bits 1, 2, 4 and 8 of bitField0_ record which were set, and writeTo,
 * computeSerializedSize and mergeFrom all key on those same bits. Values are primitives, so a
 * field can be present with value 0, which differs from an absent field only through its bit.
 * clear, called by the constructor, zeroes every value and bit and marks the cached size stale.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceAlarmReleaseRequest extends MessageNano {
    /**
     * Lazily created shared empty array, guarded by the library lock and a volatile double check.
     */
    private static volatile DeviceAlarmReleaseRequest[] _emptyArray;
    private int bitField0_;
    private int deviceId_;
    private int familyId_;
    private int subId_;
    private int subType_;

    public static DeviceAlarmReleaseRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmReleaseRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    /**
     * Setting 0 still marks the field present, so writeTo emits an explicit zero.
     */
    public DeviceAlarmReleaseRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceAlarmReleaseRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, dropping only the familyId bit.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceAlarmReleaseRequest setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceAlarmReleaseRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceAlarmReleaseRequest setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceAlarmReleaseRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceAlarmReleaseRequest setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceAlarmReleaseRequest clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public DeviceAlarmReleaseRequest() {
        clear();
    }

    public DeviceAlarmReleaseRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each set field is written as a varint; a negative int32 is sign-extended and takes ten bytes
     * plus its tag.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(3, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(4, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(5, this.subType_);
        }
        // Unknown fields kept by the superclass are written after the known ones.
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.subId_);
        }
        // computeInt32Size includes the tag byte, so deviceId 5 counts 1 + 1 = 2 bytes and -1
        // counts 1 + 10 = 11.
        return (this.bitField0_ & 8) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(5, this.subType_) : size;
    }

    /**
     * Tags 8, 24, 32 and 40 are fields 1, 3, 4 and 5 as varints; a repeated field overwrites its
     * earlier value, and any other tag goes to parseUnknownField, whose false result ends parsing.
     */
    public DeviceAlarmReleaseRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 24) {
                    if (tag == 32) {
                        this.subId_ = input.readInt32();
                        this.bitField0_ |= 4;
                    } else if (tag != 40) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.subType_ = input.readInt32();
                        this.bitField0_ |= 8;
                    }
                } else {
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 2;
                }
            } else {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    /**
     * Parses into a fresh request; malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static DeviceAlarmReleaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeviceAlarmReleaseRequest) MessageNano.mergeFrom(new DeviceAlarmReleaseRequest(), data);
    }

    public static DeviceAlarmReleaseRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceAlarmReleaseRequest().mergeFrom(input);
    }
}
