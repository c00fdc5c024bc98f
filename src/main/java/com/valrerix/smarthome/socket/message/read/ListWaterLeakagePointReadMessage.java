/*
 * Wraps one incoming reply and decodes its body as a ListWaterLeakagePointResponse. Construction
 * hands every argument unchanged to ReadResponseMessage, and parse delegates to
 * parseListWaterLeakagePointResponse.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointResponse;

/**
 * Reply to command 1069; the body decodes to ListWaterLeakagePointResponse.
 */
public class ListWaterLeakagePointReadMessage extends ReadResponseMessage<ListWaterLeakagePointResponse> {

    public ListWaterLeakagePointReadMessage(int header, int protoVersion,
                                            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ListWaterLeakagePointResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseListWaterLeakagePointResponse(payload);
    }

    /**
     * Runs the nano protobuf decoder over the whole array. Empty input gives a response with all
     * fields at their defaults, and malformed bytes throw InvalidProtocolBufferNanoException.
     */
    public ListWaterLeakagePointResponse parseListWaterLeakagePointResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ListWaterLeakagePointResponse.parseFrom(data);
    }
}
