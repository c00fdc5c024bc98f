/*
 * Holds one reply message with four optional scalar fields and a repeated list of SceneActionInfo
 * entries, and converts it to and from the protobuf wire format through the nano runtime. Each
 * setter records presence in the shared bitField0_ mask. writeTo and computeSerializedSize emit
 * only fields whose bit is set, so an explicitly set zero is still sent while a cleared field is
 * not. mergeFrom reads tags until end of input, overwriting scalars and appending list entries to
 * whatever the instance already holds; parseFrom runs it on a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ListSceneActionResponse extends MessageNano
{

    /**
     * Presence mask: bit 0x1 errorCode_, 0x2 familyId_, 0x4 sceneId_, 0x8 actionType_; the value
     * fields alone cannot tell an unset field from one set to 0.
     */
    private int bitField0_;
    /**
     * Returns one shared zero-length array, built on first use under the runtime's shared
     * lazy-init lock; the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static ListSceneActionResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneActionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * volatile so a thread that sees a non-null value without taking the lock also sees the
     * finished array.
     */
    private static volatile ListSceneActionResponse[] _emptyArray;

    private int errorCode_;
    public int getErrorCode()
    {
        return errorCode_;
    }
    /**
     * The presence bit is set even for 0, so setErrorCode(0) makes writeTo emit tag 8 followed by
     * a zero byte, two bytes in all.
     */
    public ListSceneActionResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Zeroes the value and drops its bit, so hasErrorCode() turns false and the field leaves the
     * encoded output.
     */
    public ListSceneActionResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    private int familyId_;
    public int getFamilyId()
    {
        return familyId_;
    }
    public ListSceneActionResponse setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public ListSceneActionResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    private long sceneId_;
    public long getSceneId()
    {
        return sceneId_;
    }
    public ListSceneActionResponse setSceneId(long value) {
        sceneId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }
    public boolean hasSceneId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public ListSceneActionResponse clearSceneId() {
        sceneId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }
    private int actionType_;
    public int getActionType()
    {
        return actionType_;
    }
    public ListSceneActionResponse setActionType(int value) {
        actionType_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }
    public boolean hasActionType() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public ListSceneActionResponse clearActionType() {
        actionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }
    /**
     * Public and unguarded: callers may replace it or set it to null; writeTo and
     * computeSerializedSize skip a null array and null elements, and mergeFrom treats null as
     * empty.
     */
    public SceneActionInfo[] sceneActions;
    public ListSceneActionResponse() {
        clear();
    }
    /**
     * Resets every field and the presence mask; cachedSize = -1 marks the cached encoded size
     * stale so the next size request recomputes it.
     */
    public ListSceneActionResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        sceneId_ = 0L;
        actionType_ = 0;
        sceneActions = SceneActionInfo.emptyArray();
        cachedSize = -1;
        return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields go out in field-number order, each as its tag plus a varint; a negative int32
        // still costs ten value bytes because it is sign-extended to 64 bits.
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
            output.writeInt32(4, actionType_);
        }
        if (sceneActions != null && sceneActions.length > 0) {
            for (int i = 0; i < sceneActions.length; i++) {
                SceneActionInfo element = sceneActions[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
        // Must add exactly the fields writeTo writes, under the same checks, since a parent's
        // length prefix for this message comes from this value. Example: errorCode_ = 5 with only
        // bit 0x1 set gives computeInt32Size(1, 5) = 2.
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
                    .computeInt32Size(4, actionType_);
        }
        if (sceneActions != null && sceneActions.length > 0) {
            for (int i = 0; i < sceneActions.length; i++) {
                SceneActionInfo element = sceneActions[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(5, element);
                }
            }
        }
        return size;
    }
    @Override
    public ListSceneActionResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 8, 16, 24 and
            // 32 are fields 1 to 4 as varints, 42 is field 5 length-delimited (5 << 3 | 2), and 0
            // means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips an unrecognised field so extra fields do not stop decoding; a false
                    // result ends parsing at that tag.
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
                    actionType_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 42: {
                    // Counts the consecutive field-5 records ahead so the array grows once; new
                    // entries go after any already held, e.g. 2 held plus 3 read gives length 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = sceneActions == null ? 0 : sceneActions.length;
                    SceneActionInfo[] newArray = new SceneActionInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(sceneActions, 0, newArray, 0, i);
                    }
                    // Reads all but the last element, consuming the repeated tag 42 between them;
                    // the last is read without readTag because the outer loop reads the next tag
                    // itself.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new SceneActionInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new SceneActionInfo();
                    input.readMessage(newArray[i]);
                    sceneActions = newArray;
                    break;
                }
            }
        }
    }
    /**
     * Decodes a complete byte array into a new instance; malformed data is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static ListSceneActionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListSceneActionResponse(), data);
    }
    /**
     * Unlike the byte-array overload, this one lets a plain IOException from the stream propagate.
     */
    public static ListSceneActionResponse parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ListSceneActionResponse().mergeFrom(input);
    }
}
