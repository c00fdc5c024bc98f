/*
 * Protocol-buffer nano message carrying two optional int32 fields, familyId (field 1) and roomId
 * (field 2). Presence lives in the 1 and 2 bits of bitField0_: setters raise a bit, and clear
 * methods lower it and zero the value. writeTo and computeSerializedSize emit only fields whose
 * bit is set, so a field explicitly set to 0 is still sent. mergeFrom sets the same bits as it
 * reads, so after parsing the has-methods tell which fields the sender included.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomInfoRequest extends MessageNano {
    private static volatile GetRoomInfoRequest[] _emptyArray;
    /**
     * The 1 bit tracks familyId and the 2 bit roomId; for example, setRoomId(5) alone leaves the
     * mask at 2, so only field 2 is written.
     */
    private int bitField0_;
    private int familyId_;
    private int roomId_;

    public static GetRoomInfoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetRoomInfoRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetRoomInfoRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, so only familyId's bit is cleared and roomId's presence survives.
        this.bitField0_ &= -2;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public GetRoomInfoRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetRoomInfoRequest clearRoomId() {
        this.roomId_ = 0;
        // -3 is ~2, clearing roomId's bit only.
        this.bitField0_ &= -3;
        return this;
    }

    public GetRoomInfoRequest() {
        clear();
    }

    public GetRoomInfoRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.roomId_ = 0;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.roomId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.roomId_);
        }
        return size;
    }

    public GetRoomInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 and tag 16 is field 2, both varint (field << 3); repeated
                // occurrences overwrite, so the last value on the wire wins.
                if (tag == 8) {
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 16) {
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 2;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetRoomInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomInfoRequest(), data);
    }

    public static GetRoomInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomInfoRequest().mergeFrom(input);
    }
}
