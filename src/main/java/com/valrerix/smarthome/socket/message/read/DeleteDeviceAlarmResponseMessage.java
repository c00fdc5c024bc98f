/*
 * Binds ReadResponseMessage to the DeleteDeviceAlarmResponse type and overrides its parse step
 * with the generated protobuf nano decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmResponse;

/**
 * Reply to command 1260; the body decodes to DeleteDeviceAlarmResponse.
 */
public class DeleteDeviceAlarmResponseMessage extends ReadResponseMessage<DeleteDeviceAlarmResponse> {

    /**
     * Passes all six frame values unchanged to ReadResponseMessage and lets any decoding exception
     * from it propagate.
     */
    public DeleteDeviceAlarmResponseMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Delegates to parseDeleteDeviceAlarmResponse, so changing that helper changes what parse
     * returns.
     */
    @Override
    public DeleteDeviceAlarmResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeleteDeviceAlarmResponse(payload);
    }

    /**
     * Reads no fields of this object and can be called on any byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException, and an empty array yields a message with all fields at
     * defaults.
     */
    public DeleteDeviceAlarmResponse parseDeleteDeviceAlarmResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeleteDeviceAlarmResponse.parseFrom(data);
    }
}
