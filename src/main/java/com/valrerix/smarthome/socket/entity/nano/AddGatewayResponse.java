/*
 * Holds the reply to adding a gateway as eight optional fields and converts it to and from the
 * protobuf binary wire format. Each setter stores a value and sets one bit in bitField0_, and each
 * clear method resets the value and drops that bit. writeTo and computeSerializedSize emit only
 * the fields whose bit is on. mergeFrom reads tags until the input ends and sets the same bits, so
 * the has methods tell decoded or set fields apart from defaults. parseFrom builds a fresh,
 * cleared instance and merges the bytes into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AddGatewayResponse extends MessageNano {
    /**
     * Shared zero-length array, built once on first request; volatile so that the double-checked
     * lock in emptyArray publishes the fully built array to other threads.
     */
    private static volatile AddGatewayResponse[] _emptyArray;

    /**
     * Returns the same instance on every call; the second null check inside the lock stops two
     * racing first callers from each creating an array.
     */
    public static AddGatewayResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddGatewayResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Presence bits, one per field in declaration order, from 0x01 for errorCode through 0x80 for
     * familyName. A set bit means the field is serialized even when its value equals the default.
     */
    private int bitField0_;

    private int errorCode_;

    private long gatewayId_;

    private long iEEE_;

    private int familyId_;

    private String name_;

    private int roomId_;

    private String userName_;

    private String familyName_;

    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * Setting zero still marks the field present: after setErrorCode(0), writeTo emits tag byte 8
     * plus a zero varint, two bytes, whereas an errorCode that was never set emits nothing.
     */
    public AddGatewayResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public AddGatewayResponse clearErrorCode() {
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public long getGatewayId() {
        return gatewayId_;
    }

    public AddGatewayResponse setGatewayId(long value) {
        gatewayId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasGatewayId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public AddGatewayResponse clearGatewayId() {
        gatewayId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public long getIEEE() {
        return iEEE_;
    }

    public AddGatewayResponse setIEEE(long value) {
        iEEE_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasIEEE() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public AddGatewayResponse clearIEEE() {
        iEEE_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getFamilyId() {
        return familyId_;
    }

    public AddGatewayResponse setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public AddGatewayResponse clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public String getName() {
        return name_;
    }

    /**
     * Null is rejected here, and clear, clearName and mergeFrom only store non-null strings, so
     * getName never returns null.
     */
    public AddGatewayResponse setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * Resets to the empty string rather than null, so getName stays non-null after clearing.
     */
    public AddGatewayResponse clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public int getRoomId() {
        return roomId_;
    }

    public AddGatewayResponse setRoomId(int value) {
        roomId_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public AddGatewayResponse clearRoomId() {
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public String getUserName() {
        return userName_;
    }

    public AddGatewayResponse setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userName_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    public boolean hasUserName() {
        return (bitField0_ & 0x00000040) != 0;
    }

    public AddGatewayResponse clearUserName() {
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    public String getFamilyName() {
        return familyName_;
    }

    public AddGatewayResponse setFamilyName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        familyName_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    public boolean hasFamilyName() {
        return (bitField0_ & 0x00000080) != 0;
    }

    public AddGatewayResponse clearFamilyName() {
        familyName_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    /**
     * Starting from clear() gives every field its default and turns off every presence bit.
     */
    public AddGatewayResponse() {
        clear();
    }

    public AddGatewayResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        gatewayId_ = 0L;
        iEEE_ = 0L;
        familyId_ = 0;
        name_ = "";
        roomId_ = 0;
        userName_ = "";
        familyName_ = "";
        // -1 marks the base class's cached byte size as not yet computed, so a size counted before
        // the reset is not reused.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field-number order, each one only if its presence bit is set.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt64(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt64(3, iEEE_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, familyId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeString(5, name_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeString(7, userName_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeString(8, familyName_);
        }
        // super.writeTo runs after the declared fields, so whatever the base class emits follows
        // them.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The bit tests here must match writeTo one for one, because the returned count is taken
        // as the encoded length; a mismatch would put the size and the written bytes out of step.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // A negative int32 costs ten varint bytes, so an errorCode of -1 counts 1 tag byte
            // plus 10, eleven bytes in all.
            size += CodedOutputByteBufferNano.computeInt32Size(1, errorCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, gatewayId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, iEEE_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, familyId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, name_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, roomId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, userName_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, familyName_);
        }
        return size;
    }

    @Override
    public AddGatewayResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until one is 0, meaning the input has ended. Each tag is the field number
        // shifted left 3 bits, ORed with the wire type: 8 is field 1 as a varint, 42 is field 5
        // (5<<3 = 40) as length-delimited type 2, and 66 is field 8 as length-delimited.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A field repeated in the input overwrites its earlier value, so the last
                    // occurrence wins; fields absent from the input keep whatever this object held
                    // before the merge.
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    gatewayId_ = input.readInt64();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    iEEE_ = input.readInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 42: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    roomId_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 58: {
                    userName_ = input.readString();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 66: {
                    familyName_ = input.readString();
                    bitField0_ |= 0x00000080;
                    break;
                }
                default: {
                    // Unknown tags are skipped and not kept. parseUnknownField returns false for
                    // an end-group tag, which stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static AddGatewayResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new cleared object; malformed input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AddGatewayResponse(), data);
    }

    public static AddGatewayResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Reads into a new object from the stream's current position until tag 0 or an end-group
        // tag.
        return new AddGatewayResponse().mergeFrom(input);
    }
}
