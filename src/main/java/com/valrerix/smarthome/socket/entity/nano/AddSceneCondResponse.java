/*
 * Carries the reply to an add-scene-condition call as a protobuf-nano message: an int error code
 * (field 1) and a long scene condition id (field 2), both optional. Presence lives in bitField0_,
 * which setters and mergeFrom raise, clear and the clearX methods lower, and writeTo and
 * computeSerializedSize check before emitting a field.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneCondResponse extends MessageNano {
    /**
     * Shared zero-length array; volatile so the lazily created instance is published safely.
     */
    private static volatile AddSceneCondResponse[] _emptyArray;

    /**
     * Bit 0x1 tracks the error code, bit 0x2 the scene condition id.
     */
    private int bitField0_;
    private int errorCode_;
    private long sceneCondId_;

    public static AddSceneCondResponse[] emptyArray() {
        // Checked once without the lock for speed and again inside it so only one array is ever
        // stored.
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneCondResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public AddSceneCondResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        // Setting 0 still raises the bit, so the zero is written and has-checks can tell it apart
        // from an unset field.
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public AddSceneCondResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getSceneCondId() {
        return sceneCondId_;
    }

    public AddSceneCondResponse setSceneCondId(long sceneCondId_) {
        this.sceneCondId_ = sceneCondId_;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneCondId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * Zeroes the value and drops its bit, removing the field from later output.
     */
    public AddSceneCondResponse clearSceneCondId() {
        sceneCondId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public AddSceneCondResponse() {
        clear();
    }

    public AddSceneCondResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        sceneCondId_ = 0L;
        // Invalidates the cached serialized size so it is recomputed on next use.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, sceneCondId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Example: sceneCondId_ 1 alone gives 2 bytes; an errorCode_ of -1 set as well costs
            // 11 more, since a negative int32 is sign-extended into a 10-byte varint.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, sceneCondId_);
        }
        return size;
    }

    @Override
    public AddSceneCondResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Parsed fields overwrite current values and OR in their bits; fields missing from the
        // input are left untouched.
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2 as a varint (2 << 3
                // | 0).
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    sceneCondId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    public static AddSceneCondResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneCondResponse(), data);
    }

    public static AddSceneCondResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneCondResponse().mergeFrom(input);
    }
}
