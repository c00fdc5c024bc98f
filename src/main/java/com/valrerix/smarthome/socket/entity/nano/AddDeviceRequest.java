/*
 * Carries an add-device request with three optional values, an int id, a long and a string, and
 * encodes it to or decodes it from protobuf nano wire bytes. Setters record presence in
 * bitField0_. writeTo, computeSerializedSize and mergeFrom test or set the same bits, so only
 * fields that were set or parsed go on the wire. Callers fill it with setters and serialize
 * through MessageNano, or rebuild it with parseFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddDeviceRequest extends MessageNano {
    /**
     * Shared zero-length array, made once on first call under the library-wide lock; volatile lets
     * the unlocked null check see the finished array.
     */
    private static volatile AddDeviceRequest[] _emptyArray;
    /**
     * Presence bits are 1 for deviceId_, 2 for ieee_ and 4 for serial_. A set field counts as
     * present even at its default value, so setDeviceId(0) still writes it.
     */
    private int bitField0_;
    private int deviceId_;
    private long ieee_;
    private String serial_;

    public static AddDeviceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public AddDeviceRequest setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddDeviceRequest clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1, so this clears only the deviceId_ bit.
        this.bitField0_ &= -2;
        return this;
    }

    public long getIeee() {
        return this.ieee_;
    }

    public AddDeviceRequest setIeee(long value) {
        this.ieee_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddDeviceRequest clearIeee() {
        this.ieee_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public AddDeviceRequest setSerial(String value) {
        // Refusing null keeps serial_ non-null; clearing uses the empty string instead.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.serial_ = value;
            this.bitField0_ |= 4;
            return this;
        }
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddDeviceRequest clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public AddDeviceRequest() {
        this.clear();
    }

    public AddDeviceRequest clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.ieee_ = 0;
        this.serial_ = "";
        // -1 marks the cached size as unknown, so it is recomputed before its next use.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.ieee_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.serial_);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // This must test the same bits as writeTo, or the size won't match the bytes written. For
        // example, deviceId_ 5 plus serial_ "ab" gives 2 + 4 = 6 bytes: tag and value, then tag,
        // length and two chars.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.ieee_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.serial_);
        }

        return size;
    }

    @Override
    public AddDeviceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number << 3 plus the wire type. 8 and 16 are fields 1 and 2 as
            // varints, 26 = (3 << 3) | 2 is field 3 length-delimited, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.ieee_ = input.readInt64();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.serial_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                default:
                    // Unknown fields are skipped and the loop goes on; a false return stops
                    // parsing and keeps what was already read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static AddDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddDeviceRequest(), data);
    }

    public static AddDeviceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new AddDeviceRequest()).mergeFrom(input);
    }
}
