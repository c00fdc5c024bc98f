/*
 * Request message carrying one optional string, serial_, present when bit 1 of bitField0_ is set;
 * writeTo sends it as field 1 only then, and mergeFrom reads it from tag 10 and skips every other
 * tag.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetEzDeviceRequest extends MessageNano {
    private static volatile GetEzDeviceRequest[] _emptyArray;
    private int bitField0_;
    /**
     * Kept non-null: clear() and clearSerial() reset it to "", setSerial refuses null, and parsing
     * stores the string read from input.
     */
    private String serial_;

    public static GetEzDeviceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetEzDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Null is rejected with NullPointerException before anything changes, so a failed call leaves
     * the value and presence bit as they were.
     */
    public GetEzDeviceRequest setSerial(String value) {
        if (value != null) {
            this.serial_ = value;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetEzDeviceRequest clearSerial() {
        // Resetting to the empty string rather than null keeps getSerial non-null; the cleared bit
        // keeps the field off the wire.
        this.serial_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public GetEzDeviceRequest() {
        clear();
    }

    public GetEzDeviceRequest clear() {
        this.bitField0_ = 0;
        this.serial_ = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.serial_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeStringSize counts the tag, the UTF-8 length varint and the bytes, e.g. a
        // 12-character ASCII serial takes 1 + 1 + 12 = 14 bytes.
        return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(1, this.serial_) : size;
    }

    public GetEzDeviceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 = 1 << 3 | 2, field 1 as length-delimited; other tags are skipped, and a repeated
            // serial keeps its last value.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.serial_ = input.readString();
               this.bitField0_ |= 1;
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance.
     */
    public static GetEzDeviceRequest parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetEzDeviceRequest(), input);
    }

    public static GetEzDeviceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetEzDeviceRequest().mergeFrom(input);
    }
}
