/*
 * Represents a message with one optional int32 errorCode and moves it to and from protobuf wire
 * bytes. bitField0_ bit 0x1 records whether errorCode was set, and that bit alone decides whether
 * writeTo emits it and whether computeSerializedSize counts it. mergeFrom decodes tag 8 into the
 * field and marks it present, and the parseFrom helpers apply it to a new cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteApplianceResponse extends
        MessageNano {

    private static volatile DeleteApplianceResponse[] _emptyArray;

    public static DeleteApplianceResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteApplianceResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 marks errorCode as present; no other bit is used.
     */
    private int bitField0_;

    // optional int32 errorCode = 1;
    private int errorCode_;

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        // Yields 0 if nothing was set or decoded; check hasErrorCode first when 0 must mean
        // something.
        return errorCode_;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public DeleteApplianceResponse setErrorCode(int value) {
        errorCode_ = value;
        // Sets the presence bit so the value, even 0, is serialized.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public DeleteApplianceResponse clearErrorCode() {
        errorCode_ = 0;
        // Clears presence so the field is left out of the encoding.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeleteApplianceResponse() {
        clear();
    }

    public DeleteApplianceResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Size must be recomputed after a reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // Only a present errorCode reaches the output; with the bit clear this method adds
            // nothing before the base class's part.
            output.writeInt32(1, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // errorCode 300 adds 3 bytes: one for tag 8 and two for the varint value.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public DeleteApplianceResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // End of input; the message built so far is returned.
                case 0:
                    return this;
                default: {
                    // Skips fields this message does not know; stops only on an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Field 1, varint; each occurrence replaces the previous value.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static DeleteApplianceResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Decodes a complete byte array, throwing InvalidProtocolBufferNanoException when the
        // bytes are not a valid message.
        return MessageNano.mergeFrom(new DeleteApplianceResponse(), data);
    }

    public static DeleteApplianceResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeleteApplianceResponse().mergeFrom(input);
    }
}
