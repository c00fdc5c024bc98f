/*
 * Holds a reply of an int32 error code and an int64 message id, and converts it to and from
 * protobuf wire bytes. Each setter stores a value and raises its bit in bitField0_. writeTo and
 * computeSerializedSize consult the same bits, so only set fields are emitted, and mergeFrom sets
 * the bits for each field it reads. An explicitly set 0 is written, but a cleared field is left
 * out.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * <pre>
 *邀请加入家庭
 * </pre>
 */
@SuppressWarnings("hiding")
public final class ProcInviteJoinFamilyResponse extends MessageNano {
    /**
     * Zero-length array shared by all callers, volatile so that the unlocked check in emptyArray
     * sees it only once it is fully built.
     */
    private static volatile ProcInviteJoinFamilyResponse[] _emptyArray;

    public static ProcInviteJoinFamilyResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking: the inner null test keeps a second thread that waited on the
            // lock from replacing the array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ProcInviteJoinFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 error_code = 1;
    private int errorCode_;

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public ProcInviteJoinFamilyResponse setErrorCode(int value) {
        // Raising bit 0x1 is what makes writeTo emit field 1; setErrorCode(0) still produces the
        // bytes 08 00.
        bitField0_ |= 0x00000001;
        errorCode_ = value;
        return this;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public ProcInviteJoinFamilyResponse clearErrorCode() {
        // Clears both the presence bit and the value, so the field disappears from the output and
        // getErrorCode returns 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        errorCode_ = 0;
        return this;
    }

    // optional int64 msg_id = 2;
    private long msgId_;

    /**
     * <code>optional int64 msg_id = 2;</code>
     */
    public long getMsgId() {
        return msgId_;
    }

    /**
     * <code>optional int64 msg_id = 2;</code>
     */
    public ProcInviteJoinFamilyResponse setMsgId(long value) {
        bitField0_ |= 0x00000002;
        msgId_ = value;
        return this;
    }

    /**
     * <code>optional int64 msg_id = 2;</code>
     */
    public boolean hasMsgId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional int64 msg_id = 2;</code>
     */
    public ProcInviteJoinFamilyResponse clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgId_ = 0L;
        return this;
    }

    public ProcInviteJoinFamilyResponse() {
        clear();
    }

    public ProcInviteJoinFamilyResponse clear() {
        // A value of -1 marks the cached serialized size as stale, so it is recomputed rather than
        // reused after the reset.
        cachedSize = -1;
        bitField0_ = 0;
        errorCode_ = 0;
        msgId_ = 0L;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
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
            // For example, error code 5 costs 1 tag byte plus 1 varint byte, 2 in all, while -1 is
            // sign-extended to 10 varint bytes, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, msgId_);
        }
        return size;
    }

    @Override
    public ProcInviteJoinFamilyResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tags 8 and 16 are fields 1 and 2 encoded as varints. readTag returns 0 at end of
            // input, so case 0 is the normal exit.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped and not retained. A false result, as for an
                    // end-group tag, stops parsing early with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // The value is assigned, so a repeated field keeps its last value; the bytes
                    // 08 05 10 07 give errorCode 5 and msgId 7.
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

    public static ProcInviteJoinFamilyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Merges into a newly constructed, already cleared instance and throws
        // InvalidProtocolBufferNanoException on malformed bytes.
        return MessageNano.mergeFrom(new ProcInviteJoinFamilyResponse(), data);
    }

    public static ProcInviteJoinFamilyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ProcInviteJoinFamilyResponse().mergeFrom(input);
    }

    private int bitField0_;
}
