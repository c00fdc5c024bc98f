/*
 * Holds one incoming reply whose body decodes to ModifyEzDeviceInfoResponse, and the constructor
 * forwards the header fields and bytes unchanged to ReadResponseMessage.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoResponse;

/**
 * Reply wrapper; the payload decodes to ModifyEzDeviceInfoResponse.
 */
public class ModifyEzDeviceInfoReadMessage extends ReadResponseMessage<ModifyEzDeviceInfoResponse> {

    public ModifyEzDeviceInfoReadMessage(int header, int protoVersion,
            Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    /**
     * No helper sits between this override and the nano decoder, which throws
     * InvalidProtocolBufferNanoException on malformed bytes.
     */
    @Override
    public ModifyEzDeviceInfoResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return ModifyEzDeviceInfoResponse.parseFrom(payload);
    }
}
