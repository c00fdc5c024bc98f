/*
 * Represents a reply carrying an optional 32-bit error code and a repeated list of nested
 * FamilyMemberInfo messages, serialized with the protobuf nano runtime. Presence of the error code
 * is tracked in bitField0_, whereas members is an array that clear() resets to the shared empty
 * array. writeTo and computeSerializedSize walk members in order and skip null slots; mergeFrom
 * grows the array by appending newly parsed elements after any existing ones.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetFamilyMembersResponse extends MessageNano {


    private static volatile GetFamilyMembersResponse[] _emptyArray;

    public static GetFamilyMembersResponse[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetFamilyMembersResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public GetFamilyMembersResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public GetFamilyMembersResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
    }

    /**
     * Not null after clear(); an empty array means no members are sent, and null slots are ignored
     * when writing and sizing.
     */
    public FamilyMemberInfo[] members;

    public GetFamilyMembersResponse() {
        clear();
    }

    public GetFamilyMembersResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Reuses the element type's shared zero-length array instead of allocating one per cleared
        // message.
        members = FamilyMemberInfo.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        // Each element goes out as its own field-2 record (tag 18, length, bytes), so the size
        // loop below must skip the same null slots.
        if (members != null && members.length > 0) {
            for (int i = 0; i < members.length; i++) {
                FamilyMemberInfo element = members[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if (members != null && members.length > 0) {
            for (int i = 0; i < members.length; i++) {
                FamilyMemberInfo element = members[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public GetFamilyMembersResponse mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // End of input.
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
                    // Counts how many consecutive tag-18 records start here, including the one
                    // whose tag was just read, then rewinds the input, so arrayLength is at least
                    // 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = members == null ? 0 : members.length;
                    // Appends rather than replaces: with 2 existing members and 3 incoming
                    // records, newArray has length 5, indices 0 and 1 are copied and indices 2 to
                    // 4 are parsed.
                    FamilyMemberInfo[] newArray = new FamilyMemberInfo[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(members, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new FamilyMemberInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the tag 18 before the next counted element so the following
                        // readMessage starts at its length prefix.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new FamilyMemberInfo();
                    input.readMessage(newArray[i]);
                    // The grown array is assigned only after all counted elements are read, so an
                    // exception part way leaves members at its earlier array.
                    members = newArray;
                    break;
                }
            }
        }
    }


    public static GetFamilyMembersResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetFamilyMembersResponse(), data);
    }


    public static GetFamilyMembersResponse parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetFamilyMembersResponse().mergeFrom(input);
    }
}
