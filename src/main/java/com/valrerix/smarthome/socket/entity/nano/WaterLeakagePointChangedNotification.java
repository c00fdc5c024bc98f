/*
 * Represents a notification with four int32 values and two strings, and converts it to and from
 * the protobuf nano wire format. Every setter stores its value and raises one bit in bitField0_.
 * writeTo and computeSerializedSize emit a field only while its bit is set, and mergeFrom sets the
 * bit for each field it reads. The field numbers run 1 to 5 and then 10, while the bits run 0x01
 * to 0x20 in declaration order, so the bit for the last field does not follow from its field
 * number. In the code shown, the string fields start and reset as empty strings.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class WaterLeakagePointChangedNotification extends
        com.google.protobuf.nano.MessageNano {

    /**
     * Single shared zero-length array, created on first use under the library's init lock.
     */
    private static volatile WaterLeakagePointChangedNotification[] _emptyArray;

    public static WaterLeakagePointChangedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                // Rechecked under the lock so that concurrent first calls still create only one
                // array.
                if (_emptyArray == null) {
                    _emptyArray = new WaterLeakagePointChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 leakId = 1;
    private int leakId_;

    /**
     * <code>optional int32 leakId = 1;</code>
     */
    public int getLeakId() {
        return leakId_;
    }

    /**
     * <code>optional int32 leakId = 1;</code>
     */
    public WaterLeakagePointChangedNotification setLeakId(int value) {
        leakId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 leakId = 1;</code>
     */
    public boolean hasLeakId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 leakId = 1;</code>
     */
    public WaterLeakagePointChangedNotification clearLeakId() {
        leakId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional string name = 2;
    private String name_;

    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public WaterLeakagePointChangedNotification setName(String value) {
        // Rejects null before touching any state, so a failed call leaves name_ and its presence
        // bit unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public boolean hasName() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public WaterLeakagePointChangedNotification clearName() {
        // Stores the empty string rather than null, matching clear(), and drops bit 0x02 so the
        // name is not written.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional string serial = 3;
    private String serial_;

    /**
     * <code>optional string serial = 3;</code>
     */
    public String getSerial() {
        return serial_;
    }

    /**
     * <code>optional string serial = 3;</code>
     */
    public WaterLeakagePointChangedNotification setSerial(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        serial_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * <code>optional string serial = 3;</code>
     */
    public boolean hasSerial() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * <code>optional string serial = 3;</code>
     */
    public WaterLeakagePointChangedNotification clearSerial() {
        // Same reset rule as clearName, using bit 0x04.
        serial_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 deviceId = 4;
    private int deviceId_;

    /**
     * <code>optional int32 deviceId = 4;</code>
     */
    public int getDeviceId() {
        return deviceId_;
    }

    /**
     * <code>optional int32 deviceId = 4;</code>
     */
    public WaterLeakagePointChangedNotification setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    /**
     * <code>optional int32 deviceId = 4;</code>
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * <code>optional int32 deviceId = 4;</code>
     */
    public WaterLeakagePointChangedNotification clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 subId = 5;
    private int subId_;

    /**
     * <code>optional int32 subId = 5;</code>
     */
    public int getSubId() {
        return subId_;
    }

    /**
     * <code>optional int32 subId = 5;</code>
     */
    public WaterLeakagePointChangedNotification setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * <code>optional int32 subId = 5;</code>
     */
    public boolean hasSubId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * <code>optional int32 subId = 5;</code>
     */
    public WaterLeakagePointChangedNotification clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional int32 opcmd = 10;
    private int opcmd_;

    /**
     * <code>optional int32 opcmd = 10;</code>
     */
    public int getOpcmd() {
        return opcmd_;
    }

    /**
     * <code>optional int32 opcmd = 10;</code>
     */
    public WaterLeakagePointChangedNotification setOpcmd(int value) {
        opcmd_ = value;
        // Field 10 uses bit 0x20, the sixth bit, because the bits follow declaration order rather
        // than field number.
        bitField0_ |= 0x00000020;
        return this;
    }

    /**
     * <code>optional int32 opcmd = 10;</code>
     */
    public boolean hasOpcmd() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * <code>optional int32 opcmd = 10;</code>
     */
    public WaterLeakagePointChangedNotification clearOpcmd() {
        opcmd_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public WaterLeakagePointChangedNotification() {
        // Sets the strings to empty and every bit to zero, so a new notification writes nothing
        // until a setter runs.
        clear();
    }

    public WaterLeakagePointChangedNotification clear() {
        bitField0_ = 0;
        leakId_ = 0;
        name_ = "";
        serial_ = "";
        deviceId_ = 0;
        subId_ = 0;
        opcmd_ = 0;
        // Forces the next size query to recompute the size.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field number, 1 to 5 then 10, each only if its bit is
        // set.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, leakId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, serial_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, deviceId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, subId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(10, opcmd_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, leakId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // A string costs its tag byte, a varint length and its UTF-8 bytes; a name of 3 ASCII
            // characters takes 1 + 1 + 3 = 5 bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(3, serial_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(4, deviceId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(5, subId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            // Field 10 still fits a one-byte tag, 80, so opcmd 1 adds 2 bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(10, opcmd_);
        }
        return size;
    }

    @Override
    public WaterLeakagePointChangedNotification mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped; a false result ends parsing and keeps what has
                    // been read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    leakId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Strings use wire type 2, length-delimited: field 2 gives 2 << 3 | 2 = 18 and
                // field 3 gives 26.
                case 18: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    serial_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                // Tag 80 is field 10 as a varint, 10 << 3 = 80.
                case 80: {
                    opcmd_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
            }
        }
    }

    public static WaterLeakagePointChangedNotification parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses the whole array into a fresh instance; malformed input raises
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new WaterLeakagePointChangedNotification(), data);
    }

    public static WaterLeakagePointChangedNotification parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new WaterLeakagePointChangedNotification().mergeFrom(input);
    }

    /**
     * Presence bits for the six fields, 0x01 for leakId through 0x20 for opcmd.
     */
    private int bitField0_;
}
