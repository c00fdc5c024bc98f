/*
 * Wraps a ListWaterLeakagePointRequest in a Message tagged with command id 1068, and turns raw
 * protobuf nano bytes back into that same request type.
 */
package com.valrerix.smarthome.socket.message.request;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.message.Message;

public class ListWaterLeakagePointMessage extends Message<ListWaterLeakagePointRequest> {

    /**
     * Sends a ListWaterLeakagePointRequest as command 1068.
     */
    public ListWaterLeakagePointMessage(int seqNo, ListWaterLeakagePointRequest response) {
        super(seqNo, response);
        this.setCommandId(1068);
    }

    @Override
    public ListWaterLeakagePointRequest parse(byte[] block) throws InvalidProtocolBufferNanoException {
        // Delegates to parseListWaterLeakagePoint, so both entry points decode the same way.
        return parseListWaterLeakagePoint(block);
    }

    public ListWaterLeakagePointRequest parseListWaterLeakagePoint(byte[] data) throws InvalidProtocolBufferNanoException {
        // Bytes that are not a valid encoding raise InvalidProtocolBufferNanoException instead of
        // returning a partial request.
        return ListWaterLeakagePointRequest.parseFrom(data);
    }
}
