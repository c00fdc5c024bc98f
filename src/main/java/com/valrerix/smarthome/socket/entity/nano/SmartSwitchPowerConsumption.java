/*
 * Protocol Buffers nano message holding year, month, day and power as optional int32 fields
 * numbered 3 to 6. This class neither reads nor writes field numbers 1 and 2. Each setter sets one
 * presence bit. writeTo and computeSerializedSize emit only fields whose bit is set, and mergeFrom
 * sets the same bits as it reads tags 24, 32, 40 and 48. Any other tag, including fields 1 and 2,
 * is skipped.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SmartSwitchPowerConsumption extends MessageNano {
    private static volatile SmartSwitchPowerConsumption[] _emptyArray;
    private int month_;
    private int day_;
    private int year_;
    private int power_;
    /**
     * Presence bits: 0x1 year, 0x2 month, 0x4 day, 0x8 power. These follow the accessor order, not
     * the order of the field declarations above.
     */
    private int bitField0_;

    public static SmartSwitchPowerConsumption[] emptyArray() {
        if (SmartSwitchPowerConsumption._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (SmartSwitchPowerConsumption._emptyArray == null) {
                    SmartSwitchPowerConsumption._emptyArray = new SmartSwitchPowerConsumption[0];
                }
            }
        }
        return SmartSwitchPowerConsumption._emptyArray;
    }

    public int getYear() {
        return this.year_;
    }

    public SmartSwitchPowerConsumption setYear(final int value) {
        this.year_ = value;
        this.bitField0_ |= 0x1;
        return this;
    }

    public boolean hasYear() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public SmartSwitchPowerConsumption clearYear() {
        this.year_ = 0;
        // 0xFFFFFFFE clears only the year bit. Month, day and power keep their presence.
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
    }

    public int getMonth() {
        return this.month_;
    }

    public SmartSwitchPowerConsumption setMonth(final int value) {
        this.month_ = value;
        this.bitField0_ |= 0x2;
        return this;
    }

    public boolean hasMonth() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public SmartSwitchPowerConsumption clearMonth() {
        this.month_ = 0;
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
    }

    public int getDay() {
        return this.day_;
    }

    public SmartSwitchPowerConsumption setDay(final int value) {
        this.day_ = value;
        this.bitField0_ |= 0x4;
        return this;
    }

    public boolean hasDay() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public SmartSwitchPowerConsumption clearDay() {
        this.day_ = 0;
        // 0xFFFFFFFB clears bit 0x4, the day bit.
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
    }

    public int getPower() {
        return this.power_;
    }

    public SmartSwitchPowerConsumption setPower(final int value) {
        this.power_ = value;
        this.bitField0_ |= 0x8;
        return this;
    }

    public boolean hasPower() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public SmartSwitchPowerConsumption clearPower() {
        this.power_ = 0;
        this.bitField0_ &= 0xFFFFFFF7;
        return this;
    }

    public SmartSwitchPowerConsumption() {
        this.clear();
    }

    public SmartSwitchPowerConsumption clear() {
        this.bitField0_ = 0;
        this.year_ = 0;
        this.month_ = 0;
        this.day_ = 0;
        this.power_ = 0;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // The year goes out as field 3 even though its presence bit is 0x1. The field numbers are
        // offset from the bit positions by this mapping: 3 to 0x1 through 6 to 0x8.
        if ((this.bitField0_ & 0x1) != 0x0) {
            output.writeInt32(3, this.year_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            output.writeInt32(4, this.month_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            output.writeInt32(5, this.day_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            output.writeInt32(6, this.power_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: power 150 needs a 1-byte tag plus a 2-byte varint, so 3 bytes. Day 9 needs 2
        // bytes. A message with only these two set measures 5 bytes.
        if ((this.bitField0_ & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.year_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.month_);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.day_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.power_);
        }
        return size;
    }

    @Override
    public SmartSwitchPowerConsumption mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // 24, 32, 40 and 48 are fields 3 to 6 with wire type 0, since field number << 3 gives
            // those values. A tag of 0 means the input is exhausted.
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Tags for fields 1 and 2 also land here and are skipped. A false return, such
                    // as on an end-group tag, stops parsing with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 24: {
                    // Values are stored as read, with no range check on year, month or day. The
                    // last occurrence of a repeated field wins.
                    this.year_ = input.readInt32();
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 32: {
                    this.month_ = input.readInt32();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                case 40: {
                    this.day_ = input.readInt32();
                    this.bitField0_ |= 0x4;
                    continue;
                }
                case 48: {
                    this.power_ = input.readInt32();
                    this.bitField0_ |= 0x8;
                    continue;
                }
            }
        }
    }

    /**
     * Merges into a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
     */
    public static SmartSwitchPowerConsumption parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.<SmartSwitchPowerConsumption>mergeFrom(new SmartSwitchPowerConsumption(), data);
    }

    /**
     * Reads from the stream until tag 0 or until parseUnknownField returns false.
     */
    public static SmartSwitchPowerConsumption parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new SmartSwitchPowerConsumption().mergeFrom(input);
    }
}
