package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Total unread family action messages (field 1) and the count per type (field 2).
 */
public final class FamilyActionMsgUnreadInfo extends MessageNano {

    private static volatile FamilyActionMsgUnreadInfo[] _emptyArray;

    public static FamilyActionMsgUnreadInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FamilyActionMsgUnreadInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int totalCnt_;

    public int getTotalCnt() {
        return this.totalCnt_;
    }

    public FamilyActionMsgUnreadInfo setTotalCnt(int value) {
        this.totalCnt_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasTotalCnt() {
        return (this.bitField0_ & 1) != 0;
    }

    public FamilyActionMsgUnreadInfo clearTotalCnt() {
        this.totalCnt_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public FamilyActionMsgTypeUnreadInfo[] unreadInfos;

    public FamilyActionMsgUnreadInfo() {
        clear();
    }

    public FamilyActionMsgUnreadInfo clear() {
        this.bitField0_ = 0;
        this.totalCnt_ = 0;
        this.unreadInfos = FamilyActionMsgTypeUnreadInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.totalCnt_);
        }
        if (this.unreadInfos != null) {
            for (FamilyActionMsgTypeUnreadInfo element : this.unreadInfos) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.totalCnt_);
        }
        if (this.unreadInfos != null) {
            for (FamilyActionMsgTypeUnreadInfo element : this.unreadInfos) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public FamilyActionMsgUnreadInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.totalCnt_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.unreadInfos == null ? 0 : this.unreadInfos.length;
                    FamilyActionMsgTypeUnreadInfo[] newArray = new FamilyActionMsgTypeUnreadInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.unreadInfos, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new FamilyActionMsgTypeUnreadInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new FamilyActionMsgTypeUnreadInfo();
                    input.readMessage(newArray[i]);
                    this.unreadInfos = newArray;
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

    public static FamilyActionMsgUnreadInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FamilyActionMsgUnreadInfo(), data);
    }

    public static FamilyActionMsgUnreadInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FamilyActionMsgUnreadInfo().mergeFrom(input);
    }
}
