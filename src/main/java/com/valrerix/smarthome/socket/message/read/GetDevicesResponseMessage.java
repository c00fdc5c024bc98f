/*
 * Holds one incoming reply whose body decodes to GetDevicesResponse. Construction forwards the
 * header values and bytes to ReadResponseMessage, and parse calls a public helper that does the
 * actual decoding.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetDevicesResponse;

/**
 * Reply to command 1028; the body decodes to GetDevicesResponse.
 */
public class GetDevicesResponseMessage extends ReadResponseMessage<GetDevicesResponse> {

    public GetDevicesResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetDevicesResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetDevicesResponse(payload);
    }

    /**
     * Runs the nano protobuf decoder on the whole array, and bad bytes throw
     * InvalidProtocolBufferNanoException.
     */
    public GetDevicesResponse parseGetDevicesResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetDevicesResponse.parseFrom(data);
    }
}
