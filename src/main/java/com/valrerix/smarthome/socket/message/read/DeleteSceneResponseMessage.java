/*
 * Decodes a delete-scene reply into a DeleteSceneResponse. parse forwards to
 * parseDeleteSceneResponse, which calls the generated parseFrom.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneResponse;

public class DeleteSceneResponseMessage extends ReadResponseMessage {

    /**
     * Forwards all six frame values unchanged. The declared exception mirrors the superclass
     * constructor, so callers must catch or rethrow it.
     */
    public DeleteSceneResponseMessage(int header, int protoVersion,
                                      Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteSceneResponse(payload);
    }

    public DeleteSceneResponse parseDeleteSceneResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteSceneResponse.parseFrom(data);
    }

}
