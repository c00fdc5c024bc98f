/*
 * Defines a protobuf-nano message carrying one optional int32 at field 1, with presence tracked by
 * bit 1 of bitField0_. setErrorCode sets the bit, while clearErrorCode and clear drop it. writeTo
 * and computeSerializedSize emit the field only while the bit is set, so an explicit 0 is still
 * sent. mergeFrom reads tag 8 into the field and skips other tags until the input ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LogoutResponse extends MessageNano {
    private static volatile LogoutResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    /**
     * Double-checked lazy creation of one shared zero-length array under the library lock;
     * volatile makes the published instance visible across threads.
     */
    public static LogoutResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LogoutResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public LogoutResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public LogoutResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public LogoutResponse() {
        clear();
    }

    public LogoutResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached size as stale so the next size request recomputes it.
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
            // With the bit set, the size is the base contribution plus one tag byte and the varint
            // of errorCode.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LogoutResponse(), data);
    }

    public static LogoutResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LogoutResponse().mergeFrom(input);
    }
}
