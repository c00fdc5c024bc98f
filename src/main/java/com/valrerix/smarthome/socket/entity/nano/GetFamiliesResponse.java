/*
 * Response holding an error code with presence tracking and a repeated list of FamilyInfo
 * messages. writeTo emits the error code as field 1 only when its bit is set, then each non-null
 * family as an embedded message under field 2. computeSerializedSize walks the same path.
 * mergeFrom appends decoded families to the array already present, so merging twice concatenates
 * the lists.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFamiliesResponse extends MessageNano {

    private static volatile GetFamiliesResponse[] _emptyArray;
    /**
     * Bit 1 marks the error code as present, even when its value is 0.
     */
    private int bitField0_;

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetFamiliesResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetFamiliesResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int errorCode_;
    /**
     * Public. clear() sets it to the shared empty array, and mergeFrom replaces it with a longer
     * copy rather than resizing it.
     */
    public FamilyInfo[] families;

    public static GetFamiliesResponse[] emptyArray() {
        if (GetFamiliesResponse._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetFamiliesResponse._emptyArray == null) {
                    GetFamiliesResponse._emptyArray = new GetFamiliesResponse[0];
                }
            }
        }
        return GetFamiliesResponse._emptyArray;
    }

    public GetFamiliesResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.families = FamilyInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        // Null elements are skipped, so an array with holes writes fewer entries than its length.
        if (this.families != null && this.families.length > 0) {
            for(int i = 0; i < this.families.length; ++i) {
                FamilyInfo element = this.families[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }

        super.writeTo(output);
    }

    /**
     * Must skip the same null elements and test the same bit as writeTo, or the cached size would
     * disagree with the bytes written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        if (this.families != null && this.families.length > 0) {
            for(int i = 0; i < this.families.length; ++i) {
                FamilyInfo element = this.families[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }

        return size;
    }

    public GetFamiliesResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                }
                case 18: {
                    // Counts the consecutive field-2 entries that follow, including the one whose
                    // tag was just read. arrayLength is therefore at least 1, and the whole run is
                    // decoded in one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Existing entries are kept and new ones appended. With 2 families present and
                    // a run of 3, newArray has 5 slots: slots 0 and 1 are copied, and slots 2 to 4
                    // are read.
                    int i = this.families == null ? 0 : this.families.length;
                    FamilyInfo[] newArray = new FamilyInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.families, 0, newArray, 0, i);
                    }

                    // Each entry except the last consumes the following tag, already known to be
                    // 18. The last is read without it, so the outer loop reads the next tag
                    // itself.
                    while (i < newArray.length - 1) {
                        newArray[i] = new FamilyInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new FamilyInfo();
                    input.readMessage(newArray[i]);
                    this.families = newArray;
                    break;
                }
                default: {
                    // Unrecognized tags are skipped, and parsing stops when parseUnknownField
                    // returns false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    public static GetFamiliesResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (GetFamiliesResponse)MessageNano.mergeFrom(new GetFamiliesResponse(), data);
    }

    public static GetFamiliesResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return (new GetFamiliesResponse()).mergeFrom(input);
    }

    public GetFamiliesResponse() {
        this.clear();
    }
}
