/*
 * Decodes an incoming reply body straight into a GetEzDeviceResponse, with the header fields and
 * bytes forwarded unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetEzDeviceResponse;

/**
 * Reply wrapper; the payload decodes to GetEzDeviceResponse.
 */
public class GetEzDeviceResponseMessage extends ReadResponseMessage<GetEzDeviceResponse> {

    public GetEzDeviceResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the full array with the nano protobuf parser, and malformed bytes throw the declared
     * exception.
     */
    @Override
    public GetEzDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetEzDeviceResponse.parseFrom(payload);
    }
}
