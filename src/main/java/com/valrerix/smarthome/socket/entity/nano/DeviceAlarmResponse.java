/*
 * Carries one optional int32 code as field 1 and converts it to and from the protobuf binary
 * format. setErrorCode raises bit 0x01 in bitField0_. writeTo, computeSerializedSize and
 * hasErrorCode all test that bit, so an unset code is left out of the output rather than sent as
 * 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * 报警设置响应
 */
public final class DeviceAlarmResponse extends
        MessageNano {
    private static volatile DeviceAlarmResponse[] _emptyArray;
    /**
     * Only bit 0x01 is used; it marks errorCode as present.
     */
    private int bitField0_;
    private int errorCode_;

    public static DeviceAlarmResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAlarmResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * Setting 0 still marks the code present, so the output carries an explicit 0, which a reader
     * can tell apart from an absent code through hasErrorCode.
     */
    public DeviceAlarmResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public DeviceAlarmResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeviceAlarmResponse() {
        super();
        clear();
    }

    public DeviceAlarmResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 tells MessageNano that no serialized size has been cached yet.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Same bit test as writeTo. A code of 1 costs 2 bytes, tag 8 plus one varint byte, while a
        // negative code costs 11 because int32 varints sign-extend to ten bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public DeviceAlarmResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Parses into the existing object without clearing it; the last occurrence of field 1
        // wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped and discarded. Parsing stops on an end-group tag,
                    // for which parseUnknownField returns false.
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
            }
        }
    }

    public static DeviceAlarmResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceAlarmResponse(),
                data);
    }

    public static DeviceAlarmResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceAlarmResponse().mergeFrom(input);
    }
}
