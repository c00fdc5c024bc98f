package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteRoomResponse extends MessageNano {
    /**
     * Reusable empty array built on first request under the library's lazy-init lock. The volatile
     * modifier lets the unlocked check see the finished array.
     */
    private static volatile DeleteRoomResponse[] _emptyArray;
    /**
     * Single flag, value 1, telling whether errorCode_ is present.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteRoomResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteRoomResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteRoomResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteRoomResponse clearErrorCode() {
        this.errorCode_ = 0;
        // Masking with -2 clears bit 0, so hasErrorCode then reports false.
        this.bitField0_ &= -2;
        return this;
    }

    public DeleteRoomResponse() {
        clear();
    }

    public DeleteRoomResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 forces the next size query to recompute instead of reusing an old number.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // An error code of 3 costs 2 bytes (tag plus one varint byte), and a negative code
            // costs 11 because the int32 is sign-extended to 64 bits.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public DeleteRoomResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Zero from readTag means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field number 1 with varint wire type. Repeated occurrences keep only the last
            // value.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed input is reported as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteRoomResponse(), data);
    }

    public static DeleteRoomResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteRoomResponse().mergeFrom(input);
    }
}
