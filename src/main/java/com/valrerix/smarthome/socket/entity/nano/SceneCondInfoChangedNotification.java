/*
 * Pairs an optional int32 mask (field 1) with an optional embedded SceneCondInfo (field 2), using
 * the same wire conversion pattern as SceneCondInfo. The mask's presence is a bit in bitField0_.
 * The embedded message's presence is simply whether the public sceneCond field is null, so callers
 * set or drop it by assigning the field directly.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SceneCondInfoChangedNotification extends MessageNano {
    /**
     * The same lazily created, shared zero-length array as in SceneCondInfo.
     */
    private static volatile SceneCondInfoChangedNotification[] _emptyArray;
    public static SceneCondInfoChangedNotification[] emptyArray() {
                    if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneCondInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 mask = 1;
    private int mask_;
    public int getMask() {
        return mask_;
    }
    public SceneCondInfoChangedNotification setMask(int value) {
        mask_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasMask() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public SceneCondInfoChangedNotification clearMask() {
        mask_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional SceneCondInfo sceneCond = 2;
    public SceneCondInfo sceneCond;

    /**
     * Only bit 0x1, for mask, is used; sceneCond has no presence bit.
     */
    private int bitField0_;

    public SceneCondInfoChangedNotification() {
        clear();
    }

    /**
     * Drops the embedded message by setting it to null, which also removes field 2 from the
     * output.
     */
    public SceneCondInfoChangedNotification clear() {
        bitField0_ = 0;
        mask_ = 0;
        sceneCond = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, mask_);
            }
        // Any non-null sceneCond is written as a length-delimited nested message, even when none
        // of its own fields are set.
        if (sceneCond != null) {
            output.writeMessage(2, sceneCond);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, mask_);
            }
        // An empty nested SceneCondInfo still costs 2 bytes: one tag byte and a zero length
        // prefix.
        if (sceneCond != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, sceneCond);
        }
        return size;
    }

    @Override
    public SceneCondInfoChangedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    mask_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 as length-delimited: 2 << 3 | 2. An existing sceneCond is
                    // reused, so a second occurrence of the field merges into the first one
                    // instead of replacing it.
                    if (sceneCond == null) {
                        sceneCond = new SceneCondInfo();
                    }
                    input.readMessage(sceneCond);
                    break;
                }
            }
        }
    }

    /**
     * Builds a new instance from a complete byte array, so sceneCond starts as null before
     * merging.
     */
    public static SceneCondInfoChangedNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneCondInfoChangedNotification(), data);
    }

    public static SceneCondInfoChangedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new SceneCondInfoChangedNotification().mergeFrom(input);
    }
}
