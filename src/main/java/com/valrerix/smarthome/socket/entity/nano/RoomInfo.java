package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One room: ids, name, icon, environment values and creation time.
 */
public final class RoomInfo extends MessageNano {

    private static volatile RoomInfo[] _emptyArray;

    public static RoomInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int roomId_;

    public int getRoomId() {
        return this.roomId_;
    }

    public RoomInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 1) != 0;
    }

    public RoomInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int familyId_;

    public int getFamilyId() {
        return this.familyId_;
    }

    public RoomInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public RoomInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    private String name_;

    public String getName() {
        return this.name_;
    }

    public RoomInfo setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public RoomInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    private int iconId_;

    public int getIconId() {
        return this.iconId_;
    }

    public RoomInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 8) != 0;
    }

    public RoomInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    private int temp_;

    public int getTemp() {
        return this.temp_;
    }

    public RoomInfo setTemp(int value) {
        this.temp_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasTemp() {
        return (this.bitField0_ & 16) != 0;
    }

    public RoomInfo clearTemp() {
        this.temp_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    private int illum_;

    public int getIllum() {
        return this.illum_;
    }

    public RoomInfo setIllum(int value) {
        this.illum_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasIllum() {
        return (this.bitField0_ & 32) != 0;
    }

    public RoomInfo clearIllum() {
        this.illum_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    private int humidity_;

    public int getHumidity() {
        return this.humidity_;
    }

    public RoomInfo setHumidity(int value) {
        this.humidity_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasHumidity() {
        return (this.bitField0_ & 64) != 0;
    }

    public RoomInfo clearHumidity() {
        this.humidity_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    private int created_;

    public int getCreated() {
        return this.created_;
    }

    public RoomInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 128) != 0;
    }

    public RoomInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public RoomInfo() {
        clear();
    }

    public RoomInfo clear() {
        this.bitField0_ = 0;
        this.roomId_ = 0;
        this.familyId_ = 0;
        this.name_ = "";
        this.iconId_ = 0;
        this.temp_ = 0;
        this.illum_ = 0;
        this.humidity_ = 0;
        this.created_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.iconId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.temp_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.illum_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.humidity_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(8, this.created_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.iconId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.temp_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.illum_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.humidity_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.created_);
        }
        return size;
    }

    @Override
    public RoomInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.name_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.iconId_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.temp_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 48:
                    this.illum_ = input.readInt32();
                    this.bitField0_ |= 32;
                    break;
                case 56:
                    this.humidity_ = input.readInt32();
                    this.bitField0_ |= 64;
                    break;
                case 64:
                    this.created_ = input.readInt32();
                    this.bitField0_ |= 128;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static RoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RoomInfo(), data);
    }

    public static RoomInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomInfo().mergeFrom(input);
    }
}
