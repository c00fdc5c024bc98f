/*
 * Carries the reply to a device-information query as a protobuf nano message. Four optional int32
 * values (error code, device id, sub id, sub type) have their presence tracked in bitField0_. A
 * general DeviceInfo and one nested message slot per device kind count as present when non-null.
 * writeTo and computeSerializedSize walk the same fields in the same order with the same presence
 * tests. mergeFrom reads tags until the input ends and fills those fields, and the constructor
 * runs clear() so every instance starts with all fields absent.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDeviceInfoResponse extends MessageNano {
    /**
     * Shared zero-length array built once by emptyArray(); volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile GetDeviceInfoResponse[] _emptyArray;
    /**
     * Presence bits for the scalar fields: 1 errorCode_, 2 deviceId_, 4 subId_, 8 subType_.
     * writeTo emits a field only when its bit is set, so a zero with its bit set is still sent
     * while an unset field is left out.
     */
    private int bitField0_;
    /**
     * Nested message fields have no presence bit: null means absent, and any non-null value, even
     * an empty one, is written.
     */
    public DeviceClothesHangerInfo clothesHanger;
    public DeviceCurtainInfo curtain;
    public DeviceInfo device;
    private int deviceId_;
    public DeviceDimmerInfo dimmer;
    public DeviceDoorWindowInfo doorWindow;
    public DeviceEnvDetectorInfo envDetector;
    private int errorCode_;
    public DeviceFloodInfo flood;
    public DeviceGasInfo gas;
    public DeviceGasArmInfo gasArm;
    public DeviceIRRemoteInfo irRemote;
    public DeviceLightInfo light;
    public DevicePIRInfo pir;
    public DeviceRS485TransferInfo rs485Transfer;
    public DeviceScenePanelInfo scenePanel;
    public DeviceSwitchInfo smartSwitch;
    public DeviceSmokeInfo smoke;
    public DeviceSOSInfo sos;
    private int subId_;
    private int subType_;
    public DeviceWaterLeakageDetectorInfo waterLeakageDetector;

    /**
     * Double-checked lazy creation: the unlocked first test skips the lock once the array exists,
     * and the second test under the library's shared LAZY_INIT_LOCK stops two threads from each
     * making one. Every caller gets the same instance, which can be shared because it has length
     * zero.
     */
    public static GetDeviceInfoResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetDeviceInfoResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * Stores the value, marks it present and returns this for chaining, e.g.
     * setErrorCode(0).setDeviceId(7) sends both fields even though the first is zero.
     */
    public GetDeviceInfoResponse setErrorCode(int value) {
        this.errorCode_ = value;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Tells a set or parsed error code apart from an absent one, which getErrorCode cannot do
     * since both read 0.
     */
    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public GetDeviceInfoResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is ~1 in two's complement, so only bit 1 is cleared and the other presence bits stay.
        this.bitField0_ &= -2;
        return this;
    }

    public int getDeviceId() {
        return this.deviceId_;
    }

    public GetDeviceInfoResponse setDeviceId(int value) {
        this.deviceId_ = value;
        // Bit 2 marks the device id, written as field 2.
        this.bitField0_ |= 2;
        return this;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public GetDeviceInfoResponse clearDeviceId() {
        this.deviceId_ = 0;
        // -3 is ~2, clearing only the device id bit.
        this.bitField0_ &= -3;
        return this;
    }

    public int getSubId() {
        return this.subId_;
    }

    public GetDeviceInfoResponse setSubId(int value) {
        this.subId_ = value;
        // Bit 4 marks the sub id, written as field 3.
        this.bitField0_ |= 4;
        return this;
    }

    public boolean hasSubId() {
        return (this.bitField0_ & 4) != 0;
    }

    public GetDeviceInfoResponse clearSubId() {
        this.subId_ = 0;
        // -5 is ~4, clearing only the sub id bit.
        this.bitField0_ &= -5;
        return this;
    }

    public int getSubType() {
        return this.subType_;
    }

    public GetDeviceInfoResponse setSubType(int value) {
        this.subType_ = value;
        // Bit 8 marks the sub type, written as field 4.
        this.bitField0_ |= 8;
        return this;
    }

    public boolean hasSubType() {
        return (this.bitField0_ & 8) != 0;
    }

    public GetDeviceInfoResponse clearSubType() {
        this.subType_ = 0;
        // -9 is ~8, clearing only the sub type bit.
        this.bitField0_ &= -9;
        return this;
    }

    public GetDeviceInfoResponse() {
        clear();
    }

    /**
     * Returns the instance to the all-absent state so it can be reused for another mergeFrom;
     * without it, merged input would keep earlier values for every field it omits.
     */
    public GetDeviceInfoResponse clear() {
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.deviceId_ = 0;
        this.subId_ = 0;
        this.subType_ = 0;
        this.device = null;
        this.light = null;
        this.dimmer = null;
        this.smartSwitch = null;
        this.curtain = null;
        this.scenePanel = null;
        this.gas = null;
        this.irRemote = null;
        this.pir = null;
        this.smoke = null;
        this.flood = null;
        this.doorWindow = null;
        this.envDetector = null;
        this.waterLeakageDetector = null;
        this.gasArm = null;
        this.clothesHanger = null;
        this.rs485Transfer = null;
        this.sos = null;
        // -1 marks the serialized size as not yet computed, so the library recomputes it instead
        // of reusing a size from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes present fields in ascending field-number order: the four int32 values when their bit
     * is set, then each non-null nested message behind its tag and length prefix. The conditions
     * must stay identical to those in computeSerializedSize, or the length written ahead of this
     * message when nested would not match the bytes produced.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Int32 values go out as varints and negatives are sign-extended, so errorCode_ = -1
            // takes the 1-byte tag plus 10 bytes, while 300 takes the tag plus 2 bytes.
            output.writeInt32(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt32(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt32(4, this.subType_);
        }
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            output.writeMessage(5, deviceInfo);
        }
        DeviceLightInfo deviceLightInfo = this.light;
        if (deviceLightInfo != null) {
            output.writeMessage(6, deviceLightInfo);
        }
        DeviceDimmerInfo deviceDimmerInfo = this.dimmer;
        if (deviceDimmerInfo != null) {
            output.writeMessage(7, deviceDimmerInfo);
        }
        DeviceSwitchInfo deviceSwitchInfo = this.smartSwitch;
        if (deviceSwitchInfo != null) {
            output.writeMessage(8, deviceSwitchInfo);
        }
        DeviceCurtainInfo deviceCurtainInfo = this.curtain;
        if (deviceCurtainInfo != null) {
            output.writeMessage(9, deviceCurtainInfo);
        }
        DeviceScenePanelInfo deviceScenePanelInfo = this.scenePanel;
        if (deviceScenePanelInfo != null) {
            output.writeMessage(10, deviceScenePanelInfo);
        }
        DeviceGasInfo deviceGasInfo = this.gas;
        if (deviceGasInfo != null) {
            output.writeMessage(11, deviceGasInfo);
        }
        DeviceIRRemoteInfo deviceIRRemoteInfo = this.irRemote;
        if (deviceIRRemoteInfo != null) {
            output.writeMessage(12, deviceIRRemoteInfo);
        }
        DevicePIRInfo devicePIRInfo = this.pir;
        if (devicePIRInfo != null) {
            output.writeMessage(13, devicePIRInfo);
        }
        DeviceSmokeInfo deviceSmokeInfo = this.smoke;
        if (deviceSmokeInfo != null) {
            output.writeMessage(14, deviceSmokeInfo);
        }
        DeviceFloodInfo deviceFloodInfo = this.flood;
        if (deviceFloodInfo != null) {
            output.writeMessage(15, deviceFloodInfo);
        }
        DeviceDoorWindowInfo deviceDoorWindowInfo = this.doorWindow;
        if (deviceDoorWindowInfo != null) {
            // From field 16 on the tag needs two varint bytes: 16 << 3 | 2 = 130, which is above
            // 127.
            output.writeMessage(16, deviceDoorWindowInfo);
        }
        DeviceEnvDetectorInfo deviceEnvDetectorInfo = this.envDetector;
        if (deviceEnvDetectorInfo != null) {
            output.writeMessage(17, deviceEnvDetectorInfo);
        }
        DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = this.waterLeakageDetector;
        if (deviceWaterLeakageDetectorInfo != null) {
            output.writeMessage(18, deviceWaterLeakageDetectorInfo);
        }
        DeviceGasArmInfo deviceGasArmInfo = this.gasArm;
        if (deviceGasArmInfo != null) {
            output.writeMessage(19, deviceGasArmInfo);
        }
        DeviceClothesHangerInfo deviceClothesHangerInfo = this.clothesHanger;
        if (deviceClothesHangerInfo != null) {
            output.writeMessage(20, deviceClothesHangerInfo);
        }
        DeviceRS485TransferInfo deviceRS485TransferInfo = this.rs485Transfer;
        if (deviceRS485TransferInfo != null) {
            output.writeMessage(21, deviceRS485TransferInfo);
        }
        DeviceSOSInfo deviceSOSInfo = this.sos;
        if (deviceSOSInfo != null) {
            output.writeMessage(22, deviceSOSInfo);
        }
        super.writeTo(output);
    }

    /**
     * Adds up the bytes writeTo will produce with the same presence tests; the library caches the
     * result in cachedSize and uses it as the length prefix when this message is nested.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // computeInt32Size counts tag and varint, e.g. field 1 with value 5 is 2 bytes and
            // with -1 is 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.subId_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.subType_);
        }
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // size, so an empty DeviceInfo still adds 2 bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(5, deviceInfo);
        }
        DeviceLightInfo deviceLightInfo = this.light;
        if (deviceLightInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, deviceLightInfo);
        }
        DeviceDimmerInfo deviceDimmerInfo = this.dimmer;
        if (deviceDimmerInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, deviceDimmerInfo);
        }
        DeviceSwitchInfo deviceSwitchInfo = this.smartSwitch;
        if (deviceSwitchInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, deviceSwitchInfo);
        }
        DeviceCurtainInfo deviceCurtainInfo = this.curtain;
        if (deviceCurtainInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, deviceCurtainInfo);
        }
        DeviceScenePanelInfo deviceScenePanelInfo = this.scenePanel;
        if (deviceScenePanelInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, deviceScenePanelInfo);
        }
        DeviceGasInfo deviceGasInfo = this.gas;
        if (deviceGasInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, deviceGasInfo);
        }
        DeviceIRRemoteInfo deviceIRRemoteInfo = this.irRemote;
        if (deviceIRRemoteInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, deviceIRRemoteInfo);
        }
        DevicePIRInfo devicePIRInfo = this.pir;
        if (devicePIRInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, devicePIRInfo);
        }
        DeviceSmokeInfo deviceSmokeInfo = this.smoke;
        if (deviceSmokeInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, deviceSmokeInfo);
        }
        DeviceFloodInfo deviceFloodInfo = this.flood;
        if (deviceFloodInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, deviceFloodInfo);
        }
        DeviceDoorWindowInfo deviceDoorWindowInfo = this.doorWindow;
        if (deviceDoorWindowInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, deviceDoorWindowInfo);
        }
        DeviceEnvDetectorInfo deviceEnvDetectorInfo = this.envDetector;
        if (deviceEnvDetectorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, deviceEnvDetectorInfo);
        }
        DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = this.waterLeakageDetector;
        if (deviceWaterLeakageDetectorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, deviceWaterLeakageDetectorInfo);
        }
        DeviceGasArmInfo deviceGasArmInfo = this.gasArm;
        if (deviceGasArmInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, deviceGasArmInfo);
        }
        DeviceClothesHangerInfo deviceClothesHangerInfo = this.clothesHanger;
        if (deviceClothesHangerInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(20, deviceClothesHangerInfo);
        }
        DeviceRS485TransferInfo deviceRS485TransferInfo = this.rs485Transfer;
        if (deviceRS485TransferInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, deviceRS485TransferInfo);
        }
        DeviceSOSInfo deviceSOSInfo = this.sos;
        // The last field folds into the return: the SOS info's size is added only when present.
        return deviceSOSInfo != null ? size + CodedOutputByteBufferNano.computeMessageSize(22, deviceSOSInfo) : size;
    }

    /**
     * Dispatches on the whole tag, which is field number << 3 | wire type: varint fields 1 to 4
     * arrive as 8, 16, 24, 32, and length-delimited messages 5 to 22 as 42 through 178 in steps of
     * 8. A repeated scalar keeps its last value.
     */
    public GetDeviceInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                   // Parsing marks the field present just like the setter, so a received zero
                   // differs from an absent field.
                   this.errorCode_ = input.readInt32();
                    this.bitField0_ |= 1;
                    continue;
                case 16:
                   this.deviceId_ = input.readInt32();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                   this.subId_ = input.readInt32();
                    this.bitField0_ |= 4;
                    continue;
                case 32:
                   this.subType_ = input.readInt32();
                    this.bitField0_ |= 8;
                    continue;
                // 42 = 5 << 3 | 2, the device info as a length-delimited message.
                case 42:
                    // The nested object is created only on first sight; if one already exists,
                    // from an earlier tag or an earlier merge, the new bytes are merged into it
                    // rather than replacing it.
                    if (this.device  == null) {
                       this.device  = new DeviceInfo();
                    }
                    // readMessage reads the length prefix and lets the nested message parse just
                    // that many bytes.
                    input.readMessage(this.device );
                    continue;
                case 50:
                    if (this.light  == null) {
                       this.light  = new DeviceLightInfo();
                    }
                    input.readMessage(this.light );
                    continue;
                case 58:
                    if (this.dimmer  == null) {
                       this.dimmer  = new DeviceDimmerInfo();
                    }
                    input.readMessage(this.dimmer );
                    continue;
                case 66:
                    if (this.smartSwitch  == null) {
                       this.smartSwitch  = new DeviceSwitchInfo();
                    }
                    input.readMessage(this.smartSwitch );
                    continue;
                case 74:
                    if (this.curtain  == null) {
                       this.curtain  = new DeviceCurtainInfo();
                    }
                    input.readMessage(this.curtain );
                    continue;
                case 82:
                    if (this.scenePanel  == null) {
                       this.scenePanel  = new DeviceScenePanelInfo();
                    }
                    input.readMessage(this.scenePanel );
                    continue;
                case 90:
                    if (this.gas  == null) {
                       this.gas  = new DeviceGasInfo();
                    }
                    input.readMessage(this.gas );
                    continue;
                case 98:
                    if (this.irRemote  == null) {
                       this.irRemote  = new DeviceIRRemoteInfo();
                    }
                    input.readMessage(this.irRemote );
                    continue;
                case 106:
                    if (this.pir  == null) {
                       this.pir  = new DevicePIRInfo();
                    }
                    input.readMessage(this.pir );
                    continue;
                case 114:
                    if (this.smoke  == null) {
                       this.smoke  = new DeviceSmokeInfo();
                    }
                    input.readMessage(this.smoke );
                    continue;
                case 122:
                    if (this.flood  == null) {
                       this.flood  = new DeviceFloodInfo();
                    }
                    input.readMessage(this.flood );
                    continue;
                // 130 = 16 << 3 | 2, the first tag here that takes two bytes.
                case 130:
                    if (this.doorWindow  == null) {
                       this.doorWindow  = new DeviceDoorWindowInfo();
                    }
                    input.readMessage(this.doorWindow );
                    continue;
                case 138:
                    if (this.envDetector  == null) {
                       this.envDetector  = new DeviceEnvDetectorInfo();
                    }
                    input.readMessage(this.envDetector );
                    continue;
                case 146:
                    if (this.waterLeakageDetector  == null) {
                       this.waterLeakageDetector  = new DeviceWaterLeakageDetectorInfo();
                    }
                    input.readMessage(this.waterLeakageDetector );
                    continue;
                case 154:
                    if (this.gasArm  == null) {
                       this.gasArm  = new DeviceGasArmInfo();
                    }
                    input.readMessage(this.gasArm );
                    continue;
                case 162:
                    if (this.clothesHanger  == null) {
                       this.clothesHanger  = new DeviceClothesHangerInfo();
                    }
                    input.readMessage(this.clothesHanger );
                    continue;
                case 170:
                    if (this.rs485Transfer  == null) {
                       this.rs485Transfer  = new DeviceRS485TransferInfo();
                    }
                    input.readMessage(this.rs485Transfer );
                    continue;
                // 178 = 22 << 3 | 2, the highest known field.
                case 178:
                    if (this.sos  == null) {
                       this.sos  = new DeviceSOSInfo();
                    }
                    input.readMessage(this.sos );
                    continue;
                // Any other tag, including a known field number with an unexpected wire type such
                // as 10 for field 1, is skipped and its data dropped; a false result stops parsing
                // with what was read so far.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GetDeviceInfoResponse parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDeviceInfoResponse(), input);
    }

    /**
     * Parses from a stream positioned at this message's first tag, stopping at end of input or
     * when parseUnknownField reports false.
     */
    public static GetDeviceInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetDeviceInfoResponse().mergeFrom(input);
    }
}
