/*
 * Defines a protocol-buffer nano message describing an appliance, with seventeen scalar or string
 * fields and one nested ApplianceExtra message. Each scalar field has a getter, a setter, a
 * has-check and a clear method. The setters and clear methods record presence in the bit mask
 * bitField0_, with one bit per field from 0x1 for field 1 up to 0x10000 for field 17. writeTo and
 * computeSerializedSize walk the same fields in field-number order, emitting only those whose bit
 * is set, plus extra when it is non-null. mergeFrom reads tags until end of input, filling fields
 * and setting their bits, and both parseFrom helpers build a fresh cleared instance and merge into
 * it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceInfo extends MessageNano {

    /**
     * Shared zero-length array, created on the first call to emptyArray and reused afterwards; it
     * is volatile so a thread that sees it non-null also sees the fully built array.
     */
    private static volatile ApplianceInfo[] _emptyArray;

    public static ApplianceInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Locks on the library's shared lazy-init lock object rather than on one owned by this
            // class, so only one thread at a time can run the creation step.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Re-checks under the lock because another thread may have created the array
                // between the unlocked test and acquiring the lock; without this, two racing
                // threads could each assign a different array.
                if ( _emptyArray == null ) {
                    _emptyArray = new ApplianceInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    private int id_;
    private int familyId_;
    private int roomId_;
    private int deviceId_;
    private int subId_;
    /**
     * String fields are set to the empty string by clear and by their clear methods, and their
     * setters throw NullPointerException on null, so those paths never leave them null.
     */
    private String name_;
    private String manufacturer_;
    private String model_;
    private String version_;
    private int type_;
    private int value_;
    private int created_;
    private int updated_;
    private int protocol_;
    private int addr_;
    private long gatewayId_;
    private String serial_;
    /**
     * Nested message for field 18; unlike the other fields it is public, has no presence bit, and
     * counts as present whenever it is non-null.
     */
    public ApplianceExtra extra;

    /**
     * Presence mask in which bit n-1 is set when field n has been set or parsed; for example,
     * field 6 (name_) uses 0x20 and field 17 (serial_) uses 0x10000.
     */
    private int bitField0_;

    public int getId() {
        return id_;
    }

    public ApplianceInfo setId(int id_) {
        this.id_ = id_;
        // Marks the field present even when the value equals the default, so setId(0) still makes
        // writeTo emit field 1 as the two bytes 0x08 0x00.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ApplianceInfo clearId() {
        id_ = 0;
        // Resets both the value and its presence bit, so hasId then returns false and writeTo
        // skips field 1 entirely.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public ApplianceInfo setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ApplianceInfo clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    public ApplianceInfo setRoomId(int roomId_) {
        this.roomId_ = roomId_;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ApplianceInfo clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getDeviceId() {
        return deviceId_;
    }

    public ApplianceInfo setDeviceId(int deviceId_) {
        this.deviceId_ = deviceId_;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ApplianceInfo clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public int getSubId() {
        return subId_;
    }

    public ApplianceInfo setSubId(int subId_) {
        this.subId_ = subId_;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public ApplianceInfo clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public String getName() {
        return name_;
    }

    public ApplianceInfo setName(String name_) {
        // Null is rejected before any state changes, so a failed call leaves both name_ and its
        // presence bit untouched.
        if (name_ == null) {
            throw new NullPointerException();
        }
        this.name_ = name_;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public ApplianceInfo clearName() {
        // Clearing restores the empty string, not null, so getName after clearName returns ""
        // while hasName reports false.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public String getManufacturer() {
        return manufacturer_;
    }

    public ApplianceInfo setManufacturer(String manufacturer_) {
        if (manufacturer_ == null) {
            throw new NullPointerException();
        }
        this.manufacturer_ = manufacturer_;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasManufacturer() {
        return (bitField0_ & 0x00000040) != 0;
    }

    public ApplianceInfo clearManufacturer() {
        manufacturer_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    public String getModel() {
        return model_;
    }

    public ApplianceInfo setModel(String model_) {
        if (model_ == null) {
            throw new NullPointerException();
        }
        this.model_ = model_;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasModel() {
        return (bitField0_ & 0x00000080) != 0;
    }

    public ApplianceInfo clearModel() {
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    public String getVersion() {
        return version_;
    }

    public ApplianceInfo setVersion(String version_) {
        if (version_ == null) {
            throw new NullPointerException();
        }
        this.version_ = version_;
        bitField0_ |= 0x00000100;
        return this;
    }

    public boolean hasVersion() {
        return (bitField0_ & 0x00000100) != 0;
    }

    public ApplianceInfo clearVersion() {
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    public int getType() {
        return type_;
    }

    /**
     * Negative values are accepted; encoded as int32 they are sign-extended to a ten-byte varint,
     * so setType(-1) adds eleven bytes (one tag byte plus ten) to the serialized size.
     */
    public ApplianceInfo setType(int type_) {
        this.type_ = type_;
        bitField0_ |= 0x00000200;
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000200) != 0;
    }

    public ApplianceInfo clearType() {
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    public int getValue() {
        return value_;
    }

    public ApplianceInfo setValue(int value_) {
        this.value_ = value_;
        bitField0_ |= 0x00000400;
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000400) != 0;
    }

    public ApplianceInfo clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
    }

    public int getCreated() {
        return created_;
    }

    public ApplianceInfo setCreated(int created_) {
        this.created_ = created_;
        bitField0_ |= 0x00000800;
        return this;
    }

    public boolean hasCreated() {
        return (bitField0_ & 0x00000800) != 0;
    }

    public ApplianceInfo clearCreated() {
        created_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    public int getUpdated() {
        return updated_;
    }

    public ApplianceInfo setUpdated(int updated_) {
        this.updated_ = updated_;
        bitField0_ |= 0x00001000;
        return this;
    }

    public boolean hasUpdated() {
        return (bitField0_ & 0x00001000) != 0;
    }

    public ApplianceInfo clearUpdated() {
        updated_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
    }

    public int getProtocol() {
        return protocol_;
    }

    /**
     * Any int is accepted here, but mergeFrom keeps only 0, 1 or 2 for field 14, so a value
     * outside that range is written out yet not restored when the bytes are parsed back.
     */
    public ApplianceInfo setProtocol(int protocol_) {
        this.protocol_ = protocol_;
        bitField0_ |= 0x00002000;
        return this;
    }

    public boolean hasProtocol() {
        return (bitField0_ & 0x00002000) != 0;
    }

    public ApplianceInfo clearProtocol() {
        protocol_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
    }

    public int getAddr() {
        return addr_;
    }

    public ApplianceInfo setAddr(int addr_) {
        this.addr_ = addr_;
        bitField0_ |= 0x00004000;
        return this;
    }

    public boolean hasAddr() {
        return (bitField0_ & 0x00004000) != 0;
    }

    public ApplianceInfo clearAddr() {
        addr_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
    }

    public long getGatewayId() {
        return gatewayId_;
    }

    /**
     * Field 16 is the first whose tag needs two varint bytes, because (16 << 3) | 0 = 128, which
     * is written as 0x80 0x01.
     */
    public ApplianceInfo setGatewayId(long gatewayId_) {
        this.gatewayId_ = gatewayId_;
        bitField0_ |= 0x00008000;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00008000) != 0;
    }

    public ApplianceInfo clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
    }

    public String getSerial() {
        return serial_;
    }

    public ApplianceInfo setSerial(String serial_) {
        if (serial_ == null) {
            throw new NullPointerException();
        }
        this.serial_ = serial_;
        bitField0_ |= 0x00010000;
        return this;
    }

    public boolean hasSerial() {
        return (bitField0_ & 0x00010000) != 0;
    }

    public ApplianceInfo clearSerial() {
        serial_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
    }

    /**
     * Delegates to clear, so a new message starts with no presence bits, empty strings, a null
     * extra and an unknown cached size.
     */
    public ApplianceInfo() {
        clear();
    }

    public ApplianceInfo clear() {
        // Zeroing the mask first makes every field read as absent, whatever values are assigned
        // below.
        bitField0_ = 0;
        id_ = 0;
        familyId_ = 0;
        roomId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        name_ = "";
        manufacturer_ = "";
        model_ = "";
        version_ = "";
        type_ = 0;
        value_ = 0;
        created_ = 0;
        updated_ = 0;
        protocol_ = 0;
        addr_ = 0;
        gatewayId_ = 0L;
        serial_ = "";
        extra = null;
        // Setting the inherited cached size to -1 marks it as not yet computed, so the next size
        // query recomputes it from computeSerializedSize.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in ascending field-number order and only when their presence bit is
        // set; an unset field contributes no bytes at all.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, roomId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, deviceId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, subId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeString(6, name_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeString(7, manufacturer_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeString(8, model_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeString(9, version_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeInt32(10, type_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            output.writeInt32(11, value_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            output.writeInt32(12, created_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            output.writeInt32(13, updated_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            output.writeInt32(14, protocol_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            output.writeInt32(15, addr_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            output.writeInt64(16, gatewayId_);
        }
        if ((bitField0_ & 0x00010000) != 0) {
            output.writeString(17, serial_);
        }
        // extra is written as a length-prefixed nested message whenever it is non-null, even if
        // the nested message has no fields set of its own.
        if (extra != null) {
            output.writeMessage(18, extra);
        }
        // Calls the base implementation after the fields, matching the base size that
        // computeSerializedSize starts from.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo field for field: each branch must test the same bit with the same field
        // number and encoding, or the computed size will not match the bytes actually written. For
        // example, id_ = 150 with only bit 0x1 set gives one tag byte plus two varint bytes (0x96
        // 0x01), a total of 3.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, roomId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, deviceId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, subId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, name_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, manufacturer_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, model_);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, version_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, type_);
        }
        if ((bitField0_ & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, value_);
        }
        if ((bitField0_ & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, created_);
        }
        if ((bitField0_ & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, updated_);
        }
        if ((bitField0_ & 0x00002000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, protocol_);
        }
        if ((bitField0_ & 0x00004000) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, addr_);
        }
        if ((bitField0_ & 0x00008000) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(16, gatewayId_);
        }
        if ((bitField0_ & 0x00010000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(17, serial_);
        }
        if (extra != null) {
            // The nested message size covers its tag, its length prefix and the bytes of extra's
            // own fields.
            size += CodedOutputByteBufferNano.computeMessageSize(18, extra);
        }
        return size;
    }

    @Override
    public ApplianceInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Each tag packs field number and wire type as (field << 3) | type, so 8 is field 1 as
            // a varint, 50 is field 6 as length-delimited (6 << 3 | 2), and 146 is field 18 as a
            // nested message.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has no more data, which ends the merge normally with
                // all fields read so far kept.
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped according to their wire type; a false result,
                    // as for an end-group tag, stops parsing and returns what has been merged so
                    // far. The default label coming before the specific cases does not change
                    // which case matches a tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A field that occurs more than once keeps its last value, because each
                    // occurrence overwrites the previous one.
                    id_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    roomId_ = input.readInt32();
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
                case 50: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 58: {
                    manufacturer_ = input.readString();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 66: {
                    model_ = input.readString();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 74: {
                    version_ = input.readString();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 80: {
                    type_ = input.readInt32();
                    bitField0_ |= 0x00000200;
                    break;
                }
                case 88: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000400;
                    break;
                }
                case 96: {
                    created_ = input.readInt32();
                    bitField0_ |= 0x00000800;
                    break;
                }
                case 104: {
                    updated_ = input.readInt32();
                    bitField0_ |= 0x00001000;
                    break;
                }
                case 112: {
                    int value = input.readInt32();
                    // Only 0, 1 and 2 are accepted; any other value is read and discarded, leaving
                    // protocol_ and its bit as they were, so parsing field 14 with value 5 into a
                    // fresh message leaves hasProtocol false.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            protocol_ = value;
                            bitField0_ |= 0x00002000;
                            break;
                    }
                    break;
                }
                case 120: {
                    addr_ = input.readInt32();
                    bitField0_ |= 0x00004000;
                    break;
                }
                case 128: {
                    // Read as a full 64-bit varint, unlike the int32 fields, so values beyond the
                    // int range survive the round trip.
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00008000;
                    break;
                }
                case 138: {
                    serial_ = input.readString();
                    bitField0_ |= 0x00010000;
                    break;
                }
                case 146: {
                    // An existing nested message is merged into rather than replaced, so repeated
                    // occurrences of field 18 combine their fields in one ApplianceExtra.
                    if (extra == null) {
                        extra = new ApplianceExtra();
                    }
                    input.readMessage(extra);
                    break;
                }
            }
        }
    }

    public static ApplianceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new cleared instance; malformed or truncated input
        // surfaces as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ApplianceInfo(), data);
    }

    public static ApplianceInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Reads from the buffer's current position until end of input or an end-group tag, so the
        // buffer should hold only this message or be limited to its length.
        return new ApplianceInfo().mergeFrom(input);
    }
}
