/*
 * Binds a ListApplianceRequest to a sequence number under a fixed command id, and parses bytes
 * into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListApplianceMessage extends Message<ListApplianceRequest> {

    /**
     * Sends a ListApplianceRequest as command 1079.
     */
    public ListApplianceMessage(int seqNo, ListApplianceRequest request) {
        super(seqNo, request);
        // Set after super, so this is the id the message keeps.
        this.setCommandId(1079);
    }

    @Override
    public ListApplianceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // One-step decode; truncated input raises InvalidProtocolBufferNanoException.
        return ListApplianceRequest.parseFrom(block);
    }
}
