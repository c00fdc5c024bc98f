/*
 * Wraps one incoming reply and decodes its body as a GetRoomInfoResponse. Construction forwards
 * the header values and bytes to ReadResponseMessage, and parse delegates to a public helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetRoomInfoResponse;

/**
 * Reply to command 516; the body decodes to GetRoomInfoResponse.
 */
public class GetRoomInfoResponseMessage extends ReadResponseMessage<GetRoomInfoResponse> {

    public GetRoomInfoResponseMessage(int header, int protoVersion,
                                      Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetRoomInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetRoomInfoResponse(payload);
    }

    /**
     * Runs the nano protobuf decoder on the full array, and invalid bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public GetRoomInfoResponse parseGetRoomInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetRoomInfoResponse.parseFrom(data);
    }
}
