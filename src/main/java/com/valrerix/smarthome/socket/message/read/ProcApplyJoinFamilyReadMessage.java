/*
 * Wraps a server reply carrying a ProcApplyJoinFamilyResponse. The constructor forwards header
 * fields and body, and parse hands the bytes to a public helper doing the protobuf nano decode.
 * The inherited isNotify and isEncrypted stay false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyResponse;

/**
 * Reply to command 286; the body decodes to ProcApplyJoinFamilyResponse.
 */
public class ProcApplyJoinFamilyReadMessage extends ReadResponseMessage<ProcApplyJoinFamilyResponse> {

    public ProcApplyJoinFamilyReadMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Because this only delegates, callers can use either method and get the same decoded object.
     */
    @Override
    public ProcApplyJoinFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseProcApplyJoinFamilyResponse(payload);
    }

    /**
     * Decodes the whole array into a new message. Invalid input throws, and an empty array gives
     * defaults.
     */
    public ProcApplyJoinFamilyResponse parseProcApplyJoinFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ProcApplyJoinFamilyResponse.parseFrom(data);
    }
}
