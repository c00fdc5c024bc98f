/*
 * Wraps a DeleteApplianceRequest with a sequence number and fixed command id, and decodes bytes
 * into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteApplianceMessage extends Message<DeleteApplianceRequest> {

    /**
     * Sends a DeleteApplianceRequest as command 1076.
     */
    public DeleteApplianceMessage(int seqNo, DeleteApplianceRequest request) {
        super(seqNo, request);
        // Assigned after the base constructor so this value is the one kept.
        this.setCommandId(1076);
    }

    @Override
    public DeleteApplianceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Decodes in one step; an empty array gives a request with default fields.
        return DeleteApplianceRequest.parseFrom(block);
    }
}
