/*
 * Encodes an optional int32 error code and an optional nested FamilyInfo as a protobuf nano
 * message. The error code is tracked by bit 0x1 in bitField0_, while family is a public reference
 * that counts as present only when non-null. writeTo and computeSerializedSize check the same two
 * conditions, in field order. mergeFrom reads tag 8 into the error code and tag 18 into family,
 * and creates a FamilyInfo only when none is attached yet.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

//家庭切换的回复应答。
public final class SelectFamilyResponse extends MessageNano {

    private static volatile SelectFamilyResponse[] _emptyArray;

    public static SelectFamilyResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SelectFamilyResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 error_code = 1;
    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public SelectFamilyResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        // An error code of 0 still reports true once it is set, so this method, not the value,
        // tells a sent 0 from an absent field.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public SelectFamilyResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // FamilyInfo family = 2;
    public FamilyInfo family;

    private int bitField0_;

    public SelectFamilyResponse() {
        clear();
    }

    public SelectFamilyResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Drops the reference without clearing the old FamilyInfo, so any object held elsewhere
        // keeps its contents.
        family = null;
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.errorCode_);
        }
        if (this.family != null) {
            output.writeMessage(2, this.family);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.family != null) {
            // computeMessageSize counts the tag, the length varint and family's own serialized
            // size, which is the same length that writeMessage emits.
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.family);
        }
        return size;
    }

    public SelectFamilyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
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
                case 18: {
                    // An attached FamilyInfo is reused and merged into, so a repeated field 2, or
                    // a family set before parsing, ends up combined with the incoming fields
                    // rather than replaced.
                    if (family == null) {
                        family = new FamilyInfo();
                    }
                    input.readMessage(family);
                    break;
                }
            }
        }
    }

    public static SelectFamilyResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Builds a fresh response from a complete byte array; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new SelectFamilyResponse(), data);
    }

    public static SelectFamilyResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new SelectFamilyResponse().mergeFrom(input);
    }
}
