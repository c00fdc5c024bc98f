/*
 * Binds ReadResponseMessage to the AddSceneActionResponse type and overrides its parse step with
 * the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneActionResponse;

/**
 * Reply wrapper; the payload decodes to AddSceneActionResponse.
 */
public class AddSceneActionResponseMessage extends ReadResponseMessage<AddSceneActionResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public AddSceneActionResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AddSceneActionResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return AddSceneActionResponse.parseFrom(payload);
    }
}
