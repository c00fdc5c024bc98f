/*
 * Binds ReadResponseMessage to the AddSceneCondResponse type and overrides its parse step with the
 * generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneCondResponse;

/**
 * Reply wrapper; the payload decodes to AddSceneCondResponse.
 */
public class AddSceneCondResponseMessage extends ReadResponseMessage<AddSceneCondResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public AddSceneCondResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AddSceneCondResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return AddSceneCondResponse.parseFrom(payload);
    }
}
