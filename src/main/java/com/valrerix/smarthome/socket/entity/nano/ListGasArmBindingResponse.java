/*
 * Holds a protobuf nano response message. It combines six optional int32 fields with three
 * repeated sub-message lists: bindings (GasArmBinding), arms (DeviceGasArmInfo) and gases
 * (DeviceGasInfo). The scalar fields record presence in bitField0_, while the lists count as
 * present when they have at least one element. writeTo emits fields 1 to 9 in number order, and
 * computeSerializedSize mirrors it exactly, skipping the same absent fields and null elements.
 * mergeFrom appends parsed list elements to any existing arrays, so merging twice concatenates the
 * lists instead of replacing them.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ListGasArmBindingResponse extends MessageNano {
  private static volatile ListGasArmBindingResponse[] _emptyArray;
  private int armId_;
  private int armSubId_;
  /**
   * Presence mask: 1 errorCode, 2 flag, 4 gasId, 8 gasSubId, 16 armId, 32 armSubId. The bits do
   * not follow the field numbers, because the repeated fields 2, 8 and 9 take no bit. For example,
   * flag is field 3 but uses bit 2.
   */
  private int bitField0_;
  private int errorCode_;
  private int flag_;
  private int gasId_;
  private int gasSubId_;
  /**
   * Public and replaced wholesale during parsing. Each one starts as a shared empty array, so
   * parse code must never write into it in place.
   */
  public GasArmBinding[] bindings = GasArmBinding.emptyArray();
  public DeviceGasArmInfo[] arms = DeviceGasArmInfo.emptyArray();
  public DeviceGasInfo[] gases = DeviceGasInfo.emptyArray();

  /**
   * Double-checked locking on the library's shared init lock, so concurrent first calls create
   * only one shared zero-length array.
   */
  public static ListGasArmBindingResponse[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ListGasArmBindingResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  public int getErrorCode() {
    return this.errorCode_;
  }

  public ListGasArmBindingResponse setErrorCode(int value) {
    this.errorCode_ = value;
    this.bitField0_ |= 1;
    return this;
  }

  public boolean hasErrorCode() {
    return (this.bitField0_ & 1) != 0;
  }

  public ListGasArmBindingResponse clearErrorCode() {
    this.errorCode_ = 0;
    this.bitField0_ &= -2;
    return this;
  }

  public int getFlag() {
    return this.flag_;
  }

  public ListGasArmBindingResponse setFlag(int value) {
    this.flag_ = value;
    this.bitField0_ |= 2;
    return this;
  }

  public boolean hasFlag() {
    return (this.bitField0_ & 2) != 0;
  }

  public ListGasArmBindingResponse clearFlag() {
    this.flag_ = 0;
    this.bitField0_ &= -3;
    return this;
  }

  public int getGasId() {
    return this.gasId_;
  }

  public ListGasArmBindingResponse setGasId(int value) {
    this.gasId_ = value;
    this.bitField0_ |= 4;
    return this;
  }

  public boolean hasGasId() {
    return (this.bitField0_ & 4) != 0;
  }

  public ListGasArmBindingResponse clearGasId() {
    this.gasId_ = 0;
    this.bitField0_ &= -5;
    return this;
  }

  public int getGasSubId() {
    return this.gasSubId_;
  }

  public ListGasArmBindingResponse setGasSubId(int value) {
    this.gasSubId_ = value;
    this.bitField0_ |= 8;
    return this;
  }

  public boolean hasGasSubId() {
    return (this.bitField0_ & 8) != 0;
  }

  public ListGasArmBindingResponse clearGasSubId() {
    this.gasSubId_ = 0;
    this.bitField0_ &= -9;
    return this;
  }

  public int getArmId() {
    return this.armId_;
  }

  public ListGasArmBindingResponse setArmId(int value) {
    this.armId_ = value;
    this.bitField0_ |= 16;
    return this;
  }

  public boolean hasArmId() {
    return (this.bitField0_ & 16) != 0;
  }

  public ListGasArmBindingResponse clearArmId() {
    this.armId_ = 0;
    this.bitField0_ &= -17;
    return this;
  }

  public int getArmSubId() {
    return this.armSubId_;
  }

  public ListGasArmBindingResponse setArmSubId(int value) {
    this.armSubId_ = value;
    this.bitField0_ |= 32;
    return this;
  }

  public boolean hasArmSubId() {
    return (this.bitField0_ & 32) != 0;
  }

  public ListGasArmBindingResponse clearArmSubId() {
    this.armSubId_ = 0;
    this.bitField0_ &= -33;
    return this;
  }

  public ListGasArmBindingResponse() {
    // Runs clear() so the scalars start at zero, the lists start as shared empty arrays, and all
    // presence bits are off.
    clear();
  }

  public ListGasArmBindingResponse clear() {
    // Clears all six presence bits in one step; the later reassignment clears the same bits again.
    // Higher bits of the mask are kept.
    int i = this.bitField0_ & -2 & -3 & -5 & -9 & -17 & -33;
    this.bitField0_ = i;
    this.errorCode_ = 0;
    this.bindings = GasArmBinding.emptyArray();
    this.flag_ = 0;
    this.gasId_ = 0;
    this.gasSubId_ = 0;
    this.armId_ = 0;
    this.armSubId_ = 0;
    this.arms = DeviceGasArmInfo.emptyArray();
    this.gases = DeviceGasInfo.emptyArray();
    this.bitField0_ = i & -3 & -5 & -9 & -17 & -33;
    // -1 marks the cached size as stale, so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Output follows field-number order 1 to 9. Scalars are emitted only when their presence bit
    // is set, even if their value is 0.
    if ((this.bitField0_ & 1) != 0) {
      output.writeInt32(1, this.errorCode_);
    }
    GasArmBinding[] bindingArray = this.bindings;
    // A null or empty array writes nothing. Inside the loop, null elements are skipped, and each
    // non-null element is written as a length-delimited message under field 2.
    if (bindingArray != null && bindingArray.length > 0) {
      int i = 0;
      while (true) {
        GasArmBinding[] currentBindings = this.bindings;
        if (i >= currentBindings.length) {
          break;
        }
        GasArmBinding element = currentBindings[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
        i++;
      }
    }
    if ((this.bitField0_ & 2) != 0) {
      output.writeInt32(3, this.flag_);
    }
    if ((this.bitField0_ & 4) != 0) {
      output.writeInt32(4, this.gasId_);
    }
    if ((this.bitField0_ & 8) != 0) {
      output.writeInt32(5, this.gasSubId_);
    }
    if ((this.bitField0_ & 16) != 0) {
      output.writeInt32(6, this.armId_);
    }
    if ((this.bitField0_ & 32) != 0) {
      output.writeInt32(7, this.armSubId_);
    }
    // Same pattern for arms under field 8: null elements are skipped and each other element
    // becomes one length-delimited record.
    DeviceGasArmInfo[] armArray = this.arms;
    if (armArray != null && armArray.length > 0) {
      int i = 0;
      while (true) {
        DeviceGasArmInfo[] currentArms = this.arms;
        if (i >= currentArms.length) {
          break;
        }
        DeviceGasArmInfo element = currentArms[i];
        if (element != null) {
          output.writeMessage(8, element);
        }
        i++;
      }
    }
    DeviceGasInfo[] gasArray = this.gases;
    if (gasArray != null && gasArray.length > 0) {
      int i = 0;
      while (true) {
        DeviceGasInfo[] currentGases = this.gases;
        if (i >= currentGases.length) {
          break;
        }
        DeviceGasInfo element = currentGases[i];
        if (element != null) {
          output.writeMessage(9, element);
        }
        i++;
      }
    }
    // Whatever the base class writes always comes after fields 1 to 9.
    super.writeTo(output);
  }

  @Override // com.google.protobuf.nano.MessageNano
  protected int computeSerializedSize() {
    // Must add exactly what writeTo emits. If a presence check or a null-element skip differed
    // between the two methods, the cached size would not match the real byte count.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
    }
    GasArmBinding[] bindingArray = this.bindings;
    if (bindingArray != null && bindingArray.length > 0) {
      int i = 0;
      while (true) {
        GasArmBinding[] currentBindings = this.bindings;
        if (i >= currentBindings.length) {
          break;
        }
        GasArmBinding element = currentBindings[i];
        if (element != null) {
          // computeMessageSize counts the tag, the length prefix and the element's own size. For
          // example, a 5-byte element adds 1 + 1 + 5 = 7.
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
        i++;
      }
    }
    if ((this.bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.flag_);
    }
    if ((this.bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.gasId_);
    }
    if ((this.bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.gasSubId_);
    }
    if ((this.bitField0_ & 16) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, this.armId_);
    }
    if ((this.bitField0_ & 32) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, this.armSubId_);
    }
    DeviceGasArmInfo[] armArray = this.arms;
    if (armArray != null && armArray.length > 0) {
      int i = 0;
      while (true) {
        DeviceGasArmInfo[] currentArms = this.arms;
        if (i >= currentArms.length) {
          break;
        }
        DeviceGasArmInfo element = currentArms[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(8, element);
        }
        i++;
      }
    }
    DeviceGasInfo[] gasArray = this.gases;
    // An empty gases list leaves the total as it is; otherwise each non-null element adds its
    // message size under field 9.
    if (gasArray == null || gasArray.length <= 0) {
      return size;
    }
    int i = 0;
    while (true) {
      DeviceGasInfo[] currentGases = this.gases;
      if (i >= currentGases.length) {
        return size;
      }
      DeviceGasInfo element = currentGases[i];
      if (element != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, element);
      }
      i++;
    }
  }

  @Override // com.google.protobuf.nano.MessageNano
  public ListGasArmBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Each tag is (field number << 3) | wire type. Varint scalars arrive as 8, 24, 32, 40, 48 and
    // 56, and length-delimited lists arrive as 18 (field 2), 66 (field 8) and 74 (field 9). The
    // loop ends when readTag returns 0.
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      }
      if (tag != 8) {
        if (tag != 18) {
          if (tag != 24) {
            if (tag != 32) {
              if (tag != 40) {
                if (tag != 48) {
                  if (tag != 56) {
                    if (tag != 66) {
                      if (tag != 74) {
                        // Unknown tags are skipped. A false result stops parsing early and returns
                        // what has been filled in so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                      } else {
                        // Counts how many consecutive elements share tag 74 so the array can grow
                        // once. The existing elements are copied to the front, so new ones are
                        // appended.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        DeviceGasInfo[] oldGases = this.gases;
                        int i = oldGases == null ? 0 : oldGases.length;
                        DeviceGasInfo[] newArray = new DeviceGasInfo[arrayLength + i];
                        if (i != 0) {
                          System.arraycopy(oldGases, 0, newArray, 0, i);
                        }
                        // Reads every new element except the last, and consumes the repeated tag
                        // after each one. For example, with 2 old and 3 new elements, the array
                        // has length 5: slots 2 and 3 are read here and slot 4 is read below.
                        while (i < newArray.length - 1) {
                          DeviceGasInfo item = new DeviceGasInfo();
                          newArray[i] = item;
                          input.readMessage(item);
                          input.readTag();
                          i++;
                        }
                        DeviceGasInfo lastItem = new DeviceGasInfo();
                        newArray[i] = lastItem;
                        // The last element is read without reading the tag that follows it,
                        // leaving that tag for the outer loop to dispatch.
                        input.readMessage(lastItem);
                        this.gases = newArray;
                      }
                    } else {
                      // Same append-and-grow logic for arms under tag 66: the old elements are
                      // copied first, and each new element gets a fresh DeviceGasArmInfo.
                      int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                      DeviceGasArmInfo[] oldArms = this.arms;
                      int i = oldArms == null ? 0 : oldArms.length;
                      DeviceGasArmInfo[] newArray = new DeviceGasArmInfo[arrayLength + i];
                      if (i != 0) {
                        System.arraycopy(oldArms, 0, newArray, 0, i);
                      }
                      while (i < newArray.length - 1) {
                        DeviceGasArmInfo item = new DeviceGasArmInfo();
                        newArray[i] = item;
                        input.readMessage(item);
                        input.readTag();
                        i++;
                      }
                      DeviceGasArmInfo lastItem = new DeviceGasArmInfo();
                      newArray[i] = lastItem;
                      input.readMessage(lastItem);
                      this.arms = newArray;
                    }
                  } else {
                    this.armSubId_ = input.readInt32();
                    this.bitField0_ |= 32;
                  }
                } else {
                  this.armId_ = input.readInt32();
                  this.bitField0_ |= 16;
                }
              } else {
                this.gasSubId_ = input.readInt32();
                this.bitField0_ |= 8;
              }
            } else {
              this.gasId_ = input.readInt32();
              this.bitField0_ |= 4;
            }
          } else {
            this.flag_ = input.readInt32();
            this.bitField0_ |= 2;
          }
        } else {
          // Same append-and-grow logic for bindings under tag 18. A later run of tag-18 elements
          // extends this array again instead of replacing it.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          GasArmBinding[] oldBindings = this.bindings;
          int i = oldBindings == null ? 0 : oldBindings.length;
          GasArmBinding[] newArray = new GasArmBinding[arrayLength + i];
          if (i != 0) {
            System.arraycopy(oldBindings, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            GasArmBinding item = new GasArmBinding();
            newArray[i] = item;
            input.readMessage(item);
            input.readTag();
            i++;
          }
          GasArmBinding lastItem = new GasArmBinding();
          newArray[i] = lastItem;
          input.readMessage(lastItem);
          this.bindings = newArray;
        }
      } else {
        this.errorCode_ = input.readInt32();
        this.bitField0_ |= 1;
      }
    }
  }

  public static ListGasArmBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    // Parses a whole byte array into a fresh, cleared instance. Malformed input raises
    // InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new ListGasArmBindingResponse(), data);
  }

  public static ListGasArmBindingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new ListGasArmBindingResponse().mergeFrom(input);
  }
}
