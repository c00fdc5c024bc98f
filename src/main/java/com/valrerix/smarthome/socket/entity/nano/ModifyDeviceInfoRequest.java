/*
 * Holds a protobuf-nano message of eighteen optional int32, int64 and string fields and converts
 * it to and from the protobuf wire format, recording which fields are present as bits in
 * bitField0_. Each setter stores a value and sets its field's bit, and each clear method restores
 * the default and drops the bit. writeTo and computeSerializedSize both consider only fields whose
 * bit is set, in ascending field-number order from 1 to 18. mergeFrom reads tags until end of
 * input, overwriting a known field and setting its bit for each tag it recognises and skipping the
 * rest; parseFrom runs it on a freshly cleared instance. Instances are mutable and carry no
 * synchronization of their own.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyDeviceInfoRequest extends MessageNano {
    /**
     * Shared zero-length array created on first use. It is volatile so a reference published by
     * one thread is fully visible to others reading it without the lock.
     */
    private static volatile ModifyDeviceInfoRequest[] _emptyArray;
    private int attrMask_;
    /**
     * Presence mask: bit k marks field number k+1 as set. For example, 1 (bit 0) is deviceId,
     * field 1, and 64 (bit 6) is name, field 7. Only the low 18 bits are used, the highest being
     * 131072 (bit 17) for duration, field 18.
     */
    private int bitField0_;
    private int detectionTimeout_;
    private int deviceId_;
    private int duration_;
    private long gatewayId_;
    private int iconId_;
    private int maxValue_;
    private int minValue_;
    /**
     * name_ and swVersion_ are never null: clear() and their clear methods set them to "", and
     * their setters reject null.
     */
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

    /**
     * Double-checked locking. The unlocked first check skips the lock once the array exists, and
     * the second check under the lock stops two racing threads from each creating one, so every
     * caller receives the same instance.
     */
    public static ModifyDeviceInfoRequest[] emptyArray() {
        if (_emptyArray != null) {
            return _emptyArray;
        }
        synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
                _emptyArray = new ModifyDeviceInfoRequest[0];
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ModifyDeviceInfoRequest setDeviceId(int value) {
        this.deviceId_ = value;
        // The bit is set even when value is 0, so writeTo still emits field 1 with an explicit
        // zero and hasDeviceId reports true.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyDeviceInfoRequest clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1 in two's complement, so this clears only bit 0. Every clear method uses the
        // complement of its mask the same way; for example, -65 is ~64 and clears only the name
        // bit.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ModifyDeviceInfoRequest setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyDeviceInfoRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public ModifyDeviceInfoRequest setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyDeviceInfoRequest clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getAttrMask() {
        return this.attrMask_;
    }

    public ModifyDeviceInfoRequest setAttrMask(int value) {
        this.attrMask_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasAttrMask() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyDeviceInfoRequest clearAttrMask() {
        this.attrMask_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ModifyDeviceInfoRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ModifyDeviceInfoRequest clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public ModifyDeviceInfoRequest setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 32) != 0;
    }

    public ModifyDeviceInfoRequest clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ModifyDeviceInfoRequest setName(String value) {
        // A null name throws NullPointerException before anything is stored, leaving both the old
        // value and its presence bit unchanged.
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 64;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 64) != 0;
    }

    public ModifyDeviceInfoRequest clearName() {
        // Resets to "" rather than null, so getName keeps returning a non-null value after
        // clearing.
        this.name_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId_ is 64-bit and is written and read as int64 field 8, unlike the int32 fields
     * around it.
     */
    public ModifyDeviceInfoRequest setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public ModifyDeviceInfoRequest clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getShortaddr() {
        return this.shortaddr_;
    }

    public ModifyDeviceInfoRequest setShortaddr(int value) {
        this.shortaddr_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasShortaddr() {
        return (this.bitField0_ & 256) != 0;
    }

    public ModifyDeviceInfoRequest clearShortaddr() {
        this.shortaddr_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getShortaddrEx() {
        return this.shortaddrEx_;
    }

    public ModifyDeviceInfoRequest setShortaddrEx(int value) {
        this.shortaddrEx_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasShortaddrEx() {
        return (this.bitField0_ & 512) != 0;
    }

    public ModifyDeviceInfoRequest clearShortaddrEx() {
        this.shortaddrEx_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public String getSwVersion() {
        return this.swVersion_;
    }

    public ModifyDeviceInfoRequest setSwVersion(String value) {
        // Same null rule as setName: a null version throws and leaves the field and bit 1024
        // untouched.
        if (value != null) {
            this.swVersion_ = value;
            this.bitField0_ |= 1024;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSwVersion() {
        return (this.bitField0_ & 1024) != 0;
    }

    public ModifyDeviceInfoRequest clearSwVersion() {
        this.swVersion_ = "";
        this.bitField0_ &= -1025;
        return this;
    }

    public int getProtectionStatus() {
        return this.protectionStatus_;
    }

    public ModifyDeviceInfoRequest setProtectionStatus(int value) {
        this.protectionStatus_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasProtectionStatus() {
        return (this.bitField0_ & 2048) != 0;
    }

    public ModifyDeviceInfoRequest clearProtectionStatus() {
        this.protectionStatus_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getDetectionTimeout() {
        return this.detectionTimeout_;
    }

    public ModifyDeviceInfoRequest setDetectionTimeout(int value) {
        this.detectionTimeout_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasDetectionTimeout() {
        return (this.bitField0_ & 4096) != 0;
    }

    public ModifyDeviceInfoRequest clearDetectionTimeout() {
        this.detectionTimeout_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    /**
     * sceneId_ is the other 64-bit field, encoded as int64 field 14.
     */
    public ModifyDeviceInfoRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public ModifyDeviceInfoRequest clearSceneId() {
        this.sceneId_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getTargetScreen() {
        return this.targetScreen_;
    }

    public ModifyDeviceInfoRequest setTargetScreen(int value) {
        this.targetScreen_ = value;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasTargetScreen() {
        return (this.bitField0_ & 16384) != 0;
    }

    public ModifyDeviceInfoRequest clearTargetScreen() {
        this.targetScreen_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    public int getMinValue() {
        return this.minValue_;
    }

    public ModifyDeviceInfoRequest setMinValue(int value) {
        this.minValue_ = value;
        this.bitField0_ |= 32768;
        return this;
    }

    public boolean hasMinValue() {
        return (this.bitField0_ & 32768) != 0;
    }

    public ModifyDeviceInfoRequest clearMinValue() {
        this.minValue_ = 0;
        this.bitField0_ &= -32769;
        return this;
    }

    public int getMaxValue() {
        return this.maxValue_;
    }

    public ModifyDeviceInfoRequest setMaxValue(int value) {
        this.maxValue_ = value;
        this.bitField0_ |= 65536;
        return this;
    }

    public boolean hasMaxValue() {
        return (this.bitField0_ & 65536) != 0;
    }

    public ModifyDeviceInfoRequest clearMaxValue() {
        this.maxValue_ = 0;
        this.bitField0_ &= -65537;
        return this;
    }

    public int getDuration() {
        return this.duration_;
    }

    public ModifyDeviceInfoRequest setDuration(int value) {
        this.duration_ = value;
        this.bitField0_ |= 131072;
        return this;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 131072) != 0;
    }

    public ModifyDeviceInfoRequest clearDuration() {
        this.duration_ = 0;
        this.bitField0_ &= -131073;
        return this;
    }

    /**
     * Runs clear() so a new instance starts with no presence bits, default values, and an unknown
     * cached size.
     */
    public ModifyDeviceInfoRequest() {
        this.clear();
    }

    public ModifyDeviceInfoRequest clear() {
        // Zeroing the mask alone would already stop every field from being written; the
        // assignments below also reset the getters to their defaults.
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.attrMask_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.name_ = "";
        this.gatewayId_ = 0;
        this.shortaddr_ = 0;
        this.shortaddrEx_ = 0;
        this.swVersion_ = "";
        this.protectionStatus_ = 0;
        this.detectionTimeout_ = 0;
        this.sceneId_ = 0;
        this.targetScreen_ = 0;
        this.minValue_ = 0;
        this.maxValue_ = 0;
        this.duration_ = 0;
        // -1 marks the serialized size as not yet computed, so the base MessageNano calls
        // computeSerializedSize again the next time the size is requested.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written only when its presence bit is set. Field numbers here must match
        // the tags decoded in mergeFrom, where a tag is field number << 3 | wire type.
        if ((this.bitField0_ & 1) != 0) {
            // writeInt32 encodes a negative value as a sign-extended 10-byte varint, so deviceId
            // -1 costs 11 bytes including the tag, while deviceId 5 costs 2.
            output.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.attrMask_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.roomId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.iconId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            // Strings are written length-delimited as UTF-8; an explicitly set empty name still
            // produces a tag byte and a zero length byte.
            output.writeString(7, this.name_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt64(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(9, this.shortaddr_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.shortaddrEx_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeString(11, this.swVersion_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.protectionStatus_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.detectionTimeout_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt64(14, this.sceneId_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            output.writeInt32(15, this.targetScreen_);
        }
        if ((this.bitField0_ & 32768) != 0) {
            output.writeInt32(16, this.minValue_);
        }
        if ((this.bitField0_ & 65536) != 0) {
            output.writeInt32(17, this.maxValue_);
        }
        if ((this.bitField0_ & 131072) != 0) {
            output.writeInt32(18, this.duration_);
        }
        // The base class adds its own output after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Sizes must be summed under exactly the same presence tests as writeTo, or the cached
        // size would disagree with the bytes actually written. For example, with only deviceId = 5
        // set, the total is 1 tag byte plus 1 value byte, which is 2.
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
            // An int64 varint takes 1 to 10 bytes depending on magnitude; a negative value always
            // takes 10.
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
        if ((this.bitField0_ & 32768) != 0) {
            // From field 16 onward the tag itself needs two varint bytes (16 << 3 = 128), and
            // computeInt32Size counts both.
            size += CodedOutputByteBufferNano.computeInt32Size(16, this.minValue_);
        }
        if ((this.bitField0_ & 65536) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.maxValue_);
        }
        if ((this.bitField0_ & 131072) != 0) {
            // Returning here gives the same total as adding to size and falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(18, this.duration_);
        }
        return size;
    }

    @Override
    public ModifyDeviceInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, and case 0 ends the loop with the fields merged
            // so far.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is 1 << 3 | 0, meaning field 1 as a varint. If a field appears more than
                // once, the last occurrence wins. Fields absent from the input keep any earlier
                // values, because mergeFrom never calls clear().
                case 8:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.subType_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.attrMask_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 48:
                    this.iconId_ = input.readInt32();
                    this.bitField0_ |= 32;
                    break;
                // Tag 58 is 7 << 3 | 2, meaning field 7 as a length-delimited string. Tag 90 for
                // swVersion is 11 << 3 | 2 in the same way.
                case 58:
                    this.name_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                // Tag 64 is 8 << 3 | 0. gatewayId is read as a 64-bit varint, so values beyond the
                // int range survive.
                case 64:
                    this.gatewayId_ = input.readInt64();
                    this.bitField0_ |= 128;
                    break;
                case 72:
                    this.shortaddr_ = input.readInt32();
                    this.bitField0_ |= 256;
                    break;
                case 80:
                    this.shortaddrEx_ = input.readInt32();
                    this.bitField0_ |= 512;
                    break;
                case 90:
                    this.swVersion_ = input.readString();
                    this.bitField0_ |= 1024;
                    break;
                case 96:
                    this.protectionStatus_ = input.readInt32();
                    this.bitField0_ |= 2048;
                    break;
                case 104:
                    this.detectionTimeout_ = input.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                case 112:
                    this.sceneId_ = input.readInt64();
                    this.bitField0_ |= 8192;
                    break;
                case 120:
                    this.targetScreen_ = input.readInt32();
                    this.bitField0_ |= 16384;
                    break;
                // Tag 128 is 16 << 3 | 0, the first two-byte tag. readTag returns the decoded
                // integer, so the case values simply continue the same pattern.
                case 128:
                    this.minValue_ = input.readInt32();
                    this.bitField0_ |= 32768;
                    break;
                case 136:
                    this.maxValue_ = input.readInt32();
                    this.bitField0_ |= 65536;
                    break;
                case 144:
                    this.duration_ = input.readInt32();
                    this.bitField0_ |= 131072;
                    break;
                default:
                    // parseUnknownField skips an unrecognised field's data without storing it, so
                    // unknown fields are lost if this message is written out again. It returns
                    // false on an end-group tag, which stops parsing at that point.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static ModifyDeviceInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a cleared instance, so only the fields present in data are marked set.
        // Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
        // returning a partial message.
        return MessageNano.mergeFrom(new ModifyDeviceInfoRequest(), data);
    }

    public static ModifyDeviceInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until the input is exhausted or an end-group tag appears, leaving input positioned
        // after the last byte consumed.
        return new ModifyDeviceInfoRequest().mergeFrom(input);
    }
}
