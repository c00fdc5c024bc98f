/*
 * Carries a request that links a gas detector to an alarm device, as a protobuf-nano message with
 * one optional string and five optional int32 fields. Each field has a getter, a setter, a
 * has-check and a clearer, all sharing the presence bits in bitField0_. writeTo and
 * computeSerializedSize walk those bits in the same order, so the size they compute matches the
 * bytes they emit. mergeFrom maps each wire tag back to its field and sets the matching bit.
 * parseFrom wraps mergeFrom around a cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 添加气敏传感器与报警装置的关联请求
 */
public final class AddGasArmBindingRequest extends MessageNano {
    /**
     * Shared zero-length array, built on the first call to emptyArray and then reused.
     */
    private static volatile AddGasArmBindingRequest[] _emptyArray;
    /**
     * Bits 0x1 through 0x20 stand for Name, GasId, GasSubId, ArmId, ArmSubId and Value, in that
     * order. Bit positions follow declaration order, not field numbers: GasId is field 4 but uses
     * bit 0x2.
     */
    private int bitField0_;
    /**
     * 绑定名
     * <p>
     * optional string Name = 1;
     */
    private String name_;
    /**
     * 气体探测器id
     * <p>
     * optional int32 GasId = 4;
     */
    private int gasId_;
    /**
     * 气体探测器子id
     * <p>
     * optional int32 GasSubId = 5;
     */
    private int gasSubId_;
    /**
     * 报警装置id
     * <p>
     * optional int32 ArmId = 6;
     */
    private int armId_;
    /**
     * 报警装置子id
     * <p>
     * optional int32 ArmSubId = 7;
     */
    private int armSubId_;
    /**
     * optional int32 Value = 8;
     */
    private int value_;

    public static AddGasArmBindingRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // Double-checked locking: the volatile field and the second null test under the
            // library lock ensure that racing first callers all receive one array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AddGasArmBindingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * 绑定名
     * <p>
     * optional string Name = 1;
     */
    public String getName() {
        return name_;
    }

