/*
 * Carries a DeleteGatewayRequest with its sequence number under a fixed command id, and decodes
 * bytes through a public helper that parse reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteGatewayRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteGatewayMessage extends Message<DeleteGatewayRequest> {

    /**
     * Sends a DeleteGatewayRequest as command 777.
     */
    public DeleteGatewayMessage(int seqNo, DeleteGatewayRequest response) {
        super(seqNo, response);
        // Runs after the base constructor, overriding any id it set.
        this.setCommandId(777);
    }

    @Override
    public DeleteGatewayRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseDeleteGateway so both methods decode alike.
        return parseDeleteGateway(block);
    }

    public DeleteGatewayRequest parseDeleteGateway(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bad input raises InvalidProtocolBufferNanoException; empty input gives default fields.
        return DeleteGatewayRequest.parseFrom(data);
    }
}
