/*
 * Holds a family record as a protobuf nano message with twelve optional fields, and converts it to
 * and from the protobuf wire format. Each setter stores a value and sets that field's bit in
 * bitField0_, each clear method resets the value and drops the bit, and each has method tests the
 * bit. writeTo and computeSerializedSize emit or count only the fields whose bit is set, in
 * field-number order. mergeFrom reads tags from a stream, overwrites the matching fields and sets
 * their bits. parseFrom builds a fresh instance, whose constructor calls clear, and merges the
 * input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FamilyInfo extends MessageNano {
    /**
     * Shared zero-length array, created once on first use under the library's lazy-init lock;
     * volatile so the double-checked read in emptyArray sees a fully built array.
     */
    private static volatile FamilyInfo[] _emptyArray;
    /**
     * Presence bits, one per field: 1 for familyId, doubling in field-number order up to 2048 for
     * isDefault; a field is serialized only when its bit is set.
     */
    private int bitField0_;
    private int created_;
    private int familyId_;
    private boolean isDefault_;
    private String language_;
    private String location_;
    private String name_;
    private String timeZone_;
    private int type_;
    private int updated_;
    private long userId_;
    private String userMobile_;
    private String userName_;

    public static FamilyInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Rechecked inside the lock so two threads that both passed the outer check still
                // create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new FamilyInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Going through clear means string fields start as "" rather than null and every presence bit
     * starts at zero.
     */
    public FamilyInfo() {
        clear();
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public FamilyInfo setFamilyId(int value) {
        this.familyId_ = value;
        // Setting the bit marks the field present, so writeTo sends it even when the value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyInfo clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1 in two's complement, so this clears only bit 0 and keeps the others; the later
        // clear methods use -3, -5, … -2049 the same way for their own bit.
        this.bitField0_ &= -2;
        return this;
    }

    public int getType() {
        return this.type_;
    }

    public FamilyInfo setType(int value) {
        this.type_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public FamilyInfo clearType() {
        this.type_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    public FamilyInfo setUserId(long value) {
        this.userId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 4) != 0;
    }

    public FamilyInfo clearUserId() {
        this.userId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getUserMobile() {
        return this.userMobile_;
    }

    /**
     * A null value throws NullPointerException before anything is stored, so the field and its
     * presence bit stay as they were.
     */
    public FamilyInfo setUserMobile(String value) {
        if (value != null) {
            this.userMobile_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserMobile() {
        return (this.bitField0_ & 8) != 0;
    }

    public FamilyInfo clearUserMobile() {
        // Reset to "" rather than null, so getUserMobile still returns a non-null string after
        // clearing.
        this.userMobile_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getUserName() {
        return this.userName_;
    }

    public FamilyInfo setUserName(String value) {
        if (value != null) {
            this.userName_ = value;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserName() {
        return (this.bitField0_ & 16) != 0;
    }

    public FamilyInfo clearUserName() {
        this.userName_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public FamilyInfo setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 32) != 0;
    }

    public FamilyInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public String getLanguage() {
        return this.language_;
    }

    public FamilyInfo setLanguage(String value) {
        if (value != null) {
            this.language_ = value;
            this.bitField0_ |= 64;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 64) != 0;
    }

    public FamilyInfo clearLanguage() {
        this.language_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public String getTimeZone() {
        return this.timeZone_;
    }

    public FamilyInfo setTimeZone(String value) {
        if (value != null) {
            this.timeZone_ = value;
            this.bitField0_ |= 128;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasTimeZone() {
        return (this.bitField0_ & 128) != 0;
    }

    public FamilyInfo clearTimeZone() {
        this.timeZone_ = "";
        this.bitField0_ &= -129;
        return this;
    }

    public String getLocation() {
        return this.location_;
    }

    public FamilyInfo setLocation(String value) {
        if (value != null) {
            this.location_ = value;
            this.bitField0_ |= 256;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasLocation() {
        return (this.bitField0_ & 256) != 0;
    }

    public FamilyInfo clearLocation() {
        this.location_ = "";
        this.bitField0_ &= -257;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public FamilyInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 512) != 0;
    }

    public FamilyInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public FamilyInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public FamilyInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public boolean getIsDefault() {
        return this.isDefault_;
    }

    public FamilyInfo setIsDefault(boolean value) {
        this.isDefault_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasIsDefault() {
        return (this.bitField0_ & 2048) != 0;
    }

    public FamilyInfo clearIsDefault() {
        this.isDefault_ = false;
        this.bitField0_ &= -2049;
        return this;
    }

    /**
     * Resets every value to its default and every presence bit to zero, so nothing will be written
     * until a setter or mergeFrom runs again.
     */
    public FamilyInfo clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.type_ = 0;
        this.userId_ = 0;
        this.userMobile_ = "";
        this.userName_ = "";
        this.name_ = "";
        this.language_ = "";
        this.timeZone_ = "";
        this.location_ = "";
        this.created_ = 0;
        this.updated_ = 0;
        this.isDefault_ = false;
        // -1 tells MessageNano that any stored size is stale, so the next size request recomputes
        // it through computeSerializedSize.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields go out in ascending field number and only if their bit is set, so a field set to 0 or
     * "" is still sent while a cleared field is omitted.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.type_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.userId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.userMobile_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.userName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.name_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(7, this.language_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeString(8, this.timeZone_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeString(9, this.location_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.created_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.updated_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeBool(12, this.isDefault_);
        }
        super.writeTo(output);
    }

    /**
     * Must test the same bits and use the same field numbers and types as writeTo; if the two
     * disagree, the size reported for a message will not match the bytes written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.userId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.userMobile_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.userName_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.name_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.language_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.timeZone_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.location_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.created_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.updated_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            // The last field returns directly instead of adding and falling through; the result is
            // the same.
            return size + CodedOutputByteBufferNano.computeBoolSize(12, this.isDefault_);
        }
        return size;
    }

    /**
     * Merges into the current values: fields absent from the input keep their value and bit, and a
     * field that appears twice in the input ends with the last value read.
     */
    public FamilyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input (or its current limit) is exhausted, which ends the
            // message.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Each tag is the field number shifted left by 3 with the wire type in the low
                // bits, e.g. 8 = 1<<3|0 (varint, field 1), 34 = 4<<3|2 (length-delimited, field
                // 4), 96 = 12<<3|0 (varint, field 12).
                case 8:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.type_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.userId_ = input.readInt64();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.userMobile_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.userName_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    this.name_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 58:
                    this.language_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 66:
                    this.timeZone_ = input.readString();
                    this.bitField0_ |= 128;
                    break;
                case 74:
                    this.location_ = input.readString();
                    this.bitField0_ |= 256;
                    break;
                case 80:
                    this.created_ = input.readInt32();
                    this.bitField0_ |= 512;
                    break;
                case 88:
                    this.updated_ = input.readInt32();
                    this.bitField0_ |= 1024;
                    break;
                case 96:
                    this.isDefault_ = input.readBool();
                    this.bitField0_ |= 2048;
                    break;
                default:
                    // Tags for unknown fields are skipped and not stored; parseUnknownField
                    // returns false on an end-group tag, which ends reading of this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Malformed or truncated bytes surface as InvalidProtocolBufferNanoException.
     */
    public static FamilyInfo parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FamilyInfo(), input);
    }

    /**
     * Reads until tag 0, so when this message is embedded in a larger stream, the caller must have
     * set a limit at the message's end.
     */
    public static FamilyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FamilyInfo().mergeFrom(input);
    }
}
