/*
 * Carries two int32 fields, flag and value, in protobuf wire format through the nano runtime, and
 * tracks each field's presence with bits 1 and 2 of bitField0_. Serialization writes only fields
 * whose bit is on. Parsing reads the flag from the wire but stores it only when it falls in a
 * fixed range, while setFlag stores any int.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceValue extends MessageNano {
    private static volatile DeviceValue[] _emptyArray;
    /**
     * Bit 1 marks flag as present and bit 2 marks value; writeTo, computeSerializedSize and
     * mergeFrom all test these same bits.
     */
    private int bitField0_;
    private int flag_;
    private int value_;

    public static DeviceValue[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceValue[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFlag() {
        return this.flag_;
    }

    /**
     * Stores any int without the range check that mergeFrom applies, so a flag of 99 set here is
     * still written by writeTo.
     */
    public DeviceValue setFlag(int value) {
        this.flag_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFlag() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceValue clearFlag() {
        this.flag_ = 0;
        // -2 equals ~1, so only the flag bit is cleared and value's presence is kept.
        this.bitField0_ &= -2;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceValue setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceValue clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public DeviceValue() {
        clear();
    }

    /**
     * Resets both fields and their bits, and marks the cached size as unknown with -1.
     */
    public DeviceValue clear() {
        this.bitField0_ = 0;
        this.flag_ = 0;
        this.value_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.flag_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.value_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.flag_);
        }
        // The conditional adds field 2's size only when bit 2 is on, matching writeTo's second
        // check.
        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, this.value_) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DeviceValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                int flag = input.readInt32();
                // Only known flag values (0..23) are accepted; others are skipped
                switch (flag) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        // A value outside the accepted cases is consumed from the input but leaves
                        // flag_ and bit 1 untouched; merging a flag of 30 into an instance holding
                        // 5 keeps 5.
                        this.flag_ = flag;
                        this.bitField0_ |= 1;
                        break;
                }
            } else if (tag == 16) {
                // Tag 16 is field 2 with varint wire type; value is stored with no range check.
                this.value_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceValue(), data);
    }

    public static DeviceValue parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceValue().mergeFrom(input);
    }
}
