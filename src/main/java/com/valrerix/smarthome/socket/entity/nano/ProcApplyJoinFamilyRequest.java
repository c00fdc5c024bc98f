/*
 * Protobuf nano message with two optional fields: an int64 msgId as field 1 and an int32 status as
 * field 5. Bits 1 and 2 of bitField0_ mark which fields are present, and writeTo and
 * computeSerializedSize encode only those, in field order. mergeFrom accepts status only within 0
 * to 5, while setStatus stores any int. A value set outside that range is therefore written out
 * but dropped when this class reads it back.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.MessageNano;

public final class ProcApplyJoinFamilyRequest extends MessageNano {
    private static volatile com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest[] _emptyArray;

    public static com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest[] emptyArray() {
        if (com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest._emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest._emptyArray == null) {
                    com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest._emptyArray = new com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest[0];
                }
            }
        }
        return com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest._emptyArray;
    }

    /**
     * Bit 1 tracks msgId, bit 2 tracks status.
     */
    private int bitField0_;
    private long msgId_;
    public long getMsgId() {
        return this.msgId_;
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest setMsgId(final long msgId) {
        this.msgId_ = msgId;
        this.bitField0_ |= 1;
        return this;
    }
    public boolean hasMsgId() {
        return (this.bitField0_ & 1) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest clearMsgId() {
        this.msgId_ = 0L;
        this.bitField0_ &= -2;
        return this;
    }

    private int status_;
    public int getStatus() {
        return this.status_;
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest setStatus(final int status) {
        this.status_ = status;
        this.bitField0_ |= 2;
        return this;
    }
    public boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest clearStatus() {
        this.status_ = 0;
        // -3 is ~2, so this clears only the status bit and leaves msgId's presence alone.
        this.bitField0_ &= -3;
        return this;
    }

    public ProcApplyJoinFamilyRequest() {
        this.clear();
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest clear() {
        this.bitField0_ = 0;
        this.msgId_ = 0L;
        this.status_ = 0;
        this.cachedSize = -1;
        return this;
    }
    public void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((this.bitField0_ & 1) != 0) {
            // msgId goes out as a varint: an id of 1 takes tag byte 8 plus one value byte, while a
            // negative id takes ten value bytes.
            output.writeInt64(1, this.msgId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Status uses field 5, tag 40 (5 << 3 | 0); field numbers 2 to 4 are not used by this
            // message.
            output.writeInt32(5, this.status_);
        }
        super.writeTo(output);
    }
    /**
     * Sums the same fields, numbers and types as writeTo. For msgId 1 and status 2, the total is 2
     * + 2 = 4 bytes.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(1, this.msgId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, this.status_);
        }
        return size;
    }
    public com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type.
                case 8: {
                    this.msgId_ = input.readInt64();
                    this.bitField0_ |= 1;
                    break;
                }
                case 40: {
                    // The varint is consumed in every case, so the stream stays aligned even when
                    // the value is rejected.
                    final int value = input.readInt32();
                    // Only known status values are kept; others are dropped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.status_ = value;
                            this.bitField0_ |= 2;
                            break;
                        // A rejected value leaves status_ and its presence bit as they were, and
                        // is not kept as an unknown field.
                        default: break;
                    }
                    break;
                }
                default: {
                    // Tags for field numbers 2 to 4, and any other unlisted tags, are skipped
                    // here.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest parseFrom(final byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new message; malformed input throws
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest parseFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest().mergeFrom(input);
    }
}
