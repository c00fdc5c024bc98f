/*
 * Types a server reply as ModifySceneResponse. All construction work is done by
 * ReadResponseMessage, so this reply counts as unencrypted and not a notification.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneResponse;

/**
 * Reply wrapper; the payload decodes to ModifySceneResponse.
 */
public class ModifySceneReadMessage extends ReadResponseMessage<ModifySceneResponse> {

    public ModifySceneReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * An empty payload gives a ModifySceneResponse with default fields, and a malformed one
     * throws.
     */
    @Override
    public ModifySceneResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ModifySceneResponse.parseFrom(payload);
    }
}
