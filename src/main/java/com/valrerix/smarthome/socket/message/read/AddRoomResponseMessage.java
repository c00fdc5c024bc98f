/*
 * Binds ReadResponseMessage to the AddRoomResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddRoomResponse;

/**
 * Reply to command 514; the body decodes to AddRoomResponse.
 */
public class AddRoomResponseMessage extends ReadResponseMessage<AddRoomResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public AddRoomResponseMessage(int header, int protoVersion,
                                  Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseAddRoomResponse, so both give the same result for the same bytes.
     */
    @Override
    public AddRoomResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddRoomResponse(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message with all fields at defaults.
     */
    public AddRoomResponse parseAddRoomResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddRoomResponse.parseFrom(data);
    }
}
