/*
 * Pairs a BindPushTokenRequest with a sequence number and fixed command id, and parses bytes back
 * into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.BindPushTokenRequest;
import com.valrerix.smarthome.socket.message.Message;

public class BindPushTokenMessage extends Message<BindPushTokenRequest> {

    /**
     * Sends a BindPushTokenRequest as command 9.
     */
    public BindPushTokenMessage(int seqNo, BindPushTokenRequest request) {
        super(seqNo, request);
        // Runs after super, so the base constructor cannot leave another id in place.
        this.setCommandId(9);
    }

    @Override
    public BindPushTokenRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // One-step decode; truncated input raises InvalidProtocolBufferNanoException rather than
        // returning partial data.
        return BindPushTokenRequest.parseFrom(block);
    }
}
