/*
 * Wraps a ModifyWaterLeakagePointRequest in a Message tagged with command id 1065, and decodes
 * protobuf nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyWaterLeakagePointMessage extends Message<ModifyWaterLeakagePointRequest> {

    /**
     * Sends a ModifyWaterLeakagePointRequest as command 1065.
     */
    public ModifyWaterLeakagePointMessage(int seqNo, ModifyWaterLeakagePointRequest response) {
        super(seqNo, response);
        this.setCommandId(1065);
    }

    @Override
    public ModifyWaterLeakagePointRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyWaterLeakagePoint, so both entry points decode identically.
        return parseModifyWaterLeakagePoint(block);
    }

    public ModifyWaterLeakagePointRequest parseModifyWaterLeakagePoint(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyWaterLeakagePointRequest.parseFrom(data);
    }
}
