/*
 * Decodes an incoming reply body into a GetSceneCondResponse, forwarding the header values and raw
 * bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneCondResponse;

/**
 * Reply wrapper; the payload decodes to GetSceneCondResponse.
 */
public class GetSceneCondResponseMessage extends ReadResponseMessage<GetSceneCondResponse> {

    public GetSceneCondResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * There is no intermediate helper: the nano decoder is called directly and throws
     * InvalidProtocolBufferNanoException on malformed bytes.
     */
    @Override
    public GetSceneCondResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetSceneCondResponse.parseFrom(payload);
    }
}
