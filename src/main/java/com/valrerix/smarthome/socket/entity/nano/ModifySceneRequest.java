/*
 * Holds a request with an optional nested SceneInfo as field 2 and an optional int32 mask as field
 * 12, and converts it to and from the protobuf wire format. scene counts as present when non-null,
 * while mask presence is kept in bit 0 of bitField0_. writeTo and computeSerializedSize use the
 * same conditions so the length an enclosing message computes matches the written bytes. mergeFrom
 * reads tags until end of input and fills the same fields.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifySceneRequest extends MessageNano {

    /**
     * <code>SceneInfo scene = 2;</code>
     */
    public SceneInfo scene;
    /**
     * <code>optional int32 mask = 12;</code>
     */
    public int getMask() {
        return this.mask_;
    }

    /**
     * <code>optional int32 mask = 12;</code>
     */
    public ModifySceneRequest setMask(int value) {
        this.mask_ = value;
        // The presence bit makes writeTo send mask even when the value is 0.
        this.bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 mask = 12;</code>
     */
    public boolean hasMask() {
        return (this.bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 mask = 12;</code>
     */
    public ModifySceneRequest clearMask() {
        this.mask_    = 0;
        // Clears only bit 0, leaving the other bits of bitField0_ as they were.
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Returns one shared zero-length array; the volatile field and the recheck inside the lock
     * prevent duplicate creation across threads.
     */
    public static ModifySceneRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifySceneRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;
    private int mask_;
    private static volatile ModifySceneRequest[] _emptyArray;

    public ModifySceneRequest() {
        clear();
    }

    public ModifySceneRequest clear() {
        this.bitField0_ = 0;
        this.mask_    = 0;
        this.scene    = null;
        // -1 marks the cached serialized size as stale after the reset.
        this.cachedSize  = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields are written in field-number order, scene (2) before mask (12).
        if (this.scene != null) {
            output.writeMessage(2, this.scene);
        }
        if ((this.bitField0_ & 0x00000001) != 0) {
            output.writeInt32(12, this.mask_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.scene != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, this.scene);
        }
        if ((this.bitField0_ & 0x00000001) != 0) {
            // Field 12's tag, 96, still fits in one byte, so mask 5 costs 2 bytes; a negative mask
            // is sign-extended to ten value bytes, giving 11.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(12, this.mask_);
        }
        return size;
    }

    @Override
    public ModifySceneRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 18 is field 2, length-delimited, (2 << 3) | 2; an existing scene is merged into
                // rather than replaced.
                case 18: {
                    if (this.scene == null) {
                        this.scene = new SceneInfo();
                    }
                    input.readMessage(this.scene);
                    continue;
                }
                // 96 is field 12 with varint wire type, (12 << 3) | 0.
                case 96: {
                    this.mask_ = input.readInt32();
                    this.bitField0_ |= 0x00000001;
                    continue;
                }
                default: {
                    // Unknown fields are skipped and dropped; a false result, as for an end-group
                    // tag, returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static ModifySceneRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(
                new ModifySceneRequest(), data);
    }

    public static ModifySceneRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new ModifySceneRequest()
                .mergeFrom(input);
    }
}
