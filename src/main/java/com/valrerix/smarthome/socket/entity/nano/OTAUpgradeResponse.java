/*
 * Wraps one optional integer error code for the protocol buffer nano wire format. setErrorCode and
 * mergeFrom flag the code as present in bitField0_, and writeTo and computeSerializedSize consult
 * that flag before emitting field 1. clear runs from the constructor and resets the value, the
 * flag and the cached size. The parseFrom methods merge their input into a new instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OTAUpgradeResponse extends MessageNano {
    private static volatile OTAUpgradeResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    /**
     * Lazily builds the single shared empty array under the library lock; volatile lets the
     * unlocked first check see the published array.
     */
    public static OTAUpgradeResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OTAUpgradeResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public OTAUpgradeResponse() {
        clear();
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public OTAUpgradeResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Raising the bit marks the field as present, so even a zero code is written.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public OTAUpgradeResponse clearErrorCode() {
        this.errorCode_ = 0;
        // The mask -2 clears bit 1 alone.
        this.bitField0_ &= -2;
        return this;
    }

    public OTAUpgradeResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // Setting -1 tells MessageNano that the size must be measured again.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // An errorCode of 300 needs a 2-byte varint, and with 1 tag byte the total is 3.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_) : computeSerializedSize;
    }

    public OTAUpgradeResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 means field 1 with varint wire type.
            if (readTag == 8) {
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * A malformed byte array surfaces as InvalidProtocolBufferNanoException from the library's
     * merge.
     */
    public static OTAUpgradeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new OTAUpgradeResponse(), data);
    }

    public static OTAUpgradeResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OTAUpgradeResponse().mergeFrom(codedInputByteBufferNano);
    }
}
