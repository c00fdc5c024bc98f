/*
 * Binds ReadResponseMessage to the AddGasArmBindingResponse type and overrides its parse step with
 * the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddGasArmBindingResponse;

/**
 * Reply to command 1061; the body decodes to AddGasArmBindingResponse.
 */
public class AddGasArmBindingResponseMessage extends ReadResponseMessage<AddGasArmBindingResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public AddGasArmBindingResponseMessage(int header, int protoVersion,
                                           Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseAddGasArmBindingResponse, so changing that helper changes what parse
     * returns.
     */
    @Override
    public AddGasArmBindingResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddGasArmBindingResponse(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public AddGasArmBindingResponse parseAddGasArmBindingResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddGasArmBindingResponse.parseFrom(data);
    }
}
