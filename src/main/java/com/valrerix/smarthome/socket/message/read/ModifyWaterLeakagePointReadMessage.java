/*
 * Wraps a server reply whose body is a ModifyWaterLeakagePointResponse. The constructor passes
 * header values and bytes to the base class, parse delegates to a public typed helper, and the
 * inherited isNotify and isEncrypted return false.
 */
package com.valrerix.smarthome.socket.message.read;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointResponse;

/**
 * Reply to command 1066; the body decodes to ModifyWaterLeakagePointResponse.
 */
public class ModifyWaterLeakagePointReadMessage extends ReadResponseMessage<ModifyWaterLeakagePointResponse> {

    /**
     * The constructor declares the protobuf decoding exception, so any code building this wrapper
     * from received fields must handle it.
     */
    public ModifyWaterLeakagePointReadMessage(int header, int protoVersion,
                                              Short seq, Integer type, Integer sessionId, byte[] data) throws InvalidProtocolBufferNanoException {
        super(header, protoVersion, seq, type, sessionId, data);
    }

    @Override
    public ModifyWaterLeakagePointResponse parse(byte[] payload) throws InvalidProtocolBufferNanoException {
        return parseModifyWaterLeakagePointResponse(payload);
    }

    /**
     * Decodes the full array in one pass. Malformed input throws, and an empty array yields
     * default field values.
     */
    public ModifyWaterLeakagePointResponse parseModifyWaterLeakagePointResponse(byte[] data) throws InvalidProtocolBufferNanoException {
        return ModifyWaterLeakagePointResponse.parseFrom(data);
    }
}
