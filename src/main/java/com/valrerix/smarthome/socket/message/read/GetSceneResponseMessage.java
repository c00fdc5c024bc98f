/*
 * Holds one incoming reply whose body decodes to GetSceneResponse, and the constructor just
 * forwards its arguments to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneResponse;

/**
 * Reply wrapper; the payload decodes to GetSceneResponse.
 */
public class GetSceneResponseMessage extends ReadResponseMessage<GetSceneResponse> {

    public GetSceneResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Malformed bytes make the nano decoder throw InvalidProtocolBufferNanoException.
     */
    @Override
    public GetSceneResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetSceneResponse.parseFrom(payload);
    }
}
