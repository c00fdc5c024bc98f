/*
 * Builds an outgoing message around an AddApplianceRequest, tagging it with a fixed command id.
 * Parse lets the same class decode such a request back from bytes.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;

public class AddApplianceMessage extends Message<AddApplianceRequest> {

    /**
     * Sends a AddApplianceRequest as command 1073.
     */
    public AddApplianceMessage(int seqNo, AddApplianceRequest request) {
        // The base constructor runs first, and setCommandId follows it, so every instance ends
        // construction carrying 1073.
        super(seqNo, request);
        this.setCommandId(1073);
    }

    /**
     * Decodes a whole byte array into a new request. Malformed input throws
     * InvalidProtocolBufferNanoException.
     */
    @Override
    public AddApplianceRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        return AddApplianceRequest.parseFrom(block);
    }
}
