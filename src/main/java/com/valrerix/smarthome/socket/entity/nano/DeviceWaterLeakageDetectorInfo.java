/*
 * Describes a water leakage detector as a protobuf nano message: fifteen optional fields (fourteen
 * numeric and one string), each tracked by its own bit in bitField0_, plus a map of leakage points
 * keyed by int32. Setters mark presence, and the clear methods reset the value and drop the bit;
 * that bit decides what writeTo and computeSerializedSize include. Those two walk the fields in
 * the same order and must stay matched. mergeFrom decodes tagged fields into the current instance,
 * overwriting scalars and adding map entries, while parseFrom builds on a freshly cleared object.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class DeviceWaterLeakageDetectorInfo extends MessageNano {
  /**
   * Shared zero-length array, built once under the library's lazy-init lock with double-checked
   * locking; volatile so the published reference is visible to all threads.
   */
  private static volatile DeviceWaterLeakageDetectorInfo[] _emptyArray;

  public static DeviceWaterLeakageDetectorInfo[] emptyArray() {
    // Lazily created shared empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
            _emptyArray = new DeviceWaterLeakageDetectorInfo[0];
        }
      }
    }
    return _emptyArray;
  }
  // message fields
  /** field deviceId[1], type: int32 **/
  private int deviceId_;
  public int getDeviceId() { return deviceId_; }
  public DeviceWaterLeakageDetectorInfo setDeviceId(int deviceId) {
  this.deviceId_ = deviceId;
  // Bit 0x1 marks deviceId present regardless of its value, so an explicitly set 0 is still
  // serialized.
  bitField0_ |= 0x00000001;
  return this;
  }
  public boolean hasDeviceId() {
  return (bitField0_ & 0x00000001) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearDeviceId() {
    deviceId_ = 0;
    bitField0_ &= ~0x00000001;
    return this;
  }
  /** field subId[2], type: int32 **/
  private int subId_;
  public int getSubId() { return subId_; }
  public DeviceWaterLeakageDetectorInfo setSubId(int subId) {
  this.subId_ = subId;
  bitField0_ |= 0x00000002;
  return this;
  }
  public boolean hasSubId() {
  return (bitField0_ & 0x00000002) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearSubId() {
    subId_ = 0;
    bitField0_ &= ~0x00000002;
    return this;
  }
  /** field subType[3], type: int32 **/
  private int subType_;
  public int getSubType() { return subType_; }
  public DeviceWaterLeakageDetectorInfo setSubType(int subType) {
  this.subType_ = subType;
  bitField0_ |= 0x00000004;
  return this;
  }
  public boolean hasSubType() {
  return (bitField0_ & 0x00000004) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearSubType() {
    subType_ = 0;
    bitField0_ &= ~0x00000004;
    return this;
  }
  /** field name[4], type: string **/
  private String name_;
  public String getName() { return name_; }
  public DeviceWaterLeakageDetectorInfo setName(String name) {
  // Null is rejected here, and clear and clearName reset to an empty string, so name_ is never
  // null when writeTo or computeStringSize reads it.
  if (name == null) { throw new NullPointerException(); }
  this.name_ = name;
  bitField0_ |= 0x00000008;
  return this;
  }
  public boolean hasName() {
  return (bitField0_ & 0x00000008) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearName() {
    name_ = "";
    // Dropping bit 0x8 keeps the empty string off the wire; hasName then returns false.
    bitField0_ &= ~0x00000008;
    return this;
  }
  /** field familyId[5], type: int32 **/
  private int familyId_;
  public int getFamilyId() { return familyId_; }
  public DeviceWaterLeakageDetectorInfo setFamilyId(int familyId) {
  this.familyId_ = familyId;
  bitField0_ |= 0x00000010;
  return this;
  }
  public boolean hasFamilyId() {
  return (bitField0_ & 0x00000010) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearFamilyId() {
    familyId_ = 0;
    bitField0_ &= ~0x00000010;
    return this;
  }
  /** field roomId[6], type: int32 **/
  private int roomId_;
  public int getRoomId() { return roomId_; }
  public DeviceWaterLeakageDetectorInfo setRoomId(int roomId) {
  this.roomId_ = roomId;
  bitField0_ |= 0x00000020;
  return this;
  }
  public boolean hasRoomId() {
  return (bitField0_ & 0x00000020) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearRoomId() {
    roomId_ = 0;
    bitField0_ &= ~0x00000020;
    return this;
  }
  /** field iconId[7], type: int32 **/
  private int iconId_;
  public int getIconId() { return iconId_; }
  public DeviceWaterLeakageDetectorInfo setIconId(int iconId) {
  this.iconId_ = iconId;
  bitField0_ |= 0x00000040;
  return this;
  }
  public boolean hasIconId() {
  return (bitField0_ & 0x00000040) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearIconId() {
    iconId_ = 0;
    bitField0_ &= ~0x00000040;
    return this;
  }
  /** field gatewayId[8], type: int64 **/
  private long gatewayId_;
  public long getGatewayId() { return gatewayId_; }
  /**
   * gatewayId is the only 64-bit field, so it is written with writeInt64 and sized with
   * computeInt64Size; its presence bit is 0x80.
   */
  public DeviceWaterLeakageDetectorInfo setGatewayId(long gatewayId) {
  this.gatewayId_ = gatewayId;
  bitField0_ |= 0x00000080;
  return this;
  }
  public boolean hasGatewayId() {
  return (bitField0_ & 0x00000080) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearGatewayId() {
    gatewayId_ = 0;
    bitField0_ &= ~0x00000080;
    return this;
  }
  /** field status[9], type: int32 **/
  private int status_;
  public int getStatus() { return status_; }
  public DeviceWaterLeakageDetectorInfo setStatus(int status) {
  this.status_ = status;
  // Bit 0x100 is the ninth presence bit, matching field 9; bits continue in field order up to
  // 0x4000 for updated.
  bitField0_ |= 0x00000100;
  return this;
  }
  public boolean hasStatus() {
  return (bitField0_ & 0x00000100) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearStatus() {
    status_ = 0;
    bitField0_ &= ~0x00000100;
    return this;
  }
  /** field valveStatus[10], type: int32 **/
  private int valveStatus_;
  public int getValveStatus() { return valveStatus_; }
  public DeviceWaterLeakageDetectorInfo setValveStatus(int valveStatus) {
  this.valveStatus_ = valveStatus;
  bitField0_ |= 0x00000200;
  return this;
  }
  public boolean hasValveStatus() {
  return (bitField0_ & 0x00000200) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearValveStatus() {
    valveStatus_ = 0;
    bitField0_ &= ~0x00000200;
    return this;
  }
  /** field flux[11], type: int32 **/
  private int flux_;
  public int getFlux() { return flux_; }
  public DeviceWaterLeakageDetectorInfo setFlux(int flux) {
  this.flux_ = flux;
  bitField0_ |= 0x00000400;
  return this;
  }
  public boolean hasFlux() {
  return (bitField0_ & 0x00000400) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearFlux() {
    flux_ = 0;
    bitField0_ &= ~0x00000400;
    return this;
  }
  /** field threshold[12], type: int32 **/
  private int threshold_;
  public int getThreshold() { return threshold_; }
  public DeviceWaterLeakageDetectorInfo setThreshold(int threshold) {
  this.threshold_ = threshold;
  bitField0_ |= 0x00000800;
  return this;
  }
  public boolean hasThreshold() {
  return (bitField0_ & 0x00000800) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearThreshold() {
    threshold_ = 0;
    bitField0_ &= ~0x00000800;
    return this;
  }
  /** field alarmStatus[13], type: int32 **/
  private int alarmStatus_;
  public int getAlarmStatus() { return alarmStatus_; }
  public DeviceWaterLeakageDetectorInfo setAlarmStatus(int alarmStatus) {
  this.alarmStatus_ = alarmStatus;
  bitField0_ |= 0x00001000;
  return this;
  }
  public boolean hasAlarmStatus() {
  return (bitField0_ & 0x00001000) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearAlarmStatus() {
    // Reset to 0 and unmarked, so field 13 is omitted until setAlarmStatus or a parsed value marks
    // it again.
    alarmStatus_ = 0;
    bitField0_ &= ~0x00001000;
    return this;
  }
  /** field created[14], type: int32 **/
  private int created_;
  public int getCreated() { return created_; }
  public DeviceWaterLeakageDetectorInfo setCreated(int created) {
  this.created_ = created;
  bitField0_ |= 0x00002000;
  return this;
  }
  public boolean hasCreated() {
  return (bitField0_ & 0x00002000) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearCreated() {
    created_ = 0;
    bitField0_ &= ~0x00002000;
    return this;
  }
  /** field updated[15], type: int32 **/
  private int updated_;
  public int getUpdated() { return updated_; }
  public DeviceWaterLeakageDetectorInfo setUpdated(int updated) {
  this.updated_ = updated;
  bitField0_ |= 0x00004000;
  return this;
  }
  public boolean hasUpdated() {
  return (bitField0_ & 0x00004000) != 0;
  }
  public DeviceWaterLeakageDetectorInfo clearUpdated() {
    updated_ = 0;
    bitField0_ &= ~0x00004000;
    return this;
  }
  /** field leakagePoints[16], type: map<int32, WaterLeakagePointInfo> **/
  public Map<Integer, WaterLeakagePointInfo> leakagePoints;

  /**
   * Fifteen presence bits, one per non-map field in field order, from 0x1 for deviceId to 0x4000
   * for updated; e.g. setName plus setGatewayId gives 0x88.
   */
  private int bitField0_;

  public DeviceWaterLeakageDetectorInfo() {
    clear();
  }

  public DeviceWaterLeakageDetectorInfo clear() {
    bitField0_ = 0;
    deviceId_ = 0;
    subId_ = 0;
    subType_ = 0;
    name_ = "";
    familyId_ = 0;
    roomId_ = 0;
    iconId_ = 0;
    gatewayId_ = 0;
    status_ = 0;
    valveStatus_ = 0;
    flux_ = 0;
    threshold_ = 0;
    alarmStatus_ = 0;
    created_ = 0;
    updated_ = 0;
    // The map reference is set to null rather than emptied, so a map the caller assigned earlier
    // is left unmodified.
    leakagePoints = null;
    // -1 marks the cached serialized size as unknown after the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      // Under the protobuf wire format, a negative int32 is sign-extended to a ten-byte varint, so
      // output size depends on values as well as on which bits are set.
      output.writeInt32(1, deviceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, subId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeInt32(3, subType_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      // name_ is written as a length-prefixed UTF-8 string under field 4.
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
      output.writeInt32(10, valveStatus_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      output.writeInt32(11, flux_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      output.writeInt32(12, threshold_);
    }
    if ((bitField0_ & 0x00001000) != 0) {
      output.writeInt32(13, alarmStatus_);
    }
    if ((bitField0_ & 0x00002000) != 0) {
      output.writeInt32(14, created_);
    }
    if ((bitField0_ & 0x00004000) != 0) {
      output.writeInt32(15, updated_);
    }
    // Each map entry is written as its own field 16 length-delimited record holding a key and a
    // value; an empty map writes nothing.
    if (this.leakagePoints != null) {
      // key type int32 (5), value type message (11)
      InternalNano.serializeMapField(output, this.leakagePoints, 16,
        5, 11);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Starts from the base total, which MessageNano leaves at zero, then adds tag and payload
    // bytes for each field that writeTo would emit.
    int cachedSize = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(1, deviceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(2, subId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(3, subType_);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeStringSize(4, name_);
    }
    if ((bitField0_ & 0x00000010) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(5, familyId_);
    }
    if ((bitField0_ & 0x00000020) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(6, roomId_);
    }
    if ((bitField0_ & 0x00000040) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(7, iconId_);
    }
    if ((bitField0_ & 0x00000080) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt64Size(8, gatewayId_);
    }
    if ((bitField0_ & 0x00000100) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(9, status_);
    }
    if ((bitField0_ & 0x00000200) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(10, valveStatus_);
    }
    if ((bitField0_ & 0x00000400) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(11, flux_);
    }
    if ((bitField0_ & 0x00000800) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(12, threshold_);
    }
    if ((bitField0_ & 0x00001000) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(13, alarmStatus_);
    }
    if ((bitField0_ & 0x00002000) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(14, created_);
    }
    if ((bitField0_ & 0x00004000) != 0) {
      cachedSize += CodedOutputByteBufferNano.computeInt32Size(15, updated_);
    }
    if (this.leakagePoints != null) {
      // Counts the same per-entry tags, lengths, keys and values that serializeMapField writes, so
      // the size agrees with writeTo for the same map.
      cachedSize += InternalNano.computeMapFieldSize(this.leakagePoints, 16,
        5, 11);
    }
    return cachedSize;
  }

  @Override
  public DeviceWaterLeakageDetectorInfo mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    // Fetched once per call and passed to mergeMapEntry, which uses it to create the map when
    // leakagePoints is still null.
    MapFactories.MapFactory _mapFactory = MapFactories.getMapFactory();
    while(true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 signals the end of input, and the instance is returned with whatever fields were
        // read.
        case 0:
          return this;
        default:
          // Unknown tags are skipped so that newer senders can add fields; a false result ends
          // parsing here.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;

        // field deviceId[1], type: int32
        case 8: {
          deviceId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
        // field subId[2], type: int32
        case 16: {
          subId_ = input.readInt32();
          bitField0_ |= 0x00000002;
          break;
        }
        // field subType[3], type: int32
        case 24: {
          subType_ = input.readInt32();
          bitField0_ |= 0x00000004;
          break;
        }
        // field name[4], type: string
        case 34: {
          // A later occurrence of field 4 replaces the earlier one, so the last name in the input
          // wins; the same holds for every scalar case.
          name_ = input.readString();
          bitField0_ |= 0x00000008;
          break;
        }
        // field familyId[5], type: int32
        case 40: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000010;
          break;
        }
        // field roomId[6], type: int32
        case 48: {
          roomId_ = input.readInt32();
          bitField0_ |= 0x00000020;
          break;
        }
        // field iconId[7], type: int32
        case 56: {
          iconId_ = input.readInt32();
          bitField0_ |= 0x00000040;
          break;
        }
        // field gatewayId[8], type: int64
        case 64: {
          // Read as a 64-bit varint, so gateway ids beyond the int range are kept intact.
          gatewayId_ = input.readInt64();
          bitField0_ |= 0x00000080;
          break;
        }
        // field status[9], type: int32
        case 72: {
          status_ = input.readInt32();
          bitField0_ |= 0x00000100;
          break;
        }
        // field valveStatus[10], type: int32
        case 80: {
          valveStatus_ = input.readInt32();
          bitField0_ |= 0x00000200;
          break;
        }
        // field flux[11], type: int32
        case 88: {
          flux_ = input.readInt32();
          bitField0_ |= 0x00000400;
          break;
        }
        // field threshold[12], type: int32
        case 96: {
          threshold_ = input.readInt32();
          bitField0_ |= 0x00000800;
          break;
        }
        // field alarmStatus[13], type: int32
        case 104: {
          alarmStatus_ = input.readInt32();
          bitField0_ |= 0x00001000;
          break;
        }
        // field created[14], type: int32
        case 112: {
          created_ = input.readInt32();
          bitField0_ |= 0x00002000;
          break;
        }
        // field updated[15], type: int32
        case 120: {
          updated_ = input.readInt32();
          bitField0_ |= 0x00004000;
          break;
        }
        // field leakagePoints[16], type: map<int32, WaterLeakagePointInfo>
        case 130: {
          // Tags 8 and 18 are the entry's own key (field 1, varint) and value (field 2,
          // length-delimited); a fresh WaterLeakagePointInfo is passed for each entry so that
          // entries never share a message object.
          leakagePoints = InternalNano.mergeMapEntry(input, leakagePoints, _mapFactory, 5, 11,
            new WaterLeakagePointInfo(), 8, 18);
          break;
        }
      }
    }
  }

  /**
   * Parses the whole array into a new, cleared instance; malformed input is reported as
   * InvalidProtocolBufferNanoException.
   */
  public static DeviceWaterLeakageDetectorInfo parseFrom(byte[] bytes)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DeviceWaterLeakageDetectorInfo(), bytes);
  }

  /**
   * Reads from the stream's current position until tag 0 or until parseUnknownField stops parsing;
   * no outer length prefix is read, so the caller decides where the message ends.
   */
  public static DeviceWaterLeakageDetectorInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeviceWaterLeakageDetectorInfo().mergeFrom(input);
  }
}
