/*
 * Holds six optional int32 values as fields 1 to 6 and converts them to and from the protobuf
 * binary format with the nano runtime. Each field pairs a private value with one bit of
 * bitField0_. The setter stores the value and raises the bit, the clear method zeroes both, and
 * the has method tests the bit. writeTo and computeSerializedSize walk the fields in order 1 to 6
 * and include only those whose bit is raised, while mergeFrom raises the bits as it reads tags 8
 * through 48.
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
 * 设备属性
 */
public final class DeviceAttrs extends
        MessageNano {
    private static volatile DeviceAttrs[] _emptyArray;
    /**
     * Presence bits run from 0x01 for screen up to 0x20 for rgb, one per field in field-number
     * order. A value is serialized only while its bit is set, so setting 0 sends 0 while clearing
     * sends nothing.
     */
    private int bitField0_;
    private int screen_;
    private int key_;
    private int pird_;
    private int temp_;
    private int illu_;
    private int rgb_;

    public static DeviceAttrs[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Rechecked under the lock shared by nano classes, so racing callers create a
                // single array.
                if (_emptyArray == null) {
                    _emptyArray = new DeviceAttrs[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getScreen() {
        return screen_;
    }

    /**
     * Chains with the other setters; for example, new DeviceAttrs().setScreen(1).setTemp(25)
     * leaves bitField0_ at 0x09.
     */
    public DeviceAttrs setScreen(int value) {
        screen_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    public boolean hasScreen() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public DeviceAttrs clearScreen() {
        screen_ = 0;
        // Clearing one field leaves the other five presence bits untouched.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public int getKey() {
        return key_;
    }

    public DeviceAttrs setKey(int value) {
        key_ = value;
        bitField0_ |= 0x00000002;
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public DeviceAttrs clearKey() {
        key_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    public int getPird() {
        return pird_;
    }

    public DeviceAttrs setPird(int value) {
        pird_ = value;
        bitField0_ |= 0x00000004;
        return this;
    }

    public boolean hasPird() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public DeviceAttrs clearPird() {
        pird_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    public int getTemp() {
        return temp_;
    }

    public DeviceAttrs setTemp(int value) {
        temp_ = value;
        bitField0_ |= 0x00000008;
        return this;
    }

    public boolean hasTemp() {
        return (bitField0_ & 0x00000008) != 0;
    }

    public DeviceAttrs clearTemp() {
        temp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
    }

    public int getIllu() {
        return illu_;
    }

    public DeviceAttrs setIllu(int value) {
        illu_ = value;
        bitField0_ |= 0x00000010;
        return this;
    }

    public boolean hasIllu() {
        return (bitField0_ & 0x00000010) != 0;
    }

    public DeviceAttrs clearIllu() {
        illu_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    public int getRgb() {
        return rgb_;
    }

    public DeviceAttrs setRgb(int value) {
        rgb_ = value;
        bitField0_ |= 0x00000020;
        return this;
    }

    public boolean hasRgb() {
        return (bitField0_ & 0x00000020) != 0;
    }

    public DeviceAttrs clearRgb() {
        rgb_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
    }

    public DeviceAttrs() {
        super();
        clear();
    }

    public DeviceAttrs clear() {
        // Resetting bitField0_ to 0 is what removes every field from the output; the zeroed values
        // would still be written if their bits stayed set.
        bitField0_ = 0;
        screen_ = 0;
        key_ = 0;
        pird_ = 0;
        temp_ = 0;
        illu_ = 0;
        rgb_ = 0;
        // -1 marks MessageNano's cached size as not yet computed.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending number order, each as a one-byte tag and a varint value.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, screen_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, key_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeInt32(3, pird_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt32(4, temp_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeInt32(5, illu_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeInt32(6, rgb_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must test the same bits and use the same field numbers as writeTo. Example: screen 1 and
        // temp 25 give 2 + 2 = 4 bytes, while temp -5 would cost 11, because a negative int32 is
        // sign-extended to a ten-byte varint.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, screen_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, key_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, pird_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(4, temp_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(5, illu_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(6, rgb_);
        }
        return size;
    }

    @Override
    public DeviceAttrs mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads until readTag returns 0 at end of input. Fields absent from the input keep their
        // current values because nothing is cleared first.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped and not retained. parseUnknownField returns false
                    // on an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag = field number << 3 with varint wire type 0, so field 1 is 8 and each later
                // field adds 8, up to 48 for rgb. A duplicated tag leaves the last value.
                case 8: {
                    screen_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 16: {
                    key_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 24: {
                    pird_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                }
                case 32: {
                    temp_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                }
                case 40: {
                    illu_ = input.readInt32();
                    bitField0_ |= 0x00000010;
                    break;
                }
                case 48: {
                    rgb_ = input.readInt32();
                    bitField0_ |= 0x00000020;
                    break;
                }
            }
        }
    }

    /**
     * Parses a whole array into a fresh instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static DeviceAttrs parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceAttrs(),
                data);
    }

    /**
     * Consumes the stream until a 0 tag or an end-group tag.
     */
    public static DeviceAttrs parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new DeviceAttrs().mergeFrom(input);
    }
}
