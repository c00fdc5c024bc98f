/*
 * Turns one incoming reply body into a ModifyApplianceResponse, and the constructor only passes
 * its arguments on to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceResponse;

/**
 * Reply wrapper; the payload decodes to ModifyApplianceResponse.
 */
public class ModifyApplianceReadMessage extends ReadResponseMessage<ModifyApplianceResponse> {

    public ModifyApplianceReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the full array with the nano parser, and invalid input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ModifyApplianceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ModifyApplianceResponse.parseFrom(payload);
    }
}
