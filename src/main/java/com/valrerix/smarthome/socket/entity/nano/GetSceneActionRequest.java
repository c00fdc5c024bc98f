/*
 * Holds an optional 32-bit family id and optional 64-bit scene id and scene action id, encoded as
 * varint fields 1, 2 and 3. Each field's presence is one bit of bitField0_: 1 for family id, 2 for
 * scene id, 4 for scene action id. Setters and mergeFrom raise the bit, and the clear methods drop
 * it. writeTo and computeSerializedSize test the same bits, so the bytes written and the size
 * reported cover the same fields, emitted in field-number order.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneActionRequest extends MessageNano {
    private static volatile GetSceneActionRequest[] _emptyArray;
    private int bitField0_;
    private int familyId_;
    /**
     * Declaration order here differs from field numbers; the order on the wire comes from writeTo,
     * not from these declarations.
     */
    private long sceneActionId_;
    private long sceneId_;

    public static GetSceneActionRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneActionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public GetSceneActionRequest setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneActionRequest clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public GetSceneActionRequest setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetSceneActionRequest clearSceneId() {
        this.sceneId_ = 0;
        // -3 is ~2, clearing only the scene id bit; for example 0b111 becomes 0b101.
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneActionId() {
        return this.sceneActionId_;
    }

    public GetSceneActionRequest setSceneActionId(long value) {
        this.sceneActionId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneActionId() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetSceneActionRequest clearSceneActionId() {
        this.sceneActionId_ = 0;
        // -5 is ~4, clearing only the scene action id bit.
        this.bitField0_ &= -5;
        return this;
    }

    public GetSceneActionRequest() {
        clear();
    }

    public GetSceneActionRequest clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneActionId_ = 0;
        // Invalidates the size the base class caches after a size query, since every field has
        // just changed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // Int64 is written as a plain varint, so a negative id takes ten bytes on the wire.
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneActionId_);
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
            // Returning early is the same as adding and falling through, because this is the last
            // field checked.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneActionId_);
        }
        return size;
    }

    public GetSceneActionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.sceneActionId_ = input.readInt64();
                    this.bitField0_ |= 4;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetSceneActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneActionRequest(), data);
    }

    /**
     * Reads into a fresh instance until the stream ends or a skip reports false.
     */
    public static GetSceneActionRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetSceneActionRequest().mergeFrom(input);
    }
}
