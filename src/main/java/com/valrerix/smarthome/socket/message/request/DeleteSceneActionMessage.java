/*
 * Wraps a DeleteSceneActionRequest with a sequence number and fixed command id, and parses bytes
 * straight into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneActionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteSceneActionMessage extends Message<DeleteSceneActionRequest> {

    /**
     * Sends a DeleteSceneActionRequest as command 1305.
     */
    public DeleteSceneActionMessage(int seqNo, DeleteSceneActionRequest request) {
        super(seqNo, request);
        // Assigned after super, so this id overrides any set there.
        this.setCommandId(1305);
    }

    @Override
    public DeleteSceneActionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // One-step decode; truncated input throws InvalidProtocolBufferNanoException rather than
        // returning partial data.
        return DeleteSceneActionRequest.parseFrom(block);
    }
}
