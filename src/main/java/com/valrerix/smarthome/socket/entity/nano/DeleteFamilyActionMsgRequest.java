/*
 * Carries one optional 64-bit message id as field 1 and converts it to and from the protobuf nano
 * wire format. setMsgId stores the value and raises bit 1 of bitField0_. writeTo and
 * computeSerializedSize include the id only while that bit is set, so an explicit 0 is still
 * written. mergeFrom fills the field from tag 8, and the parseFrom helpers apply it to a freshly
 * cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteFamilyActionMsgRequest extends MessageNano {
    /**
     * Shared zero-length array created lazily; volatile so the unlocked check in emptyArray
     * observes a complete array.
     */
    private static volatile DeleteFamilyActionMsgRequest[] _emptyArray;
    /**
     * Only bit 1 is used, flagging msgId_ as present.
     */
    private int bitField0_;
    private long msgId_;

    public static DeleteFamilyActionMsgRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    // Created only after a second check under the lock, so concurrent first
                    // callers share one array.
                    _emptyArray = new DeleteFamilyActionMsgRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getMsgId() {
        return this.msgId_;
    }

    public DeleteFamilyActionMsgRequest setMsgId(long msgId) {
        this.msgId_ = msgId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasMsgId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteFamilyActionMsgRequest clearMsgId() {
        this.msgId_ = 0L;
        // -2 is ~1, removing the presence bit so the id is no longer written.
        this.bitField0_ &= -2;
        return this;
    }

    public DeleteFamilyActionMsgRequest() {
        clear();
    }

    public DeleteFamilyActionMsgRequest clear() {
        this.bitField0_ = 0;
        this.msgId_ = 0L;
        // -1 forces the next size query to recompute instead of reusing an old count.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Written as tag byte 8 plus a varint of up to ten bytes; a msgId of 300 encodes as
            // two value bytes, so 3 bytes in total.
            codedOutputByteBufferNano.writeInt64(1, this.msgId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Uses the same bit test as writeTo so the size matches, for example 3 bytes for msgId
        // 300.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(1, this.msgId_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteFamilyActionMsgRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 with varint wire type; other tags are skipped, and
                // parseUnknownField returns false only for an end-group tag, which ends the
                // message.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Overwrites any earlier value, so a repeated field keeps the last id read.
                    this.msgId_ = codedInputByteBufferNano.readInt64();
                    this.bitField0_ |= 1;
                }
            } else {
                // A zero tag means the input is exhausted.
                return this;
            }
        }
    }

    public static DeleteFamilyActionMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a full byte array into a new instance; malformed input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteFamilyActionMsgRequest(), data);
    }

    public static DeleteFamilyActionMsgRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteFamilyActionMsgRequest().mergeFrom(codedInputByteBufferNano);
    }
}
