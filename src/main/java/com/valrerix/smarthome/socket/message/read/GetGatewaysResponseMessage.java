/*
 * Decodes one incoming reply body into a GetGatewaysResponse. The constructor forwards all
 * arguments to ReadResponseMessage, and the parse override calls parseGetGatewaysResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysResponse;

/**
 * Reply to command 772; the body decodes to GetGatewaysResponse.
 */
public class GetGatewaysResponseMessage extends ReadResponseMessage<GetGatewaysResponse> {

    public GetGatewaysResponseMessage(int header, int protoVersion,
                                      Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetGatewaysResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetGatewaysResponse(payload);
    }

    /**
     * Because this is public, the same decoding is available for a bare byte array, and malformed
     * input throws InvalidProtocolBufferNanoException.
     */
    public GetGatewaysResponse parseGetGatewaysResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetGatewaysResponse.parseFrom(data);
    }
}
