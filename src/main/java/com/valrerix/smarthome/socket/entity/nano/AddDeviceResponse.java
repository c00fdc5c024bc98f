/*
 * Holds the reply to an add-device request: an error code, a device id, a long value, a family id,
 * a device type and two strings, each optional. It converts them to and from protobuf nano wire
 * bytes. One presence bit per field in bitField0_ ties the setters to writeTo,
 * computeSerializedSize and mergeFrom, which emit or record a field only when its bit is set.
 * Build it with setters and serialize through MessageNano, or decode it with parseFrom. Getters of
 * absent fields return 0 or the empty string.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddDeviceResponse extends MessageNano {
    /**
     * Lazily built shared empty array; the second null check inside the lock stops two threads
     * from both creating one.
     */
    private static volatile AddDeviceResponse[] _emptyArray;
    /**
     * Presence bits by field: 1 errorCode_, 2 deviceId_, 4 ieee_, 8 familyId_, 16 deviceType_, 32
     * userName_, 64 familyName_.
     */
    private int bitField0_;
    private int errorCode_;
    private int deviceId_;
    private long ieee_;
    private int familyId_;
    private int deviceType_;
    private String userName_;
    private String familyName_;

    public static AddDeviceResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddDeviceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public AddDeviceResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddDeviceResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public AddDeviceResponse setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddDeviceResponse clearDeviceId() {
        this.deviceId_ = 0;
        // -3 is ~2, so only the deviceId_ bit drops and the other six stay.
        this.bitField0_ &= -3;
        return this;
    }

    public long getIeee() {
        return this.ieee_;
    }

    public AddDeviceResponse setIeee(long value) {
        this.ieee_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasIeee() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddDeviceResponse clearIeee() {
        this.ieee_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public AddDeviceResponse setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddDeviceResponse clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getDeviceType() {
        return this.deviceType_;
    }

    public AddDeviceResponse setDeviceType(int value) {
        this.deviceType_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasDeviceType() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddDeviceResponse clearDeviceType() {
        this.deviceType_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getUserName() {
        return this.userName_;
    }

    public AddDeviceResponse setUserName(String value) {
        // Null is refused so writeTo and computeSerializedSize never see a null string;
        // clearUserName uses "" instead.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.userName_ = value;
            this.bitField0_ |= 32;
            return this;
        }
    }

    public boolean hasUserName() {
        return (this.bitField0_ & 32) != 0;
    }

    public AddDeviceResponse clearUserName() {
        this.userName_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public String getFamilyName() {
        return this.familyName_;
    }

    public AddDeviceResponse setFamilyName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.familyName_ = value;
            this.bitField0_ |= 64;
            return this;
        }
    }

    public boolean hasFamilyName() {
        return (this.bitField0_ & 64) != 0;
    }

    public AddDeviceResponse clearFamilyName() {
        this.familyName_ = "";
        // -65 is ~64, the familyName_ bit.
        this.bitField0_ &= -65;
        return this;
    }

    public AddDeviceResponse() {
        this.clear();
    }

    public AddDeviceResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.deviceId_ = 0;
        this.ieee_ = 0;
        this.familyId_ = 0;
        this.deviceType_ = 0;
        this.userName_ = "";
        this.familyName_ = "";
        // -1 says no serialized size is cached, forcing a fresh count after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.deviceId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.ieee_);
        }

        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.familyId_);
        }

        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.deviceType_);
        }

        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.userName_);
        }

        if ((this.bitField0_ & 64) != 0) {
            output.writeString(7, this.familyName_);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo bit for bit; a field added to one but not the other makes the cached
        // size wrong. For example, errorCode_ -1 costs 11 bytes, one tag byte plus ten, because a
        // negative int32 is sign-extended to a 64-bit varint. errorCode_ 0 costs 2.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.ieee_);
        }

        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.familyId_);
        }

        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.deviceType_);
        }

        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.userName_);
        }

        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.familyName_);
        }

        return size;
    }

    @Override
    public AddDeviceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags are field << 3 | wire type. 8 through 40, in steps of 8, are the varint fields
            // 1 to 5, while 50 = (6 << 3) | 2 and 58 = (7 << 3) | 2 are the two length-delimited
            // strings.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 is returned at end of input, which ends the message.
                case 0:
                    return this;
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.ieee_ = input.readInt64();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.deviceType_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    this.userName_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 58:
                    this.familyName_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                default:
                    // Unrecognised fields are skipped without being stored; a false return, given
                    // for an end-group tag, stops with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static AddDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // A new instance is filled, so no earlier values leak in; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AddDeviceResponse(), data);
    }

    public static AddDeviceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Unlike the byte-array form, this reads from the stream's current position until its end
        // or an end-group tag.
        return (new AddDeviceResponse()).mergeFrom(input);
    }
}
