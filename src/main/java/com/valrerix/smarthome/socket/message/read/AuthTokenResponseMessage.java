/*
 * Binds ReadResponseMessage to the AuthTokenResponse type and overrides its parse step with the
 * generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenResponse;

/**
 * Reply wrapper; the payload decodes to AuthTokenResponse.
 */
public class AuthTokenResponseMessage extends ReadResponseMessage<AuthTokenResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public AuthTokenResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AuthTokenResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return AuthTokenResponse.parseFrom(payload);
    }
}
