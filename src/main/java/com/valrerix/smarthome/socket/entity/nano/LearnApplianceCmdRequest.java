/*
 * Carries an appliance id, key id, description string and IR code, and converts them to and from
 * the protobuf wire format as fields 1 to 4. A bit mask records which fields were set, so a field
 * explicitly set to zero or to the default text is still written. writeTo and
 * computeSerializedSize walk the same four presence checks in the same order, and mergeFrom fills
 * fields and bits from a byte stream until it ends.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LearnApplianceCmdRequest extends MessageNano {

    private static volatile LearnApplianceCmdRequest[] _emptyArray;
    /**
     * Shares one zero-length array across callers, created once under the library lock with a
     * second null check so only the first caller allocates.
     */
    public static LearnApplianceCmdRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LearnApplianceCmdRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 appliance_id = 1;
    private int applianceId_;
    public int getApplianceId() {
        return applianceId_;
    }
    public LearnApplianceCmdRequest setApplianceId(int value) {
        // Setting the value and its bit together is what makes writeTo include it; assigning
        // applianceId_ without the bit would leave it unsent.
        bitField0_ |= 0x00000001;
        applianceId_ = value;
        return this;
    }
    public boolean hasApplianceId() {
        return (bitField0_ & 0x00000001) != 0;
    }
    public LearnApplianceCmdRequest clearApplianceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        applianceId_ = 0;
        
        return this;
    }

    // optional int32 key_id = 2;
    private int keyId_;
    public int getKeyId() {
        return keyId_;
    }
    public LearnApplianceCmdRequest setKeyId(int value) {
        bitField0_ |= 0x00000002;
        keyId_ = value;
        return this;
    }
    public boolean hasKeyId() {
        return (bitField0_ & 0x00000002) != 0;
    }
    public LearnApplianceCmdRequest clearKeyId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        keyId_ = 0;
        
        return this;
    }

    // optional string desc = 3;
    private String desc_;
    public String getDesc() {
        return desc_;
    }
    public LearnApplianceCmdRequest setDesc(String value) {
        // Null is refused up front so serialization never has to handle a null description.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        desc_ = value;
        return this;
    }
    public boolean hasDesc() {
        return (bitField0_ & 0x00000004) != 0;
    }
    public LearnApplianceCmdRequest clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Only the bit decides output, so after clearing, getDesc returns the default while
        // hasDesc is false and nothing is written.
        desc_ = "";
        
        return this;
    }

    // optional int32 ir_code = 4;
    private int irCode_;
    public int getIrCode() {
        return irCode_;
    }
    public LearnApplianceCmdRequest setIrCode(int value) {
        bitField0_ |= 0x00000008;
        irCode_ = value;
        return this;
    }
    public boolean hasIrCode() {
        return (bitField0_ & 0x00000008) != 0;
    }
    public LearnApplianceCmdRequest clearIrCode() {
        bitField0_ = (bitField0_ & ~0x00000008);
        irCode_ = 0;
        
        return this;
    }

    private int bitField0_;

    public LearnApplianceCmdRequest() {
        clear();
    }

    public LearnApplianceCmdRequest clear() {
        bitField0_ = 0;
        applianceId_ = 0;
        keyId_ = 0;
        desc_ = "";
        irCode_ = 0;
        // -1 tells the base class that no size has been computed since this reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // The description sits between the two int fields in field-number order (tag 26), so the
        // output order matches the field numbers 1 to 4.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, applianceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, keyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, desc_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, irCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, applianceId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, keyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // Adds tag, length prefix and UTF-8 bytes; for desc "tv" that is 1 + 1 + 2 = 4 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(3, desc_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, irCode_);
        }
        return size;
    }

    @Override
    public LearnApplianceCmdRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Merges rather than replaces: fields absent from the input keep their current values
            // and bits, and a field seen twice keeps the last value.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized fields are skipped; a false return, as for an end-group tag,
                    // stops parsing and returns what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    applianceId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    keyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 26 is field 3 with wire type 2, a length-prefixed string.
                case 26: {
                    desc_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 32 is field 4 as a varint; any int32 is accepted here without range checks.
                case 32: {
                    irCode_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
            }
        }
    }

    public static LearnApplianceCmdRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LearnApplianceCmdRequest(), data);
    }

    public static LearnApplianceCmdRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Reads until the stream ends or an end-group tag, so the stream's limit must bound this
        // message.
        return new LearnApplianceCmdRequest().mergeFrom(input);
    }
}
