/*
 * Models a device-control request with six optional fields: four int32 values (device id, sub id,
 * sub type, status) and two int64 values (gateway and user ids). It is encoded with the nano
 * protobuf runtime. Each setter and each field read in mergeFrom raises its own bit in bitField0_.
 * writeTo and computeSerializedSize then include exactly the fields with a raised bit. clear drops
 * every value and bit and invalidates the cached size, and both parseFrom helpers start from a
 * freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CtrlDeviceRequest extends MessageNano {
    /**
     * Zero-length array that emptyArray creates once and then returns to every caller.
     */
    private static volatile CtrlDeviceRequest[] _emptyArray;
    /**
     * Presence bits, one per field in field-number order: 1 deviceId_, 2 subId_, 4 subType_, 8
     * gatewayId_, 16 status_, 32 userId_.
     */
    private int bitField0_;
    private int deviceId_;
    private long gatewayId_;
    private int status_;
    private int subId_;
    private int subType_;
    private long userId_;

    public static CtrlDeviceRequest[] emptyArray() {
        // Double-checked locking: once the volatile field is non-null the lock is skipped, and the
        // second null check inside the shared nano lock keeps racing threads from creating
        // separate arrays.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CtrlDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public CtrlDeviceRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        // Presence follows the setter rather than the value, so setDeviceId(0) is still written
        // and hasDeviceId returns true.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public CtrlDeviceRequest clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1 in two's complement, so only bit 1 is cleared; the later clear methods use -3,
        // -5, -9, -17 and -33 for bits 2, 4, 8, 16 and 32.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public CtrlDeviceRequest setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public CtrlDeviceRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public CtrlDeviceRequest setSubType(int subType) {
        this.subType_ = subType;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public CtrlDeviceRequest clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public CtrlDeviceRequest setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        // gatewayId_ is a long and goes on the wire as int64 in field 4, unlike the int32 fields
        // around it.
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 8) != 0;
    }

    public CtrlDeviceRequest clearGatewayId() {
        this.gatewayId_ = 0L;
        this.bitField0_ &= -9;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public CtrlDeviceRequest setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 16) != 0;
    }

    public CtrlDeviceRequest clearStatus() {
        this.status_ = 0;
        // -17 equals ~16, so only the status bit is dropped and the other five bits stay.
        this.bitField0_ &= -17;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public CtrlDeviceRequest setUserId(long userId) {
        this.userId_ = userId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 32) != 0;
    }

    public CtrlDeviceRequest clearUserId() {
        this.userId_ = 0L;
        // -33 equals ~32 and clears only the user-id bit.
        this.bitField0_ &= -33;
        return this;
    }

    public CtrlDeviceRequest() {
        clear();
    }

    public CtrlDeviceRequest clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.gatewayId_ = 0L;
        this.status_ = 0;
        this.userId_ = 0L;
        // -1 marks the cached size stale in the nano base class, so a size query after clearing
        // recomputes instead of returning the old total.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in order 1 to 6, each guarded by its presence bit, so an unset field
        // adds no bytes.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt64(4, this.gatewayId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.status_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeInt64(6, this.userId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Each present field adds its tag byte plus a varint. For example, gatewayId_ = 300 in
        // field 4 costs 1 + 2 = 3 bytes, and a negative status_ costs 1 + 10 because int32
        // negatives are sign-extended to 10 bytes. The result must match writeTo byte for byte.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(4, this.gatewayId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.status_);
        }
        return (this.bitField0_ & 32) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(6, this.userId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CtrlDeviceRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A varint tag is field number times 8, so 8, 16, 24, 32, 40 and 48 map to fields 1
            // through 6. A tag of 0 means the input is used up and returns this.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    // Unknown tags are skipped; a false return comes from an
                                    // end-group tag and ends the merge with whatever fields were
                                    // read.
                                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    // A later copy of the same field overwrites the earlier one.
                                    // Fields absent from the input keep the values this instance
                                    // already had.
                                    this.userId_ = codedInputByteBufferNano.readInt64();
                                    this.bitField0_ |= 32;
                                }
                            } else {
                                this.status_ = codedInputByteBufferNano.readInt32();
                                this.bitField0_ |= 16;
                            }
                        } else {
                            this.gatewayId_ = codedInputByteBufferNano.readInt64();
                            this.bitField0_ |= 8;
                        }
                    } else {
                        this.subType_ = codedInputByteBufferNano.readInt32();
                        this.bitField0_ |= 4;
                    }
                } else {
                    this.subId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                }
            } else {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static CtrlDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException from the base helper.
        return MessageNano.mergeFrom(new CtrlDeviceRequest(), data);
    }

    public static CtrlDeviceRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new CtrlDeviceRequest().mergeFrom(codedInputByteBufferNano);
    }
}
