/*
 * Carries an optional error code and a repeated list of RoomInfo messages, serialized as fields 1
 * and 2. The error code's presence lives in bit 0 of bitField0_, while rooms has no presence bit:
 * a null or empty array simply writes nothing. clear resets rooms to RoomInfo's shared empty array
 * rather than null. mergeFrom appends incoming rooms to whatever the array already holds instead
 * of replacing it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomsResponse extends MessageNano {
    private static volatile GetRoomsResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    /**
     * Public and may contain null entries; writeTo and computeSerializedSize both skip nulls, so
     * the size they report matches the bytes written.
     */
    public RoomInfo[] rooms;

    public static GetRoomsResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomsResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetRoomsResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetRoomsResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetRoomsResponse() {
        clear();
    }

    public GetRoomsResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.rooms = RoomInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        // Each room is written as its own length-delimited field 2 record, in array order.
        if (this.rooms != null && this.rooms.length > 0) {
            for (int i = 0; i < this.rooms.length; i++) {
                RoomInfo element = this.rooms[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.rooms != null && this.rooms.length > 0) {
            for (int i = 0; i < this.rooms.length; i++) {
                RoomInfo element = this.rooms[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public GetRoomsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag != 18) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                // Counts the consecutive field 2 records starting here, including the current one,
                // without consuming them, so the array is grown once per run rather than once per
                // room.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i = this.rooms == null ? 0 : this.rooms.length;
                // Example: with 2 rooms already held and 3 records ahead, the new array has 5
                // slots and the old 2 are copied to its front.
                RoomInfo[] newArray = new RoomInfo[(repeatedFieldArrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.rooms, 0, newArray, 0, i);
                }
                // Fills every slot except the last, reading each record and then consuming the tag
                // of the next one. The last record is read after the loop with no trailing
                // readTag, so the outer loop's readTag picks up whatever follows. With i = 2 and
                // length 5, slots 2 and 3 are read here and slot 4 below.
                while (true) {
                    int index = i;
                    if (index >= newArray.length - 1) {
                        break;
                    }
                    newArray[index] = new RoomInfo();
                    input.readMessage(newArray[index]);
                    input.readTag();
                    i = index + 1;
                }
                newArray[newArray.length - 1] = new RoomInfo();
                input.readMessage(newArray[newArray.length - 1]);
                this.rooms = newArray;
            }
        }
        return this;
    }

    public static GetRoomsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomsResponse(), data);
    }

    public static GetRoomsResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomsResponse().mergeFrom(input);
    }
}
