/*
 * Holds two optional 64-bit values, ieee and ieeeEx, and encodes them as protobuf fields 1 and 2
 * using the nano runtime. Each setter records presence in bitField0_ (bit 1 for ieee, bit 2 for
 * ieeeEx). writeTo and computeSerializedSize both emit only the fields whose bit is set. mergeFrom
 * reads tags until input ends and sets the same bits, so a parsed message reports which fields
 * were actually present.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TestGetDeviceIdRequest extends MessageNano {
    /**
     * Shared zero-length array, created once and returned by every emptyArray call.
     */
    private static volatile TestGetDeviceIdRequest[] _emptyArray;
    private int bitField0_;
    private long ieeeEx_;
    private long ieee_;

    public static TestGetDeviceIdRequest[] emptyArray() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built array, and the second check under the lock stops two threads from each creating
        // one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TestGetDeviceIdRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getIeee() {
        return this.ieee_;
    }

    public TestGetDeviceIdRequest setIeee(long ieee) {
        this.ieee_ = ieee;
        // Marks ieee as present so it is serialized even when the value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 1) != 0;
    }

    public TestGetDeviceIdRequest clearIeee() {
        this.ieee_ = 0;
        // -2 is ~1, so only the ieee bit is cleared and the ieeeEx bit is kept.
        this.bitField0_ &= -2;
        return this;
    }

    public long getIeeeEx() {
        return this.ieeeEx_;
    }

    public TestGetDeviceIdRequest setIeeeEx(long ieeeEx) {
        this.ieeeEx_ = ieeeEx;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasIeeeEx() {
        return (this.bitField0_ & 2) != 0;
    }

    public TestGetDeviceIdRequest clearIeeeEx() {
        this.ieeeEx_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public TestGetDeviceIdRequest() {
        // Starts from the cleared state: no fields present and no cached size.
        clear();
    }

    public TestGetDeviceIdRequest clear() {
        this.bitField0_ = 0;
        this.ieee_ = 0;
        this.ieeeEx_ = 0;
        // -1 marks the serialized size as not yet computed, so a stale size is not reused after a
        // reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field-number order, and only when present, so an unset field
        // costs no bytes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt64(1, this.ieee_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.ieeeEx_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Tag byte plus varint; for example, ieee = 300 takes 1 + 2 = 3 bytes, while any
            // negative value takes the full 10-byte varint.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.ieee_);
        }
        if ((this.bitField0_ & 2) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.ieeeEx_);
        }
        return size;
    }

    public TestGetDeviceIdRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 16 is
            // field 2 as a varint.
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.ieee_ = input.readInt64();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.ieeeEx_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static TestGetDeviceIdRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance, so nothing carries over from earlier messages.
        return MessageNano.mergeFrom(new TestGetDeviceIdRequest(), data);
    }

    public static TestGetDeviceIdRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TestGetDeviceIdRequest().mergeFrom(input);
    }
}
