/*
 * Pairs a ListSceneRequest with a sequence number under a fixed command id and parses bytes back
 * into that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSceneRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListSceneMessage extends Message<ListSceneRequest> {

    /**
     * Sends a ListSceneRequest as command 1283.
     */
    public ListSceneMessage(int seqNo, ListSceneRequest request) {
        super(seqNo, request);
        // Follows super, overriding any id set by the base constructor.
        this.setCommandId(1283);
    }

    @Override
    public ListSceneRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Truncated or malformed input raises InvalidProtocolBufferNanoException.
        return ListSceneRequest.parseFrom(block);
    }
}
