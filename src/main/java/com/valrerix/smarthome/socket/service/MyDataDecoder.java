/*
 * Splits the inbound byte stream into frames made of a 4-byte length field followed by that many
 * body bytes, and passes each whole frame, header included, to MessageParseTools.parseMessage.
 */
package com.valrerix.smarthome.socket.service;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class MyDataDecoder extends CumulativeProtocolDecoder {

    @Override
    public boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        boolean ret = false;

        if(in.remaining() >= 4) {
            in.mark();
            int length = MessageParseTools.readInt(in);
            if(length < 0) {
                in.reset();
                throw new ProtocolDecoderException("Invalid frame length: " + length);
            }
            // Example: a length of 10 needs 10 more bytes after the header, and the 14-byte frame
            // is copied whole. Returning true when bytes remain makes the decoder run again, while
            // false keeps the leftover until more data arrives.
            if(length <= in.remaining()) {
                in.reset();
                byte[] data = new byte[length + 4];
                in.get(data, 0, length + 4);
                out.write(MessageParseTools.parseMessage(data));
                if(in.remaining() > 0) {
                    ret = true;
                }
            } else {
                in.reset();
            }
        }

        return ret;
    }
}
