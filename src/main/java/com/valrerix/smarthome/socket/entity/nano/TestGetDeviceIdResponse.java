/*
 * Carries an optional 32-bit error code (field 1) and an optional nested DeviceInfo (field 2). The
 * two fields track presence differently: errorCode uses bit 1 of bitField0_, while device counts
 * as present whenever the reference is non-null. writeTo and computeSerializedSize apply the same
 * two tests, so the size they report matches the bytes they write. mergeFrom fills both fields
 * from tagged input.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TestGetDeviceIdResponse extends MessageNano {
    private static volatile TestGetDeviceIdResponse[] _emptyArray;
    private int bitField0_;
    /**
     * Public and unguarded: assigning null removes it from the output, and assigning any instance
     * includes it.
     */
    public DeviceInfo device;
    private int errorCode_;

    public static TestGetDeviceIdResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TestGetDeviceIdResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public TestGetDeviceIdResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        // Presence bit for errorCode, so an explicit 0 is still written.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public TestGetDeviceIdResponse clearErrorCode() {
        this.errorCode_ = 0;
        // ~1 mask: clears the errorCode bit only.
        this.bitField0_ &= -2;
        return this;
    }

    public TestGetDeviceIdResponse() {
        clear();
    }

    public TestGetDeviceIdResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // Drops the nested message rather than clearing it, so no fields from an earlier message
        // carry over.
        this.device = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // A negative code is sign-extended and written as a 10-byte varint.
            output.writeInt32(1, this.errorCode_);
        }
        if (this.device != null) {
            // Written length-prefixed, which requires the nested message's own size to be computed
            // first.
            output.writeMessage(2, this.device);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.device != null) {
            // Counts the tag, the length prefix and the nested body.
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.device);
        }
        return size;
    }

    public TestGetDeviceIdResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint, and 18 is field 2 as a length-delimited value.
            if (tag == 8) {
                this.errorCode_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 18) {
                // An existing device is reused, so a repeated field 2, or a merge into a populated
                // response, combines into one DeviceInfo instead of replacing it.
                if (this.device == null) {
                    this.device = new DeviceInfo();
                }
                input.readMessage(this.device);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static TestGetDeviceIdResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TestGetDeviceIdResponse(), data);
    }

    public static TestGetDeviceIdResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TestGetDeviceIdResponse().mergeFrom(input);
    }
}
