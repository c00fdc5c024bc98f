/*
 * Carries one optional int32, errorCode, as a protobuf nano message and encodes or decodes it.
 * setErrorCode stores the value and sets bit 0x1 in bitField0_; writeTo and computeSerializedSize
 * emit the field only while that bit is set. mergeFrom fills the value and the bit from tag 8, and
 * the parseFrom methods run mergeFrom on a new instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeleteApplianceCmdResponse extends
        MessageNano {

    private static volatile DeleteApplianceCmdResponse[] _emptyArray;

    public static DeleteApplianceCmdResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteApplianceCmdResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Only bit 0x1 is used; it lets an errorCode of 0 be sent instead of omitted.
     */
    private int bitField0_;

    // optional int32 errorCode = 1;
    private int errorCode_;

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        // Returns 0 both when unset and when explicitly set to 0; hasErrorCode distinguishes them.
        return errorCode_;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public DeleteApplianceCmdResponse setErrorCode(int value) {
        errorCode_ = value;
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
    public DeleteApplianceCmdResponse clearErrorCode() {
        errorCode_ = 0;
        // With the bit cleared, writeTo no longer emits errorCode.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public DeleteApplianceCmdResponse() {
        clear();
    }

    public DeleteApplianceCmdResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Invalidates the cached size so it is recomputed on the next query.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // An unset errorCode writes nothing, so a fresh response adds no bytes of its own.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // errorCode 1 adds 2 bytes (tag 8 and value 1); a negative code adds 11 because its varint
        // is 10 bytes long.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public DeleteApplianceCmdResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false return, from an end-group tag, ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type; a later duplicate overwrites the earlier
                // value.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static DeleteApplianceCmdResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Rejects malformed or truncated bytes with InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteApplianceCmdResponse(), data);
    }

    public static DeleteApplianceCmdResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeleteApplianceCmdResponse().mergeFrom(input);
    }
}
