/*
 * Carries three identifiers (a family id as int32, a scene id and a scene action id as int64) and
 * converts them to and from protobuf nano wire format. Each setter stores a value and raises a bit
 * in bitField0_. The has methods, writeTo and computeSerializedSize all read those bits, so only
 * fields that were set reach the wire. mergeFrom raises the same bits while reading, so a parsed
 * message reports which fields arrived. clear resets values, bits and the cached size, and the
 * constructor calls it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneActionAddedNotification extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray; volatile so the double-checked creation
     * below hands other threads a fully built array.
     */
    private static volatile SceneActionAddedNotification[] _emptyArray;
    /**
     * Presence bits: 1 for familyId_, 2 for sceneId_, 4 for sceneActionId_; a set bit is the only
     * thing that makes a field count as present.
     */
    private int bitField0_;
    private int familyId_;
    private long sceneActionId_;
    private long sceneId_;

    public static SceneActionAddedNotification[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SceneActionAddedNotification[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getFamilyId() {
        return this.familyId_;
    }

    public SceneActionAddedNotification setFamilyId(int value) {
        this.familyId_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    public boolean hasFamilyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public SceneActionAddedNotification clearFamilyId() {
        this.familyId_ = 0;
        // -2 is every bit except 1, so this drops only the familyId_ flag: 0b111 becomes 0b110.
        this.bitField0_ &= -2;
        return this;
    }

    public long getSceneId() {
        return this.sceneId_;
    }

    public SceneActionAddedNotification setSceneId(long value) {
        this.sceneId_ = value;
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasSceneId() {
        return (this.bitField0_ & 2) != 0;
    }

    public SceneActionAddedNotification clearSceneId() {
        this.sceneId_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    public long getSceneActionId() {
        return this.sceneActionId_;
    }

    public SceneActionAddedNotification setSceneActionId(long value) {
        this.sceneActionId_ = value;
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSceneActionId() {
        return (this.bitField0_ & 4) != 0;
    }

    public SceneActionAddedNotification clearSceneActionId() {
        this.sceneActionId_ = 0;
        this.bitField0_ &= -5;
        return this;
    }

    public SceneActionAddedNotification() {
        clear();
    }

    public SceneActionAddedNotification clear() {
        this.bitField0_ = 0;
        this.familyId_ = 0;
        this.sceneId_ = 0;
        this.sceneActionId_ = 0;
        // -1 marks the cached serialized size as not yet computed, so it is worked out again after
        // the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The bit decides, not the value, so setFamilyId(0) still writes field 1 with value 0.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(3, this.sceneActionId_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Has to count exactly the fields writeTo emits. For example, with only familyId_ = 5 set,
        // that is one tag byte plus one varint byte, 2 in total.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.familyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sceneId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            // Returning here gives the same total as adding and falling through to the final
            // return.
            return size + CodedOutputByteBufferNano.computeInt64Size(3, this.sceneActionId_);
        }
        return size;
    }

    @Override
    public SceneActionAddedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is field number * 8 + wire type, so 8, 16 and 24 are fields 1 to 3 as varints.
            // A tag of 0 means the input is used up.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // A repeated field 1 overwrites the earlier value, and fields set before mergeFrom
                // keep their values when the input lacks them.
                this.familyId_ = input.readInt32();
                this.bitField0_ |= 1;
            } else if (tag == 16) {
                this.sceneId_ = input.readInt64();
                this.bitField0_ |= 2;
            } else if (tag != 24) {
                // Other tags, including a known number with an unexpected wire type, are skipped.
                // A false result means the tag closed a group, which ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.sceneActionId_ = input.readInt64();
                this.bitField0_ |= 4;
            }
        }
    }

    public static SceneActionAddedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of yielding a message.
        return MessageNano.mergeFrom(new SceneActionAddedNotification(), data);
    }

    public static SceneActionAddedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream ends, so the stream must hold only this message or be limited to
        // its length.
        return new SceneActionAddedNotification().mergeFrom(input);
    }
}
