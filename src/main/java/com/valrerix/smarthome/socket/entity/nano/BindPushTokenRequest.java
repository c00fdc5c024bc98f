/*
 * Carries the push token as optional string field 1 and converts it to and from the protobuf nano
 * wire format. A has-bit in bitField0_ records whether the token was set. writeTo and
 * computeSerializedSize check the same bit, so an unset token is neither written nor counted.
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
 * Request of command 9: the push token to bind (field 1).
 */
public final class BindPushTokenRequest extends MessageNano {

    private static volatile BindPushTokenRequest[] _emptyArray;

    /**
     * Double-checked lazy initialization of the volatile field under the shared nano lock; every
     * call returns the same zero-length array.
     */
    public static BindPushTokenRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BindPushTokenRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private String token_;

    public String getToken() {
        return this.token_;
    }

    public BindPushTokenRequest setToken(String value) {
        // A null token is rejected; clearToken is the way to unset it.
        if (value == null) {
            throw new NullPointerException();
        }
        this.token_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public BindPushTokenRequest clearToken() {
        this.token_ = "";
        // -2 is ~1, so only bit 0, the token's has-bit, is cleared, and the value goes back to the
        // empty string.
        this.bitField0_ &= -2;
        return this;
    }

    public BindPushTokenRequest() {
        clear();
    }

    public BindPushTokenRequest clear() {
        this.bitField0_ = 0;
        this.token_ = "";
        // -1 marks the serialized size as not computed since the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.token_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.token_);
        }
        return size;
    }

    @Override
    public BindPushTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = field 1 << 3 | wire type 2 (length-delimited).
                case 10:
                    this.token_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // Unknown fields are skipped, not kept; parseUnknownField returns false only
                    // on an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static BindPushTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a fresh, cleared instance, whereas mergeFrom on an existing one keeps fields
        // that are absent from the input.
        return MessageNano.mergeFrom(new BindPushTokenRequest(), data);
    }

    public static BindPushTokenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BindPushTokenRequest().mergeFrom(input);
    }
}
