/*
 * Holds an optional 32-bit family id and optional 64-bit scene id and scene condition id, written
 * as varint fields 1, 2 and 3. Presence is tracked per field in bitField0_ using bits 1, 2 and 4
 * respectively. Setters and mergeFrom set a bit, the clear methods unset it, and serialization and
 * sizing read the same bits. As a result, only fields that were set or parsed reach the wire, even
 * when their value is 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneCondRequest extends MessageNano {
    private static volatile GetSceneCondRequest[] _emptyArray;
    private int bitField0_;
    private int familyId_;
    /**
     * Declared before sceneId_ but serialized after it as field 3; writeTo fixes the wire order.
     */
    private long sceneCondId_;
    private long sceneId_;

    public static GetSceneCondRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneCondRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetSceneCondRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneCondRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public GetSceneCondRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetSceneCondRequest clearSceneId() {
        this.sceneId_ = 0;
        // -3 is ~2, so only the scene id bit is dropped; for example 0b011 becomes 0b001.
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneCondId() {
        return this.sceneCondId_;
    }

    public GetSceneCondRequest setSceneCondId(long value) {
        this.sceneCondId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneCondId() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetSceneCondRequest clearSceneCondId() {
        this.sceneCondId_ = 0;
        // -5 is ~4, so only the scene condition id bit is dropped.
        this.bitField0_ &= -5;
        return this;
    }

    public GetSceneCondRequest() {
        clear();
    }

    public GetSceneCondRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneCondId_ = 0;
        // Marks the cached size as unknown so it is recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Varint encoding means small positive ids take few bytes, while any negative id takes
            // ten.
            output.writeInt64(3, this.sceneCondId_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Early return is equivalent to adding, because field 3 is the last one checked.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneCondId_);
        }
        return size;
    }

    public GetSceneCondRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.familyId_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag == 16) {
                    this.sceneId_ = input.readInt64();
                    this.bitField0_ |= 2;
                } else if (tag == 24) {
                    this.sceneCondId_ = input.readInt64();
                    this.bitField0_ |= 4;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetSceneCondRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneCondRequest(), data);
    }

    /**
     * Parses into a new instance until the stream ends or a skip reports false.
     */
    public static GetSceneCondRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetSceneCondRequest().mergeFrom(input);
    }
}
