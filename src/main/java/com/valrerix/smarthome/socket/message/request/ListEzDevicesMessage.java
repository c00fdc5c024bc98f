/*
 * Pairs a ListEzDevicesRequest with a sequence number under a fixed command id, and decodes bytes
 * into it through a public helper reused by the parse hook.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListEzDevicesRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListEzDevicesMessage extends Message<ListEzDevicesRequest> {

    /**
     * Sends a ListEzDevicesRequest as command 1545; the reply (1546) is ListEzDevicesReadMessage.
     */
    public ListEzDevicesMessage(int seqNo, ListEzDevicesRequest request) {
        super(seqNo, request);
        // Runs after super returns, so this id replaces any the base constructor set.
        this.setCommandId(1545);
    }

    @Override
    public ListEzDevicesRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseListEzDevices, keeping both decode routes identical.
        return parseListEzDevices(block);
    }

    public ListEzDevicesRequest parseListEzDevices(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed or truncated bytes raise InvalidProtocolBufferNanoException rather than
        // returning partial data.
        return ListEzDevicesRequest.parseFrom(data);
    }
}
