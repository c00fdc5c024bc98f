/*
 * Turns a reply body into a ModifyRoomResponse for the generic message machinery. The constructor
 * only forwards, and parse defers to a public helper that calls the protobuf nano decoder.
 * Inherited flags report the reply as neither a notification nor encrypted.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyRoomResponse;

/**
 * Reply to command 518; the body decodes to ModifyRoomResponse.
 */
public class ModifyRoomReadMessage extends ReadResponseMessage<ModifyRoomResponse> {

    public ModifyRoomReadMessage(int header, int protoVersion,
                                 Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ModifyRoomResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyRoomResponse(payload);
    }

    /**
     * An empty array decodes to a response with all fields at their defaults, while truncated or
     * invalid bytes throw.
     */
    public ModifyRoomResponse parseModifyRoomResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyRoomResponse.parseFrom(data);
    }
}
