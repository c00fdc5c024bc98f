/*
 * Holds a device value change event as a protobuf nano message: three optional int32 fields whose
 * presence is tracked by bits in bitField0_, plus a repeated list of DeviceValue messages. Setters
 * mark a field as present, and the clear methods zero it and drop its bit. writeTo and
 * computeSerializedSize both emit only present fields and non-null list entries, in field-number
 * order, so the two must stay in step. mergeFrom decodes tagged fields from a coded stream into
 * the same instance, and both parseFrom helpers start from a freshly cleared object.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceValueChangedNotification extends MessageNano {
  /**
   * Shared zero-length array, created once with double-checked locking under the library's
   * lazy-init lock; volatile so other threads see the fully published array.
   */
  private static volatile DeviceValueChangedNotification[] _emptyArray;

  public static DeviceValueChangedNotification[] emptyArray() {
    // Lazily created shared empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
            _emptyArray = new DeviceValueChangedNotification[0];
        }
      }
    }
    return _emptyArray;
  }
  // message fields
  /** field deviceId[1], type: int32 **/
  private int deviceId_;
  public int getDeviceId() { return deviceId_; }
  public DeviceValueChangedNotification setDeviceId(int deviceId) {
  this.deviceId_ = deviceId;
  // Presence is tracked apart from the value, so an explicit 0 still marks field 1 present and
  // writeTo still sends it.
  bitField0_ |= 0x00000001;
  return this;
  }
  public boolean hasDeviceId() {
  return (bitField0_ & 0x00000001) != 0;
  }
  public DeviceValueChangedNotification clearDeviceId() {
    deviceId_ = 0;
    // Dropping the bit as well as the value makes hasDeviceId false and leaves field 1 out of the
    // output.
    bitField0_ &= ~0x00000001;
    return this;
  }
  /** field subId[2], type: int32 **/
  private int subId_;
  public int getSubId() { return subId_; }
  public DeviceValueChangedNotification setSubId(int subId) {
  this.subId_ = subId;
  bitField0_ |= 0x00000002;
  return this;
  }
  public boolean hasSubId() {
  return (bitField0_ & 0x00000002) != 0;
  }
  public DeviceValueChangedNotification clearSubId() {
    subId_ = 0;
    bitField0_ &= ~0x00000002;
    return this;
  }
  /** field subType[3], type: int32 **/
  private int subType_;
  public int getSubType() { return subType_; }
  public DeviceValueChangedNotification setSubType(int subType) {
  this.subType_ = subType;
  bitField0_ |= 0x00000004;
  return this;
  }
  public boolean hasSubType() {
  return (bitField0_ & 0x00000004) != 0;
  }
  public DeviceValueChangedNotification clearSubType() {
    subType_ = 0;
    bitField0_ &= ~0x00000004;
    return this;
  }
  /** field values[4], type: DeviceValue[] **/
  public DeviceValue[] values;

  /**
   * One presence bit per scalar field: 0x1 deviceId, 0x2 subId, 0x4 subType; e.g. after
   * setDeviceId and setSubType it holds 0x5.
   */
  private int bitField0_;

  public DeviceValueChangedNotification() {
    clear();
  }

  public DeviceValueChangedNotification clear() {
    bitField0_ = 0;
    deviceId_ = 0;
    subId_ = 0;
    subType_ = 0;
    values = DeviceValue.emptyArray();
    // -1 marks the serialized size as not yet computed, so a size cached before the reset is not
    // reused.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, deviceId_);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeInt32(2, subId_);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeInt32(3, subType_);
    }
    // values is public and unguarded, so a null array or null elements are skipped here; each
    // remaining element becomes its own length-delimited field 4 record.
    if (values != null && values.length > 0) {
      for (int i0 = 0; i0 < values.length; i0++) {
        DeviceValue element = values[i0];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // The local shadows the inherited cachedSize field; the total returned here is what the base
    // class caches.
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
    if (values != null && values.length > 0) {
      for (int i0 = 0; i0 < values.length; i0++) {
        DeviceValue element = values[i0];
        if (element != null) {
          cachedSize += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
      }
    }
    return cachedSize;
  }

  @Override
  public DeviceValueChangedNotification mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while(true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted, so parsing ends with the fields read so far.
        case 0:
          return this;
        default:
          // Unrecognised tags are skipped; a false return stops parsing at this point.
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
        // field values[4], type: DeviceValue[]
        case 34: {
          // Counts the field 4 records that follow back to back, including the current one, so the
          // array grows once per run rather than once per element.
          int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int i = values == null ? 0 : values.length;
          // New entries are appended after existing ones, so merging keeps earlier values; e.g. 2
          // existing and 3 incoming give length 5, filled at indices 2, 3 and 4.
          DeviceValue[] newArray = new DeviceValue[i + arraySize];
          if (i != 0) {
            System.arraycopy(values, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
          newArray[i] = new DeviceValue();
          input.readMessage(newArray[i]);
          // Consumes the repeated tag 34 between consecutive records; the last record is read
          // after the loop without this call, so the outer readTag sees the next field's tag.
          input.readTag();
          }
          newArray[i] = new DeviceValue();
          input.readMessage(newArray[i]);
          values = newArray;
          break;
        }
      }
    }
  }

  public static DeviceValueChangedNotification parseFrom(byte[] bytes)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DeviceValueChangedNotification(), bytes);
  }

  public static DeviceValueChangedNotification parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeviceValueChangedNotification().mergeFrom(input);
  }
}
