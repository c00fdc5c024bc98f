package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Notification of command 683 with a family id (field 1) and room id (field 2).
 */
public final class RoomInfoChangedNotification extends MessageNano {

    private static volatile RoomInfoChangedNotification[] _emptyArray;

    public static RoomInfoChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return this.familyId_;
    }

    public RoomInfoChangedNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public RoomInfoChangedNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int roomId_;

    public int getRoomId() {
        return this.roomId_;
    }

    public RoomInfoChangedNotification setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 2) != 0;
    }

    public RoomInfoChangedNotification clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public RoomInfoChangedNotification() {
        clear();
    }

    public RoomInfoChangedNotification clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.roomId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.roomId_);
        }
        return size;
    }

    @Override
    public RoomInfoChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static RoomInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RoomInfoChangedNotification(), data);
    }

    public static RoomInfoChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomInfoChangedNotification().mergeFrom(input);
    }
}
