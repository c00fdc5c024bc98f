/*
 * Holds a protocol buffer nano message of twelve optional fields: eleven integer fields (one of
 * them 64-bit) and one string. Each field has a get, set, has and clear method. A single bit mask
 * records which fields have been set, and that mask alone decides what writeTo emits, what
 * computeSerializedSize counts and what the has methods report. mergeFrom reads tags from the
 * input and stores each known field, setting its bit as it goes. The static parseFrom methods
 * start from a cleared instance and delegate to that parsing.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Setters and clear methods return this, so calls can be chained. Instances keep mutable state and
 * have no synchronization of their own.
 */
public final class DeviceIRRemoteInfo extends MessageNano {
    /**
     * This is a shared zero-length array handed out by emptyArray(). It is volatile so that a
     * thread reading it outside the lock sees the reference only after it has been fully assigned.
     */
    private static volatile DeviceIRRemoteInfo[] _emptyArray;
    /**
     * Presence mask where field number n uses bit 1 << (n - 1): deviceId is bit 1, name is bit 8,
     * gatewayId is bit 128 and updated is bit 2048. Bits above 2048 are never set.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    /**
     * Never null through this class, because setName rejects null and both clear paths assign "".
     */
    private String name_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Double-checked lazy creation. The outer check avoids taking the lock once the array exists,
     * and the inner check stops two racing threads from each assigning a new array.
     */
    public static DeviceIRRemoteInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceIRRemoteInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    /**
     * The bit is set even when value is 0. A field explicitly set to 0 therefore reports
     * hasDeviceId() true and is still written, unlike a field that was never set.
     */
    public DeviceIRRemoteInfo setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * -2 is ~1, so only bit 1 is cleared and the other fields' presence is untouched. Each clear
     * method below masks with the complement of its own bit in the same way.
     */
    public DeviceIRRemoteInfo clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceIRRemoteInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceIRRemoteInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceIRRemoteInfo setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceIRRemoteInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * A null value throws NullPointerException before anything is assigned, so the field and its
     * bit keep their previous state.
     */
    public DeviceIRRemoteInfo setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * Resets to "" rather than null, so getName() never returns null after a clear.
     */
    public DeviceIRRemoteInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceIRRemoteInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceIRRemoteInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceIRRemoteInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceIRRemoteInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceIRRemoteInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceIRRemoteInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * This is the only 64-bit field. It is written with writeInt64 and sized with
     * computeInt64Size, unlike the int32 fields.
     */
    public DeviceIRRemoteInfo setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceIRRemoteInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceIRRemoteInfo setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceIRRemoteInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceIRRemoteInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceIRRemoteInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceIRRemoteInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceIRRemoteInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceIRRemoteInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceIRRemoteInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    /**
     * Goes through clear() so that a new instance and a reset instance share the same defaults,
     * including cachedSize.
     */
    public DeviceIRRemoteInfo() {
        clear();
    }

    public DeviceIRRemoteInfo clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.gatewayId_ = 0;
        this.status_ = 0;
        this.value_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the cached serialized size as not yet computed. Any earlier size is stale once
        // fields are reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in ascending field-number order, and only those whose presence bit is
     * set. An empty mask writes nothing from this class. The call to super.writeTo runs last.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt64(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.created_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.updated_);
        }
        super.writeTo(output);
    }

    /**
     * The bit checks and field numbers here must match writeTo exactly, or the reported size will
     * disagree with the bytes written. For example, with only deviceId = 5 set, this is one tag
     * byte plus one varint byte, giving 2. A negative int32 such as -1 is sign-extended to a
     * 10-byte varint, so it costs 11.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.created_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            // Because this is the last field, the sum is returned here directly. The result equals
            // adding to size and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(12, this.updated_);
        }
        return size;
    }

    /**
     * Merges into the current state instead of resetting it. Fields found in the input overwrite
     * the stored values and set their bits, and fields absent from the input keep whatever they
     * held. A field repeated in the input keeps its last value.
     */
    public DeviceIRRemoteInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (fieldNumber << 3) | wireType. Tag 8 is field 1 as a varint, tag 34 is
            // field 4 as length-delimited (4 << 3 | 2), and tag 64 is field 8 as a varint. readTag
            // returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (tag != 40) {
                                if (tag != 48) {
                                    if (tag != 56) {
                                        if (tag != 64) {
                                            if (tag != 72) {
                                                if (tag != 80) {
                                                    if (tag != 88) {
                                                        if (tag != 96) {
                                                            // Any other tag is skipped, including a known field
                                                            // number arriving with an unexpected wire type; for
                                                            // example, tag 10 (field 1, length-delimited) is not
                                                            // read into deviceId. A false return from
                                                            // parseUnknownField stops parsing and returns what
                                                            // has been read so far.
                                                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                                return this;
                                                            }
                                                        } else {
                                                            // Field 12 is reached only after every lower tag
                                                            // test has failed. The nesting runs through the tags
                                                            // in ascending order, and each branch reads one
                                                            // value and sets that field's bit.
                                                            this.updated_ = input.readInt32();
                                                            this.bitField0_ |= 2048;
                                                        }
                                                    } else {
                                                        this.created_ = input.readInt32();
                                                        this.bitField0_ |= 1024;
                                                    }
                                                } else {
                                                    this.value_ = input.readInt32();
                                                    this.bitField0_ |= 512;
                                                }
                                            } else {
                                                this.status_ = input.readInt32();
                                                this.bitField0_ |= 256;
                                            }
                                        } else {
                                            // Read as int64 to match the 64-bit gatewayId field
                                            // written with writeInt64.
                                            this.gatewayId_ = input.readInt64();
                                            this.bitField0_ |= 128;
                                        }
                                    } else {
                                        this.iconId_ = input.readInt32();
                                        this.bitField0_ |= 64;
                                    }
                                } else {
                                    this.roomId_ = input.readInt32();
                                    this.bitField0_ |= 32;
                                }
                            } else {
                                this.familyId_ = input.readInt32();
                                this.bitField0_ |= 16;
                            }
                        } else {
                            // The string replaces any previous name and sets bit 8, so hasName()
                            // becomes true even for an empty string.
                            this.name_ = input.readString();
                            this.bitField0_ |= 8;
                        }
                    } else {
                        this.subType_ = input.readInt32();
                        this.bitField0_ |= 4;
                    }
                } else {
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 2;
                }
            } else {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance, so fields missing from the data keep their
     * defaults and their has methods return false. Only InvalidProtocolBufferNanoException is
     * declared, for malformed data.
     */
    public static DeviceIRRemoteInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceIRRemoteInfo(), data);
    }

    /**
     * Reads from an already positioned stream until readTag returns 0 or an end-group tag is met.
     * Unlike the byte-array form, it declares the broader IOException.
     */
    public static DeviceIRRemoteInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceIRRemoteInfo().mergeFrom(input);
    }
}
