/*
 * Carries an optional int error code as field 1 and an optional string serial as field 2, and
 * encodes or decodes them in the protobuf nano wire format. Each setter stores its value and
 * raises a bit in bitField0_, and setSerial refuses null. writeTo and computeSerializedSize check
 * the same bits, so a field is sent exactly when it was set, even to 0 or an empty string.
 * mergeFrom raises the bits from incoming tags. The parseFrom helpers delegate to it on a freshly
 * cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteEzDeviceResponse extends MessageNano {
    /**
     * Shared zero-length array, created once; volatile so the first, unlocked check in emptyArray
     * sees it fully built.
     */
    private static volatile DeleteEzDeviceResponse[] _emptyArray;
    /**
     * Bit 1 flags errorCode_ and bit 2 flags serial_ as present.
     */
    private int bitField0_;
    private int errorCode_;
    /**
     * Kept non-null: reset to an empty string by clear and clearSerial, and setSerial rejects
     * null.
     */
    private String serial_;

    public static DeleteEzDeviceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    // The second check under the lock stops two threads from each creating an
                    // array.
                    _emptyArray = new DeleteEzDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public DeleteEzDeviceResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteEzDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1, clearing only the errorCode bit.
        this.bitField0_ &= -2;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public DeleteEzDeviceResponse setSerial(String serial) {
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 2;
            return this;
        }
        // A null serial is refused, leaving the field and its bit unchanged.
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteEzDeviceResponse clearSerial() {
        this.serial_ = "";
        // -3 is ~2, clearing only the serial bit.
        this.bitField0_ &= -3;
        return this;
    }

    public DeleteEzDeviceResponse() {
        clear();
    }

    public DeleteEzDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.serial_ = "";
        // -1 marks the cached size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // The error code is written first as tag byte 8 plus a varint, and the serial follows
            // as tag 18 with a length prefix.
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.serial_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        // Adds the same parts writeTo writes; error code 0 plus serial "ab" gives 2 + (1 + 1 + 2)
        // = 6 bytes beyond the base count.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.serial_) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeleteEzDeviceResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1, varint; tag 18 is field 2, length-delimited. Values are
                // overwritten without clearing, so the last occurrence of a field wins.
                if (readTag == 8) {
                    this.errorCode_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag != 18) {
                    // Other tags are skipped; parseUnknownField returns false only on an end-group
                    // tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.serial_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                }
            } else {
                // readTag returns 0 at end of input, the normal return path.
                return this;
            }
        }
    }

    public static DeleteEzDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes a complete byte array into a new instance, throwing
        // InvalidProtocolBufferNanoException when the bytes are malformed.
        return MessageNano.mergeFrom(new DeleteEzDeviceResponse(), data);
    }

    public static DeleteEzDeviceResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeleteEzDeviceResponse().mergeFrom(codedInputByteBufferNano);
    }
}
