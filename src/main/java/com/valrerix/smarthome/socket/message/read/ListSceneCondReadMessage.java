/*
 * Holds one incoming reply whose body decodes to ListSceneCondResponse, and the constructor only
 * forwards its arguments to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneCondResponse;

/**
 * Reply wrapper; the payload decodes to ListSceneCondResponse.
 */
public class ListSceneCondReadMessage extends ReadResponseMessage<ListSceneCondResponse> {

    public ListSceneCondReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Empty input yields a response with default fields, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ListSceneCondResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListSceneCondResponse.parseFrom(payload);
    }
}
