/*
 * Holds an optional int32 error code (field 1) and a list of SceneInfo messages (field 2), and
 * converts it to and from the protocol buffer wire format. setErrorCode records presence in
 * bitField0_, and writeTo and computeSerializedSize both read that bit and the scenes array, so
 * the size they report matches the bytes written. mergeFrom reads tags until the input ends,
 * overwriting the error code and appending scenes. The parseFrom methods merge into a fresh
 * instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class ListSceneResponse extends
        com.google.protobuf.nano.MessageNano {

    private static volatile ListSceneResponse[] _emptyArray;
    /**
     * Returns one shared zero-length array. The volatile field and the second null check inside
     * the library's lock make every caller get the same instance, even when first calls race.
     */
    public static ListSceneResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListSceneResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // Presence bits of the optional fields
    private int bitField0_;

    // optional int32 errorCode = 1;
    private int errorCode_;
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        return errorCode_;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSceneResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSceneResponse clearErrorCode() {
        errorCode_ = 0;
        // Clearing the bit makes writeTo and computeSerializedSize skip field 1, even though 0 is
        // stored.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // repeated .SceneInfo scenes = 2;
    public com.valrerix.smarthome.socket.entity.nano.SceneInfo[] scenes;

    public ListSceneResponse() {
        clear();
    }

    /**
     * Resets to the state of a new instance. A cachedSize of -1 marks the stored size as stale, so
     * the next size query recomputes it.
     */
    public com.valrerix.smarthome.socket.entity.nano.ListSceneResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        scenes = com.valrerix.smarthome.socket.entity.nano.SceneInfo.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Presence decides output, not the value, so setErrorCode(0) still writes field 1.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if (scenes != null && scenes.length > 0) {
            for (int i = 0; i < scenes.length; i++) {
                com.valrerix.smarthome.socket.entity.nano.SceneInfo element = scenes[i];
                // Null slots are skipped here and in computeSerializedSize alike, which keeps the
                // two in step.
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must count exactly what writeTo emits. Example: errorCode 5 adds computeInt32Size(1, 5)
        // = 1 tag byte + 1 value byte = 2.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if (scenes != null && scenes.length > 0) {
            for (int i = 0; i < scenes.length; i++) {
                com.valrerix.smarthome.socket.entity.nano.SceneInfo element = scenes[i];
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public com.valrerix.smarthome.socket.entity.nano.ListSceneResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which ends the merge.
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped. A false return stops the merge and keeps what was
                    // read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later occurrence
                // overwrites an earlier one.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). getRepeatedFieldArrayLength
                // counts the run of consecutive field-2 entries, so the array grows once per run
                // rather than once per element.
                case 18: {
                    int arrayLength = com.google.protobuf.nano.WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    // Existing scenes are kept and new ones appended. Example: with 2 held and a
                    // run of 3, newArray has 5 slots, and indexes 2 to 4 are filled.
                    int i = scenes == null ? 0 : scenes.length;
                    com.valrerix.smarthome.socket.entity.nano.SceneInfo[] newArray =
                            new com.valrerix.smarthome.socket.entity.nano.SceneInfo[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(scenes, 0, newArray, 0, i);
                    }
                    // Each element except the last also consumes the following tag, which the
                    // count guarantees is another 18. The last one leaves the next tag for the
                    // outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new com.valrerix.smarthome.socket.entity.nano.SceneInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new com.valrerix.smarthome.socket.entity.nano.SceneInfo();
                    input.readMessage(newArray[i]);
                    scenes = newArray;
                    break;
                }
            }
        }
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSceneResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Wraps the bytes in an input buffer and merges them. Malformed data raises
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new com.valrerix.smarthome.socket.entity.nano.ListSceneResponse(), data);
    }

    public static com.valrerix.smarthome.socket.entity.nano.ListSceneResponse parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream's current position until end of input or until parseUnknownField
        // stops the merge.
        return new com.valrerix.smarthome.socket.entity.nano.ListSceneResponse().mergeFrom(input);
    }
}
