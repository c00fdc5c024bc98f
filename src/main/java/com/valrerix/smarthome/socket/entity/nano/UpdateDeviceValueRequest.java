/*
 * Describes an update for one device: three optional int32 fields (deviceId, subId, subType) with
 * presence bits 0x1, 0x2 and 0x4 in bitField0_, plus a repeated DeviceValue message field 4. The
 * nano runtime carries it to and from wire bytes. writeTo and computeSerializedSize both skip
 * unset scalars and null array entries so the size they compute matches what is written. mergeFrom
 * sets presence bits for scalars and appends parsed DeviceValue entries after any already held, so
 * merging twice accumulates values.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateDeviceValueRequest extends MessageNano {
    private int deviceId_;
    private int subId_;
    private int subType_;
    /**
     * Public and mutable; clear sets it to the shared empty array, yet the write, size and merge
     * code still accept null.
     */
    public DeviceValue[] values;
    /**
     * Presence bits: 0x1 deviceId_, 0x2 subId_, 0x4 subType_; values has no bit and is judged by
     * its length.
     */
    private int bitField0_;
    /**
     * Created once and shared; returned by emptyArray for callers needing a zero-length array of
     * this type.
     */
    private static volatile UpdateDeviceValueRequest[] _emptyArray;

    public static UpdateDeviceValueRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateDeviceValueRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 deviceId = 1;
    public int getDeviceId() {
        return deviceId_;
    }

    public UpdateDeviceValueRequest setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateDeviceValueRequest clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 subId = 2;
    public int getSubId() {
        return subId_;
    }

    public UpdateDeviceValueRequest setSubId(int value) {
        subId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasSubId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public UpdateDeviceValueRequest clearSubId() {
        subId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional int32 subType = 3;
    public int getSubType() {
        return subType_;
    }

    public UpdateDeviceValueRequest setSubType(int value) {
        subType_ = value;
        // Bit 0x4 is separate from the other two, so each scalar can be set or cleared alone.
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasSubType() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public UpdateDeviceValueRequest clearSubType() {
        subType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public UpdateDeviceValueRequest() {
        clear();
    }

    public UpdateDeviceValueRequest clear() {
        bitField0_ = 0;
        deviceId_ = 0;
        subId_ = 0;
        subType_ = 0;
        // Uses DeviceValue's shared empty array instead of null, so length checks work right after
        // construction.
        values = DeviceValue.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, subId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, subType_);
        }
        // Each entry is written as its own length-delimited field 4, in array order; null entries
        // are skipped without a gap marker.
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                DeviceValue element = values[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Scalars each add a one-byte tag plus a varint, for example deviceId 3, subId 1 and
            // subType 2 make 6 bytes.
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
        // Must skip the same null entries as writeTo, or the size would count bytes never written.
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                DeviceValue element = values[i];
                if (element != null) {
                    // Per entry: tag byte, the length varint, then the nested message's own size.
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(4, element);
                }
            }
        }
        return size;
    }

    @Override
    public UpdateDeviceValueRequest mergeFrom
            (CodedInputByteBufferNano input) throws java.io.IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 0:
                    return this;

                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    subId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24: {
                    subType_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 34 is field 4 with length-delimited wire type (4 << 3 | 2).
                case 34: {
                    // Counts how many field-4 entries follow back to back from the current
                    // position, including this one, so the array can be sized once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Existing entries come first; the new run is appended after them.
                    int i = values == null ? 0 : values.length;
                    DeviceValue[] newArray = new DeviceValue[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(values, 0, newArray, 0, i);
                    }
                    // Every entry but the last is read and then followed by readTag, which
                    // consumes the next entry's tag 34 counted above. With 2 held and a run of 3,
                    // newArray has 5 slots and this loop fills slots 2 and 3.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DeviceValue();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new DeviceValue();
                    input.readMessage(newArray[i]);
                    values = newArray;
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateDeviceValueRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateDeviceValueRequest(), data);
    }

    public static UpdateDeviceValueRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateDeviceValueRequest().mergeFrom(input);
    }
}
