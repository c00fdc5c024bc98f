/*
 * Response message carrying an error code, a token string, an expiry long and an app key, each
 * with get, set, has and clear accessors. Presence is tracked in bitField0_ rather than by value.
 * writeTo and computeSerializedSize emit only fields whose bit is set, and mergeFrom sets the bit
 * for each field it reads. Setters return this for chaining, and clear() resets all four values
 * and their bits.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetEzTokenResponse extends MessageNano {
    private static volatile GetEzTokenResponse[] _emptyArray;
    /**
     * Presence bits are 1 for the error code, 2 for the token, 4 for expire and 8 for the app key.
     * Every method that tests presence uses these same masks.
     */
    private int bitField0_;
    private int errorCode_;
    private String token_;
    private long expire_;
    private String appKey_;


    public static GetEzTokenResponse[] emptyArray() {
        if (GetEzTokenResponse._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetEzTokenResponse._emptyArray == null) {
                    GetEzTokenResponse._emptyArray = new GetEzTokenResponse[0];
                }
            }
        }
        return GetEzTokenResponse._emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetEzTokenResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Setting the bit makes the field present even when the value is 0, so an explicit zero is
        // still written as field 1.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetEzTokenResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, so only bit 1 is cleared and the other fields keep their presence.
        this.bitField0_ &= -2;
        return this;
    }

    public String getToken() {
        return this.token_;
    }

    public GetEzTokenResponse setToken(String value) {
        // Null is rejected, so a set token bit always comes with a non-null string.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.token_ = value;
            this.bitField0_ |= 2;
            return this;
        }
    }

    public boolean hasToken() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetEzTokenResponse clearToken() {
        this.token_ = "";
        // -3 is ~2. The value goes back to the empty string rather than null.
        this.bitField0_ &= -3;
        return this;
    }

    public long getExpire() {
        return this.expire_;
    }

    public GetEzTokenResponse setExpire(long value) {
        this.expire_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasExpire() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetEzTokenResponse clearExpire() {
        this.expire_ = 0L;
        this.bitField0_ &= -5;
        return this;
    }

    public String getAppKey() {
        return this.appKey_;
    }

    public GetEzTokenResponse setAppKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.appKey_ = value;
            this.bitField0_ |= 8;
            return this;
        }
    }

    public boolean hasAppKey() {
        return (this.bitField0_ & 8) != 0;
    }

    public GetEzTokenResponse clearAppKey() {
        this.appKey_ = "";
        // -9 is ~8, so only the app key's presence bit is dropped.
        this.bitField0_ &= -9;
        return this;
    }

    public GetEzTokenResponse() {
        this.clear();
    }

    public GetEzTokenResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.token_ = "";
        this.expire_ = 0L;
        this.appKey_ = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in number order, 1 to 4, each only if its bit is set. For example, after
     * only setToken and setExpire, just fields 2 and 3 reach the output.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.token_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.expire_);
        }

        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.appKey_);
        }

        super.writeTo(output);
    }

    /**
     * Tests the same bits with the same field numbers as writeTo. If the two differed, the cached
     * size would not match the bytes written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.token_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.expire_);
        }

        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.appKey_);
        }

        return size;
    }

    /**
     * Each case is a protobuf tag: the field number shifted left three bits, plus the wire type. 8
     * is field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint and 34 is field 4
     * length-delimited. Tag 0 means the input is exhausted.
     */
    public GetEzTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.token_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.expire_ = input.readInt64();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.appKey_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                // Unknown tags are skipped, and parsing ends when parseUnknownField returns false.
                // A repeated known tag simply overwrites the earlier value.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Decodes a complete byte array into a new response. Malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static GetEzTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetEzTokenResponse(), data);
    }

    public static GetEzTokenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetEzTokenResponse()).mergeFrom(input);
    }
}
