/*
 * Holds a request with an optional int32 mask and an optional nested SceneActionInfo, and converts
 * it to and from the protobuf wire format. Bit 0 of bitField0_ records whether mask is present,
 * while sceneAction counts as present when it is non-null. writeTo and computeSerializedSize test
 * the same conditions, so the size an enclosing message uses as a length prefix matches the bytes
 * written. mergeFrom reads tags until the input ends and fills the same fields.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifySceneActionRequest extends MessageNano {

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public int getMask() {
        return this.mask_;
    }

    /**
     * <code>optional int32 mask = 1;</code>
     */
    public ModifySceneActionRequest setMask(int value) {
        this.mask_ = value;
        // Setting the presence bit makes writeTo emit the field even when the value is 0; a zero
        // value alone does not mean absent.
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
    public ModifySceneActionRequest clearMask() {
        this.mask_    = 0;
        // Clears only bit 0, leaving any other bits of bitField0_ as they were.
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * <code>optional SceneActionInfo sceneAction = 2;</code>
     */
    public SceneActionInfo sceneAction;

    /**
     * Returns one shared zero-length array; the volatile field and the second null check inside
     * the lock stop two threads from each creating one.
     */
    public static ModifySceneActionRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifySceneActionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;
    private int mask_;
    private static volatile ModifySceneActionRequest[] _emptyArray;

    public ModifySceneActionRequest() {
        clear();
    }

    public ModifySceneActionRequest clear() {
        this.bitField0_ = 0;
        this.mask_    = 0;
        this.sceneAction = null;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // the reset.
        this.cachedSize  = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((this.bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, this.mask_);
        }
        if (this.sceneAction != null) {
            output.writeMessage(2, this.sceneAction);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x00000001) != 0) {
            // For example, mask 5 takes one tag byte and one value byte, 2 in all; a negative mask
            // is sign-extended to ten value bytes, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mask_);
        }
        if (this.sceneAction != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, this.sceneAction);
        }
        return size;
    }

    @Override
    public ModifySceneActionRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 when the input is exhausted, which ends the loop through case 0.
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
                // 18 is field 2 as a length-delimited message, (2 << 3) | 2; an existing
                // sceneAction is merged into rather than replaced, so repeated occurrences
                // combine.
                case 18: {
                    if (this.sceneAction == null) {
                        this.sceneAction = new SceneActionInfo();
                    }
                    input.readMessage(this.sceneAction);
                    continue;
                }
                default: {
                    // Unknown fields are skipped and not kept; a false result, as for an end-group
                    // tag, stops parsing with whatever was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static ModifySceneActionRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(
                new ModifySceneActionRequest(), data);
    }

    public static ModifySceneActionRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new ModifySceneActionRequest()
                .mergeFrom(input);
    }
}
