/*
 * Holds a two-field protobuf-nano message, an int32 at field 1 and an int64 at field 2, and
 * converts it to and from wire bytes. Each setter stores a value and sets one bit in bitField0_.
 * writeTo and computeSerializedSize emit only the fields whose bit is set, so a value set to zero
 * is still sent while a cleared one is left out. mergeFrom reads tags until the end of input and
 * sets the same bits, and both parseFrom methods start from a fresh, cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneDetailRequest extends MessageNano {
    /**
     * A zero-length array shared by every caller and created once under the library lock; the
     * volatile field plus the second null check keep two threads from publishing different
     * instances.
     */
    private static volatile GetSceneDetailRequest[] _emptyArray;
    /**
     * Presence flags: bit 1 marks familyId_ and bit 2 marks sceneId_.
     */
    private int bitField0_;
    private long sceneId_;
    private int familyId_;

    public GetSceneDetailRequest() {
        this.clear();
    }

    public static GetSceneDetailRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneDetailRequest[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetSceneDetailRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneDetailRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 is ~1, so this clears only the familyId_ presence bit and leaves bit 2 intact.
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public GetSceneDetailRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetSceneDetailRequest clearSceneId() {
        this.sceneId_ = 0L;
        this.bitField0_ &= -3;
        return this;
    }

    public GetSceneDetailRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0L;
        // -1 marks the cached serialized size as stale, so it is recomputed after fields change.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // An int32 is written as a varint, and a negative value sign-extends to ten bytes:
            // familyId_ = -1 costs 11 bytes with its tag, while 0 costs 2.
            output.writeInt32(1, this.familyId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }

        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }

        return size;
    }

    public GetSceneDetailRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 below is field 2 (2
                // << 3 | 0).
                case 8:
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                case 16:
                    this.sceneId_ = input.readInt64();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // Unknown tags are skipped, so bytes carrying extra fields still parse; a
                    // false result, which comes from an end-group tag, stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static GetSceneDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneDetailRequest(), data);
    }

    public static GetSceneDetailRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetSceneDetailRequest()).mergeFrom(input);
    }
}
