/*
 * Binds a DeleteDeviceAlarmRequest to a sequence number under a fixed command id, decoding bytes
 * through a public helper that the parse hook reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmRequest;
import com.valrerix.smarthome.socket.message.Message;

public class DeleteDeviceAlarmMessage extends Message<DeleteDeviceAlarmRequest> {

    /**
     * Sends a DeleteDeviceAlarmRequest as command 1259.
     */
    public DeleteDeviceAlarmMessage(int seqNo, DeleteDeviceAlarmRequest response) {
        super(seqNo, response);
        // Placed after super so it replaces any id set during base construction.
        this.setCommandId(1259);
    }

    @Override
    public DeleteDeviceAlarmRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseDeleteDeviceAlarm; decoding changes belong there so both paths stay
        // alike.
        return parseDeleteDeviceAlarm(block);
    }

    public DeleteDeviceAlarmRequest parseDeleteDeviceAlarm(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bad bytes raise InvalidProtocolBufferNanoException.
        return DeleteDeviceAlarmRequest.parseFrom(data);
    }
}
