/*
 * Binds ReadResponseMessage to the DeleteEzDeviceResponse type and overrides its parse step with
 * the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteEzDeviceResponse;

/**
 * Reply wrapper; the payload decodes to DeleteEzDeviceResponse.
 */
public class DeleteEzDeviceResponseMessage extends ReadResponseMessage<DeleteEzDeviceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public DeleteEzDeviceResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public DeleteEzDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return DeleteEzDeviceResponse.parseFrom(payload);
    }
}
