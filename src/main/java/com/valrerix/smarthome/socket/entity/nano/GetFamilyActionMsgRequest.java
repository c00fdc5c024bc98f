/*
 * Request carrying a list of message ids as repeated int64 field 1. writeTo always emits the ids
 * unpacked, one tag per value. mergeFrom accepts both that form (tag 8) and the packed form (tag
 * 10, one length-prefixed block of varints). Both paths append decoded ids to those already held,
 * and clear() resets the list to the library's shared empty long array.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFamilyActionMsgRequest extends MessageNano {

    private static volatile GetFamilyActionMsgRequest[] _emptyArray;
    public long[] msgIds;

    /**
     * Shared zero-length array, created once under the library's init lock with a double null
     * check.
     */
    public static GetFamilyActionMsgRequest[] emptyArray() {
        if (GetFamilyActionMsgRequest._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetFamilyActionMsgRequest._emptyArray == null) {
                    GetFamilyActionMsgRequest._emptyArray = new GetFamilyActionMsgRequest[0];
                }
            }
        }
        return GetFamilyActionMsgRequest._emptyArray;
    }

    public GetFamilyActionMsgRequest() {
        this.clear();
    }

    public GetFamilyActionMsgRequest clear() {
        this.msgIds = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each id gets its own field-1 tag. As int64, a negative id takes ten varint bytes.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.msgIds != null && this.msgIds.length > 0) {
            for(int i = 0; i < this.msgIds.length; ++i) {
                output.writeInt64(1, this.msgIds[i]);
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.msgIds != null && this.msgIds.length > 0) {
            int dataSize = 0;
            for(int i = 0; i < this.msgIds.length; ++i) {
                long element = this.msgIds[i];
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(element);
            }
            size += dataSize;
            // The tag for field 1 with varint wire type is the single byte 8, so each element adds
            // exactly one byte. For example, three ids of value 1 give 3 data bytes plus 3 tag
            // bytes, 6 in all.
            size += 1 * this.msgIds.length;
        }
        return size;
    }

    public GetFamilyActionMsgRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Unpacked run: counts the consecutive tag-8 values, at least the current one,
                    // so they can be added in one allocation after the existing ids.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.msgIds == null ? 0 : this.msgIds.length;

                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.msgIds, 0, newArray, 0, i);
                    }

                    // All but the last value consume the following tag, already known to be 8. The
                    // last one leaves the next tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readInt64();
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = input.readInt64();
                    this.msgIds = newArray;
                    break;
                }
                case 10: {
                    // Packed block: the varint length caps reading at the block's end, so the
                    // counting loop below stops there.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength = 0;
                    int startPos = input.getPosition();

                    // The first pass only counts values. Varints vary in width, so the count
                    // cannot be taken from the byte length.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        ++arrayLength;
                    }

                    // Returns to the block start for a second pass that stores the values once the
                    // array is sized.
                    input.rewindToPosition(startPos);
                    int j = this.msgIds == null ? 0 : this.msgIds.length;

                    long[] newArray = new long[j + arrayLength];
                    if (j != 0) {
                        System.arraycopy(this.msgIds, 0, newArray, 0, j);
                    }

                    while (j < newArray.length) {
                        newArray[j] = input.readInt64();
                        ++j;
                    }

                    this.msgIds = newArray;
                    // Restores the enclosing limit so fields after the packed block are read
                    // normally.
                    input.popLimit(limit);
                    break;
                }
                default: {
                    // Unknown tags are skipped, and a false result ends parsing with the ids read
                    // so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }


    public static GetFamilyActionMsgRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (GetFamilyActionMsgRequest)MessageNano.mergeFrom(
                new GetFamilyActionMsgRequest(), data);
    }

    public static GetFamilyActionMsgRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return (new GetFamilyActionMsgRequest()).mergeFrom(input);
    }
}
