/*
 * Holds one door/window device record as a protobuf-nano message with fourteen optional fields and
 * converts it to and from the protobuf wire format. Each setter stores a value and sets that
 * field's bit in a shared presence mask. writeTo and computeSerializedSize emit or measure only
 * the fields whose bit is set. mergeFrom reads tagged values back, setting the same bits. The
 * parseFrom helpers build a fresh, cleared instance and merge input into it, so fields absent from
 * the input stay at their cleared defaults with their presence bits off.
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
 * A mutable message object with no locking of its own, so one instance should not be filled and
 * serialized from different threads at once.
 */
public final class DeviceDoorWindowInfo extends MessageNano {
    /**
     * Shared zero-length array, created lazily. It is volatile so the double-checked lock in
     * emptyArray publishes a fully built array to other threads.
     */
    private static volatile DeviceDoorWindowInfo[] _emptyArray;
    private int batteryLevel_;
    /**
     * Presence mask with one bit per field, from bit 0 (value 1, deviceId) to bit 13 (value 8192,
     * updated). A field is written only when its bit is set, so a field set to 0 is still sent,
     * while a cleared field is left out.
     */
    private int bitField0_;
    private int created_;
    private int deviceId_;
    private int familyId_;
    private long gatewayId_;
    private int iconId_;
    private String name_;
    private int protectionStatus_;
    private int roomId_;
    private int status_;
    private int subId_;
    private int subType_;
    private int updated_;
    private int value_;

    /**
     * Checks for null once without the lock and again inside it. Concurrent first calls then agree
     * on a single array, and later calls skip the lock.
     */
    public static DeviceDoorWindowInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceDoorWindowInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    /**
     * Setting a value, even 0, marks the field present. hasDeviceId then returns true and writeTo
     * includes it.
     */
    public DeviceDoorWindowInfo setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceDoorWindowInfo clearDeviceId() {
        this.deviceId_ = 0;
        // -2 is every bit except bit 0, so the AND clears only deviceId's presence bit. The other
        // clear methods use the same pattern: -3 clears bit 1, -9 clears bit 3, and -8193 clears
        // bit 13.
        this.bitField0_ &= -2;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public DeviceDoorWindowInfo setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeviceDoorWindowInfo clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public DeviceDoorWindowInfo setSubType(int subType) {
        this.subType_ = subType;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeviceDoorWindowInfo clearSubType() {
        this.subType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * A null name is rejected with NullPointerException before either the field or the mask
     * changes. Because of this check, and because clear sets an empty string, name_ is never null.
     */
    public DeviceDoorWindowInfo setName(String name) {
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

    /**
     * Resets the stored text as well as the bit, so getName afterwards returns the same value as
     * on a fresh instance.
     */
    public DeviceDoorWindowInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeviceDoorWindowInfo setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 16) != 0;
    }

    public DeviceDoorWindowInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public DeviceDoorWindowInfo setRoomId(int roomId) {
        this.roomId_ = roomId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 32) != 0;
    }

    public DeviceDoorWindowInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public DeviceDoorWindowInfo setIconId(int iconId) {
        this.iconId_ = iconId;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 64) != 0;
    }

