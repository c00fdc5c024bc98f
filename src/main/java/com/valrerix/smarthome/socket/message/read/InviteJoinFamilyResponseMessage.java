/*
 * Decodes the body of one incoming reply into an InviteJoinFamilyResponse. The constructor
 * forwards the header fields and bytes to ReadResponseMessage, and parse delegates to a public
 * helper that calls the nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyResponse;

/**
 * Reply to command 290; the body decodes to InviteJoinFamilyResponse.
 */
public class InviteJoinFamilyResponseMessage extends ReadResponseMessage<InviteJoinFamilyResponse> {

    public InviteJoinFamilyResponseMessage(int header, int protoVersion,
                                           Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public InviteJoinFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseInviteJoinFamilyResponse(payload);
    }

    /**
     * Because this is public, a bare byte array can be decoded the same way, and invalid input
     * throws InvalidProtocolBufferNanoException.
     */
    public InviteJoinFamilyResponse parseInviteJoinFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return InviteJoinFamilyResponse.parseFrom(data);
    }
}
