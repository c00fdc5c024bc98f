/*
 * Wraps one nested SceneActionInfo message as field 1 and encodes and decodes it in protobuf
 * binary form. Presence here means the field is non-null rather than a bit being set, so writeTo
 * and computeSerializedSize both skip it when it is null. mergeFrom creates the nested message on
 * first sight and then decodes into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddSceneActionRequest extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library lock and published through the
     * volatile field.
     */
    private static volatile AddSceneActionRequest[] _emptyArray;

    public static AddSceneActionRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddSceneActionRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Public and nullable; null means absent, and nothing is written for it.
     */
    public SceneActionInfo sceneAction;

    public AddSceneActionRequest() {
        clear();
    }

    public AddSceneActionRequest clear() {
        // Drops the nested message reference; cachedSize -1 makes the next size query recount.
        sceneAction = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (sceneAction != null) {
            output.writeMessage(1, sceneAction);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sceneAction != null) {
            // Counts the tag, the length prefix and the nested message's own size; must mirror the
            // null check in writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(1, sceneAction);
        }
        return size;
    }

    @Override
    public AddSceneActionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. An existing sceneAction is reused, so
                // decoded fields merge into it instead of replacing the whole message, and a
                // second occurrence in the input merges again.
                case 10: {
                    if (sceneAction == null) {
                        sceneAction = new SceneActionInfo();
                    }
                    input.readMessage(sceneAction);
                    break;
                }
                default: {
                    // Other fields are skipped and dropped; a false result from an end-group tag
                    // stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AddSceneActionRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddSceneActionRequest(), data);
    }

    public static AddSceneActionRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AddSceneActionRequest().mergeFrom(input);
    }
}
