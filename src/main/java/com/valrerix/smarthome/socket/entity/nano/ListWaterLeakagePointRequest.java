/*
 * Defines a protobuf-nano message with four optional int32 fields and one optional string, each
 * with its own presence bit in bitField0_. Setters store a value and set its bit, and clear
 * methods zero the value and drop the bit. writeTo and computeSerializedSize emit only fields
 * whose bit is set, in field-number order 1 to 5. mergeFrom reads tags until the input ends and
 * sets the same bits, so after parsing the has methods report exactly which fields arrived. Both
 * static parseFrom helpers start from a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListWaterLeakagePointRequest extends MessageNano {
    private static volatile ListWaterLeakagePointRequest[] _emptyArray;
    /**
     * Presence bits are 1 leakId, 2 deviceId, 4 subId, 8 flag and 16 serial. Serialization tests
     * these bits and not the values, so a field explicitly set to 0 is still written.
     */
    private int bitField0_;
    private int deviceId_;
    private int flag_;
    private int leakId_;
    private String serial_;
    private int subId_;

    /**
     * Lazily creates one shared zero-length array. The volatile field and the second null check
     * inside the library's shared lock keep two threads from each publishing their own instance.
     */
    public static ListWaterLeakagePointRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListWaterLeakagePointRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getLeakId() {
        return this.leakId_;
    }

    public ListWaterLeakagePointRequest setLeakId(int leakId) {
        this.leakId_ = leakId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasLeakId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListWaterLeakagePointRequest clearLeakId() {
        this.leakId_ = 0;
        // -2 has every bit set except the lowest, so this drops only leakId's presence bit; for
        // example 5 (leakId and subId set) becomes 4.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ListWaterLeakagePointRequest setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListWaterLeakagePointRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ListWaterLeakagePointRequest setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListWaterLeakagePointRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public ListWaterLeakagePointRequest setFlag(int flag) {
        this.flag_ = flag;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 8) != 0;
    }

    public ListWaterLeakagePointRequest clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public ListWaterLeakagePointRequest setSerial(String serial) {
        // A null argument throws NullPointerException before anything is assigned, so the field
        // and its bit keep their previous state.
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 16;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 16) != 0;
    }

    public ListWaterLeakagePointRequest clearSerial() {
        // Resets to the empty default and drops bit 16, so writeTo no longer emits field 5.
        this.serial_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public ListWaterLeakagePointRequest() {
        clear();
    }

    public ListWaterLeakagePointRequest clear() {
        this.bitField0_ = 0;
        this.leakId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.flag_ = 0;
        this.serial_ = "";
        // -1 marks the cached serialized size as not yet computed, so the next size request
        // recomputes it after the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * The conditions and order here must mirror computeSerializedSize, otherwise the precomputed
     * size will not match the bytes actually written.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.leakId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.flag_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.serial_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.leakId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.flag_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // The last set field returns directly. The total is the base class contribution plus
            // the tag and encoded value of each set field.
            return size + CodedOutputByteBufferNano.computeStringSize(5, this.serial_);
        }
        return size;
    }

    public ListWaterLeakagePointRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. So 8, 16,
            // 24 and 32 are fields 1 to 4 as varints, and 42 is field 5 length-delimited (5 << 3 |
            // 2). A field that repeats in the input simply overwrites the earlier value.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.leakId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.flag_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 42) {
                this.serial_ = input.readString();
                this.bitField0_ |= 16;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new cleared instance. Malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static ListWaterLeakagePointRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListWaterLeakagePointRequest(), data);
    }

    public static ListWaterLeakagePointRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ListWaterLeakagePointRequest().mergeFrom(input);
    }
}
