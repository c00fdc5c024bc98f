/*
 * Request message with no fields: mergeFrom skips every tag until the input ends or
 * parseUnknownField refuses one. The parseFrom helpers build a fresh instance and merge into it,
 * and clear() only resets the cached size.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFamiliesRequest extends MessageNano {

    private static volatile GetFamiliesRequest[] _emptyArray;

    /**
     * Returns one shared zero-length array, created once under the library's init lock. The
     * volatile field plus the second check keeps concurrent callers on a single instance.
     */
    public static GetFamiliesRequest[] emptyArray() {
        if (GetFamiliesRequest._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetFamiliesRequest._emptyArray == null) {
                    GetFamiliesRequest._emptyArray = new GetFamiliesRequest[0];
                }
            }
        }
        return GetFamiliesRequest._emptyArray;
    }

    public GetFamiliesRequest clear() {
        // -1 marks the cached serialized size as stale, so it is recomputed when next needed.
        this.cachedSize = -1;
        return this;
    }

    public GetFamiliesRequest() {
        this.clear();
    }

    @Override
    public GetFamiliesRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any tag, known or not, is skipped here. A false result, as for an end-group
                    // tag, returns the message as it stands.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * The byte-array form throws InvalidProtocolBufferNanoException on malformed data instead of a
     * plain IOException.
     */
    public static GetFamiliesRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return (GetFamiliesRequest)MessageNano.mergeFrom(new GetFamiliesRequest(), data);
    }

    public static GetFamiliesRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new GetFamiliesRequest().mergeFrom(input);
    }
}
