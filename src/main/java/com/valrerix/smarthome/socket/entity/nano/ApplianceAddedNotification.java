/*
 * Holds the fields of an appliance-added message and converts them to and from the protobuf nano
 * wire format. Each setter stores a value and raises one bit in bitField0_. writeTo and
 * computeSerializedSize emit only the fields whose bit is set, and mergeFrom sets the same bits as
 * it reads keys, so presence survives a round trip. Construction goes through clear, which puts
 * every field back to 0 or an empty string and drops the cached size. Callers build a message with
 * chained setters and read one with either parseFrom overload.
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
 * 添加设备通知信息体
 */

public final class ApplianceAddedNotification extends MessageNano {
    /**
     * Shared zero-length array created lazily by emptyArray; it is volatile so the read outside
     * the lock in the double-checked test sees a fully published array.
     */
    private static volatile ApplianceAddedNotification[] _emptyArray;
    /**
     * Presence bits, one per field in declaration order, from 1 for id up to 65536 (2^16) for
     * serial, 17 bits in all. Whenever a bit is clear its field holds the default 0 or "", because
     * every path that changes a value also sets the bit, and each clear method resets both.
     */
    private int bitField0_;
    private int id_;
    private int familyId_;
    private int roomId_;
    private int deviceId_;
    private int subId_;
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
    /**
     * The only 64-bit field, so it alone uses the int64 read, write and size calls.
     */
    private long gatewayId_;
    private String serial_;

    /**
     * Starts from clear so that every string field is "" rather than null and no presence bit is
     * set.
     */
    public ApplianceAddedNotification() {
        this.clear();
    }

