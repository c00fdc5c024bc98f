/*
 * Holds four int32 fields, an error code, appliance id, key id and IR code (fields 1 to 4), and
 * converts them to and from the protobuf wire format. Presence bits set by the setters and by
 * parsing decide which fields writeTo emits and computeSerializedSize counts. Its field numbers
 * differ from the request type's: here the appliance id is field 2 and the key id field 3.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LearnApplianceCmdResponse extends MessageNano {

    private static volatile LearnApplianceCmdResponse[] _emptyArray;
    /**
     * First call creates the shared empty array under InternalNano's lock; the volatile read lets
     * later callers skip locking.
     */
    public static LearnApplianceCmdResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LearnApplianceCmdResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 error_code = 1;
    private int errorCode_;
    public int getErrorCode() {
        return errorCode_;
    }
    public LearnApplianceCmdResponse setErrorCode(int value) {
        // The 0x1 bit is set even for a zero value, so setErrorCode(0) still appears on the wire
        // and hasErrorCode returns true.
        bitField0_ |= 0x00000001;
        errorCode_ = value;
        return this;
    }
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public LearnApplianceCmdResponse clearErrorCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        errorCode_ = 0;
        
        return this;
    }

    // optional int32 appliance_id = 2;
    private int applianceId_;
    public int getApplianceId() {
        return applianceId_;
    }
    public LearnApplianceCmdResponse setApplianceId(int value) {
        bitField0_ |= 0x00000002;
        applianceId_ = value;
        return this;
    }
    public boolean hasApplianceId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public LearnApplianceCmdResponse clearApplianceId() {
        // Clearing zeroes the value and removes bit 0x2, so the field drops out of both writeTo
        // and the computed size.
        bitField0_ = (bitField0_ & ~0x00000002);
        applianceId_ = 0;
        
        return this;
    }

    // optional int32 key_id = 3;
    private int keyId_;
    public int getKeyId() {
        return keyId_;
    }
    public LearnApplianceCmdResponse setKeyId(int value) {
        bitField0_ |= 0x00000004;
        keyId_ = value;
        return this;
    }
    public boolean hasKeyId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public LearnApplianceCmdResponse clearKeyId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        keyId_ = 0;
        
        return this;
    }

    // optional int32 ir_code = 4;
    private int irCode_;
    public int getIrCode() {
        return irCode_;
    }
    public LearnApplianceCmdResponse setIrCode(int value) {
        bitField0_ |= 0x00000008;
        irCode_ = value;
        return this;
    }
    public boolean hasIrCode() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public LearnApplianceCmdResponse clearIrCode() {
        bitField0_ = (bitField0_ & ~0x00000008);
        irCode_ = 0;
        
        return this;
    }

    private int bitField0_;

    public LearnApplianceCmdResponse() {
        clear();
    }

    public LearnApplianceCmdResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        applianceId_ = 0;
        keyId_ = 0;
        irCode_ = 0;
        // With cachedSize at -1 the next size request recomputes it, so an old size is not reused
        // after clear().
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Checks bits 0x1, 0x2, 0x4 and 0x8 in turn; an instance with no bits set writes only what
        // the base class adds.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, applianceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, keyId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, irCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Per present field: one tag byte plus 1 to 5 varint bytes for a non-negative value, or 10
        // for a negative one. Example: errorCode 0 and keyId 200 give 2 + 3 = 5 bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, applianceId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, keyId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, irCode_);
        }
        return size;
    }

    @Override
    public LearnApplianceCmdResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; 0 marks the end of input and
            // returns the message as filled so far.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is skipped without being stored; a false return, such as for
                    // an end-group tag, ends the parse.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    applianceId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    keyId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    // Each recognized value overwrites the field and sets its bit, so merging into
                    // a used instance keeps fields the input omits.
                    irCode_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
            }
        }
    }

    public static LearnApplianceCmdResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance, so no earlier values carry over; bad input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new LearnApplianceCmdResponse(), data);
    }

    public static LearnApplianceCmdResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new LearnApplianceCmdResponse().mergeFrom(input);
    }
}
