/*
 * Wraps an ApplyJoinFamilyRequest with a sequence number under a fixed command id, decoding bytes
 * through a public helper that the parse hook reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ApplyJoinFamilyMessage extends Message<ApplyJoinFamilyRequest> {

    /**
     * Sends a ApplyJoinFamilyRequest as command 281.
     */
    public ApplyJoinFamilyMessage(int seqNo, ApplyJoinFamilyRequest response) {
        super(seqNo, response);
        // Placed after super so it overrides any id the base constructor set.
        this.setCommandId(281);
    }

    @Override
    public ApplyJoinFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseApplyJoinFamily, so callers of either method get identical decoding
        // and identical exceptions.
        return parseApplyJoinFamily(block);
    }

    public ApplyJoinFamilyRequest parseApplyJoinFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        return ApplyJoinFamilyRequest.parseFrom(data);
    }
}
