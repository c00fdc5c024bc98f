/*
 * Wraps a ModifyGatewayInfoRequest in a Message tagged with command id 775, and decodes protobuf
 * nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyGatewayInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyGatewayInfoMessage extends Message<ModifyGatewayInfoRequest> {

    /**
     * Sends a ModifyGatewayInfoRequest as command 775.
     */
    public ModifyGatewayInfoMessage(int seqNo, ModifyGatewayInfoRequest response) {
        super(seqNo, response);
        this.setCommandId(775);
    }

    @Override
    public ModifyGatewayInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyGatewayInfo, so both entry points decode identically.
        return parseModifyGatewayInfo(block);
    }

    public ModifyGatewayInfoRequest parseModifyGatewayInfo(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyGatewayInfoRequest.parseFrom(data);
    }
}
