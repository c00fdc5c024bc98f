/*
 * Carries the reply to an add-scene call as a protobuf-nano message with an optional int error
 * code (field 1) and an optional long scene id (field 2). Setters, clearX methods and mergeFrom
 * keep bitField0_ in step with which fields are present, and writeTo and computeSerializedSize
 * emit exactly the fields whose bit is raised, in field-number order.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneResponse extends MessageNano {
    /**
     * One zero-length array shared by all emptyArray callers; volatile for safe publication.
     */
    private static volatile AddSceneResponse[] _emptyArray;

    /**
     * 0x1 means the error code is present, 0x2 the scene id.
     */
    private int bitField0_;
    private int errorCode_;
    private long sceneId_;

    public static AddSceneResponse[] emptyArray() {
        // Double-checked locking on the library's shared lock, so the array is built at most once.
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public AddSceneResponse setErrorCode(int errorCode_) {
        this.errorCode_ = errorCode_;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public AddSceneResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getSceneId() {
        return sceneId_;
    }

    public AddSceneResponse setSceneId(long sceneId_) {
        this.sceneId_ = sceneId_;
        // Marks presence even when the id is 0, so the zero is serialized.
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public AddSceneResponse clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public AddSceneResponse() {
        clear();
    }

    public AddSceneResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        sceneId_ = 0L;
        // -1 tells the base class the cached size is stale and must be recomputed.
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
            output.writeInt64(2, sceneId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // Example: errorCode_ 0 and sceneId_ 128, both set, add 2 bytes for field 1 and 3 for
            // field 2 (128 needs two varint bytes), 5 in total.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, sceneId_);
        }
        return size;
    }

    @Override
    public AddSceneResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until readTag returns 0; a tag seen twice keeps the last value read.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped and not kept; a false result stops parsing early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2 as a varint.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    sceneId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
            }
        }
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static AddSceneResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneResponse(), data);
    }

    public static AddSceneResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneResponse().mergeFrom(input);
    }
}
