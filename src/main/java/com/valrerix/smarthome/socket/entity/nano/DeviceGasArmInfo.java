/*
 * Holds one device record as a protobuf nano message: twelve scalar fields and a map from int keys
 * to GasArmBinding messages, with field numbers 1–3 and 5–14 (4 is unused). Each scalar field has
 * one presence bit in bitField0_. The setters and mergeFrom turn that bit on, and the clear
 * methods turn it off. writeTo and computeSerializedSize use the same bits to decide which fields
 * go on the wire, so those two methods must stay in step. The map has no bit: a null map means
 * absent and is skipped. The constructor runs clear(), so a new instance is equal to a cleared
 * one.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Instances are mutable and reusable. clear() returns one to the state of a new object, and
 * mergeFrom can be called several times to layer several encoded messages onto the same instance.
 */
public final class DeviceGasArmInfo extends MessageNano {
    /**
     * This zero-length array is shared and created at most once, on the first call to emptyArray.
     * It is volatile so that, under the double-checked locking below, a thread that sees it
     * non-null also sees a fully built array.
     */
    private static volatile DeviceGasArmInfo[] _emptyArray;

    /**
     * Holds one presence bit per scalar field, in declaration order: deviceId 0x1, subId 0x2,
     * subType 0x4, name 0x8, familyId 0x10, roomId 0x20, iconId 0x40, gatewayId 0x80, status
     * 0x100, value 0x200, created 0x400, updated 0x800. Only these twelve bits are used.
     */
    private int bitField0_;

