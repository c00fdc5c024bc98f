/*
 * Holds the reply to a request to join a family as a protobuf nano message with three fields: an
 * int32 error code (field 1), an int64 message id (field 2) and a nested FamilyInfo (field 3). The
 * two scalar fields record presence in bitField0_ as bits 1 and 2. Their setters and mergeFrom set
 * those bits, and clear() and the per-field clear methods drop them. The nested message counts as
 * present whenever family is non-null. writeTo and computeSerializedSize walk the same presence
 * checks in field order, so the reported size matches the bytes written, and mergeFrom or
 * parseFrom rebuild an instance from those bytes.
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
 用户申请加入家庭结果
*/
public final class ApplyJoinFamilyResponse extends
        MessageNano {

    private static volatile ApplyJoinFamilyResponse[] _emptyArray;

    /**
     * Double-checked lazy creation under the library-wide lock; the volatile field lets callers
     * that skip the lock see the finished array, and every caller gets the same instance.
     */
    public static ApplyJoinFamilyResponse[] emptyArray() {
        // Lazily create the shared zero-length array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplyJoinFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // 错误码
    private int errorCode_;
    public int getErrorCode() {
        return errorCode_;
    }
    public ApplyJoinFamilyResponse setErrorCode(int value) {
        errorCode_ = value;
        // Bit 1 marks field 1 as set, so writeTo emits it even when the stored value is 0.
        bitField0_ |= 1;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 1) != 0;
    }
    public ApplyJoinFamilyResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~1);
        return this;
    }

    // 消息id
    private long msgId_;
    public long getMsgId() {
        return msgId_;
    }
    public ApplyJoinFamilyResponse setMsgId(long value) {
        msgId_ = value;
        bitField0_ |= 2;
        return this;
    }
    public boolean hasMsgId() {
        return (bitField0_ & 2) != 0;
    }
    public ApplyJoinFamilyResponse clearMsgId() {
        msgId_ = 0L;
        bitField0_ = (bitField0_ & ~2);
        return this;
    }

    /**
     * Has no presence bit: null means absent, and a non-null FamilyInfo is written even if none of
     * its own fields are set.
     */
    public FamilyInfo family = null;
    private int bitField0_;

    public ApplyJoinFamilyResponse() {
        clear();
    }

    public ApplyJoinFamilyResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        msgId_ = 0L;
        family = null;
        // Setting -1 makes the next size query recompute rather than reuse a size taken from
        // earlier contents.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // For example, error code 5 becomes tag byte 8 plus a one-byte varint, two bytes in
            // all; a negative code is sign-extended to a ten-byte varint.
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, msgId_);
        }
        if (family != null) {
            output.writeMessage(3, family);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, msgId_);
        }
        if (family != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(3, family);
        }
        return size;
    }

    @Override
    public ApplyJoinFamilyResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3, plus the wire type: 8 is field 1
            // varint, 16 is field 2 varint, 26 is field 3 length-delimited, and 0 means the input
            // is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped so extra fields do not break parsing; a false
                    // result, as for an end-group tag, ends the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8:
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                case 16:
                    msgId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                case 26:
                    // An existing family is reused, so incoming fields merge into it instead of
                    // replacing it.
                    if (family == null) {
                        family = new FamilyInfo();
                    }
                    input.readMessage(family);
                    break;
            }
        }
    }

    public static ApplyJoinFamilyResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses the whole array into a fresh instance; malformed bytes surface as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ApplyJoinFamilyResponse(), data);
    }

    public static ApplyJoinFamilyResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new ApplyJoinFamilyResponse().mergeFrom(input);
    }
}
