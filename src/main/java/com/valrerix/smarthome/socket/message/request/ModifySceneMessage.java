/*
 * Pairs a ModifySceneRequest with command id 1287 and the caller's sequence number for sending,
 * and decodes bytes back into a ModifySceneRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifySceneMessage extends Message<ModifySceneRequest> {

    /**
     * Sends a ModifySceneRequest as command 1287.
     */
    public ModifySceneMessage(int seqNo, ModifySceneRequest request) {
        super(seqNo, request);
        this.setCommandId(1287);
    }

    @Override
    public ModifySceneRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return ModifySceneRequest.parseFrom(block);
    }
}
