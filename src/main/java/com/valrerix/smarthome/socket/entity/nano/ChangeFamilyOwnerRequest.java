/*
 * Holds the four optional fields of a family-owner change and converts them to and from the
 * protobuf nano wire format. Each field has its own bit in bitField0_ (1, 2, 4 and 8 for fields 1
 * to 4). Setters set the bit, clear methods reset it together with the value, and writeTo,
 * computeSerializedSize and mergeFrom all use the same bit per field. Only fields whose bit is set
 * are written, so a message built with only setFamilyId and setUserId carries no mobile or
 * password.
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
 * Request of command 305: family id (1), new owner's user id (2) and mobile (3), and the owner's login password (4).
 */
public final class ChangeFamilyOwnerRequest extends MessageNano {

    private static volatile ChangeFamilyOwnerRequest[] _emptyArray;

    /**
     * Double-checked lazy initialization under the shared nano lock; returns the same zero-length
     * array every time.
     */
    public static ChangeFamilyOwnerRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeFamilyOwnerRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 1 is the family id, 2 the user id, 4 the mobile and 8 the password; a zero value with
     * its bit set is still written.
     */
    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return this.familyId_;
    }

    public ChangeFamilyOwnerRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ChangeFamilyOwnerRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Sent as int64, unlike the int32 family id.
     */
    private long userId_;

    public long getUserId() {
        return this.userId_;
    }

    public ChangeFamilyOwnerRequest setUserId(long value) {
        this.userId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ChangeFamilyOwnerRequest clearUserId() {
        this.userId_ = 0L;
        // -3 is ~2, so only the user id's bit is cleared and the other has-bits stay.
        this.bitField0_ &= -3;
        return this;
    }

    private String userMobile_;

    public String getUserMobile() {
        return this.userMobile_;
    }

    public ChangeFamilyOwnerRequest setUserMobile(String value) {
        // Null strings are rejected here and in setPassword; clearUserMobile resets the value to
        // "" and unsets the bit.
        if (value == null) {
            throw new NullPointerException();
        }
        this.userMobile_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasUserMobile() {
        return (this.bitField0_ & 4) != 0;
    }

    public ChangeFamilyOwnerRequest clearUserMobile() {
        this.userMobile_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    private String password_;

    public String getPassword() {
        return this.password_;
    }

    public ChangeFamilyOwnerRequest setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.password_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasPassword() {
        return (this.bitField0_ & 8) != 0;
    }

    public ChangeFamilyOwnerRequest clearPassword() {
        this.password_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public ChangeFamilyOwnerRequest() {
        clear();
    }

    public ChangeFamilyOwnerRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.userId_ = 0L;
        this.userMobile_ = "";
        this.password_ = "";
        // -1 marks the serialized size as not computed since the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.userMobile_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.password_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo bit for bit; a field counted here but not written, or the reverse, would
        // leave the buffer size wrong.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.userMobile_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.password_);
        }
        return size;
    }

    @Override
    public ChangeFamilyOwnerRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until 0 at the end of the input; a field that appears twice keeps its last
        // value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field << 3 | wire type: 8 and 16 are varints for fields 1 and 2, and 26
                // and 34 are length-delimited strings for fields 3 and 4.
                case 8:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.userId_ = input.readInt64();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.userMobile_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.password_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                default:
                    // Unknown fields are skipped, not kept; an end-group tag ends the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ChangeFamilyOwnerRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a fresh, cleared instance, so only fields present in data end up with their
        // bits set.
        return MessageNano.mergeFrom(new ChangeFamilyOwnerRequest(), data);
    }

    public static ChangeFamilyOwnerRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ChangeFamilyOwnerRequest().mergeFrom(input);
    }
}
