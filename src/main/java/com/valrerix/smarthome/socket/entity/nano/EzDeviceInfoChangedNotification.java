/*
 * Carries one optional serial string as a notification payload and converts it to and from the
 * protobuf nano wire format. Presence bit 1 in bitField0_ controls whether writeTo and
 * computeSerializedSize emit field 1, and mergeFrom sets that bit when it reads the field.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EzDeviceInfoChangedNotification extends MessageNano {
    private static volatile EzDeviceInfoChangedNotification[] _emptyArray;
    /**
     * Bit 1 marks serial as present; no other bit is used.
     */
    private int bitField0_;
    private String serial_;

    /**
     * Shares one zero-length array, created under the library's lazy-init lock using the same
     * double-checked pattern.
     */
    public static EzDeviceInfoChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EzDeviceInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Null throws NullPointerException; clearSerial resets the field to "" and drops bit 1.
     */
    public EzDeviceInfoChangedNotification setSerial(String serial) {
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 1) != 0;
    }

    public EzDeviceInfoChangedNotification clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public EzDeviceInfoChangedNotification() {
        clear();
    }

    public EzDeviceInfoChangedNotification clear() {
        this.bitField0_ = 0;
        this.serial_ = "";
        // Resets the cached size so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // An empty serial is still written when its bit is set, because presence rather than value
        // decides.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.serial_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.serial_) : computeSerializedSize;
    }

    @Override
    public EzDeviceInfoChangedNotification mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 shifted left 3 bits, ORed with wire type 2 (length-delimited),
            // which is a string.
            if (readTag == 10) {
                this.serial_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 1;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Builds a cleared instance and merges the whole byte array into it.
     */
    public static EzDeviceInfoChangedNotification parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EzDeviceInfoChangedNotification(), bytes);
    }

    public static EzDeviceInfoChangedNotification parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new EzDeviceInfoChangedNotification().mergeFrom(codedInputByteBufferNano);
    }
}
