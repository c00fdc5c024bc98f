package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Request of command 225 with the unread type (field 1).
 */
public final class SYSMsgUnreadCntRequest extends MessageNano {

    private static volatile SYSMsgUnreadCntRequest[] _emptyArray;

    public static SYSMsgUnreadCntRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SYSMsgUnreadCntRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int unreadType_;

    public int getUnreadType() {
        return this.unreadType_;
    }

    public SYSMsgUnreadCntRequest setUnreadType(int value) {
        this.unreadType_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasUnreadType() {
        return (this.bitField0_ & 1) != 0;
    }

    public SYSMsgUnreadCntRequest clearUnreadType() {
        this.unreadType_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public SYSMsgUnreadCntRequest() {
        clear();
    }

    public SYSMsgUnreadCntRequest clear() {
        this.bitField0_ = 0;
        this.unreadType_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.unreadType_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.unreadType_);
        }
        return size;
    }

    @Override
    public SYSMsgUnreadCntRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    // Enum values outside the known range are ignored.
                    if (value >= 0 && value <= 1) {
                        this.unreadType_ = value;
                        this.bitField0_ |= 1;
                    }
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static SYSMsgUnreadCntRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SYSMsgUnreadCntRequest(), data);
    }

    public static SYSMsgUnreadCntRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SYSMsgUnreadCntRequest().mergeFrom(input);
    }
}
