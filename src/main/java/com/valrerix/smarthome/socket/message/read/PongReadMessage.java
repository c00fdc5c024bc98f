/*
 * Types a server reply as Pong. It adds nothing but decoding, and inherits false from both
 * isNotify and isEncrypted through ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.Pong;

/**
 * Reply wrapper; the payload decodes to Pong.
 */
public class PongReadMessage extends ReadResponseMessage<Pong> {

    public PongReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty body decodes to a
     * default Pong.
     */
    @Override
    public Pong parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return Pong.parseFrom(payload);
    }
}
