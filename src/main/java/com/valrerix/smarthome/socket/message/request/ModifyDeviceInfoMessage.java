/*
 * Wraps a ModifyDeviceInfoRequest in a Message tagged with command id 1031, and decodes protobuf
 * nano bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ModifyDeviceInfoMessage extends Message<ModifyDeviceInfoRequest> {

    /**
     * Sends a ModifyDeviceInfoRequest as command 1031.
     */
    public ModifyDeviceInfoMessage(int seqNo, ModifyDeviceInfoRequest response) {
        super(seqNo, response);
        this.setCommandId(1031);
    }

    @Override
    public ModifyDeviceInfoRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseModifyDeviceInfo, so both entry points decode identically.
        return parseModifyDeviceInfo(block);
    }

    public ModifyDeviceInfoRequest parseModifyDeviceInfo(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ModifyDeviceInfoRequest.parseFrom(data);
    }
}
