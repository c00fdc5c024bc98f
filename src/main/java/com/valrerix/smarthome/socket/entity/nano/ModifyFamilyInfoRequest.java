/*
 * Holds an optional int32 and three optional strings, with one bit per field in bitField0_
 * recording which have been set. Setters raise bits, and clear and the per-field clear methods
 * lower them. writeTo and computeSerializedSize emit only fields whose bits are up, and mergeFrom
 * raises bits as it reads, so an instance parsed from bytes reports the same presence it was
 * written with.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyFamilyInfoRequest extends
        MessageNano {
    /**
     * Single zero-length array shared by all emptyArray callers, published through volatile
     * double-checked locking on the nano runtime's lock.
     */
    private static volatile ModifyFamilyInfoRequest[] _emptyArray;

    public static ModifyFamilyInfoRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyFamilyInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bits: 0x01 familyId, 0x02 name, 0x04 location, 0x08 timeZone. Presence is separate from
     * value: after setFamilyId(0), hasFamilyId is true and field 1 is serialized even though the
     * value equals the default.
     */
    private int bitField0_;

    // optional int32 family_id = 1;
    private int familyId_;

    public int getFamilyId() {
        return familyId_;
    }

    public ModifyFamilyInfoRequest setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ModifyFamilyInfoRequest clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional string name = 2;
    private String name_;

    public String getName() {
        return name_;
    }

    public ModifyFamilyInfoRequest setName(String value) {
        // Rejecting null keeps name_ non-null; an unset name is held as "" instead.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public ModifyFamilyInfoRequest clearName() {
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional string location = 3;
    private String location_;

    public String getLocation() {
        return location_;
    }

    public ModifyFamilyInfoRequest setLocation(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasLocation() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public ModifyFamilyInfoRequest clearLocation() {
        // Resets location_ to "" and clears only bit 0x04, leaving the other three fields
        // untouched.
        location_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional string time_zone = 4;
    private String timeZone_;

    public String getTimeZone() {
        return timeZone_;
    }

    public ModifyFamilyInfoRequest setTimeZone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        timeZone_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasTimeZone() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public ModifyFamilyInfoRequest clearTimeZone() {
        timeZone_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    /**
     * Constructing runs clear, so strings start as "", familyId_ starts as 0 and no bit is set; a
     * new instance encodes to zero bytes.
     */
    public ModifyFamilyInfoRequest() {
        clear();
    }

    public ModifyFamilyInfoRequest clear() {
        bitField0_ = 0;
        familyId_ = 0;
        name_ = "";
        location_ = "";
        timeZone_ = "";
        // -1 invalidates the size cached by MessageNano, forcing the next size query to recompute.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Writes follow field-number order, and only set fields are written. Example:
        // setFamilyId(7).setTimeZone("x") gives bitField0_ 0x09 and writes field 1 then field 4.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeString(3, location_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeString(4, timeZone_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each branch mirrors a branch of writeTo; a mismatch would leave the array MessageNano
        // allocates from this total the wrong size.
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, familyId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, name_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, location_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, timeZone_);
        }
        return size;
    }

    @Override
    public ModifyFamilyInfoRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field number * 8 + wire type: 8 is field 1 as a varint, and 18, 26 and 34
            // are fields 2, 3 and 4 length-delimited. 0 signals end of input.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Any other tag is skipped and discarded; false comes back for an end-group
                    // tag and ends the loop with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 26: {
                    location_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 34: {
                    // If a field appears twice, the later value replaces the earlier one; fields
                    // not in the input keep the values they held before merging.
                    timeZone_ = input.readString();
                    bitField0_ |= 0x00000008;
                    break;
                }
            }
        }
    }

    public static ModifyFamilyInfoRequest parseFrom(
            byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new ModifyFamilyInfoRequest(), data);
    }

    /**
     * Reads into a fresh instance until the input's end or limit, so no earlier state leaks into
     * the result.
     */
    public static ModifyFamilyInfoRequest parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new ModifyFamilyInfoRequest()
                .mergeFrom(input);
    }
}
