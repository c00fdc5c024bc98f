/*
 * Encodes and decodes a four-field protobuf nano request made of family id, device id, sub id and
 * sub type, all int32 varints. Each setter stores its value and raises one bit of bitField0_.
 * writeTo, computeSerializedSize and mergeFrom check the same bits in field order 1 to 4, so only
 * set or parsed fields travel. The constructor clears the object and parseFrom fills a fresh
 * instance, so parsed objects carry no earlier state. Fields 1 and 2 match GetDeviceDetailRequest
 * in number and type.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDeviceInfoRequest extends MessageNano {
    private static volatile GetDeviceInfoRequest[] _emptyArray;
    /**
     * Bit 1 is familyId, 2 deviceId, 4 subId and 8 subType. Presence is the bit, so setSubId(0) is
     * still written while a cleared field is not.
     */
    private int bitField0_;
    private int deviceId_;
    private int familyId_;
    private int subId_;
    private int subType_;

    /**
     * Lazily creates one shared zero-length array under the library lock, with a second check
     * inside it so concurrent callers all get the same instance.
     */
    public static GetDeviceInfoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetDeviceInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetDeviceInfoRequest setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetDeviceInfoRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public GetDeviceInfoRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetDeviceInfoRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public GetDeviceInfoRequest setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetDeviceInfoRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public GetDeviceInfoRequest setSubType(int subType) {
        this.subType_ = subType;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 8) != 0;
    }

    public GetDeviceInfoRequest clearSubType() {
        this.subType_ = 0;
        // -9 keeps every bit but 8: a full mask of 15 becomes 7, leaving the other three fields
        // present.
        this.bitField0_ &= -9;
        return this;
    }

    public GetDeviceInfoRequest() {
        clear();
    }

    public GetDeviceInfoRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // Field 4 is a varint here, giving tag 32, whereas field 4 in
            // GetApplianceDetailRequest is a string with tag 34.
            codedOutputByteBufferNano.writeInt32(4, this.subType_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        // Each set field costs one tag byte plus its varint. Example: subId 3 and subType 200 give
        // 2 + 3 = 5 bytes, and a negative value takes the full 10-byte varint.
        return (this.bitField0_ & 8) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, this.subType_) : computeSerializedSize;
    }

    public GetDeviceInfoRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A zero tag means the input is exhausted, and the loop returns the object as filled
            // so far.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    this.familyId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.deviceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (readTag == 24) {
                    this.subId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 4;
                } else if (readTag == 32) {
                    this.subType_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 8;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Starts from a cleared instance; malformed bytes raise InvalidProtocolBufferNanoException
     * instead of returning an object.
     */
    public static GetDeviceInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDeviceInfoRequest(), data);
    }

    public static GetDeviceInfoRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetDeviceInfoRequest().mergeFrom(codedInputByteBufferNano);
    }
}
