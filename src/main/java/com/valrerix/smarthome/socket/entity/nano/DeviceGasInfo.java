/*
 * Protocol-buffer nano message for one gas device record: twelve optional scalar fields plus a map
 * from int keys to GasArmBinding messages. Each scalar has a presence bit in bitField0_, which its
 * setter sets and its clear method resets. writeTo and computeSerializedSize emit only fields
 * whose bit is set, so a field explicitly set to 0 is still sent while a never-set one is not.
 * mergeFrom reads tagged fields from a coded stream into the current object, and parseFrom does
 * the same on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class DeviceGasInfo extends MessageNano {
    /**
     * Shared zero-length array, built lazily under double-checked locking; volatile so other
     * threads see the array only once it is fully assigned.
     */
    private static volatile DeviceGasInfo[] _emptyArray;
    /**
     * Field 13; stays null until assigned or until a map entry is parsed, and null means nothing
     * is written for it.
     */
    public Map<Integer, GasArmBinding> bindedArms;
    /**
     * Presence mask: bit value 1 is deviceId, 2 subId, 4 subType, 8 name, and so on by doubling up
     * to 2048 for updated.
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

    public static DeviceGasInfo[] emptyArray() {
        // Unsynchronized first check avoids taking the lock on every call once the array exists;
        // the second check inside the lock stops two threads from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceGasInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public DeviceGasInfo setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        // Marks deviceId as present so writeTo emits it even when the value is 0.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceGasInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is ~1 in two's complement, so only bit 0 is cleared and other presence bits are kept.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceGasInfo setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceGasInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceGasInfo setSubType(int subType) {
        this.subType_ = subType;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceGasInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public DeviceGasInfo setName(String name) {
        // A null name throws NullPointerException and leaves both the value and its presence bit
        // unchanged.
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

    public DeviceGasInfo clearName() {
        // Resets to the empty string rather than null, so getName never returns null through these
        // methods.
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceGasInfo setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceGasInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceGasInfo setRoomId(int roomId) {
        this.roomId_ = roomId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceGasInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceGasInfo setIconId(int iconId) {
        this.iconId_ = iconId;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceGasInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * The only 64-bit scalar; it is written and read as int64 under field number 8.
     */
    public DeviceGasInfo setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceGasInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceGasInfo setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceGasInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceGasInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceGasInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceGasInfo setCreated(int created) {
        this.created_ = created;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceGasInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceGasInfo setUpdated(int updated) {
        this.updated_ = updated;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceGasInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public DeviceGasInfo() {
        // Starts every field at its default with no presence bits and an uncomputed cached size.
        clear();
    }

    public DeviceGasInfo clear() {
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
        this.bindedArms = null;
        // -1 marks the serialized size as not yet computed, so it is recalculated after the object
        // changes.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields go out in field-number order 1 to 13, each guarded by the same bit test used in
     * computeSerializedSize.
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
        Map<Integer, GasArmBinding> map = this.bindedArms;
        if (map != null) {
            // Arguments are field 13, key type 5 (int32) and value type 11 (message); each map
            // entry is written as its own length-delimited entry.
            InternalNano.serializeMapField(codedOutputByteBufferNano, map, 13, 5, 11);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        // Must total exactly what writeTo emits, so every bit test here mirrors one there.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Example: deviceId 5 costs 2 bytes (1-byte tag plus 1-byte varint), while a negative
            // int32 is sign-extended to a 10-byte varint, giving 11.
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
        if ((this.bitField0_ & 2048) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.updated_);
        }
        Map<Integer, GasArmBinding> map = this.bindedArms;
        // The map contributes bytes only when non-null; an empty but non-null map adds no entries.
        return map != null ? computeSerializedSize + InternalNano.computeMapFieldSize(map, 13, 5, 11) : computeSerializedSize;
    }

    public DeviceGasInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Obtained once per call and used by mergeMapEntry to create bindedArms when the first
        // entry arrives and it is still null.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        while (true) {
            // Each tag is (field number << 3) | wire type; 0 means the input is exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                // Fields absent from the input keep their current values, since this merges rather
                // than replaces.
                return this;
            }
            if (readTag == 8) {
                // Tag 8 is field 1 with wire type 0 (varint); later occurrences of the same tag
                // overwrite earlier ones.
                this.deviceId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.subId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 24) {
                this.subType_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 4;
            } else if (readTag == 34) {
                // Tag 34 is field 4 with wire type 2 (length-delimited string).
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
                // Tag 64 is field 8 as a varint, read into the 64-bit field.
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
            } else if (readTag == 106) {
                // Tag 106 is field 13, wire type 2: one map entry whose key uses tag 8 and value
                // uses tag 18; the fresh GasArmBinding receives the value, and a repeated key
                // replaces the earlier value.
                this.bindedArms = InternalNano.mergeMapEntry(codedInputByteBufferNano, this.bindedArms, mapFactory, 5, 11, new GasArmBinding(), 8, 18);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                // parseUnknownField skips fields with unrecognized tags and returns false on an
                // end-group tag, which ends parsing here.
                return this;
            }
        }
    }

    public static DeviceGasInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Wraps the bytes in a coded input and merges into a new instance; malformed input
        // surfaces as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeviceGasInfo(), bytes);
    }

    public static DeviceGasInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until the stream ends or an end-group tag is met, so the caller controls the limit
        // of the stream.
        return new DeviceGasInfo().mergeFrom(codedInputByteBufferNano);
    }
}
