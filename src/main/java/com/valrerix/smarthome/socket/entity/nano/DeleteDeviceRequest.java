/*
 * Wraps a single optional int32, deviceId, in a protobuf nano message and converts it to and from
 * wire bytes. setDeviceId stores the value and sets bit 0x1 of bitField0_, and writeTo and
 * computeSerializedSize include the field only while that bit is set. mergeFrom decodes tag 8 into
 * deviceId and skips other tags, and the parseFrom methods run it on a new cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteDeviceRequest extends
        MessageNano {

    private static volatile DeleteDeviceRequest[] _emptyArray;

    public static DeleteDeviceRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    // Zero-length array built once and returned to every later caller.
                    _emptyArray = new DeleteDeviceRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 records that deviceId was set, so deviceId 0 is still sent.
     */
    private int bitField0_;

    // optional int32 deviceId = 1;
    private int deviceId_;

    /**
     * <code>optional int32 deviceId = 1;</code>
     */
    public int getDeviceId() {
        // Returns 0 when unset; hasDeviceId tells the cases apart.
        return deviceId_;
    }

    /**
     * <code>optional int32 deviceId = 1;</code>
     */
    public DeleteDeviceRequest setDeviceId(int value) {
        deviceId_ = value;
        // Setting the bit makes writeTo emit the field, so setDeviceId(0) encodes as 0x08 0x00.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 deviceId = 1;</code>
     */
    public boolean hasDeviceId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 deviceId = 1;</code>
     */
    public DeleteDeviceRequest clearDeviceId() {
        deviceId_ = 0;
        // With the bit cleared the field is left out of the encoding.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeleteDeviceRequest() {
        clear();
    }

    public DeleteDeviceRequest clear() {
        bitField0_ = 0;
        deviceId_ = 0;
        // Marks the size as not computed so it is recalculated on the next query.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, deviceId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // deviceId 5 adds 2 bytes; deviceId 200 needs two value bytes and adds 3; a negative
            // id adds 11.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, deviceId_);
        }
        return size;
    }

    @Override
    public DeleteDeviceRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until the input ends; a repeated deviceId overwrites the earlier one.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; an end-group tag returns false and stops
                    // parsing.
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
            }
        }
    }

    public static DeleteDeviceRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed or truncated bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteDeviceRequest(), data);
    }

    public static DeleteDeviceRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until tag 0 or an end-group tag, so the stream should hold only this message.
        return new DeleteDeviceRequest().mergeFrom(input);
    }
}
