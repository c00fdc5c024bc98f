/*
 * Decodes the body of one incoming reply into a ListDeviceAlarmsResponse. The header fields and
 * bytes go unchanged to ReadResponseMessage, and parse delegates to a public helper that wraps the
 * nano protobuf decoder.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListDeviceAlarmsResponse;

/**
 * Reply to command 1258; the body decodes to ListDeviceAlarmsResponse.
 */
public class ListDeviceAlarmsReadMessage extends ReadResponseMessage<ListDeviceAlarmsResponse> {

    public ListDeviceAlarmsReadMessage(int header, int protoVersion,
                                       Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ListDeviceAlarmsResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseListDeviceAlarmsResponse(payload);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferNanoException, and an empty array yields a
     * response with all fields at their defaults.
     */
    public ListDeviceAlarmsResponse parseListDeviceAlarmsResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ListDeviceAlarmsResponse.parseFrom(data);
    }
}
