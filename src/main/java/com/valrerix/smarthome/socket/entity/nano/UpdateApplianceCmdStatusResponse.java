/*
 * Holds one optional int32 error code and converts it to and from protocol buffer wire bytes
 * through the nano runtime. A bit in bitField0_ records whether the code was set. writeTo,
 * computeSerializedSize and mergeFrom all read or update that bit, so an unset code is never
 * written and a parsed code is marked present. Each static parseFrom creates a fresh instance and
 * passes it to mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateApplianceCmdStatusResponse extends MessageNano {

    private int errorCode_;
    /**
     * Presence flags: bit 0x1 is set when errorCode_ is assigned by the setter or by parsing, and
     * cleared by clearErrorCode or clear.
     */
    private int bitField0_;

    /**
     * Shared zero-length array, created on first request; volatile plus the re-check under the
     * library lock means every caller gets the same instance.
     */
    private static volatile UpdateApplianceCmdStatusResponse[] _emptyArray;


    public static UpdateApplianceCmdStatusResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateApplianceCmdStatusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 errorCode = 1;
    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateApplianceCmdStatusResponse setErrorCode(int value) {
        errorCode_ = value;
        // Marks the field present even when value is 0, so an explicit 0 is still serialized.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateApplianceCmdStatusResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public UpdateApplianceCmdStatusResponse() {
        clear();
    }

    public UpdateApplianceCmdStatusResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 marks the cached serialized size as not yet computed, so the next size query
        // recomputes it from the fields.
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
        if ((bitField0_ & 0x00000001) != 0) {
            // A one-byte tag plus the varint of the value: an error code of 5 takes 2 bytes, 300
            // takes 3, and a negative code takes a 10-byte varint, 11 in all.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateApplianceCmdStatusResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        int tag;
        // readTag yields 0 at end of input, which ends the loop; if field 1 appears more than
        // once, the last value wins.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped so extra fields from a sender do not stop
                    // parsing; a false result ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateApplianceCmdStatusResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateApplianceCmdStatusResponse(), data);
    }

    public static UpdateApplianceCmdStatusResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateApplianceCmdStatusResponse().mergeFrom(input);
    }
}
