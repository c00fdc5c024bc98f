/*
 * Decodes the body of one incoming reply into a GetFamilyMembersResponse. The constructor forwards
 * the header values and raw bytes to ReadResponseMessage, and parse goes through a public helper
 * that calls the nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersResponse;

/**
 * Reply to command 262; the body decodes to GetFamilyMembersResponse.
 */
public class GetFamilyMembersResponseMessage extends ReadResponseMessage<GetFamilyMembersResponse> {

    public GetFamilyMembersResponseMessage(int header, int protoVersion,
                                           Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetFamilyMembersResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetFamilyMembersResponse(payload);
    }

    /**
     * The whole array is decoded, and bytes that are not a valid encoding throw
     * InvalidProtocolBufferNanoException.
     */
    public GetFamilyMembersResponse parseGetFamilyMembersResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetFamilyMembersResponse.parseFrom(data);
    }
}
