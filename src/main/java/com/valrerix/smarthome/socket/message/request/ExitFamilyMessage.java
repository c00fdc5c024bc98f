/*
 * Wraps an ExitFamilyRequest as an outgoing frame with command id 297. The caller gives the
 * sequence number. parse decodes raw body bytes back into an ExitFamilyRequest.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ExitFamilyRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ExitFamilyMessage extends Message<ExitFamilyRequest> {

    public ExitFamilyMessage(int seqNo, ExitFamilyRequest response) {
        super(seqNo, response);
        this.setCommandId(297);
    }


    @Override
    public ExitFamilyRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException.
        return parseExitFamily(block);
    }

    public ExitFamilyRequest parseExitFamily(byte[] data) throws InvalidProtocolBufferNanoException {
        return ExitFamilyRequest.parseFrom(data);
    }
}
