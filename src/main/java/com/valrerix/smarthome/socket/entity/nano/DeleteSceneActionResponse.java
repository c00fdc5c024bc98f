/*
 * Carries one optional int32 error code as a protocol buffer nano message and converts it to and
 * from the binary wire format. Presence is tracked separately from the value: setErrorCode and
 * mergeFrom set bit 0 of bitField0_, and writeTo and computeSerializedSize emit field 1 only when
 * that bit is set. As a result, a code explicitly set to 0 is still written, while a cleared or
 * never-set code produces no bytes.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneActionResponse extends MessageNano {

    /**
     * Shared zero-length array, built lazily under the library-wide lock; volatile plus the second
     * null check make a thread that loses the race reuse the first instance rather than create
     * another.
     */
    private static volatile DeleteSceneActionResponse[] _emptyArray;
    /**
     * Bit 0 (value 1) records whether errorCode_ was set or parsed; getErrorCode alone cannot tell
     * an unset code from a real 0.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteSceneActionResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneActionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteSceneActionResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneActionResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 has every bit set except bit 0, so only the error code's presence flag is dropped.
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public DeleteSceneActionResponse() {
        clear();
    }

    public DeleteSceneActionResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 marks the cached serialized size as stale, so the next size request recomputes it
        // instead of reusing a figure from before the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Example: a code of 5 costs 1 tag byte plus 1 varint byte, 2 bytes in all; a negative
            // code is sign-extended to a 10-byte varint, 11 bytes in all.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    public DeleteSceneActionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of the input, which ends the loop.
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                // Any tag other than 8 (field 1, varint) is skipped and not kept; a false result
                // from the skip stops parsing.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                // If field 1 appears more than once, each read overwrites the last, so the final
                // value wins.
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
        return this;
    }

    public static DeleteSceneActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteSceneActionResponse(), data);
    }

    public static DeleteSceneActionResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneActionResponse().mergeFrom(input);
    }
}
