/*
 * Models one protobuf nano message with four optional scalar fields: familyId (tag 1), msgIdStart
 * (tag 2, 64-bit), msgCnt (tag 3) and actionType (tag 4). Each field's presence is one bit in
 * bitField0_, which setters raise and clear methods drop. writeTo and computeSerializedSize both
 * emit only fields with the bit set. When parsing, actionType is accepted only in the range 0 to
 * 9; other values are dropped without error.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListFamilyActionMsgRequest extends MessageNano {

    private static volatile ListFamilyActionMsgRequest[] _emptyArray;

    public static ListFamilyActionMsgRequest[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListFamilyActionMsgRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits: 0x1 familyId, 0x2 msgIdStart, 0x4 msgCnt, 0x8 actionType. The has methods are
     * the only way to tell an absent field from an explicit 0.
     */
    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public ListFamilyActionMsgRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ListFamilyActionMsgRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * The only 64-bit field here: written with writeInt64, sized with computeInt64Size and read
     * with readInt64, so values above the int range round-trip intact.
     */
    private long msgIdStart_;

    public long getMsgIdStart() {
        return msgIdStart_;
    }

    public ListFamilyActionMsgRequest setMsgIdStart(long value) {
        msgIdStart_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasMsgIdStart() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ListFamilyActionMsgRequest clearMsgIdStart() {
        // The long is reset to 0L together with its presence bit.
        msgIdStart_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private int msgCnt_;

    public int getMsgCnt() {
        return msgCnt_;
    }

    public ListFamilyActionMsgRequest setMsgCnt(int value) {
        msgCnt_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasMsgCnt() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ListFamilyActionMsgRequest clearMsgCnt() {
        msgCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    private int actionType_;

    public int getActionType() {
        return actionType_;
    }

    /**
     * Unlike mergeFrom, this setter applies no range check, so any int can be stored and written.
     */
    public ListFamilyActionMsgRequest setActionType(int value) {
        actionType_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasActionType() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ListFamilyActionMsgRequest clearActionType() {
        actionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public ListFamilyActionMsgRequest() {
        clear();
    }

    /**
     * Resets all four values and presence bits; -1 marks the cached serialized size as stale.
     */
    public ListFamilyActionMsgRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        msgIdStart_ = 0L;
        msgCnt_ = 0;
        actionType_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in tag order as varints, and only when their bit is set.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, msgIdStart_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, msgCnt_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, actionType_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term must match a write in writeTo, or a length prefix computed from this size
        // would not match the bytes written.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, msgIdStart_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, msgCnt_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, actionType_);
        }
        return size;
    }

    @Override
    public ListFamilyActionMsgRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // readTag returns 0 at end of input. Tags are (field number << 3) | wire type, so 8,
            // 16, 24 and 32 are fields 1 to 4 as varints.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown fields are skipped; a false result means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    // Field 2 is read as a 64-bit varint to match writeInt64.
                    msgIdStart_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    msgCnt_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    // Only 0 to 9 is stored. Any other value is consumed and discarded, leaving
                    // actionType_ and its bit unchanged. Example: merging 3 and then 12 leaves
                    // actionType at 3.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            actionType_ = value;
                            bitField0_ |= 0x00000008;
                            break;
                        default:
                            break;
                    }
                    break;
                }
            }
        }
    }

    public static ListFamilyActionMsgRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ListFamilyActionMsgRequest(), data);
    }

    public static ListFamilyActionMsgRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until end of input or an end-group tag.
        return new ListFamilyActionMsgRequest().mergeFrom(input);
    }
}
