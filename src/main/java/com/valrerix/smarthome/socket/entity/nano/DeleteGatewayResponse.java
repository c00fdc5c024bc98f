package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteGatewayResponse extends MessageNano {
    /**
     * Lazily created empty array, guarded by the library-wide init lock. It is volatile so the
     * fast path outside the lock reads a complete object.
     */
    private static volatile DeleteGatewayResponse[] _emptyArray;
    /**
     * 1 marks errorCode_, 2 marks familyId_ and 4 marks gatewayId_, matching wire fields 1, 2 and
     * 3.
     */
    private int bitField0_;
    private int errorCode_;
    private int familyId_;
    private long gatewayId_;

    public static DeleteGatewayResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteGatewayResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteGatewayResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteGatewayResponse clearErrorCode() {
        this.errorCode_ = 0;
        // AND with -2 clears only bit 0. If the mask was 5, it becomes 4.
        this.bitField0_ &= -2;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeleteGatewayResponse setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteGatewayResponse clearFamilyId() {
        this.familyId_ = 0;
        // -3 keeps every flag except the one for familyId_.
        this.bitField0_ &= -3;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public DeleteGatewayResponse setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeleteGatewayResponse clearGatewayId() {
        this.gatewayId_ = 0;
        // -5 removes bit 2, so a fully set mask of 7 ends at 3.
        this.bitField0_ &= -5;
        return this;
    }

    public DeleteGatewayResponse() {
        clear();
    }

    public DeleteGatewayResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.familyId_ = 0;
        this.gatewayId_ = 0;
        // -1 tells the base class that no serialized size is cached yet, so it must recompute.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Fields are written in ascending field-number order, each one only when its bit is
            // set.
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.gatewayId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Cost of tag plus varint. An error code of 0 still counts as 2 bytes here when
            // explicitly set, because presence, not value, decides inclusion.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // A gatewayId_ of 200 needs 8 bits, so two varint bytes plus one tag byte add 3.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.gatewayId_);
        }
        return size;
    }

    @Override
    public DeleteGatewayResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // 0 means no more input, so parsing finishes and returns this.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8, 16 and 24 are fields 1, 2 and 3 with varint wire type. Later occurrences of a
            // field replace earlier ones, and fields never seen keep their prior values.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 4;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteGatewayResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Invalid input raises InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteGatewayResponse(), data);
    }

    public static DeleteGatewayResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteGatewayResponse().mergeFrom(input);
    }
}
