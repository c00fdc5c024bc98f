/*
 * Attaches a fixed command id to a CtrlApplianceRequest and sequence number, and decodes bytes
 * directly into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class CtrlApplianceMessage extends Message<CtrlApplianceRequest> {

    /**
     * Sends a CtrlApplianceRequest as command 1084.
     */
    public CtrlApplianceMessage(int seqNo, CtrlApplianceRequest request) {
        super(seqNo, request);
        // Set once super returns, so this is the id the message keeps.
        this.setCommandId(1084);
    }

    @Override
    public CtrlApplianceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Empty input decodes to a request with default fields; bad input throws
        // InvalidProtocolBufferNanoException.
        return CtrlApplianceRequest.parseFrom(block);
    }
}
