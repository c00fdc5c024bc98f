/*
 * Binds ReadResponseMessage to the AddSceneResponse type and overrides its parse step with the
 * generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneResponse;

/**
 * Reply wrapper; the payload decodes to AddSceneResponse.
 */
public class AddSceneResponseMessage extends ReadResponseMessage<AddSceneResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public AddSceneResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AddSceneResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return AddSceneResponse.parseFrom(payload);
    }
}
