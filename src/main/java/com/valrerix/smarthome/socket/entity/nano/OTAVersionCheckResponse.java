/*
 * Wraps one optional int32 errorCode in field 1 as a protobuf nano message. Bit 1 of bitField0_
 * records whether it is set, and writeTo, computeSerializedSize and mergeFrom all follow that bit.
 * As a result, an explicit 0 is still sent and read back as present, while a cleared code is left
 * out entirely.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.MessageNano;

public final class OTAVersionCheckResponse extends MessageNano {
    private static volatile com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse[] _emptyArray;

    /**
     * Creates the shared zero-length array lazily under the library's lazy-init lock. The volatile
     * field and the second null check give concurrent callers the same instance.
     */
    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse[] emptyArray() {
        if (com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse._emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse._emptyArray == null) {
                    com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse._emptyArray = new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse[0];
                }
            }
        }
        return com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse._emptyArray;
    }

    private int bitField0_;
    private int errorCode_;
    public int getErrorCode() {
        return this.errorCode_;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse setErrorCode(final int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }
    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only the errorCode bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public OTAVersionCheckResponse() {
        this.clear();
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached size as not yet computed after the reset.
        this.cachedSize = -1;
        return this;
    }
    /**
     * For example, errorCode 5 is written as tag byte 8 then value byte 5, two bytes, which
     * matches computeSerializedSize. A negative code takes 11 bytes because int32 is sign-extended
     * to a 10-byte varint.
     */
    public void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }
    public com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later occurrence
                // overwrites an earlier one.
                case 8: {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                }
                default: {
                    // Skips unknown fields; a false result means an end-group tag, which ends the
                    // message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new com.valrerix.smarthome.socket.entity.nano.OTAVersionCheckResponse().mergeFrom(input);
    }
}
