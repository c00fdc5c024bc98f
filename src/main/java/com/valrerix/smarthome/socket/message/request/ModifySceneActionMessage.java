/*
 * Pairs a ModifySceneActionRequest with command id 1303 and the caller's sequence number for
 * sending, and decodes bytes back into a ModifySceneActionRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneActionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifySceneActionMessage extends Message<ModifySceneActionRequest> {

    /**
     * Sends a ModifySceneActionRequest as command 1303.
     */
    public ModifySceneActionMessage(int seqNo, ModifySceneActionRequest request) {
        super(seqNo, request);
        this.setCommandId(1303);
    }

    @Override
    public ModifySceneActionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return ModifySceneActionRequest.parseFrom(block);
    }
}
