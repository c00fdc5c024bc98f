/*
 * Wraps one optional SceneInfo as field 1 of a protobuf-nano message for an add-scene request. A
 * null field means absent: writeTo and computeSerializedSize leave it out, and mergeFrom builds it
 * only when field 1 arrives.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneRequest extends MessageNano {
    private static volatile AddSceneRequest[] _emptyArray;

    /**
     * Public and nullable; callers assign it directly before serializing.
     */
    public SceneInfo scene;

    public static AddSceneRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AddSceneRequest() {
        clear();
    }

    public AddSceneRequest clear() {
        scene = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (scene != null) {
            // Writes tag, length prefix and nested bytes; the prefix comes from the nested
            // message's cached size, so sizes are computed first, as getSerializedSize does.
            output.writeMessage(1, scene);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds tag, length varint and the nested message's size, all recomputed here.
        if (scene != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(1, scene);
        }
        return size;
    }

    @Override
    public AddSceneRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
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
                    // Reuses any existing SceneInfo, so several field 1 entries merge into one
                    // object.
                    if (scene == null) {
                        scene = new SceneInfo();
                    }
                    input.readMessage(scene);
                    break;
                }
            }
        }
    }

    public static AddSceneRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneRequest(), data);
    }

    public static AddSceneRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneRequest().mergeFrom(input);
    }
}
