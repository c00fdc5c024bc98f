/*
 * Protocol Buffers nano message with four optional fields: a flag (field 1), a device id (2), a
 * room id (3) and a 64-bit RGBW value (4). Each setter stores its value and sets one bit in
 * bitField0_. writeTo and computeSerializedSize include a field only when that bit is set, so a
 * field explicitly set to 0 is still sent, while a cleared field is left out. mergeFrom reads tags
 * until the input ends and sets the same bits, so a parsed message reports through its has methods
 * which known fields arrived. Both parseFrom overloads merge into a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetDeviceRGBWRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library's lazy-init lock. The second null
     * check inside the lock stops two threads from each creating one. The volatile field makes the
     * finished array visible to threads that skip the lock.
     */
    private static volatile SetDeviceRGBWRequest[] _emptyArray;
    /**
     * Presence bits: 0x1 flag, 0x2 deviceId, 0x4 roomId, 0x8 rGBW. This order differs from the
     * order the fields are declared in, so use these masks and not the declaration order.
     */
    private int bitField0_;
    private long rGBW_;
    private int deviceId_;
    private int flag_;
    private int roomId_;

    public static SetDeviceRGBWRequest[] emptyArray() {
        if (SetDeviceRGBWRequest._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (SetDeviceRGBWRequest._emptyArray == null) {
                    SetDeviceRGBWRequest._emptyArray = new SetDeviceRGBWRequest[0];
                }
            }
        }
        return SetDeviceRGBWRequest._emptyArray;
    }

    public int getFlag() {
        return this.flag_;
    }

    public SetDeviceRGBWRequest setFlag(final int value) {
        this.flag_ = value;
        this.bitField0_ |= 0x1;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public SetDeviceRGBWRequest clearFlag() {
        this.flag_ = 0;
        // 0xFFFFFFFE clears only bit 0x1 and leaves the presence of the other three fields
        // unchanged.
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public SetDeviceRGBWRequest setDeviceId(final int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 0x2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public SetDeviceRGBWRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public SetDeviceRGBWRequest setRoomId(final int value) {
        this.roomId_ = value;
        this.bitField0_ |= 0x4;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public SetDeviceRGBWRequest clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
    }

    public long getRGBW() {
        return this.rGBW_;
    }

    /**
     * Stored as a long and written as int64 under field 4. Every 64 bits go on the wire, so values
     * above the int32 range survive a round trip.
     */
    public SetDeviceRGBWRequest setRGBW(final long value) {
        this.rGBW_ = value;
        this.bitField0_ |= 0x8;
        return this;
    }

    public boolean hasRGBW() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public SetDeviceRGBWRequest clearRGBW() {
        this.rGBW_ = 0L;
        this.bitField0_ &= 0xFFFFFFF7;
        return this;
    }

    public SetDeviceRGBWRequest() {
        this.clear();
    }

    public SetDeviceRGBWRequest clear() {
        this.bitField0_ = 0;
        this.flag_ = 0;
        this.deviceId_ = 0;
        this.roomId_ = 0;
        this.rGBW_ = 0L;
        // -1 marks the serialized size as not yet computed, so a size cached before the reset is
        // not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // The presence bit decides whether a field is written, not whether its value is nonzero.
        // Fields go out in ascending field-number order.
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.writeInt32(1, this.flag_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            output.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            output.writeInt32(3, this.roomId_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            output.writeInt64(4, this.rGBW_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must add up the same fields that writeTo emits, because both test the same bits.
        // Example: flag 2 takes a 1-byte tag plus a 1-byte varint, so 2 bytes. rGBW 255 takes 1 +
        // 2 = 3 bytes. A negative int32 such as a deviceId of -1 takes 1 + 10 = 11 bytes.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.flag_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.roomId_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.rGBW_);
        }
        return size;
    }

    @Override
    public SetDeviceRGBWRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // The tag is the field number shifted left by 3, OR-ed with the wire type. 8, 16, 24
            // and 32 are fields 1 to 4 as varints, and 0 signals the end of input.
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Skips a field it does not recognize and keeps reading. When it returns
                    // false, as on an end-group tag, parsing stops and the fields read so far are
                    // kept.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    final int value = input.readInt32();
                    // Only known enum values are accepted; others are skipped
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.flag_ = value;
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Example: a flag of 7 is read from the stream, so parsing stays aligned,
                        // but flag_ and bit 0x1 are left as they were. An earlier valid flag
                        // therefore survives.
                        default: {
                            continue;
                        }
                    }
                }
                case 16: {
                    // If a field appears more than once, the last value read wins.
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                case 24: {
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 0x4;
                    continue;
                }
                case 32: {
                    this.rGBW_ = input.readInt64();
                    this.bitField0_ |= 0x8;
                    continue;
                }
            }
        }
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
     * filled message.
     */
    public static SetDeviceRGBWRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.<SetDeviceRGBWRequest>mergeFrom(new SetDeviceRGBWRequest(), data);
    }

    public static SetDeviceRGBWRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new SetDeviceRGBWRequest().mergeFrom(input);
    }
}
