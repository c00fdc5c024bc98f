/*
 * Pairs a ModifySceneCondRequest with command id 1319 and the caller's sequence number for
 * sending, and decodes bytes back into a ModifySceneCondRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneCondRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifySceneCondMessage extends Message<ModifySceneCondRequest> {

    /**
     * Sends a ModifySceneCondRequest as command 1319.
     */
    public ModifySceneCondMessage(int seqNo, ModifySceneCondRequest request) {
        super(seqNo, request);
        this.setCommandId(1319);
    }

    @Override
    public ModifySceneCondRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return ModifySceneCondRequest.parseFrom(block);
    }
}
