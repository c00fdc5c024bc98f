/*
 * Holds one device event as a protocol buffer message with seven optional fields, six int32 values
 * and one byte array, plus a bit mask recording which fields were explicitly set. Setters and
 * mergeFrom turn a field's bit on, and the clear methods turn it off. writeTo and
 * computeSerializedSize emit only fields whose bit is set, in field-number order 1 through 7. The
 * static parseFrom methods build a fresh instance and fill it through mergeFrom, so parsing starts
 * from the defaults that clear establishes. Instances carry mutable state and no locking.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceEventBroadcastRequest extends MessageNano {
    /**
     * Shared zero-length array created lazily under the library's lock; volatile so the
     * double-checked test in emptyArray sees a fully published array.
     */
    private static volatile DeviceEventBroadcastRequest[] _emptyArray;
    /**
     * Presence mask: 1 familyId, 2 deviceId, 4 subId, 8 subType, 16 flag, 32 event, 64 value; a
     * field whose bit is clear is skipped on output even if its value is non-zero.
     */
    private int bitField0_;
    private int deviceId_;
    private int event_;
    private int familyId_;
    private int flag_;
    private int subId_;
    private int subType_;
    private byte[] value_;

    /**
     * The unlocked null test avoids taking the lock after the first call, and the second test
     * inside the lock stops two threads from each creating an array.
     */
    public static DeviceEventBroadcastRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceEventBroadcastRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeviceEventBroadcastRequest() {
        // Puts every field at its default and marks the serialized size as not yet computed.
        clear();
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceEventBroadcastRequest setFamilyId(int value) {
        this.familyId_ = value;
        // Marks familyId present, so a value of 0 set here is still written, unlike a field that
        // was never set.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceEventBroadcastRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is every bit except 1, so only familyId's bit is cleared; e.g. a mask of 5 (familyId
        // and subId) becomes 4, and the other clear methods use -3, -5, -9, -17, -33 and -65 the
        // same way.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceEventBroadcastRequest setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceEventBroadcastRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceEventBroadcastRequest setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceEventBroadcastRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceEventBroadcastRequest setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceEventBroadcastRequest clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getFlag() {
        return this.flag_;
    }

    public DeviceEventBroadcastRequest setFlag(int value) {
        this.flag_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceEventBroadcastRequest clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getEvent() {
        return this.event_;
    }

    public DeviceEventBroadcastRequest setEvent(int value) {
        this.event_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceEventBroadcastRequest clearEvent() {
        this.event_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public byte[] getValue() {
        return this.value_;
    }

    public DeviceEventBroadcastRequest setValue(byte[] value) {
        // Rejects null so this setter never stores null; the array is kept by reference, so later
        // changes by the caller show up in this message.
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceEventBroadcastRequest clearValue() {
        // Resets to the library's empty byte array constant rather than null, so getValue stays
        // non-null after a clear.
        this.value_ = WireFormatNano.EMPTY_BYTES;
        this.bitField0_ &= -65;
        return this;
    }

    public DeviceEventBroadcastRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.flag_ = 0;
        this.event_ = 0;
        this.value_ = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale so the next size query recomputes it from the fields
        // just reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An int32 is written as a varint, so a negative value takes ten bytes of data.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.subType_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.flag_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.event_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeBytes(7, this.value_);
        }
        // Lets the base class append whatever it serializes after the declared fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Must test the same bits as writeTo so the computed size matches the bytes actually
        // written.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.subType_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.flag_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.event_);
        }
        if ((this.bitField0_ & 64) != 0) {
            // Example: a 3-byte value in field 7 costs one tag byte, one length byte and 3 data
            // bytes, 5 in all.
            return size + CodedOutputByteBufferNano.computeBytesSize(7, this.value_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeviceEventBroadcastRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until the input ends; each tag is the field number times 8 plus the wire
        // type.
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted, so the message is complete.
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 with wire type 0 (varint); 16, 24, 32, 40 and 48 are fields 2 to 6 the
            // same way.
            if (tag == 8) {
                // If a field appears more than once, the later value replaces the earlier one.
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.subType_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.flag_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.event_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 58) {
                this.value_ = input.readBytes();
                this.bitField0_ |= 64;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeviceEventBroadcastRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance; malformed data surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeviceEventBroadcastRequest(), data);
    }

    public static DeviceEventBroadcastRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream ends or an end-group tag; fields not present keep the
        // constructor's defaults.
        return new DeviceEventBroadcastRequest().mergeFrom(input);
    }
}
