/*
 * Decodes a family-member-deleted push into FamilyMemberDeletedNotification. The frame values pass
 * unchanged to ReadNotifyResponseMessage, which flags the message as a notification.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;

public class FamilyMemberDeletedNotificationMessage extends ReadNotifyResponseMessage {

    /**
     * Only the full-frame constructor exists here, so no instance can be made without header and
     * payload values.
     */
    public FamilyMemberDeletedNotificationMessage(int header, int protoVersion,
                                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseFamilyMemberDeletedNotification(payload);
    }

    /**
     * Typed entry point behind parse; each call decodes the array passed in.
     */
    public FamilyMemberDeletedNotification parseFamilyMemberDeletedNotification(byte[] data) throws InvalidProtocolBufferNanoException {
        return FamilyMemberDeletedNotification.parseFrom(data);
    }

}
