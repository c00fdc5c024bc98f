/*
 * Wraps a server reply carrying a SelectFamilyResponse. The constructor forwards header values and
 * body unchanged, parse delegates to a public typed helper, and the inherited ReadResponseMessage
 * methods make isNotify and isEncrypted false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyResponse;

/**
 * Reply to command 268; the body decodes to SelectFamilyResponse.
 */
public class SelectFamilyResponseMessage extends ReadResponseMessage<SelectFamilyResponse> {

    /**
     * It declares the protobuf decoding exception, so callers building it from received fields
     * must handle that failure.
     */
    public SelectFamilyResponseMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public SelectFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseSelectFamilyResponse(payload);
    }

    /**
     * Returns a new response per call. Invalid bytes throw, and an empty array gives defaults.
     */
    public SelectFamilyResponse parseSelectFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return SelectFamilyResponse.parseFrom(data);
    }
}
