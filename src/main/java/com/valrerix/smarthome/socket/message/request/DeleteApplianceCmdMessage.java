/*
 * Pairs a DeleteApplianceCmdRequest with a sequence number under a fixed command id, and parses
 * bytes straight back into that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteApplianceCmdMessage extends Message<DeleteApplianceCmdRequest> {

    /**
     * Sends a DeleteApplianceCmdRequest as command 1096.
     */
    public DeleteApplianceCmdMessage(int seqNo, DeleteApplianceCmdRequest request) {
        super(seqNo, request);
        // Runs after super, so this id overrides any assigned by the base constructor.
        this.setCommandId(1096);
    }

    @Override
    public DeleteApplianceCmdRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input throws InvalidProtocolBufferNanoException rather than returning a
        // partial request.
        return DeleteApplianceCmdRequest.parseFrom(block);
    }
}
