/*
 * Holds one protocol buffer nano message with an appliance's irStatus, irBrand, irModel, temp,
 * power, childLock and offline values, plus a repeated list of ApplianceIrLib messages. Each
 * single field has a getter, a setter that also sets a presence bit in bitField0_, a has-check and
 * a clear that resets both the value and the bit. writeTo and computeSerializedSize emit only
 * fields whose bit is set, and every non-null list element as field 8, so the two must stay in
 * step. mergeFrom reads tags and sets the same bits, and both parseFrom methods build a fresh
 * instance through it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceExtra extends MessageNano {
    /**
     * Shared zero-length array, created once under double-checked locking; volatile makes the
     * finished array visible to other threads that skip the lock.
     */
    private static volatile ApplianceExtra[] _emptyArray;
    /**
     * Presence bits: 1 irStatus, 2 irBrand, 4 irModel, 8 temp, 16 power, 32 childLock, 64 offline.
     * supportIrlibs has no bit; it is written only when the array is non-null and non-empty.
     */
    private int bitField0_;
    private boolean childLock_;
    private String irBrand_;
    private String irModel_;
    private int irStatus_;
    private boolean offline_;
    private int power_;
    /**
     * Public and assignable directly; null elements are skipped by both writeTo and
     * computeSerializedSize.
     */
    public ApplianceIrLib[] supportIrlibs;
    private int temp_;

    public static ApplianceExtra[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceExtra[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getIrStatus() {
        return this.irStatus_;
    }

    public ApplianceExtra setIrStatus(int newIrStatus_) {
        this.irStatus_ = newIrStatus_;
        // Sets the bit even when the value is 0, so an explicit zero is still written; only
        // clearIrStatus or clear unsets it.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasIrStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceExtra clearIrStatus() {
        this.irStatus_ = 0;
        // -2 is ~1, so only bit 1 is cleared and the other presence bits are kept.
        this.bitField0_ &= -2;
        return this;
    }

    public String getIrBrand() {
        return this.irBrand_;
    }

    public ApplianceExtra setIrBrand(String newIrBrand_) {
        // Null is rejected before any state changes, so the old value and its presence bit stay as
        // they were.
        if (newIrBrand_ != null) {
            this.irBrand_ = newIrBrand_;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasIrBrand() {
        return (this.bitField0_ & 2) != 0;
    }

    public ApplianceExtra clearIrBrand() {
        // Resets to "" rather than null, so getIrBrand keeps returning a non-null string after a
        // clear.
        this.irBrand_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getIrModel() {
        return this.irModel_;
    }

    public ApplianceExtra setIrModel(String newIrModel_) {
        if (newIrModel_ != null) {
            this.irModel_ = newIrModel_;
            this.bitField0_ |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasIrModel() {
        return (this.bitField0_ & 4) != 0;
    }

    public ApplianceExtra clearIrModel() {
        this.irModel_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getTemp() {
        return this.temp_;
    }

    public ApplianceExtra setTemp(int newTemp_) {
        this.temp_ = newTemp_;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasTemp() {
        return (this.bitField0_ & 8) != 0;
    }

    public ApplianceExtra clearTemp() {
        this.temp_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getPower() {
        return this.power_;
    }

    public ApplianceExtra setPower(int newPower_) {
        this.power_ = newPower_;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasPower() {
        return (this.bitField0_ & 16) != 0;
    }

    public ApplianceExtra clearPower() {
        this.power_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public boolean getChildLock() {
        return this.childLock_;
    }

    public ApplianceExtra setChildLock(boolean newChildLock_) {
        this.childLock_ = newChildLock_;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasChildLock() {
        return (this.bitField0_ & 32) != 0;
    }

    public ApplianceExtra clearChildLock() {
        this.childLock_ = false;
        this.bitField0_ &= -33;
        return this;
    }

    public boolean getOffline() {
        return this.offline_;
    }

    public ApplianceExtra setOffline(boolean newOffline_) {
        this.offline_ = newOffline_;
        this.bitField0_ |= 64;
        return this;
    }

    public boolean hasOffline() {
        return (this.bitField0_ & 64) != 0;
    }

    public ApplianceExtra clearOffline() {
        this.offline_ = false;
        this.bitField0_ &= -65;
        return this;
    }

    public ApplianceExtra() {
        // Calls clear so a new instance starts with all bits off, empty strings, an empty list and
        // cachedSize of -1.
        clear();
    }

    public ApplianceExtra clear() {
        this.bitField0_ = 0;
        this.irStatus_ = 0;
        this.irBrand_ = "";
        this.irModel_ = "";
        this.temp_ = 0;
        this.power_ = 0;
        this.childLock_ = false;
        this.offline_ = false;
        // Uses ApplianceIrLib's shared empty array instead of allocating a new one per message.
        this.supportIrlibs = ApplianceIrLib.emptyArray();
        // Resets the size cached in the base class to -1, so a size from before the clear is not
        // reused.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field numbers 1 to 8 here must match those in computeSerializedSize and the tags read in
        // mergeFrom.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.irStatus_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.irBrand_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.irModel_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.temp_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.power_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeBool(6, this.childLock_);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeBool(7, this.offline_);
        }
        // Each non-null element is written as its own field 8 message, in array order.
        if (this.supportIrlibs != null && this.supportIrlibs.length > 0) {
            for (int i = 0; i < this.supportIrlibs.length; i++) {
                ApplianceIrLib element = this.supportIrlibs[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        // Starts from the base class size, then adds each field whose bit is set, mirroring
        // writeTo check for check.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.irStatus_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.irBrand_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.irModel_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.temp_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.power_);
        }
        if ((this.bitField0_ & 32) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.childLock_);
        }
        if ((this.bitField0_ & 64) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.offline_);
        }
        // Counts the same non-null elements that writeTo writes; a mismatch would make the
        // computed size differ from the bytes actually written.
        if (this.supportIrlibs != null && this.supportIrlibs.length > 0) {
            int i = 0;
            while (true) {
                ApplianceIrLib[] libs = this.supportIrlibs;
                if (i >= libs.length) {
                    break;
                }
                ApplianceIrLib element = libs[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                }
                i++;
            }
        }
        return size;
    }

    public ApplianceExtra mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, and 0 means the input is exhausted. For
            // example 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2),
            // and 66 is field 8 length-delimited (8<<3|2).
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.irStatus_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 18) {
                this.irBrand_ = input.readString();
                this.bitField0_ |= 2;
            } else if (tag == 26) {
                this.irModel_ = input.readString();
                this.bitField0_ |= 4;
            } else if (tag == 32) {
                this.temp_ = input.readInt32();
                this.bitField0_ |= 8;
            } else if (tag == 40) {
                this.power_ = input.readInt32();
                this.bitField0_ |= 16;
            } else if (tag == 48) {
                this.childLock_ = input.readBool();
                this.bitField0_ |= 32;
            } else if (tag == 56) {
                this.offline_ = input.readBool();
                this.bitField0_ |= 64;
            } else if (tag == 66) {
                // Counts how many tag-66 entries follow back to back, so the array is grown once
                // for the whole run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                // Starts filling after any existing elements, so merging appends to the list
                // instead of replacing it.
                int i = this.supportIrlibs == null ? 0 : this.supportIrlibs.length;
                ApplianceIrLib[] newArray = new ApplianceIrLib[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.supportIrlibs, 0, newArray, 0, i);
                }
                // Every element but the last is followed by readTag to consume the next tag 66;
                // the last is left alone so the outer loop reads the next tag. Example: 2 existing
                // and a run of 3 gives length 5, with slots 2 and 3 filled here and slot 4 after
                // the loop.
                while (i < newArray.length - 1) {
                    newArray[i] = new ApplianceIrLib();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new ApplianceIrLib();
                input.readMessage(newArray[i]);
                this.supportIrlibs = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static ApplianceExtra parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Merges the whole byte array into a new instance; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new ApplianceExtra(), data);
    }

    public static ApplianceExtra parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the stream until tag 0 or until parseUnknownField returns false, returning
        // the new instance.
        return new ApplianceExtra().mergeFrom(input);
    }
}
