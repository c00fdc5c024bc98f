/*
 * Wraps a SetDeviceRGBWRequest in a Message tagged with command id 1049, and decodes protobuf nano
 * bytes back into that request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWRequest;
import com.valrerix.smarthome.socket.message.Message;

public class SetDeviceRgbwMessage extends Message<SetDeviceRGBWRequest> {

    /**
     * Sends a SetDeviceRGBWRequest as command 1049.
     */
    public SetDeviceRgbwMessage(int seqNo, SetDeviceRGBWRequest response) {
        super(seqNo, response);
        this.setCommandId(1049);
    }

    @Override
    public SetDeviceRGBWRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseSetDeviceRgbw, so both entry points decode identically.
        return parseSetDeviceRgbw(block);
    }

    public SetDeviceRGBWRequest parseSetDeviceRgbw(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return SetDeviceRGBWRequest.parseFrom(data);
    }
}
