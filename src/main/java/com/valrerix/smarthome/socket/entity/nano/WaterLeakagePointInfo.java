/*
 * Defines one protocol-buffer message that records a leakage point: its leak id, name, serial,
 * leaked value, device id and sub id. Each setter stores a value and sets that field's bit in
 * bitField0_. Each clear method resets the value and drops the bit. writeTo and
 * computeSerializedSize only encode fields whose bit is set, and always go in field-number order.
 * mergeFrom reads tags from the wire, fills matching fields, sets their bits and skips fields it
 * does not know. The parseFrom helpers run mergeFrom on a fresh instance, so every field starts
 * from the defaults set by clear().
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class WaterLeakagePointInfo extends
    MessageNano {
  /**
   * One zero-length array shared by all callers; volatile so a thread that sees it non-null also
   * sees it fully built.
   */
  private static volatile WaterLeakagePointInfo[] _emptyArray;
  public static WaterLeakagePointInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      // The second null check runs under the library's shared init lock, so two threads racing on
      // the first call still end with a single array.
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new WaterLeakagePointInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional int32 leak_id = 1;
  private int leakId;

  public int getLeakId() {
    return leakId;
  }

  public WaterLeakagePointInfo setLeakId(int value) {
    leakId = value;
    // The bit, not the value, marks the field as present, so setLeakId(0) is still written by
    // writeTo while a cleared field is not.
    bitField0_ |= 0x00000001;
    return this;
  }

  public boolean hasLeakId() {
    return (bitField0_ & 0x00000001) != 0;
  }

  public WaterLeakagePointInfo clearLeakId() {
    leakId = 0;
    // With the bit dropped the field is left out of writeTo and computeSerializedSize, and
    // getLeakId returns 0.
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  // optional string name = 2;
  private String name;

  public String getName() {
    return name;
  }

  public WaterLeakagePointInfo setName(String value) {
    // Null is rejected outright; to make the field absent use clearName, and note that setName("")
    // still counts as present and is encoded as an empty string.
    if (value == null) {
  throw new NullPointerException();
}
    name = value;
    bitField0_ |= 0x00000002;
    return this;
  }

  public boolean hasName() {
    return (bitField0_ & 0x00000002) != 0;
  }

  public WaterLeakagePointInfo clearName() {
    // Resetting to "" rather than null keeps getName non-null for callers.
    name = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  // optional string serial = 3;
  private String serial;

  public String getSerial() {
    return serial;
  }

  public WaterLeakagePointInfo setSerial(String value) {
    if (value == null) {
  throw new NullPointerException();
}
    serial = value;
    bitField0_ |= 0x00000004;
    return this;
  }

  public boolean hasSerial() {
    return (bitField0_ & 0x00000004) != 0;
  }

  public WaterLeakagePointInfo clearSerial() {
    serial = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  // optional int32 leaked = 4;
  private int leaked;

  public int getLeaked() {
    return leaked;
  }

  public WaterLeakagePointInfo setLeaked(int value) {
    leaked = value;
    bitField0_ |= 0x00000008;
    return this;
  }

  public boolean hasLeaked() {
    return (bitField0_ & 0x00000008) != 0;
  }

  public WaterLeakagePointInfo clearLeaked() {
    leaked = 0;
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  // optional int32 device_id = 5;
  private int deviceId;

  public int getDeviceId() {
    return deviceId;
  }

  public WaterLeakagePointInfo setDeviceId(int value) {
    deviceId = value;
    bitField0_ |= 0x00000010;
    return this;
  }

  public boolean hasDeviceId() {
    return (bitField0_ & 0x00000010) != 0;
  }

  public WaterLeakagePointInfo clearDeviceId() {
    deviceId = 0;
    bitField0_ = (bitField0_ & ~0x00000010);
    return this;
  }

  // optional int32 sub_id = 6;
  private int subId;

  public int getSubId() {
    return subId;
  }

  public WaterLeakagePointInfo setSubId(int value) {
    subId = value;
    bitField0_ |= 0x00000020;
    return this;
  }

  public boolean hasSubId() {
    return (bitField0_ & 0x00000020) != 0;
  }

  public WaterLeakagePointInfo clearSubId() {
    subId = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    return this;
  }

  /**
   * Presence bits, one per field in field-number order: 0x01 leakId, 0x02 name, 0x04 serial, 0x08
   * leaked, 0x10 deviceId, 0x20 subId.
   */
  private int bitField0_;

  public WaterLeakagePointInfo() {
    // Runs clear() so a new instance has every value at its default and no presence bit set.
    clear();
  }

  public WaterLeakagePointInfo clear() {
    bitField0_ = 0;
    leakId = 0;
    name = "";
    serial = "";
    leaked = 0;
    deviceId = 0;
    subId = 0;
    // -1 marks the serialized size as not yet computed, so the MessageNano base recomputes it
    // through computeSerializedSize on next use.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Each field is checked against its own bit. Fields are written in ascending field number,
    // which matches the order computeSerializedSize counts them.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, this.leakId);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeString(2, this.name);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeString(3, this.serial);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeInt32(4, this.leaked);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      output.writeInt32(5, this.deviceId);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      output.writeInt32(6, this.subId);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The total must match exactly what writeTo emits. For example, leakId 5 adds 1 tag byte plus
    // 1 varint byte, which is 2 bytes.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.leakId);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.serial);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      // A negative int32 is sign-extended to a 10-byte varint, so leaked = -1 adds 1 + 10 = 11
      // bytes.
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.leaked);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.deviceId);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, this.subId);
    }
    return size;
  }

  @Override
  public WaterLeakagePointInfo mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Fields already set stay unless the input holds a new value for them, so reusing an instance
    // needs clear() first. Repeated tags for one field keep the last value read.
    while (true) {
      // A tag is the field number shifted left by 3, ORed with the wire type.
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input is exhausted.
        case 0:
          return this;
        // Switch order does not matter; this branch takes any tag not listed below.
        // parseUnknownField skips the field's bytes and returns false on an end-group tag, which
        // also stops parsing.
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // 8 is field 1 with wire type 0 (varint); 32, 40 and 48 below are fields 4, 5 and 6 with
        // the same type.
        case 8: {
          this.leakId = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        // 18 is field 2 with wire type 2 (length-delimited); 26 is field 3 with the same type.
        case 18: {
          this.name = input.readString();
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
          this.serial = input.readString();
          bitField0_ |= 0x00000004;
          break;
        }
        case 32: {
          this.leaked = input.readInt32();
          bitField0_ |= 0x00000008;
          break;
        }
        case 40: {
          this.deviceId = input.readInt32();
          bitField0_ |= 0x00000010;
          break;
        }
        case 48: {
          this.subId = input.readInt32();
          bitField0_ |= 0x00000020;
          break;
        }
      }
    }
  }

  public static WaterLeakagePointInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    // Malformed or truncated bytes surface as InvalidProtocolBufferNanoException rather than a
    // half-filled result.
    return MessageNano.mergeFrom(new WaterLeakagePointInfo(), data);
  }

  public static WaterLeakagePointInfo parseFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Reads until the stream's end or current limit, or until an end-group tag.
    return new WaterLeakagePointInfo().mergeFrom(input);
  }
}
