/*
 * Carries one optional serial string for a device-deleted notification and turns it into protobuf
 * nano wire bytes and back. setSerial refuses null and sets bit 1 of bitField0_. writeTo and
 * computeSerializedSize test that bit before emitting or counting field 1. mergeFrom sets the bit
 * when tag 10 is read, and both parseFrom methods start from a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EzDeviceDeletedNotification extends MessageNano {
    private static volatile EzDeviceDeletedNotification[] _emptyArray;
    /**
     * Bit 1 records whether serial was set or parsed.
     */
    private int bitField0_;
    private String serial;

    /**
     * Returns a single shared empty array; the repeated null check inside the lock prevents two
     * threads from each creating one.
     */
    public static EzDeviceDeletedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EzDeviceDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getSerial() {
        return this.serial;
    }

    public EzDeviceDeletedNotification setSerial(String serial) {
        // Null throws before the field or bit is touched.
        if (serial != null) {
            this.serial = serial;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 1) != 0;
    }

    public EzDeviceDeletedNotification clearSerial() {
        // Clearing stores the empty string and masks off bit 1 with -2 (~1), so the field is left
        // out of later output.
        this.serial = "";
        this.bitField0_ &= -2;
        return this;
    }

    public EzDeviceDeletedNotification() {
        clear();
    }

    public EzDeviceDeletedNotification clear() {
        this.bitField0_ = 0;
        this.serial = "";
        // -1 invalidates the cached size so it is recomputed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // An empty serial with bit 1 set is still written, as tag 10 and length 0, two bytes.
            codedOutputByteBufferNano.writeString(1, this.serial);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Uses the same bit test as writeTo so the size matches the bytes written.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.serial) : computeSerializedSize;
    }

    public EzDeviceDeletedNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag gives 0 when no input remains.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited; any other tag goes to parseUnknownField, whose
            // false return ends the parse.
            if (readTag == 10) {
                this.serial = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static EzDeviceDeletedNotification parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Malformed input makes the library throw InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new EzDeviceDeletedNotification(), bytes);
    }

    public static EzDeviceDeletedNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until tag 0 or a stopping tag; no length prefix is read here.
        return new EzDeviceDeletedNotification().mergeFrom(codedInputByteBufferNano);
    }
}
