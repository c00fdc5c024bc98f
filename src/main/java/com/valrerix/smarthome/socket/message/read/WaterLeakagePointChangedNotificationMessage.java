/*
 * Types a pushed server message as a WaterLeakagePointChangedNotification. The constructor
 * forwards to ReadNotifyResponseMessage, which supplies its notify and encryption answers, and
 * parse decodes through a public helper around the protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointChangedNotification;

/**
 * Notification 1067; the body decodes to WaterLeakagePointChangedNotification.
 */
public class WaterLeakagePointChangedNotificationMessage extends ReadNotifyResponseMessage<WaterLeakagePointChangedNotification> {

    /**
     * Header values and the raw body pass through unchanged. The declared decoding exception must
     * be handled by whoever builds it.
     */
    public WaterLeakagePointChangedNotificationMessage(int header, int protoVersion,
                                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public WaterLeakagePointChangedNotification parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseWaterLeakagePointChangedNotification(payload);
    }

    /**
     * Each call creates a new notification from the full array. Malformed bytes throw, and an
     * empty array gives defaults.
     */
    public WaterLeakagePointChangedNotification parseWaterLeakagePointChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return WaterLeakagePointChangedNotification.parseFrom(data);
    }
}
