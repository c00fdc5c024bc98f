/*
 * Carries one optional serial string for a device-added notification and converts it to and from
 * protobuf nano wire bytes. setSerial rejects null and sets bit 1 of bitField0_. writeTo and
 * computeSerializedSize emit field 1 only while that bit is set. mergeFrom sets the bit when it
 * reads tag 10, and both parseFrom methods merge into a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EzDeviceAddedNotification extends MessageNano {
    private static volatile EzDeviceAddedNotification[] _emptyArray;
    private int bitField0_;
    private String serial;

    /**
     * Creates one shared empty array on first call, checking for null again inside the lock so
     * concurrent callers get the same instance.
     */
    public static EzDeviceAddedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EzDeviceAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getSerial() {
        return this.serial;
    }

    public EzDeviceAddedNotification setSerial(String serial) {
        // A null serial throws before any state changes.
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

    public EzDeviceAddedNotification clearSerial() {
        // A cleared serial reads back as the empty string, not null, and its bit is dropped by
        // masking with -2 (~1).
        this.serial = "";
        this.bitField0_ &= -2;
        return this;
    }

    public EzDeviceAddedNotification() {
        clear();
    }

    public EzDeviceAddedNotification clear() {
        this.bitField0_ = 0;
        this.serial = "";
        // -1 forces the serialized size to be recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Serial "A1" is written as tag 10, length 2 and the two characters, four bytes in
            // all.
            codedOutputByteBufferNano.writeString(1, this.serial);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds the string size only under the same bit test as writeTo.
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.serial) : computeSerializedSize;
    }

    public EzDeviceAddedNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 marks the end of input.
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type, which carries the string.
            if (readTag == 10) {
                this.serial = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static EzDeviceAddedNotification parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Invalid bytes make the library throw InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new EzDeviceAddedNotification(), bytes);
    }

    public static EzDeviceAddedNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new EzDeviceAddedNotification().mergeFrom(codedInputByteBufferNano);
    }
}
