/*
 * Holds up to ten optional int32, int64 and string values and converts them to and from the
 * protocol buffer wire format through the nano runtime. Each setter stores a value and raises one
 * bit in bitField0_. writeTo, computeSerializedSize and mergeFrom all test or raise those same
 * bits, so only fields that were set or parsed reach the wire. The no-argument constructor calls
 * clear, which gives every field its default and an empty presence mask before any setter or parse
 * runs. Instances are mutable and have no synchronization of their own; parseFrom builds a fresh
 * instance and fills it from bytes or a coded stream.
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
 * Field numbers 1 to 10 follow the order of the accessor groups below, not the field declarations,
 * which are sorted by name.
 */
public final class ModifyGatewayInfoRequest extends MessageNano {
    /**
     * Shared zero-length array created lazily; volatile plus the second check under
     * InternalNano.LAZY_INIT_LOCK makes concurrent first callers see one fully built array, and
     * later calls skip the lock.
     */
    private static volatile ModifyGatewayInfoRequest[] _emptyArray;
    private int attrMask_;
    /**
     * Presence mask: bit value 1 << (n - 1) is raised while field number n holds a value, so 1 is
     * familyId_ and 512 is roomId_. Getters ignore it and return the stored value, which is the
     * default while the bit is down.
     */
    private int bitField0_;
    private int channelEx_;
    private int channel_;
    private int dbVersion_;
    private int familyId_;
    private long gatewayId_;
    private String name_;
    private int roomId_;
    private int status_;
    private String swVersion_;

    public static ModifyGatewayInfoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyGatewayInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public ModifyGatewayInfoRequest setFamilyId(int value) {
        this.familyId_ = value;
        // The bit is raised even when value is 0, so a zero set here is still written as an
        // explicit field.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ModifyGatewayInfoRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1 in two's complement, so only bit 1 is lowered and every other presence bit
        // stays as it was.
        this.bitField0_ &= -2;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId_ is the one 64-bit field, written with writeInt64 under field number 2.
     */
    public ModifyGatewayInfoRequest setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ModifyGatewayInfoRequest clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getAttrMask() {
        return this.attrMask_;
    }

    public ModifyGatewayInfoRequest setAttrMask(int value) {
        this.attrMask_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasAttrMask() {
        return (this.bitField0_ & 4) != 0;
    }

    public ModifyGatewayInfoRequest clearAttrMask() {
        this.attrMask_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public ModifyGatewayInfoRequest setStatus(int value) {
        this.status_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 8) != 0;
    }

    public ModifyGatewayInfoRequest clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getChannel() {
        return this.channel_;
    }

    public ModifyGatewayInfoRequest setChannel(int value) {
        this.channel_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasChannel() {
        return (this.bitField0_ & 16) != 0;
    }

    public ModifyGatewayInfoRequest clearChannel() {
        this.channel_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getChannelEx() {
        return this.channelEx_;
    }

    public ModifyGatewayInfoRequest setChannelEx(int value) {
        this.channelEx_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasChannelEx() {
        return (this.bitField0_ & 32) != 0;
    }

    public ModifyGatewayInfoRequest clearChannelEx() {
        this.channelEx_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getDbVersion() {
        return this.dbVersion_;
    }

    public ModifyGatewayInfoRequest setDbVersion(int value) {
        this.dbVersion_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasDbVersion() {
        return (this.bitField0_ & 64) != 0;
    }

    public ModifyGatewayInfoRequest clearDbVersion() {
        this.dbVersion_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public String getSwVersion() {
        return this.swVersion_;
    }

    /**
     * Null is rejected with NullPointerException before anything changes, so a failed call leaves
     * swVersion_ and its bit as they were.
     */
    public ModifyGatewayInfoRequest setSwVersion(String value) {
        if (value != null) {
            this.swVersion_ = value;
            this.bitField0_ |= 128;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSwVersion() {
        return (this.bitField0_ & 128) != 0;
    }

    public ModifyGatewayInfoRequest clearSwVersion() {
        // Clearing restores the empty string rather than null, which keeps swVersion_ non-null for
        // the getter and the write and size code.
        this.swVersion_ = "";
        this.bitField0_ &= -129;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ModifyGatewayInfoRequest setName(String value) {
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 256;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 256) != 0;
    }

    public ModifyGatewayInfoRequest clearName() {
        this.name_ = "";
        this.bitField0_ &= -257;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ModifyGatewayInfoRequest setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 512) != 0;
    }

    public ModifyGatewayInfoRequest clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    /**
     * Running clear here sets every field, the mask and cachedSize to their defaults before first
     * use.
     */
    public ModifyGatewayInfoRequest() {
        clear();
    }

    public ModifyGatewayInfoRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.gatewayId_ = 0;
        this.attrMask_ = 0;
        this.status_ = 0;
        this.channel_ = 0;
        this.channelEx_ = 0;
        this.dbVersion_ = 0;
        this.swVersion_ = "";
        this.name_ = "";
        this.roomId_ = 0;
        // -1 marks the cached serialized size as stale, so the next size request recomputes it
        // from the current fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Set fields are written in field-number order, each as a tag then its value; an unset field
     * adds no bytes. For example, familyId 5 alone yields tag byte 8 and varint 5, two bytes in
     * all.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.gatewayId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.attrMask_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.status_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.channel_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.channelEx_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.dbVersion_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeString(8, this.swVersion_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeString(9, this.name_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.roomId_);
        }
        super.writeTo(output);
    }

    /**
     * Must match writeTo bit for bit, since each field adds exactly the bytes writeTo emits;
     * changing one without the other gives a wrong size for the output buffer. A negative int32
     * such as status -1 counts as ten value bytes plus one tag byte, because int32 values are
     * sign-extended to 64-bit varints.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.gatewayId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.attrMask_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.status_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.channel_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.channelEx_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.dbVersion_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.swVersion_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.name_);
        }
        if ((this.bitField0_ & 512) != 0) {
            // The last field returns directly instead of adding to size, which gives the same
            // total.
            return size + CodedOutputByteBufferNano.computeInt32Size(10, this.roomId_);
        }
        return size;
    }

    /**
     * Fields already set but absent from the input keep their values and bits, and a field that
     * appears twice keeps the last value read.
     */
    public ModifyGatewayInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of the input, which ends the merge normally.
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as a varint, and 66 is field 8 with wire type 2 for a length-prefixed string.
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.attrMask_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.channel_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.channelEx_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.dbVersion_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 66) {
                this.swVersion_ = input.readString();
                this.bitField0_ |= 128;
            } else if (tag == 74) {
                this.name_ = input.readString();
                this.bitField0_ |= 256;
            } else if (tag != 80) {
                // Reached for any other tag, including a known number with an unexpected wire
                // type; the field is skipped and not stored, and a false result, as for an
                // end-group tag, stops the merge early.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Only tag 80, field 10 as a varint, reaches this branch.
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 512;
            }
        }
    }

    /**
     * Wraps the array in a fresh message; malformed or truncated bytes raise
     * InvalidProtocolBufferNanoException instead of returning a partly filled object.
     */
    public static ModifyGatewayInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyGatewayInfoRequest(), data);
    }

    /**
     * A fresh instance means no earlier state leaks into the result; read and parse failures
     * propagate as IOException.
     */
    public static ModifyGatewayInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyGatewayInfoRequest().mergeFrom(input);
    }
}
