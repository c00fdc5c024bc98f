/*
 * Represents a request message with three optional scalar fields, familyId_, sceneIdBegin_ and
 * sceneCnt_, serialised with the protobuf nano runtime. Each setter flags its field in bitField0_;
 * writeTo and computeSerializedSize send and count only flagged fields, so a field set to 0 is
 * still transmitted while an untouched one is not. mergeFrom reads tags until end of input and
 * overwrites any field it meets; parseFrom runs it on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * <pre>
 * ListSceneRequest	查询情景列表请求
 * </pre>
 */
public final class ListSceneRequest extends MessageNano
{

    /**
     * Bit 0x1 familyId_, 0x2 sceneIdBegin_, 0x4 sceneCnt_; a value alone cannot show whether it
     * was set to 0 or never set.
     */
    private int bitField0_;
    /**
     * Builds the shared zero-length array once, under the runtime's shared lock, with a second
     * check so racing threads do not both create it.
     */
    public static ListSceneRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    private static volatile ListSceneRequest[] _emptyArray;

    private int familyId_;
    public int getFamilyId()
    {
        return familyId_;
    }
    public ListSceneRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public ListSceneRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    private long sceneIdBegin_;
    public long getSceneIdBegin()
    {
        return sceneIdBegin_;
    }
    /**
     * sceneIdBegin_ is int64 on the wire; setSceneIdBegin(127L) costs 1 tag byte plus 1 value
     * byte, and 128L needs 2 value bytes.
     */
    public ListSceneRequest setSceneIdBegin(long value) {
        sceneIdBegin_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasSceneIdBegin() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public ListSceneRequest clearSceneIdBegin() {
        sceneIdBegin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    private int sceneCnt_;
    public int getSceneCnt()
    {
        return sceneCnt_;
    }
    public ListSceneRequest setSceneCnt(int value) {
        sceneCnt_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasSceneCnt() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * Zeroes the count and drops bit 0x4, so hasSceneCnt() turns false and the field is left out
     * of the encoding.
     */
    public ListSceneRequest clearSceneCnt() {
        sceneCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    public ListSceneRequest() {
        clear();
    }
    /**
     * Resets values and presence bits together; cachedSize = -1 forces the next size query to
     * recompute instead of using a stale figure.
     */
    public ListSceneRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        sceneIdBegin_ = 0L;
        sceneCnt_ = 0;
        cachedSize = -1;
        return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in field-number order and only when flagged, so a freshly constructed
        // request encodes to zero bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, sceneIdBegin_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, sceneCnt_);
        }
        super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo; with familyId_ = 1 and sceneCnt_ = 10 set, the result is 2 + 2 = 4
        // bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, sceneIdBegin_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, sceneCnt_);
        }
        return size;
    }
    @Override
    public ListSceneRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; 0 marks end of input,
            // and a repeated field keeps the last value read.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false return ends parsing with what has been
                    // read so far.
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
                    sceneIdBegin_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    sceneCnt_ = input.readInt32();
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
    public static ListSceneRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListSceneRequest(), data);
    }
    public static ListSceneRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListSceneRequest().mergeFrom(input);
    }
}
