/*
 * Holds a request with two optional int32 values, deviceId as protobuf field 1 and subId as field
 * 2, and converts it to and from protobuf wire format. Setters record presence in bitField0_, and
 * writeTo, computeSerializedSize and mergeFrom all consult or set those same bits, so only fields
 * that were set or read are sent. clear resets the values and bits and invalidates the cached
 * size; the constructor calls it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListApplianceRequest extends MessageNano {
    /**
     * Zero-length array shared by callers, built once under the library's lazy-init lock.
     */
    private static volatile ListApplianceRequest[] _emptyArray;
    /**
     * Presence bits: 1 is deviceId and 2 is subId. deviceId uses field 1 here but field 2 in
     * ListApplianceCmdRequest, so the two requests cannot be decoded as each other.
     */
    private int bitField0_;
    private int deviceId_;
    private int subId_;

    public static ListApplianceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListApplianceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListApplianceRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListApplianceRequest clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1, so only the deviceId bit is dropped.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListApplianceRequest setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListApplianceRequest clearSubId() {
        this.subId_ = 0;
        // -3 is ~2, so only the subId bit is dropped.
        this.bitField0_ &= -3;
        return this;
    }

    public ListApplianceRequest() {
        clear();
    }

    public ListApplianceRequest clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        // A cachedSize of -1 forces the serialized size to be recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // A field whose bit is clear is omitted entirely, so the receiver sees it as absent rather
        // than as 0.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.subId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        // Each set field costs one tag byte plus its varint. For example, subId 300 needs two
        // varint bytes, so 3 bytes in total.
        return (this.bitField0_ & 2) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.subId_) : computeSerializedSize;
    }

    public ListApplianceRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tags 8 and 16 are fields 1 and 2 encoded as varints. A tag of 0 means the end of the
            // input.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ListApplianceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListApplianceRequest(), data);
    }

    public static ListApplianceRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // The stream must end at this message's boundary, because mergeFrom reads until the end or
        // a stopping tag.
        return new ListApplianceRequest().mergeFrom(codedInputByteBufferNano);
    }
}
