/*
 * Encodes a request holding two optional 32-bit integers, familyId_ and type_, as protobuf field
 * numbers 1 and 2 through the nano runtime. Each setter turns on its own bit in the shared
 * bitField0_, each clearer resets both value and bit, and clear() wipes everything. writeTo and
 * computeSerializedSize emit a field only when its bit is set, so they must test the same bits in
 * the same order; mergeFrom sets those bits as it reads.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetFamilyMembersRequest extends MessageNano {


    private static volatile GetFamilyMembersRequest[] _emptyArray;

    public static GetFamilyMembersRequest[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetFamilyMembersRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 tracks familyId_ and bit 0x2 tracks type_; for example after setFamilyId(7) and
     * setType(0) the value is 0x3, and both fields are written even though type_ is 0.
     */
    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public GetFamilyMembersRequest setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetFamilyMembersRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    /**
     * Like familyId_, type_ defaults to 0 and hasType separates that default from an explicit 0.
     */
    private int type_;

    public int getType() {
        return type_;
    }

    public GetFamilyMembersRequest setType(int type_) {
        this.type_ = type_;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public GetFamilyMembersRequest clearType() {
        type_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
    }

    public GetFamilyMembersRequest() {
        clear();
    }

    public GetFamilyMembersRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        type_ = 0;
        // Invalidates the cached serialized size kept by MessageNano so getSerializedSize
        // recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Fields go out in field-number order, 1 then 2, matching the size computation below.
            output.writeInt32(2, type_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: family id 7 costs 1 tag byte plus 1 varint byte and type 300 costs 1 plus 2,
        // giving 5 bytes; a negative int32 is sign-extended to a 10-byte varint.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, type_);
        }
        return size;
    }

    @Override
    public GetFamilyMembersRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result ends the merge.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2 with varint wire type, (2 << 3) | 0; tag 8 above is field 1
                // the same way. A field repeated in the input keeps its last value.
                case 16: {
                    type_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }


    public static GetFamilyMembersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetFamilyMembersRequest(), data);
    }


    public static GetFamilyMembersRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetFamilyMembersRequest().mergeFrom(input);
    }
}
