/*
 * Holds a protobuf-nano message with an optional int32 at field 1, an optional int64 at field 2
 * and an optional string at field 3, and converts it to and from wire bytes. Each setter stores a
 * value and raises a bit in bitField0_ (1, 2 or 4). writeTo and computeSerializedSize emit only
 * the fields whose bit is raised, in field order. The string defaults to "" rather than null, and
 * its setter rejects null, so setters and clear keep userMobile_ non-null. mergeFrom reads tags
 * until the end of input, and parseFrom starts from a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InviteJoinFamilyRequest extends MessageNano {
    private static volatile InviteJoinFamilyRequest[] _emptyArray;
    /**
     * Presence flags: 1 marks familyId_, 2 marks userId_ and 4 marks userMobile_.
     */
    private int bitField0_;
    private int familyId_;
    private long userId_;
    /**
     * Defaults to the empty string, not null.
     */
    private String userMobile_;

    public InviteJoinFamilyRequest() {
        this.clear();
    }

    public static InviteJoinFamilyRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InviteJoinFamilyRequest[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public InviteJoinFamilyRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public InviteJoinFamilyRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public InviteJoinFamilyRequest setUserId(long value) {
        this.userId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public InviteJoinFamilyRequest clearUserId() {
        this.userId_ = 0L;
        this.bitField0_ &= -3;
        return this;
    }

    public String getUserMobile() {
        return this.userMobile_;
    }

    public InviteJoinFamilyRequest setUserMobile(String value) {
        if (value == null) {
            // Rejects null up front, so writeString and computeStringSize never receive a null
            // value.
            throw new NullPointerException();
        } else {
            this.userMobile_ = value;
            // An empty string set here still raises bit 4 and is written as the tag plus a zero
            // length byte, 2 bytes in all.
            this.bitField0_ |= 4;
            return this;
        }
    }

    public boolean hasUserMobile() {
        return (this.bitField0_ & 4) != 0;
    }

    public InviteJoinFamilyRequest clearUserMobile() {
        this.userMobile_ = "";
        // -5 is ~4, so this clears only the userMobile_ bit.
        this.bitField0_ &= -5;
        return this;
    }

    public InviteJoinFamilyRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.userId_ = 0L;
        this.userMobile_ = "";
        // With every bit cleared, a reset instance writes none of its own fields.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.userId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            // Strings are written UTF-8 encoded behind a length prefix, and computeStringSize
            // counts the same encoded bytes: an 11-character ASCII value costs 13 bytes (1 tag, 1
            // length, 11 data).
            output.writeString(3, this.userMobile_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }

        // Like writeTo, counts userId_ only when bit 2 is set; a zero set explicitly still adds 2
        // bytes.
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.userId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.userMobile_);
        }

        return size;
    }

    public InviteJoinFamilyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.userId_ = input.readInt64();
                    this.bitField0_ |= 2;
                    break;
                // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2).
                case 26:
                    this.userMobile_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // Unknown fields are skipped; only an end-group tag makes this return false
                    // and ends the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static InviteJoinFamilyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Wraps the bytes, merges them into a fresh instance, and reports malformed input as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new InviteJoinFamilyRequest(), data);
    }

    public static InviteJoinFamilyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new InviteJoinFamilyRequest()).mergeFrom(input);
    }
}
