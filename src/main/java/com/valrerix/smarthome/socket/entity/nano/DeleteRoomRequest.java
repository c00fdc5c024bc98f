package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteRoomRequest extends MessageNano {
    /**
     * One empty array reused by every caller. Double-checked locking under the library's lock
     * creates it once, and volatile makes it safely visible.
     */
    private static volatile DeleteRoomRequest[] _emptyArray;
    /**
     * Only bit value 1 is used; it records whether roomId_ was set or parsed.
     */
    private int bitField0_;
    private int roomId_;

    public static DeleteRoomRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteRoomRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeleteRoomRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteRoomRequest clearRoomId() {
        this.roomId_ = 0;
        // -2 is all ones but bit 0, so the room id becomes absent and its value resets to 0.
        this.bitField0_ &= -2;
        return this;
    }

    public DeleteRoomRequest() {
        clear();
    }

    public DeleteRoomRequest clear() {
        this.bitField0_ = 0;
        this.roomId_ = 0;
        // -1 marks the cached size as stale so it gets recomputed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.roomId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // A roomId_ of 42 adds 2 bytes (one tag byte and one varint byte), while a negative id
            // adds 11.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.roomId_);
        }
        return size;
    }

    @Override
    public DeleteRoomRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at end of data, and the message is then complete.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint. A second occurrence overwrites the first.
            if (tag == 8) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that do not parse raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteRoomRequest(), data);
    }

    public static DeleteRoomRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteRoomRequest().mergeFrom(input);
    }
}
