/*
 * Carries an optional int32 errorCode as field 1 and converts it to and from the protobuf nano
 * wire format. Its has-bit in bitField0_ tells an explicit 0 apart from an absent code:
 * hasErrorCode is true only after setErrorCode or a parsed field 1.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Reply of command 10 with an optional errorCode (field 1).
 */
public final class BindPushTokenResponse extends MessageNano {

    private static volatile BindPushTokenResponse[] _emptyArray;

    /**
     * Double-checked lazy initialization under the shared nano lock; returns the same zero-length
     * array every time.
     */
    public static BindPushTokenResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BindPushTokenResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return this.errorCode_;
    }

    public BindPushTokenResponse setErrorCode(int value) {
        // Any int is accepted; a negative value is written as a 10-byte varint, because int32 is
        // sign-extended to 64 bits on the wire.
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public BindPushTokenResponse clearErrorCode() {
        this.errorCode_ = 0;
        // &= -2 (that is, ~1) clears only the has-bit, so writeTo then omits the field.
        this.bitField0_ &= -2;
        return this;
    }

    public BindPushTokenResponse() {
        clear();
    }

    public BindPushTokenResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must check the same bit as writeTo, because the size computed here is used to size the
        // output buffer.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public BindPushTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 = field 1 << 3 | wire type 0 (varint).
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // Any other field is skipped and not kept; an end-group tag stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static BindPushTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a fresh, cleared instance, so an absent field 1 leaves hasErrorCode false
        // and getErrorCode 0.
        return MessageNano.mergeFrom(new BindPushTokenResponse(), data);
    }

    public static BindPushTokenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BindPushTokenResponse().mergeFrom(input);
    }
}
