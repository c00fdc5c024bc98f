package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteGatewayRequest extends MessageNano {
    /**
     * Zero-length array shared by all callers, built lazily with double-checked locking. volatile
     * makes the published reference visible to threads that skip the lock.
     */
    private static volatile DeleteGatewayRequest[] _emptyArray;
    /**
     * Bit value 1 flags familyId_, 2 flags gatewayId_ and 4 flags iEEE_. The bits follow field
     * numbers 1 to 3, not the declaration order below.
     */
    private int bitField0_;
    private int familyId_;
    /**
     * Wire field 3, which is encoded after gatewayId_ even though it is declared before it.
     */
    private long iEEE_;
    private long gatewayId_;

    public static DeleteGatewayRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteGatewayRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeleteGatewayRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteGatewayRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 clears bit 0 only, leaving the two 64-bit fields flagged as they were.
        this.bitField0_ &= -2;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public DeleteGatewayRequest setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteGatewayRequest clearGatewayId() {
        this.gatewayId_ = 0;
        // -3 drops just the gateway-id flag, so a mask of 7 becomes 5.
        this.bitField0_ &= -3;
        return this;
    }

    public long getIEEE() {
        return this.iEEE_;
    }

    public DeleteGatewayRequest setIEEE(long value) {
        this.iEEE_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIEEE() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeleteGatewayRequest clearIEEE() {
        this.iEEE_ = 0;
        // -5 is every bit but bit 2, so a mask of 7 becomes 3 and only iEEE_ turns absent.
        this.bitField0_ &= -5;
        return this;
    }

    public DeleteGatewayRequest() {
        clear();
    }

    public DeleteGatewayRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.gatewayId_ = 0;
        this.iEEE_ = 0;
        // Resetting to -1 invalidates the memoized size, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // int64 values go out as plain varints. Small positives stay short, but any negative
            // value takes the full 10 bytes.
            output.writeInt64(2, this.gatewayId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.iEEE_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // A gatewayId_ of 1000 needs 10 bits, which fit in two 7-bit varint groups, so with
            // the one-byte tag it adds 3 bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.gatewayId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.iEEE_);
        }
        return size;
    }

    @Override
    public DeleteGatewayRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 signals end of input and returns the object as filled so far.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.iEEE_ = input.readInt64();
                this.bitField0_ |= 4;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteGatewayRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
        return MessageNano.mergeFrom(new DeleteGatewayRequest(), data);
    }

    public static DeleteGatewayRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteGatewayRequest().mergeFrom(input);
    }
}
