/*
 * Wraps a DeviceAlarmReleaseRequest as an outgoing frame with command id 1253. The caller gives
 * the sequence number. parse turns raw body bytes back into the same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeviceAlarmReleaseMessage extends Message<DeviceAlarmReleaseRequest> {

    public DeviceAlarmReleaseMessage(int seqNo, DeviceAlarmReleaseRequest response) {
        super(seqNo, response);
        this.setCommandId(1253);
    }


    @Override
    public DeviceAlarmReleaseRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseDeviceAlarmRelease, which throws InvalidProtocolBufferNanoException on
        // malformed bytes.
        return parseDeviceAlarmRelease(block);
    }

    public DeviceAlarmReleaseRequest parseDeviceAlarmRelease(byte[] data) throws InvalidProtocolBufferNanoException {
        return DeviceAlarmReleaseRequest.parseFrom(data);
    }
}
