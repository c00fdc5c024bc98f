/*
 * Holds two optional 64-bit values, ieee and ieeeEx, in the same layout as the device-ID request:
 * protobuf fields 1 and 2, with presence bits 1 and 2 in bitField0_. The setters set a bit, the
 * clear methods reset it, and only fields whose bit is set are counted or written. mergeFrom
 * reverses writeTo and leaves absent fields at their current values, so merging into a reused
 * instance keeps its old data unless clear is called first.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TestGetGatewayIdRequest extends MessageNano {
    /**
     * Lazily built, shared zero-length array; callers must not rely on getting a new instance.
     */
    private static volatile TestGetGatewayIdRequest[] _emptyArray;
    private int bitField0_;
    private long ieeeEx_;
    private long ieee_;

    public static TestGetGatewayIdRequest[] emptyArray() {
        // The volatile read outside the lock and the recheck inside it allow only one array to be
        // created.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TestGetGatewayIdRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getIeee() {
        return this.ieee_;
    }

    public TestGetGatewayIdRequest setIeee(long ieee) {
        this.ieee_ = ieee;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 1) != 0;
    }

    public TestGetGatewayIdRequest clearIeee() {
        this.ieee_ = 0;
        // -2 clears just the ieee presence bit.
        this.bitField0_ &= -2;
        return this;
    }

    public long getIeeeEx() {
        return this.ieeeEx_;
    }

    public TestGetGatewayIdRequest setIeeeEx(long ieeeEx) {
        this.ieeeEx_ = ieeeEx;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasIeeeEx() {
        return (this.bitField0_ & 2) != 0;
    }

    public TestGetGatewayIdRequest clearIeeeEx() {
        this.ieeeEx_ = 0;
        // -3 is ~2, so only the ieeeEx bit is cleared and ieee's presence is kept.
        this.bitField0_ &= -3;
        return this;
    }

    public TestGetGatewayIdRequest() {
        clear();
    }

    public TestGetGatewayIdRequest clear() {
        this.bitField0_ = 0;
        this.ieee_ = 0;
        this.ieeeEx_ = 0;
        // Invalidates the cached size so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // A value set to 0 is still emitted because the test is on the bit, not on the value.
            output.writeInt64(1, this.ieee_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.ieeeEx_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.ieee_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // The early return on the last field gives the same total as adding and then
            // returning.
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.ieeeEx_);
        }
        return size;
    }

    public TestGetGatewayIdRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 and 16 are fields 1 and 2 with varint wire type; a field that appears more
            // than once keeps its last value.
            if (tag == 8) {
                this.ieee_ = input.readInt64();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.ieeeEx_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static TestGetGatewayIdRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a new instance, so only the bytes in data determine the result.
        return MessageNano.mergeFrom(new TestGetGatewayIdRequest(), data);
    }

    public static TestGetGatewayIdRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TestGetGatewayIdRequest().mergeFrom(input);
    }
}
