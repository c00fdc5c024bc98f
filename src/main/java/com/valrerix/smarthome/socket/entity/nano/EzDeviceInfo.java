/*
 * Holds one device record of ten optional fields and converts it to and from the protobuf nano
 * wire format. Each field has a getter, a setter, a has-check and a clear method, and every setter
 * and clear method returns this so calls can be chained. A presence bit per field in bitField0_
 * decides which fields writeTo and computeSerializedSize emit, so those two must test the same
 * bits in the same order. mergeFrom reads tags until the input ends, and the static parseFrom
 * methods wrap it around a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EzDeviceInfo extends MessageNano {
    /**
     * Shared zero-length array, created on first call to emptyArray and reused after that;
     * volatile lets other threads see the published array.
     */
    private static volatile EzDeviceInfo[] _emptyArray;
    /**
     * Presence bits: 1 id, 2 serial, 4 name, 8 familyId, 16 roomId, 32 iconId, 64 model, 128
     * vcode, 256 created, 512 updated; a field is serialized only when its bit is set.
     */
    private int bitField0_;
    private long created_;
    private int familyId_;
    private int iconId_;
    private long id_;
    private String model_;
    private String name_;
    private int roomId_;
    private String serial_;
    private long updated_;
    private String vcode_;

    public static EzDeviceInfo[] emptyArray() {
        // Double-checked locking: the unlocked check skips the lock once the array exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EzDeviceInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public long getId() {
        return this.id_;
    }

    public EzDeviceInfo setId(long id) {
        this.id_ = id;
        // Setting the bit marks the field present, so even an explicit 0 is written by writeTo.
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public EzDeviceInfo clearId() {
        this.id_ = 0;
        // -2 is every bit except 1, so this clears only the id bit and leaves the other nine flags
        // unchanged.
        this.bitField0_ &= -2;
        return this;
    }

    public String getSerial() {
        return this.serial_;
    }

    public EzDeviceInfo setSerial(String serial) {
        // Null is rejected with NullPointerException rather than stored; use clearSerial to unset
        // the field.
        if (serial != null) {
            this.serial_ = serial;
            this.bitField0_ |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 2) != 0;
    }

    public EzDeviceInfo clearSerial() {
        // Clearing restores "" rather than null, so getSerial never returns null on an instance
        // built through the constructor.
        this.serial_ = "";
        this.bitField0_ &= -3;
        return this;
    }

    public String getName() {
        return this.name_;
    }

    public EzDeviceInfo setName(String name) {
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

    public EzDeviceInfo clearName() {
        this.name_ = "";
        this.bitField0_ &= -5;
        return this;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public EzDeviceInfo setFamilyId(int familyId) {
        this.familyId_ = familyId;
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 8) != 0;
    }

    public EzDeviceInfo clearFamilyId() {
        this.familyId_ = 0;
        this.bitField0_ &= -9;
        return this;
    }

    public int getRoomId() {
        return this.roomId_;
    }

    public EzDeviceInfo setRoomId(int roomId) {
        this.roomId_ = roomId;
        this.bitField0_ |= 16;
        return this;
    }

    public boolean hasRoomId() {
        return (this.bitField0_ & 16) != 0;
    }

    public EzDeviceInfo clearRoomId() {
        this.roomId_ = 0;
        this.bitField0_ &= -17;
        return this;
    }

    public int getIconId() {
        return this.iconId_;
    }

    public EzDeviceInfo setIconId(int iconId) {
        this.iconId_ = iconId;
        this.bitField0_ |= 32;
        return this;
    }

    public boolean hasIconId() {
        return (this.bitField0_ & 32) != 0;
    }

    public EzDeviceInfo clearIconId() {
        this.iconId_ = 0;
        this.bitField0_ &= -33;
        return this;
    }

    public String getModel() {
        return this.model_;
    }

    public EzDeviceInfo setModel(String model) {
        if (model != null) {
            this.model_ = model;
            this.bitField0_ |= 64;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasModel() {
        return (this.bitField0_ & 64) != 0;
    }

    public EzDeviceInfo clearModel() {
        this.model_ = "";
        this.bitField0_ &= -65;
        return this;
    }

    public String getVcode() {
        return this.vcode_;
    }

    public EzDeviceInfo setVcode(String vcode) {
        if (vcode != null) {
            this.vcode_ = vcode;
            this.bitField0_ |= 128;
            return this;
        }
        throw new NullPointerException();
    }

    public boolean hasVcode() {
        return (this.bitField0_ & 128) != 0;
    }

    public EzDeviceInfo clearVcode() {
        this.vcode_ = "";
        this.bitField0_ &= -129;
        return this;
    }

    public long getCreated() {
        return this.created_;
    }

    public EzDeviceInfo setCreated(long created) {
        this.created_ = created;
        this.bitField0_ |= 256;
        return this;
    }

    public boolean hasCreated() {
        return (this.bitField0_ & 256) != 0;
    }

    public EzDeviceInfo clearCreated() {
        this.created_ = 0;
        this.bitField0_ &= -257;
        return this;
    }

    public long getUpdated() {
        return this.updated_;
    }

    public EzDeviceInfo setUpdated(long updated) {
        this.updated_ = updated;
        this.bitField0_ |= 512;
        return this;
    }

    public boolean hasUpdated() {
        return (this.bitField0_ & 512) != 0;
    }

    public EzDeviceInfo clearUpdated() {
        this.updated_ = 0;
        this.bitField0_ &= -513;
        return this;
    }

    /**
     * Runs clear so every field starts at its default with no presence bits set.
     */
    public EzDeviceInfo() {
        clear();
    }

    public EzDeviceInfo clear() {
        this.bitField0_ = 0;
        this.id_ = 0;
        this.serial_ = "";
        this.name_ = "";
        this.familyId_ = 0;
        this.roomId_ = 0;
        this.iconId_ = 0;
        this.model_ = "";
        this.vcode_ = "";
        this.created_ = 0;
        this.updated_ = 0;
        // -1 marks the cached size unknown, so the next size request recomputes it through
        // computeSerializedSize.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields go out in field-number order, 1 to 10, and each one is skipped when its presence
        // bit is clear, whatever its value.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt64(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.serial_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.roomId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.iconId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeString(7, this.model_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeString(8, this.vcode_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeInt64(9, this.created_);
        }
        if ((this.bitField0_ & 512) != 0) {
            codedOutputByteBufferNano.writeInt64(10, this.updated_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected int computeSerializedSize() {
        // Must test the same bits as writeTo; if the two disagree, the reported size will not
        // match the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, this.id_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.serial_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.name_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.familyId_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.roomId_);
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.iconId_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.model_);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.vcode_);
        }
        if ((this.bitField0_ & 256) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(9, this.created_);
        }
        // The last field is folded into the return: with bit 512 set, the size of field 10 is
        // added to the running total.
        return (this.bitField0_ & 512) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(10, this.updated_) : computeSerializedSize;
    }

    @Override
    public EzDeviceInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left 3 bits, ORed with the wire type, and 0 means
            // the input has ended. For example, 8 is field 1 with varint type 0, 18 is field 2
            // with length-delimited type 2, and 80 is field 10 with type 0.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.id_ = codedInputByteBufferNano.readInt64();
                // A value read here overwrites any earlier value and sets the bit, while fields
                // absent from the input keep their prior values; this is merge behaviour, not a
                // reset.
                this.bitField0_ |= 1;
            } else if (readTag == 18) {
                this.serial_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                this.name_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 4;
            } else if (readTag == 32) {
                this.familyId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 8;
            } else if (readTag == 40) {
                this.roomId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 16;
            } else if (readTag == 48) {
                this.iconId_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 32;
            } else if (readTag == 58) {
                this.model_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 64;
            } else if (readTag == 66) {
                this.vcode_ = codedInputByteBufferNano.readString();
                this.bitField0_ |= 128;
            } else if (readTag == 72) {
                this.created_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 256;
            } else if (readTag == 80) {
                this.updated_ = codedInputByteBufferNano.readInt64();
                this.bitField0_ |= 512;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static EzDeviceInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Parses into a freshly cleared instance and throws InvalidProtocolBufferNanoException
        // when the bytes are malformed.
        return MessageNano.mergeFrom(new EzDeviceInfo(), bytes);
    }

    public static EzDeviceInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads from the current stream position until a zero tag or an end-group tag.
        return new EzDeviceInfo().mergeFrom(codedInputByteBufferNano);
    }
}
