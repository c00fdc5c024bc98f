/*
 * Turns the payload of a delete-family-member reply into a DeleteFamilyMemberResponse. The six
 * framing values go straight to ReadResponseMessage and are not checked here.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyMemberResponse;

public class DeleteFamilyMemberResponseMessage extends ReadResponseMessage {

    /**
     * Declared to throw InvalidProtocolBufferNanoException because the superclass constructor is,
     * so a caller building this from a frame must handle it.
     */
    public DeleteFamilyMemberResponseMessage(int header, int protoVersion,
                                             Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteFamilyMemberResponse(payload);
    }

    public DeleteFamilyMemberResponse parseDeleteFamilyMemberResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteFamilyMemberResponse.parseFrom(data);
    }

}
