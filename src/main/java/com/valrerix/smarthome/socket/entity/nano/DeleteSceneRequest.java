/*
 * Builds and parses a request carrying a family id (int32, field 1) and a scene id (int64, field
 * 2) as a protocol buffer nano message. Each field has a presence bit in bitField0_, set by its
 * setter or by mergeFrom and cleared by its clear method or by clear. writeTo and
 * computeSerializedSize test the same bits in the same order, so the computed length always
 * matches what is written.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneRequest extends MessageNano {

    /**
     * Lazily built, shared empty array; volatile and the inner null check prevent a second array
     * being published when threads race.
     */
    private static volatile DeleteSceneRequest[] _emptyArray;
    /**
     * Bit value 1 flags familyId_ and bit value 2 flags sceneId_.
     */
    private int bitField0_;
    private int familyId_;
    private long sceneId_;

    public static DeleteSceneRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeleteSceneRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 clears only bit value 1, leaving sceneId_'s flag untouched.
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public DeleteSceneRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ = this.bitField0_ | 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteSceneRequest clearSceneId() {
        this.sceneId_ = 0;
        // -3 is the complement of 2, so only sceneId_'s presence bit is removed.
        this.bitField0_ = this.bitField0_ & -3;
        return this;
    }

    public DeleteSceneRequest() {
        clear();
    }

    public DeleteSceneRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        // -1 tells the base class the serialized size must be recomputed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // familyId_ is written before sceneId_, in field-number order; fields whose bit is
            // unset are left out.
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
            // Example: familyId 3 and sceneId 1000 give 2 bytes (tag + 1 varint byte) plus 3 bytes
            // (tag + 2 varint bytes) = 5.
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        return size;
    }

    /**
     * Values read here overwrite current ones; fields absent from the input keep whatever the
     * object already held.
     */
    public DeleteSceneRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag != 16) {
                // Other tags are skipped and dropped; a false return from the skip ends parsing.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            }
        }
        return this;
    }

    public static DeleteSceneRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed input makes MessageNano.mergeFrom throw InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new DeleteSceneRequest(), data);
    }

    public static DeleteSceneRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneRequest().mergeFrom(input);
    }
}
