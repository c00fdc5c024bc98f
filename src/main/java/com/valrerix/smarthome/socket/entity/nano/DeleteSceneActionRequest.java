package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneActionRequest extends MessageNano {
    /**
     * Empty array shared across callers, lazily made once with double-checked locking. volatile
     * guarantees the reference is seen fully built.
     */
    private static volatile DeleteSceneActionRequest[] _emptyArray;
    /**
     * Bit value 1 flags familyId_, 2 flags sceneId_ and 4 flags sceneActionId_.
     */
    private int bitField0_;
    private int familyId_;
    /**
     * Field 3 on the wire even though it is declared before sceneId_, which is field 2.
     */
    private long sceneActionId_;
    private long sceneId_;

    public static DeleteSceneActionRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneActionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeleteSceneActionRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneActionRequest clearFamilyId() {
        this.familyId_ = 0;
        // -2 clears bit 0 alone, so the two 64-bit ids keep their flags.
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public DeleteSceneActionRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteSceneActionRequest clearSceneId() {
        this.sceneId_ = 0;
        // -3 drops the scene-id flag, so a mask of 7 becomes 5.
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneActionId() {
        return this.sceneActionId_;
    }

    public DeleteSceneActionRequest setSceneActionId(long value) {
        this.sceneActionId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneActionId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeleteSceneActionRequest clearSceneActionId() {
        this.sceneActionId_ = 0;
        // -5 removes bit 2, turning a mask of 7 into 3.
        this.bitField0_ &= -5;
        return this;
    }

    public DeleteSceneActionRequest() {
        clear();
    }

    public DeleteSceneActionRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneActionId_ = 0;
        // -1 invalidates the memoized size so the next query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // int64 ids are written as varints, so a large or negative id can take up to 10 bytes
            // after its tag.
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneActionId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // A sceneId_ of 1 adds 2 bytes, whereas 2^35 needs 36 bits, or six 7-bit groups, for 7
            // bytes with the tag.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneActionId_);
        }
        return size;
    }

    @Override
    public DeleteSceneActionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 marks the end of input and returns the merged object.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1 to 3 with varint wire type. Any field missing from
            // the stream keeps its previous value, because merging does not clear first.
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag == 24) {
                this.sceneActionId_ = input.readInt64();
                this.bitField0_ |= 4;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteSceneActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException on bytes that are not a valid message.
        return MessageNano.mergeFrom(new DeleteSceneActionRequest(), data);
    }

    public static DeleteSceneActionRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneActionRequest().mergeFrom(input);
    }
}
