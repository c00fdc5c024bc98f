/*
 * Types a server reply as OTAUpgradeResponse. Construction is forwarded whole to
 * ReadResponseMessage, whose methods make isNotify and isEncrypted return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeResponse;

/**
 * Reply wrapper; the payload decodes to OTAUpgradeResponse.
 */
public class OTAUpgradeReadMessage extends ReadResponseMessage<OTAUpgradeResponse> {

    public OTAUpgradeReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Each call yields a fresh response, and an empty array gives one with all fields at their
     * defaults.
     */
    @Override
    public OTAUpgradeResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return OTAUpgradeResponse.parseFrom(payload);
    }
}
