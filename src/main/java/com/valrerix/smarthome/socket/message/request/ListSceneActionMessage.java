/*
 * Binds a ListSceneActionRequest to a sequence number under a fixed command id, and parses bytes
 * straight into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneActionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListSceneActionMessage extends Message<ListSceneActionRequest> {

    /**
     * Sends a ListSceneActionRequest as command 1299.
     */
    public ListSceneActionMessage(int seqNo, ListSceneActionRequest request) {
        super(seqNo, request);
        // Set after the base constructor, so this value replaces any id chosen there.
        this.setCommandId(1299);
    }

    @Override
    public ListSceneActionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Bad input raises InvalidProtocolBufferNanoException instead of returning a partial
        // request.
        return ListSceneActionRequest.parseFrom(block);
    }
}
