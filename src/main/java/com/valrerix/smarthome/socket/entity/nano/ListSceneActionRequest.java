/*
 * Holds a protobuf nano message with three optional fields: familyId (int32, field 1), sceneId
 * (int64, field 2) and actionType (int32, field 3). Setters store a value and set its bit in
 * bitField0_. writeTo and computeSerializedSize then handle only the fields whose bit is set, and
 * mergeFrom sets the same bits as it reads.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListSceneActionRequest extends MessageNano {
    private static volatile ListSceneActionRequest[] _emptyArray;
    private int actionType_;
    /**
     * Presence mask: 1 familyId, 2 sceneId, 4 actionType. Presence depends only on the bit, so a
     * field explicitly set to 0 is still serialized.
     */
    private int bitField0_;
    private int familyId_;
    private long sceneId_;

    /**
     * Double-checked locking on the library's shared init lock, so concurrent first calls create
     * the shared zero-length array only once.
     */
    public static ListSceneActionRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneActionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public ListSceneActionRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ListSceneActionRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    /**
     * sceneId is 64-bit and is written with writeInt64, unlike the two int32 fields.
     */
    public ListSceneActionRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ListSceneActionRequest clearSceneId() {
        this.sceneId_ = 0L;
        // -3 is every bit except 2, so only sceneId's presence bit is cleared.
        this.bitField0_ &= -3;
        return this;
    }

    public int getActionType() {
        return this.actionType_;
    }

    public ListSceneActionRequest setActionType(int value) {
        this.actionType_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasActionType() {
        return (this.bitField0_ & 4) != 0;
    }

    public ListSceneActionRequest clearActionType() {
        this.actionType_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public ListSceneActionRequest() {
        clear();
    }

    public ListSceneActionRequest clear() {
        // Clears familyId's bit here and the other two bits below, leaving all three fields absent
        // and any higher bits as they were.
        int i = this.bitField0_ & -2;
        this.bitField0_ = i;
        this.familyId_ = 0;
        this.sceneId_ = 0L;
        this.actionType_ = 0;
        this.bitField0_ = i & -3 & -5;
        // -1 invalidates the cached size, so the next size query calls computeSerializedSize.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are emitted in number order, each only when its bit is set, followed by whatever
        // the base class writes.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.actionType_);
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
            // The int64 size depends on the value's varint length. For example, sceneId = 1 adds 1
            // tag byte + 1 value byte = 2, while a negative value takes 10 value bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.actionType_);
        }
        return size;
    }

    @Override
    public ListSceneActionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type ((n << 3) | 0). A
            // repeated field keeps its last value.
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag != 24) {
                // Unknown tags are skipped. A false result ends parsing and keeps what has been
                // read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.actionType_ = input.readInt32();
                this.bitField0_ |= 4;
            }
        }
    }

    public static ListSceneActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Builds a cleared instance and merges the whole byte array into it. Unparseable data
        // raises InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ListSceneActionRequest(), data);
    }

    public static ListSceneActionRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new ListSceneActionRequest().mergeFrom(input);
    }
}
