/*
 * Turns the body of one incoming reply into a GetEzTokenResponse, and the constructor only
 * forwards its arguments to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetEzTokenResponse;

/**
 * Reply wrapper; the payload decodes to GetEzTokenResponse.
 */
public class GetEzTokenResponseMessage extends ReadResponseMessage<GetEzTokenResponse> {

    public GetEzTokenResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * No helper sits between this override and the nano decoder, and malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public GetEzTokenResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetEzTokenResponse.parseFrom(payload);
    }
}
