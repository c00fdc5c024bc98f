/*
 * Holds a reply made of an int32 error code and an int64 message id, and turns it into and out of
 * protobuf wire bytes through the nano runtime. Each setter stores a value and raises its bit in
 * bitField0_. writeTo and computeSerializedSize emit only the fields whose bit is raised, and
 * mergeFrom raises the same bits as it reads. A field set to 0 still goes on the wire, but a
 * cleared field does not.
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
 *申请加入家庭
 * </pre>
 */
@SuppressWarnings("hiding")
public final class ProcApplyJoinFamilyResponse extends MessageNano {
    /**
     * Shared zero-length array, declared volatile so that a thread which skips the lock in
     * emptyArray sees a fully built array.
     */
    private static volatile ProcApplyJoinFamilyResponse[] _emptyArray;

    public static ProcApplyJoinFamilyResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking on the runtime's common lock: the second null test stops two
            // threads that both saw null from each creating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ProcApplyJoinFamilyResponse[0];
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
    public ProcApplyJoinFamilyResponse setErrorCode(int value) {
        // Only bit 0x1 decides whether writeTo emits field 1, so setErrorCode(0) is still written
        // as the two bytes 08 00.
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
    public ProcApplyJoinFamilyResponse clearErrorCode() {
        // Drops the presence bit and zeroes the value, so writeTo and computeSerializedSize both
        // skip field 1 afterwards.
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
    public ProcApplyJoinFamilyResponse setMsgId(long value) {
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
    public ProcApplyJoinFamilyResponse clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgId_ = 0L;
        return this;
    }

    public ProcApplyJoinFamilyResponse() {
        clear();
    }

    public ProcApplyJoinFamilyResponse clear() {
        // A value of -1 marks the cached serialized size as stale, so the next size query
        // recomputes it rather than reusing a figure from before the reset.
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
            // Negative codes cost more: computeInt32Size(1, 5) is 2 bytes, but -1 is sign-extended
            // to a ten-byte varint, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, msgId_);
        }
        return size;
    }

    @Override
    public ProcApplyJoinFamilyResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Each tag is the field number times 8 plus the wire type, so 8 is field 1 and 16 is
            // field 2, both varints. At end of input readTag yields 0, and case 0 ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped and not kept. A false result, as for an
                    // end-group tag, stops parsing and keeps the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // The value is assigned, not combined, so if field 1 appears twice the later one
                // wins; the bytes 08 05 10 07 give errorCode 5 and msgId 7.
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

    public static ProcApplyJoinFamilyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Starts from a freshly cleared instance and throws InvalidProtocolBufferNanoException
        // when the bytes are not a well-formed message.
        return MessageNano.mergeFrom(new ProcApplyJoinFamilyResponse(), data);
    }

    public static ProcApplyJoinFamilyResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ProcApplyJoinFamilyResponse().mergeFrom(input);
    }

    private int bitField0_;
}
