/*
 * Carries a response with an int32 at field 1, one nested SceneInfo at field 2, and repeated
 * SceneActionInfo and SceneCondInfo messages at fields 3 and 4, converting it to and from
 * protobuf-nano wire bytes. Only the int32 uses a presence bit. The nested message counts as
 * present when it is non-null, and the repeated arrays are written element by element, skipping
 * null entries. mergeFrom appends incoming repeated elements to the arrays already held and merges
 * a second field-2 message into the existing SceneInfo. clear resets the arrays to the element
 * types' shared empty arrays, so they are non-null after construction.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetSceneDetailResponse extends MessageNano {
    private static volatile GetSceneDetailResponse[] _emptyArray;
    private int bitField0_;
    private int errorCode_;
    /**
     * Public and nullable; null means field 2 is absent, so it is neither written nor counted.
     */
    public SceneInfo scene;
    /**
     * Non-null after clear, yet writeTo and computeSerializedSize still guard against null in case
     * a caller assigns it directly.
     */
    public SceneActionInfo[] sceneActions;
    public SceneCondInfo[] sceneConds;

    public GetSceneDetailResponse() {
        this.clear();
    }

    public static GetSceneDetailResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetSceneDetailResponse[0];
                }
            }
        }

        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetSceneDetailResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetSceneDetailResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public GetSceneDetailResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.scene = null;
        // The shared empty arrays avoid allocating a new array for each instance.
        this.sceneActions = SceneActionInfo.emptyArray();
        this.sceneConds = SceneCondInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        int i;
        SceneActionInfo element;
        if (this.scene != null) {
            // Each nested message is written as a length-delimited field (wire type 2): the tag,
            // the byte length, then the message's own bytes.
            output.writeMessage(2, this.scene);
        }

        // A repeated message field is written as one tag per element, not as a packed block, so
        // three actions produce three separate field-3 entries.
        if (this.sceneActions != null && this.sceneActions.length > 0) {
            for(i = 0; i < this.sceneActions.length; ++i) {
                element = this.sceneActions[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        if (this.sceneConds != null && this.sceneConds.length > 0) {
            for(i = 0; i < this.sceneConds.length; ++i) {
                SceneCondInfo element1 = this.sceneConds[i];
                if (element1 != null) {
                    output.writeMessage(4, element1);
                }
            }
        }

        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // Must stay in step with writeTo field for field; a field added to one but not the other
        // makes the computed size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        int i;
        SceneActionInfo element;
        if (this.scene != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.scene);
        }

        if (this.sceneActions != null && this.sceneActions.length > 0) {
            for(i = 0; i < this.sceneActions.length; ++i) {
                element = this.sceneActions[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        if (this.sceneConds != null && this.sceneConds.length > 0) {
            for(i = 0; i < this.sceneConds.length; ++i) {
                SceneCondInfo element1 = this.sceneConds[i];
                if (element1 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element1);
                }
            }
        }

        return size;
    }

    public GetSceneDetailResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); a repeated
                // occurrence merges into the existing SceneInfo rather than replacing it.
                case 18:
                    if (this.scene == null) {
                        this.scene = new SceneInfo();
                    }

                    input.readMessage(this.scene);
                    break;
                case 26:
                    // Counts this tag plus any identical tags directly following it, then rewinds,
                    // so the array is sized once for the whole run; the first tag has already been
                    // consumed by readTag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Existing elements are kept: with 2 actions held and a run of 3 on the wire,
                    // newArray gets length 5, entries 0 and 1 are copied, and entries 2 to 4 are
                    // read.
                    int i = this.sceneActions == null ? 0 : this.sceneActions.length;
                    SceneActionInfo[] newArray = new SceneActionInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.sceneActions, 0, newArray, 0, i);
                    }

                    // Every element except the last is followed by readTag to consume the next
                    // element's tag 26, which the count already saw. The last element is read
                    // outside the loop, so the tag after the run is left for the outer switch.
                    while(i < newArray.length - 1) {
                        newArray[i] = new SceneActionInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new SceneActionInfo();
                    input.readMessage(newArray[i]);
                    this.sceneActions = newArray;
                    break;
                case 34:
                    // Uses the same append scheme as field 3, for tag 34 (field 4,
                    // length-delimited).
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    i = this.sceneConds == null ? 0 : this.sceneConds.length;
                    SceneCondInfo[] newArray1 = new SceneCondInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.sceneConds, 0, newArray1, 0, i);
                    }

                    while(i < newArray1.length - 1) {
                        newArray1[i] = new SceneCondInfo();
                        input.readMessage(newArray1[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray1[i] = new SceneCondInfo();
                    input.readMessage(newArray1[i]);
                    this.sceneConds = newArray1;
                    break;
                default:
                    // Unknown fields are skipped; only an end-group tag makes this return false
                    // and end the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static GetSceneDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetSceneDetailResponse(), data);
    }

    public static GetSceneDetailResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new GetSceneDetailResponse()).mergeFrom(input);
    }
}
