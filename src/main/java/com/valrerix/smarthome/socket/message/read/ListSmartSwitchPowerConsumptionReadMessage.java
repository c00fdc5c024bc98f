/*
 * Decodes the body of one incoming reply into a ListSmartSwitchPowerConsumptionResponse. The
 * constructor forwards the header fields and bytes to ReadResponseMessage, and the parse override
 * routes the bytes through a public helper.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse;

/**
 * Reply to command 1266; the body decodes to ListSmartSwitchPowerConsumptionResponse.
 */
public class ListSmartSwitchPowerConsumptionReadMessage extends ReadResponseMessage<ListSmartSwitchPowerConsumptionResponse> {

    public ListSmartSwitchPowerConsumptionReadMessage(int header, int protoVersion,
                                                      Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ListSmartSwitchPowerConsumptionResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseListSmartSwitchPowerConsumptionResponse(payload);
    }

    /**
     * This wraps the nano protobuf decoder and is public, so a bare byte array can be decoded
     * without a message object, and malformed input throws InvalidProtocolBufferNanoException.
     */
    public ListSmartSwitchPowerConsumptionResponse parseListSmartSwitchPowerConsumptionResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ListSmartSwitchPowerConsumptionResponse.parseFrom(data);
    }
}
