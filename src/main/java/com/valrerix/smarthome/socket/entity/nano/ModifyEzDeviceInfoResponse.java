/*
 * Carries a single optional int32, errorCode_, whose presence bit in bitField0_ decides whether
 * writeTo and computeSerializedSize include it. mergeFrom sets the value and the bit together, and
 * parsing in either parseFrom starts from a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyEzDeviceInfoResponse extends
        MessageNano {
    private static volatile ModifyEzDeviceInfoResponse[] _emptyArray;

    public static ModifyEzDeviceInfoResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyEzDeviceInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Only bit 0x01 is used. Because it marks presence apart from the value, setErrorCode(0) still
     * serializes field 1 as two bytes, tag 8 and value 0.
     */
    private int bitField0_;

    // optional int32 error_code = 1;
    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public ModifyEzDeviceInfoResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ModifyEzDeviceInfoResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public ModifyEzDeviceInfoResponse() {
        clear();
    }

    public ModifyEzDeviceInfoResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 tells MessageNano the cached size is unknown, so the next size request recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must check the same bit as writeTo, because the serialized byte array is sized from this
        // total.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public ModifyEzDeviceInfoResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 with varint wire type (1 * 8 + 0), and 0 means the input has ended.
            // Any other tag, including field 1 with another wire type, goes to default and is
            // skipped.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result, given for an end-group tag, stops parsing and returns what
                    // was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A repeated field 1 overwrites the earlier value, so the last occurrence
                    // wins.
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    /**
     * Malformed or truncated bytes raise InvalidProtocolBufferNanoException rather than returning
     * a partial message.
     */
    public static ModifyEzDeviceInfoResponse parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyEzDeviceInfoResponse(),
                data);
    }

    public static ModifyEzDeviceInfoResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new ModifyEzDeviceInfoResponse()
                .mergeFrom(input);
    }
}
