/*
 * Wraps a server reply carrying a ModifyGatewayInfoResponse. The header values and body go
 * unchanged to the base constructor, and parse routes through a public helper. The inherited
 * ReadResponseMessage methods make isNotify and isEncrypted return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyGatewayInfoResponse;

/**
 * Reply to command 776; the body decodes to ModifyGatewayInfoResponse.
 */
public class ModifyGatewayInfoReadMessage extends ReadResponseMessage<ModifyGatewayInfoResponse> {

    public ModifyGatewayInfoReadMessage(int header, int protoVersion,
                                        Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * Overriding parseModifyGatewayInfoResponse in a subclass changes what this returns, because
     * parse only delegates to it.
     */
    @Override
    public ModifyGatewayInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyGatewayInfoResponse(payload);
    }

    public ModifyGatewayInfoResponse parseModifyGatewayInfoResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyGatewayInfoResponse.parseFrom(data);
    }
}
