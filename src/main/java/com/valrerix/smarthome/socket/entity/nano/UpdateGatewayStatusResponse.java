/*
 * Wraps a single optional int32 error code as a protobuf nano message, with a presence bit that
 * separates "set to 0" from "absent". The setter and clearer keep that bit in step with the value.
 * Serialization and size computation include field 1 only while the bit is set. mergeFrom and the
 * parseFrom helpers decode field 1 and pass over anything else.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateGatewayStatusResponse extends
        MessageNano {
    /**
     * Zero-length array built once on demand and handed out by emptyArray.
     */
    private static volatile UpdateGatewayStatusResponse[] _emptyArray;

    private int bitField0_;
    private int errorCode_;

    public static UpdateGatewayStatusResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking on the library's shared lock. The inner check keeps a thread
            // that waited on the lock from making a second array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateGatewayStatusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateGatewayStatusResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public UpdateGatewayStatusResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public UpdateGatewayStatusResponse() {
        clear();
    }

    public UpdateGatewayStatusResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 means no serialized size has been computed yet, so none is reused after clearing.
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
            // Example: errorCode 1 needs one tag byte and one value byte, 2 bytes. errorCode -1
            // needs 1 + 10 = 11 bytes.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateGatewayStatusResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 once the input runs out, so the message is returned as parsed
                // so far.
                case 0:
                    return this;
                default: {
                    // Other field numbers are skipped. Parsing stops early when parseUnknownField
                    // returns false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 means field 1, varint. The last occurrence in the input wins.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static UpdateGatewayStatusResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses the full byte array into a fresh message. Bad input surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UpdateGatewayStatusResponse(), data);
    }

    public static UpdateGatewayStatusResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UpdateGatewayStatusResponse().mergeFrom(input);
    }
}
