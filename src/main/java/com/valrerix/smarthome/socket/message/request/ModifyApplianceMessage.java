/*
 * Pairs a ModifyApplianceRequest with command id 1081 and the caller's sequence number for
 * sending, and decodes bytes back into a ModifyApplianceRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyApplianceMessage extends Message<ModifyApplianceRequest> {

    /**
     * Sends a ModifyApplianceRequest as command 1081.
     */
    public ModifyApplianceMessage(int seqNo, ModifyApplianceRequest request) {
        super(seqNo, request);
        this.setCommandId(1081);
    }

    @Override
    public ModifyApplianceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return ModifyApplianceRequest.parseFrom(block);
    }
}
