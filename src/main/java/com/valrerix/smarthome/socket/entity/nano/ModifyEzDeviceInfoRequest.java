/*
 * Holds five optional fields, two strings and three int32 values, and converts them to and from
 * the protobuf wire format through the nano runtime. Each setter stores a value and raises its own
 * bit in bitField0_. writeTo and computeSerializedSize read that mask to decide what to emit, and
 * mergeFrom raises the same bits as it reads fields, so presence rather than value decides what is
 * serialized.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyEzDeviceInfoRequest extends
        MessageNano {
    /**
     * Shared zero-length array returned by emptyArray; volatile so that a thread passing the
     * unlocked null check sees a fully published array.
     */
    private static volatile ModifyEzDeviceInfoRequest[] _emptyArray;

    public static ModifyEzDeviceInfoRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Rechecked under the lock because another thread may have stored the array
                // between the first check and taking the lock.
                if (_emptyArray == null) {
                    _emptyArray = new ModifyEzDeviceInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence mask: 0x01 serial, 0x02 mask, 0x04 name, 0x08 roomId, 0x10 iconId. A set bit makes
     * writeTo emit the field even at its default value, so setMask(0) still puts field 2 on the
     * wire.
     */
    private int bitField0_;

    // optional string serial = 1;
    private String serial_;

    public String getSerial() {
        return serial_;
    }

    public ModifyEzDeviceInfoRequest setSerial(String value) {
        // Null is refused so serial_ is never null; the unset state uses "" instead, as clear and
        // clearSerial show.
        if (value == null) {
            throw new NullPointerException();
        }
        serial_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasSerial() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ModifyEzDeviceInfoRequest clearSerial() {
        serial_ = "";
        // Drops only bit 0x01; every other field keeps its value and presence.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 mask = 2;
    private int mask_;

    public int getMask() {
        return mask_;
    }

    public ModifyEzDeviceInfoRequest setMask(int value) {
        mask_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasMask() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ModifyEzDeviceInfoRequest clearMask() {
        mask_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional string name = 3;
    private String name_;

    public String getName() {
        return name_;
    }

    public ModifyEzDeviceInfoRequest setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ModifyEzDeviceInfoRequest clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 room_id = 4;
    private int roomId_;

    public int getRoomId() {
        return roomId_;
    }

    public ModifyEzDeviceInfoRequest setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ModifyEzDeviceInfoRequest clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 icon_id = 5;
    private int iconId_;

    public int getIconId() {
        return iconId_;
    }

    public ModifyEzDeviceInfoRequest setIconId(int value) {
        iconId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasIconId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public ModifyEzDeviceInfoRequest clearIconId() {
        iconId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public ModifyEzDeviceInfoRequest() {
        clear();
    }

    public ModifyEzDeviceInfoRequest clear() {
        bitField0_ = 0;
        serial_ = "";
        mask_ = 0;
        name_ = "";
        roomId_ = 0;
        iconId_ = 0;
        // -1 marks the cached serialized size as unknown so MessageNano recomputes it on the next
        // size request.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields go out in field-number order, each only when its bit is set. Example: after
        // setName("a").setRoomId(3), bitField0_ is 0x0C and only fields 3 and 4 are written.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(1, serial_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, mask_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, roomId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, iconId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each test must match the one in writeTo, since MessageNano sizes the output array from
        // this total before writeTo fills it.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, serial_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // A negative int32 is encoded as ten varint bytes, so setMask(-1) adds 11 bytes here
            // once the one-byte tag is counted.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, mask_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, roomId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, iconId_);
        }
        return size;
    }

    @Override
    public ModifyEzDeviceInfoRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is field number * 8 + wire type: 10 and 26 are fields 1 and 3
            // length-delimited, while 16, 32 and 40 are fields 2, 4 and 5 as varints. 0 means the
            // input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields, and known numbers with an unexpected wire type, are skipped
                    // and dropped; a false result on an end-group tag stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Values overwrite rather than reset, so fields missing from the input keep
                    // what this instance already held and presence bits only accumulate.
                    serial_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    mask_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    iconId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
            }
        }
    }

    /**
     * Starts from a new instance, so the result holds only what data encodes; malformed bytes
     * raise InvalidProtocolBufferNanoException.
     */
    public static ModifyEzDeviceInfoRequest parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new ModifyEzDeviceInfoRequest(), data);
    }

    public static ModifyEzDeviceInfoRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new ModifyEzDeviceInfoRequest()
                .mergeFrom(input);
    }
}
