/*
 * Holds one incoming reply whose body decodes to ListApplianceResponse, and the constructor only
 * forwards its arguments to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceResponse;

/**
 * Reply wrapper; the payload decodes to ListApplianceResponse.
 */
public class ListApplianceReadMessage extends ReadResponseMessage<ListApplianceResponse> {

    public ListApplianceReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Calls the nano decoder directly, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ListApplianceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListApplianceResponse.parseFrom(payload);
    }
}
