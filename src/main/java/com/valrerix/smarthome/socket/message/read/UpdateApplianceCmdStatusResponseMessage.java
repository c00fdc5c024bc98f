/*
 * Types a server reply as UpdateApplianceCmdStatusResponse. It forwards construction to
 * ReadResponseMessage unchanged, and so inherits false from both isNotify and isEncrypted.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.UpdateApplianceCmdStatusResponse;

/**
 * Reply wrapper; the payload decodes to UpdateApplianceCmdStatusResponse.
 */
public class UpdateApplianceCmdStatusResponseMessage extends ReadResponseMessage<UpdateApplianceCmdStatusResponse> {

    public UpdateApplianceCmdStatusResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the whole array into a fresh response. Malformed protobuf bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public UpdateApplianceCmdStatusResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return UpdateApplianceCmdStatusResponse.parseFrom(payload);
    }
}
