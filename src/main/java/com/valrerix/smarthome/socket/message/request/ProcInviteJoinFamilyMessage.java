/*
 * Wraps a ProcInviteJoinFamilyRequest in a Message tagged with command id 293, and decodes
 * protobuf nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ProcInviteJoinFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ProcInviteJoinFamilyMessage extends Message<ProcInviteJoinFamilyRequest> {

    /**
     * Sends a ProcInviteJoinFamilyRequest as command 293.
     */
    public ProcInviteJoinFamilyMessage(int seqNo, ProcInviteJoinFamilyRequest response) {
        super(seqNo, response);
        this.setCommandId(293);
    }

    @Override
    public ProcInviteJoinFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseProcInviteJoinFamily, so both entry points decode identically.
        return parseProcInviteJoinFamily(block);
    }

    public ProcInviteJoinFamilyRequest parseProcInviteJoinFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ProcInviteJoinFamilyRequest.parseFrom(data);
    }
}
