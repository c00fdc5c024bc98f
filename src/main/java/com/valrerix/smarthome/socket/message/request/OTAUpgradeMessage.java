/*
 * Pairs an OTAUpgradeRequest with command id 2051 and the caller's sequence number for sending,
 * and decodes bytes back into an OTAUpgradeRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeRequest;
import com.valrerix.smarthome.socket.message.Message;

public class OTAUpgradeMessage extends Message<OTAUpgradeRequest> {

    /**
     * Sends a OTAUpgradeRequest as command 2051.
     */
    public OTAUpgradeMessage(int seqNo, OTAUpgradeRequest request) {
        super(seqNo, request);
        this.setCommandId(2051);
    }

    @Override
    public OTAUpgradeRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException rather than giving a partly
        // filled request.
        return OTAUpgradeRequest.parseFrom(block);
    }
}
