/*
 * Carries two optional int values, an error code and a device id, and converts them to and from
 * the protobuf nano wire format. Each setter stores its value and raises that field's bit in
 * bitField0_. writeTo and computeSerializedSize emit only flagged fields, so a field set to 0 is
 * still sent, while a cleared or never-set field is left out. mergeFrom reads tags until the input
 * ends and raises the same bits. The parseFrom helpers run it on a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteDeviceResponse extends MessageNano {
    /**
     * Shared zero-length array, built once on first use by emptyArray; volatile so the unlocked
     * first null check sees a fully published array.
     */
    private static volatile DeleteDeviceResponse[] _emptyArray;
    /**
     * Presence flags: bit 1 means errorCode_ was set, bit 2 means deviceId_ was set.
     */
    private int bitField0_;
    private int deviceId_;
    private int errorCode_;

    public static DeleteDeviceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the library-wide lock so that two threads passing the first
                // check together create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new DeleteDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteDeviceResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only the errorCode bit drops and the deviceId bit stays as it was.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeleteDeviceResponse setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteDeviceResponse clearDeviceId() {
        this.deviceId_ = 0;
        // -3 is ~2, clearing only the deviceId bit.
        this.bitField0_ &= -3;
        return this;
    }

    public DeleteDeviceResponse() {
        clear();
    }

    public DeleteDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.deviceId_ = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it instead of
        // reusing an old count.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Field 1 is written as a varint: an error code of 5 takes the tag byte 8 plus one
            // value byte, while a negative code is sign-extended to ten value bytes.
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.deviceId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        // Must test the same bits as writeTo so the size matches the bytes written; errorCode 5
        // and deviceId 300 add 2 + 3 = 5 bytes to the base count.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteDeviceResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag yields 0 once the input is exhausted, which is the normal exit through the
            // else branch.
            if (readTag != 0) {
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0) and 16 is field 2, varint;
                // nothing is cleared first, so a repeated tag keeps the last value read.
                if (readTag == 8) {
                    this.errorCode_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.deviceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    public static DeleteDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes a whole byte array into a new instance; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteDeviceResponse(), data);
    }

    public static DeleteDeviceResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteDeviceResponse().mergeFrom(codedInputByteBufferNano);
    }
}
