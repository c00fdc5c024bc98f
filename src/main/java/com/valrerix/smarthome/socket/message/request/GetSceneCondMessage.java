/*
 * Wraps a GetSceneCondRequest with a sequence number and fixed command id, and decodes bytes into
 * the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneCondRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetSceneCondMessage extends Message<GetSceneCondRequest> {

    /**
     * Sends a GetSceneCondRequest as command 1317.
     */
    public GetSceneCondMessage(int seqNo, GetSceneCondRequest request) {
        super(seqNo, request);
        // Runs once super returns, overriding any id assigned there.
        this.setCommandId(1317);
    }

    @Override
    public GetSceneCondRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // An empty array decodes to a request with default fields; bad bytes throw.
        return GetSceneCondRequest.parseFrom(block);
    }
}
