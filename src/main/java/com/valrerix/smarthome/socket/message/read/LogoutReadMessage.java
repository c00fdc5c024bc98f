/*
 * Decodes an incoming reply body into a LogoutResponse, forwarding the header fields and raw bytes
 * unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.LogoutResponse;

/**
 * Reply wrapper; the payload decodes to LogoutResponse.
 */
public class LogoutReadMessage extends ReadResponseMessage<LogoutResponse> {

    public LogoutReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Calls the nano decoder directly, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public LogoutResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return LogoutResponse.parseFrom(payload);
    }
}
