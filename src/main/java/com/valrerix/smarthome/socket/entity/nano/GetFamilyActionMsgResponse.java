/*
 * Response holding an error code with presence tracking and two repeated lists of FamilyActionMsg,
 * sendMsgs and recvMsgs. writeTo emits the error code as field 1 when its bit is set, then every
 * non-null sendMsgs entry under field 2 and every non-null recvMsgs entry under field 3.
 * computeSerializedSize mirrors that order and skips the same nulls. mergeFrom appends each run it
 * decodes to the matching list, so existing entries survive a merge.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFamilyActionMsgResponse extends MessageNano {

    private static volatile GetFamilyActionMsgResponse[] _emptyArray;
    /**
     * Bit 1 marks the error code as present. clearErrorCode removes it with the mask -2, which is
     * ~1.
     */
    private int bitField0_;

    public int getErrorCode() {
        return this.errorCode_;
    }

    public GetFamilyActionMsgResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetFamilyActionMsgResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    private int errorCode_;
    /**
     * Both lists are public. clear() points each at the shared empty array, and mergeFrom replaces
     * them with longer copies.
     */
    public FamilyActionMsg[] sendMsgs;
    public FamilyActionMsg[] recvMsgs;

    public static GetFamilyActionMsgResponse[] emptyArray() {
        if (GetFamilyActionMsgResponse._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetFamilyActionMsgResponse._emptyArray == null) {
                    GetFamilyActionMsgResponse._emptyArray = new GetFamilyActionMsgResponse[0];
                }
            }
        }
        return GetFamilyActionMsgResponse._emptyArray;
    }

    public GetFamilyActionMsgResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.sendMsgs = FamilyActionMsg.emptyArray();
        this.recvMsgs = FamilyActionMsg.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.errorCode_);
        }

        // One index and element variable serve both loops below. They are reset at each loop's
        // start, so no state carries from the send list to the receive list.
        int i;
        FamilyActionMsg element;
        if (this.sendMsgs != null && this.sendMsgs.length > 0) {
            for(i = 0; i < this.sendMsgs.length; ++i) {
                element = this.sendMsgs[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }

        // The receive list is written after the send list. Field numbers 2 and 3 keep the two
        // lists apart when they are read back.
        if (this.recvMsgs != null && this.recvMsgs.length > 0) {
            for(i = 0; i < this.recvMsgs.length; ++i) {
                element = this.recvMsgs[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        super.writeTo(output);
    }

    /**
     * Must follow writeTo step for step, including the null skips. Otherwise the cached size would
     * not match the bytes written.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }

        int i;
        FamilyActionMsg element;
        if (this.sendMsgs != null && this.sendMsgs.length > 0) {
            for(i = 0; i < this.sendMsgs.length; ++i) {
                element = this.sendMsgs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }

        if (this.recvMsgs != null && this.recvMsgs.length > 0) {
            for(i = 0; i < this.recvMsgs.length; ++i) {
                element = this.recvMsgs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        return size;
    }

    /**
     * Tags: 8 is the error code as a varint. 18 and 26 are length-delimited entries of field 2
     * (sent) and field 3 (received). Tag 0 ends the input.
     */
    public GetFamilyActionMsgResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 entries, at least the one just started,
                    // so they are appended in one allocation. For example, 1 existing entry plus a
                    // run of 2 gives 3 slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.sendMsgs == null ? 0 : this.sendMsgs.length;

                    FamilyActionMsg[] newArray = new FamilyActionMsg[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.sendMsgs, 0, newArray, 0, i);
                    }

                    // Each entry but the last consumes the next tag, which is known to be 18. The
                    // last leaves the following tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new FamilyActionMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new FamilyActionMsg();
                    input.readMessage(newArray[i]);
                    this.sendMsgs = newArray;
                    break;
                }
                case 26: {
                    // Same run-and-append scheme as the sent list, using tag 26 and recvMsgs. A
                    // receive run never extends sendMsgs.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.recvMsgs == null ? 0 : this.recvMsgs.length;

                    FamilyActionMsg[] newArray = new FamilyActionMsg[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.recvMsgs, 0, newArray, 0, i);
                    }

                    while (i < newArray.length - 1) {
                        newArray[i] = new FamilyActionMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new FamilyActionMsg();
                    input.readMessage(newArray[i]);
                    this.recvMsgs = newArray;
                    break;
                }
                default: {
                    // Unknown tags are skipped, and parsing stops when parseUnknownField returns
                    // false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Decodes a whole byte array into a new response, throwing InvalidProtocolBufferNanoException
     * on malformed input.
     */
    public static GetFamilyActionMsgResponse parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetFamilyActionMsgResponse)MessageNano.mergeFrom(
                new GetFamilyActionMsgResponse(), data);
    }

    public static GetFamilyActionMsgResponse parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return (new GetFamilyActionMsgResponse()).mergeFrom(input);
    }

    public GetFamilyActionMsgResponse() {
        this.clear();
    }
}
