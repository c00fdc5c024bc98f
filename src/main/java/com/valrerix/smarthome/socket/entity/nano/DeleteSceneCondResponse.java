/*
 * Represents a reply whose only content is an optional int32 error code, serialized as field 1 of
 * a protocol buffer nano message. Whether the code counts as present depends solely on bit 0 of
 * bitField0_. The setter and the parser set that bit, clearErrorCode and clear remove it, and
 * serialization checks it before writing anything.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneCondResponse extends MessageNano {

    /**
     * One zero-length array shared by all callers, created on first use with double-checked
     * locking on the shared nano lock.
     */
    private static volatile DeleteSceneCondResponse[] _emptyArray;
    /**
     * Bit 0 marks errorCode_ as present, so a deliberately sent 0 can be told apart from no code
     * at all.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteSceneCondResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneCondResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteSceneCondResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneCondResponse clearErrorCode() {
        this.errorCode_ = 0;
        // ANDing with -2 (all bits except bit 0) drops the error code's presence flag and leaves
        // any other bits alone.
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public DeleteSceneCondResponse() {
        clear();
    }

    public DeleteSceneCondResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // Resets the size cache to "not computed" so a stale length is never reused after
        // clearing.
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
            // For instance, code 200 takes a 1-byte tag plus a 2-byte varint, 3 bytes; any
            // negative code takes 11.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    public DeleteSceneCondResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A zero tag signals the end of the input.
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                // Skips every field except field 1 as a varint (tag 8); the loop ends early if
                // skipping fails with false.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
        return this;
    }

    /**
     * Throws InvalidProtocolBufferNanoException on bytes that do not parse.
     */
    public static DeleteSceneCondResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteSceneCondResponse(), data);
    }

    public static DeleteSceneCondResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneCondResponse().mergeFrom(input);
    }
}
