/*
 * Holds a single optional 32-bit integer, the family id, and converts it to and from the protobuf
 * wire format through the nano runtime. Setters record presence in bitField0_, and writeTo,
 * computeSerializedSize and mergeFrom all test that same bit, so the field is sent only after it
 * was set or parsed. The static parseFrom overloads build a fresh cleared instance and fill it
 * through mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetFamilyInfoRequest extends MessageNano {


    /**
     * Shared zero-length array, created lazily under the runtime's global lock; volatile lets the
     * double-checked null test see a fully built array.
     */
    private static volatile GetFamilyInfoRequest[] _emptyArray;

    public static GetFamilyInfoRequest[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetFamilyInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 marks familyId_ as set, so an explicit 0 can be told apart from an unset field whose
     * getter also returns 0.
     */
    private int bitField0_;

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public GetFamilyInfoRequest setFamilyId(int familyId_) {
        this.familyId_ = familyId_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetFamilyInfoRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    public GetFamilyInfoRequest() {
        clear();
    }

    public GetFamilyInfoRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        // -1 tells MessageNano that its cached serialized size is stale and must be recomputed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Written whenever the presence bit is set, even for value 0; for example family id 5
        // becomes tag byte 8 then byte 5, two bytes in all, matching computeSerializedSize.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        return size;
    }

    @Override
    public GetFamilyInfoRequest mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the merge.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result, returned for an end-group tag,
                    // stops parsing here.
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
            }
        }
    }


    public static GetFamilyInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetFamilyInfoRequest(), data);
    }


    public static GetFamilyInfoRequest parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetFamilyInfoRequest().mergeFrom(input);
    }
}
