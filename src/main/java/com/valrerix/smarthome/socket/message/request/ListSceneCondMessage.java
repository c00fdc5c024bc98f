/*
 * Carries a ListSceneCondRequest with a sequence number and fixed command id, and decodes bytes
 * into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneCondRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListSceneCondMessage extends Message<ListSceneCondRequest> {

    /**
     * Sends a ListSceneCondRequest as command 1315.
     */
    public ListSceneCondMessage(int seqNo, ListSceneCondRequest request) {
        super(seqNo, request);
        // Runs once super returns, so this id takes precedence.
        this.setCommandId(1315);
    }

    @Override
    public ListSceneCondRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // An empty array decodes to a request with default fields; malformed bytes throw.
        return ListSceneCondRequest.parseFrom(block);
    }
}
