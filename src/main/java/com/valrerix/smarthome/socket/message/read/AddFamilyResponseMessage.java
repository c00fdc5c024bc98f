/*
 * Binds ReadResponseMessage to the AddFamilyResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyResponse;

/**
 * Reply to command 258; the body decodes to AddFamilyResponse.
 */
public class AddFamilyResponseMessage extends ReadResponseMessage<AddFamilyResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public AddFamilyResponseMessage(int header, int protoVersion,
                                    Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseAddFamilyResponse, so both give the same result for the same bytes.
     */
    @Override
    public AddFamilyResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseAddFamilyResponse(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message with all fields at defaults.
     */
    public AddFamilyResponse parseAddFamilyResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return AddFamilyResponse.parseFrom(data);
    }
}
