/*
 * Pairs a GetSceneActionRequest with a sequence number under a fixed command id, and parses bytes
 * directly into that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneActionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetSceneActionMessage extends Message<GetSceneActionRequest> {

    /**
     * Sends a GetSceneActionRequest as command 1301.
     */
    public GetSceneActionMessage(int seqNo, GetSceneActionRequest request) {
        super(seqNo, request);
        // Set after the base constructor, so this value is the one kept.
        this.setCommandId(1301);
    }

    @Override
    public GetSceneActionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input throws InvalidProtocolBufferNanoException instead of returning a partial
        // request.
        return GetSceneActionRequest.parseFrom(block);
    }
}
