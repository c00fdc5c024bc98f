/*
 * Holds a gateway-added notification as a protobuf nano message with five optional fields: two
 * 64-bit ids, a 32-bit family id and two strings. Each setter stores its value and sets one bit in
 * bitField0_. writeTo, computeSerializedSize and mergeFrom all read or set those same bits, so a
 * field reaches the wire only when its bit is set. parseFrom builds a fresh instance and runs the
 * bytes through mergeFrom. clear, which the constructor calls, resets values, bits and the cached
 * size together.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GatewayAddNotification extends MessageNano {
  /**
   * Shared zero-length array, created on the first call. The volatile field plus the second null
   * check inside the lock keep two threads from each publishing a different instance.
   */
  private static volatile GatewayAddNotification[] _emptyArray;
  /**
   * Presence bits are 1 gatewayId, 2 iEEE, 4 familyId, 8 timeZone and 16 language. A getter still
   * returns the default (0 or the empty string) when its bit is clear, so callers can tell an
   * unset field from an explicit zero only through the has methods.
   */
  private int bitField0_;
  private long gatewayId_;
  private long iEEE_;
  private int familyId_;
  private String timeZone_;
  private String language_;

  public static GatewayAddNotification[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new GatewayAddNotification[0];
        }
      }
    }

    return _emptyArray;
  }

  public long getGatewayId() {
    return gatewayId_;
  }

  public GatewayAddNotification setGatewayId(long value) {
    gatewayId_ = value;
    bitField0_ |= 1;
    return this;
  }

  public boolean hasGatewayId() {
    return ((bitField0_ & 1) != 0);
  }

  public GatewayAddNotification clearGatewayId() {
    gatewayId_ = 0L;
    bitField0_ &= ~1;
    return this;
  }

  public long getIEEE() {
    return iEEE_;
  }

  public GatewayAddNotification setIEEE(long value) {
    iEEE_ = value;
    bitField0_ |= 2;
    return this;
  }

  public boolean hasIEEE() {
    return ((bitField0_ & 2) != 0);
  }

  public GatewayAddNotification clearIEEE() {
    iEEE_ = 0L;
    bitField0_ &= ~2;
    return this;
  }

  public int getFamilyId() {
    return familyId_;
  }

  public GatewayAddNotification setFamilyId(int value) {
    familyId_ = value;
    bitField0_ |= 4;
    return this;
  }

  public boolean hasFamilyId() {
    return ((bitField0_ & 4) != 0);
  }

  public GatewayAddNotification clearFamilyId() {
    familyId_ = 0;
    bitField0_ &= ~4;
    return this;
  }

  public String getTimeZone() {
    return timeZone_;
  }

  /**
   * Rejects null at once, so writeTo and computeSerializedSize never meet a null string once bit 8
   * is set.
   */
  public GatewayAddNotification setTimeZone(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    timeZone_ = value;
    bitField0_ |= 8;
    return this;
  }

  public boolean hasTimeZone() {
    return ((bitField0_ & 8) != 0);
  }

  /**
   * Clears the bit as well as the value, so writeTo omits the field; setTimeZone with an empty
   * string would still write it.
   */
  public GatewayAddNotification clearTimeZone() {
    timeZone_ = "";
    bitField0_ &= ~8;
    return this;
  }

  public String getLanguage() {
    return language_;
  }

  public GatewayAddNotification setLanguage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    language_ = value;
    bitField0_ |= 16;
    return this;
  }

  public boolean hasLanguage() {
    return ((bitField0_ & 16) != 0);
  }

  public GatewayAddNotification clearLanguage() {
    language_ = "";
    bitField0_ &= ~16;
    return this;
  }

  public GatewayAddNotification() {
    clear();
  }

  public GatewayAddNotification clear() {
    bitField0_ = 0;
    gatewayId_ = 0L;
    iEEE_ = 0L;
    familyId_ = 0;
    timeZone_ = "";
    language_ = "";
    // -1 marks the serialized size as not yet computed, so the next size request recalculates
    // instead of reusing a count from before the reset.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    // Fields are written in field-number order, each only when its bit is set. A field explicitly
    // set to 0 or to an empty string is still written.
    if ((bitField0_ & 1) != 0) {
      output.writeInt64(1, gatewayId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeInt64(2, iEEE_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeInt32(3, familyId_);
    }
    if ((bitField0_ & 8) != 0) {
      output.writeString(4, timeZone_);
    }
    if ((bitField0_ & 16) != 0) {
      output.writeString(5, language_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must match writeTo field for field, because the total is taken as the byte length of the
    // encoding. Example: gatewayId 300 alone costs 1 tag byte plus 2 varint bytes, so 3. A
    // timeZone of "UTC" adds 1 tag byte, 1 length byte and 3 UTF-8 bytes, so 5.
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, gatewayId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, iEEE_);
    }
    if ((bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, familyId_);
    }
    if ((bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, timeZone_);
    }
    if ((bitField0_ & 16) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, language_);
    }
    return size;
  }

  @Override
  public GatewayAddNotification mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    // Merges into the current state without clearing it first. Fields absent from the input keep
    // their earlier values, and a field that appears twice keeps the last value read.
    while (true) {
      // Each tag is the field number shifted left three bits, ORed with the wire type. 8, 16 and
      // 24 are fields 1 to 3 as varints; 34 and 42 are fields 4 and 5 as length-delimited strings
      // (4<<3|2 = 34). Tag 0 means the input has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised fields are skipped. A false result, given for an end-group tag, stops
          // parsing and returns what has been read so far.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          gatewayId_ = input.readInt64();
          bitField0_ |= 1;
          break;
        }
        case 16: {
          iEEE_ = input.readInt64();
          bitField0_ |= 2;
          break;
        }
        case 24: {
          familyId_ = input.readInt32();
          bitField0_ |= 4;
          break;
        }
        case 34: {
          timeZone_ = input.readString();
          bitField0_ |= 8;
          break;
        }
        case 42: {
          language_ = input.readString();
          bitField0_ |= 16;
          break;
        }
      }
    }
  }

  /**
   * Starts from a fresh message, so the result holds only what data contains. Malformed bytes
   * raise InvalidProtocolBufferNanoException instead of returning a partial message.
   */
  public static GatewayAddNotification parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new GatewayAddNotification(), data);
  }

  public static GatewayAddNotification parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    return new GatewayAddNotification().mergeFrom(input);
  }
}