    /**
     * 绑定名
     * <p>
     * optional string Name = 1;
     */
    public AddGasArmBindingRequest setName(String value) {
        // Rejecting null keeps name_ non-null at all times, since clear and clearName use the
        // empty string instead. writeString and computeStringSize can therefore rely on a real
        // string.
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
        // The bit is set even for an empty string, so an explicitly set "" is still encoded and
        // reported by hasName.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * 绑定名
     * <p>
     * optional string Name = 1;
     */
    public boolean hasName() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * 绑定名
     * <p>
     * optional string Name = 1;
     */
    public AddGasArmBindingRequest clearName() {
        // Clearing restores the empty-string default rather than null, preserving the non-null
        // rule on name_.
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * 气体探测器id
     * <p>
     * optional int32 GasId = 4;
     */
    public int getGasId() {
        return gasId_;
    }

    /**
     * 气体探测器id
     * <p>
     * optional int32 GasId = 4;
     */
    public AddGasArmBindingRequest setGasId(int value) {
        gasId_ = value;
        // The int32 setters below set their own bit even when the value is 0, so an explicit zero
        // is transmitted.
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * 气体探测器id
     * <p>
     * optional int32 GasId = 4;
     */
    public boolean hasGasId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * 气体探测器id
     * <p>
     * optional int32 GasId = 4;
     */
    public AddGasArmBindingRequest clearGasId() {
        gasId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * 气体探测器子id
     * <p>
     * optional int32 GasSubId = 5;
     */
    public int getGasSubId() {
        return gasSubId_;
    }

    /**
     * 气体探测器子id
     * <p>
     * optional int32 GasSubId = 5;
     */
    public AddGasArmBindingRequest setGasSubId(int value) {
        gasSubId_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * 气体探测器子id
     * <p>
     * optional int32 GasSubId = 5;
     */
    public boolean hasGasSubId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * 气体探测器子id
     * <p>
     * optional int32 GasSubId = 5;
     */
    public AddGasArmBindingRequest clearGasSubId() {
        gasSubId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    /**
     * 报警装置id
     * <p>
     * optional int32 ArmId = 6;
     */
    public int getArmId() {
        return armId_;
    }

    /**
     * 报警装置id
     * <p>
     * optional int32 ArmId = 6;
     */
    public AddGasArmBindingRequest setArmId(int value) {
        armId_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    /**
     * 报警装置id
     * <p>
     * optional int32 ArmId = 6;
     */
    public boolean hasArmId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * 报警装置id
     * <p>
     * optional int32 ArmId = 6;
     */
    public AddGasArmBindingRequest clearArmId() {
        armId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    /**
     * 报警装置子id
     * <p>
     * optional int32 ArmSubId = 7;
     */
    public int getArmSubId() {
        return armSubId_;
    }

    /**
     * 报警装置子id
     * <p>
     * optional int32 ArmSubId = 7;
     */
    public AddGasArmBindingRequest setArmSubId(int value) {
        armSubId_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * 报警装置子id
     * <p>
     * optional int32 ArmSubId = 7;
     */
    public boolean hasArmSubId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * 报警装置子id
     * <p>
     * optional int32 ArmSubId = 7;
     */
    public AddGasArmBindingRequest clearArmSubId() {
        armSubId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    /**
     * optional int32 Value = 8;
     */
    public int getValue() {
        return value_;
    }

    /**
     * optional int32 Value = 8;
     */
    public AddGasArmBindingRequest setValue(int value) {
        value_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    /**
     * optional int32 Value = 8;
     */
    public boolean hasValue() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * optional int32 Value = 8;
     */
    public AddGasArmBindingRequest clearValue() {
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public AddGasArmBindingRequest() {
        clear();
    }

    public AddGasArmBindingRequest clear() {
        bitField0_ = 0;
        name_ = "";
        gasId_ = 0;
        gasSubId_ = 0;
        armId_ = 0;
        armSubId_ = 0;
        value_ = 0;
        // A cachedSize of -1 forces the library to recompute the encoded size instead of reusing
        // one from before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        // Fields are emitted in ascending field number. Only fields whose presence bit is set are
        // written, so a fresh instance encodes to zero bytes.
        if ((bitField0_ & 0x00000001) != 0) {
            // Field 1 is length-delimited: a tag byte, a varint length, then the UTF-8 bytes of
            // the name.
            output.writeString(1, name_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(4, gasId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(5, gasSubId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(6, armId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(7, armSubId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(8, value_);
        }
        // The fields of this class are written first, followed by whatever the base class writes.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // A string costs tag plus length prefix plus UTF-8 bytes. For example, Name "abc"
            // costs 1 + 1 + 3 = 5. Characters outside ASCII take two or more bytes each in UTF-8.
            size += CodedOutputByteBufferNano.computeStringSize(1, name_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // Example: GasId 300 needs a 2-byte varint plus 1 tag byte, so 3 bytes. A negative id
            // costs 11 bytes because int32 values are sign-extended to 10 varint bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(4, gasId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, gasSubId_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, armId_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, armSubId_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, value_);
        }
        return size;
    }

    @Override
    public AddGasArmBindingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended, so the message is returned as decoded so
                // far.
                case 0:
                    return this;
                default: {
                    // Any tag without a case is skipped, including fields 2 and 3, which this
                    // message does not define. An end-group tag makes parseUnknownField return
                    // false and stops decoding.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 shifted left by three bits, with wire type 2
                // (length-delimited).
                case 10: {
                    name_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tags 32, 40, 48, 56 and 64 are fields 4 through 8, each with wire type 0
                // (varint).
                case 32: {
                    gasId_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 40: {
                    gasSubId_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 48: {
                    armId_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 56: {
                    armSubId_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 64: {
                    value_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding.
     */
    public static AddGasArmBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AddGasArmBindingRequest(), data);
    }

    /**
     * Reads from the current position of input until a zero tag or an end-group tag is reached.
     */
    public static AddGasArmBindingRequest parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AddGasArmBindingRequest().mergeFrom(input);
    }
}
