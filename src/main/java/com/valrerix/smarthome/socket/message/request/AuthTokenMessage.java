/*
 * Binds an AuthTokenRequest to a sequence number under command id 1, and decodes bytes into that
 * request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AuthTokenMessage extends Message<AuthTokenRequest> {

    /**
     * Sends a AuthTokenRequest as command 1.
     */
    public AuthTokenMessage(int seqNo, AuthTokenRequest request) {
        super(seqNo, request);
        // Assigned after the base constructor, so this value replaces any id set there.
        this.setCommandId(1);
    }

    @Override
    public AuthTokenRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Bad bytes throw InvalidProtocolBufferNanoException; an empty array yields default
        // fields.
        return AuthTokenRequest.parseFrom(block);
    }
}
