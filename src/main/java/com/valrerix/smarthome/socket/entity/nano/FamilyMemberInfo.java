/*
 * Holds one family member record as a protobuf nano message with ten optional fields, numbered 1
 * to 10 on the wire: two ids, four strings and four ints. Each setter stores a value and raises
 * that field's bit in bitField0_, each has* reads the bit, and each clear* resets both the value
 * and the bit. writeTo and computeSerializedSize check the same bits in field-number order, so
 * only fields that were set or parsed are emitted, even when their value is zero or empty.
 * mergeFrom reads tags until the input ends and overwrites only the fields present in the stream,
 * leaving the others and their bits as they were.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FamilyMemberInfo extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; it is volatile so the double-checked
     * locking there publishes the finished array to other threads.
     */
    private static volatile FamilyMemberInfo[] _emptyArray;
    /**
     * Presence mask with one bit per field: 1 familyId, 2 userId, 4 userMobile, 8 userName, 16
     * userGender, 32 userAvatar, 64 type, 128 status, 256 created, 512 updated.
     */
    private int bitField0_;
    private int created_;
    private int familyId_;
    private int status_;
    private int type_;
    private int updated_;
    private String userAvatar_;
    private String userGender_;
    private long userId_;
    private String userMobile_;
    private String userName_;

    /**
     * Returns the same cached empty array on every call after the first; the second null check
     * inside the lock stops two threads that both saw null from each creating an array.
     */
    public static FamilyMemberInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FamilyMemberInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    /**
     * Marks the field present even when the value is 0, so a zero id is still written out; only
     * clearFamilyId removes it from the output.
     */
    public FamilyMemberInfo setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * True after setFamilyId or after field 1 was parsed, even if the value is 0; getFamilyId
     * alone cannot tell an absent field from a zero one.
     */
    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyMemberInfo clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1 in two's complement, so this drops only bit 1 and keeps every other presence
        // bit; each clear method below uses the same pattern with its own bit.
        this.bitField0_ &= -2;
        return this;
    }

    public long getUserId() {
        return this.userId_;
    }

    /**
     * Kept as a 64-bit value and written with writeInt64 under field 2, while the other numeric
     * fields go out as int32.
     */
    public FamilyMemberInfo setUserId(long userId) {
        this.userId_ = userId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public FamilyMemberInfo clearUserId() {
        this.userId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public String getUserMobile() {
        return this.userMobile_;
    }

    /**
     * Null is rejected with NullPointerException before any state changes, so the old value and
     * its bit stay as they were; clearUserMobile is the way to unset the field.
     */
    public FamilyMemberInfo setUserMobile(String userMobile) {
        if (userMobile != null) {
            this.userMobile_ = userMobile;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserMobile() {
        return (this.bitField0_ & 4) != 0;
    }

    public FamilyMemberInfo clearUserMobile() {
        // Resets to an empty string rather than null, so no path in this class leaves a string
        // field null.
        this.userMobile_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public String getUserName() {
        return this.userName_;
    }

    public FamilyMemberInfo setUserName(String userName) {
        if (userName != null) {
            this.userName_ = userName;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserName() {
        return (this.bitField0_ & 8) != 0;
    }

    public FamilyMemberInfo clearUserName() {
        this.userName_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getUserGender() {
        return this.userGender_;
    }

    public FamilyMemberInfo setUserGender(String userGender) {
        if (userGender != null) {
            this.userGender_ = userGender;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserGender() {
        return (this.bitField0_ & 16) != 0;
    }

    public FamilyMemberInfo clearUserGender() {
        this.userGender_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public String getUserAvatar() {
        return this.userAvatar_;
    }

    public FamilyMemberInfo setUserAvatar(String userAvatar) {
        if (userAvatar != null) {
            this.userAvatar_ = userAvatar;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasUserAvatar() {
        return (this.bitField0_ & 32) != 0;
    }

    public FamilyMemberInfo clearUserAvatar() {
        this.userAvatar_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public int getType() {
        return this.type_;
    }

    public FamilyMemberInfo setType(int type) {
        this.type_ = type;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasType() {
        return (this.bitField0_ & 64) != 0;
    }

    public FamilyMemberInfo clearType() {
        this.type_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public FamilyMemberInfo setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 128) != 0;
    }

    public FamilyMemberInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public FamilyMemberInfo setCreated(int created) {
        this.created_ = created;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 256) != 0;
    }

    public FamilyMemberInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public FamilyMemberInfo setUpdated(int updated) {
        this.updated_ = updated;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 512) != 0;
    }

    public FamilyMemberInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    /**
     * Starts from clear() so the string fields begin as empty strings and no field counts as
     * present.
     */
    public FamilyMemberInfo() {
        clear();
    }

    public FamilyMemberInfo clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.userId_ = 0;
        this.userMobile_ = "";
        this.userName_ = "";
        this.userGender_ = "";
        this.userAvatar_ = "";
        this.type_ = 0;
        this.status_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the cached serialized size as stale, so the next size query calls
        // computeSerializedSize again.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Emits set fields in ascending field number. An int32 field such as created or status that
     * holds a negative value takes ten bytes of varint, because protobuf sign-extends int32 to 64
     * bits.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.userMobile_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.userName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeString(5, this.userGender_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(6, this.userAvatar_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeInt32(7, this.type_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeInt32(8, this.status_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeInt32(9, this.created_);
        }
        if ((this.bitField0_ & 512) != 0) {
            codedOutputByteBufferNano.writeInt32(10, this.updated_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must count exactly the fields writeTo emits, with the same field numbers and types, because
     * the output is sized from this result; adding a field to one method and not the other breaks
     * serialization. Example: with only familyId = 5 set, the size is 1 tag byte plus 1 varint
     * byte, which is 2.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.userMobile_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.userName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.userGender_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.userAvatar_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.type_);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.status_);
        }
        if ((this.bitField0_ & 256) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, this.created_);
        }
        // The last field is folded into the return and adds field 10's size only when bit 512 is
        // set.
        return (this.bitField0_ & 512) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(10, this.updated_) : computeSerializedSize;
    }

    /**
     * Each tag is fieldNumber << 3 | wireType: 8 is field 1 as a varint, 16 is field 2 as a
     * varint, 26 is field 3 length-delimited (3*8+2), and 80 is field 10 as a varint. A field that
     * appears twice keeps its last value.
     */
    public FamilyMemberInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted, which ends a normal parse.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.familyId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.userId_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                this.userMobile_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 4;
            } else if (readTag == 34) {
                this.userName_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 8;
            } else if (readTag == 42) {
                this.userGender_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 16;
            } else if (readTag == 50) {
                this.userAvatar_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 32;
            } else if (readTag == 56) {
                this.type_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 64;
            } else if (readTag == 64) {
                this.status_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 128;
            } else if (readTag == 72) {
                this.created_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 256;
            } else if (readTag == 80) {
                this.updated_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 512;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static FamilyMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FamilyMemberInfo(), data);
    }

    /**
     * Reads from an existing stream into a new instance and consumes tags until the input ends or
     * an end-group tag appears.
     */
    public static FamilyMemberInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new FamilyMemberInfo().mergeFrom(codedInputByteBufferNano);
    }
}
