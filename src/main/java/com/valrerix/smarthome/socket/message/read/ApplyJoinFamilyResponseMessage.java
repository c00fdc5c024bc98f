/*
 * Binds ReadResponseMessage to the ApplyJoinFamilyResponse type and overrides its parse step with
 * the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyResponse;

/**
 * Reply to command 282; the body decodes to ApplyJoinFamilyResponse.
 */
public class ApplyJoinFamilyResponseMessage extends ReadResponseMessage<ApplyJoinFamilyResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public ApplyJoinFamilyResponseMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseApplyJoinFamilyResponse, so changing that helper changes what parse
     * returns.
     */
    @Override
    public ApplyJoinFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseApplyJoinFamilyResponse(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public ApplyJoinFamilyResponse parseApplyJoinFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ApplyJoinFamilyResponse.parseFrom(data);
    }
}
