package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Reply of command 226: errorCode (1), unread type (2) and family action unread info (3).
 */
public final class SYSMsgUnreadCntResponse extends MessageNano {

    private static volatile SYSMsgUnreadCntResponse[] _emptyArray;

    public static SYSMsgUnreadCntResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SYSMsgUnreadCntResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return this.errorCode_;
    }

    public SYSMsgUnreadCntResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public SYSMsgUnreadCntResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int unreadType_;

    public int getUnreadType() {
        return this.unreadType_;
    }

    public SYSMsgUnreadCntResponse setUnreadType(int value) {
        this.unreadType_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasUnreadType() {
        return (this.bitField0_ & 2) != 0;
    }

    public SYSMsgUnreadCntResponse clearUnreadType() {
        this.unreadType_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public FamilyActionMsgUnreadInfo familyActionMsgUnreadInfo;

    public SYSMsgUnreadCntResponse() {
        clear();
    }

    public SYSMsgUnreadCntResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.unreadType_ = 0;
        this.familyActionMsgUnreadInfo = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.unreadType_);
        }
        if (this.familyActionMsgUnreadInfo != null) {
            output.writeMessage(3, this.familyActionMsgUnreadInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.unreadType_);
        }
        if (this.familyActionMsgUnreadInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.familyActionMsgUnreadInfo);
        }
        return size;
    }

    @Override
    public SYSMsgUnreadCntResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16: {
                    int value = input.readInt32();
                    // Enum values outside the known range are ignored.
                    if (value >= 0 && value <= 1) {
                        this.unreadType_ = value;
                        this.bitField0_ |= 2;
                    }
                    break;
                }
                case 26:
                    if (this.familyActionMsgUnreadInfo == null) {
                        this.familyActionMsgUnreadInfo = new FamilyActionMsgUnreadInfo();
                    }
                    input.readMessage(this.familyActionMsgUnreadInfo);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static SYSMsgUnreadCntResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SYSMsgUnreadCntResponse(), data);
    }

    public static SYSMsgUnreadCntResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SYSMsgUnreadCntResponse().mergeFrom(input);
    }
}
