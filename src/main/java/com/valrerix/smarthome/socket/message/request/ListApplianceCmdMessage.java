/*
 * Wraps a ListApplianceCmdRequest with a sequence number and fixed command id, and decodes bytes
 * directly into that type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListApplianceCmdMessage extends Message<ListApplianceCmdRequest> {

    /**
     * Sends a ListApplianceCmdRequest as command 1094.
     */
    public ListApplianceCmdMessage(int seqNo, ListApplianceCmdRequest request) {
        super(seqNo, request);
        // Runs after the base constructor, replacing any id it may have set.
        this.setCommandId(1094);
    }

    @Override
    public ListApplianceCmdRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException instead of returning a partial
        // request.
        return ListApplianceCmdRequest.parseFrom(block);
    }
}
