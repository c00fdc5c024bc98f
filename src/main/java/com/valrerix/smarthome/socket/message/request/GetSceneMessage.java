/*
 * Binds a GetSceneRequest to a sequence number under a fixed command id and parses bytes back into
 * that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetSceneRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetSceneMessage extends Message<GetSceneRequest> {

    /**
     * Sends a GetSceneRequest as command 1285.
     */
    public GetSceneMessage(int seqNo, GetSceneRequest request) {
        super(seqNo, request);
        // Follows super, so this id replaces any set earlier.
        this.setCommandId(1285);
    }

    @Override
    public GetSceneRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Truncated or malformed bytes raise InvalidProtocolBufferNanoException.
        return GetSceneRequest.parseFrom(block);
    }
}
