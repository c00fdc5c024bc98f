/*
 * Pairs a DeleteEzDeviceRequest with a sequence number under a fixed command id, and parses bytes
 * directly into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteEzDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteEzDeviceMessage extends Message<DeleteEzDeviceRequest> {

    /**
     * Sends a DeleteEzDeviceRequest as command 1540.
     */
    public DeleteEzDeviceMessage(int seqNo, DeleteEzDeviceRequest request) {
        super(seqNo, request);
        // Set after super, so this id wins over any set by the base constructor.
        this.setCommandId(1540);
    }

    @Override
    public DeleteEzDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // An empty array decodes to a request with default fields; bad input throws.
        return DeleteEzDeviceRequest.parseFrom(block);
    }
}
