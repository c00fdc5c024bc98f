/*
 * Decodes a delete-family reply payload into a DeleteFamilyResponse message. parse and
 * parseDeleteFamilyResponse do the same work: the first is typed as MessageNano for generic
 * callers, the second as the concrete class.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyResponse;

public class DeleteFamilyResponseMessage extends ReadResponseMessage {

    public DeleteFamilyResponseMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteFamilyResponse(payload);
    }

    /**
     * A malformed byte array surfaces as InvalidProtocolBufferNanoException from parseFrom.
     */
    public DeleteFamilyResponse parseDeleteFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteFamilyResponse.parseFrom(data);
    }

}
