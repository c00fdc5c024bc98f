/*
 * Reports that an appliance was deleted, as a protobuf-nano message with one optional int32 id
 * sent as field 1. Bit value 1 in bitField0_ records whether id was set. writeTo and
 * computeSerializedSize include id only while that bit is set, and mergeFrom sets the value and
 * the bit together when it reads tag 8.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ApplianceDeletedNotification extends MessageNano {

   private static volatile ApplianceDeletedNotification[] _emptyArray;

   private int bitField0_;

   private int id;

   public ApplianceDeletedNotification() {
      this.clear();
   }

   public static ApplianceDeletedNotification[] emptyArray() {
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new ApplianceDeletedNotification[0];
            }
         }
      }

      return _emptyArray;
   }

   public int getId() {
      return this.id;
   }

   public ApplianceDeletedNotification setId(int id) {
      this.id = id;
      this.bitField0_ |= 1;
      return this;
   }

   public boolean hasId() {
      return (this.bitField0_ & 1) != 0;
   }

   public ApplianceDeletedNotification clearId() {
      this.id = 0;
      // -2 keeps every bit except 1, so only the id presence is cleared.
      this.bitField0_ &= -2;
      return this;
   }

   public ApplianceDeletedNotification clear() {
      this.bitField0_ = 0;
      this.id = 0;
      this.cachedSize = -1;
      return this;
   }

   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if((this.bitField0_ & 1) != 0) {
         // For example, id 42 is written as tag byte 8 followed by value byte 42, two bytes in
         // all. With the bit clear, nothing is written.
         output.writeInt32(1, this.id);
      }

      super.writeTo(output);
   }

   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.id);
      }

      return size;
   }

   public ApplianceDeletedNotification mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // 0 means the input has ended. Any tag other than 8 is skipped, and if id appears more
         // than once the last value wins.
         case 0:
            return this;
         case 8:
            this.id = input.readInt32();
            this.bitField0_ |= 1;
            break;
         default:
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   /**
    * Malformed bytes raise InvalidProtocolBufferNanoException.
    */
   public static ApplianceDeletedNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplianceDeletedNotification(), data);
   }

   public static ApplianceDeletedNotification parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new ApplianceDeletedNotification()).mergeFrom(input);
   }
}
