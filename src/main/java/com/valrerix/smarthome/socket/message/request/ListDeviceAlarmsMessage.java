/*
 * Carries a ListDeviceAlarmsRequest with a sequence number under a fixed command id, decoding
 * bytes through a public helper that the parse hook shares.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListDeviceAlarmsRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListDeviceAlarmsMessage extends Message<ListDeviceAlarmsRequest> {

    /**
     * Sends a ListDeviceAlarmsRequest as command 1257.
     */
    public ListDeviceAlarmsMessage(int seqNo, ListDeviceAlarmsRequest response) {
        super(seqNo, response);
        // Placed after super, so it overrides any id assigned during base construction.
        this.setCommandId(1257);
    }

    @Override
    public ListDeviceAlarmsRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseListDeviceAlarms so both methods decode the same way.
        return parseListDeviceAlarms(block);
    }

    public ListDeviceAlarmsRequest parseListDeviceAlarms(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bad bytes throw InvalidProtocolBufferNanoException; an empty array yields default
        // fields.
        return ListDeviceAlarmsRequest.parseFrom(data);
    }
}
