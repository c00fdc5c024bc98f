/*
 * Models a protobuf nano message with two optional int32 fields and converts it to and from wire
 * format. Each setter stores a value and raises a bit in bitField0_. writeTo and
 * computeSerializedSize emit a field only when its bit is set, and mergeFrom sets the bit for each
 * field it reads, so presence is tracked by the bit rather than by the value. parseFrom builds a
 * cleared instance and hands it to mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DoorBellEventNotification extends MessageNano {
  private static volatile DoorBellEventNotification[] _emptyArray;
  public static DoorBellEventNotification[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Checked again under the lock because another thread may have created the array between
        // the first check and taking the lock.
        if (_emptyArray == null) {
          _emptyArray = new DoorBellEventNotification[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 applianceId = 1;
  private int applianceId_;
  public int getApplianceId() {
    return applianceId_;
  }
  public DoorBellEventNotification setApplianceId(int value) {
    // The bit is set even for 0, so setApplianceId(0) still writes the bytes 08 00.
    bitField0_ |= 0x00000001;
    applianceId_ = value;
    return this;
  }
  public boolean hasApplianceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public DoorBellEventNotification clearApplianceId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    applianceId_ = 0;
    return this;
  }

  // optional int32 ring = 2;
  private int ring_;
  public int getRing() {
    return ring_;
  }
  public DoorBellEventNotification setRing(int value) {
    bitField0_ |= 0x00000002;
    ring_ = value;
    return this;
  }
  public boolean hasRing() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public DoorBellEventNotification clearRing() {
    bitField0_ = (bitField0_ & ~0x00000002);
    ring_ = 0;
    return this;
  }

  /**
   * Presence bits: 0x1 for applianceId, 0x2 for ring.
   */
  private int bitField0_;

  public DoorBellEventNotification() {
    clear();
  }

  public DoorBellEventNotification clear() {
    bitField0_ = 0;
    applianceId_ = 0;
    ring_ = 0;
    // -1 marks the cached serialized size as unknown so it is computed again.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, applianceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, ring_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Tests the same bits as writeTo so the size matches the bytes written; applianceId 5 and ring
    // 1 give 2 + 2 = 4 bytes, 08 05 10 01.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, applianceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano
          .computeInt32Size(2, ring_);
    }
    return size;
  }

  @Override
  public DoorBellEventNotification mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated tag overwrites the earlier value.
        case 8: {
          applianceId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          ring_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static DoorBellEventNotification parseFrom(
          byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DoorBellEventNotification(), data);
  }

  public static DoorBellEventNotification parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new DoorBellEventNotification().mergeFrom(input);
  }
}
