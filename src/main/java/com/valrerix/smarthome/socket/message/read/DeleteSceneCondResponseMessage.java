/*
 * Decodes a delete-scene-cond reply payload into DeleteSceneCondResponse, with the framing values
 * going unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneCondResponse;

public class DeleteSceneCondResponseMessage extends ReadResponseMessage {

    public DeleteSceneCondResponseMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Overrides the superclass hook and returns the typed result widened to MessageNano.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteSceneCondResponse(payload);
    }

    /**
     * An empty array decodes to a message with every field at its default, because a protobuf body
     * with no fields is valid.
     */
    public DeleteSceneCondResponse parseDeleteSceneCondResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteSceneCondResponse.parseFrom(data);
    }

}
