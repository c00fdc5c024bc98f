/*
 * Holds one incoming reply whose body decodes to GetGatewayInfoResponse. The header fields and
 * bytes go unchanged to ReadResponseMessage, and parse delegates to a public helper around the
 * nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoResponse;

/**
 * Reply to command 774; the body decodes to GetGatewayInfoResponse.
 */
public class GetGatewayInfoResponseMessage extends ReadResponseMessage<GetGatewayInfoResponse> {

    public GetGatewayInfoResponseMessage(int header, int protoVersion,
                                         Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetGatewayInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetGatewayInfoResponse(payload);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty array gives a
     * response with every field at its default.
     */
    public GetGatewayInfoResponse parseGetGatewayInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetGatewayInfoResponse.parseFrom(data);
    }
}
