package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Request to delete one family. Its single field is sent only after setFamilyId; an untouched
 * instance serializes to zero bytes.
 */
public final class DeleteFamilyRequest extends MessageNano {
  private static volatile DeleteFamilyRequest[] _emptyArray;
  private int bitField0_;
  /**
   * The lock and second null check make all callers share one empty array, and the volatile field
   * publishes it fully built.
   */
  public static DeleteFamilyRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DeleteFamilyRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  // int32 family_id = 1;
  private int familyId_;
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public int getFamilyId() {
    return familyId_;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyRequest setFamilyId(int value) {
    familyId_ = value;
    // The bit is set for any value, including 0, so a zero id is still sent.
    bitField0_ |= 0x00000001;
    return this;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public boolean hasFamilyId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * <code>int32 family_id = 1;</code>
   *
   * <pre>
   * 家庭ID
   * </pre>
   */
  public DeleteFamilyRequest clearFamilyId() {
    familyId_ = 0;
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }

  public DeleteFamilyRequest() {
    clear();
  }

  public DeleteFamilyRequest clear() {
    bitField0_ = 0;
    familyId_ = 0;
    // Marks the cached size stale so getSerializedSize recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, familyId_);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must match the condition in writeTo. family_id 7 costs 2 bytes; a negative id costs 11
    // because int32 is sign-extended to a 10-byte varint.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, familyId_);
    }
    return size;
  }

  @Override
  public DeleteFamilyRequest mergeFrom(
          CodedInputByteBufferNano input)
      throws java.io.IOException {
    // The instance is not cleared first, so parsing into a used object keeps any field the input
    // lacks.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Other tags, including field 1 with a non-varint wire type, are skipped. False means an
          // end-group tag and ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with varint wire type.
        case 8: {
          familyId_ = input.readInt32();
          bitField0_ |= 0x00000001;
          break;
        }
      }
    }
  }

  public static DeleteFamilyRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new DeleteFamilyRequest(), data);
  }

  public static DeleteFamilyRequest parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new DeleteFamilyRequest().mergeFrom(input);
  }
}
