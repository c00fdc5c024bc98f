/*
 * Carries an int64 message id and an int32 status, and converts them to and from protobuf wire
 * bytes. Setters store a value and raise its bit in bitField0_. writeTo and computeSerializedSize
 * include a field only when its bit is raised, and mergeFrom raises the bits as it reads. Status
 * is the only field with a check: parsing keeps only values 0 to 5, while setStatus stores any int
 * as given.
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
public final class ProcInviteJoinFamilyRequest extends MessageNano {
    /**
     * Shared zero-length array, volatile so that the unlocked first test in emptyArray never sees
     * a partly built array.
     */
    private static volatile ProcInviteJoinFamilyRequest[] _emptyArray;

    public static ProcInviteJoinFamilyRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ProcInviteJoinFamilyRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int64 msg_id = 1;
    private long msgId_;

    /**
     * <pre>
     *申请加入家庭信息ID
     * </pre>
     *
     * <code>optional int64 msg_id = 1;</code>
     */
    public long getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     *申请加入家庭信息ID
     * </pre>
     *
     * <code>optional int64 msg_id = 1;</code>
     */
    public ProcInviteJoinFamilyRequest setMsgId(long value) {
        // Presence comes from bit 0x1 alone, so setMsgId(0L) is still serialized, as the two bytes
        // 08 00.
        bitField0_ |= 0x00000001;
        msgId_ = value;
        return this;
    }

    /**
     * <pre>
     *申请加入家庭信息ID
     * </pre>
     *
     * <code>optional int64 msg_id = 1;</code>
     */
    public boolean hasMsgId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <pre>
     *申请加入家庭信息ID
     * </pre>
     *
     * <code>optional int64 msg_id = 1;</code>
     */
    public ProcInviteJoinFamilyRequest clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        msgId_ = 0L;
        return this;
    }

    // optional status = 2; only values 0 to 5 are accepted when parsing
    private int status_;

    /**
     * <pre>
     *查询邀请加入家庭结果
     * </pre>
     */
    public int getStatus() {
        return status_;
    }

    /**
     * <pre>
     *查询邀请加入家庭结果
     * </pre>
     */
    public ProcInviteJoinFamilyRequest setStatus(int value) {
        // There is no range check here, so a status outside 0 to 5 set this way is serialized, but
        // this class's mergeFrom drops it when reading it back.
        bitField0_ |= 0x00000002;
        status_ = value;
        return this;
    }

    /**
     * <pre>
     *查询邀请加入家庭结果
     * </pre>
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <pre>
     *查询邀请加入家庭结果
     * </pre>
     */
    public ProcInviteJoinFamilyRequest clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = 0;
        return this;
    }

    public ProcInviteJoinFamilyRequest() {
        clear();
    }

    public ProcInviteJoinFamilyRequest clear() {
        // A value of -1 marks the cached size as stale, so it is recomputed on the next query
        // instead of reflecting the fields before the reset.
        cachedSize = -1;
        bitField0_ = 0;
        msgId_ = 0L;
        status_ = 0;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, msgId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, status_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // An id of 300 needs a two-byte varint, so with the one-byte tag the field costs 3
            // bytes; a negative id always takes 10 varint bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(1, msgId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, status_);
        }
        return size;
    }

    @Override
    public ProcInviteJoinFamilyRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Tag 8 is field 1 and tag 16 is field 2, both as varints (field number times 8 plus wire
        // type 0). readTag returns 0 at end of input, which ends the loop.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped and discarded. A false return, as on an end-group
                    // tag, stops parsing with what has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // The value is assigned rather than combined, so a repeated field 1 keeps its
                    // last occurrence.
                    msgId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    // The varint is consumed in every case. A value such as 7 matches no case, so
                    // status_ and its bit keep whatever they held before this tag, and parsing
                    // moves on.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            status_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    public static ProcInviteJoinFamilyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses into a freshly cleared instance and throws InvalidProtocolBufferNanoException if
        // the bytes are not a well-formed message.
        return MessageNano.mergeFrom(new ProcInviteJoinFamilyRequest(), data);
    }

    public static ProcInviteJoinFamilyRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new ProcInviteJoinFamilyRequest().mergeFrom(input);
    }

    private int bitField0_;
}