    public DeviceDoorWindowInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    /**
     * gatewayId is the only 64-bit field. It is written with writeInt64 and read with readInt64,
     * while every other numeric field goes through the 32-bit calls.
     */
    public DeviceDoorWindowInfo setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 128) != 0;
    }

    public DeviceDoorWindowInfo clearGatewayId() {
        this.gatewayId_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getStatus() {
        return this.status_;
    }

    public DeviceDoorWindowInfo setStatus(int status) {
        this.status_ = status;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public DeviceDoorWindowInfo clearStatus() {
        this.status_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public DeviceDoorWindowInfo setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 512) != 0;
    }

    public DeviceDoorWindowInfo clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getProtectionStatus() {
        return this.protectionStatus_;
    }

    public DeviceDoorWindowInfo setProtectionStatus(int protectionStatus) {
        this.protectionStatus_ = protectionStatus;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasProtectionStatus() {
        return (this.bitField0_ & 1024) != 0;
    }

    public DeviceDoorWindowInfo clearProtectionStatus() {
        this.protectionStatus_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getBatteryLevel() {
        return this.batteryLevel_;
    }

    public DeviceDoorWindowInfo setBatteryLevel(int batteryLevel) {
        this.batteryLevel_ = batteryLevel;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasBatteryLevel() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DeviceDoorWindowInfo clearBatteryLevel() {
        this.batteryLevel_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public DeviceDoorWindowInfo setCreated(int created) {
        this.created_ = created;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 4096) != 0;
    }

    public DeviceDoorWindowInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public DeviceDoorWindowInfo setUpdated(int updated) {
        this.updated_ = updated;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 8192) != 0;
    }

    public DeviceDoorWindowInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    /**
     * A new instance starts with every field at its default and an empty presence mask.
     */
    public DeviceDoorWindowInfo() {
        clear();
    }

    /**
     * Resets every field to its default value and every presence bit to off. This lets an instance
     * be reused before a fresh mergeFrom, which would otherwise keep old values for fields absent
     * from the new input.
     */
    public DeviceDoorWindowInfo clear() {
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
        this.protectionStatus_ = 0;
        this.batteryLevel_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the size cached by MessageNano as not yet computed, so the next size query
        // recomputes it from the current fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes fields in ascending field-number order, each guarded by its presence bit. A message
     * with only deviceId = 5 set produces two bytes: tag 8 and the varint 5.
     */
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
            output.writeInt32(11, this.protectionStatus_);
        }
        // Field numbers jump from 11 to 13 here, so batteryLevel goes on the wire as field 13. The
        // tags in mergeFrom must stay consistent with these numbers.
        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(14, this.created_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt32(15, this.updated_);
        }
        // Runs after this class's fields, so anything the base class writes follows them in the
        // output.
        super.writeTo(output);
    }

    /**
     * Must test the same bits and use the same field numbers and encodings as writeTo, or the size
     * will not match the bytes written. For example, deviceId = 5 adds 2 bytes (1 tag byte plus 1
     * value byte). A negative int32 takes a 10-byte varint, so deviceId = -1 adds 11.
     */
    protected int computeSerializedSize() {
        // Begins from the base class's share, matching the super.writeTo call that closes writeTo.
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
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.protectionStatus_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.batteryLevel_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.created_);
        }
        // The last field returns directly. Both paths give the same total as adding the value to
        // size and returning it.
        if ((this.bitField0_ & 8192) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.updated_);
        }
        return size;
    }

    /**
     * Reads tag/value pairs until the input ends. Each recognized tag overwrites its field and
     * sets its presence bit. Fields not in the input keep their current values and bits, so
     * merging into a filled instance combines the two. If the same field appears twice, the later
     * value wins.
     */
    public DeviceDoorWindowInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by three, combined with the wire type. For
            // field 1 as a varint that is 1 << 3 | 0 = 8.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so the message is returned as filled so
                // far.
                case 0:
                    return this;
                case 8:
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
                // Field 4 uses wire type 2 (length-delimited), giving 4 << 3 | 2 = 34 rather than
                // 32.
                case 34:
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
                // Field 8 is read as a 64-bit varint into gatewayId_, matching writeInt64 on
                // output.
                case 64:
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
                    this.protectionStatus_ = input.readInt32();
                    this.bitField0_ |= 1024;
                    break;
                // 104 is 13 << 3, which matches batteryLevel's field number 13 in writeTo. A tag
                // for field 12 (96) has no case here and is handled as unknown.
                case 104:
                    this.batteryLevel_ = input.readInt32();
                    this.bitField0_ |= 2048;
                    break;
                case 112:
                    this.created_ = input.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                case 120:
                    this.updated_ = input.readInt32();
                    this.bitField0_ |= 8192;
                    break;
                // Any unrecognized tag, including an expected field number sent with a different
                // wire type, is passed to the library to skip. No value is stored and no presence
                // bit changes.
                default:
                    // When the library reports that it cannot skip the tag, parsing stops and
                    // returns the message with whatever fields were read before it.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a complete byte array into a new, cleared instance. Malformed data is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceDoorWindowInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceDoorWindowInfo(), data);
    }

    /**
     * Consumes the stream until a zero tag or an unskippable field. The stream's position
     * afterwards depends on where mergeFrom stopped.
     */
    public static DeviceDoorWindowInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeviceDoorWindowInfo().mergeFrom(input);
    }
}
