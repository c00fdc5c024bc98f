/*
 * Carries an optional error code and an optional nested SceneCondInfo message as fields 1 and 2.
 * The error code's presence is bit 0 of bitField0_, and the nested message is present whenever its
 * public reference is non-null. writeTo and computeSerializedSize use the same two tests, and
 * clear returns both fields to absent.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneCondResponse extends MessageNano {
    private static volatile GetSceneCondResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    /**
     * Public and null when absent; it has no bit in bitField0_.
     */
    public SceneCondInfo sceneCond;

    public static GetSceneCondResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneCondResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetSceneCondResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneCondResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetSceneCondResponse() {
        clear();
    }

    public GetSceneCondResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.sceneCond = null;
        // -1 forces the next size query to recompute instead of trusting a previous result.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if (this.sceneCond != null) {
            // Written as a field 2 record with a length prefix followed by the nested message's
            // bytes.
            output.writeMessage(2, this.sceneCond);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.sceneCond != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.sceneCond);
        }
        return size;
    }

    public GetSceneCondResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 8) {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                } else if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A second field 2 record merges into the existing instance rather than
                    // replacing it, matching protobuf's merge rule for embedded messages.
                    if (this.sceneCond == null) {
                        this.sceneCond = new SceneCondInfo();
                    }
                    input.readMessage(this.sceneCond);
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException if the bytes are malformed or cut short.
     */
    public static GetSceneCondResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneCondResponse(), data);
    }

    /**
     * Reads from a stream the caller supplies and passes any IOException through.
     */
    public static GetSceneCondResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetSceneCondResponse().mergeFrom(input);
    }
}
