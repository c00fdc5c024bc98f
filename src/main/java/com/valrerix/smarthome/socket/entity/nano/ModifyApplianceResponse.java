/*
 * Carries one optional error code as the reply to an appliance change, serialized with the
 * protobuf nano wire format. The code's presence bit in bitField0_ decides whether it is sized and
 * written. An unset code therefore leaves the message with no bytes of its own, while
 * setErrorCode(0) writes it explicitly.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyApplianceResponse extends
        MessageNano {
    /**
     * Shared zero-length array, published through double-checked lazy initialization under the
     * library's lazy-init lock.
     */
    private static volatile ModifyApplianceResponse[] _emptyArray;

    public static ModifyApplianceResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyApplianceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32  error_code = 1;
    private int errorCode_;

    /**
     * Returns 0 when unset, so use hasErrorCode to tell that apart from an explicit 0.
     */
    public int getErrorCode() {
        return errorCode_;
    }

    public ModifyApplianceResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ModifyApplianceResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private int bitField0_;

    public ModifyApplianceResponse() {
        clear();
    }

    public ModifyApplianceResponse clear() {
        errorCode_ = 0;

        bitField0_ = 0;
        // Setting -1 marks the cached size as not computed, so the next size query recomputes it.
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
        // Mirrors the condition in writeTo. An error code of 3 adds 2 bytes (tag 0x08 plus one
        // varint byte), and an unset code adds nothing.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public ModifyApplianceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 with the varint wire type. A zero tag ends the input, other tags
            // are skipped, and an end-group tag also ends the read.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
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

    /**
     * Parses a complete byte array into a fresh instance, raising
     * InvalidProtocolBufferNanoException on malformed data.
     */
    public static ModifyApplianceResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ModifyApplianceResponse(), data);
    }

    public static ModifyApplianceResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ModifyApplianceResponse().mergeFrom(input);
    }
}
