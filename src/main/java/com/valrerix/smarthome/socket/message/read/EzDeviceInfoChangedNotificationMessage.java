/*
 * Decodes an Ez-device-info-changed push into EzDeviceInfoChangedNotification. The framing goes to
 * ReadNotifyResponseMessage unchanged, and both parse methods end in the generated parseFrom.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceInfoChangedNotification;

public class EzDeviceInfoChangedNotificationMessage extends ReadNotifyResponseMessage {

    public EzDeviceInfoChangedNotificationMessage(int header, int protoVersion,
                                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Widened to MessageNano so it fits the superclass hook; callers that need the fields must
     * cast or use the typed helper.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseEzDeviceInfoChangedNotification(payload);
    }

    /**
     * Decodes whatever array it is given, independent of the data passed to the constructor.
     */
    public EzDeviceInfoChangedNotification parseEzDeviceInfoChangedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return EzDeviceInfoChangedNotification.parseFrom(data);
    }

}
