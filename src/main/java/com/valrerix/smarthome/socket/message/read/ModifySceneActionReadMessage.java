/*
 * Types a server reply as ModifySceneActionResponse. The constructor forwards all header values
 * and the body to ReadResponseMessage, so isNotify and isEncrypted stay false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneActionResponse;

/**
 * Reply wrapper; the payload decodes to ModifySceneActionResponse.
 */
public class ModifySceneActionReadMessage extends ReadResponseMessage<ModifySceneActionResponse> {

    public ModifySceneActionReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the whole array into a fresh instance. Invalid protobuf bytes throw rather than
     * returning a partial message.
     */
    @Override
    public ModifySceneActionResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ModifySceneActionResponse.parseFrom(payload);
    }
}
