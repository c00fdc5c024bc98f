/*
 * Wraps one incoming reply and decodes its body as a ListGasArmBindingResponse. Construction
 * passes the header fields and bytes to ReadResponseMessage, and parse delegates to a public
 * helper that calls the nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListGasArmBindingResponse;

/**
 * Reply to command 1064; the body decodes to ListGasArmBindingResponse.
 */
public class ListGasArmBindingReadMessage extends ReadResponseMessage<ListGasArmBindingResponse> {

    public ListGasArmBindingReadMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ListGasArmBindingResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseListGasArmBindingResponse(payload);
    }

    /**
     * The full array is decoded, and bytes that are not a valid encoding throw
     * InvalidProtocolBufferNanoException.
     */
    public ListGasArmBindingResponse parseListGasArmBindingResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ListGasArmBindingResponse.parseFrom(data);
    }
}
