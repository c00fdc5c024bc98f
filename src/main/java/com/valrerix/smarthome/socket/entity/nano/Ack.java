/*
 * Protobuf nano message with a single repeated int32 field, field number 1. clear() sets the field
 * to an empty array and marks the cached size stale. writeTo emits each element under its own tag,
 * and computeSerializedSize must follow that same layout. mergeFrom appends to whatever seqNos
 * already holds and accepts both the unpacked form (one tag per value) and the packed form (one
 * length-delimited block), so parsing into a reused instance keeps earlier values unless clear()
 * runs first.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Ack extends MessageNano {
    /**
     * Shared zero-length array, created lazily. The volatile field and the second null check
     * inside the library's lazy-init lock make sure only one array is ever published.
     */
    private static volatile Ack[] _emptyArray;
    //数据包编码
    public int[] seqNos;

    public static Ack[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Ack[0];
                }
            }
        }
        return _emptyArray;
    }

    public Ack() {
        clear();
    }

    public Ack clear() {
        this.seqNos = WireFormatNano.EMPTY_INT_ARRAY;
        // A cached size of -1 tells MessageNano the stored byte size is stale, so the next size
        // query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Each value goes out unpacked, as tag 8 (field 1, varint) followed by the value; a null
        // or empty array writes nothing.
        if (this.seqNos != null && this.seqNos.length > 0) {
            for (int i = 0; i < this.seqNos.length; i++) {
                out.writeInt32(1, this.seqNos[i]);
            }
        }
        super.writeTo(out);
    }

    @Override
    protected int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.seqNos == null || this.seqNos.length <= 0) {
            return size;
        }
        int dataSize = 0;
        while (i < this.seqNos.length) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.seqNos[i]);
            i++;
        }
        // Every element carries its own one-byte tag, hence length * 1. For {1, 300} that is 1 + 2
        // data bytes plus 2 tag bytes, 5 in all.
        return (size + dataSize) + (this.seqNos.length * 1);
    }

    @Override
    public Ack mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int i;
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 unpacked. getRepeatedFieldArrayLength counts the run of
                // consecutive tag-8 entries and rewinds to the first value. With seqNos {5} and
                // three entries in the run, i is 3, the new array has length 4, 5 is copied to
                // index 0, and indices 1 to 3 are then read.
                case 8:
                    int length;
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    if (this.seqNos == null) {
                        length = 0;
                    } else {
                        length = this.seqNos.length;
                    }
                    int[] newArray = new int[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.seqNos, 0, newArray, 0, length);
                    }
                    // All but the last value are read here, and each read consumes the tag of the
                    // next entry in the run. The final read below consumes no tag, so the outer
                    // readTag sees whatever field follows.
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readInt32();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.readInt32();
                    this.seqNos = newArray;
                    break;
                // Tag 10 is field 1 packed. The varints inside the length limit are counted, the
                // input is rewound, and they are read again into an array sized for old plus new
                // values.
                case 10:
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    i = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        i++;
                    }
                    input.rewindToPosition(startPos);
                    int length2;
                    if (this.seqNos == null) {
                        length2 = 0;
                    } else {
                        length2 = this.seqNos.length;
                    }
                    int[] newArray2 = new int[(i + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.seqNos, 0, newArray2, 0, length2);
                    }
                    while (length2 < newArray2.length) {
                        newArray2[length2] = input.readInt32();
                        length2++;
                    }
                    this.seqNos = newArray2;
                    // The outer limit must be restored after the block is consumed, or later
                    // fields would be read against the packed block's limit.
                    input.popLimit(limit);
                    break;
                default:
                    // Unrecognized fields are skipped. When parseUnknownField returns false,
                    // parsing stops and the fields read so far are kept.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Builds a fresh instance, so nothing merges into older data; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static Ack parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Ack(), data);
    }

    public static Ack parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Ack().mergeFrom(input);
    }
}
