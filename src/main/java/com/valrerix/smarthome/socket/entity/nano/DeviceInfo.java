/*
 * Holds one device record as a protobuf nano message and converts it to and from the protobuf wire
 * format. Each of the 22 scalar and string fields has a value slot plus a presence bit in
 * bitField0_. Setters store the value and set the bit, clear methods reset the value and drop the
 * bit, and has methods test the bit. The nested attrs message has no bit and counts as present
 * whenever it is non-null. writeTo and computeSerializedSize make the same presence checks in
 * field-number order, and mergeFrom maps each incoming wire tag back to its slot and sets its bit.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * MessageNano supplies the cachedSize field and the static mergeFrom used by parseFrom(byte[]);
 * this class overrides writeTo, computeSerializedSize and mergeFrom to handle its own fields.
 */
public final class DeviceInfo extends MessageNano
{

/**
 * Volatile so that any thread that reads a non-null reference also sees the fully constructed
 * array under the double-checked locking below.
 */
private static volatile DeviceInfo[] _emptyArray;
/**
 * Returns the same zero-length instance on every call after the first, so callers get an empty
 * DeviceInfo[] without allocating a new one each time.
 */
public static DeviceInfo[] emptyArray() {
// Lazily initializes the empty array
if (_emptyArray == null) {
// Locks on the library's shared lazy-init lock object rather than on this class.
synchronized (
InternalNano.LAZY_INIT_LOCK) {
// Rechecked inside the lock because two threads can both pass the outer check; only the first to
// get the lock creates the array, so all callers receive one shared instance.
if (_emptyArray == null) {
_emptyArray =
new DeviceInfo[0];
}
}
}
return _emptyArray;
}

/**
 * Presence flags, one bit per field: field number n (1 to 22) uses bit n-1, so field 9,
 * protocolVersion, uses 1 << 8 = 0x100. It is zero after clear(), so a new message has no field
 * marked present.
 */
private int bitField0_;

// optional int32 deviceId = 1;
private int deviceId_;
public int getDeviceId() {
return deviceId_;
}
public DeviceInfo setDeviceId(int value) {
deviceId_ = value;
// The bit is independent of the value: setDeviceId(0) makes hasDeviceId() true, and writeTo then
// emits the field even though it holds the default 0.
bitField0_ |= 0x00000001;
return this;
}
public boolean hasDeviceId() {
return (bitField0_ & 0x00000001) != 0;
}
public DeviceInfo clearDeviceId() {
// Resets both the value and the bit, so getDeviceId() returns 0 and writeTo and
// computeSerializedSize skip the field.
deviceId_ = 0;
bitField0_ = (bitField0_ & ~0x00000001);
return this;
}

// optional int64 gatewayId = 2;
private long gatewayId_;
public long getGatewayId() {
return gatewayId_;
}
/**
 * Any long is accepted; on the wire a negative int64 takes the full ten varint bytes.
 */
public DeviceInfo setGatewayId(long value) {
gatewayId_ = value;
bitField0_ |= 0x00000002;
return this;
}
public boolean hasGatewayId() {
return (bitField0_ & 0x00000002) != 0;
}
public DeviceInfo clearGatewayId() {
gatewayId_ = 0L;
bitField0_ = (bitField0_ & ~0x00000002);
return this;
}

// optional int64 IEEE = 3;
private long iEEE_;
public long getIEEE() {
return iEEE_;
}
public DeviceInfo setIEEE(long value) {
iEEE_ = value;
bitField0_ |= 0x00000004;
return this;
}
public boolean hasIEEE() {
return (bitField0_ & 0x00000004) != 0;
}
public DeviceInfo clearIEEE() {
iEEE_ = 0L;
bitField0_ = (bitField0_ & ~0x00000004);
return this;
}

// optional int64 IEEEEx = 4;
private long iEEEEx_;
public long getIEEEEx() {
return iEEEEx_;
}
public DeviceInfo setIEEEEx(long value) {
iEEEEx_ = value;
bitField0_ |= 0x00000008;
return this;
}
public boolean hasIEEEEx() {
return (bitField0_ & 0x00000008) != 0;
}
public DeviceInfo clearIEEEEx() {
iEEEEx_ = 0L;
bitField0_ = (bitField0_ & ~0x00000008);
return this;
}

// optional int32 shortaddr = 5;
private int shortaddr_;
public int getShortaddr() {
return shortaddr_;
}
public DeviceInfo setShortaddr(int value) {
shortaddr_ = value;
bitField0_ |= 0x00000010;
return this;
}
public boolean hasShortaddr() {
return (bitField0_ & 0x00000010) != 0;
}
public DeviceInfo clearShortaddr() {
shortaddr_ = 0;
bitField0_ = (bitField0_ & ~0x00000010);
return this;
}

// optional int32 shortaddrEx = 6;
private int shortaddrEx_;
public int getShortaddrEx() {
return shortaddrEx_;
}
public DeviceInfo setShortaddrEx(int value) {
shortaddrEx_ = value;
bitField0_ |= 0x00000020;
return this;
}
public boolean hasShortaddrEx() {
return (bitField0_ & 0x00000020) != 0;
}
public DeviceInfo clearShortaddrEx() {
shortaddrEx_ = 0;
bitField0_ = (bitField0_ & ~0x00000020);
return this;
}

// optional int32 familyId = 7;
private int familyId_;
public int getFamilyId() {
return familyId_;
}
public DeviceInfo setFamilyId(int value) {
familyId_ = value;
bitField0_ |= 0x00000040;
return this;
}
public boolean hasFamilyId() {
return (bitField0_ & 0x00000040) != 0;
}
public DeviceInfo clearFamilyId() {
familyId_ = 0;
bitField0_ = (bitField0_ & ~0x00000040);
return this;
}

// optional int32 protocol = 8;
private int protocol_;
public int getProtocol() {
return protocol_;
}
public DeviceInfo setProtocol(int value) {
protocol_ = value;
bitField0_ |= 0x00000080;
return this;
}
public boolean hasProtocol() {
return (bitField0_ & 0x00000080) != 0;
}
public DeviceInfo clearProtocol() {
protocol_ = 0;
bitField0_ = (bitField0_ & ~0x00000080);
return this;
}

// optional int32 protocolVersion = 9;
private int protocolVersion_;
public int getProtocolVersion() {
return protocolVersion_;
}
public DeviceInfo setProtocolVersion(int value) {
protocolVersion_ = value;
bitField0_ |= 0x00000100;
return this;
}
public boolean hasProtocolVersion() {
return (bitField0_ & 0x00000100) != 0;
}
public DeviceInfo clearProtocolVersion() {
protocolVersion_ = 0;
bitField0_ = (bitField0_ & ~0x00000100);
return this;
}

// optional string manufacturer = 10;
private String manufacturer_;
public String getManufacturer() {
return manufacturer_;
}
public DeviceInfo setManufacturer(String value) {
// Null is rejected before any state changes, so the setter never stores null and leaves the
// presence bit untouched on failure.
if (value == null) {
throw new NullPointerException();
}
manufacturer_ = value;
bitField0_ |= 0x00000200;
return this;
}
public boolean hasManufacturer() {
return (bitField0_ & 0x00000200) != 0;
}
public DeviceInfo clearManufacturer() {
// Resets to an empty string rather than null, so getManufacturer() returns "" after a clear or on
// a new instance.
manufacturer_ = "";
bitField0_ = (bitField0_ & ~0x00000200);
return this;
}

// optional int32 deviceType = 11;
private int deviceType_;
public int getDeviceType() {
return deviceType_;
}
public DeviceInfo setDeviceType(int value) {
deviceType_ = value;
bitField0_ |= 0x00000400;
return this;
}
public boolean hasDeviceType() {
return (bitField0_ & 0x00000400) != 0;
}
public DeviceInfo clearDeviceType() {
deviceType_ = 0;
bitField0_ = (bitField0_ & ~0x00000400);
return this;
}

// optional int32 subDeviceCount = 12;
private int subDeviceCount_;
public int getSubDeviceCount() {
return subDeviceCount_;
}
public DeviceInfo setSubDeviceCount(int value) {
subDeviceCount_ = value;
bitField0_ |= 0x00000800;
return this;
}
public boolean hasSubDeviceCount() {
return (bitField0_ & 0x00000800) != 0;
}
public DeviceInfo clearSubDeviceCount() {
subDeviceCount_ = 0;
bitField0_ = (bitField0_ & ~0x00000800);
return this;
}

// optional string swVersion = 13;
private String swVersion_;
public String getSwVersion() {
return swVersion_;
}
public DeviceInfo setSwVersion(String value) {
if (value == null) {
throw new NullPointerException();
}
swVersion_ = value;
bitField0_ |= 0x00001000;
return this;
}
public boolean hasSwVersion() {
return (bitField0_ & 0x00001000) != 0;
}
public DeviceInfo clearSwVersion() {
swVersion_ = "";
bitField0_ = (bitField0_ & ~0x00001000);
return this;
}

// optional string hwVersion = 14;
private String hwVersion_;
public String getHwVersion() {
return hwVersion_;
}
public DeviceInfo setHwVersion(String value) {
if (value == null) {
throw new NullPointerException();
}
hwVersion_ = value;
bitField0_ |= 0x00002000;
return this;
}
public boolean hasHwVersion() {
return (bitField0_ & 0x00002000) != 0;
}
public DeviceInfo clearHwVersion() {
hwVersion_ = "";
bitField0_ = (bitField0_ & ~0x00002000);
return this;
}

// optional string serial = 15;
private String serial_;
public String getSerial() {
return serial_;
}
public DeviceInfo setSerial(String value) {
if (value == null) {
throw new NullPointerException();
}
serial_ = value;
bitField0_ |= 0x00004000;
return this;
}
public boolean hasSerial() {
return (bitField0_ & 0x00004000) != 0;
}
public DeviceInfo clearSerial() {
serial_ = "";
bitField0_ = (bitField0_ & ~0x00004000);
return this;
}

// optional int32 mfd = 16;
private int mfd_;
public int getMfd() {
return mfd_;
}
/**
 * Field 16 is the first whose tag does not fit in one varint byte: (16 << 3) | 0 = 128, which is
 * above 127, so it costs one byte more than fields 1 to 15 carrying the same value.
 */
public DeviceInfo setMfd(int value) {
mfd_ = value;
bitField0_ |= 0x00008000;
return this;
}
public boolean hasMfd() {
return (bitField0_ & 0x00008000) != 0;
}
public DeviceInfo clearMfd() {
mfd_ = 0;
bitField0_ = (bitField0_ & ~0x00008000);
return this;
}

// optional int32 powerType = 17;
private int powerType_;
public int getPowerType() {
return powerType_;
}
public DeviceInfo setPowerType(int value) {
powerType_ = value;
bitField0_ |= 0x00010000;
return this;
}
public boolean hasPowerType() {
return (bitField0_ & 0x00010000) != 0;
}
public DeviceInfo clearPowerType() {
powerType_ = 0;
bitField0_ = (bitField0_ & ~0x00010000);
return this;
}

// optional int32 status = 18;
private int status_;
public int getStatus() {
return status_;
}
public DeviceInfo setStatus(int value) {
status_ = value;
bitField0_ |= 0x00020000;
return this;
}
public boolean hasStatus() {
return (bitField0_ & 0x00020000) != 0;
}
public DeviceInfo clearStatus() {
status_ = 0;
bitField0_ = (bitField0_ & ~0x00020000);
return this;
}

// optional int32 created = 19;
private int created_;
public int getCreated() {
return created_;
}
public DeviceInfo setCreated(int value) {
created_ = value;
bitField0_ |= 0x00040000;
return this;
}
public boolean hasCreated() {
return (bitField0_ & 0x00040000) != 0;
}
public DeviceInfo clearCreated() {
created_ = 0;
bitField0_ = (bitField0_ & ~0x00040000);
return this;
}

// optional int32 updated = 20;
private int updated_;
public int getUpdated() {
return updated_;
}
public DeviceInfo setUpdated(int value) {
updated_ = value;
bitField0_ |= 0x00080000;
return this;
}
public boolean hasUpdated() {
return (bitField0_ & 0x00080000) != 0;
}
public DeviceInfo clearUpdated() {
updated_ = 0;
bitField0_ = (bitField0_ & ~0x00080000);
return this;
}

// optional int64 RGBW = 21;
private long rGBW_;
public long getRGBW() {
return rGBW_;
}
public DeviceInfo setRGBW(long value) {
rGBW_ = value;
bitField0_ |= 0x00100000;
return this;
}
public boolean hasRGBW() {
return (bitField0_ & 0x00100000) != 0;
}
public DeviceInfo clearRGBW() {
rGBW_ = 0L;
bitField0_ = (bitField0_ & ~0x00100000);
return this;
}

// optional int32 targetScreen = 22;
private int targetScreen_;
public int getTargetScreen() {
return targetScreen_;
}
public DeviceInfo setTargetScreen(int value) {
targetScreen_ = value;
bitField0_ |= 0x00200000;
return this;
}
public boolean hasTargetScreen() {
return (bitField0_ & 0x00200000) != 0;
}
public DeviceInfo clearTargetScreen() {
targetScreen_ = 0;
bitField0_ = (bitField0_ & ~0x00200000);
return this;
}

// optional .DeviceAttrs attrs = 23;
public DeviceAttrs attrs;

/**
 * Delegates to clear() so that a new instance and a reused, cleared one start from the same state.
 */
public DeviceInfo() {
clear();
}
/**
 * Lets an instance be reused before a fresh mergeFrom, since mergeFrom itself never resets
 * anything. The attrs reference is dropped rather than cleared in place.
 */
public DeviceInfo clear() {
bitField0_ = 0;
deviceId_ = 0;
gatewayId_ = 0L;
iEEE_ = 0L;
iEEEEx_ = 0L;
shortaddr_ = 0;
shortaddrEx_ = 0;
familyId_ = 0;
protocol_ = 0;
protocolVersion_ = 0;
manufacturer_ = "";
deviceType_ = 0;
subDeviceCount_ = 0;
swVersion_ = "";
hwVersion_ = "";
serial_ = "";
mfd_ = 0;
powerType_ = 0;
status_ = 0;
created_ = 0;
updated_ = 0;
rGBW_ = 0L;
targetScreen_ = 0;
attrs = null;
// -1 marks any previously stored size as stale, because the fields it was computed from have just
// changed.
cachedSize = -1;
return this;
}

@Override
public void writeTo(CodedOutputByteBufferNano output)
throws IOException {
// Only fields whose presence bit is set are written, in ascending field-number order, so unset
// fields cost no bytes.
if ((bitField0_ & 0x00000001) != 0) {
output.writeInt32(1, deviceId_);
}
if ((bitField0_ & 0x00000002) != 0) {
output.writeInt64(2, gatewayId_);
}
if ((bitField0_ & 0x00000004) != 0) {
output.writeInt64(3, iEEE_);
}
if ((bitField0_ & 0x00000008) != 0) {
output.writeInt64(4, iEEEEx_);
}
if ((bitField0_ & 0x00000010) != 0) {
output.writeInt32(5, shortaddr_);
}
if ((bitField0_ & 0x00000020) != 0) {
output.writeInt32(6, shortaddrEx_);
}
if ((bitField0_ & 0x00000040) != 0) {
output.writeInt32(7, familyId_);
}
if ((bitField0_ & 0x00000080) != 0) {
output.writeInt32(8, protocol_);
}
if ((bitField0_ & 0x00000100) != 0) {
output.writeInt32(9, protocolVersion_);
}
if ((bitField0_ & 0x00000200) != 0) {
output.writeString(10, manufacturer_);
}
if ((bitField0_ & 0x00000400) != 0) {
output.writeInt32(11, deviceType_);
}
if ((bitField0_ & 0x00000800) != 0) {
output.writeInt32(12, subDeviceCount_);
}
if ((bitField0_ & 0x00001000) != 0) {
output.writeString(13, swVersion_);
}
if ((bitField0_ & 0x00002000) != 0) {
output.writeString(14, hwVersion_);
}
if ((bitField0_ & 0x00004000) != 0) {
output.writeString(15, serial_);
}
if ((bitField0_ & 0x00008000) != 0) {
output.writeInt32(16, mfd_);
}
if ((bitField0_ & 0x00010000) != 0) {
output.writeInt32(17, powerType_);
}
if ((bitField0_ & 0x00020000) != 0) {
output.writeInt32(18, status_);
}
if ((bitField0_ & 0x00040000) != 0) {
output.writeInt32(19, created_);
}
if ((bitField0_ & 0x00080000) != 0) {
output.writeInt32(20, updated_);
}
if ((bitField0_ & 0x00100000) != 0) {
output.writeInt64(21, rGBW_);
}
if ((bitField0_ & 0x00200000) != 0) {
output.writeInt32(22, targetScreen_);
}
// The nested message is written as its tag, the length of its encoding, and then its bytes.
if (attrs != null) {
output.writeMessage(23, attrs);
}
// Runs after every declared field, so whatever the base class writes follows them in the output.
super.writeTo(output);
}

@Override
protected int computeSerializedSize() {
// Starts from the base class's share, matching the super.writeTo call. Each branch below must use
// the same condition as its twin in writeTo, or the computed size will disagree with the bytes
// actually written.
int size = super.computeSerializedSize();
if ((bitField0_ & 0x00000001) != 0) {
// For example, deviceId_ = 300 costs three bytes: one tag byte (8) and the two-byte varint 0xAC
// 0x02.
size += CodedOutputByteBufferNano
.computeInt32Size(1, deviceId_);
}
if ((bitField0_ & 0x00000002) != 0) {
size += CodedOutputByteBufferNano
.computeInt64Size(2, gatewayId_);
}
if ((bitField0_ & 0x00000004) != 0) {
size += CodedOutputByteBufferNano
.computeInt64Size(3, iEEE_);
}
if ((bitField0_ & 0x00000008) != 0) {
size += CodedOutputByteBufferNano
.computeInt64Size(4, iEEEEx_);
}
if ((bitField0_ & 0x00000010) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(5, shortaddr_);
}
if ((bitField0_ & 0x00000020) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(6, shortaddrEx_);
}
if ((bitField0_ & 0x00000040) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(7, familyId_);
}
if ((bitField0_ & 0x00000080) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(8, protocol_);
}
if ((bitField0_ & 0x00000100) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(9, protocolVersion_);
}
if ((bitField0_ & 0x00000200) != 0) {
// A string costs its tag, a varint of its UTF-8 byte length, and the bytes themselves: "abc" in
// field 10 gives 1 + 1 + 3 = 5.
size += CodedOutputByteBufferNano
.computeStringSize(10, manufacturer_);
}
if ((bitField0_ & 0x00000400) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(11, deviceType_);
}
if ((bitField0_ & 0x00000800) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(12, subDeviceCount_);
}
if ((bitField0_ & 0x00001000) != 0) {
size += CodedOutputByteBufferNano
.computeStringSize(13, swVersion_);
}
if ((bitField0_ & 0x00002000) != 0) {
size += CodedOutputByteBufferNano
.computeStringSize(14, hwVersion_);
}
if ((bitField0_ & 0x00004000) != 0) {
size += CodedOutputByteBufferNano
.computeStringSize(15, serial_);
}
if ((bitField0_ & 0x00008000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(16, mfd_);
}
if ((bitField0_ & 0x00010000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(17, powerType_);
}
if ((bitField0_ & 0x00020000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(18, status_);
}
if ((bitField0_ & 0x00040000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(19, created_);
}
if ((bitField0_ & 0x00080000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(20, updated_);
}
if ((bitField0_ & 0x00100000) != 0) {
size += CodedOutputByteBufferNano
.computeInt64Size(21, rGBW_);
}
if ((bitField0_ & 0x00200000) != 0) {
size += CodedOutputByteBufferNano
.computeInt32Size(22, targetScreen_);
}
if (attrs != null) {
// Field 23's tag is 186, which needs two varint bytes; then come a length varint and the
// serialized size of attrs.
size += CodedOutputByteBufferNano
.computeMessageSize(23, attrs);
}
// The result is not stored here; clear() resets cachedSize, the stored size that MessageNano
// keeps.
return size;
}

/**
 * Merges into the current state without clearing it, so fields absent from the input keep their
 * values and bits. A scalar or string field that appears more than once ends up with the last
 * value read.
 */
@Override
public DeviceInfo mergeFrom(
CodedInputByteBufferNano input)
throws IOException {
while (true) {
// Each tag is (fieldNumber << 3) | wireType, and readTag returns 0 at the end of input, which ends
// the loop through case 0.
int tag = input.readTag();
switch (tag) {
case 0:
return this;
default: {
// Tags this message does not know are skipped; when parseUnknownField reports false, parsing stops
// and this message is returned as read so far.
if (!WireFormatNano.parseUnknownField(input, tag)) {
return this;
}
break;
}
// Varint fields use wire type 0, so field 1 gives tag 8 and field 22 gives tag 176. A known field
// number arriving with another wire type produces a different tag and is skipped through the
// default case.
case 8: {
deviceId_ = input.readInt32();
bitField0_ |= 0x00000001;
break;
}
case 16: {
gatewayId_ = input.readInt64();
bitField0_ |= 0x00000002;
break;
}
case 24: {
iEEE_ = input.readInt64();
bitField0_ |= 0x00000004;
break;
}
case 32: {
iEEEEx_ = input.readInt64();
bitField0_ |= 0x00000008;
break;
}
case 40: {
shortaddr_ = input.readInt32();
bitField0_ |= 0x00000010;
break;
}
case 48: {
shortaddrEx_ = input.readInt32();
bitField0_ |= 0x00000020;
break;
}
case 56: {
familyId_ = input.readInt32();
bitField0_ |= 0x00000040;
break;
}
case 64: {
protocol_ = input.readInt32();
bitField0_ |= 0x00000080;
break;
}
case 72: {
protocolVersion_ = input.readInt32();
bitField0_ |= 0x00000100;
break;
}
// String fields use wire type 2: (10 << 3) | 2 = 82. readString then decodes a length-prefixed run
// of UTF-8 bytes.
case 82: {
manufacturer_ = input.readString();
bitField0_ |= 0x00000200;
break;
}
case 88: {
deviceType_ = input.readInt32();
bitField0_ |= 0x00000400;
break;
}
case 96: {
subDeviceCount_ = input.readInt32();
bitField0_ |= 0x00000800;
break;
}
case 106: {
swVersion_ = input.readString();
bitField0_ |= 0x00001000;
break;
}
case 114: {
hwVersion_ = input.readString();
bitField0_ |= 0x00002000;
break;
}
case 122: {
serial_ = input.readString();
bitField0_ |= 0x00004000;
break;
}
// Field 16 is the first two-byte tag: (16 << 3) | 0 = 128.
case 128: {
mfd_ = input.readInt32();
bitField0_ |= 0x00008000;
break;
}
case 136: {
powerType_ = input.readInt32();
bitField0_ |= 0x00010000;
break;
}
case 144: {
status_ = input.readInt32();
bitField0_ |= 0x00020000;
break;
}
case 152: {
created_ = input.readInt32();
bitField0_ |= 0x00040000;
break;
}
case 160: {
updated_ = input.readInt32();
bitField0_ |= 0x00080000;
break;
}
case 168: {
rGBW_ = input.readInt64();
bitField0_ |= 0x00100000;
break;
}
case 176: {
targetScreen_ = input.readInt32();
bitField0_ |= 0x00200000;
break;
}
// (23 << 3) | 2 = 186. An existing attrs object is reused, so readMessage merges into it rather
// than replacing it, and repeated occurrences of field 23 accumulate in one object.
case 186: {
if (attrs == null) {
attrs = new DeviceAttrs();
}
input.readMessage(attrs);
break;
}
}
}
}

/**
 * Parses into a fresh instance, so the result holds only the fields present in data. Malformed or
 * truncated input raises InvalidProtocolBufferNanoException.
 */
public static DeviceInfo parseFrom(byte[] data)
throws InvalidProtocolBufferNanoException {
return MessageNano.mergeFrom(new DeviceInfo(), data);
}

/**
 * Reads from the stream until tag 0 or a stop from the unknown-field skip, and passes read errors
 * to the caller as IOException.
 */
public static DeviceInfo parseFrom(
CodedInputByteBufferNano input)
throws IOException {
return new DeviceInfo().mergeFrom(input);
}
}
