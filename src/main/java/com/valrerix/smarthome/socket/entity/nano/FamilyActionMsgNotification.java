/*
 * Holds the nine optional fields of a family action notice and converts them to and from the
 * protobuf nano wire format. Field numbers are not contiguous (1 to 6, then 9, 10 and 13), while
 * the has-bits in bitField0_ are packed in declaration order, from 1 for msgId to 256 for status.
 * writeTo and computeSerializedSize emit only fields whose bit is set. mergeFrom sets a bit only
 * when it stores a value, which matters for msgType and status, whose parsed values are
 * range-checked.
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
 * Notification of command 320; field numbers are those of FamilyActionMsg for the same names.
 */
public final class FamilyActionMsgNotification extends MessageNano {

    private static volatile FamilyActionMsgNotification[] _emptyArray;

    /**
     * Double-checked lazy initialization under the shared nano lock; returns the same zero-length
     * array every time.
     */
    public static FamilyActionMsgNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FamilyActionMsgNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit-to-field map: 1 msgId, 2 msgType, 4 familyId, 8 familyName, 16 fromId, 32 fromName, 64
     * toId, 128 toName, 256 status.
     */
    private int bitField0_;

    private long msgId_;

    public long getMsgId() {
        return this.msgId_;
    }

    /**
     * msgId is int64 on the wire, like fromId and toId, while msgType, familyId and status are
     * int32.
     */
    public FamilyActionMsgNotification setMsgId(long value) {
        this.msgId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasMsgId() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyActionMsgNotification clearMsgId() {
        this.msgId_ = 0L;
        this.bitField0_ &= -2;
        return this;
    }

    private int msgType_;

    public int getMsgType() {
        return this.msgType_;
    }

    /**
     * Accepts any int; the 0..9 range applies only when parsing, so a value set here outside it is
     * still written.
     */
    public FamilyActionMsgNotification setMsgType(int value) {
        this.msgType_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasMsgType() {
        return (this.bitField0_ & 2) != 0;
    }

    public FamilyActionMsgNotification clearMsgType() {
        this.msgType_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    private int familyId_;

    public int getFamilyId() {
        return this.familyId_;
    }

    public FamilyActionMsgNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 4) != 0;
    }

    public FamilyActionMsgNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    private String familyName_;

    public String getFamilyName() {
        return this.familyName_;
    }

    /**
     * Null is rejected by each string setter; after clear, unset strings read as "".
     */
    public FamilyActionMsgNotification setFamilyName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.familyName_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 8) != 0;
    }

    public FamilyActionMsgNotification clearFamilyName() {
        this.familyName_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    private long fromId_;

    public long getFromId() {
        return this.fromId_;
    }

    public FamilyActionMsgNotification setFromId(long value) {
        this.fromId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFromId() {
        return (this.bitField0_ & 16) != 0;
    }

    public FamilyActionMsgNotification clearFromId() {
        this.fromId_ = 0L;
        this.bitField0_ &= -17;
        return this;
    }

    private String fromName_;

    public String getFromName() {
        return this.fromName_;
    }

    public FamilyActionMsgNotification setFromName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.fromName_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasFromName() {
        return (this.bitField0_ & 32) != 0;
    }

    public FamilyActionMsgNotification clearFromName() {
        this.fromName_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    private long toId_;

    public long getToId() {
        return this.toId_;
    }

    public FamilyActionMsgNotification setToId(long value) {
        this.toId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasToId() {
        return (this.bitField0_ & 64) != 0;
    }

    public FamilyActionMsgNotification clearToId() {
        this.toId_ = 0L;
        this.bitField0_ &= -65;
        return this;
    }

    private String toName_;

    public String getToName() {
        return this.toName_;
    }

    public FamilyActionMsgNotification setToName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.toName_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasToName() {
        return (this.bitField0_ & 128) != 0;
    }

    public FamilyActionMsgNotification clearToName() {
        this.toName_ = "";
        this.bitField0_ &= -129;
        return this;
    }

    private int status_;

    public int getStatus() {
        return this.status_;
    }

    /**
     * As with msgType, any int is stored here, while parsing keeps only 0..5.
     */
    public FamilyActionMsgNotification setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public FamilyActionMsgNotification clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        // -257 is ~256, so only status's bit is cleared and all the others are kept.
        return this;
    }

    public FamilyActionMsgNotification() {
        clear();
    }

    public FamilyActionMsgNotification clear() {
        this.bitField0_ = 0;
        this.msgId_ = 0L;
        this.msgType_ = 0;
        this.familyId_ = 0;
        this.familyName_ = "";
        this.fromId_ = 0L;
        this.fromName_ = "";
        this.toId_ = 0L;
        this.toName_ = "";
        this.status_ = 0;
        // -1 marks the serialized size as not computed since the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(1, this.msgId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.msgType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.familyId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.familyName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt64(5, this.fromId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.fromName_);
        }
        // toId, toName and status go out as fields 9, 10 and 13, not 7, 8 and 9, and their
        // has-bits are 64, 128 and 256.
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt64(9, this.toId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeString(10, this.toName_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(13, this.status_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.msgId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.familyId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.familyName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.fromId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.fromName_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.toId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.toName_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.status_);
        }
        return size;
    }

    @Override
    public FamilyActionMsgNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops until tag 0 at the end of the input. Each tag is field << 3 | wire type, so the
        // field 1 varint arrives as 8 and the field 4 string as 34.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.msgId_ = input.readInt64();
                    this.bitField0_ |= 1;
                    break;
                // Field 2 varint: 2 << 3 | 0 = 16.
                case 16: {
                    // The varint is always consumed, so the input stays aligned on the next tag. A
                    // value such as 12 is read but neither stored nor marked, so on a fresh
                    // instance hasMsgType stays false and getMsgType returns 0.
                    int value = input.readInt32();
                    // Enum values outside the known range are ignored.
                    if (value >= 0 && value <= 9) {
                        this.msgType_ = value;
                        this.bitField0_ |= 2;
                    }
                    break;
                }
                case 24:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.familyName_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.fromId_ = input.readInt64();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    this.fromName_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                // Field 9 varint gives 9 << 3 | 0 = 72, and field 10 string gives 10 << 3 | 2 =
                // 82.
                case 72:
                    this.toId_ = input.readInt64();
                    this.bitField0_ |= 64;
                    break;
                case 82:
                    this.toName_ = input.readString();
                    this.bitField0_ |= 128;
                    break;
                // Field 13 varint gives 13 << 3 = 104. An out-of-range status such as 6 leaves any
                // earlier status and its bit as they were.
                case 104: {
                    int value = input.readInt32();
                    // Enum values outside the known range are ignored.
                    if (value >= 0 && value <= 5) {
                        this.status_ = value;
                        this.bitField0_ |= 256;
                    }
                    break;
                }
                default:
                    // Fields 7, 8, 11 and 12, and any other unlisted field, land here and are
                    // skipped without being kept.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static FamilyActionMsgNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a fresh, cleared instance, so every absent field reads as 0 or "" with its
        // has-bit unset.
        return MessageNano.mergeFrom(new FamilyActionMsgNotification(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static FamilyActionMsgNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FamilyActionMsgNotification().mergeFrom(input);
    }
}
