/*
 * Models one protobuf nano message with four optional int32 scalars (tags 1 to 4) and a repeated
 * EzDeviceInfo message field (tag 5). Each scalar's presence is one bit in bitField0_: setters
 * raise the bit, clear methods drop it, and writeTo and computeSerializedSize emit only fields
 * whose bit is set. mergeFrom reads tags until end of input and appends parsed devices to any
 * already held. The parseFrom helpers build a fresh instance and merge into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListEzDevicesResponse extends MessageNano {

    /**
     * Shared zero-length array, created lazily with double-checked locking on the library's shared
     * lock; volatile makes the published reference visible to other threads.
     */
    private static volatile ListEzDevicesResponse[] _emptyArray;

    public static ListEzDevicesResponse[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListEzDevicesResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits: 0x1 errorCode, 0x2 offset, 0x4 size, 0x8 total. Getters return 0 for an
     * absent field, so only the has methods tell an absent field from an explicit 0.
     */
    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public ListEzDevicesResponse setErrorCode(int value) {
        errorCode_ = value;
        // Setting the bit is what makes writeTo include the field, even when the value is 0.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ListEzDevicesResponse clearErrorCode() {
        errorCode_ = 0;
        // Value and bit are both reset, so the field reads as 0, hasErrorCode returns false and
        // the field is not serialized.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private int offset_;

    public int getOffset() {
        return offset_;
    }

    public ListEzDevicesResponse setOffset(int value) {
        offset_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasOffset() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ListEzDevicesResponse clearOffset() {
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    private int size_;

    public int getSize() {
        return size_;
    }

    public ListEzDevicesResponse setSize(int value) {
        size_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasSize() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ListEzDevicesResponse clearSize() {
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    private int total_;

    public int getTotal() {
        return total_;
    }

    public ListEzDevicesResponse setTotal(int value) {
        total_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasTotal() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ListEzDevicesResponse clearTotal() {
        total_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    /**
     * Never null after clear, but writeTo and computeSerializedSize still accept a null array or
     * null elements and skip them.
     */
    public EzDeviceInfo[] devices;

    public ListEzDevicesResponse() {
        clear();
    }

    public ListEzDevicesResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        offset_ = 0;
        size_ = 0;
        total_ = 0;
        devices = EzDeviceInfo.emptyArray();
        // -1 marks the cached serialized size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Scalars are written in tag order, one varint each.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, size_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, total_);
        }
        // Each non-null element goes out as a separate length-delimited entry under field 5, so an
        // array of 3 becomes three tag-5 records.
        if (devices != null && devices.length > 0) {
            for (int i = 0; i < devices.length; i++) {
                EzDeviceInfo element = devices[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Every term added here must match a write in writeTo, or the length prefix written for
        // this message inside an enclosing one would be wrong.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, size_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, total_);
        }
        if (devices != null && devices.length > 0) {
            for (int i = 0; i < devices.length; i++) {
                EzDeviceInfo element = devices[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    @Override
    public ListEzDevicesResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // readTag returns 0 at end of input. A tag is (field number << 3) | wire type, so 8,
            // 16, 24 and 32 are fields 1 to 4 as varints and 42 is field 5 length-delimited (5 <<
            // 3 | 2).
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unrecognised fields are skipped; parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    offset_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    size_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    total_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 42: {
                    // Counts how many consecutive tag-42 entries start at the one just read.
                    // Example: 2 devices already held and 3 new entries give a new array of 5,
                    // with i starting at 2.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 42);
                    int i = devices == null ? 0 : devices.length;
                    EzDeviceInfo[] newArray =
                            new EzDeviceInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(devices, 0, newArray, 0, i);
                    }
                    // After each element but the last, the next tag is read, and it is another 42
                    // because the run was counted. The last element leaves the following tag for
                    // the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new EzDeviceInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new EzDeviceInfo();
                    input.readMessage(newArray[i]);
                    // Merging appends: devices from earlier input stay ahead of the new ones.
                    devices = newArray;
                    break;
                }
            }
        }
    }

    public static ListEzDevicesResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partly
        // filled object.
        return MessageNano.mergeFrom(new ListEzDevicesResponse(), data);
    }

    public static ListEzDevicesResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until end of input or an end-group tag, as mergeFrom does.
        return new ListEzDevicesResponse().mergeFrom(input);
    }
}
