/*
 * Holds one message of five optional numeric fields and converts it to and from the protobuf
 * binary wire format with the nano runtime. Each setter stores a value and raises one bit in
 * bitField0_. writeTo and computeSerializedSize emit only the fields whose bit is raised, in
 * field-number order 1 to 5, and mergeFrom raises the same bits as it reads. Callers either build
 * an instance with the chained setters and serialize it, or get one from parseFrom. clear resets
 * every field and bit so the object can be reused.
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
 * 设备报警解除通知
 */
public final class DeviceAlarmReleasedNotification extends
        MessageNano {
    private static volatile DeviceAlarmReleasedNotification[] _emptyArray;
    /**
     * Presence bits: 0x01 familyId, 0x02 fromId, 0x04 deviceId, 0x08 subId, 0x10 subType. A field
     * is serialized only while its bit is set, so a value explicitly set to 0 is still sent while
     * a cleared one is not.
     */
    private int bitField0_;
    private int familyId_;
    private long fromId_;
    private int deviceId_;
    private int subId_;
    private int subType_;

    public static DeviceAlarmReleasedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Second check under the lock shared by nano classes, so two threads racing past
                // the first check create only one array.
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmReleasedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return familyId_;
    }

    /**
     * Marks the field present even for 0, so hasFamilyId becomes true and writeTo emits tag 8
     * followed by the value.
     */
    public DeviceAlarmReleasedNotification setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public DeviceAlarmReleasedNotification clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getFromId() {
        return fromId_;
    }

    public DeviceAlarmReleasedNotification setFromId(long value) {
        fromId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasFromId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public DeviceAlarmReleasedNotification clearFromId() {
        fromId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public int getDeviceId() {
        return deviceId_;
    }

    public DeviceAlarmReleasedNotification setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public DeviceAlarmReleasedNotification clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getSubId() {
        return subId_;
    }

    public DeviceAlarmReleasedNotification setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public DeviceAlarmReleasedNotification clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public int getSubType() {
        return subType_;
    }

    public DeviceAlarmReleasedNotification setSubType(int value) {
        subType_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasSubType() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public DeviceAlarmReleasedNotification clearSubType() {
        subType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public DeviceAlarmReleasedNotification() {
        super();
        clear();
    }

    public DeviceAlarmReleasedNotification clear() {
        bitField0_ = 0;
        familyId_ = 0;
        fromId_ = 0L;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        // -1 tells MessageNano that no serialized size has been cached yet.
        cachedSize = -1;
        return this;
    }

    /**
     * Each present field is a one-byte tag plus a varint value. Negative int32 values are
     * sign-extended to ten bytes, so setDeviceId(-1) costs 11 bytes while setDeviceId(5) costs 2.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, fromId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, deviceId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, subId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, subType_);
        }
        super.writeTo(output);
    }

    /**
     * Must test the same bits and field numbers as writeTo, or the size will not match the bytes
     * written. Example: familyId 7 and fromId 300 give 2 + 3 = 5 bytes, because 300 needs a
     * two-byte varint after its one-byte tag.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, fromId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, deviceId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, subId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, subType_);
        }
        return size;
    }

    @Override
    public DeviceAlarmReleasedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads tags until the input ends. Fields are not cleared first, so merging into a
        // populated object overwrites only the fields present in the input and leaves the rest.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped and not kept, so they are lost on
                    // re-serialization. A false result, which parseUnknownField gives for an
                    // end-group tag, stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag = field number << 3 | wire type, so field 1 with varint type 0 gives 8, and
                // 16, 24, 32 and 40 follow for fields 2 to 5. A repeated tag overwrites the
                // earlier value.
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    fromId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
            }
        }
    }

    public static DeviceAlarmReleasedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceAlarmReleasedNotification(),
                data);
    }

    public static DeviceAlarmReleasedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceAlarmReleasedNotification().mergeFrom(input);
    }
}
