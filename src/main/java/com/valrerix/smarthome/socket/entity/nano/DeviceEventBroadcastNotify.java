/*
 * Carries one device event notification: ids locating the device within a family, a flag, an event
 * code and an opaque byte payload. It is converted to and from the protobuf nano wire format.
 * Every field has a presence bit in bitField0_. Setters, clear methods and mergeFrom keep those
 * bits in step with the values, and writeTo and computeSerializedSize emit only the marked fields.
 * parseFrom starts from a cleared instance and lets mergeFrom fill it tag by tag until the input
 * ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceEventBroadcastNotify extends MessageNano {

    /**
     * One zero-length array shared by all callers, created on first use under the library-wide
     * lock with a double-checked, volatile read.
     */
    private static volatile DeviceEventBroadcastNotify[] _emptyArray;
    public static DeviceEventBroadcastNotify[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceEventBroadcastNotify[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 familyId = 1;
    private int familyId_;
    /**
     * Returns 0 both when unset and when set to 0; use hasFamilyId to distinguish the two.
     */
    public int getFamilyId() {
        return familyId_;
    }
    public DeviceEventBroadcastNotify setFamilyId(int value) {
        // Bits here follow field order: 0x1 for field 1 up to 0x40 for field 7.
        bitField0_ |= 0x00000001;
        familyId_ = value;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public DeviceEventBroadcastNotify clearFamilyId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        familyId_ = 0;
        return this;
    }

    // int32 deviceId = 2;
    private int deviceId_;
    public int getDeviceId() {
        return deviceId_;
    }
    public DeviceEventBroadcastNotify setDeviceId(int value) {
        bitField0_ |= 0x00000002;
        deviceId_ = value;
        return this;
    }
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public DeviceEventBroadcastNotify clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        deviceId_ = 0;
        return this;
    }

    // int32 subId = 3;
    private int subId_;
    public int getSubId() {
        return subId_;
    }
    public DeviceEventBroadcastNotify setSubId(int value) {
        bitField0_ |= 0x00000004;
        subId_ = value;
        return this;
    }
    public boolean hasSubId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public DeviceEventBroadcastNotify clearSubId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        subId_ = 0;
        return this;
    }

    // int32 subType = 4;
    private int subType_;
    public int getSubType() {
        return subType_;
    }
    public DeviceEventBroadcastNotify setSubType(int value) {
        bitField0_ |= 0x00000008;
        subType_ = value;
        return this;
    }
    public boolean hasSubType() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public DeviceEventBroadcastNotify clearSubType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        subType_ = 0;
        return this;
    }

    // int32 flag = 5;
    private int flag_;
    public int getFlag() {
        return flag_;
    }
    public DeviceEventBroadcastNotify setFlag(int value) {
        bitField0_ |= 0x00000010;
        flag_ = value;
        return this;
    }
    public boolean hasFlag() {
        return (bitField0_ & 0x00000010) != 0;
    }
    public DeviceEventBroadcastNotify clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000010);
        flag_ = 0;
        return this;
    }

    // int32 event = 6;
    private int event_;
    public int getEvent() {
        return event_;
    }
    public DeviceEventBroadcastNotify setEvent(int value) {
        bitField0_ |= 0x00000020;
        event_ = value;
        return this;
    }
    public boolean hasEvent() {
        return (bitField0_ & 0x00000020) != 0;
    }
    public DeviceEventBroadcastNotify clearEvent() {
        bitField0_ = (bitField0_ & ~0x00000020);
        event_ = 0;
        return this;
    }

    // bytes value = 7;
    private byte[] value_;
    public byte[] getValue() {
        // Returns the stored array itself, so a caller who modifies it also changes what this
        // message will serialize.
        return value_;
    }
    public DeviceEventBroadcastNotify setValue(byte[] value) {
        // Null is refused because writeTo and computeSerializedSize read value_ whenever bit 0x40
        // is set.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        // Keeps the caller's array reference; later changes to that array show up in this message.
        value_ = value;
        return this;
    }
    public boolean hasValue() {
        return (bitField0_ & 0x00000040) != 0;
    }
    public DeviceEventBroadcastNotify clearValue() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Falls back to the library's shared empty array, so value_ is never null after
        // construction or clearing.
        value_ = WireFormatNano.EMPTY_BYTES;
        return this;
    }

    /**
     * Presence bits for the seven fields; only bits 0x1 through 0x40 are used.
     */
    private int bitField0_;

    public DeviceEventBroadcastNotify() {
        clear();
    }

    /**
     * Resets all values and presence bits and marks the cached size stale with -1 so it is
     * recomputed.
     */
    public DeviceEventBroadcastNotify clear() {
        bitField0_ = 0;
        familyId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        flag_ = 0;
        event_ = 0;
        value_ = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, subId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, subType_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, flag_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, event_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            // Written as length-delimited data: tag, varint byte count, then the raw bytes
            // unchanged.
            output.writeBytes(7, value_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, deviceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, subId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, subType_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, flag_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, event_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano
                    .computeBytesSize(7, value_);
        }
        return size;
    }

    @Override
    public DeviceEventBroadcastNotify mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped and not retained. A false result, as for an
                    // end-group tag, ends parsing with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    flag_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    event_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                // 58 = (7 << 3) | 2: field 7 carried as length-delimited bytes.
                case 58: {
                    value_ = input.readBytes();
                    bitField0_ |= 0x00000040;
                    break;
                }
            }
        }
    }

    public static DeviceEventBroadcastNotify parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceEventBroadcastNotify(), data);
    }

    public static DeviceEventBroadcastNotify parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceEventBroadcastNotify().mergeFrom(input);
    }
}
