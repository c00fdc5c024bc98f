/*
 * Holds one appliance-info change message in protobuf nano form and converts it to and from the
 * wire format. Each of the eight fields has its own presence bit in bitField0_. A setter or
 * mergeFrom sets that bit, and the field's clear method resets it. writeTo and
 * computeSerializedSize emit only fields whose bit is set, so a field set to 0 is still sent while
 * an unset one is left out. The constructor and both parseFrom methods start from clear(), so a
 * new object has no bits set.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceInfoChangedNotification extends MessageNano {
    /**
     * Built lazily by emptyArray and shared afterwards; volatile so a thread that reads a non-null
     * value also sees the fully built array.
     */
    private static volatile ApplianceInfoChangedNotification[] _emptyArray;
    private int addr_;
    private int attrMask_;
    /**
     * Presence bits: 1 id, 2 attrMask, 4 roomId, 8 deviceId, 16 subId, 32 name, 64 addr, 128
     * gatewayId; the fields are numbered 1 to 8 on the wire in that same order.
     */
    private int bitField0_;
    private int deviceId_;
    private long gatewayId_;
    private int id_;
    private String name_;
    private int roomId_;
    private int subId_;

    public static ApplianceInfoChangedNotification[] emptyArray() {
        // The outer check skips the lock once the array exists; the inner check stops a thread
        // that waited on the lock from creating a second array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getId() {
        return this.id_;
    }

    public ApplianceInfoChangedNotification setId(int value) {
        this.id_ = value;
        // Setting the bit makes writeTo emit field 1 even when the value is 0, which a bare
        // default could not express.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceInfoChangedNotification clearId() {
        this.id_ = 0;
        // -2 is ~1 in two's complement, so only the id bit is cleared and the other seven bits are
        // kept.
        this.bitField0_ &= -2;
        return this;
    }

    public int getAttrMask() {
        return this.attrMask_;
    }

    public ApplianceInfoChangedNotification setAttrMask(int value) {
        this.attrMask_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasAttrMask() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplianceInfoChangedNotification clearAttrMask() {
        this.attrMask_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ApplianceInfoChangedNotification setRoomId(int value) {
        this.roomId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ApplianceInfoChangedNotification clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ApplianceInfoChangedNotification setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ApplianceInfoChangedNotification clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ApplianceInfoChangedNotification setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ApplianceInfoChangedNotification clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ApplianceInfoChangedNotification setName(String value) {
        // A null name is rejected with NullPointerException before any state changes, so name_
        // cannot become null through the setter.
        if (value != null) {
            this.name_ = value;
            this.bitField0_ |= 32;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 32) != 0;
    }

    public ApplianceInfoChangedNotification clearName() {
        // The cleared name goes back to the empty string rather than null, matching clear().
        this.name_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public int getAddr() {
        return this.addr_;
    }

    public ApplianceInfoChangedNotification setAddr(int value) {
        this.addr_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasAddr() {
        return (this.bitField0_ & 64) != 0;
    }

    public ApplianceInfoChangedNotification clearAddr() {
        this.addr_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public ApplianceInfoChangedNotification setGatewayId(long value) {
        this.gatewayId_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public ApplianceInfoChangedNotification clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public ApplianceInfoChangedNotification() {
        clear();
    }

    public ApplianceInfoChangedNotification clear() {
        this.bitField0_ = 0;
        this.id_ = 0;
        this.attrMask_ = 0;
        this.roomId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.name_ = "";
        this.addr_ = 0;
        this.gatewayId_ = 0;
        // -1 marks the cached serialized size as not yet computed, so MessageNano recomputes it on
        // the next request.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in ascending field-number order, then super.writeTo runs last.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.attrMask_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.roomId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.subId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.name_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.addr_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt64(8, this.gatewayId_);
        }
        super.writeTo(output);
    }

    /**
     * Must check the same bits as writeTo, or the computed length would disagree with the bytes
     * written. For example, with only id set to 5 the size is 2: one tag byte plus one varint
     * byte.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.attrMask_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.roomId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.subId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.name_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.addr_);
        }
        if ((this.bitField0_ & 128) != 0) {
            // The last field returns directly; this has the same effect as adding to size and
            // falling through.
            return size + CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
        }
        return size;
    }

    /**
     * Reads tags until readTag returns 0 at end of input. Each tag is the field number shifted
     * left by 3 and OR-ed with the wire type: 8 is field 1 varint, 50 is field 6 length-delimited,
     * and 64 is field 8 varint. A repeated field overwrites the earlier value, and fields absent
     * from the input keep what the object already held.
     */
    public ApplianceInfoChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.id_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.attrMask_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 50) {
                this.name_ = input.readString();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.addr_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 64) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 128;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses into a fresh object; parse failures surface as InvalidProtocolBufferNanoException,
     * while the stream overload below lets the input's IOException through.
     */
    public static ApplianceInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplianceInfoChangedNotification(), data);
    }

    public static ApplianceInfoChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ApplianceInfoChangedNotification().mergeFrom(input);
    }
}
