/*
 * Carries a status change for one appliance command as a protobuf-nano message with five optional
 * int32 fields, numbered 1 to 5, and converts it to and from the wire format. Setters and clearers
 * keep bitField0_ in step with the values. Only fields whose bit is set are sized and written, so
 * a zero that was explicitly set is still sent. mergeFrom loops over tags until the input ends,
 * and both parseFrom methods run it on a new instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceCmdStatusChangedNotification extends MessageNano {

   private static volatile ApplianceCmdStatusChangedNotification[] _emptyArray;

   /**
    * Presence bits: 1 applianceId, 2 keyId, 4 irCode, 8 status, 16 reason. The bit order follows
    * the field numbers 1 to 5.
    */
   private int bitField0_;

   private int applianceId;

   private int keyId;

   private int irCode;

   private int status;

   private int reason;

   public ApplianceCmdStatusChangedNotification() {
      this.clear();
   }

   /**
    * Lazily builds one shared empty array under the library-wide nano lock. The volatile field and
    * the second null test stop a racing thread from seeing a half-built array or creating a second
    * one.
    */
   public static ApplianceCmdStatusChangedNotification[] emptyArray() {
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new ApplianceCmdStatusChangedNotification[0];
            }
         }
      }

      return _emptyArray;
   }

   public int getApplianceId() {
      return this.applianceId;
   }

   public ApplianceCmdStatusChangedNotification setApplianceId(int applianceId) {
      this.applianceId = applianceId;
      this.bitField0_ |= 1;
      return this;
   }

   public boolean hasApplianceId() {
      return (this.bitField0_ & 1) != 0;
   }

   public ApplianceCmdStatusChangedNotification clearApplianceId() {
      this.applianceId = 0;
      this.bitField0_ &= -2;
      return this;
   }

   public int getKeyId() {
      return this.keyId;
   }

   public ApplianceCmdStatusChangedNotification setKeyId(int keyId) {
      this.keyId = keyId;
      this.bitField0_ |= 2;
      return this;
   }

   public boolean hasKeyId() {
      return (this.bitField0_ & 2) != 0;
   }

   public ApplianceCmdStatusChangedNotification clearKeyId() {
      this.keyId = 0;
      // -3 equals ~2, so only the keyId bit is dropped and the other bits keep their state.
      this.bitField0_ &= -3;
      return this;
   }

   public int getIrCode() {
      return this.irCode;
   }

   public ApplianceCmdStatusChangedNotification setIrCode(int irCode) {
      this.irCode = irCode;
      this.bitField0_ |= 4;
      return this;
   }

   public boolean hasIrCode() {
      return (this.bitField0_ & 4) != 0;
   }

   public ApplianceCmdStatusChangedNotification clearIrCode() {
      this.irCode = 0;
      this.bitField0_ &= -5;
      return this;
   }

   public int getStatus() {
      return this.status;
   }

   public ApplianceCmdStatusChangedNotification setStatus(int status) {
      this.status = status;
      this.bitField0_ |= 8;
      return this;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 8) != 0;
   }

   public ApplianceCmdStatusChangedNotification clearStatus() {
      this.status = 0;
      this.bitField0_ &= -9;
      return this;
   }

   public int getReason() {
      return this.reason;
   }

   public ApplianceCmdStatusChangedNotification setReason(int reason) {
      this.reason = reason;
      this.bitField0_ |= 16;
      return this;
   }

   public boolean hasReason() {
      return (this.bitField0_ & 16) != 0;
   }

   public ApplianceCmdStatusChangedNotification clearReason() {
      this.reason = 0;
      this.bitField0_ &= -17;
      return this;
   }

   public ApplianceCmdStatusChangedNotification clear() {
      this.bitField0_ = 0;
      this.applianceId = 0;
      this.keyId = 0;
      this.irCode = 0;
      this.status = 0;
      this.reason = 0;
      // Marks the cached size as stale, so the next size request recomputes it.
      this.cachedSize = -1;
      return this;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.applianceId);
      }

      if((this.bitField0_ & 2) != 0) {
         output.writeInt32(2, this.keyId);
      }

      if((this.bitField0_ & 4) != 0) {
         output.writeInt32(3, this.irCode);
      }

      if((this.bitField0_ & 8) != 0) {
         output.writeInt32(4, this.status);
      }

      if((this.bitField0_ & 16) != 0) {
         output.writeInt32(5, this.reason);
      }

      // Lets the MessageNano base class add whatever it writes after the known fields.
      // computeSerializedSize starts from the base-class size to match.
      super.writeTo(output);
   }

   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // For example, applianceId 300 costs one tag byte plus a two-byte varint, three bytes in
      // all. An applianceId of 0 set through setApplianceId still costs two bytes.
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.applianceId);
      }

      if((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.keyId);
      }

      if((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.irCode);
      }

      if((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
      }

      if((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(5, this.reason);
      }

      return size;
   }

   public ApplianceCmdStatusChangedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         // Each tag here is the field number times 8 with wire type 0, giving 8, 16, 24, 32 and 40
         // for fields 1 to 5. Tag 0 means the input has ended.
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.applianceId = input.readInt32();
            this.bitField0_ |= 1;
            break;
         case 16:
            this.keyId = input.readInt32();
            this.bitField0_ |= 2;
            break;
         case 24:
            this.irCode = input.readInt32();
            this.bitField0_ |= 4;
            break;
         case 32:
            this.status = input.readInt32();
            this.bitField0_ |= 8;
            break;
         case 40:
            this.reason = input.readInt32();
            this.bitField0_ |= 16;
            break;
         default:
            // Unknown fields are skipped, so input that carries extra fields still parses. A false
            // result means an end-group tag, which ends the merge.
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static ApplianceCmdStatusChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Fails with InvalidProtocolBufferNanoException when the bytes are malformed.
      return MessageNano.mergeFrom(new ApplianceCmdStatusChangedNotification(), data);
   }

   public static ApplianceCmdStatusChangedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new ApplianceCmdStatusChangedNotification()).mergeFrom(input);
   }
}
