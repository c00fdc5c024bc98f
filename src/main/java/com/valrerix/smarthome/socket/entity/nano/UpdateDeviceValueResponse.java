/*
 * Holds one optional int32 error code as a protobuf nano message, with a presence bit so that an
 * explicit 0 can be told apart from an unset field. The setter and clearer change the value and
 * its bit together. writeTo and computeSerializedSize emit field 1 only while the bit is on.
 * mergeFrom and the two parseFrom helpers read the field back and skip any other fields.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateDeviceValueResponse extends
        MessageNano {
    /**
     * Shared zero-length array, created on the first call to emptyArray. It is volatile so that a
     * thread reading it outside the lock sees the fully built array.
     */
    private static volatile UpdateDeviceValueResponse[] _emptyArray;

    private int bitField0_;
    private int errorCode_;

    public static UpdateDeviceValueResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The second null check inside the lock stops two racing threads from each creating
            // their own array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateDeviceValueResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateDeviceValueResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public UpdateDeviceValueResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public UpdateDeviceValueResponse() {
        clear();
    }

    public UpdateDeviceValueResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 marks the serialized size as not yet computed, so a size cached before the reset is
        // not reused.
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
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Example: errorCode 300 costs one tag byte plus a two-byte varint, 3 bytes in all. A
            // negative code takes 10 value bytes.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateDeviceValueResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the parse with the fields read
                // so far.
                case 0:
                    return this;
                default: {
                    // Skips fields other than field 1. A false result, from an end-group tag,
                    // stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A repeated occurrence
                // overwrites the earlier value.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static UpdateDeviceValueResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // The library helper parses the whole array into the new message and reports malformed
        // bytes as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UpdateDeviceValueResponse(), data);
    }

    public static UpdateDeviceValueResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UpdateDeviceValueResponse().mergeFrom(input);
    }
}
