/*
 * Wraps a single optional int32 error code as field 1 of a protocol buffer message and moves it
 * between object and wire bytes via the nano runtime. A presence bit in bitField0_ ties the parts
 * together: setErrorCode and mergeFrom set it, clearErrorCode and clear drop it, and writeTo and
 * computeSerializedSize include the field only while it is set. Each parseFrom starts from a fresh
 * instance, whose constructor has already called clear.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class UpdateApplianceValueResponse extends MessageNano {
    private int errorCode_;
    /**
     * Bit 0x1 records whether errorCode_ was set; it is the only bit used here.
     */
    private int bitField0_;
    /**
     * Zero-length array shared by all callers, built at most once thanks to the check under the
     * lock.
     */
    private static volatile UpdateApplianceValueResponse[] _emptyArray;

    public static UpdateApplianceValueResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateApplianceValueResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 errorCode = 1;
    public int getErrorCode() {
        return errorCode_;
    }

    public UpdateApplianceValueResponse setErrorCode(int value) {
        errorCode_ = value;
        // Presence is recorded even for 0, so an explicitly set zero code is written, while a
        // cleared one is not.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateApplianceValueResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public UpdateApplianceValueResponse() {
        clear();
    }

    public UpdateApplianceValueResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // -1 forces the serialized size to be recomputed after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        // The base class write runs after the field, so its output follows field 1.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Tag byte plus varint: code 1 needs 2 bytes, code 200 needs 3.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateApplianceValueResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips any field other than 1; a false return stops reading and keeps what
                    // was parsed so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 means field 1 in varint encoding; reading it also marks the field present.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
        return this;
    }

    public static UpdateApplianceValueResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UpdateApplianceValueResponse(), data);
    }

    public static UpdateApplianceValueResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateApplianceValueResponse().mergeFrom(input);
    }
}
