/*
 * Wraps an AddFamilyRequest with a sequence number under a fixed command id and decodes bytes into
 * it through a public helper.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddFamilyMessage extends Message<AddFamilyRequest> {

    /**
     * Sends a AddFamilyRequest as command 257.
     */
    public AddFamilyMessage(int seqNo, AddFamilyRequest response) {
        super(seqNo, response);
        // Set after super so the base constructor cannot leave a different id in place.
        this.setCommandId(257);
    }

    @Override
    public AddFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Routes through parseAddFamily so both entry points decode identically.
        return parseAddFamily(block);
    }

    public AddFamilyRequest parseAddFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddFamilyRequest.parseFrom(data);
    }
}
