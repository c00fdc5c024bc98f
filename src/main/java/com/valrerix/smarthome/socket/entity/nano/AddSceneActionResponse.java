/*
 * Carries the reply to an add-scene-action call as a protobuf-nano message with two optional
 * scalars: an int error code as field 1 and a long scene action id as field 2. Setters and
 * mergeFrom raise bits in bitField0_, and writeTo and computeSerializedSize read the same bits, so
 * only fields that were set or parsed reach the wire.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneActionResponse extends MessageNano {
    /**
     * Zero-length array handed to every emptyArray caller; volatile so other threads see the array
     * built under the lock.
     */
    private static volatile AddSceneActionResponse[] _emptyArray;

    /**
     * Presence bits: 0x1 marks the error code, 0x2 the scene action id.
     */
    private int bitField0_;
    private int errorCode_;
    private long sceneActionId_;

    /**
     * Double-checked lazy init: the unlocked test skips the lock once the array exists, and the
     * second test under the lock stops two threads from both creating one.
     */
    public static AddSceneActionResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneActionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public AddSceneActionResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        // The bit is raised even for 0, so a zero error code that was set explicitly is still
        // written and hasErrorCode reports true.
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public AddSceneActionResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getSceneActionId() {
        return sceneActionId_;
    }

    public AddSceneActionResponse setSceneActionId(long sceneActionId_) {
        this.sceneActionId_ = sceneActionId_;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneActionId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public AddSceneActionResponse clearSceneActionId() {
        sceneActionId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public AddSceneActionResponse() {
        clear();
    }

    public AddSceneActionResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        sceneActionId_ = 0L;
        // -1 marks the cached size as unknown, so the next size query recomputes it.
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
            output.writeInt64(2, sceneActionId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: errorCode_ 5 and sceneActionId_ 300, both set, add 2 bytes (tag plus one varint
        // byte) and 3 bytes (tag plus two varint bytes), 5 in total.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, sceneActionId_);
        }
        return size;
    }

    @Override
    public AddSceneActionResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Loops until readTag returns 0 at end of input; fields absent from the input keep their
        // earlier values, since bits are only ORed in.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips an unrecognised field without keeping it; a false result ends parsing
                    // with whatever was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 below is field 2 the
                // same way.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    sceneActionId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    public static AddSceneActionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneActionResponse(), data);
    }

    public static AddSceneActionResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneActionResponse().mergeFrom(input);
    }
}
