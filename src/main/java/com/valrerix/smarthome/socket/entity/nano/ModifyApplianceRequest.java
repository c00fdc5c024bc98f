/*
 * Holds the fields of a request to change an appliance as a protobuf nano message, and converts it
 * to and from the protobuf wire format. Each scalar or string field has a presence bit in
 * bitField0_. Its setter or the parser sets that bit, its clear method removes it, and only fields
 * whose bit is set are sized and written. The nested extra message counts as present when it is
 * non-null. computeSerializedSize and writeTo walk the same conditions in field-number order, so
 * the computed size matches the bytes written. mergeFrom reads tags until the input ends,
 * overwriting scalars and merging into any existing extra.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyApplianceRequest extends
        MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that the double-checked
     * lazy initialization below publishes the array fully to other threads.
     */
    private static volatile ModifyApplianceRequest[] _emptyArray;

    public static ModifyApplianceRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Locks on the library-wide lazy-init lock and checks again, so two threads racing
            // past the first check still create only one array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyApplianceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 id = 1; //设备id
    private int id_;

    /**
     * Returns 0 when the field is unset, so hasId is the only way to tell an explicit 0 from an
     * absent id.
     */
    public int getId() {
        return id_;
    }

    public ModifyApplianceRequest setId(int value) {
        id_ = value;
        // Setting marks the field present even when the value is 0, so writeTo still emits it. For
        // example, setId(0) adds 2 bytes: tag 0x08 plus one varint byte.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ModifyApplianceRequest clearId() {
        id_ = 0;
        // Clears only this field's bit and leaves every other presence bit as it was.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 attr_mask = 2; //需修改哪些属性
    private int attrMask_;

    public int getAttrMask() {
        return attrMask_;
    }

    public ModifyApplianceRequest setAttrMask(int value) {
        attrMask_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasAttrMask() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ModifyApplianceRequest clearAttrMask() {
        attrMask_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int32 room_id = 3; //房间id
    private int roomId_;

    public int getRoomId() {
        return roomId_;
    }

    public ModifyApplianceRequest setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ModifyApplianceRequest clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 device_id = 4;
    private int deviceId_;

    public int getDeviceId() {
        return deviceId_;
    }

    public ModifyApplianceRequest setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ModifyApplianceRequest clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 sub_id = 5;
    private int subId_;

    public int getSubId() {
        return subId_;
    }

    public ModifyApplianceRequest setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public ModifyApplianceRequest clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional string name = 6;
    private String name_;

    /**
     * Never null after construction, because clear and clearName reset it to the empty string and
     * setName rejects null.
     */
    public String getName() {
        return name_;
    }

    public ModifyApplianceRequest setName(String value) {
        // Rejecting null keeps name_ non-null, so the string sizing and writing calls need no null
        // check of their own.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public ModifyApplianceRequest clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // optional int32 addr = 7;
    private int addr_;

    public int getAddr() {
        return addr_;
    }

    public ModifyApplianceRequest setAddr(int value) {
        addr_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasAddr() {
        return (bitField0_ & 0x00000040) != 0;
    }

    public ModifyApplianceRequest clearAddr() {
        addr_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // optional int64 gateway_id = 8;
    private long gatewayId_;

    /**
     * A 64-bit value, unlike the int32 fields, so it is sized and written with the Int64 calls
     * under tag 64 (field 8, varint).
     */
    public long getGatewayId() {
        return gatewayId_;
    }

    public ModifyApplianceRequest setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000080) != 0;
    }

    public ModifyApplianceRequest clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    /**
     * Nested message for field 9. It has no presence bit, so it is present exactly when non-null,
     * and clear sets it back to null. It is public and assigned directly rather than through a
     * setter.
     */
    public ApplianceExtra extra;

    // optional string old_password = 10; // 设备密码
    private String oldPassword_;

    public String getOldPassword() {
        return oldPassword_;
    }

    public ModifyApplianceRequest setOldPassword(String value) {
        // Same null rule as setName, which keeps oldPassword_ safe to size and write whenever its
        // bit is set.
        if (value == null) {
            throw new NullPointerException();
        }
        oldPassword_ = value;
        bitField0_ |= 0x00000100;
        return this;
    }

    public boolean hasOldPassword() {
        return (bitField0_ & 0x00000100) != 0;
    }

    public ModifyApplianceRequest clearOldPassword() {
        oldPassword_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    // optional string new_password = 11;  // 新密码
    private String newPassword_;

    public String getNewPassword() {
        return newPassword_;
    }

    public ModifyApplianceRequest setNewPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        newPassword_ = value;
        bitField0_ |= 0x00000200;
        return this;
    }

    public boolean hasNewPassword() {
        return (bitField0_ & 0x00000200) != 0;
    }

    public ModifyApplianceRequest clearNewPassword() {
        newPassword_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
    }

    /**
     * Presence bits, one for each optional field except extra: 0x1 for id through 0x80 for
     * gatewayId in field order, then 0x100 for oldPassword and 0x200 for newPassword.
     */
    private int bitField0_;

    /**
     * Starts every instance from the cleared state: strings empty, extra null and no field marked
     * present.
     */
    public ModifyApplianceRequest() {
        clear();
    }

    public ModifyApplianceRequest clear() {
        id_ = 0;
        attrMask_ = 0;
        roomId_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        name_ = "";
        addr_ = 0;
        gatewayId_ = 0L;
        extra = null;
        oldPassword_ = "";
        newPassword_ = "";

        bitField0_ = 0;
        // Setting -1 marks the cached serialized size as not computed, so it is recomputed from
        // the current fields the next time it is needed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field number. A cleared bit means the field is left out
        // entirely rather than written as its default value.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, attrMask_);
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
            output.writeInt32(7, addr_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt64(8, gatewayId_);
        }
        // Written as a length-delimited nested message, so its own serialized size precedes its
        // bytes.
        if (this.extra != null) {
            output.writeMessage(9, this.extra);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            output.writeString(10, oldPassword_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            output.writeString(11, newPassword_);
        }
        // Lets the base class append anything it writes after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class size and then adds one term per field under exactly the
        // conditions writeTo uses. A change to one method must be mirrored in the other, or the
        // computed size will disagree with the bytes written.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Each term counts the tag and the varint value. An id of 5 gives 1 + 1 = 2 bytes,
            // while a negative int32 such as -1 is sign-extended to a 10-byte varint, giving 11
            // bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, attrMask_);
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
            // A string term covers the tag, a length varint and the UTF-8 bytes: a name "ab" gives
            // 1 + 1 + 2 = 4 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(6, name_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, addr_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, gatewayId_);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, extra);
        }
        if ((bitField0_ & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, oldPassword_);
        }
        if ((bitField0_ & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, newPassword_);
        }
        return size;
    }

    @Override
    public ModifyApplianceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3, OR-ed with the wire type. For
            // example, 8 is field 1 varint (1<<3|0), 50 is field 6 length-delimited (6<<3|2), and
            // 74 is field 9 length-delimited.
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted, which ends the message.
                case 0:
                    return this;
                default: {
                    // Unknown tags, or known fields arriving with another wire type, are skipped.
                    // A false result signals an end-group tag, which also ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // If a field appears more than once in the input, the last value read wins,
                    // and the presence bit is set either way.
                    id_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    attrMask_ = input.readInt32();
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
                case 56: {
                    addr_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000080;
                    break;
                }
                case 74: {
                    // Reuses an existing extra, so a repeated field 9, or a merge onto an already
                    // populated object, merges into it instead of replacing it.
                    if (extra == null) {
                        extra = new ApplianceExtra();
                    }
                    input.readMessage(extra);
                    break;
                }
                case 82: {
                    oldPassword_ = input.readString();
                    bitField0_ |= 0x00000100;
                    break;
                }
                case 90: {
                    newPassword_ = input.readString();
                    bitField0_ |= 0x00000200;
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh instance. Malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static ModifyApplianceRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyApplianceRequest(), data);
    }

    /**
     * Reads from the stream's current position until a zero tag or an end-group tag.
     */
    public static ModifyApplianceRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ModifyApplianceRequest().mergeFrom(input);
    }
}
