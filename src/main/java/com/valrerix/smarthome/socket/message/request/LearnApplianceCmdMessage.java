/*
 * Pairs a LearnApplianceCmdRequest with a sequence number under a fixed command id, and parses
 * bytes straight back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.message.Message;

public class LearnApplianceCmdMessage extends Message<LearnApplianceCmdRequest> {

    /**
     * Sends a LearnApplianceCmdRequest as command 1089.
     */
    public LearnApplianceCmdMessage(int seqNo, LearnApplianceCmdRequest request) {
        super(seqNo, request);
        // Assigned after super returns, so this value wins over any id set there.
        this.setCommandId(1089);
    }

    @Override
    public LearnApplianceCmdRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Bad input raises InvalidProtocolBufferNanoException; empty input yields default fields.
        return LearnApplianceCmdRequest.parseFrom(block);
    }
}
