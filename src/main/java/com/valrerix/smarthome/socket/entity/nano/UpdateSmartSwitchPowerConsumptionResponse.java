/*
 * Carries a single optional int32 errorCode and moves it to and from the protobuf nano wire
 * format. setErrorCode raises bit 0x01 of bitField0_. writeTo and computeSerializedSize emit the
 * field only while that bit is set, so a cleared or never-set code is left out of the output
 * rather than sent as 0.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class UpdateSmartSwitchPowerConsumptionResponse extends
        com.google.protobuf.nano.MessageNano {

    /**
     * Reused zero-length array built on the first emptyArray call; the volatile read, paired with
     * the recheck under the lock, keeps creation to a single array.
     */
    private static volatile UpdateSmartSwitchPowerConsumptionResponse[] _emptyArray;

    public static UpdateSmartSwitchPowerConsumptionResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UpdateSmartSwitchPowerConsumptionResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 errorCode = 1;
    private int errorCode_;

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public int getErrorCode() {
        return errorCode_;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public UpdateSmartSwitchPowerConsumptionResponse setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional int32 errorCode = 1;</code>
     */
    public UpdateSmartSwitchPowerConsumptionResponse clearErrorCode() {
        errorCode_ = 0;
        // Resets the value to 0 and drops the presence bit, so the next writeTo leaves field 1 out
        // entirely.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public UpdateSmartSwitchPowerConsumptionResponse() {
        clear();
    }

    public UpdateSmartSwitchPowerConsumptionResponse clear() {
        bitField0_ = 0;
        errorCode_ = 0;
        // Marks the cached size stale so it is recomputed on the next size query.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, errorCode_);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors the check in writeTo; an errorCode of 0 that was set explicitly still adds 2
        // bytes, one for tag 8 and one for the value.
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(1, errorCode_);
        }
        return size;
    }

    @Override
    public UpdateSmartSwitchPowerConsumptionResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with varint wire type, 1 << 3 | 0; a later tag 8 overwrites an
                // earlier value.
                case 8: {
                    errorCode_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public static UpdateSmartSwitchPowerConsumptionResponse parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a freshly cleared instance.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new UpdateSmartSwitchPowerConsumptionResponse(), data);
    }

    public static UpdateSmartSwitchPowerConsumptionResponse parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new UpdateSmartSwitchPowerConsumptionResponse().mergeFrom(input);
    }

    private int bitField0_;
}
