/*
 * Binds ReadResponseMessage to the BindPushTokenResponse type and overrides its parse step with
 * the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.BindPushTokenResponse;

/**
 * Reply wrapper; the payload decodes to BindPushTokenResponse.
 */
public class BindPushTokenResponseMessage extends ReadResponseMessage<BindPushTokenResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public BindPushTokenResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public BindPushTokenResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return BindPushTokenResponse.parseFrom(payload);
    }
}
