/*
 * Holds one appliance command record as a protobuf-nano message with seven optional fields, and
 * converts it to and from the protobuf wire format. Each setter stores a value and raises that
 * field's bit in bitField0_, each clearer resets the value and drops the bit, and the has methods
 * read the bit. writeTo and computeSerializedSize handle only fields whose bit is set, in the same
 * order and with the same field numbers, so the computed size matches the bytes written. mergeFrom
 * reads tags until the input ends and sets values and bits the same way, and both parseFrom
 * methods run it on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceCmdInfo extends MessageNano {

   /**
    * A shared zero-length array, built on the first emptyArray call and reused after that. It is
    * volatile so the double-checked read in emptyArray sees a fully built array.
    */
   private static volatile ApplianceCmdInfo[] _emptyArray;

   /**
    * Presence bits: 1 id, 2 applianceId, 4 keyId, 8 irCode, 16 status, 32 desc, 64 reason. A field
    * set to 0 keeps its bit and is still written, but a cleared field is not written.
    */
   private int bitField0_;

   private int id;

   private int applianceId;

   private int keyId;

   private int irCode;

   private int status;

   private String desc;

   private int reason;

   public ApplianceCmdInfo() {
      this.clear();
   }

   public static ApplianceCmdInfo[] emptyArray() {
      // The unlocked test skips the lock once the array exists. The second test inside the lock
      // stops two racing threads from each creating an array.
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new ApplianceCmdInfo[0];
            }
         }
      }

      return _emptyArray;
   }

   public int getId() {
      return this.id;
   }

   public ApplianceCmdInfo setId(int id) {
      this.id = id;
      this.bitField0_ |= 1;
      return this;
   }

   public boolean hasId() {
      return (this.bitField0_ & 1) != 0;
   }

   public ApplianceCmdInfo clearId() {
      this.id = 0;
      // -2 is every bit except 1, so only the id bit is dropped. The other clearers use -3, -5,
      // -9, -17, -33 and -65 the same way.
      this.bitField0_ &= -2;
      return this;
   }

   public int getApplianceId() {
      return this.applianceId;
   }

   public ApplianceCmdInfo setApplianceId(int applianceId) {
      this.applianceId = applianceId;
      this.bitField0_ |= 2;
      return this;
   }

   public boolean hasApplianceId() {
      return (this.bitField0_ & 2) != 0;
   }

   public ApplianceCmdInfo clearApplianceId() {
      this.applianceId = 0;
      this.bitField0_ &= -3;
      return this;
   }

   public int getKeyId() {
      return this.keyId;
   }

   public ApplianceCmdInfo setKeyId(int keyId) {
      this.keyId = keyId;
      this.bitField0_ |= 4;
      return this;
   }

   public boolean hasKeyId() {
      return (this.bitField0_ & 4) != 0;
   }

   public ApplianceCmdInfo clearKeyId() {
      this.keyId = 0;
      this.bitField0_ &= -5;
      return this;
   }

   public int getIrCode() {
      return this.irCode;
   }

   public ApplianceCmdInfo setIrCode(int irCode) {
      this.irCode = irCode;
      this.bitField0_ |= 8;
      return this;
   }

   public boolean hasIrCode() {
      return (this.bitField0_ & 8) != 0;
   }

   public ApplianceCmdInfo clearIrCode() {
      this.irCode = 0;
      this.bitField0_ &= -9;
      return this;
   }

   public int getStatus() {
      return this.status;
   }

   public ApplianceCmdInfo setStatus(int status) {
      this.status = status;
      this.bitField0_ |= 16;
      return this;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 16) != 0;
   }

   public ApplianceCmdInfo clearStatus() {
      this.status = 0;
      this.bitField0_ &= -17;
      return this;
   }

   public String getDesc() {
      return this.desc;
   }

   public ApplianceCmdInfo setDesc(String desc) {
      // Null is refused here, so desc only ever holds a string set here, a string read by
      // mergeFrom, or the empty string from clear.
      if(desc == null) {
         throw new NullPointerException();
      } else {
         this.desc = desc;
         this.bitField0_ |= 32;
         return this;
      }
   }

   public boolean hasDesc() {
      return (this.bitField0_ & 32) != 0;
   }

   public ApplianceCmdInfo clearDesc() {
      this.desc = "";
      this.bitField0_ &= -33;
      return this;
   }

   public int getReason() {
      return this.reason;
   }

   public ApplianceCmdInfo setReason(int reason) {
      this.reason = reason;
      this.bitField0_ |= 64;
      return this;
   }

   public boolean hasReason() {
      return (this.bitField0_ & 64) != 0;
   }

   public ApplianceCmdInfo clearReason() {
      this.reason = 0;
      this.bitField0_ &= -65;
      return this;
   }

   public ApplianceCmdInfo clear() {
      this.bitField0_ = 0;
      this.id = 0;
      this.applianceId = 0;
      this.keyId = 0;
      this.irCode = 0;
      this.status = 0;
      this.desc = "";
      this.reason = 0;
      // -1 marks the cached serialized size as not computed, so the next size request recomputes
      // it from the reset fields.
      this.cachedSize = -1;
      return this;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // For example, id 1 costs a one-byte tag plus a one-byte varint, two bytes in all. A
      // negative int32 is sign-extended to a ten-byte varint, so the same field then takes eleven
      // bytes.
      if((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.id);
      }

      if((this.bitField0_ & 2) != 0) {
         output.writeInt32(5, this.applianceId);
      }

      if((this.bitField0_ & 4) != 0) {
         output.writeInt32(6, this.keyId);
      }

      if((this.bitField0_ & 8) != 0) {
         output.writeInt32(7, this.irCode);
      }

      if((this.bitField0_ & 16) != 0) {
         output.writeInt32(8, this.status);
      }

      if((this.bitField0_ & 32) != 0) {
         output.writeString(9, this.desc);
      }

      if((this.bitField0_ & 64) != 0) {
         output.writeInt32(10, this.reason);
      }

      super.writeTo(output);
   }

   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.id);
      }

      if((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(5, this.applianceId);
      }

      if((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(6, this.keyId);
      }

      if((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(7, this.irCode);
      }

      if((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(8, this.status);
      }

      if((this.bitField0_ & 32) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(9, this.desc);
      }

      if((this.bitField0_ & 64) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(10, this.reason);
      }

      return size;
   }

   public ApplianceCmdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // Each tag is (field number << 3) | wire type. 8 is field 1 as a varint, 40 to 64 are
         // fields 5 to 8, 74 is field 9 with wire type 2 (length-delimited) for desc, and 80 is
         // field 10.
         int tag = input.readTag();
         switch(tag) {
         // readTag returns 0 at the end of the input, which ends the merge. Fields absent from the
         // input keep their current values, and a field that appears twice keeps the last value
         // read.
         case 0:
            return this;
         case 8:
            this.id = input.readInt32();
            this.bitField0_ |= 1;
            break;
         case 40:
            this.applianceId = input.readInt32();
            this.bitField0_ |= 2;
            break;
         case 48:
            this.keyId = input.readInt32();
            this.bitField0_ |= 4;
            break;
         case 56:
            this.irCode = input.readInt32();
            this.bitField0_ |= 8;
            break;
         case 64:
            this.status = input.readInt32();
            this.bitField0_ |= 16;
            break;
         case 74:
            this.desc = input.readString();
            this.bitField0_ |= 32;
            break;
         case 80:
            this.reason = input.readInt32();
            this.bitField0_ |= 64;
            break;
         default:
            // Any other tag is skipped, including fields 2 to 4. parseUnknownField returns false
            // on an end-group tag, and parsing stops there.
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static ApplianceCmdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
      // filled message.
      return MessageNano.mergeFrom(new ApplianceCmdInfo(), data);
   }

   public static ApplianceCmdInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new ApplianceCmdInfo()).mergeFrom(input);
   }
}
