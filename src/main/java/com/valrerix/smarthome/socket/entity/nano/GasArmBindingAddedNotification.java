/*
 * Holds one protobuf-nano message with eight optional fields, seven int32 values and one string,
 * and converts it to and from the protobuf wire format. Each setter stores its value and raises
 * one bit in bitField0_. writeTo and computeSerializedSize emit only the fields whose bit is set,
 * and mergeFrom raises the same bits as it reads tags. The constructor calls clear, so a new
 * instance has no fields present and no computed size. Instances are mutable and unsynchronized;
 * only the shared empty array is built under a lock.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Field numbers 1 to 8 map one-to-one onto bits 0 to 7 of bitField0_, so a field's mask is 1
 * shifted left by its number minus one; field 8 is 0x80.
 */
public final class GasArmBindingAddedNotification extends
        MessageNano {

    /**
     * Volatile so that a thread passing the unlocked null check in emptyArray sees a fully built
     * array once another thread has published it.
     */
    private static volatile GasArmBindingAddedNotification[] _emptyArray;

    /**
     * Returns the same zero-length array on every call and builds it only on the first; the second
     * null check inside the lock stops two racing threads from each creating one.
     */
    public static GasArmBindingAddedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Locks on a library-wide object that other nano message classes also use, not on this
            // class.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GasArmBindingAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    // Presence bits of the optional fields
    private int bitField0_;

    // optional int32 bind_id = 1;
    private int bindId_;

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public int getBindId() {
        // Returns 0 both when the field was never set and when it was cleared; use hasBindId to
        // tell an explicit 0 from absence.
        return bindId_;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public GasArmBindingAddedNotification setBindId(int value) {
        bindId_ = value;
        // The bit is raised even for 0, so setBindId(0) makes writeTo emit two bytes: tag 8, then
        // varint 0.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public boolean hasBindId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public GasArmBindingAddedNotification clearBindId() {
        bindId_ = 0;
        // Only bit 0 is cleared, so the presence of the other seven fields is unchanged.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    // optional int32 family_id = 2;
    private int familyId_;

    /**
     * <code>optional int32 family_id = 2;</code>
     */
    public int getFamilyId() {
        return familyId_;
    }

    /**
     * <code>optional int32 family_id = 2;</code>
     */
    public GasArmBindingAddedNotification setFamilyId(int value) {
        familyId_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * <code>optional int32 family_id = 2;</code>
     */
    public boolean hasFamilyId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional int32 family_id = 2;</code>
     */
    public GasArmBindingAddedNotification clearFamilyId() {
        familyId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    // optional string name = 3;
    private String name_;

    /**
     * <code>optional string name = 3;</code>
     */
    public String getName() {
        // Not null after construction, clear, setName or parsing, because each of them stores a
        // real string.
        return name_;
    }

    /**
     * <code>optional string name = 3;</code>
     */
    public GasArmBindingAddedNotification setName(String value) {
        // Rejecting null keeps name_ usable by writeTo and computeSerializedSize, which encode it
        // whenever bit 2 is set.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * <code>optional string name = 3;</code>
     */
    public boolean hasName() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * <code>optional string name = 3;</code>
     */
    public GasArmBindingAddedNotification clearName() {
        // Resets to the empty string rather than null, the same as clear does.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    // optional int32 gas_id = 4;
    private int gasId_;

    /**
     * <code>optional int32 gas_id = 4;</code>
     */
    public int getGasId() {
        return gasId_;
    }

    /**
     * <code>optional int32 gas_id = 4;</code>
     */
    public GasArmBindingAddedNotification setGasId(int value) {
        gasId_ = value;
        // Bit 3 (0x08) marks field 4, following the rule that field n uses bit n-1.
        bitField0_ |= 0x00000008;
        return this;
    }

    /**
     * <code>optional int32 gas_id = 4;</code>
     */
    public boolean hasGasId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * <code>optional int32 gas_id = 4;</code>
     */
    public GasArmBindingAddedNotification clearGasId() {
        gasId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    // optional int32 gas_sub_id = 5;
    private int gasSubId_;

    /**
     * <code>optional int32 gas_sub_id = 5;</code>
     */
    public int getGasSubId() {
        return gasSubId_;
    }

    /**
     * <code>optional int32 gas_sub_id = 5;</code>
     */
    public GasArmBindingAddedNotification setGasSubId(int value) {
        gasSubId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * <code>optional int32 gas_sub_id = 5;</code>
     */
    public boolean hasGasSubId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * <code>optional int32 gas_sub_id = 5;</code>
     */
    public GasArmBindingAddedNotification clearGasSubId() {
        gasSubId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    // optional int32 arm_id = 6;
    private int armId_;

    /**
     * <code>optional int32 arm_id = 6;</code>
     */
    public int getArmId() {
        return armId_;
    }

    /**
     * <code>optional int32 arm_id = 6;</code>
     */
    public GasArmBindingAddedNotification setArmId(int value) {
        armId_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    /**
     * <code>optional int32 arm_id = 6;</code>
     */
    public boolean hasArmId() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * <code>optional int32 arm_id = 6;</code>
     */
    public GasArmBindingAddedNotification clearArmId() {
        armId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    // optional int32 arm_sub_id = 7;
    private int armSubId_;

    /**
     * <code>optional int32 arm_sub_id = 7;</code>
     */
    public int getArmSubId() {
        return armSubId_;
    }

    /**
     * <code>optional int32 arm_sub_id = 7;</code>
     */
    public GasArmBindingAddedNotification setArmSubId(int value) {
        armSubId_ = value;
        bitField0_ |= 0x00000040;
        return this;
    }

    /**
     * <code>optional int32 arm_sub_id = 7;</code>
     */
    public boolean hasArmSubId() {
        return (bitField0_ & 0x00000040) != 0;
    }

    /**
     * <code>optional int32 arm_sub_id = 7;</code>
     */
    public GasArmBindingAddedNotification clearArmSubId() {
        armSubId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
    }

    // optional int32 value = 8;
    private int value_;

    /**
     * <code>optional int32 value = 8;</code>
     */
    public int getValue() {
        // Like the other int32 getters, this returns 0 when the field is absent.
        return value_;
    }

    /**
     * <code>optional int32 value = 8;</code>
     */
    public GasArmBindingAddedNotification setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000080;
        return this;
    }

    /**
     * <code>optional int32 value = 8;</code>
     */
    public boolean hasValue() {
        return (bitField0_ & 0x00000080) != 0;
    }

    /**
     * <code>optional int32 value = 8;</code>
     */
    public GasArmBindingAddedNotification clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    /**
     * Calling clear puts every field at its default and marks the cached size as not yet computed.
     */
    public GasArmBindingAddedNotification() {
        super();
        clear();
    }

    /**
     * Resets the whole object for reuse. This matters before parsing into an old instance, because
     * mergeFrom only overwrites the fields present in its input.
     */
    public GasArmBindingAddedNotification clear() {
        bitField0_ = 0;
        bindId_ = 0;
        familyId_ = 0;
        name_ = "";
        gasId_ = 0;
        gasSubId_ = 0;
        armId_ = 0;
        armSubId_ = 0;
        value_ = 0;
        // -1 marks the cached size as stale, so the next size request recomputes it instead of
        // reusing a value from before the reset.
        cachedSize = -1;
        return this;
    }

    /**
     * Writes the present fields in ascending field number. The bit tests here must match
     * computeSerializedSize exactly, because callers size the output buffer from that method
     * before calling this one.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, bindId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // Encoded as tag 26, a varint length, then the UTF-8 bytes.
            output.writeString(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, gasId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, gasSubId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, armId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeInt32(7, armSubId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            output.writeInt32(8, value_);
        }
        // Appends whatever the base class writes after this message's own fields.
        super.writeTo(output);
    }

    /**
     * Sums the encoded size of each present field. For example, with only bindId set to 300, the
     * size is one tag byte plus a two-byte varint, giving 3.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // A negative int32 is sign-extended to a ten-byte varint, so a bindId of -1 costs 11
            // bytes, tag included.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, bindId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // Counts the tag byte, the length prefix and the UTF-8 bytes, so a name of "abc" adds
            // 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, name_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, gasId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, gasSubId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, armId_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(7, armSubId_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(8, value_);
        }
        return size;
    }

    /**
     * Reads tags until the input ends, overwriting each field it finds and raising its bit. Fields
     * absent from the input keep their current values, and a field that appears twice keeps the
     * last value read.
     */
    @Override
    public GasArmBindingAddedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type, so field 1 as
            // a varint is 8 and field 8 is 64.
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted.
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped and their data dropped. A false result means
                    // the tag ends the enclosing group, so parsing stops there.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    bindId_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    familyId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                // Tag 26 is field 3 with wire type 2, a length-prefixed string.
                case 26: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    gasId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    gasSubId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    armId_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
                case 56: {
                    armSubId_ = input.readInt32();
                    bitField0_ |= 0x00000040;
                    break;
                }
                case 64: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000080;
                    break;
                }
            }
        }
    }

    /**
     * Parses the whole array into a fresh instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static GasArmBindingAddedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GasArmBindingAddedNotification(), data);
    }

    /**
     * Parses from the stream's current position into a fresh instance until tag 0 or an end-group
     * tag.
     */
    public static GasArmBindingAddedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new GasArmBindingAddedNotification().mergeFrom(input);
    }
}
