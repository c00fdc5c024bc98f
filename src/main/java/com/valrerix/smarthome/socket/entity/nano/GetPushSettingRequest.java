/*
 * Protocol-buffer nano message with no fields of its own. Its constructor only resets the cached
 * size. mergeFrom reads tags until the end of input and skips every field it meets, so any input
 * made of well-formed fields yields the same empty request.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetPushSettingRequest extends MessageNano {
    private static volatile GetPushSettingRequest[] _emptyArray;

    /**
     * Returns one lazily built zero-length array, guarded by double-checked locking on the
     * volatile field and InternalNano.LAZY_INIT_LOCK.
     */
    public static GetPushSettingRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetPushSettingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetPushSettingRequest() {
        clear();
    }

    public GetPushSettingRequest clear() {
        this.cachedSize = -1;
        return this;
    }

    public GetPushSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Every non-zero tag is unknown here; a false return from parseUnknownField stops
                // parsing early.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static GetPushSettingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetPushSettingRequest(), data);
    }

    public static GetPushSettingRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetPushSettingRequest().mergeFrom(input);
    }
}
