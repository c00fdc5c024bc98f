/*
 * Binds ReadResponseMessage to the AddDeviceResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceResponse;

/**
 * Reply to command 1026; the body decodes to AddDeviceResponse.
 */
public class AddDeviceResponseMessage extends ReadResponseMessage<AddDeviceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public AddDeviceResponseMessage(int header, int protoVersion,
                                    Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseAddDeviceResponse, so changing that helper changes what parse returns.
     */
    @Override
    public AddDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddDeviceResponse(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message whose fields all keep their defaults.
     */
    public AddDeviceResponse parseAddDeviceResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddDeviceResponse.parseFrom(data);
    }
}
