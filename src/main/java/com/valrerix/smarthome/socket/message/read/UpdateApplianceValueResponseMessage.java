/*
 * Types a server reply as UpdateApplianceValueResponse. The header and body go unchanged to
 * ReadResponseMessage, whose methods make isNotify and isEncrypted return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.UpdateApplianceValueResponse;

/**
 * Reply wrapper; the payload decodes to UpdateApplianceValueResponse.
 */
public class UpdateApplianceValueResponseMessage extends ReadResponseMessage<UpdateApplianceValueResponse> {

    public UpdateApplianceValueResponseMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * An empty array decodes to default field values, and invalid bytes throw instead of yielding
     * partial data.
     */
    @Override
    public UpdateApplianceValueResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return UpdateApplianceValueResponse.parseFrom(payload);
    }
}
