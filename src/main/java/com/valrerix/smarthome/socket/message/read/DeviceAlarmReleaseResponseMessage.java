/*
 * Decodes a device-alarm-release reply into DeviceAlarmReleaseResponse. Unlike the alarm
 * notification classes nearby, it extends ReadResponseMessage directly, so it does not take on the
 * notify flag.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseResponse;

public class DeviceAlarmReleaseResponseMessage extends ReadResponseMessage {
    public DeviceAlarmReleaseResponseMessage(int header, int protoVersion,
                                             Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public MessageNano parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseDeviceAlarmReleaseResponse(payload);
    }

    /**
     * Typed entry point behind parse; each call decodes only the bytes passed in and throws
     * InvalidProtocolBufferNanoException if they cannot be decoded.
     */
    public DeviceAlarmReleaseResponse parseDeviceAlarmReleaseResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAlarmReleaseResponse.parseFrom(data);
    }
}
