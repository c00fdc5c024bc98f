/*
 * Turns one incoming reply body into a ListSceneResponse, passing the header values and raw bytes
 * unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneResponse;

/**
 * Reply wrapper; the payload decodes to ListSceneResponse.
 */
public class ListSceneReadMessage extends ReadResponseMessage<ListSceneResponse> {

    public ListSceneReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Malformed bytes make the nano decoder throw InvalidProtocolBufferNanoException.
     */
    @Override
    public ListSceneResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListSceneResponse.parseFrom(payload);
    }
}
