/*
 * Protocol-buffer nano message pairing an optional int32 errorCode (field 1) with an embedded
 * RoomInfo (field 2). errorCode's presence is tracked in the 1 bit of bitField0_. info has no bit:
 * it counts as present exactly when the reference is non-null, which writeTo and
 * computeSerializedSize both check. mergeFrom fills an existing info in place rather than
 * replacing it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomInfoResponse extends MessageNano {
    private static volatile GetRoomInfoResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    /**
     * Public and nullable; clear() sets it to null, and assigning null removes field 2 from the
     * output.
     */
    public RoomInfo info;

    public static GetRoomInfoResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetRoomInfoResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetRoomInfoResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetRoomInfoResponse() {
        clear();
    }

    public GetRoomInfoResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if (this.info != null) {
            // writeMessage writes the nested RoomInfo as a length-delimited field 2, with its byte
            // length ahead of its contents.
            output.writeMessage(2, this.info);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.info != null) {
            // Must count the same bytes writeTo emits for info, since the library sizes its output
            // from this total.
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.info);
        }
        return size;
    }

    public GetRoomInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    if (this.info == null) {
                        this.info = new RoomInfo();
                    }
                    input.readMessage(this.info);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetRoomInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomInfoResponse(), data);
    }

    public static GetRoomInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomInfoResponse().mergeFrom(input);
    }
}
