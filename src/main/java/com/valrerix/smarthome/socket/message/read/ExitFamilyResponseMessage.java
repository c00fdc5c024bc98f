/*
 * Decodes an exit-family reply into ExitFamilyResponse. As a plain ReadResponseMessage, it is not
 * marked as a notification here.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.ExitFamilyResponse;

public class ExitFamilyResponseMessage extends ReadResponseMessage {

    /**
     * The frame values go to the superclass unchanged; none is checked or kept in this class.
     */
    public ExitFamilyResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseExitFamilyResponse(payload);
    }

    /**
     * Each call decodes the given array anew; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public ExitFamilyResponse parseExitFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ExitFamilyResponse.parseFrom(data);
    }

}
