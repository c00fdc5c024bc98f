/*
 * Carries seven optional int32 fields (room id, env mask, temperature, illumination, humidity,
 * device id and sub id) as protobuf nano fields 2 to 8. Field number 1 is not used. Each field has
 * a bit in bitField0_ that its setter and mergeFrom turn on and that its clearer or clear turns
 * off. writeTo and computeSerializedSize visit the set fields in field order, and mergeFrom maps
 * each tag back to its field, skipping unknown tags. No field is range-checked when it is set,
 * written or read.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateRoomEnvRequest extends
        MessageNano {
    /**
     * Zero-length array created on the first emptyArray call and shared by every later call.
     */
    private static volatile UpdateRoomEnvRequest[] _emptyArray;

    /**
     * Bit 1 << n marks the field numbered n + 2. For example, 0x01 is roomId (field 2) and 0x40 is
     * subId (field 8).
     */
    private int bitField0_;
    private int roomId_;
    /**
     * Carried as one int32. No code here interprets its bits or ties it to the other fields.
     */
    private int envMask_;
    private int temp_;
    private int illum_;
    private int humidity_;
    private int deviceId_;
    private int subId_;

    public static UpdateRoomEnvRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateRoomEnvRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getRoomId() {
        return roomId_;
    }

    /**
     * Setting a field to 0 still sets its bit, so the field is written as a tag plus one zero
     * byte, unlike a cleared field.
     */
    public UpdateRoomEnvRequest setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasRoomId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public UpdateRoomEnvRequest clearRoomId() {
        roomId_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public int getEnvMask() {
        return envMask_;
    }

    public UpdateRoomEnvRequest setEnvMask(int value) {
        envMask_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasEnvMask() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public UpdateRoomEnvRequest clearEnvMask() {
        envMask_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
    }

    public int getTemp() {
        return temp_;
    }

    public UpdateRoomEnvRequest setTemp(int value) {
        temp_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasTemp() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public UpdateRoomEnvRequest clearTemp() {
        temp_ = 0;
        bitField0_ &= ~0x00000004;
        return this;
    }

    public int getIllum() {
        return illum_;
    }

    public UpdateRoomEnvRequest setIllum(int value) {
        illum_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    public boolean hasIllum() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public UpdateRoomEnvRequest clearIllum() {
        illum_ = 0;
        bitField0_ &= ~0x00000008;
        return this;
    }

    public int getHumidity() {
        return humidity_;
    }

    public UpdateRoomEnvRequest setHumidity(int value) {
        humidity_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }
    public boolean hasHumidity() {
        return (bitField0_ & 0x00000010) != 0;
    }
    public UpdateRoomEnvRequest clearHumidity() {
        humidity_ = 0;
        bitField0_ &= ~0x00000010;
        return this;
    }

    public int getDeviceId() {
        return deviceId_;
    }

    public UpdateRoomEnvRequest setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000020) != 0;
    }
    public UpdateRoomEnvRequest clearDeviceId() {
        deviceId_ = 0;
        bitField0_ &= ~0x00000020;
        return this;
    }

    public int getSubId() {
        return subId_;
    }

    public UpdateRoomEnvRequest setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }
    public boolean hasSubId() {
        return (bitField0_ & 0x00000040) != 0;
    }
    public UpdateRoomEnvRequest clearSubId() {
        subId_ = 0;
        bitField0_ &= ~0x00000040;
        return this;
    }

    public UpdateRoomEnvRequest() {
        clear();
    }

    /**
     * Clears all seven presence bits at once, then zeroes each value.
     */
    public UpdateRoomEnvRequest clear() {
        bitField0_ = 0;
        roomId_ = 0;
        envMask_ = 0;
        temp_ = 0;
        illum_ = 0;
        humidity_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        // -1 marks the size as uncomputed, so a size cached before the reset is not reused.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Field numbers start at 2 here: roomId goes out as field 2, with tag byte 16.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(2, roomId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(3, envMask_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(4, temp_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(5, illum_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(6, humidity_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(7, deviceId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(8, subId_);
        }
        // The base class's output is written after all the fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class's size and adds each set field. This must mirror writeTo bit
        // for bit.
        int size = super.computeSerializedSize();
        // Example: with only roomId 5 and temp -3 set, the size is (1+1) + (1+10) = 13 bytes,
        // because a negative int32 is sign-extended to a 10-byte varint.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, roomId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, envMask_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, temp_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, illum_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, humidity_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, deviceId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(8, subId_);
        }
        return size;
    }

    @Override
    public UpdateRoomEnvRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals the end of input.
                case 0:
                    return this;
                // Any field-1 tag or other unknown field lands here and is skipped. A false
                // result, from an end-group tag, ends the parse.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number times 8, for varint wire type. They run from 16 for
                // field 2 up to 64 for field 8.
                case 16: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 24: {
                    envMask_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 32: {
                    temp_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 40: {
                    illum_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 48: {
                    humidity_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 56: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                // Tag 64 is field 8. A repeated tag overwrites the earlier value.
                case 64: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
            }
        }
    }

    public static UpdateRoomEnvRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses the whole byte array into a new message. Malformed data is reported as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UpdateRoomEnvRequest(), data);
    }

    public static UpdateRoomEnvRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream's current position until readTag returns 0 or an end-group tag
        // appears.
        return new UpdateRoomEnvRequest().mergeFrom(input);
    }
}
