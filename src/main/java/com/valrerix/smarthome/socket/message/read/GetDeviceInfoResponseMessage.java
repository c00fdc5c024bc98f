/*
 * Decodes one incoming reply body into a GetDeviceInfoResponse. The constructor hands every
 * argument to ReadResponseMessage unchanged, and the parse override routes the bytes through
 * parseGetDeviceInfoResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceInfoResponse;

/**
 * Reply to command 1030; the body decodes to GetDeviceInfoResponse.
 */
public class GetDeviceInfoResponseMessage extends ReadResponseMessage<GetDeviceInfoResponse> {

    public GetDeviceInfoResponseMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public GetDeviceInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseGetDeviceInfoResponse(payload);
    }

    /**
     * Because this is public, other code can decode a raw byte array without building a message,
     * and malformed input throws InvalidProtocolBufferNanoException.
     */
    public GetDeviceInfoResponse parseGetDeviceInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return GetDeviceInfoResponse.parseFrom(data);
    }
}
