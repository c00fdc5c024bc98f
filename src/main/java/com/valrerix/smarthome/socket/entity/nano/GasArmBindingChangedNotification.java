/*
 * Carries the same eight optional fields as the added-binding message plus a ninth int32, opcmd,
 * and serializes them in the protobuf wire format through protobuf-nano. Setters record presence
 * in bits 0 to 8 of bitField0_. Serialization and size calculation skip any field whose bit is
 * clear, and parsing raises the bit of every field it reads. A fresh instance comes out of clear
 * with all bits zero, int fields at 0, name empty and the size cache invalidated. Nothing here is
 * thread-safe except creation of the shared empty array.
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
 * Nine optional fields use bits 0 to 8, so opcmd needs 0x100 and the mask no longer fits in a
 * single byte; a tenth field would use 0x200.
 */
public final class GasArmBindingChangedNotification extends
        MessageNano {

    /**
     * The volatile write publishes the array safely to threads that read it outside the lock in
     * emptyArray.
     */
    private static volatile GasArmBindingChangedNotification[] _emptyArray;

    /**
     * Double-checked lazy creation: the unlocked test avoids taking the lock once the array
     * exists, and the locked test prevents a second allocation during a race.
     */
    public static GasArmBindingChangedNotification[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GasArmBindingChangedNotification[0];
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
        // A 0 here may mean unset; hasBindId is the only way to distinguish the two.
        return bindId_;
    }

    /**
     * <code>optional int32 bind_id = 1;</code>
     */
    public GasArmBindingChangedNotification setBindId(int value) {
        bindId_ = value;
        // Marks field 1 present regardless of value, so even 0 is serialized.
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
    public GasArmBindingChangedNotification clearBindId() {
        bindId_ = 0;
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
    public GasArmBindingChangedNotification setFamilyId(int value) {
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
    public GasArmBindingChangedNotification clearFamilyId() {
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
        // Never null once constructed, since clear stores "" and setName refuses null.
        return name_;
    }

    /**
     * <code>optional string name = 3;</code>
     */
    public GasArmBindingChangedNotification setName(String value) {
        // Throws immediately instead of letting a null string reach the encoder in writeTo.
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
    public GasArmBindingChangedNotification clearName() {
        // Restores the same empty-string default as clear while dropping the presence bit, so
        // writeTo omits field 3.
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
    public GasArmBindingChangedNotification setGasId(int value) {
        gasId_ = value;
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
    public GasArmBindingChangedNotification clearGasId() {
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
    public GasArmBindingChangedNotification setGasSubId(int value) {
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
    public GasArmBindingChangedNotification clearGasSubId() {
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
    public GasArmBindingChangedNotification setArmId(int value) {
        // Field 6 takes bit 5 (0x20).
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
    public GasArmBindingChangedNotification clearArmId() {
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
    public GasArmBindingChangedNotification setArmSubId(int value) {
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
    public GasArmBindingChangedNotification clearArmSubId() {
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
        return value_;
    }

    /**
     * <code>optional int32 value = 8;</code>
     */
    public GasArmBindingChangedNotification setValue(int value) {
        // The parameter shares the name value with the field, hence the trailing underscore on
        // value_.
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
    public GasArmBindingChangedNotification clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
    }

    // optional int32 opcmd = 9;
    private int opcmd_;

    /**
     * <code>optional int32 opcmd = 9;</code>
     */
    public int getOpcmd() {
        // Returns 0 when opcmd is absent, which cannot be told apart from an explicit 0 without
        // hasOpcmd.
        return opcmd_;
    }

    /**
     * <code>optional int32 opcmd = 9;</code>
     */
    public GasArmBindingChangedNotification setOpcmd(int value) {
        opcmd_ = value;
        // Bit 8 (0x100) belongs to field 9; it is the only mask above 0xFF in this class.
        bitField0_ |= 0x00000100;
        return this;
    }

    /**
     * <code>optional int32 opcmd = 9;</code>
     */
    public boolean hasOpcmd() {
        return (bitField0_ & 0x00000100) != 0;
    }

    /**
     * <code>optional int32 opcmd = 9;</code>
     */
    public GasArmBindingChangedNotification clearOpcmd() {
        opcmd_ = 0;
        // Clears only bit 8, leaving the other eight presence bits as they were.
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    /**
     * Delegates to clear so construction and reset share one default state.
     */
    public GasArmBindingChangedNotification() {
        super();
        clear();
    }

    /**
     * Needed before parsing into a reused instance, because mergeFrom leaves fields absent from
     * the input untouched.
     */
    public GasArmBindingChangedNotification clear() {
        bitField0_ = 0;
        bindId_ = 0;
        familyId_ = 0;
        name_ = "";
        gasId_ = 0;
        gasSubId_ = 0;
        armId_ = 0;
        armSubId_ = 0;
        value_ = 0;
        opcmd_ = 0;
        // A negative cached size tells the base class the size must be recomputed before use.
        cachedSize = -1;
        return this;
    }

    /**
     * Emits each present field in ascending field number, from 1 to 9. Any field added here must
     * also be added to computeSerializedSize, or the buffer sized from it will be too small or too
     * large.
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
            // Written as a length-delimited field: tag 26, a varint byte count, then the UTF-8
            // bytes.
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
        if ((bitField0_ & 0x00000100) != 0) {
            // Field 9 still gets a one-byte tag, 72, because field numbers 1 to 15 fit in one tag
            // byte.
            output.writeInt32(9, opcmd_);
        }
        // Base-class output follows the declared fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base-class size and adds one entry per present field. For example, only
        // opcmd = 5 gives 1 tag byte + 1 value byte = 2.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, bindId_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, familyId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // For a two-character name such as "ab", this adds 1 tag byte + 1 length byte + 2 data
            // bytes = 4.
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
        if ((bitField0_ & 0x00000100) != 0) {
            // A negative opcmd is sign-extended and costs 10 value bytes plus the tag, 11 in
            // total.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(9, opcmd_);
        }
        return size;
    }

    /**
     * Loops over tags and assigns each known field, setting its bit. This merges into the current
     * state rather than replacing it, and the last occurrence of a repeated field wins.
     */
    @Override
    public GasArmBindingChangedNotification mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tags combine field number and wire type as (number << 3) | type; every int32 here
            // uses type 0, giving 8, 16, 32 ... 72.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which ends the parse normally.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped without being stored. A false return signals an
                    // end-group tag, which terminates this message.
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
                // 26 = (3 << 3) | 2, the length-delimited string field.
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
                // 72 = (9 << 3) | 0, the varint tag for opcmd.
                case 72: {
                    opcmd_ = input.readInt32();
                    bitField0_ |= 0x00000100;
                    break;
                }
            }
        }
    }

    /**
     * Builds a new instance from a complete byte array; bad input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GasArmBindingChangedNotification parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GasArmBindingChangedNotification(), data);
    }

    /**
     * Consumes the caller's stream from its current position into a new instance.
     */
    public static GasArmBindingChangedNotification parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new GasArmBindingChangedNotification().mergeFrom(input);
    }
}
