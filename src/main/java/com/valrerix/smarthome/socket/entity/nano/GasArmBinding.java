/*
 * Holds a record of eight optional fields (bind id, family id, name, gas id and sub-id, arm id and
 * sub-id, and an int value) encoded as a protobuf nano message with field numbers 1 to 8. Setters
 * store a value and raise a presence bit in bitField0_, and clear* methods reset the value and
 * drop the bit. writeTo and computeSerializedSize both consult those bits, so a field reaches the
 * wire only if it was set or parsed. mergeFrom fills fields from a tag stream, and the parseFrom
 * methods wrap it around a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GasArmBinding extends MessageNano {
    /**
     * Lazily created shared empty array; volatile so that the double-checked locking in emptyArray
     * publishes it to other threads.
     */
    private static volatile GasArmBinding[] _emptyArray;
    private int armId_;
    private int armSubId_;
    private int bindId_;
    /**
     * Presence mask: 1 bindId, 2 familyId, 4 name, 8 gasId, 16 gasSubId, 32 armId, 64 armSubId,
     * 128 value.
     */
    private int bitField0_;
    private int familyId_;
    private int gasId_;
    private int gasSubId_;
    private String name_;
    private int value_;

    /**
     * Returns one cached zero-length array; the inner null check under the lock stops a second
     * allocation when two threads race past the outer check.
     */
    public static GasArmBinding[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GasArmBinding[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getBindId() {
        return this.bindId_;
    }

    public GasArmBinding setBindId(int bindId) {
        this.bindId_ = bindId;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasBindId() {
        return (this.bitField0_ & 1) != 0;
    }

    public GasArmBinding clearBindId() {
        this.bindId_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    /**
     * Here familyId is field 2 with bit 2, whereas FamilyMemberInfo uses field 1 and bit 1; each
     * message numbers its fields independently.
     */
    public GasArmBinding setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GasArmBinding clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Null throws NullPointerException and leaves the old name and its bit unchanged; use
     * clearName to unset the field.
     */
    public GasArmBinding setName(String name) {
        if (name != null) {
            this.name_ = name;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public GasArmBinding clearName() {
        // Resets to an empty string, never null, and drops bit 4 (-5 is ~4).
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getGasId() {
        return this.gasId_;
    }

    public GasArmBinding setGasId(int gasId) {
        this.gasId_ = gasId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasGasId() {
        return (this.bitField0_ & 8) != 0;
    }

    public GasArmBinding clearGasId() {
        this.gasId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getGasSubId() {
        return this.gasSubId_;
    }

    public GasArmBinding setGasSubId(int gasSubId) {
        this.gasSubId_ = gasSubId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasGasSubId() {
        return (this.bitField0_ & 16) != 0;
    }

    public GasArmBinding clearGasSubId() {
        this.gasSubId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getArmId() {
        return this.armId_;
    }

    public GasArmBinding setArmId(int armId) {
        this.armId_ = armId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasArmId() {
        return (this.bitField0_ & 32) != 0;
    }

    public GasArmBinding clearArmId() {
        this.armId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public int getArmSubId() {
        return this.armSubId_;
    }

    public GasArmBinding setArmSubId(int armSubId) {
        this.armSubId_ = armSubId;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasArmSubId() {
        return (this.bitField0_ & 64) != 0;
    }

    public GasArmBinding clearArmSubId() {
        this.armSubId_ = 0;
        this.bitField0_ &= -65;
        return this;
    }

    public int getValue() {
        return this.value_;
    }

    /**
     * Bit 128 is the highest bit used in this message, so bitField0_ never goes above 255.
     */
    public GasArmBinding setValue(int value) {
        this.value_ = value;
        this.bitField0_ |= 128;
        return this;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 128) != 0;
    }

    public GasArmBinding clearValue() {
        this.value_ = 0;
        this.bitField0_ &= -129;
        return this;
    }

    /**
     * Delegates to clear() so name starts as an empty string and every presence bit starts off.
     */
    public GasArmBinding() {
        clear();
    }

    public GasArmBinding clear() {
        this.bitField0_ = 0;
        this.bindId_ = 0;
        this.familyId_ = 0;
        this.name_ = "";
        this.gasId_ = 0;
        this.gasSubId_ = 0;
        this.armId_ = 0;
        this.armSubId_ = 0;
        this.value_ = 0;
        // -1 marks the cached size as stale, forcing a new computeSerializedSize on the next size
        // query.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes set fields in ascending field number. Every numeric field is int32, so a negative
     * value costs ten varint bytes after sign extension.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.bindId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.gasId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.gasSubId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.armId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeInt32(7, this.armSubId_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeInt32(8, this.value_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must mirror writeTo field for field, since the output is sized from this number. Example:
     * with only name = "ab" set, the size is 1 tag byte + 1 length byte + 2 UTF-8 bytes, which is
     * 4.
     */
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.bindId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.familyId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.gasId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.gasSubId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.armId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.armSubId_);
        }
        // The final field is added in the return and counts field 8 only when bit 128 is set.
        return (this.bitField0_ & 128) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(8, this.value_) : computeSerializedSize;
    }

    /**
     * Tags combine field number and wire type as n << 3 | type: 8 is field 1, 32 is field 4 and 64
     * is field 8, all varints, and 26 is field 3 (3*8+2, length-delimited). Fields absent from the
     * stream keep their current values and bits.
     */
    public GasArmBinding mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A zero tag signals the end of input and ends a normal parse.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.bindId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                this.familyId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                this.name_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 4;
            } else if (readTag == 32) {
                this.gasId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 8;
            } else if (readTag == 40) {
                this.gasSubId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 16;
            } else if (readTag == 48) {
                this.armId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 32;
            } else if (readTag == 56) {
                this.armSubId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 64;
            } else if (readTag == 64) {
                this.value_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 128;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Builds a new instance from a complete byte array; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static GasArmBinding parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GasArmBinding(), data);
    }

    /**
     * Builds a new instance from a stream already in progress and reads until the input ends or an
     * end-group tag appears.
     */
    public static GasArmBinding parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GasArmBinding().mergeFrom(codedInputByteBufferNano);
    }
}
