/*
 * Decodes the body of a delete-scene-action reply as a DeleteSceneActionResponse. It extends the
 * plain ReadResponseMessage, not the notify subclass, so it keeps whatever isNotify the superclass
 * defines.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneActionResponse;

public class DeleteSceneActionResponseMessage extends ReadResponseMessage {

    public DeleteSceneActionResponseMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteSceneActionResponse(payload);
    }

    /**
     * Wraps the static parseFrom of the generated nano class, which builds a new message object on
     * each call.
     */
    public DeleteSceneActionResponse parseDeleteSceneActionResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteSceneActionResponse.parseFrom(data);
    }

}
