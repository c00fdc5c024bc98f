/*
 * Encodes a request that names a family, a scene and a scene condition as three optional protocol
 * buffer nano fields: an int32 family id as field 1 and two int64 ids as fields 2 and 3. Each
 * setter stores its value and sets one bit in bitField0_, and each clear method resets the value
 * and removes that bit. writeTo and computeSerializedSize both walk the same three bits in field
 * order, so the size they report matches the bytes written. mergeFrom reverses the encoding and
 * sets the matching bits as fields arrive.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteSceneCondRequest extends MessageNano {

    /**
     * Lazily created shared empty array; the volatile field and the repeated null check inside the
     * lock ensure only one instance is published.
     */
    private static volatile DeleteSceneCondRequest[] _emptyArray;
    /**
     * Presence bits: 1 for familyId_, 2 for sceneId_, 4 for sceneCondId_.
     */
    private int bitField0_;
    private int familyId_;
    private long sceneCondId_;
    private long sceneId_;

    public static DeleteSceneCondRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteSceneCondRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public DeleteSceneCondRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ = this.bitField0_ | 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeleteSceneCondRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ = this.bitField0_ & -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public DeleteSceneCondRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ = this.bitField0_ | 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public DeleteSceneCondRequest clearSceneId() {
        this.sceneId_ = 0;
        // -3 is every bit but the value-2 bit, so only sceneId_'s flag is cleared; the other two
        // fields keep their presence.
        this.bitField0_ = this.bitField0_ & -3;
        return this;
    }

    public long getSceneCondId() {
        return this.sceneCondId_;
    }

    public DeleteSceneCondRequest setSceneCondId(long value) {
        this.sceneCondId_ = value;
        this.bitField0_ = this.bitField0_ | 4;
        return this;
    }

    public boolean hasSceneCondId() {
        return (this.bitField0_ & 4) != 0;
    }

    public DeleteSceneCondRequest clearSceneCondId() {
        this.sceneCondId_ = 0;
        // -5 clears only the value-4 bit, which belongs to sceneCondId_.
        this.bitField0_ = this.bitField0_ & -5;
        return this;
    }

    public DeleteSceneCondRequest() {
        clear();
    }

    public DeleteSceneCondRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneCondId_ = 0;
        // Invalidates the cached size so a later size query recomputes it from the reset fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Fields are written in ascending field number, and only those whose bit is set; a fresh
     * request writes nothing of its own.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneCondId_);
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
        if ((this.bitField0_ & 4) != 0) {
            // Example: familyId 1 and sceneId 300 set, sceneCondId unset gives 2 bytes (tag +
            // 1-byte varint) plus 3 bytes (tag + 2-byte varint) = 5.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneCondId_);
        }
        return size;
    }

    /**
     * Merges into the current object: fields missing from the input keep their existing values and
     * presence bits.
     */
    public DeleteSceneCondRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag != 24) {
                // Unrecognised tags are skipped without being kept; parsing stops when the skip
                // returns false.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                this.sceneCondId_ = input.readInt64();
                this.bitField0_ |= 4;
            }
        }
        return this;
    }

    /**
     * Malformed bytes make MessageNano.mergeFrom throw InvalidProtocolBufferNanoException instead
     * of returning a partly filled request.
     */
    public static DeleteSceneCondRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeleteSceneCondRequest(), data);
    }

    public static DeleteSceneCondRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteSceneCondRequest().mergeFrom(input);
    }
}
