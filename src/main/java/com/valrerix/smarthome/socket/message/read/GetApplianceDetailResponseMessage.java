/*
 * Binds ReadResponseMessage to the GetApplianceDetailResponse type and overrides its parse step
 * with the generated nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailResponse;

/**
 * Reply wrapper; the payload decodes to GetApplianceDetailResponse.
 */
public class GetApplianceDetailResponseMessage extends ReadResponseMessage<GetApplianceDetailResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage.
     */
    public GetApplianceDetailResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Decodes directly, with no helper method; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public GetApplianceDetailResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return GetApplianceDetailResponse.parseFrom(payload);
    }
}
