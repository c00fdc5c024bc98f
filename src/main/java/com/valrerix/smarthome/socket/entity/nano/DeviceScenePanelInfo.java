/*
 * A protobuf-nano message holding one device scene-panel record with thirteen optional scalar
 * fields, each one tracked by its own presence bit in bitField0_. The setters store a value and
 * set that field's bit, the has methods test the bit, and the clear methods reset both the value
 * and the bit. writeTo and computeSerializedSize look at the same bits, so only fields marked
 * present are sized and written, in field-number order 1 to 13. mergeFrom decodes tags and sets
 * the same bits, so presence survives a round trip, and the static parseFrom methods merge input
 * into a freshly cleared instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeviceScenePanelInfo extends MessageNano {
   /**
    * Shared zero-length array, created on first request; volatile makes the reference written
    * inside the lock visible to threads that read it without locking.
    */
   private static volatile DeviceScenePanelInfo[] _emptyArray;
   /**
    * Presence mask: field number n uses bit 1 << (n - 1), so deviceId (field 1) is 1, name (field
    * 4) is 8 and updated (field 13) is 4096.
    */
   private int bitField0_;
   private int deviceId_;
   private int subId_;
   private int subType_;
   private String name_;
   private int familyId_;
   private int roomId_;
   private int iconId_;
   private long gatewayId_;
   private int status_;
   private int value_;
   private int sceneId_;
   private int created_;
   private int updated_;

   /**
    * Double-checked locking: the outer null test skips the lock once the array exists, and the
    * inner test stops two threads that both saw null from each creating one.
    */
   public static DeviceScenePanelInfo[] emptyArray() {
      if (_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new DeviceScenePanelInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public int getDeviceId() {
      return this.deviceId_;
   }

   public DeviceScenePanelInfo setDeviceId(int deviceId) {
      this.deviceId_ = deviceId;
      // Marking presence means an explicit setDeviceId(0) is still serialized, while a zero left
      // from construction or clear is not.
      this.bitField0_ |= 1;
      return this;
   }

   public boolean hasDeviceId() {
      return (this.bitField0_ & 1) != 0;
   }

   public DeviceScenePanelInfo clearDeviceId() {
      this.deviceId_ = 0;
      // -2 is ~1 in two's complement, so only bit 0 is cleared; each clear method masks the same
      // way, e.g. -4097 is ~4096 for updated.
      this.bitField0_ &= -2;
      return this;
   }

   public int getSubId() {
      return this.subId_;
   }

   public DeviceScenePanelInfo setSubId(int subId) {
      this.subId_ = subId;
      this.bitField0_ |= 2;
      return this;
   }

   public boolean hasSubId() {
      return (this.bitField0_ & 2) != 0;
   }

   public DeviceScenePanelInfo clearSubId() {
      this.subId_ = 0;
      this.bitField0_ &= -3;
      return this;
   }

   public int getSubType() {
      return this.subType_;
   }

   public DeviceScenePanelInfo setSubType(int subType) {
      this.subType_ = subType;
      this.bitField0_ |= 4;
      return this;
   }

   public boolean hasSubType() {
      return (this.bitField0_ & 4) != 0;
   }

   public DeviceScenePanelInfo clearSubType() {
      this.subType_ = 0;
      this.bitField0_ &= -5;
      return this;
   }

   public String getName() {
      return this.name_;
   }

   public DeviceScenePanelInfo setName(String name) {
      // The null check runs before any assignment, so a rejected call leaves name_ and bit 8
      // unchanged and writeString is never handed null.
      if (name == null) {
         throw new NullPointerException();
      } else {
         this.name_ = name;
         this.bitField0_ |= 8;
         return this;
      }
   }

   public boolean hasName() {
      return (this.bitField0_ & 8) != 0;
   }

   public DeviceScenePanelInfo clearName() {
      // Reset to the empty string rather than null, so getName stays non-null after clear or
      // construction.
      this.name_ = "";
      this.bitField0_ &= -9;
      return this;
   }

   public int getFamilyId() {
      return this.familyId_;
   }

   public DeviceScenePanelInfo setFamilyId(int familyId) {
      this.familyId_ = familyId;
      this.bitField0_ |= 16;
      return this;
   }

   public boolean hasFamilyId() {
      return (this.bitField0_ & 16) != 0;
   }

   public DeviceScenePanelInfo clearFamilyId() {
      this.familyId_ = 0;
      this.bitField0_ &= -17;
      return this;
   }

   public int getRoomId() {
      return this.roomId_;
   }

   public DeviceScenePanelInfo setRoomId(int roomId) {
      this.roomId_ = roomId;
      this.bitField0_ |= 32;
      return this;
   }

   public boolean hasRoomId() {
      return (this.bitField0_ & 32) != 0;
   }

   public DeviceScenePanelInfo clearRoomId() {
      this.roomId_ = 0;
      this.bitField0_ &= -33;
      return this;
   }

   public int getIconId() {
      return this.iconId_;
   }

   public DeviceScenePanelInfo setIconId(int iconId) {
      this.iconId_ = iconId;
      this.bitField0_ |= 64;
      return this;
   }

   public boolean hasIconId() {
      return (this.bitField0_ & 64) != 0;
   }

   public DeviceScenePanelInfo clearIconId() {
      this.iconId_ = 0;
      this.bitField0_ &= -65;
      return this;
   }

   public long getGatewayId() {
      return this.gatewayId_;
   }

   /**
    * gatewayId is the only 64-bit field; it is sized and written with the int64 methods and read
    * with readInt64, where every other numeric field uses int32.
    */
   public DeviceScenePanelInfo setGatewayId(long gatewayId) {
      this.gatewayId_ = gatewayId;
      this.bitField0_ |= 128;
      return this;
   }

   public boolean hasGatewayId() {
      return (this.bitField0_ & 128) != 0;
   }

   public DeviceScenePanelInfo clearGatewayId() {
      this.gatewayId_ = 0L;
      this.bitField0_ &= -129;
      return this;
   }

   public int getStatus() {
      return this.status_;
   }

   public DeviceScenePanelInfo setStatus(int status) {
      this.status_ = status;
      this.bitField0_ |= 256;
      return this;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 256) != 0;
   }

   public DeviceScenePanelInfo clearStatus() {
      this.status_ = 0;
      this.bitField0_ &= -257;
      return this;
   }

   public int getValue() {
      return this.value_;
   }

   public DeviceScenePanelInfo setValue(int value) {
      this.value_ = value;
      this.bitField0_ |= 512;
      return this;
   }

   public boolean hasValue() {
      return (this.bitField0_ & 512) != 0;
   }

   public DeviceScenePanelInfo clearValue() {
      this.value_ = 0;
      this.bitField0_ &= -513;
      return this;
   }

   public int getSceneId() {
      return this.sceneId_;
   }

   public DeviceScenePanelInfo setSceneId(int sceneId) {
      this.sceneId_ = sceneId;
      this.bitField0_ |= 1024;
      return this;
   }

   public boolean hasSceneId() {
      return (this.bitField0_ & 1024) != 0;
   }

   public DeviceScenePanelInfo clearSceneId() {
      this.sceneId_ = 0;
      this.bitField0_ &= -1025;
      return this;
   }

   public int getCreated() {
      return this.created_;
   }

   public DeviceScenePanelInfo setCreated(int created) {
      this.created_ = created;
      this.bitField0_ |= 2048;
      return this;
   }

   public boolean hasCreated() {
      return (this.bitField0_ & 2048) != 0;
   }

   public DeviceScenePanelInfo clearCreated() {
      this.created_ = 0;
      this.bitField0_ &= -2049;
      return this;
   }

   public int getUpdated() {
      return this.updated_;
   }

   public DeviceScenePanelInfo setUpdated(int updated) {
      this.updated_ = updated;
      this.bitField0_ |= 4096;
      return this;
   }

   public boolean hasUpdated() {
      return (this.bitField0_ & 4096) != 0;
   }

   public DeviceScenePanelInfo clearUpdated() {
      this.updated_ = 0;
      this.bitField0_ &= -4097;
      return this;
   }

   /**
    * Running clear here puts every field at its default, leaves all presence bits off and marks
    * the cached size as not yet computed.
    */
   public DeviceScenePanelInfo() {
      this.clear();
   }

   public DeviceScenePanelInfo clear() {
      this.bitField0_ = 0;
      this.deviceId_ = 0;
      this.subId_ = 0;
      this.subType_ = 0;
      this.name_ = "";
      this.familyId_ = 0;
      this.roomId_ = 0;
      this.iconId_ = 0;
      this.gatewayId_ = 0L;
      this.status_ = 0;
      this.value_ = 0;
      this.sceneId_ = 0;
      this.created_ = 0;
      this.updated_ = 0;
      // -1 tells MessageNano that the cached serialized size is unknown, so it is computed again
      // through computeSerializedSize.
      this.cachedSize = -1;
      return this;
   }

   /**
    * The bit tests and field numbers here must match computeSerializedSize exactly, or the byte
    * count written will differ from the size reported for this message.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         // int32 is written as a varint, so a negative value such as -1 is sign-extended and takes
         // ten bytes rather than five.
         output.writeInt32(1, this.deviceId_);
      }

      if ((this.bitField0_ & 2) != 0) {
         output.writeInt32(2, this.subId_);
      }

      if ((this.bitField0_ & 4) != 0) {
         output.writeInt32(3, this.subType_);
      }

      if ((this.bitField0_ & 8) != 0) {
         output.writeString(4, this.name_);
      }

      if ((this.bitField0_ & 16) != 0) {
         output.writeInt32(5, this.familyId_);
      }

      if ((this.bitField0_ & 32) != 0) {
         output.writeInt32(6, this.roomId_);
      }

      if ((this.bitField0_ & 64) != 0) {
         output.writeInt32(7, this.iconId_);
      }

      if ((this.bitField0_ & 128) != 0) {
         output.writeInt64(8, this.gatewayId_);
      }

      if ((this.bitField0_ & 256) != 0) {
         output.writeInt32(9, this.status_);
      }

      if ((this.bitField0_ & 512) != 0) {
         output.writeInt32(10, this.value_);
      }

      if ((this.bitField0_ & 1024) != 0) {
         output.writeInt32(11, this.sceneId_);
      }

      if ((this.bitField0_ & 2048) != 0) {
         output.writeInt32(12, this.created_);
      }

      if ((this.bitField0_ & 4096) != 0) {
         output.writeInt32(13, this.updated_);
      }

      // Called after this message's own fields, so any output the base class adds follows field
      // 13.
      super.writeTo(output);
   }

   protected int computeSerializedSize() {
      // Starts from the base class's size so that its contribution is counted along with the
      // fields below.
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.deviceId_);
      }

      if ((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.subId_);
      }

      if ((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.subType_);
      }

      if ((this.bitField0_ & 8) != 0) {
         // computeStringSize counts the tag, a length prefix and the string's UTF-8 bytes, so a
         // name with multi-byte characters costs more than its char count.
         size += CodedOutputByteBufferNano.computeStringSize(4, this.name_);
      }

      if ((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(5, this.familyId_);
      }

      if ((this.bitField0_ & 32) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(6, this.roomId_);
      }

      if ((this.bitField0_ & 64) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(7, this.iconId_);
      }

      if ((this.bitField0_ & 128) != 0) {
         size += CodedOutputByteBufferNano.computeInt64Size(8, this.gatewayId_);
      }

      if ((this.bitField0_ & 256) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(9, this.status_);
      }

      if ((this.bitField0_ & 512) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(10, this.value_);
      }

      if ((this.bitField0_ & 1024) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(11, this.sceneId_);
      }

      if ((this.bitField0_ & 2048) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(12, this.created_);
      }

      if ((this.bitField0_ & 4096) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(13, this.updated_);
      }

      return size;
   }

   /**
    * Each tag is (field number << 3) | wire type: 8 is field 1 as a varint, 34 is field 4 as
    * length-delimited (4 << 3 | 2) and 64 is field 8. The instance is not cleared first, so fields
    * missing from the input keep their earlier values, and a field that appears twice keeps the
    * last value read.
    */
   public DeviceScenePanelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // readTag returns 0 at the end of the input, which ends the merge normally.
         case 0:
            return this;
         case 8:
            this.deviceId_ = input.readInt32();
            this.bitField0_ |= 1;
            break;
         case 16:
            this.subId_ = input.readInt32();
            this.bitField0_ |= 2;
            break;
         case 24:
            this.subType_ = input.readInt32();
            this.bitField0_ |= 4;
            break;
         case 34:
            // readString reads a length prefix followed by that many bytes, decoded as UTF-8.
            this.name_ = input.readString();
            this.bitField0_ |= 8;
            break;
         case 40:
            this.familyId_ = input.readInt32();
            this.bitField0_ |= 16;
            break;
         case 48:
            this.roomId_ = input.readInt32();
            this.bitField0_ |= 32;
            break;
         case 56:
            this.iconId_ = input.readInt32();
            this.bitField0_ |= 64;
            break;
         case 64:
            this.gatewayId_ = input.readInt64();
            this.bitField0_ |= 128;
            break;
         case 72:
            this.status_ = input.readInt32();
            this.bitField0_ |= 256;
            break;
         case 80:
            this.value_ = input.readInt32();
            this.bitField0_ |= 512;
            break;
         case 88:
            this.sceneId_ = input.readInt32();
            this.bitField0_ |= 1024;
            break;
         case 96:
            this.created_ = input.readInt32();
            this.bitField0_ |= 2048;
            break;
         case 104:
            this.updated_ = input.readInt32();
            this.bitField0_ |= 4096;
            break;
         // Any unrecognized tag is skipped by parseUnknownField; a false return, such as for an
         // end-group tag, stops the merge and returns this message as it stands.
         default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   /**
    * Merges the whole array into a new instance; decoding failures surface as
    * InvalidProtocolBufferNanoException rather than a plain IOException.
    */
   public static DeviceScenePanelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceScenePanelInfo(), data);
   }

   /**
    * Reads from the buffer's current position until a zero tag or an end-group tag, leaving the
    * position just after the last tag consumed.
    */
   public static DeviceScenePanelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new DeviceScenePanelInfo()).mergeFrom(input);
   }
}
