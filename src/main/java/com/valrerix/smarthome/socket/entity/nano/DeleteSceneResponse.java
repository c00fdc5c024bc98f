/*
 * Wraps an optional int32 error code as field 1 of a protocol buffer nano message. Bit 0 of
 * bitField0_ is the only record of whether the code is present: the setter and parser set it, the
 * clear methods reset it, and writeTo and computeSerializedSize output the field only when it is
 * set.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneResponse extends MessageNano {

    /**
     * Shared zero-length array created once under the shared nano lock; the second null check
     * inside the lock avoids creating a duplicate.
     */
    private static volatile DeleteSceneResponse[] _emptyArray;
    /**
     * Bit 0 set means errorCode_ holds a set or parsed value, including 0.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteSceneResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteSceneResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 masks off bit 0 only, marking the code as absent.
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public DeleteSceneResponse() {
        clear();
    }

    public DeleteSceneResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // Marks the cached length as unknown so it is recomputed after the reset.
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
            // Example: a code of 1 needs 1 tag byte and 1 varint byte, 2 in total; a negative code
            // needs 11 because int32 varints are sign-extended to 10 bytes.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    public DeleteSceneResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // End of input is reported as tag 0.
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                // Tags other than 8 are skipped and not retained; a false return from
                // parseUnknownField stops the loop.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                // If the field repeats, the last value read wins.
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
        return this;
    }

    public static DeleteSceneResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteSceneResponse(), data);
    }

    public static DeleteSceneResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneResponse().mergeFrom(input);
    }
}
