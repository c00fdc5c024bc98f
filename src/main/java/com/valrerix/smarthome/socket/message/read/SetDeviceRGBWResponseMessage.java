/*
 * Wraps a server reply carrying a SetDeviceRGBWResponse. Construction goes straight to
 * ReadResponseMessage, so isNotify and isEncrypted return false, and parse decodes through a
 * public helper that callers can also invoke directly.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWResponse;

/**
 * Reply to command 1050; the body decodes to SetDeviceRGBWResponse.
 */
public class SetDeviceRGBWResponseMessage extends ReadResponseMessage<SetDeviceRGBWResponse> {

    public SetDeviceRGBWResponseMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Adds no logic, so it and the helper give identical results for the same bytes.
     */
    @Override
    public SetDeviceRGBWResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseSetDeviceRGBWResponse(payload);
    }

    /**
     * Malformed input throws InvalidProtocolBufferNanoException, and an empty array yields default
     * fields.
     */
    public SetDeviceRGBWResponse parseSetDeviceRGBWResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return SetDeviceRGBWResponse.parseFrom(data);
    }
}
