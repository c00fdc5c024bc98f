/*
 * Turns one incoming reply body into a ListEzDevicesResponse, forwarding the header values and raw
 * bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListEzDevicesResponse;

/**
 * Reply wrapper; the payload decodes to ListEzDevicesResponse.
 */
public class ListEzDevicesReadMessage extends ReadResponseMessage<ListEzDevicesResponse> {

    public ListEzDevicesReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes the whole array with the nano parser, and invalid input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public ListEzDevicesResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ListEzDevicesResponse.parseFrom(payload);
    }
}
