/*
 * Binds ReadResponseMessage to the DeleteApplianceResponse type and overrides its parse step with
 * the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceResponse;

/**
 * Reply wrapper; the payload decodes to DeleteApplianceResponse.
 */
public class DeleteApplianceResponseMessage extends ReadResponseMessage<DeleteApplianceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public DeleteApplianceResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public DeleteApplianceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return DeleteApplianceResponse.parseFrom(payload);
    }
}
