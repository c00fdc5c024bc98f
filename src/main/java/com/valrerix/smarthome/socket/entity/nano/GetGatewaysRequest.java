/*
 * Protocol-buffer nano message carrying one optional int32, status, as field 1. The setter records
 * presence in the 1 bit of bitField0_. writeTo and computeSerializedSize emit the field only when
 * that bit is set, so a status explicitly set to 0 is still sent while an untouched one is
 * omitted. parseFrom builds a fresh instance, which the constructor resets through clear(), and
 * then mergeFrom reads tags until the end of input.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetGatewaysRequest extends MessageNano {
    /**
     * Lazily created zero-length array returned to every emptyArray() caller; the volatile field
     * plus the second null check under InternalNano.LAZY_INIT_LOCK keep two racing threads from
     * each creating one.
     */
    private static volatile GetGatewaysRequest[] _emptyArray;
    private int bitField0_;
    private int status_;

    public static GetGatewaysRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetGatewaysRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getStatus() {
        return this.status_;
    }

    public GetGatewaysRequest setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetGatewaysRequest clearStatus() {
        this.status_ = 0;
        // -2 is ~1, so only the status presence bit is cleared.
        this.bitField0_ &= -2;
        return this;
    }

    public GetGatewaysRequest() {
        clear();
    }

    public GetGatewaysRequest clear() {
        this.bitField0_ = 0;
        this.status_ = 0;
        // -1 marks the cached serialized size as not yet computed, so a reset message is measured
        // again.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.status_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.status_);
        }
        return size;
    }

    public GetGatewaysRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); any other tag is skipped, and a
            // false return from parseUnknownField ends parsing.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.status_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    public static GetGatewaysRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetGatewaysRequest(), data);
    }

    public static GetGatewaysRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetGatewaysRequest().mergeFrom(input);
    }
}
