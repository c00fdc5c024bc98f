/*
 * Carries a Ping as command 3 in both directions. The first constructor builds an outgoing message
 * from a Ping object, and the second rebuilds one from a received header and body.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.Ping;
import com.valrerix.smarthome.socket.message.Message;

public class PingMessage extends Message<Ping> {

    /**
     * Sends a Ping as command 3.
     */
    public PingMessage(int seqNo, Ping request) {
        super(seqNo, request);
        this.setCommandId(3);
    }

    /**
     * Incoming form: the base constructor decodes the bytes through parse.
     */
    public PingMessage(int totalLen, int headerLen, Short version, Integer commandId, Integer seqNo, byte[] bytes) throws InvalidProtocolBufferNanoException {
        super(totalLen, headerLen, version, commandId, seqNo, bytes);
    }

    @Override
    public Ping parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException, which the incoming constructor
        // also declares.
        return Ping.parseFrom(block);
    }
}
