/*
 * Carries the result of an appliance-control call as four optional integer fields: an error code,
 * appliance and key ids, and a user id. It encodes and decodes them with the nano protobuf
 * runtime. Setters and mergeFrom raise a presence bit per field in bitField0_, and writeTo and
 * computeSerializedSize consult the same bits, so the encoded output holds only the fields that
 * were set or read. Field numbers differ from CtrlApplianceRequest: here applianceId is field 2
 * and keyId field 3.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CtrlApplianceResponse extends MessageNano {
    /**
     * Zero-length array created lazily by emptyArray and reused afterwards.
     */
    private static volatile CtrlApplianceResponse[] _emptyArray;
    private int applianceId_;
    /**
     * Presence bits: 1 is errorCode_, 2 applianceId_, 4 keyId_ and 8 userId_.
     */
    private int bitField0_;
    private int errorCode_;
    private int keyId_;
    private long userId_;

    public static CtrlApplianceResponse[] emptyArray() {
        // The volatile field lets the unlocked check see a fully built array, and the recheck
        // under the shared lock stops a second allocation when two threads race.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CtrlApplianceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public CtrlApplianceResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // ORs in bit 1 while keeping the other bits, so an error code of 0 set here still counts
        // as present and is written.
        this.bitField0_ = 1 | this.bitField0_;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public CtrlApplianceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 equals ~1, so only the error-code bit drops; -3, -5 and -9 below clear bits 2, 4 and
        // 8 the same way.
        this.bitField0_ &= -2;
        return this;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public CtrlApplianceResponse setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public CtrlApplianceResponse clearApplianceId() {
        this.applianceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getKeyId() {
        return this.keyId_;
    }

    public CtrlApplianceResponse setKeyId(int keyId) {
        this.keyId_ = keyId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasKeyId() {
        return (this.bitField0_ & 4) != 0;
    }

    public CtrlApplianceResponse clearKeyId() {
        this.keyId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public CtrlApplianceResponse setUserId(long userId) {
        this.userId_ = userId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 8) != 0;
    }

    public CtrlApplianceResponse clearUserId() {
        this.userId_ = 0L;
        this.bitField0_ &= -9;
        return this;
    }

    public CtrlApplianceResponse() {
        clear();
    }

    public CtrlApplianceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.applianceId_ = 0;
        this.keyId_ = 0;
        this.userId_ = 0L;
        // A cachedSize of -1 forces the base class to recompute the size after a reset, instead of
        // reusing one taken before the fields changed.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Output order follows field numbers 1, 2, 3, 5. Field 4 has no member and is never
        // emitted.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.applianceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.keyId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt64(5, this.userId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // The total must equal what writeTo emits. For example, errorCode_ = 0 in field 1 still
        // adds 2 bytes once its bit is set, and userId_ = 300 in field 5 adds 1 tag byte plus a
        // 2-byte varint.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.applianceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.keyId_);
        }
        return (this.bitField0_ & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(5, this.userId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CtrlApplianceResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // The varint tags decode as field number times 8: 8 is field 1, 16 field 2, 24 field 3
            // and 40 field 5. 0 is returned when the input runs out.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 40) {
                            // Unrecognised tags are skipped; a false result comes from an
                            // end-group tag and ends the merge early with the fields read so far.
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            this.userId_ = codedInputByteBufferNano.readInt64();
                            this.bitField0_ |= 8;
                        }
                    } else {
                        this.keyId_ = codedInputByteBufferNano.readInt32();
                        this.bitField0_ |= 4;
                    }
                } else {
                    this.applianceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                }
            } else {
                // The last occurrence of a repeated field overwrites earlier ones. Fields already
                // set on this instance and missing from the input stay as they were.
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static CtrlApplianceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException from the base helper.
        return MessageNano.mergeFrom(new CtrlApplianceResponse(), data);
    }

    public static CtrlApplianceResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new CtrlApplianceResponse().mergeFrom(codedInputByteBufferNano);
    }
}
