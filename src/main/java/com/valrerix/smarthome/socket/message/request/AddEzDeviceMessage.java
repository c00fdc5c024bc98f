/*
 * Binds an AddEzDeviceRequest to a sequence number and command id, and decodes raw bytes into the
 * same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddEzDeviceMessage extends Message<AddEzDeviceRequest> {

    /**
     * Sends a AddEzDeviceRequest as command 1537.
     */
    public AddEzDeviceMessage(int seqNo, AddEzDeviceRequest request) {
        super(seqNo, request);
        // Assigned after the base constructor, so this value wins over any id it set.
        this.setCommandId(1537);
    }

    @Override
    public AddEzDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // An empty array parses to a request with its fields at their defaults.
        return AddEzDeviceRequest.parseFrom(block);
    }
}
