/*
 * Binds a DeleteFamilyRequest to a sequence number under a fixed command id, and decodes bytes
 * into it via a public helper.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteFamilyMessage extends Message<DeleteFamilyRequest> {

    /**
     * Sends a DeleteFamilyRequest as command 277.
     */
    public DeleteFamilyMessage(int seqNo, DeleteFamilyRequest response) {
        super(seqNo, response);
        // Follows super, so this is the id the message keeps.
        this.setCommandId(277);
    }

    @Override
    public DeleteFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseDeleteFamily, keeping both decode routes identical.
        return parseDeleteFamily(block);
    }

    public DeleteFamilyRequest parseDeleteFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException rather than yielding a partial
        // request.
        return DeleteFamilyRequest.parseFrom(data);
    }
}
