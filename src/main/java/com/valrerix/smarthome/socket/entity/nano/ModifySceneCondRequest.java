/*
 * Holds a request with an optional int32 mask and an optional nested SceneCondInfo, and converts
 * it to and from the protobuf wire format. Bit 0 of bitField0_ tracks whether mask is present,
 * while sceneCond counts as present when non-null. writeTo and computeSerializedSize apply
 * identical conditions, so a length prefix computed by an enclosing message matches the bytes
 * written. mergeFrom consumes tags until end of input and fills the same two fields.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifySceneCondRequest extends MessageNano {

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public int getMask() {
        return this.mask_;
    }

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public ModifySceneCondRequest setMask(int value) {
        this.mask_ = value;
        // The presence bit makes writeTo send mask even when it is 0.
        this.bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public boolean hasMask() {
        return (this.bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public ModifySceneCondRequest clearMask() {
        this.mask_    = 0;
        // Clears only bit 0, so other presence bits are unaffected.
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * <code>optional SceneCondInfo sceneCond = 2;</code>
     */
    public SceneCondInfo sceneCond;

    /**
     * Returns one shared zero-length array; the volatile read and the recheck inside the lock keep
     * a second thread from creating another.
     */
    public static ModifySceneCondRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifySceneCondRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;
    private int mask_;
    private static volatile ModifySceneCondRequest[] _emptyArray;

    public ModifySceneCondRequest() {
        clear();
    }

    public ModifySceneCondRequest clear() {
        this.bitField0_ = 0;
        this.mask_    = 0;
        this.sceneCond = null;
        // -1 marks the cached size as stale after the reset.
        this.cachedSize  = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in field-number order, mask (1) before sceneCond (2).
        if ((this.bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, this.mask_);
        }
        if (this.sceneCond != null) {
            output.writeMessage(2, this.sceneCond);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x00000001) != 0) {
            // For example, mask 7 takes one tag byte and one value byte, 2 in all; a negative mask
            // is sign-extended to ten value bytes, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mask_);
        }
        if (this.sceneCond != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, this.sceneCond);
        }
        return size;
    }

    @Override
    public ModifySceneCondRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with varint wire type, (1 << 3) | 0.
                case 8: {
                    this.mask_ = input.readInt32();
                    this.bitField0_ |= 0x00000001;
                    continue;
                }
                // 18 is field 2, length-delimited, (2 << 3) | 2; an existing sceneCond is merged
                // into, not replaced, so repeated occurrences combine.
                case 18: {
                    if (this.sceneCond == null) {
                        this.sceneCond = new SceneCondInfo();
                    }
                    input.readMessage(this.sceneCond);
                    continue;
                }
                default: {
                    // Unknown fields are skipped and dropped; a false result, as for an end-group
                    // tag, returns what was parsed so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static ModifySceneCondRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(
                new ModifySceneCondRequest(), data);
    }

    public static ModifySceneCondRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new ModifySceneCondRequest()
                .mergeFrom(input);
    }
}
