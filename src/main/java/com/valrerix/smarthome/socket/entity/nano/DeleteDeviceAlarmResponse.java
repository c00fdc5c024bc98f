/*
 * Carries an optional int32 errorCode (field 1) and an optional int64 alarmId (field 2) as a
 * protobuf nano message. Each setter stores its value and sets its own bit in bitField0_, and
 * writeTo and computeSerializedSize read those bits to decide which fields to emit, errorCode
 * first. mergeFrom maps tag 8 to errorCode and tag 16 to alarmId and skips other tags, and the
 * parseFrom methods run it on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteDeviceAlarmResponse extends
        MessageNano {

    private static volatile DeleteDeviceAlarmResponse[] _emptyArray;

    public static DeleteDeviceAlarmResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteDeviceAlarmResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 marks errorCode, 0x2 marks alarmId; they are independent, so either, both or neither
     * may be sent.
     */
    private int bitField0_;

    // optional int32 errorCode = 1;
    private int errorCode_;

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        // 0 when unset; hasErrorCode distinguishes an explicit 0.
        return errorCode_;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public DeleteDeviceAlarmResponse setErrorCode(int value) {
        errorCode_ = value;
        // Marks errorCode present without touching the alarmId bit.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public DeleteDeviceAlarmResponse clearErrorCode() {
        errorCode_ = 0;
        // Clears only errorCode's bit; alarmId's presence is unchanged.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int64 alarmId = 2;
    private long alarmId_;

    /**
     * <code>optional int64 alarmId = 2;</code>
     */
    public long getAlarmId() {
        // 0L when unset; hasAlarmId distinguishes an explicit 0.
        return alarmId_;
    }

    /**
     * <code>optional int64 alarmId = 2;</code>
     */
    public DeleteDeviceAlarmResponse setAlarmId(long value) {
        alarmId_ = value;
        // Bit 0x2 belongs to alarmId; using 0x1 here would mark errorCode instead.
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * <code>optional int64 alarmId = 2;</code>
     */
    public boolean hasAlarmId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional int64 alarmId = 2;</code>
     */
    public DeleteDeviceAlarmResponse clearAlarmId() {
        alarmId_ = 0L;
        // Removes only alarmId from the encoding.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public DeleteDeviceAlarmResponse() {
        clear();
    }

    public DeleteDeviceAlarmResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        alarmId_ = 0L;
        // Resets the cached size so it is recomputed next time.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // errorCode is written before alarmId, keeping field-number order.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, alarmId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With both set, errorCode 0 and alarmId 5 give 2 + 2 = 4 bytes; a negative errorCode
        // alone adds 11.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, alarmId_);
        }
        return size;
    }

    @Override
    public DeleteDeviceAlarmResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Merges into the current state; a field absent from the input keeps its earlier value and
        // presence bit.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips unknown fields; an end-group tag makes this return false and ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2 with varint wire type, decoded as a 64-bit value.
                case 16: {
                    alarmId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    public static DeleteDeviceAlarmResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
        return MessageNano.mergeFrom(new DeleteDeviceAlarmResponse(), data);
    }

    public static DeleteDeviceAlarmResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeleteDeviceAlarmResponse().mergeFrom(input);
    }
}
