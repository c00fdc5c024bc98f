/*
 * Holds one curtain device record as a protobuf-nano message with twelve optional fields and
 * converts it to and from the protobuf wire format. Each setter stores a value and raises one bit
 * in bitField0_. Each clear method zeroes the value and drops that bit, and the has methods read
 * the bit back. writeTo and computeSerializedSize act only on fields whose bit is set, while
 * mergeFrom sets values and bits as tags arrive. The parseFrom helpers merge input into a freshly
 * cleared instance, so fields absent from the input read as defaults and their has methods return
 * false.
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
 * Field numbers 1 to 12 map, in order, to bits 1, 2, 4 up to 2048 of bitField0_; the setters,
 * writeTo, computeSerializedSize and mergeFrom must all agree on that mapping.
 */
public final class DeviceCurtainInfo extends MessageNano {
    /**
     * Shared zero-length array, created on first use by emptyArray; volatile so the double-checked
     * lock there publishes the finished array to other threads.
     */
    private static volatile DeviceCurtainInfo[] _emptyArray;
    /**
     * Presence mask: bit n-1 is set when field number n holds a value, from a setter or from
     * parsed input. A field whose bit is clear is neither written nor counted in the size.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * The null check is repeated under the library's shared lock, so only one array is ever
     * created even if several threads arrive at once; later calls skip the lock entirely.
     */
    public static DeviceCurtainInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceCurtainInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceCurtainInfo setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        // Setting the bit is what makes writeTo emit deviceId, even when the stored value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceCurtainInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1 in two's complement, so only bit 0 is cleared and the other fields keep their
        // presence; the later clear methods use -3, -5, -9 and so on the same way.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceCurtainInfo setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceCurtainInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceCurtainInfo setSubType(int subType) {
        this.subType_ = subType;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceCurtainInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceCurtainInfo setName(String name) {
        // Null is rejected before anything changes, so name_ never holds null and writeString in
        // writeTo always has a string to encode.
        if (name != null) {
            this.name_ = name;
            this.bitField0_ |= 8;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public DeviceCurtainInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceCurtainInfo setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceCurtainInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceCurtainInfo setRoomId(int roomId) {
        this.roomId_ = roomId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceCurtainInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceCurtainInfo setIconId(int iconId) {
        this.iconId_ = iconId;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceCurtainInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId is the only 64-bit field here; it is written with writeInt64 as field 8 and read
     * back with readInt64.
     */
    public DeviceCurtainInfo setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceCurtainInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceCurtainInfo setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceCurtainInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceCurtainInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceCurtainInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceCurtainInfo setCreated(int created) {
        this.created_ = created;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceCurtainInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceCurtainInfo setUpdated(int updated) {
        this.updated_ = updated;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceCurtainInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    /**
     * Starting from clear() means a new instance has no presence bits and no cached size.
     */
    public DeviceCurtainInfo() {
        clear();
    }

    /**
     * Resets every value and the whole mask in one step. Setting cachedSize to -1 marks any cached
     * serialized size stale, so the next size request recomputes it.
     */
    public DeviceCurtainInfo clear() {
        this.bitField0_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.gatewayId_ = 0;
        this.status_ = 0;
        this.value_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields go out in ascending field number, each only when its bit is set. The fields written
     * here must be exactly those counted by computeSerializedSize, because buffers are sized from
     * that count.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeInt32(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeInt64(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeInt32(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            codedOutputByteBufferNano.writeInt32(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            codedOutputByteBufferNano.writeInt32(11, this.created_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            codedOutputByteBufferNano.writeInt32(12, this.updated_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Sums the tag bytes plus the value bytes for each present field. Example: with only deviceId
     * = 300 set, field 1's tag fits in one byte and 300 needs two 7-bit varint groups, giving 3. A
     * negative int32 is sign-extended and takes ten value bytes.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.familyId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.roomId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.iconId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
        }
        if ((this.bitField0_ & 256) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, this.status_);
        }
        if ((this.bitField0_ & 512) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.value_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11, this.created_);
        }
        // The last field is added in the return expression instead of in an if block; the result
        // is the same.
        return (this.bitField0_ & 2048) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(12, this.updated_) : computeSerializedSize;
    }

    /**
     * Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 34 is field 4
     * (4 << 3 = 32) with wire type 2, length-delimited. A field number seen twice keeps the later
     * value. Fields absent from the input keep whatever this instance already held, so merging
     * into a used instance mixes old and new data.
     */
    public DeviceCurtainInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 once the input is used up, which ends a normal parse.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.subType_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 4;
            } else if (readTag == 34) {
                // Tag 34 is the only length-delimited field here; readString reads the length
                // prefix and then that many bytes as UTF-8.
                this.name_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 8;
            } else if (readTag == 40) {
                this.familyId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 16;
            } else if (readTag == 48) {
                this.roomId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 32;
            } else if (readTag == 56) {
                this.iconId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 64;
            } else if (readTag == 64) {
                // Tag 64 is 8 << 3 with varint wire type; the value is read as a full 64-bit
                // varint.
                this.gatewayId_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 128;
            } else if (readTag == 72) {
                this.status_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 256;
            } else if (readTag == 80) {
                this.value_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 512;
            } else if (readTag == 88) {
                this.created_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1024;
            } else if (readTag == 96) {
                this.updated_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2048;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Parses a complete byte array into a new message; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceCurtainInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceCurtainInfo(), data);
    }

    /**
     * Reads from the caller's stream until the input ends or an end-group tag appears, so any size
     * limit on the stream stays with the caller.
     */
    public static DeviceCurtainInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DeviceCurtainInfo().mergeFrom(codedInputByteBufferNano);
    }
}
