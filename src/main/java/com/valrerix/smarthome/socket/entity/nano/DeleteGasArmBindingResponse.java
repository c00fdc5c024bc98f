/*
 * Holds a two-field protobuf nano message (an error code and a bind id) and converts it to and
 * from the binary wire format. Each setter stores a value and raises one bit in bitField0_.
 * writeTo, computeSerializedSize and mergeFrom read or raise those same bits, so only fields that
 * were set or parsed travel on the wire. Instances are built with the chained setters, or they
 * come from parseFrom, which merges bytes into a freshly cleared object.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteGasArmBindingResponse extends MessageNano {
    /**
     * Shared zero-length array, created once under the library's lazy-init lock. The field is
     * volatile so that the unlocked first check in emptyArray sees a fully built array.
     */
    private static volatile DeleteGasArmBindingResponse[] _emptyArray;
    private int bindId_;
    /**
     * Presence flags: bit value 1 marks errorCode_ and 2 marks bindId_. While a bit is clear, that
     * field is left off the wire whatever its value.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeleteGasArmBindingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteGasArmBindingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteGasArmBindingResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteGasArmBindingResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 has every bit set except bit 0, so only the error-code flag drops. For example, a
        // mask of 3 becomes 2 and bindId_ stays present.
        this.bitField0_ &= -2;
        return this;
    }

    public int getBindId() {
        return this.bindId_;
    }

    public DeleteGasArmBindingResponse setBindId(int value) {
        this.bindId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasBindId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteGasArmBindingResponse clearBindId() {
        this.bindId_ = 0;
        // -3 masks off bit 1 alone, so the error-code flag survives.
        this.bitField0_ &= -3;
        return this;
    }

    public DeleteGasArmBindingResponse() {
        clear();
    }

    public DeleteGasArmBindingResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.bindId_ = 0;
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it
        // from the fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.bindId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Each present field costs its tag plus a varint. An errorCode_ of 5 takes 1 + 1 = 2
            // bytes, while a negative int32 is sign-extended to 10 bytes, 11 in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.bindId_);
        }
        return size;
    }

    @Override
    public DeleteGasArmBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag yields 0 once the input is exhausted, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and 16 is field 2. Parsed
            // values overwrite what the instance already holds, and fields absent from the stream
            // keep their old values.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.bindId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteGasArmBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException rather than as a partly
        // filled object.
        return MessageNano.mergeFrom(new DeleteGasArmBindingResponse(), data);
    }

    public static DeleteGasArmBindingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteGasArmBindingResponse().mergeFrom(input);
    }
}
