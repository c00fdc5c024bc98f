/*
 * Wraps a server reply carrying a ProcInviteJoinFamilyResponse. Construction is delegated
 * unchanged to ReadResponseMessage, and parse routes through a public helper, so the reply is
 * neither a notification nor encrypted by the inherited methods.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ProcInviteJoinFamilyResponse;

/**
 * Reply to command 294; the body decodes to ProcInviteJoinFamilyResponse.
 */
public class ProcInviteJoinFamilyReadMessage extends ReadResponseMessage<ProcInviteJoinFamilyResponse> {

    /**
     * It declares InvalidProtocolBufferNanoException, which forces callers building it to handle
     * decoding failure.
     */
    public ProcInviteJoinFamilyReadMessage(int header, int protoVersion,
                                           Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ProcInviteJoinFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseProcInviteJoinFamilyResponse(payload);
    }

    /**
     * Each call creates a fresh response. Malformed bytes throw, and an empty array yields default
     * fields.
     */
    public ProcInviteJoinFamilyResponse parseProcInviteJoinFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ProcInviteJoinFamilyResponse.parseFrom(data);
    }
}
