/*
 * Carries a device-deletion notice as a protobuf-nano message with four optional fields: a 32-bit
 * deviceId, two 64-bit values ieee and ieeeEx, and a 32-bit familyId. As in DeviceCurtainInfo,
 * each setter raises one bit in bitField0_, each clear method drops it, and writeTo and
 * computeSerializedSize act only on fields whose bit is set. mergeFrom fills values and bits from
 * incoming tags. The field numbers are 1, 2, 3 and 6, so familyId's presence bit does not follow
 * its field number.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceDeleteNotification extends MessageNano {
    private static volatile DeviceDeleteNotification[] _emptyArray;
    /**
     * Bits 1, 2, 4 and 8 mark deviceId, ieee, ieeeEx and familyId in that order; familyId owns bit
     * 8 but is field number 6 on the wire.
     */
    private int bitField0_;
    private int deviceId_;
    private int familyId_;
    private long ieeeEx_;
    private long ieee_;

    /**
     * Same lazily created shared empty array as in DeviceCurtainInfo, guarded by a double-checked
     * lock.
     */
    public static DeviceDeleteNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceDeleteNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceDeleteNotification setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceDeleteNotification clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getIeee() {
        return this.ieee_;
    }

    /**
     * Stored as a signed long and written with writeInt64 as field 2, so a negative value takes
     * ten bytes on the wire.
     */
    public DeviceDeleteNotification setIeee(long ieee) {
        this.ieee_ = ieee;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceDeleteNotification clearIeee() {
        this.ieee_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public long getIeeeEx() {
        return this.ieeeEx_;
    }

    public DeviceDeleteNotification setIeeeEx(long ieeeEx) {
        this.ieeeEx_ = ieeeEx;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIeeeEx() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceDeleteNotification clearIeeeEx() {
        this.ieeeEx_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceDeleteNotification setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceDeleteNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public DeviceDeleteNotification() {
        clear();
    }

    /**
     * Resets all four values and the mask together; cachedSize -1 forces the serialized size to be
     * recomputed on the next request.
     */
    public DeviceDeleteNotification clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.ieee_ = 0;
        this.ieeeEx_ = 0;
        this.familyId_ = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.ieee_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt64(3, this.ieeeEx_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // familyId is written as field 6, not 4, even though it uses bit 8; keep these two
            // numbers apart when editing.
            codedOutputByteBufferNano.writeInt32(6, this.familyId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.ieee_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.ieeeEx_);
        }
        // The last field is added in the return expression; the result equals adding it in an if
        // block.
        return (this.bitField0_ & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, this.familyId_) : computeSerializedSize;
    }

    public DeviceDeleteNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.ieee_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.ieeeEx_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 4;
            } else if (readTag == 48) {
                this.familyId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 8;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new notice; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceDeleteNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceDeleteNotification(), data);
    }

    public static DeviceDeleteNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeviceDeleteNotification().mergeFrom(codedInputByteBufferNano);
    }
}
