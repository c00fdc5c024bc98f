/*
 * Decodes an incoming reply body into a ListApplianceCmdResponse, passing the header fields and
 * bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;

/**
 * Reply wrapper; the payload decodes to ListApplianceCmdResponse.
 */
public class ListApplianceCmdReadMessage extends ReadResponseMessage<ListApplianceCmdResponse> {

    public ListApplianceCmdReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Empty input gives a response with every field at its default, and bad bytes throw
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ListApplianceCmdResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListApplianceCmdResponse.parseFrom(payload);
    }
}
