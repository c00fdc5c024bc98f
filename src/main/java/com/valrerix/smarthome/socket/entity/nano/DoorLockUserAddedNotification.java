/*
 * Encodes and decodes a protobuf nano message holding an int32 applianceId, an int32 id and a
 * string name as fields 1, 2 and 3. Each setter, and each field read by mergeFrom, raises a bit in
 * bitField0_. writeTo and computeSerializedSize consult the same bits, so a field appears on the
 * wire just when its bit is set, whatever its value. Instances come from the constructor, which
 * calls clear, or from parseFrom, which merges input into a new cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DoorLockUserAddedNotification extends MessageNano {
  private static volatile DoorLockUserAddedNotification[] _emptyArray;
  public static DoorLockUserAddedNotification[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          // Created at most once; the second null check under the lock stops two threads from each
          // storing a new array.
          _emptyArray = new DoorLockUserAddedNotification[0];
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
  public DoorLockUserAddedNotification setApplianceId(int value) {
    bitField0_ |= 0x00000001;
    applianceId_ = value;
    return this;
  }
  public boolean hasApplianceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public DoorLockUserAddedNotification clearApplianceId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    applianceId_ = 0;
    return this;
  }

  // optional int32 id = 2;
  private int id_;
  public int getId() {
    return id_;
  }
  public DoorLockUserAddedNotification setId(int value) {
    // Raising 0x2 is what makes writeTo emit id, so setId(0) still produces the bytes 10 00.
    bitField0_ |= 0x00000002;
    id_ = value;
    return this;
  }
  public boolean hasId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public DoorLockUserAddedNotification clearId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    id_ = 0;
    return this;
  }

  // optional string name = 3;
  private String name_;
  public String getName() {
    return name_;
  }
  public DoorLockUserAddedNotification setName(String value) {
    // Null is refused up front; name_ keeps its previous value and bit when this throws.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    name_ = value;
    return this;
  }
  public boolean hasName() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public DoorLockUserAddedNotification clearName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    name_ = "";
    return this;
  }

  private int bitField0_;

  public DoorLockUserAddedNotification() {
    clear();
  }

  /**
   * Returns this so a reused instance can be reset and refilled in one chain.
   */
  public DoorLockUserAddedNotification clear() {
    bitField0_ = 0;
    applianceId_ = 0;
    id_ = 0;
    name_ = "";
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
      output.writeInt32(2, id_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(3, name_);
    }
    // Fields are written in number order, and mergeFrom accepts them in any order.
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
          .computeInt32Size(2, id_);
    }
    // Must stay in step with writeTo: applianceId 2, id 7 and name "Bo" give 2 + 2 + 4 = 8 bytes.
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano
          .computeStringSize(3, name_);
    }
    return size;
  }

  @Override
  public DoorLockUserAddedNotification mergeFrom(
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
        // Tag 8 is field 1 as a varint; a field absent from the input keeps the value this
        // instance already held.
        case 8: {
          applianceId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          id_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          name_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  public static DoorLockUserAddedNotification parseFrom(
          byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Builds a fresh instance so earlier state cannot leak into the result.
    return MessageNano.mergeFrom(new DoorLockUserAddedNotification(), data);
  }

  public static DoorLockUserAddedNotification parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new DoorLockUserAddedNotification().mergeFrom(input);
  }
}
