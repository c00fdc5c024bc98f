/*
 * Binds ReadResponseMessage to the ChangeFamilyOwnerResponse type and overrides its parse step
 * with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ChangeFamilyOwnerResponse;

/**
 * Reply to command 306; the body decodes to ChangeFamilyOwnerResponse.
 */
public class ChangeFamilyOwnerResponseMessage extends ReadResponseMessage<ChangeFamilyOwnerResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public ChangeFamilyOwnerResponseMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseChangeFamilyOwnerResponse, so changing that helper changes what parse
     * returns.
     */
    @Override
    public ChangeFamilyOwnerResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseChangeFamilyOwnerResponse(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public ChangeFamilyOwnerResponse parseChangeFamilyOwnerResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ChangeFamilyOwnerResponse.parseFrom(data);
    }
}
