/*
 * Carries a DeleteDeviceRequest with a sequence number under a fixed command id and decodes bytes
 * into it through a public helper.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteDeviceMessage extends Message<DeleteDeviceRequest> {

    /**
     * Sends a DeleteDeviceRequest as command 1033.
     */
    public DeleteDeviceMessage(int seqNo, DeleteDeviceRequest response) {
        super(seqNo, response);
        // Runs after super returns, overriding any id the base constructor set.
        this.setCommandId(1033);
    }

    @Override
    public DeleteDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates so both this hook and parseDeleteDevice decode identically.
        return parseDeleteDevice(block);
    }

    public DeleteDeviceRequest parseDeleteDevice(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException instead of returning partial
        // data.
        return DeleteDeviceRequest.parseFrom(data);
    }
}
