/*
 * Binds a GetEzTokenRequest to a sequence number under a fixed command id, and decodes bytes into
 * it through a public helper that the parse hook reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetEzTokenRequest;
import com.valrerix.smarthome.socket.message.Message;

public class GetEzTokenMessage extends Message<GetEzTokenRequest> {

    /**
     * Sends a GetEzTokenRequest as command 1550; SocketRequest orders it right after command 1.
     */
    public GetEzTokenMessage(int seqNo, GetEzTokenRequest request) {
        super(seqNo, request);
        // Runs after super, so this id replaces any the base constructor assigned.
        this.setCommandId(1550);
    }

    @Override
    public GetEzTokenRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseGetEzToken so both paths decode identically.
        return parseGetEzToken(block);
    }

    public GetEzTokenRequest parseGetEzToken(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException; an empty array yields default
        // fields.
        return GetEzTokenRequest.parseFrom(data);
    }
}
