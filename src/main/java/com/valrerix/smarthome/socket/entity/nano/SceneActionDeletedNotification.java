/*
 * Holds a family id (int32) plus scene and scene action ids (int64) and moves them in and out of
 * protobuf nano encoding. Setters record a value and set a presence bit in bitField0_.
 * Serialization, size counting and the has checks consult only those bits, so unset fields are
 * left out of the bytes. Parsing through mergeFrom sets the same bits, and clear, which the
 * constructor runs, zeroes everything and invalidates the cached size.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneActionDeletedNotification extends MessageNano {
    /**
     * Lazily created, shared zero-length array; the volatile read plus the check under
     * InternalNano.LAZY_INIT_LOCK keeps two threads from each building one.
     */
    private static volatile SceneActionDeletedNotification[] _emptyArray;
    /**
     * Bit 1 marks familyId_, bit 2 sceneId_, bit 4 sceneActionId_; writeTo, computeSerializedSize
     * and mergeFrom all rely on this mapping.
     */
    private int bitField0_;
    private int familyId_;
    private long sceneActionId_;
    private long sceneId_;

    public static SceneActionDeletedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneActionDeletedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public SceneActionDeletedNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public SceneActionDeletedNotification clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public SceneActionDeletedNotification setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public SceneActionDeletedNotification clearSceneId() {
        this.sceneId_ = 0;
        // -3 keeps every bit but 2; for example 0b111 becomes 0b101, so only the sceneId_ flag
        // goes.
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneActionId() {
        return this.sceneActionId_;
    }

    public SceneActionDeletedNotification setSceneActionId(long value) {
        this.sceneActionId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneActionId() {
        return (this.bitField0_ & 4) != 0;
    }

    public SceneActionDeletedNotification clearSceneActionId() {
        this.sceneActionId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public SceneActionDeletedNotification() {
        // Running clear puts all fields at 0 and the cached size at -1, so a new message has
        // nothing marked present.
        clear();
    }

    public SceneActionDeletedNotification clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneActionId_ = 0;
        // Resetting cachedSize keeps a size measured before clear from being reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes in field-number order and only for raised bits; a value of 0 with its bit set is
        // still written.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneActionId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must agree with writeTo field for field, or the sized output would not fit. For example,
        // sceneId_ = 300 alone takes one tag byte plus two varint bytes, so 3.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Adding the last field and returning at once matches the sum that falling through
            // would give.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneActionId_);
        }
        return size;
    }

    @Override
    public SceneActionDeletedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag packs field number and wire type (number * 8 + type); 8, 16 and 24 mean
            // fields 1, 2 and 3 sent as varints, and 0 means end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag != 24) {
                // Unrecognised tags are skipped rather than kept; false means a group-end tag was
                // read, so parsing of this message stops there.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.sceneActionId_ = input.readInt64();
                this.bitField0_ |= 4;
            }
        }
    }

    public static SceneActionDeletedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bad input throws InvalidProtocolBufferNanoException, so a caller never gets a half-read
        // message from this path.
        return MessageNano.mergeFrom(new SceneActionDeletedNotification(), data);
    }

    public static SceneActionDeletedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Consumes input until it ends, so any bytes after this message in the same stream would
        // be merged into it.
        return new SceneActionDeletedNotification().mergeFrom(input);
    }
}
