package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Unread count of one family action message type, with its latest message.
 */
public final class FamilyActionMsgTypeUnreadInfo extends MessageNano {

    private static volatile FamilyActionMsgTypeUnreadInfo[] _emptyArray;

    public static FamilyActionMsgTypeUnreadInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FamilyActionMsgTypeUnreadInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int msgType_;

    public int getMsgType() {
        return this.msgType_;
    }

    public FamilyActionMsgTypeUnreadInfo setMsgType(int value) {
        this.msgType_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasMsgType() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyActionMsgTypeUnreadInfo clearMsgType() {
        this.msgType_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int unreadCnt_;

    public int getUnreadCnt() {
        return this.unreadCnt_;
    }

    public FamilyActionMsgTypeUnreadInfo setUnreadCnt(int value) {
        this.unreadCnt_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUnreadCnt() {
        return (this.bitField0_ & 2) != 0;
    }

    public FamilyActionMsgTypeUnreadInfo clearUnreadCnt() {
        this.unreadCnt_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public FamilyActionMsg latestMsg;

    public FamilyActionMsgTypeUnreadInfo() {
        clear();
    }

    public FamilyActionMsgTypeUnreadInfo clear() {
        this.bitField0_ = 0;
        this.msgType_ = 0;
        this.unreadCnt_ = 0;
        this.latestMsg = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.msgType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.unreadCnt_);
        }
        if (this.latestMsg != null) {
            output.writeMessage(3, this.latestMsg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.msgType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.unreadCnt_);
        }
        if (this.latestMsg != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.latestMsg);
        }
        return size;
    }

    @Override
    public FamilyActionMsgTypeUnreadInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    // Enum values outside the known range are ignored.
                    if (value >= 0 && value <= 9) {
                        this.msgType_ = value;
                        this.bitField0_ |= 1;
                    }
                    break;
                }
                case 16:
                    this.unreadCnt_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    if (this.latestMsg == null) {
                        this.latestMsg = new FamilyActionMsg();
                    }
                    input.readMessage(this.latestMsg);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static FamilyActionMsgTypeUnreadInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FamilyActionMsgTypeUnreadInfo(), data);
    }

    public static FamilyActionMsgTypeUnreadInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FamilyActionMsgTypeUnreadInfo().mergeFrom(input);
    }
}
