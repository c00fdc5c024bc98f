/*
 * Decodes an incoming reply body into a GetPushSettingResponse, with the constructor passing the
 * header fields and bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetPushSettingResponse;

/**
 * Reply wrapper; the payload decodes to GetPushSettingResponse.
 */
public class GetPushSettingResponseMessage extends ReadResponseMessage<GetPushSettingResponse> {

    public GetPushSettingResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Calls the nano decoder directly with no helper, and malformed bytes throw
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public GetPushSettingResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetPushSettingResponse.parseFrom(payload);
    }
}
