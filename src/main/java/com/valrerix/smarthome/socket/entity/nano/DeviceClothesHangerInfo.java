/*
 * Holds one device record as a protobuf nano message of fifteen optional scalar fields (fourteen
 * integer fields and one string), with field numbers 1 to 3 and 5 to 16 on the wire. Each field
 * has a presence bit in bitField0_. Setters store the value and raise the bit, clear methods reset
 * the value and drop the bit, and the has methods test it. writeTo and computeSerializedSize emit
 * only fields whose bit is raised. mergeFrom decodes tags back into the same fields and bits, and
 * the parseFrom methods wrap it around a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceClothesHangerInfo extends MessageNano {
    /**
     * One zero-length array shared by all callers, built lazily by emptyArray; volatile so a
     * thread that sees it non-null also sees the finished array.
     */
    private static volatile DeviceClothesHangerInfo[] _emptyArray;
    private int deviceId_;
    private int subId_;
    private int subType_;
    private String name_;
    private int familyId_;
    private int roomId_;
    private int iconId_;
    /**
     * The only 64-bit field; it is written and read as int64 under field number 9, while every
     * other numeric field uses int32.
     */
    private long gatewayId_;
    private int status_;
    private int value_;
    private int created_;
    private int updated_;
    private int light_;
    private int anion_;
    private int disinfection_;
    /**
     * Presence mask with one bit per field in declaration order, from 1 for deviceId up to 16384
     * for disinfection, so fifteen bits are in use.
     */
    private int bitField0_;

    public static DeviceClothesHangerInfo[] emptyArray() {
        // Double-checked locking: the unlocked test skips the lock once the array exists. The
        // second test inside the lock stops two racing threads from each building one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceClothesHangerInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getDeviceId() {
        return deviceId_;
    }

    public DeviceClothesHangerInfo setDeviceId(int deviceId_) {
         this.deviceId_ = deviceId_;
        // The bit is raised even when the value is 0, so setDeviceId(0) still makes hasDeviceId
        // true and writeTo emits field 1 with value 0. This is how an explicit zero differs from
        // an absent field.
        bitField0_ |= 1;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 1) != 0;
    }

    public DeviceClothesHangerInfo clearDeviceId() {
         // Resets the value and drops bit 1 together, so getDeviceId returns 0 and writeTo skips
         // field 1 until the next set.
         deviceId_ = 0; bitField0_ = (bitField0_ & ~1);
        return this;
    }

    public int getSubId() {
        return subId_;
    }

    public DeviceClothesHangerInfo setSubId(int subId_) {
         this.subId_ = subId_;
        bitField0_ |= 2;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 2) != 0;
    }

    public DeviceClothesHangerInfo clearSubId() {
         subId_ = 0; bitField0_ = (bitField0_ & ~2);
        return this;
    }

    public int getSubType() {
        return subType_;
    }

    public DeviceClothesHangerInfo setSubType(int subType_) {
         this.subType_ = subType_;
        bitField0_ |= 4;
        return this;
    }

    public boolean hasSubType() {
        return (bitField0_ & 4) != 0;
    }

    public DeviceClothesHangerInfo clearSubType() {
         subType_ = 0; bitField0_ = (bitField0_ & ~4);
        return this;
    }

    public String getName() {
        return name_;
    }

    public DeviceClothesHangerInfo setName(String name_) {
        // Null is refused before anything changes, so name_ stays non-null and writeString in
        // writeTo can always encode it.
        if (name_ == null) throw new NullPointerException(); this.name_ = name_;
        bitField0_ |= 8;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 8) != 0;
    }

    public DeviceClothesHangerInfo clearName() {
         // Resets to the empty string rather than null, matching clear(), so getName never returns
         // null.
         name_ = ""; bitField0_ = (bitField0_ & ~8);
        return this;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public DeviceClothesHangerInfo setFamilyId(int familyId_) {
         this.familyId_ = familyId_;
        bitField0_ |= 16;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 16) != 0;
    }

    public DeviceClothesHangerInfo clearFamilyId() {
         familyId_ = 0; bitField0_ = (bitField0_ & ~16);
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    public DeviceClothesHangerInfo setRoomId(int roomId_) {
         this.roomId_ = roomId_;
        bitField0_ |= 32;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 32) != 0;
    }

    public DeviceClothesHangerInfo clearRoomId() {
         roomId_ = 0; bitField0_ = (bitField0_ & ~32);
        return this;
    }

    public int getIconId() {
        return iconId_;
    }

    public DeviceClothesHangerInfo setIconId(int iconId_) {
         this.iconId_ = iconId_;
        bitField0_ |= 64;
        return this;
    }

    public boolean hasIconId() {
        return (bitField0_ & 64) != 0;
    }

    public DeviceClothesHangerInfo clearIconId() {
         iconId_ = 0; bitField0_ = (bitField0_ & ~64);
        return this;
    }

    public long getGatewayId() {
        return gatewayId_;
    }

    public DeviceClothesHangerInfo setGatewayId(long gatewayId_) {
         this.gatewayId_ = gatewayId_;
        // Bit 128 drives both writeTo and computeSerializedSize for field 9, so the two methods
        // agree on whether the 64-bit value is sent.
        bitField0_ |= 128;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 128) != 0;
    }

    public DeviceClothesHangerInfo clearGatewayId() {
         gatewayId_ = 0L; bitField0_ = (bitField0_ & ~128);
        return this;
    }

    public int getStatus() {
        return status_;
    }

    public DeviceClothesHangerInfo setStatus(int status_) {
         this.status_ = status_;
        bitField0_ |= 256;
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 256) != 0;
    }

    public DeviceClothesHangerInfo clearStatus() {
         status_ = 0; bitField0_ = (bitField0_ & ~256);
        return this;
    }

    public int getValue() {
        return value_;
    }

    public DeviceClothesHangerInfo setValue(int value_) {
         this.value_ = value_;
        bitField0_ |= 512;
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 512) != 0;
    }

    public DeviceClothesHangerInfo clearValue() {
         value_ = 0; bitField0_ = (bitField0_ & ~512);
        return this;
    }

    public int getCreated() {
        return created_;
    }

    public DeviceClothesHangerInfo setCreated(int created_) {
         this.created_ = created_;
        bitField0_ |= 1024;
        return this;
    }

    public boolean hasCreated() {
        return (bitField0_ & 1024) != 0;
    }

    public DeviceClothesHangerInfo clearCreated() {
         created_ = 0; bitField0_ = (bitField0_ & ~1024);
        return this;
    }

    public int getUpdated() {
        return updated_;
    }

    public DeviceClothesHangerInfo setUpdated(int updated_) {
         this.updated_ = updated_;
        bitField0_ |= 2048;
        return this;
    }

    public boolean hasUpdated() {
        return (bitField0_ & 2048) != 0;
    }

    public DeviceClothesHangerInfo clearUpdated() {
         updated_ = 0; bitField0_ = (bitField0_ & ~2048);
        return this;
    }

    public int getLight() {
        return light_;
    }

    public DeviceClothesHangerInfo setLight(int light_) {
         this.light_ = light_;
        bitField0_ |= 4096;
        return this;
    }

    public boolean hasLight() {
        return (bitField0_ & 4096) != 0;
    }

    public DeviceClothesHangerInfo clearLight() {
         light_ = 0; bitField0_ = (bitField0_ & ~4096);
        return this;
    }

    public int getAnion() {
        return anion_;
    }

    public DeviceClothesHangerInfo setAnion(int anion_) {
         this.anion_ = anion_;
        bitField0_ |= 8192;
        return this;
    }

    public boolean hasAnion() {
        return (bitField0_ & 8192) != 0;
    }

    public DeviceClothesHangerInfo clearAnion() {
         anion_ = 0; bitField0_ = (bitField0_ & ~8192);
        return this;
    }

    public int getDisinfection() {
        return disinfection_;
    }

    public DeviceClothesHangerInfo setDisinfection(int disinfection_) {
         this.disinfection_ = disinfection_;
        bitField0_ |= 16384;
        return this;
    }

    public boolean hasDisinfection() {
        return (bitField0_ & 16384) != 0;
    }

    public DeviceClothesHangerInfo clearDisinfection() {
         disinfection_ = 0; bitField0_ = (bitField0_ & ~16384);
        return this;
    }

    public DeviceClothesHangerInfo() {
        // Running clear() here puts every field at its default, zeroes the mask and marks the size
        // as not yet computed.
        clear();
    }

    public DeviceClothesHangerInfo clear() {
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        name_ = "";
        familyId_ = 0;
        roomId_ = 0;
        iconId_ = 0;
        gatewayId_ = 0L;
        status_ = 0;
        value_ = 0;
        created_ = 0;
        updated_ = 0;
        light_ = 0;
        anion_ = 0;
        disinfection_ = 0;
        bitField0_ = 0;
        // -1 marks the cached serialized size as stale, so MessageNano recomputes it on the next
        // size request instead of reusing an old figure.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, each guarded by its own presence
        // bit; an empty mask writes nothing from this class.
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, this.deviceId_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeInt32(2, this.subId_);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subType_);
        }
        if ((bitField0_ & 8) != 0) {
            // Field 5 is length-delimited: the tag, a varint byte length, then the UTF-8 bytes of
            // name_.
            output.writeString(5, this.name_);
        }
        if ((bitField0_ & 16) != 0) {
            output.writeInt32(6, this.familyId_);
        }
        if ((bitField0_ & 32) != 0) {
            output.writeInt32(7, this.roomId_);
        }
        if ((bitField0_ & 64) != 0) {
            output.writeInt32(8, this.iconId_);
        }
        if ((bitField0_ & 128) != 0) {
            output.writeInt64(9, this.gatewayId_);
        }
        if ((bitField0_ & 256) != 0) {
            output.writeInt32(10, this.status_);
        }
        if ((bitField0_ & 512) != 0) {
            output.writeInt32(11, this.value_);
        }
        if ((bitField0_ & 1024) != 0) {
            output.writeInt32(12, this.created_);
        }
        if ((bitField0_ & 2048) != 0) {
            output.writeInt32(13, this.updated_);
        }
        if ((bitField0_ & 4096) != 0) {
            output.writeInt32(14, this.light_);
        }
        if ((bitField0_ & 8192) != 0) {
            output.writeInt32(15, this.anion_);
        }
        if ((bitField0_ & 16384) != 0) {
            output.writeInt32(16, this.disinfection_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // The running total starts from the superclass size; each present field then adds its tag
        // plus encoded value size, mirroring the tests in writeTo.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            // An int32 varint takes more bytes as the value grows, and a negative value is
            // sign-extended to ten bytes. For example, deviceId 5 costs 1 + 1 = 2 bytes, while -1
            // costs 1 + 10 = 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
        }
        if ((bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
        }
        if ((bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.name_);
        }
        if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.familyId_);
        }
        if ((bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.roomId_);
        }
        if ((bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.iconId_);
        }
        if ((bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.gatewayId_);
        }
        if ((bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.status_);
        }
        if ((bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.value_);
        }
        if ((bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.created_);
        }
        if ((bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.updated_);
        }
        if ((bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.light_);
        }
        if ((bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.anion_);
        }
        if ((bitField0_ & 16384) != 0) {
            // Returning here gives the same total as adding and falling through, because this is
            // the last field checked.
            return size + CodedOutputByteBufferNano.computeInt32Size(16, this.disinfection_);
        }
        return size;
    }

    public DeviceClothesHangerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 once the input is exhausted, which ends the loop with the fields
            // decoded so far.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is fieldNumber << 3 | wireType. For example, 8 = 1 << 3 | 0 is field 1 as a
            // varint, so each numeric branch matches exactly one field. Values are assigned, not
            // accumulated, so if a field repeats in the input, the last occurrence wins.
            if (tag == 8) {
                this.deviceId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.subId_ = input.readInt32();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.subType_ = input.readInt32();
                this.bitField0_ |= 4;
            } else if (tag == 42) {
                // 42 = 5 << 3 | 2, the length-delimited wire type, which readString consumes as a
                // length followed by that many bytes.
                this.name_ = input.readString();
                this.bitField0_ |= 8;
            } else if (tag == 48) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 56) {
                this.roomId_ = input.readInt32();
                this.bitField0_ |= 32;
            } else if (tag == 64) {
                this.iconId_ = input.readInt32();
                this.bitField0_ |= 64;
            } else if (tag == 72) {
                this.gatewayId_ = input.readInt64();
                this.bitField0_ |= 128;
            } else if (tag == 80) {
                this.status_ = input.readInt32();
                this.bitField0_ |= 256;
            } else if (tag == 88) {
                this.value_ = input.readInt32();
                this.bitField0_ |= 512;
            } else if (tag == 96) {
                this.created_ = input.readInt32();
                this.bitField0_ |= 1024;
            } else if (tag == 104) {
                this.updated_ = input.readInt32();
                this.bitField0_ |= 2048;
            } else if (tag == 112) {
                this.light_ = input.readInt32();
                this.bitField0_ |= 4096;
            } else if (tag != 120) {
                if (tag == 128) {
                    // Tag 128 = 16 << 3 is the only tag here above 127, so it arrives as a
                    // two-byte varint, and readTag returns the decoded number.
                    this.disinfection_ = input.readInt32();
                    this.bitField0_ |= 16384;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.anion_ = input.readInt32();
                this.bitField0_ |= 8192;
            }
        }
    }

    public static DeviceClothesHangerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes a whole byte array into a fresh instance. Malformed or truncated data surfaces
        // as InvalidProtocolBufferNanoException rather than a plain IOException.
        return MessageNano.mergeFrom(new DeviceClothesHangerInfo(), data);
    }

    public static DeviceClothesHangerInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream's current position until a zero tag or an end-group tag, so the
        // caller must bound the input to one message.
        return new DeviceClothesHangerInfo().mergeFrom(input);
    }
}
