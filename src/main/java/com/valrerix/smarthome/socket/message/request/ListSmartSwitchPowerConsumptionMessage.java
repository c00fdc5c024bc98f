/*
 * Wraps a ListSmartSwitchPowerConsumptionRequest with a sequence number under a fixed command id,
 * and decodes received bytes into that request through a public helper that the overridden parse
 * hook reuses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListSmartSwitchPowerConsumptionMessage extends Message<ListSmartSwitchPowerConsumptionRequest> {

    /**
     * Sends a ListSmartSwitchPowerConsumptionRequest as command 1265.
     */
    public ListSmartSwitchPowerConsumptionMessage(int seqNo, ListSmartSwitchPowerConsumptionRequest response) {
        super(seqNo, response);
        // Assigned after super returns, so this id replaces any the base constructor may have set.
        this.setCommandId(1265);
    }

    @Override
    public ListSmartSwitchPowerConsumptionRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Forwards to parseListSmartSwitchPowerConsumption so both entry points decode
        // identically; change decoding only in the helper.
        return parseListSmartSwitchPowerConsumption(block);
    }

    public ListSmartSwitchPowerConsumptionRequest parseListSmartSwitchPowerConsumption(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes throw InvalidProtocolBufferNanoException rather than yielding a partial
        // request; an empty array gives default fields.
        return ListSmartSwitchPowerConsumptionRequest.parseFrom(data);
    }
}
