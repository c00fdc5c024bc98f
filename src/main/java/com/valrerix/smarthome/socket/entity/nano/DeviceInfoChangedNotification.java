/*
 * Holds one device-info-changed message as a protocol buffer nano message with eighteen optional
 * fields, each kept in a private field and tracked by one presence bit in bitField0_. For every
 * field number n from 1 to 18, the presence bit is 1 << (n - 1). Setters store a value and raise
 * its bit, clear methods restore the default and drop the bit, and has methods test the bit.
 * writeTo and computeSerializedSize emit only fields whose bit is set, in ascending field number,
 * and mergeFrom reads tags back and raises the same bits. That one bit map must stay identical in
 * all of these methods.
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
 * Each field number maps to the same bit position in every method below, so adding a field means
 * adding a case in mergeFrom, writeTo, computeSerializedSize and the accessors with one new bit.
 */
public final class DeviceInfoChangedNotification extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so a thread that sees it
     * non-null also sees a fully built array.
     */
    private static volatile DeviceInfoChangedNotification[] _emptyArray = null;
    /**
     * Presence mask: bit 1 << (n - 1) is set when field n holds a value that must be serialized,
     * independent of whether that value equals its default.
     */
    private int bitField0_;
    private int detectionTimeout_;
    private int deviceId_;
    private int duration_;
    private long gatewayId_;
    private int iconId_;
    private int maxValue_;
    private int minValue_;
    private String name_;
    private int protectionStatus_;
    private int roomId_;
    private long sceneId_;
    private int shortaddrEx_;
    private int shortaddr_;
    private int subId_;
    private int subType_;
    private String swVersion_;
    private int targetScreen_;
    private int attrMask_;

    /**
     * Double-checked lazy init: the unsynchronized read skips the lock once the array exists, and
     * the second check under the shared nano lock stops two threads from each creating one.
     */
    public static DeviceInfoChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Starts from clear() so every field holds its default and no presence bit is set.
     */
    public DeviceInfoChangedNotification() {
        this.clear();
    }

    /**
     * Resets every field to its default and the mask to 0, so afterwards all has methods return
     * false and writeTo emits no fields. It returns this for chaining.
     */
    public DeviceInfoChangedNotification clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.attrMask_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        // Strings reset to the empty string rather than null, so the getters never return null
        // after a clear.
        this.name_ = "";
        this.gatewayId_ = 0L;
        this.shortaddr_ = 0;
        this.shortaddrEx_ = 0;
        this.swVersion_ = "";
        this.protectionStatus_ = 0;
        this.detectionTimeout_ = 0;
        this.sceneId_ = 0L;
        this.targetScreen_ = 0;
        this.minValue_ = 0;
        this.maxValue_ = 0;
        this.duration_ = 0;
        // -1 marks the serialized size as not yet computed, so the base class's cached size is not
        // reused after a reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes each present field as tag plus value in ascending field number. A field set to 0 is
     * still written when its bit is set; for example, setDeviceId(0) produces tag byte 8 followed
     * by varint 0, two bytes in all.
     */
    public void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        // The bit check, not the value, decides output, so clearing a field's bit is the only way
        // to keep it off the wire.
        if ((this.bitField0_ & 1) != 0) {
            outputByteBufferNano.writeInt32(1, this.deviceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            outputByteBufferNano.writeInt32(2, this.subId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            outputByteBufferNano.writeInt32(3, this.subType_);
        }

        if ((this.bitField0_ & 8) != 0) {
            outputByteBufferNano.writeInt32(4, this.attrMask_);
        }

        if ((this.bitField0_ & 16) != 0) {
            outputByteBufferNano.writeInt32(5, this.roomId_);
        }

        if ((this.bitField0_ & 32) != 0) {
            outputByteBufferNano.writeInt32(6, this.iconId_);
        }

        // Strings go out length-delimited as a length varint and then UTF-8 bytes, under tag 58,
        // which is 7 << 3 | 2.
        if ((this.bitField0_ & 64) != 0) {
            outputByteBufferNano.writeString(7, this.name_);
        }

        if ((this.bitField0_ & 128) != 0) {
            // int64 values are written as plain varints, so negative ids take the full ten bytes.
            outputByteBufferNano.writeInt64(8, this.gatewayId_);
        }

        if ((this.bitField0_ & 256) != 0) {
            outputByteBufferNano.writeInt32(9, this.shortaddr_);
        }

        if ((this.bitField0_ & 512) != 0) {
            outputByteBufferNano.writeInt32(10, this.shortaddrEx_);
        }

        if ((this.bitField0_ & 1024) != 0) {
            outputByteBufferNano.writeString(11, this.swVersion_);
        }

        if ((this.bitField0_ & 2048) != 0) {
            outputByteBufferNano.writeInt32(12, this.protectionStatus_);
        }

        if ((this.bitField0_ & 4096) != 0) {
            outputByteBufferNano.writeInt32(13, this.detectionTimeout_);
        }

        if ((this.bitField0_ & 8192) != 0) {
            outputByteBufferNano.writeInt64(14, this.sceneId_);
        }

        if ((this.bitField0_ & 16384) != 0) {
            outputByteBufferNano.writeInt32(15, this.targetScreen_);
        }

        // The char literal widens to the int 32768, the bit for field 16. clearMinValue removes it
        // with the mask -32769, which is ~32768.
        if ((this.bitField0_ & '耀') != 0) {
            // Field 16 needs a two-byte tag, because 16 << 3 = 128 does not fit in one varint
            // byte.
            outputByteBufferNano.writeInt32(16, this.minValue_);
        }

        if ((this.bitField0_ & 65536) != 0) {
            outputByteBufferNano.writeInt32(17, this.maxValue_);
        }

        if ((this.bitField0_ & 131072) != 0) {
            outputByteBufferNano.writeInt32(18, this.duration_);
        }

        // Lets the base class append whatever it writes after the known fields.
        super.writeTo(outputByteBufferNano);
    }

    /**
     * Must add exactly the same fields under the same bit tests as writeTo, or the size reported
     * for a buffer will not match the bytes written.
     */
    protected int computeSerializedSize() {
        // Starts from the base class's contribution, matching the trailing super.writeTo call.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // computeInt32Size counts tag plus varint. A negative int32 is sign-extended and costs
            // ten value bytes, so deviceId -1 adds 11 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }

        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }

        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.attrMask_);
        }

        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.roomId_);
        }

        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.iconId_);
        }

        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.name_);
        }

        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
        }

        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.shortaddr_);
        }

        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.shortaddrEx_);
        }

        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.swVersion_);
        }

        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.protectionStatus_);
        }

        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.detectionTimeout_);
        }

        if ((this.bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(14, this.sceneId_);
        }

        if ((this.bitField0_ & 16384) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.targetScreen_);
        }

        // Same 32768 bit as in writeTo; here the tag for field 16 counts as two bytes.
        if ((this.bitField0_ & '耀') != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(16, this.minValue_);
        }

        if ((this.bitField0_ & 65536) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.maxValue_);
        }

        if ((this.bitField0_ & 131072) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, this.duration_);
        }

        // Callers normally reach this via the base class's size methods rather than directly.
        return size;
    }

    /**
     * Reads tags until the end of input and overwrites only the fields it meets, raising their
     * bits. Fields absent from the input keep their current values and bits, so calling it on a
     * populated message merges rather than replaces. Duplicate tags leave the last value read.
     */
    public DeviceInfoChangedNotification mergeFrom(CodedInputByteBufferNano inputByteBufferNano) throws IOException {
        while(true) {
            // Each tag is field number << 3 | wire type; for example, 8 is field 1 as varint and
            // 90 is 11 << 3 | 2, field 11 length-delimited.
            int tag = inputByteBufferNano.readTag();
            switch(tag) {
                // readTag returns 0 at the end of the buffer, which ends parsing normally.
                case 0:
                    return this;
                case 8:
                    this.deviceId_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.subId_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.subType_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.attrMask_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.roomId_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 48:
                    this.iconId_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 32;
                    break;
                // Only the length-delimited wire type is accepted for field 7; a field 7 sent with
                // another wire type has a different tag and falls to default.
                case 58:
                    this.name_ = inputByteBufferNano.readString();
                    this.bitField0_ |= 64;
                    break;
                case 64:
                    this.gatewayId_ = inputByteBufferNano.readInt64();
                    this.bitField0_ |= 128;
                    break;
                case 72:
                    this.shortaddr_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 256;
                    break;
                case 80:
                    this.shortaddrEx_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 512;
                    break;
                case 90:
                    this.swVersion_ = inputByteBufferNano.readString();
                    this.bitField0_ |= 1024;
                    break;
                case 96:
                    this.protectionStatus_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 2048;
                    break;
                case 104:
                    this.detectionTimeout_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                case 112:
                    this.sceneId_ = inputByteBufferNano.readInt64();
                    this.bitField0_ |= 8192;
                    break;
                case 120:
                    this.targetScreen_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 16384;
                    break;
                // 16 << 3 gives 128, the first tag that needs two varint bytes.
                case 128:
                    this.minValue_ = inputByteBufferNano.readInt32();
                    // Raises the 32768 bit, the same one hasMinValue tests.
                    this.bitField0_ |= '耀';
                    break;
                case 136:
                    this.maxValue_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 65536;
                    break;
                case 144:
                    this.duration_ = inputByteBufferNano.readInt32();
                    this.bitField0_ |= 131072;
                    break;
                // Unknown fields and known numbers with unexpected wire types are handed to the
                // library to skip.
                default:
                    // parseUnknownField returns false on an end-group tag, which ends this message
                    // when it is read as a group.
                    if (!WireFormatNano.parseUnknownField(inputByteBufferNano, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Builds a fresh message and lets the base class parse the whole array into it. Malformed
     * bytes surface as InvalidProtocolBufferNanoException.
     */
    public static DeviceInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceInfoChangedNotification(), data);
    }

    /**
     * Parses from the stream's current position until readTag yields 0 or an end-group tag.
     */
    public static DeviceInfoChangedNotification parseFrom(CodedInputByteBufferNano inputByteBufferNano) throws IOException {
        return (new DeviceInfoChangedNotification()).mergeFrom(inputByteBufferNano);
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    /**
     * Setting any value, including 0, raises the bit, so the field will be serialized.
     */
    public DeviceInfoChangedNotification setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceInfoChangedNotification clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1, so only the deviceId bit is cleared and every other presence bit is kept.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceInfoChangedNotification setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceInfoChangedNotification clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceInfoChangedNotification setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceInfoChangedNotification clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getAttrMask() {
        return this.attrMask_;
    }

    public DeviceInfoChangedNotification setAttrMask(int value) {
        this.attrMask_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasAttrMask() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceInfoChangedNotification clearAttrMask() {
        this.attrMask_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceInfoChangedNotification setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceInfoChangedNotification clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceInfoChangedNotification setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceInfoChangedNotification clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Rejects null so name_ is never null and writeTo can always encode it.
     */
    public DeviceInfoChangedNotification setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.name_ = value;
            this.bitField0_ |= 64;
            return this;
        }
    }

    public boolean hasName() {
        return (this.bitField0_ & 64) != 0;
    }

    /**
     * Restores the empty string and clears bit 64 (-65 is ~64), so the name is no longer written.
     */
    public DeviceInfoChangedNotification clearName() {
        this.name_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * Stores the 64-bit value as is; it is written as int64 under field 8.
     */
    public DeviceInfoChangedNotification setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceInfoChangedNotification clearGatewayId() {
        this.gatewayId_ = 0L;
        this.bitField0_ &= -129;
        return this;
    }

    public int getShortaddr() {
        return this.shortaddr_;
    }

    public DeviceInfoChangedNotification setShortaddr(int value) {
        this.shortaddr_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasShortaddr() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceInfoChangedNotification clearShortaddr() {
        this.shortaddr_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getShortaddrEx() {
        return this.shortaddrEx_;
    }

    public DeviceInfoChangedNotification setShortaddrEx(int value) {
        this.shortaddrEx_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasShortaddrEx() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceInfoChangedNotification clearShortaddrEx() {
        this.shortaddrEx_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public String getSwVersion() {
        return this.swVersion_;
    }

    /**
     * Null is rejected here too, for the same reason as setName.
     */
    public DeviceInfoChangedNotification setSwVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.swVersion_ = value;
            this.bitField0_ |= 1024;
            return this;
        }
    }

    public boolean hasSwVersion() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceInfoChangedNotification clearSwVersion() {
        this.swVersion_ = "";
        this.bitField0_ &= -1025;
        return this;
    }

    public int getProtectionStatus() {
        return this.protectionStatus_;
    }

    public DeviceInfoChangedNotification setProtectionStatus(int value) {
        this.protectionStatus_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasProtectionStatus() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceInfoChangedNotification clearProtectionStatus() {
        this.protectionStatus_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getDetectionTimeout() {
        return this.detectionTimeout_;
    }

    public DeviceInfoChangedNotification setDetectionTimeout(int value) {
        this.detectionTimeout_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasDetectionTimeout() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceInfoChangedNotification clearDetectionTimeout() {
        this.detectionTimeout_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public DeviceInfoChangedNotification setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public DeviceInfoChangedNotification clearSceneId() {
        this.sceneId_ = 0L;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getTargetScreen() {
        return this.targetScreen_;
    }

    public DeviceInfoChangedNotification setTargetScreen(int value) {
        this.targetScreen_ = value;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasTargetScreen() {
        return (this.bitField0_ & 16384) != 0;
    }

    public DeviceInfoChangedNotification clearTargetScreen() {
        this.targetScreen_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    public int getMinValue() {
        return this.minValue_;
    }

    /**
     * Shares bit 32768 with mergeFrom and writeTo, expressed as the same char literal.
     */
    public DeviceInfoChangedNotification setMinValue(int value) {
        this.minValue_ = value;
        this.bitField0_ |= '耀';
        return this;
    }

    public boolean hasMinValue() {
        return (this.bitField0_ & '耀') != 0;
    }

    public DeviceInfoChangedNotification clearMinValue() {
        this.minValue_ = 0;
        // -32769 is ~32768, dropping the minValue bit only.
        this.bitField0_ &= -32769;
        return this;
    }

    public int getMaxValue() {
        return this.maxValue_;
    }

    public DeviceInfoChangedNotification setMaxValue(int value) {
        this.maxValue_ = value;
        this.bitField0_ |= 65536;
        return this;
    }

    public boolean hasMaxValue() {
        return (this.bitField0_ & 65536) != 0;
    }

    public DeviceInfoChangedNotification clearMaxValue() {
        this.maxValue_ = 0;
        this.bitField0_ &= -65537;
        return this;
    }

    public int getDuration() {
        return this.duration_;
    }

    /**
     * Field 18 uses the highest bit in the mask, 131072, which is 1 << 17.
     */
    public DeviceInfoChangedNotification setDuration(int value) {
        this.duration_ = value;
        this.bitField0_ |= 131072;
        return this;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 131072) != 0;
    }

    public DeviceInfoChangedNotification clearDuration() {
        this.duration_ = 0;
        // -131073 is ~131072, removing the duration bit while keeping the other presence bits.
        this.bitField0_ &= -131073;
        return this;
    }
}
