/*
 * Decodes the body of one incoming reply into a ModifyDeviceInfoResponse. The header values and
 * bytes go unchanged to ReadResponseMessage, and parse delegates to a public helper around the
 * nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoResponse;

/**
 * Reply to command 1032; the body decodes to ModifyDeviceInfoResponse.
 */
public class ModifyDeviceInfoReadMessage extends ReadResponseMessage<ModifyDeviceInfoResponse> {

    public ModifyDeviceInfoReadMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ModifyDeviceInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyDeviceInfoResponse(payload);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty array yields a
     * response with every field at its default.
     */
    public ModifyDeviceInfoResponse parseModifyDeviceInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyDeviceInfoResponse.parseFrom(data);
    }
}
