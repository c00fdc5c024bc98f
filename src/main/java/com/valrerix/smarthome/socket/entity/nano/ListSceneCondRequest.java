/*
 * Carries a request message with three optional scalar fields, familyId_, sceneId_ and condType_,
 * and encodes or decodes it with the protobuf nano runtime. Setters mark presence in bitField0_,
 * and writeTo and computeSerializedSize both consult those bits, so only fields that were set,
 * including ones set to zero, are sent. mergeFrom walks the input tag by tag and overwrites each
 * field it finds; parseFrom applies it to a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListSceneCondRequest extends MessageNano
{

    /**
     * Bit 0x1 familyId_, 0x2 sceneId_, 0x4 condType_; the order differs from the response class,
     * whose bits start with errorCode_.
     */
    private int bitField0_;
    /**
     * Lazily creates one shared zero-length array, double-checked under the nano runtime's shared
     * lock and published through the volatile field.
     */
    public static ListSceneCondRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneCondRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private static volatile ListSceneCondRequest[] _emptyArray;

    private int familyId_;
    public int getFamilyId()
    {
        return familyId_;
    }
    public ListSceneCondRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ListSceneCondRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    private long sceneId_;
    public long getSceneId()
    {
        return sceneId_;
    }
    /**
     * sceneId_ is int64 on the wire: setSceneId(1L) encodes as tag 16 then one value byte, while
     * any negative value needs ten value bytes.
     */
    public ListSceneCondRequest setSceneId(long value) {
        sceneId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ListSceneCondRequest clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    private int condType_;
    public int getCondType()
    {
        return condType_;
    }
    public ListSceneCondRequest setCondType(int value) {
        condType_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasCondType() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ListSceneCondRequest clearCondType() {
        condType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public ListSceneCondRequest() {
        clear();
    }

    /**
     * cachedSize = -1 discards any size cached before the reset, which would otherwise no longer
     * match the cleared fields.
     */
    public ListSceneCondRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        condType_ = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Only fields whose bit is set are written, in field-number order; an instance fresh from
        // the constructor encodes to zero bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, sceneId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, condType_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must match writeTo field for field; e.g. familyId_ = 300 set alone gives 1 tag byte plus
        // 2 varint bytes, a size of 3.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, sceneId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, condType_);
        }
        return size;
    }

    @Override
    public ListSceneCondRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; 0 is end of input. A
            // field seen twice keeps the last value read.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // An unknown field is skipped; a false result from the helper ends parsing and
                    // returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    sceneId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    condType_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance, reporting malformed input as
     * InvalidProtocolBufferNanoException.
     */
    public static ListSceneCondRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListSceneCondRequest(), data);
    }

    public static ListSceneCondRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListSceneCondRequest().mergeFrom(input);
    }
}
