/*
 * Wraps a SelectFamilyRequest in a Message tagged with command id 267, and decodes protobuf nano
 * bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class SelectFamilyMessage extends Message<SelectFamilyRequest> {

    /**
     * Sends a SelectFamilyRequest as command 267.
     */
    public SelectFamilyMessage(int seqNo, SelectFamilyRequest response) {
        super(seqNo, response);
        this.setCommandId(267);
    }

    @Override
    public SelectFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseSelectFamily, so both entry points decode identically.
        return parseSelectFamily(block);
    }

    public SelectFamilyRequest parseSelectFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return SelectFamilyRequest.parseFrom(data);
    }
}
