/*
 * Binds ReadResponseMessage to the AddEzDeviceResponse type and overrides its parse step with the
 * generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceResponse;

/**
 * Reply wrapper; the payload decodes to AddEzDeviceResponse.
 */
public class AddEzDeviceReadMessage extends ReadResponseMessage<AddEzDeviceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public AddEzDeviceReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AddEzDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return AddEzDeviceResponse.parseFrom(payload);
    }
}
