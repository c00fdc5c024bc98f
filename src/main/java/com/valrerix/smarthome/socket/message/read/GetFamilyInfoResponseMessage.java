/*
 * Wraps one incoming reply and decodes its body as a GetFamilyInfoResponse. Construction passes
 * every argument unchanged to ReadResponseMessage, and the parse override calls
 * parseGetFamilyInfoResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyInfoResponse;

/**
 * Reply to command 264; the body decodes to GetFamilyInfoResponse.
 */
public class GetFamilyInfoResponseMessage extends ReadResponseMessage<GetFamilyInfoResponse> {

    public GetFamilyInfoResponseMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetFamilyInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetFamilyInfoResponse(payload);
    }

    /**
     * This public method decodes these bytes without a message object, and the nano decoder throws
     * InvalidProtocolBufferNanoException on malformed input.
     */
    public GetFamilyInfoResponse parseGetFamilyInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetFamilyInfoResponse.parseFrom(data);
    }
}
