/*
 * Protobuf nano message with thirteen optional fields numbered 3 through 15: seven int32 values
 * and six strings. Each field has a getter, a chainable setter, a has-check and a clear method,
 * all tied to one presence mask, bitField0_. writeTo and computeSerializedSize include a field
 * only when its bit is set, so a value explicitly set to 0 or "" is still sent, while a cleared
 * field is left out. mergeFrom stores the value and sets the bit for each recognized tag, so the
 * same mask drives both reading and writing.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddApplianceRequest extends MessageNano {
    private static volatile AddApplianceRequest[] _emptyArray;
    private int addr_;
    /**
     * Presence mask with one bit per field in field-number order: roomId is 1, deviceId 2, subId
     * 4, and so on up to addr at 4096. A new field needs the next free bit and matching changes in
     * clear, writeTo, computeSerializedSize and mergeFrom.
     */
    private int bitField0_;
    private int deviceId_;
    private String manufacturer_;
    private String model_;
    private String name_;
    private int protocol_;
    private String reserved_;
    private int roomId_;
    private String serial_;
    private int subId_;
    private int type_;
    private int value_;
    private String version_;

    public static AddApplianceRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddApplianceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public AddApplianceRequest setRoomId(int value) {
        this.roomId_ = value;
        // The bit is set even when value is 0, so an explicit zero is still written on the wire.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 1) != 0;
    }

    public AddApplianceRequest clearRoomId() {
        this.roomId_ = 0;
        // -2 is ~1 in two's complement, so only roomId's bit is cleared and the other presence
        // bits are kept.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public AddApplianceRequest setDeviceId(int value) {
        this.deviceId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public AddApplianceRequest clearDeviceId() {
        this.deviceId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public AddApplianceRequest setSubId(int value) {
        this.subId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public AddApplianceRequest clearSubId() {
        this.subId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public AddApplianceRequest setName(String value) {
        // Null is rejected so writeTo and the string size computation never receive null; clearing
        // stores "" instead.
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public AddApplianceRequest clearName() {
        this.name_ = "";
        this.bitField0_ &= -9;
        return this;
    }

    public String getManufacturer() {
        return this.manufacturer_;
    }

    public AddApplianceRequest setManufacturer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.manufacturer_ = value;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasManufacturer() {
        return (this.bitField0_ & 16) != 0;
    }

    public AddApplianceRequest clearManufacturer() {
        this.manufacturer_ = "";
        this.bitField0_ &= -17;
        return this;
    }

    public String getModel() {
        return this.model_;
    }

    public AddApplianceRequest setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.model_ = value;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasModel() {
        return (this.bitField0_ & 32) != 0;
    }

    public AddApplianceRequest clearModel() {
        this.model_ = "";
        this.bitField0_ &= -33;
        return this;
    }

    public String getVersion() {
        return this.version_;
    }

    public AddApplianceRequest setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.version_ = value;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 64) != 0;
    }

    public AddApplianceRequest clearVersion() {
        this.version_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public int getType() {
        return this.type_;
    }

    public AddApplianceRequest setType(int value) {
        // Type, value and protocol use bits 128, 256 and 512, matching fields 10, 11 and 12.
        this.type_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasType() {
        return (this.bitField0_ & 128) != 0;
    }

    public AddApplianceRequest clearType() {
        this.type_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    public AddApplianceRequest setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 256) != 0;
    }

    public AddApplianceRequest clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public int getProtocol() {
        return this.protocol_;
    }

    public AddApplianceRequest setProtocol(int value) {
        // Unlike mergeFrom, which keeps only 0, 1 or 2, this stores any int and marks it present,
        // and writeTo sends it as given.
        this.protocol_ = value;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasProtocol() {
        return (this.bitField0_ & 512) != 0;
    }

    public AddApplianceRequest clearProtocol() {
        this.protocol_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    /**
     * Strings from field 13 on follow the same rule: null throws, and any other value, including
     * "", marks the field present.
     */
    public AddApplianceRequest setSerial(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.serial_ = value;
        this.bitField0_ |= 1024;
        return this;
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 1024) != 0;
    }

    public AddApplianceRequest clearSerial() {
        this.serial_ = "";
        this.bitField0_ &= -1025;
        return this;
    }

    public String getReserved() {
        return this.reserved_;
    }

    public AddApplianceRequest setReserved(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.reserved_ = value;
        this.bitField0_ |= 2048;
        return this;
    }

    public boolean hasReserved() {
        return (this.bitField0_ & 2048) != 0;
    }

    public AddApplianceRequest clearReserved() {
        // Clearing a string restores "" rather than null, so getReserved never returns null.
        this.reserved_ = "";
        this.bitField0_ &= -2049;
        return this;
    }

    public int getAddr() {
        return this.addr_;
    }

    public AddApplianceRequest setAddr(int value) {
        this.addr_ = value;
        this.bitField0_ |= 4096;
        return this;
    }

    public boolean hasAddr() {
        return (this.bitField0_ & 4096) != 0;
    }

    /**
     * -4097 is ~4096, so only addr's bit is cleared.
     */
    public AddApplianceRequest clearAddr() {
        this.addr_ = 0;
        this.bitField0_ &= -4097;
        return this;
    }

    public AddApplianceRequest() {
        clear();
    }

    /**
     * The whole mask is zeroed first, so every has-check reports false. Strings start as "" so
     * getters never return null on a fresh instance. The cached size of -1 forces the size to be
     * recomputed.
     */
    public AddApplianceRequest clear() {
        this.bitField0_ = 0;
        this.roomId_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.name_ = "";
        this.manufacturer_ = "";
        this.model_ = "";
        this.version_ = "";
        this.type_ = 0;
        this.value_ = 0;
        this.protocol_ = 0;
        this.serial_ = "";
        this.reserved_ = "";
        this.addr_ = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, 3 to 15, and each is written only if
        // its presence bit is set.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(3, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(4, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(5, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(6, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(7, this.manufacturer_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(8, this.model_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(9, this.version_);
        }
        if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(10, this.type_);
        }
        if ((this.bitField0_ & 256) != 0) {
            output.writeInt32(11, this.value_);
        }
        if ((this.bitField0_ & 512) != 0) {
            output.writeInt32(12, this.protocol_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            output.writeString(13, this.serial_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            output.writeString(14, this.reserved_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            output.writeInt32(15, this.addr_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term includes the field's tag bytes. Int32 values use varint length, and
        // computeStringSize adds the UTF-8 length prefix.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.roomId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.name_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.manufacturer_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.model_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.version_);
        }
        if ((this.bitField0_ & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.type_);
        }
        if ((this.bitField0_ & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.value_);
        }
        if ((this.bitField0_ & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.protocol_);
        }
        if ((this.bitField0_ & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.serial_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.reserved_);
        }
        if ((this.bitField0_ & 4096) != 0) {
            // Returning here for the last field gives the same total as adding to size and falling
            // through.
            return size + CodedOutputByteBufferNano.computeInt32Size(15, this.addr_);
        }
        return size;
    }

    @Override
    public AddApplianceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, which ends the merge normally.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Each tag is field number << 3 | wire type. Here 24 is 3 << 3 | 0 for roomId;
                // string fields use wire type 2, so name is 6 << 3 | 2 = 50.
                case 24:
                    this.roomId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 32:
                    this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    break;
                case 40:
                    this.subId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    break;
                case 50:
                    this.name_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 58:
                    this.manufacturer_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 66:
                    this.model_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                case 74:
                    this.version_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 80:
                    this.type_ = input.readInt32();
                    this.bitField0_ |= 128;
                    break;
                case 88:
                    this.value_ = input.readInt32();
                    this.bitField0_ |= 256;
                    break;
                case 96:
                    // The value is consumed before it is checked. A rejected value leaves any
                    // earlier protocol_ and its presence bit as they were.
                    int value = input.readInt32();
                    // Unknown protocol values are skipped
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.protocol_ = value;
                            this.bitField0_ |= 512;
                            break;
                        default:
                            break;
                    }
                    break;
                case 106:
                    this.serial_ = input.readString();
                    this.bitField0_ |= 1024;
                    break;
                case 114:
                    this.reserved_ = input.readString();
                    this.bitField0_ |= 2048;
                    break;
                case 120:
                    this.addr_ = input.readInt32();
                    this.bitField0_ |= 4096;
                    break;
                default:
                    // Unrecognized tags are skipped. When parseUnknownField returns false, parsing
                    // stops and the fields read so far are kept.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Parses into a fresh instance, so there is no merge with older data; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static AddApplianceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddApplianceRequest(), data);
    }

    public static AddApplianceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new AddApplianceRequest().mergeFrom(input);
    }
}
