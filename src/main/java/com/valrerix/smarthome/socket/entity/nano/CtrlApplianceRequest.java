/*
 * Holds the four optional integer fields of an appliance-control request and converts them to and
 * from the protobuf wire format through the nano runtime. Each setter stores a value and raises
 * one bit in bitField0_. writeTo and computeSerializedSize emit only the fields whose bit is set,
 * and mergeFrom raises the same bits as it reads. clear resets every value and bit and marks the
 * cached size stale; the constructor relies on it. The parseFrom helpers merge input into a fresh
 * instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CtrlApplianceRequest extends MessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray, created on first use.
     */
    private static volatile CtrlApplianceRequest[] _emptyArray;
    private int applianceId_;
    /**
     * Presence bits: 1 is applianceId_, 2 keyId_, 4 irCode_ and 8 userId_. A field whose bit is
     * clear is not written, and its has method reports false.
     */
    private int bitField0_;
    private int irCode_;
    private int keyId_;
    private long userId_;

    public static CtrlApplianceRequest[] emptyArray() {
        // Double-checked locking: the volatile read skips the lock once the array exists, and the
        // second check under the shared nano lock stops two racing threads from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CtrlApplianceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public CtrlApplianceRequest setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        // Marks the field present, so a value of 0 set here is still written by writeTo and
        // reported by hasApplianceId.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public CtrlApplianceRequest clearApplianceId() {
        this.applianceId_ = 0;
        // In two's complement -2 is ~1, so only bit 1 is cleared; the other clear methods use -3,
        // -5 and -9 the same way for bits 2, 4 and 8.
        this.bitField0_ &= -2;
        return this;
    }

    public int getKeyId() {
        return this.keyId_;
    }

    public CtrlApplianceRequest setKeyId(int keyId) {
        this.keyId_ = keyId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasKeyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public CtrlApplianceRequest clearKeyId() {
        this.keyId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getIrCode() {
        return this.irCode_;
    }

    public CtrlApplianceRequest setIrCode(int irCode) {
        this.irCode_ = irCode;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIrCode() {
        return (this.bitField0_ & 4) != 0;
    }

    public CtrlApplianceRequest clearIrCode() {
        this.irCode_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public CtrlApplianceRequest setUserId(long userId) {
        this.userId_ = userId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 8) != 0;
    }

    public CtrlApplianceRequest clearUserId() {
        this.userId_ = 0L;
        this.bitField0_ &= -9;
        return this;
    }

    public CtrlApplianceRequest() {
        clear();
    }

    public CtrlApplianceRequest clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.keyId_ = 0;
        this.irCode_ = 0;
        this.userId_ = 0L;
        // -1 tells the nano base class that any stored size is stale, so the next size query calls
        // computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order 1, 2, 3, 5. Field 4 is neither written here nor
        // recognised by mergeFrom.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.keyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.irCode_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt64(5, this.userId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Each present field adds its tag byte plus a varint; for example applianceId_ = 5 in
        // field 1 costs 2 bytes. A negative int32 is encoded as a 10-byte varint.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.keyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.irCode_);
        }
        return (this.bitField0_ & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(5, this.userId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CtrlApplianceRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left 3 bits plus wire type 0 for varints, so 8 is
            // field 1, 16 field 2, 24 field 3 and 40 field 5. A tag of 0 marks the end of input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 40) {
                            // Any other tag, including field 4 as tag 32, is skipped.
                            // parseUnknownField returns false on an end-group tag, which stops
                            // parsing and keeps the fields read so far.
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            // If a field repeats in the input, the last value wins. Fields absent
                            // from the input keep whatever this instance already held.
                            this.userId_ = codedInputByteBufferNano.readInt64();
                            this.bitField0_ |= 8;
                        }
                    } else {
                        this.irCode_ = codedInputByteBufferNano.readInt32();
                        this.bitField0_ |= 4;
                    }
                } else {
                    this.keyId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                }
            } else {
                this.applianceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static CtrlApplianceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CtrlApplianceRequest(), data);
    }

    public static CtrlApplianceRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // The fresh instance means only values from this stream end up in the result.
        return new CtrlApplianceRequest().mergeFrom(codedInputByteBufferNano);
    }
}
