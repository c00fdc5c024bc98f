/*
 * Wraps a ChangeFamilyOwnerRequest with a sequence number under a fixed command id, and decodes
 * bytes through a public helper shared with the parse hook.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ChangeFamilyOwnerRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ChangeFamilyOwnerMessage extends Message<ChangeFamilyOwnerRequest> {

    /**
     * Sends a ChangeFamilyOwnerRequest as command 305.
     */
    public ChangeFamilyOwnerMessage(int seqNo, ChangeFamilyOwnerRequest response) {
        super(seqNo, response);
        // Applied after super, so it overrides any id assigned there.
        this.setCommandId(305);
    }

    @Override
    public ChangeFamilyOwnerRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseChangeFamilyOwner so both methods decode the same way.
        return parseChangeFamilyOwner(block);
    }

    public ChangeFamilyOwnerRequest parseChangeFamilyOwner(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException instead of producing a partial
        // request.
        return ChangeFamilyOwnerRequest.parseFrom(data);
    }
}
