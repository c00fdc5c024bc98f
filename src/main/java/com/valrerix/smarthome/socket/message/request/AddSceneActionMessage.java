/*
 * Wraps an AddSceneActionRequest with a sequence number and command id, and decodes bytes straight
 * into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneActionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddSceneActionMessage extends Message<AddSceneActionRequest> {

    /**
     * Sends a AddSceneActionRequest as command 1297.
     */
    public AddSceneActionMessage(int seqNo, AddSceneActionRequest request) {
        super(seqNo, request);
        // Applied after the base constructor, overriding any id it may have assigned.
        this.setCommandId(1297);
    }

    @Override
    public AddSceneActionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Decodes in one step with no helper; bad bytes throw InvalidProtocolBufferNanoException.
        return AddSceneActionRequest.parseFrom(block);
    }
}
