/*
 * Represents a protobuf nano message with an int32 applianceId (field 1), an int32 id (field 2)
 * and a string name (field 3), and reads and writes it in wire format. bitField0_ holds one
 * presence bit per field. The setters and mergeFrom set bits, the clear methods drop them, and
 * writeTo and computeSerializedSize emit just the fields whose bits are set, in number order.
 * getName returns the empty string for an unset name. parseFrom starts from a cleared instance and
 * merges the input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DoorLockUser extends MessageNano {
  private static volatile DoorLockUser[] _emptyArray;
  public static DoorLockUser[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DoorLockUser[0];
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
  public DoorLockUser setApplianceId(int value) {
    bitField0_ |= 0x00000001;
    applianceId_ = value;
    return this;
  }
  public boolean hasApplianceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public DoorLockUser clearApplianceId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    applianceId_ = 0;
    return this;
  }

  // optional int32 id = 2;
  private int id_;
  public int getId() {
    return id_;
  }
  public DoorLockUser setId(int value) {
    bitField0_ |= 0x00000002;
    id_ = value;
    return this;
  }
  public boolean hasId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public DoorLockUser clearId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    id_ = 0;
    return this;
  }

  // optional string name = 3;
  private String name_;
  public String getName() {
    return name_;
  }
  public DoorLockUser setName(String value) {
    // Null is rejected, so name_ stays non-null; clearName is the way to unset the field.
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
  public DoorLockUser clearName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    // Resets to the empty string rather than null, so getName keeps returning a String.
    name_ = "";
    return this;
  }

  /**
   * Presence bits: 0x1 applianceId, 0x2 id, 0x4 name.
   */
  private int bitField0_;

  public DoorLockUser() {
    clear();
  }

  public DoorLockUser clear() {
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
    if ((bitField0_ & 0x00000004) != 0) {
      // Counts the tag, a length varint and the UTF-8 bytes; name "Ann" gives 1 + 1 + 3 = 5 bytes.
      size += CodedOutputByteBufferNano
          .computeStringSize(3, name_);
    }
    return size;
  }

  @Override
  public DoorLockUser mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped; a false result from the skip ends the merge without error.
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
        case 16: {
          id_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2); the string is read as
        // UTF-8 and replaces any earlier name.
        case 26: {
          name_ = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
      }
    }
  }

  public static DoorLockUser parseFrom(
          byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Fails with InvalidProtocolBufferNanoException when the bytes are not a valid message.
    return MessageNano.mergeFrom(new DoorLockUser(), data);
  }

  public static DoorLockUser parseFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new DoorLockUser().mergeFrom(input);
  }
}
