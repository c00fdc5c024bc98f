/*
 * Carries a CtrlDeviceRequest with its sequence number under a fixed command id, decoding bytes
 * through a public helper that parse also uses.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.CtrlDeviceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class CtrlDeviceMessage extends Message<CtrlDeviceRequest> {

    /**
     * Sends a CtrlDeviceRequest as command 1035.
     */
    public CtrlDeviceMessage(int seqNo, CtrlDeviceRequest response) {
        super(seqNo, response);
        // Follows the base constructor, replacing any id it may have set.
        this.setCommandId(1035);
    }

    @Override
    public CtrlDeviceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseCtrlDevice, keeping both decode paths identical.
        return parseCtrlDevice(block);
    }

    public CtrlDeviceRequest parseCtrlDevice(byte[] data) throws InvalidProtocolBufferNanoException {
        // Truncated or malformed bytes raise InvalidProtocolBufferNanoException.
        return CtrlDeviceRequest.parseFrom(data);
    }
}
