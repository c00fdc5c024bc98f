/*
 * Types a server reply as ModifySceneCondResponse. The header and body pass straight to
 * ReadResponseMessage, whose defaults leave isNotify and isEncrypted false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneCondResponse;

/**
 * Reply wrapper; the payload decodes to ModifySceneCondResponse.
 */
public class ModifySceneCondReadMessage extends ReadResponseMessage<ModifySceneCondResponse> {

    public ModifySceneCondReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call builds a new object, and bad bytes surface as InvalidProtocolBufferNanoException
     * to the caller.
     */
    @Override
    public ModifySceneCondResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ModifySceneCondResponse.parseFrom(payload);
    }
}
