/*
 * Holds one record of fifteen optional fields (fourteen numbers and one string, `name`) and
 * converts it to and from the protobuf nano wire format. Each field has a getter, a chainable
 * setter, a `has` check and a `clear` method, and presence is tracked by one bit per field in
 * `bitField0_`. `writeTo` and `computeSerializedSize` look at the same bits, so only fields that
 * were set or parsed are emitted, in ascending field-number order. `mergeFrom` reads tags until
 * the input ends, storing each known field and setting its bit, and the static `parseFrom` methods
 * run it on a fresh, cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceDimmerInfo extends MessageNano {
    /**
     * Shared zero-length array, built on first use by `emptyArray`; `volatile` makes the finished
     * array visible to other threads once it is published.
     */
    private static volatile DeviceDimmerInfo[] _emptyArray;
    /**
     * Presence bits: 1 is deviceId, 2 subId, 4 subType, 8 name, and so on up to 16384 for
     * duration, following field numbers 1 to 15. Setters and `mergeFrom` set a bit, the matching
     * `clear` method removes it, and the `has` methods, `writeTo` and `computeSerializedSize` only
     * read it.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int duration_;
    private int familyId_;
    /**
     * The only 64-bit field; it is written and read as int64 under field number 8, while every
     * other number uses int32.
     */
    private long gatewayId_;
    private int iconId_;
    private int maxValue_;
    private int minValue_;
    /**
     * Never null: `setName` rejects null, and both `clear` and `clearName` reset it to the empty
     * string, so `writeTo` and `computeStringSize` always get a string.
     */
    private String name_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Double-checked locking: the unlocked null test skips the lock once the array exists, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * array.
     */
    public static DeviceDimmerInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceDimmerInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    /**
     * Setting marks the field present even when the value is 0, so an explicit 0 is still
     * serialized, unlike a field that was never set.
     */
    public DeviceDimmerInfo setDeviceId(int index) {
        this.deviceId_ = index;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Reports whether the field was set or parsed, not whether its value is non-zero.
     */
    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceDimmerInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1 in two's complement, so only bit 0 is cleared and the other fields keep their
        // presence.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceDimmerInfo setSubId(int index) {
        this.subId_ = index;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceDimmerInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceDimmerInfo setSubType(int index) {
        this.subType_ = index;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceDimmerInfo clearSubType() {
        this.subType_ = 0;
        // -5 is ~4: for example 0b111 & ~4 gives 0b011, which keeps deviceId and subId present and
        // drops subType.
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceDimmerInfo setName(String name) {
        // Rejecting null here keeps the invariant on `name_` that serialization and `getName` rely
        // on.
        if (name == null) {
            throw new NullPointerException();
        }
        this.name_ = name;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceDimmerInfo clearName() {
        // Resets to the empty string, not null, and drops bit 8, so the name is no longer written
        // out.
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceDimmerInfo setFamilyId(int index) {
        this.familyId_ = index;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceDimmerInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceDimmerInfo setRoomId(int index) {
        this.roomId_ = index;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceDimmerInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceDimmerInfo setIconId(int index) {
        this.iconId_ = index;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceDimmerInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public DeviceDimmerInfo setGatewayId(long index) {
        this.gatewayId_ = index;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceDimmerInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceDimmerInfo setStatus(int index) {
        this.status_ = index;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceDimmerInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceDimmerInfo setValue(int index) {
        this.value_ = index;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceDimmerInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceDimmerInfo setCreated(int index) {
        this.created_ = index;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceDimmerInfo clearCreated() {
        this.created_ = 0;
        // Same pattern with a larger mask: -1025 is ~1024, which clears only the created bit.
        this.bitField0_ &= -1025;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceDimmerInfo setUpdated(int index) {
        this.updated_ = index;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceDimmerInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getMaxValue() {
        return this.maxValue_;
    }

    public DeviceDimmerInfo setMaxValue(int index) {
        this.maxValue_ = index;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasMaxValue() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceDimmerInfo clearMaxValue() {
        this.maxValue_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public int getMinValue() {
        return this.minValue_;
    }

    public DeviceDimmerInfo setMinValue(int index) {
        this.minValue_ = index;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasMinValue() {
        return (this.bitField0_ & 8192) != 0;
    }

    public DeviceDimmerInfo clearMinValue() {
        this.minValue_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getDuration() {
        return this.duration_;
    }

    public DeviceDimmerInfo setDuration(int index) {
        this.duration_ = index;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 16384) != 0;
    }

    public DeviceDimmerInfo clearDuration() {
        this.duration_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    /**
     * Running `clear` gives a new instance no present fields and an unknown cached size.
     */
    public DeviceDimmerInfo() {
        clear();
    }

    /**
     * Resets every value and every presence bit at once and returns this for chaining; a cleared
     * message serializes to zero bytes of its own fields.
     */
    public DeviceDimmerInfo clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.gatewayId_ = 0L;
        this.status_ = 0;
        this.value_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        this.maxValue_ = 0;
        this.minValue_ = 0;
        this.duration_ = 0;
        // -1 marks the cached serialized size as unknown, so it is worked out again after the
        // fields have been reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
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
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.maxValue_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt32(14, this.minValue_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            output.writeInt32(15, this.duration_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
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
            // The size covers the tag, the length prefix and the string's UTF-8 bytes.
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
            // An int64 varint takes from 1 to 10 bytes depending on the value.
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
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.updated_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.maxValue_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.minValue_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            // This is the last field, so returning here gives the same total as adding and then
            // falling through to the final return.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.duration_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeviceDimmerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads one field per pass. The loop ends only when the input is exhausted or an unknown
        // field asks to stop. Fields missing from the input keep their current values, which makes
        // this a merge into the existing state, not a reset.
        while (true) {
            // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, 34
            // is field 4 as length-delimited (4 << 3 | 2), and 120 is field 15 as a varint.
            int tag = input.readTag();
            switch (tag) {
                // `readTag` returns 0 when the buffer is exhausted, which ends the parse normally.
                case 0:
                    return this;
                case 8:
                    // If a field number appears more than once, each later occurrence overwrites
                    // the earlier one, so the last value wins.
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
                case 34:
                    // The string is decoded from the length-delimited bytes and replaces any
                    // earlier name.
                    this.name_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 48:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 32;
                    break;
                case 56:
                    this.iconId_ = input.readInt32();
                    this.bitField0_ |= 64;
                    break;
                case 64:
                    // Read as int64 to match how `writeTo` writes field 8.
                    this.gatewayId_ = input.readInt64();
                    this.bitField0_ |= 128;
                    break;
                case 72:
                    this.status_ = input.readInt32();
                    this.bitField0_ |= 256;
                    break;
                case 80:
                    this.value_ = input.readInt32();
                    this.bitField0_ |= 512;
                    break;
                case 88:
                    this.created_ = input.readInt32();
                    this.bitField0_ |= 1024;
                    break;
                case 96:
                    this.updated_ = input.readInt32();
                    this.bitField0_ |= 2048;
                    break;
                case 104:
                    this.maxValue_ = input.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                case 112:
                    this.minValue_ = input.readInt32();
                    this.bitField0_ |= 8192;
                    break;
                case 120:
                    this.duration_ = input.readInt32();
                    this.bitField0_ |= 16384;
                    break;
                // Any other tag is passed to `parseUnknownField`, including a known field number
                // sent with an unexpected wire type. When it can skip the field, parsing
                // continues. When it returns false, parsing stops here and returns the fields read
                // so far.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Builds a cleared instance and parses the whole array into it; a malformed input is reported
     * as `InvalidProtocolBufferNanoException`, not as a partly filled message.
     */
    public static DeviceDimmerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceDimmerInfo(), data);
    }

    /**
     * Parses from the stream's current position into a new instance, stopping at the end of input
     * or at a tag that `parseUnknownField` will not skip.
     */
    public static DeviceDimmerInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceDimmerInfo().mergeFrom(input);
    }
}
