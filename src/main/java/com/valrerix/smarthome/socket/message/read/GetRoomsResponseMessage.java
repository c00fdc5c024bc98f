/*
 * Decodes the body of one incoming reply into a GetRoomsResponse. The constructor hands its
 * arguments to ReadResponseMessage, and parse routes the bytes through parseGetRoomsResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsResponse;

/**
 * Reply to command 522; the body decodes to GetRoomsResponse.
 */
public class GetRoomsResponseMessage extends ReadResponseMessage<GetRoomsResponse> {

    public GetRoomsResponseMessage(int header, int protoVersion,
                                   Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetRoomsResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetRoomsResponse(payload);
    }

    /**
     * Empty input yields a response with all fields at their defaults, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public GetRoomsResponse parseGetRoomsResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetRoomsResponse.parseFrom(data);
    }
}
