/*
 * Types a pushed server message as an OTAUpgradeProgressChangedNotification. It extends
 * ReadNotifyResponseMessage instead of ReadResponseMessage, so its isNotify and isEncrypted
 * answers come through that class.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeProgressChangedNotification;

/**
 * Notification wrapper; the payload decodes to OTAUpgradeProgressChangedNotification.
 */
public class OTAUpgradeProgressChangedReadMessage extends ReadNotifyResponseMessage<OTAUpgradeProgressChangedNotification> {

    public OTAUpgradeProgressChangedReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Builds a new notification object from the whole byte array. Invalid protobuf input throws
     * InvalidProtocolBufferNanoException instead of returning partial data.
     */
    @Override
    public OTAUpgradeProgressChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return OTAUpgradeProgressChangedNotification.parseFrom(payload);
    }
}
