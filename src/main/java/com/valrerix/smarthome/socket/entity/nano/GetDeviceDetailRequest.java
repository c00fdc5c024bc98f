/*
 * Carries a family id and a device id as a protobuf nano message with optional fields, keeping
 * encoding and decoding in step through a shared presence mask. Setters and clear methods flip
 * bits in bitField0_. writeTo, computeSerializedSize and mergeFrom then emit or accept only the
 * fields whose bits are set. parseFrom starts from a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDeviceDetailRequest extends MessageNano {
    private static volatile GetDeviceDetailRequest[] _emptyArray;
    /**
     * Bit 1 is familyId and bit 2 is deviceId; the has methods read these bits, so a parsed
     * message tells an explicit 0 apart from an absent field.
     */
    private int bitField0_;
    private int deviceId_;
    private int familyId_;

    public static GetDeviceDetailRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetDeviceDetailRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetDeviceDetailRequest setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetDeviceDetailRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 keeps every bit except bit 1: a mask of 3 becomes 2, leaving deviceId present.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public GetDeviceDetailRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetDeviceDetailRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public GetDeviceDetailRequest() {
        clear();
    }

    public GetDeviceDetailRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        // -1 marks the cached size as not yet computed.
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
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        // Example: familyId 1 and deviceId 300 give 2 bytes for field 1 plus 1 tag byte and a
        // 2-byte varint for 300, 5 bytes in all.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_) : computeSerializedSize;
    }

    public GetDeviceDetailRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 and tag 16 is field 2, both varints; a field seen twice keeps
                // the last value.
                if (readTag == 8) {
                    this.familyId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                } else if (readTag == 16) {
                    this.deviceId_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetDeviceDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDeviceDetailRequest(), data);
    }

    public static GetDeviceDetailRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetDeviceDetailRequest().mergeFrom(codedInputByteBufferNano);
    }
}
