/*
 * Decodes one incoming reply body into a GetFamiliesResponse. The constructor forwards the header
 * fields and bytes to ReadResponseMessage, and parse defers to a public helper that wraps the nano
 * protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesResponse;

/**
 * Reply to command 260; the body decodes to GetFamiliesResponse.
 */
public class GetFamiliesResponseMessage extends ReadResponseMessage<GetFamiliesResponse> {

    public GetFamiliesResponseMessage(int header, int protoVersion,
                                      Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetFamiliesResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetFamiliesResponse(payload);
    }

    /**
     * Empty input gives a response with all fields at their defaults, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public GetFamiliesResponse parseGetFamiliesResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetFamiliesResponse.parseFrom(data);
    }
}
