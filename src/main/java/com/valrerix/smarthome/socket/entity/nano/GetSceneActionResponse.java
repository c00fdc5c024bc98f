/*
 * Carries an optional error code and an optional nested SceneActionInfo message as fields 1 and 2.
 * The error code's presence is bit 0 of bitField0_, while the nested message counts as present
 * simply when its public reference is non-null. writeTo and computeSerializedSize apply the same
 * tests, and clear resets both fields to absent.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneActionResponse extends MessageNano {
    private static volatile GetSceneActionResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    /**
     * Public and null when absent; no presence bit tracks it.
     */
    public SceneActionInfo sceneAction;

    public static GetSceneActionResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneActionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetSceneActionResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneActionResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetSceneActionResponse() {
        clear();
    }

    public GetSceneActionResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.sceneAction = null;
        // Reset to -1 so a stale size is not reused after the fields change.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }
        if (this.sceneAction != null) {
            // The nested message is written length-prefixed after its field 2 tag.
            output.writeMessage(2, this.sceneAction);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if (this.sceneAction != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.sceneAction);
        }
        return size;
    }

    public GetSceneActionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // If field 2 appears more than once, later records merge into the same
                    // instance instead of replacing it, which follows protobuf merge rules for
                    // embedded messages.
                    if (this.sceneAction == null) {
                        this.sceneAction = new SceneActionInfo();
                    }
                    input.readMessage(this.sceneAction);
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
     */
    public static GetSceneActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneActionResponse(), data);
    }

    /**
     * Unlike the byte-array form, this reads from a stream supplied by the caller and passes
     * IOException through.
     */
    public static GetSceneActionResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetSceneActionResponse().mergeFrom(input);
    }
}
