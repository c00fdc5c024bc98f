/*
 * Pairs an AddDeviceRequest with a sequence number under a fixed command id, and decodes received
 * bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddDeviceMessage extends Message<AddDeviceRequest> {

    /**
     * Sends a AddDeviceRequest as command 1025.
     */
    public AddDeviceMessage(int seqNo, AddDeviceRequest response) {
        super(seqNo, response);
        // Runs after super returns, so this id overrides any id the base constructor set.
        this.setCommandId(1025);
    }

    @Override
    public AddDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        return parseAddDevice(block);
    }

    public AddDeviceRequest parseAddDevice(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException instead of returning a partial
        // request.
        return AddDeviceRequest.parseFrom(data);
    }
}
