/*
 * Binds ReadResponseMessage to the AddGatewayResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayResponse;

/**
 * Reply to command 770; the body decodes to AddGatewayResponse.
 */
public class AddGatewayResponseMessage extends ReadResponseMessage<AddGatewayResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public AddGatewayResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseAddGatewayResponse, so changing that helper changes what parse returns.
     */
    @Override
    public AddGatewayResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddGatewayResponse(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message with all fields at defaults.
     */
    public AddGatewayResponse parseAddGatewayResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddGatewayResponse.parseFrom(data);
    }
}
