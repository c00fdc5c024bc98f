/*
 * Models a reply with four optional scalar fields and a repeated list of SceneCondInfo entries,
 * encoded and decoded with the protobuf nano runtime. Setters and clearers keep the bitField0_
 * presence mask in step with the values, and both writeTo and computeSerializedSize read that
 * mask, so the two must list the same fields under the same checks. mergeFrom loops over tags,
 * overwriting scalars and appending condition entries to the existing array, until input ends.
 * parseFrom wraps it around a new, cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListSceneCondResponse extends MessageNano
{


    /**
     * Presence bits: 0x1 errorCode_, 0x2 familyId_, 0x4 sceneId_, 0x8 condType_; note condType_
     * uses 0x8 here but 0x4 in the request class.
     */
    private int bitField0_;
    /**
     * Hands out one shared zero-length array, created once under InternalNano.LAZY_INIT_LOCK with
     * a second null check so concurrent first callers do not each allocate.
     */
    public static ListSceneCondResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneCondResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    private static volatile ListSceneCondResponse[] _emptyArray;

    private int errorCode_;
    public int getErrorCode()
    {
        return errorCode_;
    }
    /**
     * Marks presence even for 0, so after setErrorCode(0) hasErrorCode() is true and the zero is
     * encoded.
     */
    public ListSceneCondResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ListSceneCondResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    private int familyId_;
    public int getFamilyId()
    {
        return familyId_;
    }
    public ListSceneCondResponse setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ListSceneCondResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    private long sceneId_;
    public long getSceneId()
    {
        return sceneId_;
    }
    public ListSceneCondResponse setSceneId(long value) {
        sceneId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasSceneId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ListSceneCondResponse clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    private int condType_;
    public int getCondType()
    {
        return condType_;
    }
    public ListSceneCondResponse setCondType(int value) {
        condType_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    public boolean hasCondType() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Restores the default and clears bit 0x8, so condType_ is omitted from the next encoding.
     */
    public ListSceneCondResponse clearCondType() {
        condType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    /**
     * Public, so callers fill or replace it directly; null and null elements are tolerated by
     * writeTo and computeSerializedSize, which simply skip them.
     */
    public SceneCondInfo[] sceneConds;
    public ListSceneCondResponse() {
        clear();
    }

    /**
     * Puts the shared empty array back rather than null and sets cachedSize to -1 so a stale
     * encoded size is not reused.
     */
    public ListSceneCondResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        condType_ = 0;
        sceneConds = SceneCondInfo.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, sceneId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, condType_);
        }
        // Each non-null condition is written as its own field-5 record with a length prefix, so a
        // list of three produces three tag-42 entries.
        if (sceneConds != null && sceneConds.length > 0) {
            for (int i = 0; i < sceneConds.length; i++) {
                SceneCondInfo element = sceneConds[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term mirrors a write in writeTo; for one SceneCondInfo whose own size is 4,
        // computeMessageSize(5, element) adds 1 tag byte, 1 length byte and 4 body bytes, 6 in
        // all.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(3, sceneId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, condType_);
        }
        if (sceneConds != null && sceneConds.length > 0) {
            for (int i = 0; i < sceneConds.length; i++) {
                SceneCondInfo element = sceneConds[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    @Override
    public ListSceneCondResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag 8, 16, 24, 32 are fields 1 to 4 as varints and 42 is field 5 length-delimited;
            // tag 0 signals end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised fields are skipped; a false return stops parsing at that tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    sceneId_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    condType_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 42: {
                    // Looks ahead for how many tag-42 records follow in a row so the array is
                    // resized once, keeping any entries already present at the front.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = sceneConds == null ? 0 : sceneConds.length;
                    SceneCondInfo[] newArray = new SceneCondInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(sceneConds, 0, newArray, 0, i);
                    }
                    // Between elements the next repeated tag is consumed here; the final element
                    // skips that read so the outer loop's readTag sees the tag that follows the
                    // run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new SceneCondInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new SceneCondInfo();
                    input.readMessage(newArray[i]);
                    sceneConds = newArray;
                    break;
                }
            }
        }
    }

    /**
     * Decodes a full byte array into a new instance; malformed data becomes
     * InvalidProtocolBufferNanoException.
     */
    public static ListSceneCondResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListSceneCondResponse(), data);
    }

    /**
     * Reads from an existing stream into a new instance and lets any IOException from the stream
     * through.
     */
    public static ListSceneCondResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListSceneCondResponse().mergeFrom(input);
    }
}
