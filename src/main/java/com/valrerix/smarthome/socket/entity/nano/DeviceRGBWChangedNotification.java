/*
 * Carries one RGBW change event for a device as a protobuf nano message with five optional fields:
 * flag, family, room, device and a 64-bit RGBW value. Presence is tracked by one bit per field in
 * bitField0_, which setters set, clearers drop, and writeTo and computeSerializedSize test to
 * decide what to encode. mergeFrom accepts flag only when its value is 0 to 3, so an out-of-range
 * flag leaves the previous flag and its presence bit untouched.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceRGBWChangedNotification extends MessageNano {
    private static volatile DeviceRGBWChangedNotification[] _emptyArray;
    private int bitField0_;
    private int deviceId_;
    private int familyId_;
    private int flag_;
    /**
     * The only 64-bit field; encoded as int64 under field 5 (tag 40).
     */
    private long rGBW_;
    private int roomId_;

    public static DeviceRGBWChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceRGBWChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFlag() {
        return this.flag_;
    }

    /**
     * Accepts any int; the 0 to 3 range is applied only when parsing in mergeFrom, not here.
     */
    public DeviceRGBWChangedNotification setFlag(int value) {
        this.flag_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceRGBWChangedNotification clearFlag() {
        this.flag_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceRGBWChangedNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceRGBWChangedNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceRGBWChangedNotification setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceRGBWChangedNotification clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceRGBWChangedNotification setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceRGBWChangedNotification clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public long getRGBW() {
        return this.rGBW_;
    }

    public DeviceRGBWChangedNotification setRGBW(long value) {
        this.rGBW_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasRGBW() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceRGBWChangedNotification clearRGBW() {
        this.rGBW_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    /**
     * Starts through clear, so no fields are present and all values are 0.
     */
    public DeviceRGBWChangedNotification() {
        clear();
    }

    public DeviceRGBWChangedNotification clear() {
        this.bitField0_ = 0;
        this.flag_ = 0;
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.deviceId_ = 0;
        this.rGBW_ = 0;
        // Marks the cached size stale so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes present fields in order 1 to 5; for example, flag 2 alone gives tag byte 8 then 2,
     * two bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.flag_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.roomId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt64(5, this.rGBW_);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo's bit tests and encoders so the counted size equals the bytes written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.flag_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.roomId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(5, this.rGBW_);
        }
        return size;
    }

    public DeviceRGBWChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The flag varint is always read off the input, even when it is then ignored, so
                // the stream stays positioned at the next tag.
                int value = input.readInt32();
                // Values 0 to 3 are stored and marked present; any other value, such as 7, falls
                // out of the switch without changing flag_ or bitField0_.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        this.flag_ = value;
                        this.bitField0_ |= 1;
                        break;
                }
            } else if (tag == 16) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                // Tag 40 is (5 << 3) | 0: field 5 as a varint, read into the long RGBW value.
                this.rGBW_ = input.readInt64();
                this.bitField0_ |= 16;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Builds a new instance and fills it from the whole array; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceRGBWChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceRGBWChangedNotification(), data);
    }

    public static DeviceRGBWChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceRGBWChangedNotification().mergeFrom(input);
    }
}