    public static DeviceGasArmInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The lock comes from InternalNano. The second null check inside it covers the case
            // where another thread created the array while this one waited, so no second array
            // replaces the first.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceGasArmInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 deviceId = 1;
    private int deviceId_;
    /**
     * <code>int32 deviceId = 1;</code>
     */
    public int getDeviceId() {
        return deviceId_;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     */
    public DeviceGasArmInfo setDeviceId(int value) {
        deviceId_ = value;
        // Setting the bit marks the field present even for a zero value. For example,
        // setDeviceId(0) on a fresh object makes bitField0_ 0x1, so writeTo still emits deviceId,
        // whereas a never-set deviceId is omitted.
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>int32 deviceId = 1;</code>
     */
    public DeviceGasArmInfo clearDeviceId() {
        deviceId_ = 0;
        // ANDing with the complement drops only this field's bit. For example, 0x3 becomes 0x2, so
        // subId stays marked present.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // int32 subId = 2;
    private int subId_;
    /**
     * <code>int32 subId = 2;</code>
     */
    public int getSubId() {
        return subId_;
    }
    /**
     * <code>int32 subId = 2;</code>
     */
    public DeviceGasArmInfo setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    /**
     * <code>int32 subId = 2;</code>
     */
    public boolean hasSubId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>int32 subId = 2;</code>
     */
    public DeviceGasArmInfo clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // int32 subType = 3;
    private int subType_;
    /**
     * <code>int32 subType = 3;</code>
     */
    public int getSubType() {
        return subType_;
    }
    /**
     * <code>int32 subType = 3;</code>
     */
    public DeviceGasArmInfo setSubType(int value) {
        subType_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    /**
     * <code>int32 subType = 3;</code>
     */
    public boolean hasSubType() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * <code>int32 subType = 3;</code>
     */
    public DeviceGasArmInfo clearSubType() {
        subType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // string name = 5;
    private java.lang.String name_;
    /**
     * <code>string name = 5;</code>
     */
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>string name = 5;</code>
     */
    public DeviceGasArmInfo setName(java.lang.String value) {
        // A null is rejected before any assignment, so a failed call leaves name_ and its presence
        // bit unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    /**
     * <code>string name = 5;</code>
     */
    public boolean hasName() {
        return (bitField0_ & 0x00000008) != 0;
    }
    /**
     * <code>string name = 5;</code>
     */
    public DeviceGasArmInfo clearName() {
        // Resets to "" rather than null, which keeps getName returning a non-null value after a
        // clear.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // int32 familyId = 6;
    private int familyId_;
    /**
     * <code>int32 familyId = 6;</code>
     */
    public int getFamilyId() {
        return familyId_;
    }
    /**
     * <code>int32 familyId = 6;</code>
     */
    public DeviceGasArmInfo setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    /**
     * <code>int32 familyId = 6;</code>
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000010) != 0;
    }
    /**
     * <code>int32 familyId = 6;</code>
     */
    public DeviceGasArmInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // int32 roomId = 7;
    private int roomId_;
    /**
     * <code>int32 roomId = 7;</code>
     */
    public int getRoomId() {
        return roomId_;
    }
    /**
     * <code>int32 roomId = 7;</code>
     */
    public DeviceGasArmInfo setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }
    /**
     * <code>int32 roomId = 7;</code>
     */
    public boolean hasRoomId() {
        return (bitField0_ & 0x00000020) != 0;
    }
    /**
     * <code>int32 roomId = 7;</code>
     */
    public DeviceGasArmInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // int32 iconId = 8;
    private int iconId_;
    /**
     * <code>int32 iconId = 8;</code>
     */
    public int getIconId() {
        return iconId_;
    }
    /**
     * <code>int32 iconId = 8;</code>
     */
    public DeviceGasArmInfo setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    /**
     * <code>int32 iconId = 8;</code>
     */
    public boolean hasIconId() {
        return (bitField0_ & 0x00000040) != 0;
    }
    /**
     * <code>int32 iconId = 8;</code>
     */
    public DeviceGasArmInfo clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // int64 gatewayId = 9;
    private long gatewayId_;
    /**
     * <code>int64 gatewayId = 9;</code>
     */
    public long getGatewayId() {
        return gatewayId_;
    }
    /**
     * <code>int64 gatewayId = 9;</code>
     */
    public DeviceGasArmInfo setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }
    /**
     * <code>int64 gatewayId = 9;</code>
     */
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000080) != 0;
    }
    /**
     * <code>int64 gatewayId = 9;</code>
     */
    public DeviceGasArmInfo clearGatewayId() {
        // gatewayId is the only 64-bit scalar. It uses the 0x80 bit and is encoded with the int64
        // calls in writeTo, computeSerializedSize and mergeFrom.
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // int32 status = 10;
    private int status_;
    /**
     * <code>int32 status = 10;</code>
     */
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 10;</code>
     */
    public DeviceGasArmInfo setStatus(int value) {
        status_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }
    /**
     * <code>int32 status = 10;</code>
     */
    public boolean hasStatus() {
        return (bitField0_ & 0x00000100) != 0;
    }
    /**
     * <code>int32 status = 10;</code>
     */
    public DeviceGasArmInfo clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    // int32 value = 11;
    private int value_;
    /**
     * <code>int32 value = 11;</code>
     */
    public int getValue() {
        return value_;
    }
    /**
     * <code>int32 value = 11;</code>
     */
    public DeviceGasArmInfo setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }
    /**
     * <code>int32 value = 11;</code>
     */
    public boolean hasValue() {
        return (bitField0_ & 0x00000200) != 0;
    }
    /**
     * <code>int32 value = 11;</code>
     */
    public DeviceGasArmInfo clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    // int32 created = 12;
    private int created_;
    /**
     * <code>int32 created = 12;</code>
     */
    public int getCreated() {
        return created_;
    }
    /**
     * <code>int32 created = 12;</code>
     */
    public DeviceGasArmInfo setCreated(int value) {
        created_ = value;
        bitField0_ |= 0x00000400;
        return this;
    }
    /**
     * <code>int32 created = 12;</code>
     */
    public boolean hasCreated() {
        return (bitField0_ & 0x00000400) != 0;
    }
    /**
     * <code>int32 created = 12;</code>
     */
    public DeviceGasArmInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    // int32 updated = 13;
    private int updated_;
    /**
     * <code>int32 updated = 13;</code>
     */
    public int getUpdated() {
        return updated_;
    }
    /**
     * <code>int32 updated = 13;</code>
     */
    public DeviceGasArmInfo setUpdated(int value) {
        updated_ = value;
        bitField0_ |= 0x00000800;
        return this;
    }
    /**
     * <code>int32 updated = 13;</code>
     */
    public boolean hasUpdated() {
        return (bitField0_ & 0x00000800) != 0;
    }
    /**
     * <code>int32 updated = 13;</code>
     */
    public DeviceGasArmInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    // map<int32, .GasArmBinding> bindedGases = 14;
    public java.util.Map<java.lang.Integer, GasArmBinding> bindedGases;

    public DeviceGasArmInfo() {
        // Calling clear() here means every field default, the zero bit set, a null map and the -1
        // cachedSize come from one place.
        clear();
    }

    public DeviceGasArmInfo clear() {
        bitField0_ = 0;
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
        bindedGases = null;
        // -1 marks the serialized size as not yet computed, so the base class recomputes it on
        // next use. The setters shown here do not reset it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field-number order, each only if its bit is set. For
        // example, with only deviceId = 5 set, the output is the two bytes 0x08 (field 1, varint)
        // and 0x05.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, subId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, subType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            // The string goes out under tag 42 (5 << 3 | 2, length-delimited), followed by its
            // byte length and its UTF-8 bytes.
            output.writeString(5, name_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(6, familyId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(7, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(8, iconId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt64(9, gatewayId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeInt32(10, status_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(11, value_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeInt32(12, created_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            output.writeInt32(13, updated_);
        }
        if (this.bindedGases != null) {
            // Each map entry is written under field 14 as a length-delimited entry, with an int32
            // key and a message value.
            com.google.protobuf.nano.InternalNano.serializeMapField(
                    output, this.bindedGases,
                    14,
                    com.google.protobuf.nano.InternalNano.TYPE_INT32,
                    com.google.protobuf.nano.InternalNano.TYPE_MESSAGE);
        }
        // The base class is handed the stream after this message's own fields have been written.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // This method must mirror writeTo exactly: the same bits, field numbers and types.
        // Otherwise the size the base class reports disagrees with the bytes actually written. For
        // example, deviceId = 5 adds computeInt32Size(1, 5) = 2, while a negative int32 is
        // sign-extended to 10 varint bytes, giving 11 in total.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, subId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(3, subType_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(5, name_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(6, familyId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(7, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(8, iconId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            // computeInt64Size is used to match the writeInt64 call for field 9. Using
            // computeInt32Size would miscount large gateway ids.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(9, gatewayId_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(10, status_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(11, value_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(12, created_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(13, updated_);
        }
        if (this.bindedGases != null) {
            // The map is counted only when non-null, which matches the condition in writeTo.
            size += com.google.protobuf.nano.InternalNano
                    .computeMapFieldSize(this.bindedGases, 14,
                            com.google.protobuf.nano.InternalNano.TYPE_INT32,
                            com.google.protobuf.nano.InternalNano.TYPE_MESSAGE);
        }
        return size;
    }

    @Override
    public DeviceGasArmInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // The factory is fetched once per call. It is used only if a map entry arrives while
        // bindedGases is null.
        com.google.protobuf.nano.MapFactories.MapFactory mapFactory
                = com.google.protobuf.nano.MapFactories.getMapFactory();
        while (true) {
            // A tag is field number << 3 | wire type. readTag returns 0 at the end of the input,
            // which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Tags not listed here, such as field 4 (tag 32), go to parseUnknownField.
                    // When it returns false, parsing stops and the fields read so far are kept.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Nothing is cleared before reading, so fields missing from the input keep
                    // their earlier values. A field that appears twice keeps the last value read.
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // 42 = 5 << 3 | 2: field 5, length-delimited.
                case 42: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 48: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 56: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 64: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 72: {
                    // 72 = 9 << 3 | 0, a varint read as a 64-bit value.
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 80: {
                    status_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 88: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 96: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 104: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 114: {
                    // 114 = 14 << 3 | 2 marks one map entry. Inside it, the key uses tag 8 (field
                    // 1, varint) and the value uses tag 18 (field 2, length-delimited). A new
                    // GasArmBinding is passed for each entry, and the result is stored back
                    // because the helper may create the map when it was null.
                    this.bindedGases = com.google.protobuf.nano.InternalNano.mergeMapEntry(input,
                            this.bindedGases,
                            mapFactory,
                            com.google.protobuf.nano.InternalNano.TYPE_INT32,
                            com.google.protobuf.nano.InternalNano.TYPE_MESSAGE,
                            new GasArmBinding(),
                            8,
                            18);
                    break;
                }
            }
        }
    }

    public static DeviceGasArmInfo parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Decodes a complete byte array into a fresh instance. Malformed data is reported as
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new DeviceGasArmInfo(), data);
    }

    public static DeviceGasArmInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from an existing stream into a fresh instance until tag 0 or until an unknown
        // field stops parsing. An IOException from the stream propagates to the caller.
        return new DeviceGasArmInfo().mergeFrom(input);
    }
}
