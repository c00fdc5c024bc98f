/*
 * Models one protobuf nano message with two optional int32 scalars, errorCode (tag 1) and familyId
 * (tag 2), plus two repeated FamilyActionMsg fields, sendMsgs (tag 4) and recvMsgs (tag 5). Scalar
 * presence is one bit each in bitField0_. writeTo and computeSerializedSize walk the same fields
 * in the same order, skipping unset scalars and null array entries. mergeFrom reads tags until end
 * of input and appends each repeated run to the matching array. Tag 3 has no case, so it is
 * skipped like any unknown field.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListFamilyActionMsgResponse extends MessageNano {

    /**
     * Shared zero-length array, created lazily with double-checked locking; volatile makes the
     * published reference visible to other threads.
     */
    private static volatile ListFamilyActionMsgResponse[] _emptyArray;

    public static ListFamilyActionMsgResponse[] emptyArray() {

        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ListFamilyActionMsgResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits: 0x1 errorCode, 0x2 familyId. Getters return 0 when absent, so use the has
     * methods to tell absent from 0.
     */
    private int bitField0_;

    private int errorCode_;

    public int getErrorCode() {
        return errorCode_;
    }

    public ListFamilyActionMsgResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ListFamilyActionMsgResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public ListFamilyActionMsgResponse setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ListFamilyActionMsgResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * The two arrays are filled independently, each from its own tag, and each is never null after
     * clear. Null elements are skipped on write.
     */
    public FamilyActionMsg[] sendMsgs;
    public FamilyActionMsg[] recvMsgs;

    public ListFamilyActionMsgResponse() {
        clear();
    }

    public ListFamilyActionMsgResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        familyId_ = 0;
        sendMsgs = FamilyActionMsg.emptyArray();
        recvMsgs = FamilyActionMsg.emptyArray();
        // -1 marks the cached serialized size as stale so it is recomputed on the next query.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        // Each non-null sent message becomes its own length-delimited record under field 4.
        if (sendMsgs != null && sendMsgs.length > 0) {
            for (int i = 0; i < sendMsgs.length; i++) {
                FamilyActionMsg element = sendMsgs[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        // Received messages use field 5, so a reader can tell the two lists apart even when
        // records interleave.
        if (recvMsgs != null && recvMsgs.length > 0) {
            for (int i = 0; i < recvMsgs.length; i++) {
                FamilyActionMsg element = recvMsgs[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Terms mirror writeTo one for one; a mismatch would corrupt the length prefix of an
        // enclosing message.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
        }
        if (sendMsgs != null && sendMsgs.length > 0) {
            for (int i = 0; i < sendMsgs.length; i++) {
                FamilyActionMsg element = sendMsgs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(4, element);
                }
            }
        }
        if (recvMsgs != null && recvMsgs.length > 0) {
            for (int i = 0; i < recvMsgs.length; i++) {
                FamilyActionMsg element = recvMsgs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    @Override
    public ListFamilyActionMsgResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // readTag returns 0 at end of input; 8 and 16 are fields 1 and 2 as varints.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown tags, including field 3, are skipped; false means an end-group tag,
                    // which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 34: {
                    // 34 is field 4, length-delimited (4 << 3 | 2). The count covers the
                    // consecutive tag-34 entries starting at this one. Example: 1 held plus 2 new
                    // gives an array of 3, with i starting at 1.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 34);
                    int i = sendMsgs == null ? 0 : sendMsgs.length;
                    FamilyActionMsg[] newArray =
                            new FamilyActionMsg[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(sendMsgs, 0, newArray, 0, i);
                    }
                    // The next tag is read after every element but the last, because the counted
                    // run guarantees it is another 34. The tag after the run is left for the outer
                    // loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new FamilyActionMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new FamilyActionMsg();
                    input.readMessage(newArray[i]);
                    // Earlier sendMsgs stay in front; merging never replaces the array's contents.
                    sendMsgs = newArray;
                    break;
                }
                case 42: {
                    // 42 is field 5, length-delimited (5 << 3 | 2); recvMsgs grows in the same
                    // append-only way as sendMsgs.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 42);
                    int i = recvMsgs == null ? 0 : recvMsgs.length;
                    FamilyActionMsg[] newArray =
                            new FamilyActionMsg[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(recvMsgs, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new FamilyActionMsg();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new FamilyActionMsg();
                    input.readMessage(newArray[i]);
                    recvMsgs = newArray;
                    break;
                }
            }
        }
    }

    public static ListFamilyActionMsgResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes surface as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ListFamilyActionMsgResponse(), data);
    }

    public static ListFamilyActionMsgResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until end of input or an end-group tag, like mergeFrom.
        return new ListFamilyActionMsgResponse().mergeFrom(input);
    }
}
