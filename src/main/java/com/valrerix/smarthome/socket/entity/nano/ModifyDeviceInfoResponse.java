/*
 * Wraps a single optional int32 error code, field 1, as a protobuf-nano message, tracking its
 * presence in bit 0 of bitField0_. writeTo and computeSerializedSize include the code only after
 * setErrorCode or a parse has set that bit. mergeFrom reads tags until end of input, and parseFrom
 * applies it to a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyDeviceInfoResponse extends MessageNano {
    /**
     * Shared zero-length array, lazily created with the same double-checked locking as the request
     * type.
     */
    private static volatile ModifyDeviceInfoResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;

    public static ModifyDeviceInfoResponse[] emptyArray() {
        if (_emptyArray != null) {
            return _emptyArray;
        }
        synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
                _emptyArray = new ModifyDeviceInfoResponse[0];
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public ModifyDeviceInfoResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // The bit is set even for 0, so hasErrorCode tells an explicit zero apart from an absent
        // code, and writeTo emits the zero.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyDeviceInfoResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, which drops only the presence bit.
        this.bitField0_ &= -2;
        return this;
    }

    public ModifyDeviceInfoResponse() {
        this.clear();
    }

    public ModifyDeviceInfoResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 forces the size to be recomputed on the next request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // For example, error code 3 gives 1 tag byte plus 1 value byte, which is 2; a negative
            // code costs 11.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public ModifyDeviceInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 as a varint, and a repeated field 1 overwrites the earlier
                // value. Any other tag is skipped, except an end-group tag, which stops parsing.
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static ModifyDeviceInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed or truncated bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ModifyDeviceInfoResponse(), data);
    }

    public static ModifyDeviceInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyDeviceInfoResponse().mergeFrom(input);
    }
}