    /**
     * Returns the same zero-length array on every call; the second null check inside the library's
     * shared lock keeps concurrent first callers from storing two different arrays.
     */
    public static ApplianceAddedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceAddedNotification[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getId() {
        return this.id_;
    }

    /**
     * The bit is set even for 0, so setId(0) is still written as field 1. An unset id also reads
     * back as 0 from getId, so hasId is the only way to tell the two apart.
     */
    public ApplianceAddedNotification setId(int id) {
        this.id_ = id;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceAddedNotification clearId() {
        this.id_ = 0;
        // -2 is ~1 in two's complement, so only bit 1 is cleared. Each clear method uses the
        // complement of its own bit the same way, for example -33 for name's bit 32.
        this.bitField0_ &= -2;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public ApplianceAddedNotification setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplianceAddedNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public ApplianceAddedNotification setRoomId(int roomId) {
        this.roomId_ = roomId;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ApplianceAddedNotification clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public ApplianceAddedNotification setDeviceId(int deviceId) {
        this.deviceId_ = deviceId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    public ApplianceAddedNotification clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public ApplianceAddedNotification setSubId(int subId) {
        this.subId_ = subId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 16) != 0;
    }

    public ApplianceAddedNotification clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public ApplianceAddedNotification setName(String name) {
        // Null is refused with NullPointerException before any state changes. This keeps name_
        // non-null for writeTo and computeStringSize, and the other string setters follow the same
        // rule.
        if (name == null) {
            throw new NullPointerException();
        } else {
            this.name_ = name;
            this.bitField0_ |= 32;
            return this;
        }
    }

    public boolean hasName() {
        return (this.bitField0_ & 32) != 0;
    }

    public ApplianceAddedNotification clearName() {
        // Resets to the empty string, not null, in line with the setter's non-null rule.
        this.name_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public String getManufacturer() {
        return this.manufacturer_;
    }

    public ApplianceAddedNotification setManufacturer(String manufacturer) {
        if (manufacturer == null) {
            throw new NullPointerException();
        } else {
            this.manufacturer_ = manufacturer;
            this.bitField0_ |= 64;
            return this;
        }
    }

    public boolean hasManufacturer() {
        return (this.bitField0_ & 64) != 0;
    }

    public ApplianceAddedNotification clearManufacturer() {
        this.manufacturer_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public String getModel() {
        return this.model_;
    }

    public ApplianceAddedNotification setModel(String model) {
        if (model == null) {
            throw new NullPointerException();
        } else {
            this.model_ = model;
            this.bitField0_ |= 128;
            return this;
        }
    }

    public boolean hasModel() {
        return (this.bitField0_ & 128) != 0;
    }

    public ApplianceAddedNotification clearModel() {
        this.model_ = "";
        this.bitField0_ &= -129;
        return this;
    }

    public String getVersion() {
        return this.version_;
    }

    public ApplianceAddedNotification setVersion(String version) {
        if (version == null) {
            throw new NullPointerException();
        } else {
            this.version_ = version;
            this.bitField0_ |= 256;
            return this;
        }
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 256) != 0;
    }

    public ApplianceAddedNotification clearVersion() {
        this.version_ = "";
        this.bitField0_ &= -257;
        return this;
    }

    public int getType() {
        return this.type_;
    }

    public ApplianceAddedNotification setType(int type) {
        this.type_ = type;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasType() {
        return (this.bitField0_ & 512) != 0;
    }

    public ApplianceAddedNotification clearType() {
        this.type_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public ApplianceAddedNotification setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1024) != 0;
    }

    public ApplianceAddedNotification clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -1025;
        return this;
    }

    public int getCreated() {
        return this.created_;
    }

    public ApplianceAddedNotification setCreated(int created) {
        this.created_ = created;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 2048) != 0;
    }

    public ApplianceAddedNotification clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -2049;
        return this;
    }

    public int getUpdated() {
        return this.updated_;
    }

    public ApplianceAddedNotification setUpdated(int updated) {
        this.updated_ = updated;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 4096) != 0;
    }

    public ApplianceAddedNotification clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public int getProtocol() {
        return this.protocol_;
    }

    /**
     * Accepts any int, but this class's own mergeFrom keeps only 0, 1 or 2. A value outside that
     * range is written out here and then dropped when the bytes are parsed back in.
     */
    public ApplianceAddedNotification setProtocol(int protocol) {
        this.protocol_ = protocol;
        this.bitField0_ |= 8192;
        return this;
    }

    public boolean hasProtocol() {
        return (this.bitField0_ & 8192) != 0;
    }

    public ApplianceAddedNotification clearProtocol() {
        this.protocol_ = 0;
        this.bitField0_ &= -8193;
        return this;
    }

    public int getAddr() {
        return this.addr_;
    }

    public ApplianceAddedNotification setAddr(int addr) {
        this.addr_ = addr;
        this.bitField0_ |= 16384;
        return this;
    }

    public boolean hasAddr() {
        return (this.bitField0_ & 16384) != 0;
    }

    public ApplianceAddedNotification clearAddr() {
        this.addr_ = 0;
        this.bitField0_ &= -16385;
        return this;
    }

    public long getGatewayId() {
        return this.gatewayId_;
    }

    public ApplianceAddedNotification setGatewayId(long gatewayId) {
        this.gatewayId_ = gatewayId;
        this.bitField0_ |= 32768;
        return this;
    }

    public boolean hasGatewayId() {
        return (this.bitField0_ & 32768) != 0;
    }

    public ApplianceAddedNotification clearGatewayId() {
        this.gatewayId_ = 0L;
        this.bitField0_ &= -32769;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Serial is field 17, so on the wire it follows a two-byte key, 138, and a length prefix.
     */
    public ApplianceAddedNotification setSerial(String serial) {
        if (serial == null) {
            throw new NullPointerException();
        } else {
            this.serial_ = serial;
            this.bitField0_ |= 65536;
            return this;
        }
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 65536) != 0;
    }

    public ApplianceAddedNotification clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -65537;
        return this;
    }

