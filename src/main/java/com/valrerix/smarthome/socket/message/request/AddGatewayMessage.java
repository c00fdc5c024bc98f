/*
 * Carries an AddGatewayRequest with its sequence number under a fixed command id, and rebuilds the
 * request from bytes via nano protobuf.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddGatewayMessage extends Message<AddGatewayRequest> {

    /**
     * Sends a AddGatewayRequest as command 769.
     */
    public AddGatewayMessage(int seqNo, AddGatewayRequest response) {
        super(seqNo, response);
        // Runs only once super has finished, so it replaces any id assigned there.
        this.setCommandId(769);
    }

    @Override
    public AddGatewayRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseAddGateway; a change to decoding belongs in that helper to keep both
        // paths alike.
        return parseAddGateway(block);
    }

    public AddGatewayRequest parseAddGateway(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddGatewayRequest.parseFrom(data);
    }
}
