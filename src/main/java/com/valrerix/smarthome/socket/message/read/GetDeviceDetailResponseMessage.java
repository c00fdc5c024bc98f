/*
 * Decodes the body of one incoming socket reply into a GetDeviceDetailResponse. The constructor
 * passes the header fields and raw bytes to ReadResponseMessage, and parse delegates to a public
 * helper that runs the nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceDetailResponse;

/**
 * Reply to command 1048; the body decodes to GetDeviceDetailResponse.
 */
public class GetDeviceDetailResponseMessage extends ReadResponseMessage<GetDeviceDetailResponse> {

    public GetDeviceDetailResponseMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetDeviceDetailResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetDeviceDetailResponse(payload);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException, and an empty array yields a
     * response with every field at its default.
     */
    public GetDeviceDetailResponse parseGetDeviceDetailResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetDeviceDetailResponse.parseFrom(data);
    }
}
