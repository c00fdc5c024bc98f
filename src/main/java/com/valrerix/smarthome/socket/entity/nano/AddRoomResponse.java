/*
 * Carries the answer to adding a room, made of errorCode, roomId, name and iconId, each optional,
 * with protobuf binary encoding and decoding. One presence bit per field in bitField0_ is set by
 * the setters and by mergeFrom, and cleared by the clear methods. writeTo and
 * computeSerializedSize emit only fields whose bit is on. parseFrom starts from a cleared
 * instance, so absent fields read as 0 or "".
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddRoomResponse extends MessageNano {
    /**
     * Single shared empty array, created on the first call; the volatile field and the double
     * check make concurrent first calls still yield one array.
     */
    private static volatile AddRoomResponse[] _emptyArray;

    public static AddRoomResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddRoomResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * 0x01 is errorCode, 0x02 roomId, 0x04 name and 0x08 iconId; the bit order follows field
     * numbers 1 to 4.
     */
    private int bitField0_;

    private int errorCode_;

    private int roomId_;

    private String name_;

    private int iconId_;

    public int getErrorCode() {
        return errorCode_;
    }

    public AddRoomResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public AddRoomResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    /**
     * Any int, including 0 and negatives, marks roomId present; a negative roomId encodes as a
     * ten-byte varint.
     */
    public AddRoomResponse setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public AddRoomResponse clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public String getName() {
        return name_;
    }

    /**
     * Rejecting null keeps getName non-null, matching the "" that clear and clearName store.
     */
    public AddRoomResponse setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public AddRoomResponse clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getIconId() {
        return iconId_;
    }

    public AddRoomResponse setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasIconId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public AddRoomResponse clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public AddRoomResponse() {
        clear();
    }

    /**
     * Resets values and bits together; a cachedSize of -1 makes the next size query recount
     * instead of reusing an old total.
     */
    public AddRoomResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        roomId_ = 0;
        name_ = "";
        iconId_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes the present fields in ascending field number. For example, if only errorCode is
        // set to 3, the output is two bytes: tag 8, then 3.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, roomId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, iconId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Keep these checks identical to writeTo. With only errorCode set to 3, this returns 2
        // more than the base class's count.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, roomId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, iconId_);
        }
        return size;
    }

    @Override
    public AddRoomResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags are 8 for errorCode, 16 for roomId, 26 for name (field 3 shifted left 3 is 24, plus
        // length-delimited type 2) and 32 for iconId; 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Later occurrences of a field overwrite earlier ones, and fields absent from
                    // the input keep their current values, so merging into a used object mixes old
                    // and new data.
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                default: {
                    // Unknown fields are read past and dropped; an end-group tag makes
                    // parseUnknownField return false, and parsing stops.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AddRoomResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes a complete byte array into a fresh cleared object, throwing
        // InvalidProtocolBufferNanoException if the bytes are malformed.
        return MessageNano.mergeFrom(new AddRoomResponse(), data);
    }

    public static AddRoomResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Decodes from the stream's current position into a new object.
        return new AddRoomResponse().mergeFrom(input);
    }
}
