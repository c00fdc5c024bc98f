/*
 * Carries one optional int32 under field number 1 and moves it between an object and protocol
 * buffer bytes with the nano runtime. Bit 1 of bitField0_ tracks presence: setErrorCode raises it,
 * clearErrorCode lowers it, and writeTo and computeSerializedSize emit the field only while it is
 * raised. mergeFrom fills the field from a stream and skips every other tag.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyGatewayInfoResponse extends MessageNano {
    private static volatile ModifyGatewayInfoResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    public static ModifyGatewayInfoResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyGatewayInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ModifyGatewayInfoResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Raised even for 0, so an explicit zero is written and hasErrorCode reports true.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyGatewayInfoResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public ModifyGatewayInfoResponse() {
        clear();
    }

    public ModifyGatewayInfoResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 forces the next size request to recompute rather than reuse an old total.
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
            // A set value of 0 costs two bytes: tag 8 and a one-byte zero varint; an unset field
            // costs none.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    public ModifyGatewayInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; any other tag is skipped and not kept, and a
            // false skip result returns the message as filled so far.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static ModifyGatewayInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyGatewayInfoResponse(), data);
    }

    public static ModifyGatewayInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyGatewayInfoResponse().mergeFrom(input);
    }
}
