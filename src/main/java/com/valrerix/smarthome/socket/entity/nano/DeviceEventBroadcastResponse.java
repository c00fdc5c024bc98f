/*
 * Carries a single optional int32 error code as a protocol buffer message, with one presence bit
 * deciding whether the code is written. setErrorCode and mergeFrom set the bit, while
 * clearErrorCode and clear unset it. writeTo and computeSerializedSize emit field 1 only while the
 * bit is set, and parseFrom builds a new instance and fills it through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceEventBroadcastResponse extends MessageNano {
    private static volatile DeviceEventBroadcastResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    /**
     * Same double-checked lazy creation as the request type: one shared zero-length array per
     * class, built under the library lock on first use.
     */
    public static DeviceEventBroadcastResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceEventBroadcastResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeviceEventBroadcastResponse() {
        clear();
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeviceEventBroadcastResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Once set, even an error code of 0 is written, whereas with the bit clear the message
        // contributes no bytes of its own.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceEventBroadcastResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public DeviceEventBroadcastResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 tells the base class the cached size is stale and must be recomputed.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Example: error code 5 costs one tag byte and one varint byte, 2 bytes; a negative
            // code takes 11 bytes.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeviceEventBroadcastResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint; other tags are skipped by the library, and an end-group
            // tag ends parsing.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeviceEventBroadcastResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes do not form a valid message.
        return MessageNano.mergeFrom(new DeviceEventBroadcastResponse(), data);
    }

    public static DeviceEventBroadcastResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceEventBroadcastResponse().mergeFrom(input);
    }
}
