/*
 * Pairs the Ack body with command id 5. The first constructor builds an outgoing ack for a given
 * sequence number. The second takes header values already read from a packet and decodes the body
 * bytes.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.Ack;
import com.valrerix.smarthome.socket.message.Message;

public class AckMessage extends Message<Ack> {
    public AckMessage(int seqNo, Ack response) {
        super(seqNo, response);
        this.setCommandId(5);
    }

    public AckMessage(int totalLen, int headerLen, Short version, Integer commandId, Integer seqNo, byte[] bytes) throws InvalidProtocolBufferNanoException {
        super(totalLen, headerLen, version, commandId, seqNo, bytes);
    }

    @Override
    public Ack parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Reached during the decoding constructor. It turns the body bytes into an Ack and passes
        // on InvalidProtocolBufferNanoException for malformed input.
        return parseAck(block);
    }

    public Ack parseAck(byte[] data) throws InvalidProtocolBufferNanoException {
        return Ack.parseFrom(data);
    }
}
