/*
 * Holds an int error code (field 1) and a long message id (field 2) and converts them to and from
 * the protobuf binary wire format. Setters record each field's presence in a bit mask; writeTo and
 * computeSerializedSize emit only fields whose bit is set, so those two methods must stay in step.
 * The static parseFrom methods start from a fresh instance and merge the input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InviteJoinFamilyResponse extends MessageNano {

    private static volatile InviteJoinFamilyResponse[] _emptyArray;
    /**
     * Returns one shared zero-length array built on first use; the volatile field and the second
     * null check under the library-wide lock stop concurrent first callers from building or seeing
     * a half-built array.
     */
    public static InviteJoinFamilyResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InviteJoinFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 errorCode = 1;
    private int errorCode_;
    public int getErrorCode() {
        return errorCode_;
    }
    public InviteJoinFamilyResponse setErrorCode(int value) {
        // Presence, not the value, decides output: setErrorCode(0) still sets bit 0x1, so writeTo
        // emits tag 8 plus a zero varint, two bytes in all.
        bitField0_ |= 0x00000001;
        errorCode_ = value;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public InviteJoinFamilyResponse clearErrorCode() {
        // Clearing the bit drops the field from output and makes hasErrorCode false.
        bitField0_ = (bitField0_ & ~0x00000001);
        errorCode_ = 0;
        
        return this;
    }

    // optional int64 msgId = 2;
    private long msgId_;
    public long getMsgId() {
        return msgId_;
    }
    public InviteJoinFamilyResponse setMsgId(long value) {
        bitField0_ |= 0x00000002;
        msgId_ = value;
        return this;
    }
    public boolean hasMsgId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public InviteJoinFamilyResponse clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgId_ = 0L;
        
        return this;
    }

    private int bitField0_;

    public InviteJoinFamilyResponse() {
        clear();
    }

    public InviteJoinFamilyResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        msgId_ = 0L;
        // A cachedSize of -1 marks the serialized size as unknown, so the next size query
        // recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, msgId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Each field costs one tag byte plus its varint: msgId 300 adds three bytes, while a
            // negative error code adds eleven because int32 varints are sign-extended to 64 bits.
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, msgId_);
        }
        return size;
    }

    @Override
    public InviteJoinFamilyResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. A repeated field
            // overwrites the earlier value, and a tag of 0 means the input is used up.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Other tags are skipped and not kept; a false result, as for an end-group
                    // tag, ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    msgId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    public static InviteJoinFamilyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new InviteJoinFamilyResponse(), data);
    }

    public static InviteJoinFamilyResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new InviteJoinFamilyResponse().mergeFrom(input);
    }
}
