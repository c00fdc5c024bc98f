/*
 * Wraps a DeleteFamilyMemberRequest with a sequence number under a fixed command id, decoding
 * bytes through a public helper shared with the parse hook.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyMemberRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteFamilyMemberMessage extends Message<DeleteFamilyMemberRequest> {

    /**
     * Sends a DeleteFamilyMemberRequest as command 327.
     */
    public DeleteFamilyMemberMessage(int seqNo, DeleteFamilyMemberRequest response) {
        super(seqNo, response);
        // Applied after super returns, replacing any id assigned there.
        this.setCommandId(327);
    }

    @Override
    public DeleteFamilyMemberRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseDeleteFamilyMember so either entry point decodes the same way.
        return parseDeleteFamilyMember(block);
    }

    public DeleteFamilyMemberRequest parseDeleteFamilyMember(byte[] data) throws InvalidProtocolBufferNanoException {
        // Truncated or malformed input raises InvalidProtocolBufferNanoException.
        return DeleteFamilyMemberRequest.parseFrom(data);
    }
}
