/*
 * Types a server reply as PushSettingResponse. Everything except decoding is inherited from
 * ReadResponseMessage, including isNotify and isEncrypted both returning false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.PushSettingResponse;

/**
 * Reply wrapper; the payload decodes to PushSettingResponse.
 */
public class PushSettingResponseMessage extends ReadResponseMessage<PushSettingResponse> {

    public PushSettingResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * The whole array is read into a new object, and invalid protobuf bytes throw instead of
     * yielding partial data.
     */
    @Override
    public PushSettingResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return PushSettingResponse.parseFrom(payload);
    }
}
