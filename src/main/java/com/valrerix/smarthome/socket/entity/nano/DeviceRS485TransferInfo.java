/*
 * Holds one record of twelve optional fields (integer ids, a name string, a 64-bit gateway id and
 * several more ints) and converts it to and from the protocol buffer wire format through the nano
 * runtime. Each field has a getter, a setter that also marks it present, a has-check and a clear
 * that restores its default. Presence lives in one shared bit mask, bit 1 << (n - 1) for field n.
 * writeTo and computeSerializedSize walk that mask in field-number order, so the size reported
 * matches the bytes written. mergeFrom reads tags back into fields and sets the same bits, and
 * parseFrom runs it on a fresh, cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Instances are mutable and unsynchronized; every setter and clear method returns this so calls
 * can be chained.
 */
public final class DeviceRS485TransferInfo
    extends MessageNano {
  /**
   * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it non-null
   * also sees the fully built array.
   */
  private static volatile DeviceRS485TransferInfo[] _emptyArray;

  /**
   * Presence mask with one bit per field, 0x1 for deviceId up to 0x800 for updated. Getters return
   * the stored value whether or not the bit is set, so an unset field reads as 0 or the empty
   * string and only the has-methods tell absent from zero.
   */
  private int bitField0_;

  public static DeviceRS485TransferInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The second null check under the shared lock stops two threads that both passed the first
      // check from each creating an array.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeviceRS485TransferInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 deviceId = 1;
  private int deviceId_;
  /**
   * <code>optional int32 deviceId = 1;</code>
   */
  public int getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>optional int32 deviceId = 1;</code>
   */
  public DeviceRS485TransferInfo setDeviceId(int value) {
    deviceId_ = value;
    // The bit is set even when value is 0, so a field explicitly set to its default still appears
    // on the wire.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>optional int32 deviceId = 1;</code>
   */
  public boolean hasDeviceId() {
    // Tests only the bit, so after setDeviceId(0) this still returns true.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 deviceId = 1;</code>
   */
  public DeviceRS485TransferInfo clearDeviceId() {
    deviceId_ = 0;
    // Both value and bit are reset, so afterwards writeTo skips field 1 and getDeviceId returns 0.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional int32 subId = 2;
  private int subId_;
  /**
   * <code>optional int32 subId = 2;</code>
   */
  public int getSubId() {
    return subId_;
  }
  /**
   * <code>optional int32 subId = 2;</code>
   */
  public DeviceRS485TransferInfo setSubId(int value) {
    subId_ = value;
    bitField0_ |= 0x00000002;
    return this;
  }
  /**
   * <code>optional int32 subId = 2;</code>
   */
  public boolean hasSubId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 subId = 2;</code>
   */
  public DeviceRS485TransferInfo clearSubId() {
    subId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // optional int32 subType = 3;
  private int subType_;
  /**
   * <code>optional int32 subType = 3;</code>
   */
  public int getSubType() {
    return subType_;
  }
  /**
   * <code>optional int32 subType = 3;</code>
   */
  public DeviceRS485TransferInfo setSubType(int value) {
    subType_ = value;
    bitField0_ |= 0x00000004;
    return this;
  }
  /**
   * <code>optional int32 subType = 3;</code>
   */
  public boolean hasSubType() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 subType = 3;</code>
   */
  public DeviceRS485TransferInfo clearSubType() {
    subType_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // optional string name = 4;
  private java.lang.String name_;
  /**
   * <code>optional string name = 4;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 4;</code>
   */
  public DeviceRS485TransferInfo setName(java.lang.String value) {
    // Null is refused because writeTo and computeSerializedSize encode name_ whenever bit 0x8 is
    // set; to drop the name, callers use clearName.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    name_ = value;
    bitField0_ |= 0x00000008;
    return this;
  }
  /**
   * <code>optional string name = 4;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional string name = 4;</code>
   */
  public DeviceRS485TransferInfo clearName() {
    // Resets to the empty string rather than null, keeping getName non-null in every state.
    name_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional int32 familyId = 5;
  private int familyId_;
  /**
   * <code>optional int32 familyId = 5;</code>
   */
  public int getFamilyId() {
    return familyId_;
  }
  /**
   * <code>optional int32 familyId = 5;</code>
   */
  public DeviceRS485TransferInfo setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 0x00000010;
    return this;
  }
  /**
   * <code>optional int32 familyId = 5;</code>
   */
  public boolean hasFamilyId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int32 familyId = 5;</code>
   */
  public DeviceRS485TransferInfo clearFamilyId() {
    familyId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  // optional int32 roomId = 6;
  private int roomId_;
  /**
   * <code>optional int32 roomId = 6;</code>
   */
  public int getRoomId() {
    return roomId_;
  }
  /**
   * <code>optional int32 roomId = 6;</code>
   */
  public DeviceRS485TransferInfo setRoomId(int value) {
    roomId_ = value;
    bitField0_ |= 0x00000020;
    return this;
  }
  /**
   * <code>optional int32 roomId = 6;</code>
   */
  public boolean hasRoomId() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 roomId = 6;</code>
   */
  public DeviceRS485TransferInfo clearRoomId() {
    roomId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  // optional int32 iconId = 7;
  private int iconId_;
  /**
   * <code>optional int32 iconId = 7;</code>
   */
  public int getIconId() {
    return iconId_;
  }
  /**
   * <code>optional int32 iconId = 7;</code>
   */
  public DeviceRS485TransferInfo setIconId(int value) {
    iconId_ = value;
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * <code>optional int32 iconId = 7;</code>
   */
  public boolean hasIconId() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int32 iconId = 7;</code>
   */
  public DeviceRS485TransferInfo clearIconId() {
    iconId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }

  // optional int64 gatewayId = 8;
  private long gatewayId_;
  /**
   * <code>optional int64 gatewayId = 8;</code>
   */
  public long getGatewayId() {
    return gatewayId_;
  }
  /**
   * <code>optional int64 gatewayId = 8;</code>
   */
  public DeviceRS485TransferInfo setGatewayId(long value) {
    // The only 64-bit field; its bit 0x80 follows the same rule as the others, 1 << (8 - 1).
    gatewayId_ = value;
    bitField0_ |= 0x00000080;
    return this;
  }
  /**
   * <code>optional int64 gatewayId = 8;</code>
   */
  public boolean hasGatewayId() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int64 gatewayId = 8;</code>
   */
  public DeviceRS485TransferInfo clearGatewayId() {
    gatewayId_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000080);
    return this;
  }

  // optional int32 status = 9;
  private int status_;
  /**
   * <code>optional int32 status = 9;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <code>optional int32 status = 9;</code>
   */
  public DeviceRS485TransferInfo setStatus(int value) {
    status_ = value;
    bitField0_ |= 0x00000100;
    return this;
  }
  /**
   * <code>optional int32 status = 9;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional int32 status = 9;</code>
   */
  public DeviceRS485TransferInfo clearStatus() {
    status_ = 0;
    bitField0_ = (bitField0_ & ~0x00000100);
    return this;
  }

  // optional int32 value = 10;
  private int value_;
  /**
   * <code>optional int32 value = 10;</code>
   */
  public int getValue() {
    return value_;
  }
  /**
   * <code>optional int32 value = 10;</code>
   */
  public DeviceRS485TransferInfo setValue(int value) {
    value_ = value;
    bitField0_ |= 0x00000200;
    return this;
  }
  /**
   * <code>optional int32 value = 10;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional int32 value = 10;</code>
   */
  public DeviceRS485TransferInfo clearValue() {
    value_ = 0;
    bitField0_ = (bitField0_ & ~0x00000200);
    return this;
  }

  // optional int32 created = 11;
  private int created_;
  /**
   * <code>optional int32 created = 11;</code>
   */
  public int getCreated() {
    return created_;
  }
  /**
   * <code>optional int32 created = 11;</code>
   */
  public DeviceRS485TransferInfo setCreated(int value) {
    created_ = value;
    bitField0_ |= 0x00000400;
    return this;
  }
  /**
   * <code>optional int32 created = 11;</code>
   */
  public boolean hasCreated() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional int32 created = 11;</code>
   */
  public DeviceRS485TransferInfo clearCreated() {
    created_ = 0;
    bitField0_ = (bitField0_ & ~0x00000400);
    return this;
  }

  // optional int32 updated = 12;
  private int updated_;
  /**
   * <code>optional int32 updated = 12;</code>
   */
  public int getUpdated() {
    return updated_;
  }
  /**
   * <code>optional int32 updated = 12;</code>
   */
  public DeviceRS485TransferInfo setUpdated(int value) {
    updated_ = value;
    bitField0_ |= 0x00000800;
    return this;
  }
  /**
   * <code>optional int32 updated = 12;</code>
   */
  public boolean hasUpdated() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional int32 updated = 12;</code>
   */
  public DeviceRS485TransferInfo clearUpdated() {
    updated_ = 0;
    bitField0_ = (bitField0_ & ~0x00000800);
    return this;
  }

  /**
   * Starts with every field at its default, no presence bits set and the cached size invalidated.
   */
  public DeviceRS485TransferInfo() {
    clear();
  }

  public DeviceRS485TransferInfo clear() {
    bitField0_ = 0;
    deviceId_ = 0;
    subId_ = 0;
    subType_ = 0;
    name_ = "";
    familyId_ = 0;
    roomId_ = 0;
    iconId_ = 0;
    gatewayId_ = 0L;
    status_ = 0;
    value_ = 0;
    created_ = 0;
    updated_ = 0;
    // -1 marks the cached serialized size as unknown, so it is recomputed after a clear instead of
    // reporting the size of the old contents.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Only fields whose presence bit is set are written, in ascending field number; an instance
    // with no bits set writes none of its own fields.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, deviceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, subId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeInt32(3, subType_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeString(4, name_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.writeInt32(5, familyId_);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      output.writeInt32(6, roomId_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      output.writeInt32(7, iconId_);
    }
    if ((bitField0_ & 0x00000080) != 0) {
      output.writeInt64(8, gatewayId_);
    }
    if ((bitField0_ & 0x00000100) != 0) {
      output.writeInt32(9, status_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      output.writeInt32(10, value_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      output.writeInt32(11, created_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      output.writeInt32(12, updated_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must test the same bits with the same field numbers and types as writeTo, or the size would
    // not match the bytes written. For example, deviceId 150 with bit 0x1 set adds 3 bytes: one
    // for tag 8 and two for the varint 150.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      // A negative int32 is sign-extended to a 64-bit varint, so it costs 10 bytes plus the tag
      // byte.
      size += CodedOutputByteBufferNano.computeInt32Size(1, deviceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, subId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, subType_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, name_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, familyId_);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, roomId_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, iconId_);
    }
    if ((bitField0_ & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(8, gatewayId_);
    }
    if ((bitField0_ & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, status_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, value_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, created_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, updated_);
    }
    return size;
  }

  @Override
  public DeviceRS485TransferInfo mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Loops until readTag returns 0 at the end of input, or until parseUnknownField returns false
    // on an end-group tag. Fields absent from the input keep the value and bit they had before the
    // call, so merging into a used instance overlays it rather than replacing it.
    while (true) {
      int tag = input.readTag();
      // Each tag is field number << 3 | wire type. Integer fields use type 0, so field 9 arrives
      // as 72; the length-delimited name uses type 2, giving 4 << 3 | 2 = 34.
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags, including a known field number with an unexpected wire type, are
          // skipped rather than failing the parse.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          // If a field appears more than once in the input it is read each time, and the last
          // occurrence wins.
          deviceId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          subId_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        case 24: {
          subType_ = input.readInt32();
          bitField0_ |= 0x00000004;
          break;
        }
        case 34: {
          name_ = input.readString();
          bitField0_ |= 0x00000008;
          break;
        }
        case 40: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000010;
          break;
        }
        case 48: {
          roomId_ = input.readInt32();
          bitField0_ |= 0x00000020;
          break;
        }
        case 56: {
          iconId_ = input.readInt32();
          bitField0_ |= 0x00000040;
          break;
        }
        case 64: {
          // Read as int64 to match writeInt64 on output; reading it as int32 would truncate ids
          // above 2^31 - 1.
          gatewayId_ = input.readInt64();
          bitField0_ |= 0x00000080;
          break;
        }
        case 72: {
          status_ = input.readInt32();
          bitField0_ |= 0x00000100;
          break;
        }
        case 80: {
          value_ = input.readInt32();
          bitField0_ |= 0x00000200;
          break;
        }
        case 88: {
          created_ = input.readInt32();
          bitField0_ |= 0x00000400;
          break;
        }
        case 96: {
          updated_ = input.readInt32();
          bitField0_ |= 0x00000800;
          break;
        }
      }
    }
  }

  public static DeviceRS485TransferInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Parses a whole byte array into a new instance. Malformed or truncated input raises
    // InvalidProtocolBufferNanoException instead of returning a partial message.
    return MessageNano.mergeFrom(new DeviceRS485TransferInfo(), data);
  }

  public static DeviceRS485TransferInfo parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Reads from the stream's current position until tag 0 or an end-group tag. The caller must
    // bound the input to one message, or fields from any data after it are merged in as well.
    return new DeviceRS485TransferInfo().mergeFrom(input);
  }
}
