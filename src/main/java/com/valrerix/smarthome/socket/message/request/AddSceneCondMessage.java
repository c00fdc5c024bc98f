/*
 * Pairs an AddSceneCondRequest with a sequence number under a fixed command id and parses bytes
 * directly into that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddSceneCondRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddSceneCondMessage extends Message<AddSceneCondRequest> {

    /**
     * Sends a AddSceneCondRequest as command 1313.
     */
    public AddSceneCondMessage(int seqNo, AddSceneCondRequest request) {
        super(seqNo, request);
        // Set after super, so the base constructor's choice of id, if any, is replaced.
        this.setCommandId(1313);
    }

    @Override
    public AddSceneCondRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Empty input decodes to a request with its fields at their defaults, not to null.
        return AddSceneCondRequest.parseFrom(block);
    }
}
