/*
 * Holds a response carrying one optional int32 error code and converts it to and from the protobuf
 * wire format. Presence lives in bit 0 of bitField0_, separate from the value, so a set 0 is still
 * sent and an unset code writes nothing. writeTo and computeSerializedSize check that same bit so
 * the computed size matches the written bytes, and mergeFrom records the value and the bit
 * together.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifySceneResponse extends MessageNano {

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public ModifySceneResponse setErrorCode(int value) {
        this.errorCode_ = value;
        // Without this bit, writeTo would treat the assigned code as absent.
        this.bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public boolean hasErrorCode() {
        return (this.bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 error_code = 1;</code>
     */
    public ModifySceneResponse clearErrorCode() {
        this.errorCode_    = 0;
        // Clears only bit 0 of bitField0_; other bits stay.
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Returns a single shared zero-length array, built once under the shared lazy-init lock.
     */
    public static ModifySceneResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifySceneResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private int bitField0_;
    private int errorCode_;
    private static volatile ModifySceneResponse[] _emptyArray;

    public ModifySceneResponse() {
        clear();
    }

    public ModifySceneResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // -1 invalidates the cached serialized size so it is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((this.bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x00000001) != 0) {
            // A code of 2 costs one tag byte and one value byte, 2 in all; a negative code is
            // sign-extended to ten value bytes, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        return size;
    }

    @Override
    public ModifySceneResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with varint wire type, (1 << 3) | 0.
                case 8: {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 0x00000001;
                    continue;
                }
                default: {
                    // Unknown fields are skipped and discarded; false, as for an end-group tag,
                    // ends parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static ModifySceneResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than producing a
        // message.
        return MessageNano.mergeFrom(
                new ModifySceneResponse(), data);
    }

    public static ModifySceneResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new ModifySceneResponse()
                .mergeFrom(input);
    }
}
