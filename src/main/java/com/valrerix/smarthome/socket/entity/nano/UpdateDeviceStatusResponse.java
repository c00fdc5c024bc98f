/*
 * Encodes and decodes a one-field protocol buffer message whose only field is an int32 error code,
 * using the nano runtime. Presence is held as bit 0x1 of bitField0_. The setter and mergeFrom turn
 * it on, and the clear methods turn it off. writeTo and computeSerializedSize skip the field while
 * the bit is off, so an unset code adds no bytes.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateDeviceStatusResponse extends MessageNano {
    private int errorCode_;
    /**
     * Bit 0x1 tells whether errorCode_ holds a set value rather than the default 0.
     */
    private int bitField0_;
    /**
     * One zero-length array for all callers, allocated the first time it is asked for.
     */
    private static volatile UpdateDeviceStatusResponse[] _emptyArray;

    public static UpdateDeviceStatusResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateDeviceStatusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 errorCode = 1;
    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateDeviceStatusResponse setErrorCode(int value) {
        errorCode_ = value;
        // The bit is set even for 0, so hasErrorCode then reports true.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateDeviceStatusResponse clearErrorCode() {
        errorCode_ = 0;
        // Resets the value to 0 and removes only bit 0x1.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public UpdateDeviceStatusResponse() {
        clear();
    }

    public UpdateDeviceStatusResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 marks the cached size stale after the fields were reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        // Base-class output follows the error code field.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // One tag byte plus the value's varint; a negative code takes 11 bytes in total.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateDeviceStatusResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Ends when readTag returns 0 at end of input.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Fields other than 1 are skipped; a false result ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateDeviceStatusResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateDeviceStatusResponse(), data);
    }

    public static UpdateDeviceStatusResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateDeviceStatusResponse().mergeFrom(input);
    }
}