    /**
     * Resets every value and every bit together, and sets cachedSize to -1 so the base class
     * recomputes the size instead of reusing one from before the reset.
     */
    public ApplianceAddedNotification clear() {
        this.bitField0_ = 0;
        this.id_ = 0;
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.name_ = "";
        this.manufacturer_ = "";
        this.model_ = "";
        this.version_ = "";
        this.type_ = 0;
        this.value_ = 0;
        this.created_ = 0;
        this.updated_ = 0;
        this.protocol_ = 0;
        this.addr_ = 0;
        this.gatewayId_ = 0L;
        this.serial_ = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes the set fields in ascending field number, 1 to 17: ints and the long as varints,
     * strings length-prefixed. The bit tests must match computeSerializedSize one for one, because
     * a buffer sized from that method has to hold exactly the bytes written here.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.id_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.familyId_);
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
            output.writeString(7, this.manufacturer_);
        }

        if ((this.bitField0_ & 128) != 0) {
            output.writeString(8, this.model_);
        }

        if ((this.bitField0_ & 256) != 0) {
            output.writeString(9, this.version_);
        }

        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(10, this.type_);
        }

        if ((this.bitField0_ & 1024) != 0) {
            output.writeInt32(11, this.value_);
        }

        if ((this.bitField0_ & 2048) != 0) {
            output.writeInt32(12, this.created_);
        }

        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(13, this.updated_);
        }

        if ((this.bitField0_ & 8192) != 0) {
            output.writeInt32(14, this.protocol_);
        }

        if ((this.bitField0_ & 16384) != 0) {
            output.writeInt32(15, this.addr_);
        }

        if ((this.bitField0_ & 32768) != 0) {
            // Field 16's key is 16*8 = 128, which no longer fits in one varint byte, so this key
            // costs two bytes; field 17 below does too.
            output.writeInt64(16, this.gatewayId_);
        }

        if ((this.bitField0_ & 65536) != 0) {
            output.writeString(17, this.serial_);
        }

        // The base class writes last, so anything it adds comes after field 17.
        super.writeTo(output);
    }

    /**
     * Sums the encoded size of each present field, key plus value, under the same bit tests as
     * writeTo. Worked example: only id set to 300 gives 1 byte for key 8 plus 2 varint bytes for
     * 300, so 3. A negative int32 such as -1 is sign-extended and takes 10 value bytes.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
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
            size += CodedOutputByteBufferNano.computeStringSize(7, this.manufacturer_);
        }

        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.model_);
        }

        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.version_);
        }

        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.type_);
        }

        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.value_);
        }

        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.created_);
        }

        if ((this.bitField0_ & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.updated_);
        }

        if ((this.bitField0_ & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.protocol_);
        }

        if ((this.bitField0_ & 16384) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.addr_);
        }

        if ((this.bitField0_ & 32768) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(16, this.gatewayId_);
        }

        if ((this.bitField0_ & 65536) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.serial_);
        }

        return size;
    }

    /**
     * Reads key after key until readTag returns 0 at the end of input. Each key is the field
     * number times 8 plus the wire type: 8 is field 1 as a varint, 50 = 6*8+2 is the
     * length-delimited name, and 138 = 17*8+2 is serial. A repeated field overwrites its earlier
     * value. Fields absent from the input keep whatever this object already held, so merging into
     * a used object mixes old and new values.
     */
    @Override
    public ApplianceAddedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.id_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 24:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 32:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 8;
                    break;
                case 40:
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    // readString replaces the previous name outright; nothing is appended.
                    this.name_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 58:
                    this.manufacturer_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 66:
                    this.model_ = input.readString();
                    this.bitField0_ |= 128;
                    break;
                case 74:
                    this.version_ = input.readString();
                    this.bitField0_ |= 256;
                    break;
                case 80:
                    this.type_ = input.readInt32();
                    this.bitField0_ |= 512;
                    break;
                case 88:
                    this.value_ = input.readInt32();
                    this.bitField0_ |= 1024;
                    break;
                case 96:
                    this.created_ = input.readInt32();
                    this.bitField0_ |= 2048;
                    break;
                case 104:
                    this.updated_ = input.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                case 112:
                    // Unknown protocol values are dropped.
                    int protocol = input.readInt32();
                    // A value outside 0 to 2 leaves both protocol_ and bit 8192 untouched, so any
                    // earlier accepted value stays in place.
                    switch (protocol) {
                        case 0:
                        case 1:
                        case 2:
                            this.protocol_ = protocol;
                            this.bitField0_ |= 8192;
                    }
                    break;
                case 120:
                    this.addr_ = input.readInt32();
                    this.bitField0_ |= 16384;
                    break;
                case 128:
                    this.gatewayId_ = input.readInt64();
                    this.bitField0_ |= 32768;
                    break;
                case 138:
                    this.serial_ = input.readString();
                    this.bitField0_ |= 65536;
                    break;
                // Any other key is skipped by the library. When parseUnknownField returns false,
                // for example on an end-group key, parsing stops and the partly merged object is
                // returned.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static ApplianceAddedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplianceAddedNotification(), data);
    }

    /**
     * Consumes the given stream into a new instance, up to its end or to wherever mergeFrom stops.
     */
    public static ApplianceAddedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new ApplianceAddedNotification()).mergeFrom(input);
    }
}
