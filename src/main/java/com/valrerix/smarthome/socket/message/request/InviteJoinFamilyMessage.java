/*
 * Carries an InviteJoinFamilyRequest with its sequence number under a fixed command id, decoding
 * bytes through a public helper that the parse hook reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class InviteJoinFamilyMessage extends Message<InviteJoinFamilyRequest> {

    /**
     * Sends a InviteJoinFamilyRequest as command 289.
     */
    public InviteJoinFamilyMessage(int seqNo, InviteJoinFamilyRequest response) {
        super(seqNo, response);
        // Applied after super, so it overrides any id the base constructor set.
        this.setCommandId(289);
    }

    @Override
    public InviteJoinFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseInviteJoinFamily so both entry points decode identically.
        return parseInviteJoinFamily(block);
    }

    public InviteJoinFamilyRequest parseInviteJoinFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException rather than producing partial
        // data.
        return InviteJoinFamilyRequest.parseFrom(data);
    }
}
