/*
 * Binds ReadResponseMessage to the DeleteApplianceCmdResponse type and overrides its parse step
 * with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdResponse;

/**
 * Reply wrapper; the payload decodes to DeleteApplianceCmdResponse.
 */
public class DeleteApplianceCmdResponseMessage extends ReadResponseMessage<DeleteApplianceCmdResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public DeleteApplianceCmdResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public DeleteApplianceCmdResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return DeleteApplianceCmdResponse.parseFrom(payload);
    }
}
