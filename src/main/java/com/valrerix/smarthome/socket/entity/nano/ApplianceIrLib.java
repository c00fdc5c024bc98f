/*
 * Carries a brand string and a list of model strings as a protobuf nano message. The brand has a
 * presence bit in bitField0_ and is written as field 1 only when that bit is set. models is a
 * public array with no presence bit, written as repeated field 2, one entry per non-null element.
 * mergeFrom appends incoming models to any already held, so parsing into a reused object keeps
 * earlier entries until clear() resets the array.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceIrLib extends MessageNano {
    private static volatile ApplianceIrLib[] _emptyArray;
    private int bitField0_;
    private String brand_;
    /**
     * A null array or an empty one writes nothing, and null elements inside it are skipped by both
     * writeTo and computeSerializedSize.
     */
    public String[] models;

    public static ApplianceIrLib[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ApplianceIrLib[0];
                }
            }
        }
        return _emptyArray;
    }

    public String getBrand() {
        return this.brand_;
    }

    public ApplianceIrLib setBrand(String value) {
        if (value != null) {
            this.brand_ = value;
            this.bitField0_ |= 1;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasBrand() {
        return (this.bitField0_ & 1) != 0;
    }

    public ApplianceIrLib clearBrand() {
        this.brand_ = "";
        this.bitField0_ &= -2;
        return this;
    }

    public ApplianceIrLib() {
        clear();
    }

    public ApplianceIrLib clear() {
        this.bitField0_ = 0;
        this.brand_ = "";
        // The shared empty array is never written into, because mergeFrom always allocates a new
        // array before storing models.
        this.models = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.brand_);
        }
        String[] modelArray = this.models;
        // Each non-null element becomes its own tag-18 entry; the list is not packed.
        if (modelArray != null && modelArray.length > 0) {
            int i = 0;
            while (true) {
                String[] currentModels = this.models;
                if (i >= currentModels.length) {
                    break;
                }
                String element = currentModels[i];
                if (element != null) {
                    output.writeString(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.brand_);
        }
        String[] modelArray = this.models;
        if (modelArray == null || modelArray.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        int i = 0;
        while (true) {
            String[] currentModels = this.models;
            if (i >= currentModels.length) {
                // Every counted element costs one tag byte, since tag 18 fits in one varint byte,
                // plus its length-prefixed body. For example, for {"ab", null, "c"}, dataSize is 3
                // + 2 = 5 and dataCount is 2, so 7 bytes are added.
                return size + dataSize + (dataCount * 1);
            }
            String element = currentModels[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
            i++;
        }
    }

    public ApplianceIrLib mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    this.brand_ = input.readString();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    // Counts the run of consecutive tag-18 entries starting here, so the array
                    // grows once for the whole run instead of once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    String[] oldModels = this.models;
                    int i = 0;
                    int oldLength = oldModels == null ? 0 : oldModels.length;
                    // The new array is the old length plus the run length; the old entries are
                    // copied to the front, so the new models are appended after them.
                    String[] newArray = new String[(arrayLength + oldLength)];
                    if (oldLength != 0) {
                        System.arraycopy(this.models, 0, newArray, 0, oldLength);
                        i = oldLength;
                    }
                    // Every element but the last is followed by readTag, which consumes the next
                    // tag 18 that the count promised. The last one is read without a tag, so the
                    // outer loop reads the following tag itself. For example, with 1 old entry and
                    // a run of 2, the array has length 3 and the loop fills index 1 before index 2
                    // is read.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.models = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public static ApplianceIrLib parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ApplianceIrLib(), data);
    }

    public static ApplianceIrLib parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ApplianceIrLib().mergeFrom(input);
    }
}
