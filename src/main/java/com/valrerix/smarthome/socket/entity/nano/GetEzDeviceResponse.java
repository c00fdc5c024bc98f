/*
 * Reply message pairing an optional int32 error code, tracked in bit 1 of bitField0_, with an
 * optional nested EzDeviceInfo that counts as present when non-null. writeTo and
 * computeSerializedSize apply the same tests in field order 1 then 2. mergeFrom reads tag 8 into
 * the code and tag 18 into the nested message until the input ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetEzDeviceResponse extends MessageNano {
    private static volatile GetEzDeviceResponse[] _emptyArray;
    private int bitField0_;
    /**
     * No presence bit: null means absent, and a non-null but empty object is still written.
     */
    public EzDeviceInfo device;
    private int errorCode_;

    public static GetEzDeviceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetEzDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetEzDeviceResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Marks the code present so that 0 is sent rather than omitted.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetEzDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, clearing the code's presence bit.
        this.bitField0_ &= -2;
        return this;
    }

    public GetEzDeviceResponse() {
        clear();
    }

    public GetEzDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.device = null;
        // -1 marks the cached size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        EzDeviceInfo ezDeviceInfo = this.device;
        if (ezDeviceInfo != null) {
            output.writeMessage(2, ezDeviceInfo);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        EzDeviceInfo ezDeviceInfo = this.device;
        // The nested message adds its tag, length varint and own size, e.g. 2 bytes for an empty
        // EzDeviceInfo.
        return ezDeviceInfo != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, ezDeviceInfo) : size;
    }

    public GetEzDeviceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 = 1 << 3 | 0 is the error code; 18 = 2 << 3 | 2 is the device.
            if (tag == 8) {
               this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag != 18) {
                // Other tags are skipped; a false result from parseUnknownField ends parsing with
                // what was read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Created only on first sight, so a second tag 18 or a merge into an existing
                // object merges into the present EzDeviceInfo instead of replacing it.
                if (this.device  == null) {
                   this.device  = new EzDeviceInfo();
                }
                input.readMessage(this.device );
            }
        }
    }

    public static GetEzDeviceResponse parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetEzDeviceResponse(), input);
    }

    public static GetEzDeviceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetEzDeviceResponse().mergeFrom(input);
    }
}
