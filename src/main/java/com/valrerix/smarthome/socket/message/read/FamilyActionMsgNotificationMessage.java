/*
 * Decodes a family-action push into FamilyActionMsgNotification. ReadNotifyResponseMessage makes
 * isNotify true, and this class supplies only the body decoding.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

public class FamilyActionMsgNotificationMessage extends ReadNotifyResponseMessage {

    public FamilyActionMsgNotificationMessage(int header, int protoVersion,
                                              Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to the typed helper, then widens the result to MessageNano.
     */
    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseFamilyActionMsgNotification(payload);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
     * message.
     */
    public FamilyActionMsgNotification parseFamilyActionMsgNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return FamilyActionMsgNotification.parseFrom(data);
    }

}
