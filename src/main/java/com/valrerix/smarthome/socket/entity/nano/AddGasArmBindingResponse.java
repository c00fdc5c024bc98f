/*
 * Holds the reply to an add-binding call as a protobuf-nano message with two optional int32
 * fields, an error code and a binding id. Presence is tracked per field by a bit in bitField0_.
 * Setters and mergeFrom set that bit, clearers and clear reset it, and writeTo and
 * computeSerializedSize consult it so that only set fields reach the wire. parseFrom builds a
 * cleared instance and fills it through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 添加气敏传感器与报警装置的关联响应
 */
public final class AddGasArmBindingResponse extends MessageNano {
    /**
     * Shared zero-length array, created once on the first call to emptyArray.
     */
    private static volatile AddGasArmBindingResponse[] _emptyArray;
    /**
     * 0x1 marks ErrorCode as present and 0x2 marks BindId. For example, setBindId alone leaves
     * 0x2, so only field 2 is encoded.
     */
    private int bitField0_;
    /**
     * optional int32 ErrorCode = 1;
     */
    private int errorCode_;
    /**
     * optional int32 BindId = 2;
     */
    private int bindId_;

    public static AddGasArmBindingResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking: the volatile read plus a second null test under the shared
            // library lock ensure that only one array is ever published.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddGasArmBindingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public AddGasArmBindingResponse setErrorCode(int value) {
        errorCode_ = value;
        // Presence is recorded even for 0, so setErrorCode(0) makes the field appear on the wire.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * optional int32 ErrorCode = 1;
     */
    public AddGasArmBindingResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * optional int32 BindId = 2;
     */
    public int getBindId() {
        return bindId_;
    }

    /**
     * optional int32 BindId = 2;
     */
    public AddGasArmBindingResponse setBindId(int value) {
        bindId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * optional int32 BindId = 2;
     */
    public boolean hasBindId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * optional int32 BindId = 2;
     */
    public AddGasArmBindingResponse clearBindId() {
        // Clearing zeroes the value and drops the bit, so getBindId returns 0 and writeTo leaves
        // the field out.
        bindId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public AddGasArmBindingResponse() {
        clear();
    }

    public AddGasArmBindingResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        bindId_ = 0;
        // A cachedSize of -1 makes the library recompute the encoded size rather than reuse a
        // stale one.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Field 1 is written as a varint. Absent fields add no bytes at all.
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, bindId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Example: ErrorCode 0 with its bit set and BindId 5 cost 2 + 2 = 4 bytes. A negative
        // int32 costs 11 bytes, because it is sign-extended to a 10-byte varint.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, bindId_);
        }
        return size;
    }

    @Override
    public AddGasArmBindingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        // Existing values are not cleared. Each recognized tag overwrites its field and sets its
        // bit, and a field appearing twice keeps its last value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input, ending decoding normally.
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped. parseUnknownField returns false on an end-group
                    // tag, which also stops decoding.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 shifted left by three bits, with wire type 0 (varint). Tag 16
                // below is field 2 with the same wire type.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    bindId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when data is not a valid encoding of this message.
     */
    public static AddGasArmBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddGasArmBindingResponse(), data);
    }

    public static AddGasArmBindingResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AddGasArmBindingResponse().mergeFrom(input);
    }
}
