/*
 * Carries two optional int32 fields, applianceId and ring, as a protobuf nano message with field
 * numbers 1 and 2. Setters raise presence bits in bitField0_ that writeTo, computeSerializedSize
 * and mergeFrom share. A field reset to 0 by its clear method is not serialized, while one set to
 * 0 is. Reading starts from parseFrom, which clears a new instance and loops over tags in
 * mergeFrom.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DoorBellEventRequest extends MessageNano {
  /**
   * volatile so a thread reading a non-null value also sees the finished array built under the
   * lock.
   */
  private static volatile DoorBellEventRequest[] _emptyArray;
  public static DoorBellEventRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DoorBellEventRequest[0];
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
  public DoorBellEventRequest setApplianceId(int value) {
    bitField0_ |= 0x00000001;
    applianceId_ = value;
    return this;
  }
  public boolean hasApplianceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public DoorBellEventRequest clearApplianceId() {
    // Dropping bit 0x1 is what removes the field from writeTo output; the value reset keeps
    // getApplianceId returning 0.
    bitField0_ = (bitField0_ & ~0x00000001);
    applianceId_ = 0;
    return this;
  }

  // optional int32 ring = 2;
  private int ring_;
  public int getRing() {
    return ring_;
  }
  public DoorBellEventRequest setRing(int value) {
    bitField0_ |= 0x00000002;
    ring_ = value;
    return this;
  }
  public boolean hasRing() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public DoorBellEventRequest clearRing() {
    bitField0_ = (bitField0_ & ~0x00000002);
    ring_ = 0;
    return this;
  }

  private int bitField0_;

  public DoorBellEventRequest() {
    clear();
  }

  public DoorBellEventRequest clear() {
    bitField0_ = 0;
    applianceId_ = 0;
    ring_ = 0;
    // Invalidates any size cached by the nano runtime, since the fields just changed.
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
    // Fields go out in number order, 1 then 2, before the base class's writeTo runs.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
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
  public DoorBellEventRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped rather than rejected; a false result from the skip ends the
          // merge.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          applianceId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        // Tag 16 is field 2 as a varint (2 << 3 | 0); readInt32 restores negative values from
        // their ten-byte encoding.
        case 16: {
          ring_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

  public static DoorBellEventRequest parseFrom(
          byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DoorBellEventRequest(), data);
  }

  public static DoorBellEventRequest parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new DoorBellEventRequest().mergeFrom(input);
  }
}
