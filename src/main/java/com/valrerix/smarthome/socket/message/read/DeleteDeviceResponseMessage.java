/*
 * Binds ReadResponseMessage to the DeleteDeviceResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceResponse;

/**
 * Reply to command 1034; the body decodes to DeleteDeviceResponse.
 */
public class DeleteDeviceResponseMessage extends ReadResponseMessage<DeleteDeviceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public DeleteDeviceResponseMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseDeleteDeviceResponse, so changing that helper changes what parse returns.
     */
    @Override
    public DeleteDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteDeviceResponse(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public DeleteDeviceResponse parseDeleteDeviceResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteDeviceResponse.parseFrom(data);
    }
}
