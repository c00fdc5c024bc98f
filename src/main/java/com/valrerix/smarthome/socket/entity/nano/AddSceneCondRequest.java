/*
 * Wraps one optional SceneCondInfo as field 1 of a protobuf-nano message for an
 * add-scene-condition request. The public field itself marks presence: null means absent. writeTo
 * and computeSerializedSize skip it when null, and mergeFrom creates it on first sight and merges
 * further occurrences into the same object.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneCondRequest extends MessageNano {
    private static volatile AddSceneCondRequest[] _emptyArray;

    /**
     * Set directly by callers; leaving it null sends an empty message.
     */
    public SceneCondInfo sceneCond;

    public static AddSceneCondRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneCondRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AddSceneCondRequest() {
        clear();
    }

    public AddSceneCondRequest clear() {
        sceneCond = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (sceneCond != null) {
            // The length prefix is taken from the nested message's cached size, so sizes must be
            // computed after its last change, as getSerializedSize does, before writing.
            output.writeMessage(1, sceneCond);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sceneCond != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(1, sceneCond);
        }
        return size;
    }

    @Override
    public AddSceneCondRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Ends when readTag returns 0 at end of input, or when skipping an unknown field
            // returns false.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                case 10: {
                    // An existing instance is reused, so a repeated field 1 or a second mergeFrom
                    // call merges into it instead of replacing it.
                    if (sceneCond == null) {
                        sceneCond = new SceneCondInfo();
                    }
                    input.readMessage(sceneCond);
                    break;
                }
            }
        }
    }

    public static AddSceneCondRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneCondRequest(), data);
    }

    public static AddSceneCondRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneCondRequest().mergeFrom(input);
    }
}
