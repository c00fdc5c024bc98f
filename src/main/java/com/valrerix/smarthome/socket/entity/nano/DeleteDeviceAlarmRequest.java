/*
 * Holds one optional int64, alarmId, as a protobuf nano message and converts it to and from wire
 * bytes. setAlarmId stores the long and sets bit 0x1 of bitField0_; writeTo and
 * computeSerializedSize include the field only while that bit is set. mergeFrom decodes tag 8 as a
 * 64-bit varint, and the parseFrom methods apply it to a new instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteDeviceAlarmRequest extends
        MessageNano {

    private static volatile DeleteDeviceAlarmRequest[] _emptyArray;

    public static DeleteDeviceAlarmRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteDeviceAlarmRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 records that alarmId was set, so an alarmId of 0 can still be sent.
     */
    private int bitField0_;

    // optional int64 alarmId = 1;
    private long alarmId_;

    /**
     * <code>optional int64 alarmId = 1;</code>
     */
    public long getAlarmId() {
        // Returns 0L when the field is absent; hasAlarmId tells that apart from an explicit 0.
        return alarmId_;
    }

    /**
     * <code>optional int64 alarmId = 1;</code>
     */
    public DeleteDeviceAlarmRequest setAlarmId(long value) {
        alarmId_ = value;
        // Without this bit writeTo would skip the value.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int64 alarmId = 1;</code>
     */
    public boolean hasAlarmId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int64 alarmId = 1;</code>
     */
    public DeleteDeviceAlarmRequest clearAlarmId() {
        alarmId_ = 0L;
        // With the bit cleared the field is omitted from output.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeleteDeviceAlarmRequest() {
        clear();
    }

    public DeleteDeviceAlarmRequest clear() {
        bitField0_ = 0;
        alarmId_ = 0L;
        // -1 forces the serialized size to be recomputed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Encoded as an int64 varint: values up to 127 take one byte after the tag, and any
            // negative value takes ten.
            output.writeInt64(1, alarmId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // alarmId 1 adds 2 bytes; alarmId 34359738368 (2^35) needs 6 value bytes, so it adds
            // 7.
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, alarmId_);
        }
        return size;
    }

    @Override
    public DeleteDeviceAlarmRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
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
                    // Reads a full 64-bit varint, so ids beyond the int32 range keep their value.
                    alarmId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static DeleteDeviceAlarmRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed or truncated bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteDeviceAlarmRequest(), data);
    }

    public static DeleteDeviceAlarmRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeleteDeviceAlarmRequest().mergeFrom(input);
    }
}
