/*
 * Carries a gateway id (int64) and two int32 values, a status type and a value, as protobuf nano
 * fields 1 to 3, each guarded by its own bit in bitField0_. Setters, clearers and clear keep each
 * value and its bit in step. writeTo and computeSerializedSize walk the bits in the same field
 * order, and mergeFrom rebuilds the fields from their tags while skipping unknown ones. The status
 * type is the only field checked on input: mergeFrom keeps it only for values 0 through 5.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UpdateGatewayStatusRequest extends
        MessageNano {
    /**
     * Lazily created zero-length array that every call to emptyArray returns once it exists.
     */
    private static volatile UpdateGatewayStatusRequest[] _emptyArray;

    /**
     * Bit 0x1 is gatewayId, 0x2 is statusType and 0x4 is value. A set bit means the field is
     * written even when its value is 0.
     */
    private int bitField0_;
    private long gatewayId_;
    private int statusType_;
    private int value_;

    public static UpdateGatewayStatusRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateGatewayStatusRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getGatewayId() {
        return gatewayId_;
    }

    public UpdateGatewayStatusRequest setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public UpdateGatewayStatusRequest clearGatewayId() {
        gatewayId_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public int getStatusType() {
        return statusType_;
    }

    /**
     * Stores any int. When the bytes are read back, mergeFrom keeps only 0 to 5 and drops any
     * other value.
     */
    public UpdateGatewayStatusRequest setStatusType(int value) {
        statusType_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasStatusType() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public UpdateGatewayStatusRequest clearStatusType() {
        statusType_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
    }

    public int getValue() {
        return value_;
    }

    public UpdateGatewayStatusRequest setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasValue() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public UpdateGatewayStatusRequest clearValue() {
        value_ = 0;
        bitField0_ &= ~0x00000004;
        return this;
    }

    public UpdateGatewayStatusRequest() {
        clear();
    }

    public UpdateGatewayStatusRequest clear() {
        bitField0_ = 0;
        gatewayId_ = 0L;
        statusType_ = 0;
        value_ = 0;
        // Resetting the cached size to -1 makes the next size query recompute it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Each field is written only if its bit is set. This method must test the same bits as
        // computeSerializedSize, or the computed size would not match the bytes written.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, statusType_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, value_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Example: gatewayId 1 takes 1 tag byte and 1 varint byte. A negative id takes 10
            // varint bytes.
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, gatewayId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, statusType_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, value_);
        }
        return size;
    }

    @Override
    public UpdateGatewayStatusRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted.
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped. A false result, from an end-group tag, ends the
                    // parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type.
                case 8: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2. For an incoming 7, no case matches, so statusType_ and its
                // bit keep whatever they held before this tag.
                case 16: {
                    // Unknown status type values are ignored
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            statusType_ = value;
                            bitField0_ |= 0x00000002;
                            break;
                    }
                    break;
                }
                // Tag 24 is field 3. Any int32 is accepted.
                case 24: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    public static UpdateGatewayStatusRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateGatewayStatusRequest(), data);
    }

    public static UpdateGatewayStatusRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        // Parses from the stream's current position until readTag returns 0 or an end-group tag is
        // met.
        return new UpdateGatewayStatusRequest().mergeFrom(input);
    }
}
