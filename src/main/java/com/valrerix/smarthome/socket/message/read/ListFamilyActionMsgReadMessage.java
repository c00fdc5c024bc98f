/*
 * Decodes one incoming reply body into a ListFamilyActionMsgResponse. The constructor forwards
 * every argument to ReadResponseMessage, and the parse override calls
 * parseListFamilyActionMsgResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgResponse;

/**
 * Reply to command 324; the body decodes to ListFamilyActionMsgResponse.
 */
public class ListFamilyActionMsgReadMessage extends ReadResponseMessage<ListFamilyActionMsgResponse> {

    public ListFamilyActionMsgReadMessage(int header, int protoVersion,
                                          Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ListFamilyActionMsgResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseListFamilyActionMsgResponse(payload);
    }

    /**
     * Because this is public, code holding only a byte array can decode it without a message
     * object, and malformed input makes the nano decoder throw InvalidProtocolBufferNanoException.
     */
    public ListFamilyActionMsgResponse parseListFamilyActionMsgResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ListFamilyActionMsgResponse.parseFrom(data);
    }
}
