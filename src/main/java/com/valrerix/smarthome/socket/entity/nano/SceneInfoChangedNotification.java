/*
 * Carries a change notice made of an int mask and an optional nested SceneInfo, encoded as a
 * protobuf nano message. The mask has a presence bit in bitField0_, while the public scene field
 * counts as present whenever it is non-null. writeTo and computeSerializedSize test those same two
 * conditions, and mergeFrom hands the nested bytes to a SceneInfo through readMessage.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Inform the client that the scene has changed.
 */
public final class SceneInfoChangedNotification extends MessageNano {
    private static volatile SceneInfoChangedNotification[] _emptyArray;

    public static SceneInfoChangedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneInfoChangedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // int32 mask = 1;
    private int mask_;

    public int getMask() {
        return mask_;
    }

    public SceneInfoChangedNotification setMask(int value) {
        mask_ = value;
        // The bit records presence apart from value, so a mask of 0 that was set is still written
        // as field 1.
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasMask() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public SceneInfoChangedNotification clearMask() {
        mask_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // SceneInfo scene = 2;
    public SceneInfo scene;

    private int bitField0_;

    public SceneInfoChangedNotification() {
        clear();
    }

    public SceneInfoChangedNotification clear() {
        bitField0_ = 0;
        mask_ = 0;
        // Only the reference is dropped and the old SceneInfo is not cleared, so any object the
        // caller still holds stays untouched.
        scene = null;
        cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.mask_);
        }
        if (this.scene != null) {
            // Written under tag 18 with a length prefix taken from scene's own computed size,
            // followed by scene's fields.
            output.writeMessage(2, this.scene);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mask_);
        }
        if (this.scene != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.scene);
        }
        return size;
    }

    public SceneInfoChangedNotification mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // An existing scene is reused, so a second field-2 entry, or a scene attached
                    // before parsing, is merged into rather than replaced, and the caller's object
                    // changes in place.
                    if (scene == null) {
                        scene = new SceneInfo();
                    }
                    input.readMessage(scene);
                    break;
                }
            }
        }
    }

    /**
     * Builds a fresh notification from a complete byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static SceneInfoChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SceneInfoChangedNotification(), data);
    }

    public static SceneInfoChangedNotification parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new SceneInfoChangedNotification().mergeFrom(input);
    }
}
