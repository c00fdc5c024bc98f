/*
 * Turns one incoming reply body into a GetSceneActionResponse, and the constructor only forwards
 * the header fields and bytes to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneActionResponse;

/**
 * Reply wrapper; the payload decodes to GetSceneActionResponse.
 */
public class GetSceneActionResponseMessage extends ReadResponseMessage<GetSceneActionResponse> {

    public GetSceneActionResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the whole array with the nano parser, and malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public GetSceneActionResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetSceneActionResponse.parseFrom(payload);
    }
}
