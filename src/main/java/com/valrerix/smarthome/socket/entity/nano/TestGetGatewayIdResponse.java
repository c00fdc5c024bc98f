/*
 * Encodes a reply made of an optional 32-bit errorCode (field 1, presence bit 1) and an optional
 * 64-bit gatewayId (field 2, presence bit 2). Setters set a presence bit, clear methods reset it,
 * and writeTo and computeSerializedSize test the same bits so the reported size matches the
 * written bytes. mergeFrom maps tag 8 to errorCode and tag 16 to gatewayId. Getters return 0 for
 * an absent field, so callers should use hasErrorCode or hasGatewayId to tell "absent" from
 * "zero".
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TestGetGatewayIdResponse extends MessageNano {
    /**
     * One shared empty array for all callers, built on first use.
     */
    private static volatile TestGetGatewayIdResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    private long gatewayId_;

    public static TestGetGatewayIdResponse[] emptyArray() {
        // Double-checked locking on the library-wide lock; the field is volatile so the unlocked
        // read is safe to publish.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TestGetGatewayIdResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public TestGetGatewayIdResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // Bit 1 records that errorCode was set, even to 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public TestGetGatewayIdResponse clearErrorCode() {
        this.errorCode_ = 0;
        // Clears only bit 1, leaving gatewayId's presence unchanged.
        this.bitField0_ &= -2;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public TestGetGatewayIdResponse setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        // Bit 2 records that gatewayId was set.
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 2) != 0;
    }

    public TestGetGatewayIdResponse clearGatewayId() {
        this.gatewayId_ = 0;
        // -3 clears bit 2 only.
        this.bitField0_ &= -3;
        return this;
    }

    public TestGetGatewayIdResponse() {
        clear();
    }

    public TestGetGatewayIdResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.gatewayId_ = 0;
        // Forces the next size request to recompute rather than reuse a size from earlier
        // contents.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // errorCode is written as int32; a negative value still takes 10 bytes on the wire.
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // gatewayId = 1 gives 1 tag byte plus 1 value byte; values of 2^63 or more as unsigned
            // (negative as long) take 10 value bytes.
            output.writeInt64(2, this.gatewayId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.gatewayId_);
        }
        return size;
    }

    public TestGetGatewayIdResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Reads the field as int32 and sets the same presence bit the setter uses.
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                // A repeated field 2 overwrites the earlier value.
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static TestGetGatewayIdResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a new instance; malformed bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new TestGetGatewayIdResponse(), data);
    }

    public static TestGetGatewayIdResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TestGetGatewayIdResponse().mergeFrom(input);
    }
}
