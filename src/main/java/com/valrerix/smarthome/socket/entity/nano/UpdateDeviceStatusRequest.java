/*
 * Carries a device id and a status as two optional int32 fields of a protocol buffer message,
 * encoded and decoded with the nano runtime. bitField0_ keeps one presence bit per field, 0x1 for
 * deviceId_ and 0x2 for status_, which the write and size methods check before emitting a field.
 * Parsing filters status: only 0 and 1 are stored, while the setter stores any int.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateDeviceStatusRequest extends MessageNano {
    private int deviceId_;
    private int status_;
    /**
     * Presence bits: 0x1 for deviceId_, 0x2 for status_.
     */
    private int bitField0_;
    /**
     * Lazily built shared empty array, guarded by the library lock and a second null check.
     */
    private static volatile UpdateDeviceStatusRequest[] _emptyArray;

    public static UpdateDeviceStatusRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateDeviceStatusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 deviceId = 1;
    public int getDeviceId() {
        return deviceId_;
    }

    public UpdateDeviceStatusRequest setDeviceId(int value) {
        deviceId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateDeviceStatusRequest clearDeviceId() {
        deviceId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // status = 2; only 0 and 1 are accepted when parsing
    public int getStatus() {
        return status_;
    }

    public UpdateDeviceStatusRequest setStatus(int value) {
        // No range check here, so values other than 0 and 1 are kept and written by writeTo.
        status_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public UpdateDeviceStatusRequest clearStatus() {
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public UpdateDeviceStatusRequest() {
        clear();
    }

    public UpdateDeviceStatusRequest clear() {
        bitField0_ = 0;
        deviceId_ = 0;
        status_ = 0;
        // -1 drops any cached size, which belonged to the previous field values.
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
            // status_ is written as a plain int32, so status 1 costs 2 bytes: tag 16 and the
            // value.
            output.writeInt32(2, status_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, deviceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Deleting either presence test here or in writeTo would make the computed size
            // disagree with the bytes written.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(2, status_);
        }
        return size;
    }

    @Override
    public UpdateDeviceStatusRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
                    deviceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    // The varint is consumed first so the stream stays aligned even when the value
                    // is then discarded.
                    int value = input.readInt32();
                    // For input status 2, neither status_ nor bit 0x2 changes: a prior value and
                    // its presence survive, and a fresh instance reports hasStatus false.
                    switch (value) {
                        case 0:
                        case 1:
                            status_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                        default:
                            break;
                    }
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateDeviceStatusRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateDeviceStatusRequest(), data);
    }

    public static UpdateDeviceStatusRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateDeviceStatusRequest().mergeFrom(input);
    }
}
