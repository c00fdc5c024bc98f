/*
 * Encodes a lone optional int32 error code as a protobuf nano message, tracking presence with one
 * bit so that a set 0 differs from an unset field. The setter and clearer flip the bit along with
 * the value. writeTo and computeSerializedSize emit field 1 only while the bit is on. mergeFrom
 * and the parseFrom helpers restore that field and skip the rest.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateRoomEnvResponse extends
        MessageNano {
    /**
     * Holds the shared empty array once emptyArray has created it. Volatile publishes it to
     * threads that skip the lock.
     */
    private static volatile UpdateRoomEnvResponse[] _emptyArray;

    private int bitField0_;
    private int errorCode_;

    public static UpdateRoomEnvResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Re-checking under the library's shared lock stops concurrent first callers from each
            // allocating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateRoomEnvResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateRoomEnvResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public UpdateRoomEnvResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public UpdateRoomEnvResponse() {
        clear();
    }

    public UpdateRoomEnvResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 marks the size as not computed, so no stale cached size is reused after the reset.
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
            // Example: errorCode 200 needs 1 tag byte plus a 2-byte varint, 3 bytes. Any negative
            // code needs 10 value bytes.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateRoomEnvResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag from readTag means there is no more input.
                case 0:
                    return this;
                default: {
                    // Unrelated fields are skipped. A false result, from an end-group tag, ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1, varint. A repeated occurrence replaces the earlier value.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static UpdateRoomEnvResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes the entire array into a new message. Malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UpdateRoomEnvResponse(), data);
    }

    public static UpdateRoomEnvResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new UpdateRoomEnvResponse().mergeFrom(input);
    }
}
