/*
 * Carries one optional string, a serial, written as protobuf nano field 2 rather than field 1, and
 * converts it to and from the wire format. setSerial rejects null and raises bit 1 of bitField0_.
 * writeTo and computeSerializedSize emit the string only while that bit is set, so an explicitly
 * set empty string is still sent. mergeFrom reads it back from tag 18, and the parseFrom helpers
 * start from a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteEzDeviceRequest extends MessageNano {
    /**
     * Shared empty array made lazily by emptyArray; volatile so threads that skip the lock still
     * see a complete array.
     */
    private static volatile DeleteEzDeviceRequest[] _emptyArray;
    private int bitField0_;
    /**
     * Never null: clear and clearSerial reset it to an empty string, and setSerial refuses null.
     */
    private String serial_;

    public static DeleteEzDeviceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    // Rechecked under the shared lock so racing first callers do not build two
                    // arrays.
                    _emptyArray = new DeleteEzDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getSerial() {
        return this.serial_;
    }

    public DeleteEzDeviceRequest setSerial(String serial) {
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 1;
            return this;
        }
        // Null is rejected here, so the field and its presence bit stay unchanged.
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteEzDeviceRequest clearSerial() {
        this.serial_ = "";
        // -2 is ~1, dropping the presence bit so the string is no longer serialized.
        this.bitField0_ &= -2;
        return this;
    }

    public DeleteEzDeviceRequest() {
        clear();
    }

    public DeleteEzDeviceRequest clear() {
        this.bitField0_ = 0;
        this.serial_ = "";
        // -1 forces the serialized size to be recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Written as tag 18, then a varint byte length, then the UTF-8 bytes; the serial "abc"
            // takes 1 + 1 + 3 = 5 bytes.
            codedOutputByteBufferNano.writeString(2, this.serial_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Must use the same bit test and field number as writeTo so the size agrees with the
        // written bytes.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.serial_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteEzDeviceRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); other tags are
                // skipped, and a false result from parseUnknownField comes only from an end-group
                // tag and ends the message.
                if (readTag != 18) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Replaces any earlier value, so a repeated field keeps the last string read.
                    this.serial_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                }
            } else {
                // A zero tag signals end of input.
                return this;
            }
        }
    }

    public static DeleteEzDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new instance; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteEzDeviceRequest(), data);
    }

    public static DeleteEzDeviceRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteEzDeviceRequest().mergeFrom(codedInputByteBufferNano);
    }
}
