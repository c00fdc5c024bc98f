/*
 * Binds ReadResponseMessage to the CtrlDeviceResponse type and overrides its parse step with the
 * generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.CtrlDeviceResponse;

/**
 * Reply to command 1036; the body decodes to CtrlDeviceResponse.
 */
public class CtrlDeviceResponseMessage extends ReadResponseMessage<CtrlDeviceResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public CtrlDeviceResponseMessage(int header, int protoVersion,
                                     Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseCtrlDeviceResponse, so changing that helper changes what parse returns.
     */
    @Override
    public CtrlDeviceResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseCtrlDeviceResponse(payload);
    }

    /**
     * Reads no fields of this object; malformed bytes raise InvalidProtocolBufferNanoException,
     * and an empty array yields a message with all fields at defaults.
     */
    public CtrlDeviceResponse parseCtrlDeviceResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return CtrlDeviceResponse.parseFrom(data);
    }
}
