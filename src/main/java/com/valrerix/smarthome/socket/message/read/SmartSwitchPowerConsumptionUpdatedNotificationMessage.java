/*
 * Types a pushed server message as a SmartSwitchPowerConsumptionUpdatedNotification. The
 * constructor forwards the header fields and body unchanged to ReadNotifyResponseMessage, whose
 * inherited methods decide isNotify and isEncrypted. Parse hands the bytes to a public helper that
 * calls the protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumptionUpdatedNotification;

/**
 * Notification 1264; the body decodes to SmartSwitchPowerConsumptionUpdatedNotification.
 */
public class SmartSwitchPowerConsumptionUpdatedNotificationMessage extends ReadNotifyResponseMessage<SmartSwitchPowerConsumptionUpdatedNotification> {

    /**
     * It declares InvalidProtocolBufferNanoException, so code creating this wrapper from a
     * received frame must catch or propagate decoding failure.
     */
    public SmartSwitchPowerConsumptionUpdatedNotificationMessage(int header, int protoVersion,
                                                                 Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public SmartSwitchPowerConsumptionUpdatedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseSmartSwitchPowerConsumptionUpdatedNotification(payload);
    }

    /**
     * Each call builds a new notification from the entire array. Truncated or invalid bytes throw,
     * and an empty array yields every field at its default.
     */
    public SmartSwitchPowerConsumptionUpdatedNotification parseSmartSwitchPowerConsumptionUpdatedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return SmartSwitchPowerConsumptionUpdatedNotification.parseFrom(data);
    }
}
