/*
 * Turns one incoming reply body into a LearnApplianceCmdResponse, and the constructor forwards the
 * header values and raw bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdResponse;

/**
 * Reply wrapper; the payload decodes to LearnApplianceCmdResponse.
 */
public class LearnApplianceCmdResponseMessage extends ReadResponseMessage<LearnApplianceCmdResponse> {

    public LearnApplianceCmdResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the full array directly with the nano parser, and malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public LearnApplianceCmdResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return LearnApplianceCmdResponse.parseFrom(payload);
    }
}
