/*
 * Wraps a ProcApplyJoinFamilyRequest in a Message tagged with command id 285, and decodes protobuf
 * nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ProcApplyJoinFamilyMessage extends Message<ProcApplyJoinFamilyRequest> {

    /**
     * Sends a ProcApplyJoinFamilyRequest as command 285.
     */
    public ProcApplyJoinFamilyMessage(int seqNo, ProcApplyJoinFamilyRequest response) {
        super(seqNo, response);
        this.setCommandId(285);
    }

    @Override
    public ProcApplyJoinFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseProcApplyJoinFamily, so both entry points decode identically.
        return parseProcApplyJoinFamily(block);
    }

    public ProcApplyJoinFamilyRequest parseProcApplyJoinFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ProcApplyJoinFamilyRequest.parseFrom(data);
    }
}
