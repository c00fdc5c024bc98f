/*
 * Holds a notification about a changed scene action as a protobuf nano message, and converts it to
 * and from the wire format. It has an optional int mask as field 1 and an optional nested
 * SceneActionInfo as field 2. The mask's presence is kept as bit 1 of bitField0_, while
 * sceneAction counts as present whenever it is non-null. parseFrom creates a cleared instance and
 * feeds it to mergeFrom. writeTo and computeSerializedSize test the same presence conditions, so
 * the computed size matches the bytes actually written.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneActionInfoChangedNotification extends MessageNano {
    /**
     * Shared zero-length array, created lazily with double-checked locking; volatile makes the
     * assigned reference visible to other threads.
     */
    private static volatile SceneActionInfoChangedNotification[]
            _emptyArray;
    private int bitField0_;
    private int mask_;
    public SceneActionInfo sceneAction;

    public static SceneActionInfoChangedNotification[]
    emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray =
                            new SceneActionInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getMask() {
        return mask_;
    }

    public SceneActionInfoChangedNotification setMask(int mask) {
        mask_ = mask;
        // Marks mask as present, so it is written even when its value is 0.
        bitField0_ |= 1;
        return this;
    }

    public boolean hasMask() {
        return (bitField0_ & 1) != 0;
    }

    public SceneActionInfoChangedNotification clearMask() {
        mask_ = 0;
        // -2 is ~1 in two's complement, so this clears only the mask presence bit.
        bitField0_ &= -2;
        return this;
    }

    public SceneActionInfoChangedNotification() {
        clear();
    }

    public SceneActionInfoChangedNotification clear() {
        bitField0_ = 0;
        mask_ = 0;
        sceneAction = null;
        // -1 drops any size the base class cached, so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.writeInt32(1, mask_);
        }

        if (sceneAction != null) {
            output.writeMessage(2, sceneAction);
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, mask_);
        }

        if (sceneAction != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, sceneAction);
        }

        return size;
    }

    public SceneActionInfoChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8:
                    mask_ = input.readInt32();
                    bitField0_ |= 1;
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); an existing sceneAction is
                // reused, so repeated occurrences merge into one object rather than replacing it.
                case 18:
                    if (sceneAction == null) {
                        sceneAction = new SceneActionInfo();
                    }

                    input.readMessage(sceneAction);
                    break;
                default:
                    // Unknown fields are skipped and not kept; a false result ends the merge early
                    // and returns the message as filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }

        return this;
    }

    public static SceneActionInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneActionInfoChangedNotification(), data);
    }

    public static SceneActionInfoChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SceneActionInfoChangedNotification()).mergeFrom(input);
    }
}
