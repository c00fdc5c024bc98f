/*
 * Holds a request with three optional int32 values, applianceId, deviceId and subId, as protobuf
 * fields 1, 2 and 3, and converts it to and from the protobuf wire format. Each setter stores a
 * value and sets a bit in bitField0_. writeTo and computeSerializedSize emit only the fields whose
 * bit is set, and mergeFrom sets the same bits as it reads. clear resets the values and bits and
 * drops the cached size; the constructor runs it, and it can also be used to reuse an instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListApplianceCmdRequest extends MessageNano {
    /**
     * Shared zero-length array, created on first use under the library's lazy-init lock; the field
     * is volatile so the double-checked null test in emptyArray sees a fully built array.
     */
    private static volatile ListApplianceCmdRequest[] _emptyArray;
    private int applianceId_;
    /**
     * Presence bits: 1 is applianceId, 2 is deviceId and 4 is subId. A field set to 0 still has
     * its bit and is serialized, while a field that was never set is left out.
     */
    private int bitField0_;
    private int deviceId_;
    private int subId_;

    public static ListApplianceCmdRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListApplianceCmdRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getApplianceId() {
        return this.applianceId_;
    }

    public ListApplianceCmdRequest setApplianceId(int applianceId) {
        this.applianceId_ = applianceId;
        // Setting the bit is what makes writeTo include the value, even when it equals the default
        // 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasApplianceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListApplianceCmdRequest clearApplianceId() {
        this.applianceId_ = 0;
        // -2 is ~1, so only the applianceId bit is cleared and the other presence bits stay
        // unchanged.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListApplianceCmdRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListApplianceCmdRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListApplianceCmdRequest setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListApplianceCmdRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public ListApplianceCmdRequest() {
        clear();
    }

    public ListApplianceCmdRequest clear() {
        this.bitField0_ = 0;
        this.applianceId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        // -1 marks the serialized size as not yet computed, so the next size query recomputes it
        // instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in field-number order, and super.writeTo then adds whatever the base
        // class contributes.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.subId_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // computeInt32Size counts the tag byte plus the varint value. For example, applianceId
            // 5 takes 2 bytes, while -1 is sign-extended to a 10-byte varint and takes 11 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        return (this.bitField0_ & 4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.subId_) : computeSerializedSize;
    }

    public ListApplianceCmdRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, or'd with the wire type. So 8, 16
            // and 24 are fields 1, 2 and 3 as varints, and 0 means the input is exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                // A repeated occurrence of the same field overwrites the earlier value, so the
                // last one read wins.
                this.applianceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 4;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static ListApplianceCmdRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException rather than a plain
        // IOException.
        return MessageNano.mergeFrom(new ListApplianceCmdRequest(), data);
    }

    public static ListApplianceCmdRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until the stream ends or a stopping tag appears, so the stream passed in must be
        // limited to this message's bytes.
        return new ListApplianceCmdRequest().mergeFrom(codedInputByteBufferNano);
    }
}
