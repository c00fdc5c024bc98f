/*
 * Protocol Buffers nano message carrying one optional int32 error code as field 1. setErrorCode
 * sets presence bit 0x1, and writeTo and computeSerializedSize count the field only while that bit
 * is set. mergeFrom stores a value read under tag 8 and skips every other field. getErrorCode
 * returns 0 when the field is absent, so hasErrorCode is the only way to tell a missing code from
 * an explicit 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetDeviceRGBWResponse extends MessageNano {
    private static volatile SetDeviceRGBWResponse[] _emptyArray;
    /**
     * Bit 0x1 records whether errorCode_ was set or parsed. No other bit is used.
     */
    private int bitField0_;
    private int errorCode_;

    public static SetDeviceRGBWResponse[] emptyArray() {
        if (SetDeviceRGBWResponse._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (SetDeviceRGBWResponse._emptyArray == null) {
                    SetDeviceRGBWResponse._emptyArray = new SetDeviceRGBWResponse[0];
                }
            }
        }
        return SetDeviceRGBWResponse._emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public SetDeviceRGBWResponse setErrorCode(final int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 0x1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public SetDeviceRGBWResponse clearErrorCode() {
        this.errorCode_ = 0;
        // 0xFFFFFFFE clears bit 0x1, so the code is treated as absent and omitted from output.
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
    }

    public SetDeviceRGBWResponse() {
        this.clear();
    }

    public SetDeviceRGBWResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached serialized size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Written whenever the bit is set, even for a value of 0.
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0x0) {
            // Example: errorCode 5 takes a 1-byte tag plus a 1-byte varint, so 2 bytes. An
            // errorCode of -1 takes 1 + 10 = 11 bytes, because negative int32 values are
            // sign-extended to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public SetDeviceRGBWResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown fields are skipped. A false result, such as on an end-group tag,
                    // ends parsing and keeps what was read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    // Any int32 is accepted as is, with no check against a set of known codes. A
                    // repeated field 1 overwrites the earlier value.
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 0x1;
                    continue;
                }
            }
        }
    }

    /**
     * A fresh instance is used, so no earlier state leaks into the result. Malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public static SetDeviceRGBWResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.<SetDeviceRGBWResponse>mergeFrom(new SetDeviceRGBWResponse(), data);
    }

    public static SetDeviceRGBWResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new SetDeviceRGBWResponse().mergeFrom(input);
    }
}
