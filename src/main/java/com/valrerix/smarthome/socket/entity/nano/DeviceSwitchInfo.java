/*
 * Holds one record of fourteen int fields, one long and one string, and converts it to and from
 * the protobuf binary wire format through the nano runtime. A single int, bitField0_, records
 * which fields are present: setters and mergeFrom turn a field's bit on, and clearX and clear turn
 * it off. writeTo and computeSerializedSize act only on fields whose bit is on, so the two must
 * test the same bits with the same encodings. mergeFrom reads tags until the input ends, and both
 * parseFrom methods run it on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceSwitchInfo extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile makes the reference assigned
     * inside the lock visible to threads that read it outside the lock.
     */
    private static volatile DeviceSwitchInfo[] _emptyArray;
    /**
     * Presence mask: field number n uses bit 1 << (n-1), so familyId (field 5) uses 16 and updated
     * (field 15) uses 16384. A field whose bit is set is written even if its value is zero, and a
     * field whose bit is clear is skipped even if its value is nonzero.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int powerDate_;
    private int powerOfDay_;
    private int power_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Double-checked lazy init: the unlocked check avoids taking the lock once the array exists,
     * and the second check inside InternalNano.LAZY_INIT_LOCK stops two racing threads from each
     * creating an array.
     */
    public static DeviceSwitchInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceSwitchInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceSwitchInfo setDeviceId(int value) {
        this.deviceId_ = value;
        // Setting the bit is what makes writeTo emit field 1, so setDeviceId(0) still puts the
        // field on the wire.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceSwitchInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 equals ~1 in two's complement, so the AND clears only bit 1 and keeps the other
        // presence bits; each clearX uses -(mask)-1 the same way, e.g. -129 clears bit 128 for
        // gatewayId.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceSwitchInfo setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceSwitchInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceSwitchInfo setSubType(int value) {
        this.subType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceSwitchInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceSwitchInfo setName(String value) {
        // Rejecting null keeps name_ non-null, which writeTo and computeSerializedSize rely on
        // whenever bit 8 is on.
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceSwitchInfo clearName() {
        // clearName resets to the same non-null default that clear uses, rather than to null, so
        // the non-null rule still holds.
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceSwitchInfo setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceSwitchInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceSwitchInfo setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceSwitchInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceSwitchInfo setIconId(int value) {
        this.iconId_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceSwitchInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId is the only 64-bit field; it is written with writeInt64, sized with
     * computeInt64Size and read with readInt64 under tag 64.
     */
    public DeviceSwitchInfo setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceSwitchInfo clearGatewayId() {
        this.gatewayId_ = 0L;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceSwitchInfo setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceSwitchInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceSwitchInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceSwitchInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getPower() {
        return this.power_;
    }

    public DeviceSwitchInfo setPower(int value) {
        this.power_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasPower() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceSwitchInfo clearPower() {
        this.power_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getPowerOfDay() {
        return this.powerOfDay_;
    }

    public DeviceSwitchInfo setPowerOfDay(int value) {
        this.powerOfDay_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasPowerOfDay() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceSwitchInfo clearPowerOfDay() {
        this.powerOfDay_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getPowerDate() {
        return this.powerDate_;
    }

    public DeviceSwitchInfo setPowerDate(int value) {
        this.powerDate_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasPowerDate() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceSwitchInfo clearPowerDate() {
        this.powerDate_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceSwitchInfo setCreated(int value) {
        this.created_ = value;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 8192) != 0;
    }

    public DeviceSwitchInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceSwitchInfo setUpdated(int value) {
        this.updated_ = value;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 16384) != 0;
    }

    public DeviceSwitchInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    /**
     * Delegating to clear means a new instance and a reset one start from identical defaults with
     * no field present.
     */
    public DeviceSwitchInfo() {
        clear();
    }

    /**
     * Resets in place and returns this for chaining. mergeFrom only overwrites fields found in its
     * input, so an instance reused for a second parse should be cleared first or it keeps values
     * from the first.
     */
    public DeviceSwitchInfo clear() {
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
        this.power_ = 0;
        this.powerOfDay_ = 0;
        this.powerDate_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 tells MessageNano that no size has been computed, so a later cached-size query
        // computes one instead of returning a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Emits present fields in ascending field-number order, each as a varint key (field number <<
     * 3 | wire type) followed by its value, then hands off to the base class.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Under the protobuf int32 encoding a negative value takes ten varint bytes, so
            // negative ids make the message noticeably larger.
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
            output.writeInt32(11, this.power_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.powerOfDay_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.powerDate_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt32(14, this.created_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            output.writeInt32(15, this.updated_);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo exactly: the same bits, field numbers and encodings.
     * MessageNano.toByteArray allocates its buffer from this size before calling writeTo, so any
     * mismatch leaves the written bytes and the buffer at different lengths.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Example: deviceId_ = 300 gives one key byte (0x08) plus two varint bytes for 300, so
            // 3 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            // The string size counts the key, a length prefix and the UTF-8 bytes, not the number
            // of Java chars.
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
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.power_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.powerOfDay_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.powerDate_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.created_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            // Returning here equals adding the last field's size and falling through to the final
            // return.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.updated_);
        }
        return size;
    }

    /**
     * Each known tag is (field number << 3) | wire type: 8 is field 1 as a varint, 34 is field 4
     * length-delimited (4 << 3 | 2), and 120 is field 15. A value read overwrites the field and
     * sets its bit, fields absent from the input keep their current values, and if a field number
     * repeats, the last occurrence wins.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public DeviceSwitchInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the merge normally.
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subType_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 34) {
                // Tag 34 carries a length-prefixed UTF-8 string, so readString consumes the length
                // and then that many bytes.
                this.name_ = input.readString();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 64) {
                // Tag 64 is field 8 with varint wire type, read as a full 64-bit value.
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 128;
            } else if (tag == 72) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 256;
            } else if (tag == 80) {
                this.value_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 88) {
                this.power_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag == 96) {
                this.powerOfDay_ = input.readInt32();
                this.bitField0_ |= 2048;
            } else if (tag == 104) {
                this.powerDate_ = input.readInt32();
                this.bitField0_ |= 4096;
            } else if (tag == 112) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 8192;
            } else if (tag == 120) {
                this.updated_ = input.readInt32();
                this.bitField0_ |= 16384;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceSwitchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceSwitchInfo(), data);
    }

    /**
     * Reads from the stream until its end or until mergeFrom stops, into a new instance.
     */
    public static DeviceSwitchInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceSwitchInfo().mergeFrom(input);
    }
}
