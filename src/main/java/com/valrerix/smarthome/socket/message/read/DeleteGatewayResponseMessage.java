/*
 * Maps a delete-gateway reply payload onto a DeleteGatewayResponse protobuf. Only the body
 * decoding is specific to this class; the frame values are passed to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteGatewayResponse;

public class DeleteGatewayResponseMessage extends ReadResponseMessage {

    public DeleteGatewayResponseMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteGatewayResponse(payload);
    }

    /**
     * Callers that know the concrete type can use this directly and skip the cast needed after
     * parse.
     */
    public DeleteGatewayResponse parseDeleteGatewayResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteGatewayResponse.parseFrom(data);
    }

}
