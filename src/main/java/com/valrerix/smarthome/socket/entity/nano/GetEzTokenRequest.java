/*
 * Request message with no fields of its own: parsing reads and discards every field until the
 * input ends, so any well-formed input decodes to an empty request. The constructor runs clear()
 * to reset the cached size.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetEzTokenRequest extends MessageNano {
    private static volatile GetEzTokenRequest[] _emptyArray;


    /**
     * Lazily creates one shared zero-length array under the library's init lock. The volatile
     * field and the second null check keep two threads from each publishing their own array.
     */
    public static GetEzTokenRequest[] emptyArray() {
        if (GetEzTokenRequest._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetEzTokenRequest._emptyArray == null) {
                    GetEzTokenRequest._emptyArray = new GetEzTokenRequest[0];
                }
            }
        }
        return GetEzTokenRequest._emptyArray;
    }

    public GetEzTokenRequest() {
        this.clear();
    }

    public GetEzTokenRequest clear() {
        // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }


    public GetEzTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0:
                    return this;
                default:
                    // Every tag is unknown here and is skipped. A false result, such as from an
                    // end-group tag, stops parsing and returns the message as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    break;

            }
        }
    }


    public static GetEzTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetEzTokenRequest(), data);
    }


    public static GetEzTokenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetEzTokenRequest()).mergeFrom(input);
    }
}
