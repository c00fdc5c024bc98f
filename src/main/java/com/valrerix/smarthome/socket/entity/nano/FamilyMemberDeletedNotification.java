/*
 * Carries the notice that a member was removed from a family, as a protobuf nano message with four
 * optional fields: family id, user id, family name and a default family id. Setters set one
 * presence bit each in bitField0_, and writeTo, computeSerializedSize and mergeFrom use those bits
 * to send, count or record only the fields that are present. The field numbers are 1, 2, 3 and 5,
 * so the default family id is carried as field 5.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FamilyMemberDeletedNotification extends MessageNano {
    private static volatile FamilyMemberDeletedNotification[] _emptyArray;
    /**
     * Presence bits: 1 familyId, 2 userId, 4 familyName, 8 defaultFamilyId.
     */
    private int bitField0_;
    private int defaultFamilyId_;
    private int familyId_;
    private String familyName_;
    private long userId_;

    public static FamilyMemberDeletedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FamilyMemberDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * clear starts familyName_ as "" and every presence bit at zero.
     */
    public FamilyMemberDeletedNotification() {
        clear();
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public FamilyMemberDeletedNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyMemberDeletedNotification clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, so only familyId's bit is cleared; the other clear methods use -3, -5 and -9
        // for their own bits.
        this.bitField0_ &= -2;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public FamilyMemberDeletedNotification setUserId(long value) {
        this.userId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public FamilyMemberDeletedNotification clearUserId() {
        this.userId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public String getFamilyName() {
        return this.familyName_;
    }

    /**
     * A null name throws NullPointerException and leaves the field and its bit unchanged.
     */
    public FamilyMemberDeletedNotification setFamilyName(String value) {
        if (value != null) {
            this.familyName_ = value;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 4) != 0;
    }

    public FamilyMemberDeletedNotification clearFamilyName() {
        this.familyName_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getDefaultFamilyId() {
        return this.defaultFamilyId_;
    }

    public FamilyMemberDeletedNotification setDefaultFamilyId(int value) {
        this.defaultFamilyId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasDefaultFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public FamilyMemberDeletedNotification clearDefaultFamilyId() {
        this.defaultFamilyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public FamilyMemberDeletedNotification clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.userId_ = 0;
        this.familyName_ = "";
        this.defaultFamilyId_ = 0;
        // -1 marks the cached size stale so it is recomputed on the next request.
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
            output.writeString(3, this.familyName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // defaultFamilyId uses field number 5, and it must stay in step with
            // computeSerializedSize and with tag 40 = 5<<3|0 in mergeFrom.
            output.writeInt32(5, this.defaultFamilyId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.familyName_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // Last field returns directly; equivalent to adding and returning size.
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.defaultFamilyId_);
        }
        return size;
    }

    /**
     * Tags are field<<3|wiretype: 8 and 16 are varints for fields 1 and 2, 26 = 3<<3|2 is the
     * length-delimited name, and 40 = 5<<3|0 is field 5; values already set are kept unless the
     * input overwrites them.
     */
    public FamilyMemberDeletedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.userId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag == 26) {
                this.familyName_ = input.readString();
                this.bitField0_ |= 4;
            } else if (tag == 40) {
                this.defaultFamilyId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
     */
    public static FamilyMemberDeletedNotification parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FamilyMemberDeletedNotification(), input);
    }

    /**
     * Consumes tags until tag 0, so an embedded message needs a limit set on the stream by the
     * caller.
     */
    public static FamilyMemberDeletedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FamilyMemberDeletedNotification().mergeFrom(input);
    }
}
