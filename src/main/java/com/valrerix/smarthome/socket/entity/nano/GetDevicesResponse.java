/*
 * Holds a protocol buffer nano message with two optional int32 values, an error code and a get
 * mask, plus twenty-two repeated lists of nested messages, and converts it to and from the wire
 * format. Presence of the two scalars is tracked as bits in bitField0_, which the setters, clear
 * methods, writeTo, computeSerializedSize and mergeFrom all read or change, so a scalar is emitted
 * only when it was set or parsed. writeTo and computeSerializedSize walk the same fields in the
 * same order with the same null checks and must stay in step, because the standard toByteArray
 * path allocates exactly the computed size before calling writeTo. mergeFrom overwrites scalars
 * and appends parsed list entries after existing ones, and both parseFrom helpers run it on a
 * fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDevicesResponse extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(); volatile so that a thread which sees it
     * non-null outside the lock also sees the fully built array.
     */
    private static volatile GetDevicesResponse[] _emptyArray;
    /**
     * Repeated message field 24, read under tag 194 (24 × 8 + 2 for the length-delimited wire
     * type); null slots are skipped when writing and sizing.
     */
    public ApplianceInfo[] appliances;
    /**
     * Presence flags for the two scalar fields: bit value 1 marks errorCode_ as set and bit value
     * 2 marks getMask_. After clear() it is 0, and neither scalar is written.
     */
    private int bitField0_;
    /**
     * Repeated message field 23, tag 186; entries keep their array order on the wire and mergeFrom
     * rebuilds them in that same order.
     */
    public DeviceClothesHangerInfo[] clothesHangers;
    /**
     * Repeated message field 8, tag 66; like every list here it may be set to null by a caller,
     * which writeTo, computeSerializedSize and mergeFrom all tolerate.
     */
    public DeviceCurtainInfo[] curtains;
    /**
     * Repeated message field 4, tag 34.
     */
    public DeviceInfo[] devices;
    /**
     * Repeated message field 6, tag 50.
     */
    public DeviceDimmerInfo[] dimmers;
    /**
     * Repeated message field 15, tag 122, the highest field number whose tag still fits in a
     * single varint byte.
     */
    public DeviceDoorWindowInfo[] doorWindows;
    /**
     * Repeated message field 16, tag 130; from this field number on, every element's tag takes two
     * bytes on the wire.
     */
    public DeviceEnvDetectorInfo[] envDetectors;
    /**
     * Int32 field 1, tag 8 (1 × 8 + varint wire type 0). The value only counts when bit 1 of
     * bitField0_ is set, since an unset field also reads as 0.
     */
    private int errorCode_;
    /**
     * Repeated message field 21, tag 170.
     */
    public EzDeviceInfo[] ezDevices;
    /**
     * Repeated message field 14, tag 114.
     */
    public DeviceFloodInfo[] floods;
    /**
     * Repeated message field 22, tag 178.
     */
    public DeviceGasArmInfo[] gasArms;
    /**
     * Repeated message field 10, tag 82.
     */
    public DeviceGasInfo[] gases;
    /**
     * Int32 field 2, tag 16 (2 × 8 + 0); its presence is bit value 2 of bitField0_.
     */
    private int getMask_;
    /**
     * Repeated message field 11, tag 90.
     */
    public DeviceIRRemoteInfo[] irRemotes;
    /**
     * Repeated message field 5, tag 42.
     */
    public DeviceLightInfo[] lights;
    /**
     * Repeated message field 12, tag 98.
     */
    public DevicePIRInfo[] pirs;
    /**
     * Repeated message field 3, tag 26, the first of the repeated fields in both writing and
     * parsing order.
     */
    public RoomInfo[] rooms;
    /**
     * Repeated message field 25, tag 202.
     */
    public DeviceRS485TransferInfo[] rs485Transfer;
    /**
     * Repeated message field 9, tag 74.
     */
    public DeviceScenePanelInfo[] scenePanels;
    /**
     * Repeated message field 20, tag 162; this class has no fields numbered 18 or 19, so tags for
     * those numbers are skipped as unknown.
     */
    public SceneInfo[] scenes;
    /**
     * Repeated message field 7, tag 58.
     */
    public DeviceSwitchInfo[] smartSwitchs;
    /**
     * Repeated message field 13, tag 106.
     */
    public DeviceSmokeInfo[] smokes;
    /**
     * Repeated message field 26, tag 210, the last field both written and sized.
     */
    public DeviceSOSInfo[] soses;
    /**
     * Repeated message field 17, tag 138.
     */
    public DeviceWaterLeakageDetectorInfo[] waterLeakageDetectors;

    /**
     * Returns the stored value whether or not it is present; an absent code and an explicit 0 both
     * return 0, so use hasErrorCode() to tell them apart.
     */
    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * Stores the code and raises bit 1, so writeTo emits field 1 even when the value is 0; returns
     * this so calls can be chained.
     */
    public GetDevicesResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * True after setErrorCode or after mergeFrom read tag 8; false after clear() or
     * clearErrorCode().
     */
    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * ANDing with -2 keeps every bit except the lowest, so only the error code's presence is
     * dropped: flags of 3 become 2 and the get mask stays present.
     */
    public GetDevicesResponse clearErrorCode() {
        this.errorCode_ = 0;
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Returns the stored mask, 0 when absent; check hasGetMask() when 0 is a meaningful mask.
     */
    public int getGetMask() {
        return this.getMask_;
    }

    /**
     * Stores the mask and raises bit 2 so field 2 is written even for a mask of 0; returns this
     * for chaining.
     */
    public GetDevicesResponse setGetMask(int getMask) {
        this.getMask_ = getMask;
        this.bitField0_ |= 2;
        return this;
    }

    /**
     * Tests bit value 2 only, independent of whether the error code is present.
     */
    public boolean hasGetMask() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * ANDing with -3 clears bit value 2 alone: flags of 3 become 1, leaving the error code still
     * marked present.
     */
    public GetDevicesResponse clearGetMask() {
        this.getMask_ = 0;
        this.bitField0_ &= -3;
        return this;
    }

    /**
     * Returns one shared zero-length array, created on first use under the library's lazy-init
     * lock; every call after that returns the same instance.
     */
    public static GetDevicesResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating and publishing their own array.
                if (_emptyArray == null) {
                    _emptyArray = new GetDevicesResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Starts from the state clear() produces, so both presence bits are off and every list field
     * points at its type's emptyArray() instance.
     */
    public GetDevicesResponse() {
        clear();
    }

    /**
     * Resets this message in place and returns it, so one instance can be reused for another
     * mergeFrom without old entries being appended to.
     */
    public GetDevicesResponse clear() {
        // Zeroing the flags is what makes hasErrorCode() and hasGetMask() false and keeps writeTo
        // from emitting either scalar.
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        this.getMask_ = 0;
        // Lists are pointed at each element type's shared emptyArray() instance rather than left
        // as null.
        this.rooms = RoomInfo.emptyArray();
        this.devices = DeviceInfo.emptyArray();
        this.lights = DeviceLightInfo.emptyArray();
        this.dimmers = DeviceDimmerInfo.emptyArray();
        this.smartSwitchs = DeviceSwitchInfo.emptyArray();
        this.curtains = DeviceCurtainInfo.emptyArray();
        this.scenePanels = DeviceScenePanelInfo.emptyArray();
        this.gases = DeviceGasInfo.emptyArray();
        this.irRemotes = DeviceIRRemoteInfo.emptyArray();
        this.pirs = DevicePIRInfo.emptyArray();
        this.smokes = DeviceSmokeInfo.emptyArray();
        this.floods = DeviceFloodInfo.emptyArray();
        this.doorWindows = DeviceDoorWindowInfo.emptyArray();
        this.envDetectors = DeviceEnvDetectorInfo.emptyArray();
        this.waterLeakageDetectors = DeviceWaterLeakageDetectorInfo.emptyArray();
        this.scenes = SceneInfo.emptyArray();
        this.ezDevices = EzDeviceInfo.emptyArray();
        this.gasArms = DeviceGasArmInfo.emptyArray();
        this.clothesHangers = DeviceClothesHangerInfo.emptyArray();
        this.appliances = ApplianceInfo.emptyArray();
        this.rs485Transfer = DeviceRS485TransferInfo.emptyArray();
        this.soses = DeviceSOSInfo.emptyArray();
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it
        // instead of reusing a size from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Emits the set scalars, then every non-null element of each list in ascending field number,
     * then calls the superclass writer. Any change to which fields or elements are written must be
     * mirrored in computeSerializedSize, because the buffer is sized from that method and a
     * mismatch would overrun or underfill it.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Field 1 is written as a varint only when its bit is set; a negative code costs ten
        // varint bytes because int32 values are sign-extended to 64 bits on the wire.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        // Same presence rule for field 2, tested through bit value 2.
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.getMask_);
        }
        // A null or empty array writes nothing; a repeated message field has no overall length,
        // and each element carries its own tag, length and body.
        RoomInfo[] roomInfos = this.rooms;
        if (roomInfos != null && roomInfos.length > 0) {
            int i = 0;
            while (true) {
                // The loop bound is read from this.rooms again on each pass rather than from the
                // local copy taken for the emptiness check.
                RoomInfo[] roomInfosNow = this.rooms;
                if (i >= roomInfosNow.length) {
                    break;
                }
                RoomInfo roomInfo = roomInfosNow[i];
                // Null slots are skipped, so an array of three rooms with one null writes two
                // elements, and a reader gets back an array of length two.
                if (roomInfo != null) {
                    codedOutputByteBufferNano.writeMessage(3, roomInfo);
                }
                i++;
            }
        }
        // Each device is written as tag byte 34 followed by its length varint and bytes, in array
        // order.
        DeviceInfo[] deviceInfos = this.devices;
        if (deviceInfos != null && deviceInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceInfo[] deviceInfosNow = this.devices;
                if (i >= deviceInfosNow.length) {
                    break;
                }
                DeviceInfo deviceInfo = deviceInfosNow[i];
                if (deviceInfo != null) {
                    codedOutputByteBufferNano.writeMessage(4, deviceInfo);
                }
                i++;
            }
        }
        // Light elements start with tag byte 42 (5 × 8 + 2).
        DeviceLightInfo[] deviceLightInfos = this.lights;
        if (deviceLightInfos != null && deviceLightInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceLightInfo[] deviceLightInfosNow = this.lights;
                if (i >= deviceLightInfosNow.length) {
                    break;
                }
                DeviceLightInfo deviceLightInfo = deviceLightInfosNow[i];
                if (deviceLightInfo != null) {
                    codedOutputByteBufferNano.writeMessage(5, deviceLightInfo);
                }
                i++;
            }
        }
        // Dimmer elements use field 6, tag byte 50.
        DeviceDimmerInfo[] deviceDimmerInfos = this.dimmers;
        if (deviceDimmerInfos != null && deviceDimmerInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceDimmerInfo[] deviceDimmerInfosNow = this.dimmers;
                if (i >= deviceDimmerInfosNow.length) {
                    break;
                }
                DeviceDimmerInfo deviceDimmerInfo = deviceDimmerInfosNow[i];
                if (deviceDimmerInfo != null) {
                    codedOutputByteBufferNano.writeMessage(6, deviceDimmerInfo);
                }
                i++;
            }
        }
        // Switch elements use field 7, tag byte 58; the field name is kept as smartSwitchs.
        DeviceSwitchInfo[] deviceSwitchInfos = this.smartSwitchs;
        if (deviceSwitchInfos != null && deviceSwitchInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceSwitchInfo[] deviceSwitchInfosNow = this.smartSwitchs;
                if (i >= deviceSwitchInfosNow.length) {
                    break;
                }
                DeviceSwitchInfo deviceSwitchInfo = deviceSwitchInfosNow[i];
                if (deviceSwitchInfo != null) {
                    codedOutputByteBufferNano.writeMessage(7, deviceSwitchInfo);
                }
                i++;
            }
        }
        // Curtain elements use field 8, tag byte 66.
        DeviceCurtainInfo[] deviceCurtainInfos = this.curtains;
        if (deviceCurtainInfos != null && deviceCurtainInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceCurtainInfo[] deviceCurtainInfosNow = this.curtains;
                if (i >= deviceCurtainInfosNow.length) {
                    break;
                }
                DeviceCurtainInfo deviceCurtainInfo = deviceCurtainInfosNow[i];
                if (deviceCurtainInfo != null) {
                    codedOutputByteBufferNano.writeMessage(8, deviceCurtainInfo);
                }
                i++;
            }
        }
        // Scene panel elements use field 9, tag byte 74.
        DeviceScenePanelInfo[] deviceScenePanelInfos = this.scenePanels;
        if (deviceScenePanelInfos != null && deviceScenePanelInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceScenePanelInfo[] deviceScenePanelInfosNow = this.scenePanels;
                if (i >= deviceScenePanelInfosNow.length) {
                    break;
                }
                DeviceScenePanelInfo deviceScenePanelInfo = deviceScenePanelInfosNow[i];
                if (deviceScenePanelInfo != null) {
                    codedOutputByteBufferNano.writeMessage(9, deviceScenePanelInfo);
                }
                i++;
            }
        }
        // Gas elements use field 10, tag byte 82.
        DeviceGasInfo[] deviceGasInfos = this.gases;
        if (deviceGasInfos != null && deviceGasInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceGasInfo[] deviceGasInfosNow = this.gases;
                if (i >= deviceGasInfosNow.length) {
                    break;
                }
                DeviceGasInfo deviceGasInfo = deviceGasInfosNow[i];
                if (deviceGasInfo != null) {
                    codedOutputByteBufferNano.writeMessage(10, deviceGasInfo);
                }
                i++;
            }
        }
        // IR remote elements use field 11; 11 × 8 + 2 = 90 still fits in one tag byte.
        DeviceIRRemoteInfo[] deviceIRRemoteInfos = this.irRemotes;
        if (deviceIRRemoteInfos != null && deviceIRRemoteInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceIRRemoteInfo[] deviceIRRemoteInfosNow = this.irRemotes;
                if (i >= deviceIRRemoteInfosNow.length) {
                    break;
                }
                DeviceIRRemoteInfo deviceIRRemoteInfo = deviceIRRemoteInfosNow[i];
                if (deviceIRRemoteInfo != null) {
                    codedOutputByteBufferNano.writeMessage(11, deviceIRRemoteInfo);
                }
                i++;
            }
        }
        // PIR elements use field 12, tag byte 98.
        DevicePIRInfo[] devicePIRInfos = this.pirs;
        if (devicePIRInfos != null && devicePIRInfos.length > 0) {
            int i = 0;
            while (true) {
                DevicePIRInfo[] devicePIRInfosNow = this.pirs;
                if (i >= devicePIRInfosNow.length) {
                    break;
                }
                DevicePIRInfo devicePIRInfo = devicePIRInfosNow[i];
                if (devicePIRInfo != null) {
                    codedOutputByteBufferNano.writeMessage(12, devicePIRInfo);
                }
                i++;
            }
        }
        // Smoke elements use field 13, tag byte 106.
        DeviceSmokeInfo[] deviceSmokeInfos = this.smokes;
        if (deviceSmokeInfos != null && deviceSmokeInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceSmokeInfo[] deviceSmokeInfosNow = this.smokes;
                if (i >= deviceSmokeInfosNow.length) {
                    break;
                }
                DeviceSmokeInfo deviceSmokeInfo = deviceSmokeInfosNow[i];
                if (deviceSmokeInfo != null) {
                    codedOutputByteBufferNano.writeMessage(13, deviceSmokeInfo);
                }
                i++;
            }
        }
        // Flood elements use field 14, tag byte 114.
        DeviceFloodInfo[] deviceFloodInfos = this.floods;
        if (deviceFloodInfos != null && deviceFloodInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceFloodInfo[] deviceFloodInfosNow = this.floods;
                if (i >= deviceFloodInfosNow.length) {
                    break;
                }
                DeviceFloodInfo deviceFloodInfo = deviceFloodInfosNow[i];
                if (deviceFloodInfo != null) {
                    codedOutputByteBufferNano.writeMessage(14, deviceFloodInfo);
                }
                i++;
            }
        }
        // Door and window elements use field 15; 15 × 8 + 2 = 122 is the last tag here below 128
        // and so the last one-byte tag.
        DeviceDoorWindowInfo[] deviceDoorWindowInfos = this.doorWindows;
        if (deviceDoorWindowInfos != null && deviceDoorWindowInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceDoorWindowInfo[] deviceDoorWindowInfosNow = this.doorWindows;
                if (i >= deviceDoorWindowInfosNow.length) {
                    break;
                }
                DeviceDoorWindowInfo deviceDoorWindowInfo = deviceDoorWindowInfosNow[i];
                if (deviceDoorWindowInfo != null) {
                    codedOutputByteBufferNano.writeMessage(15, deviceDoorWindowInfo);
                }
                i++;
            }
        }
        // Field 16 gives tag 130, which exceeds 127, so each element's tag is written as two
        // varint bytes.
        DeviceEnvDetectorInfo[] deviceEnvDetectorInfos = this.envDetectors;
        if (deviceEnvDetectorInfos != null && deviceEnvDetectorInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceEnvDetectorInfo[] deviceEnvDetectorInfosNow = this.envDetectors;
                if (i >= deviceEnvDetectorInfosNow.length) {
                    break;
                }
                DeviceEnvDetectorInfo deviceEnvDetectorInfo = deviceEnvDetectorInfosNow[i];
                if (deviceEnvDetectorInfo != null) {
                    codedOutputByteBufferNano.writeMessage(16, deviceEnvDetectorInfo);
                }
                i++;
            }
        }
        // Field 17 gives tag 138, also two bytes.
        DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfos = this.waterLeakageDetectors;
        if (deviceWaterLeakageDetectorInfos != null && deviceWaterLeakageDetectorInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfosNow = this.waterLeakageDetectors;
                if (i >= deviceWaterLeakageDetectorInfosNow.length) {
                    break;
                }
                DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = deviceWaterLeakageDetectorInfosNow[i];
                if (deviceWaterLeakageDetectorInfo != null) {
                    codedOutputByteBufferNano.writeMessage(17, deviceWaterLeakageDetectorInfo);
                }
                i++;
            }
        }
        // Numbering jumps from 17 to 20 here; nothing in this class writes fields 18 or 19.
        SceneInfo[] sceneInfos = this.scenes;
        if (sceneInfos != null && sceneInfos.length > 0) {
            int i = 0;
            while (true) {
                SceneInfo[] sceneInfosNow = this.scenes;
                if (i >= sceneInfosNow.length) {
                    break;
                }
                SceneInfo sceneInfo = sceneInfosNow[i];
                if (sceneInfo != null) {
                    codedOutputByteBufferNano.writeMessage(20, sceneInfo);
                }
                i++;
            }
        }
        // Field 21 elements, tag 170.
        EzDeviceInfo[] ezDeviceInfos = this.ezDevices;
        if (ezDeviceInfos != null && ezDeviceInfos.length > 0) {
            int i = 0;
            while (true) {
                EzDeviceInfo[] ezDeviceInfosNow = this.ezDevices;
                if (i >= ezDeviceInfosNow.length) {
                    break;
                }
                EzDeviceInfo ezDeviceInfo = ezDeviceInfosNow[i];
                if (ezDeviceInfo != null) {
                    codedOutputByteBufferNano.writeMessage(21, ezDeviceInfo);
                }
                i++;
            }
        }
        // Field 22 elements, tag 178.
        DeviceGasArmInfo[] deviceGasArmInfos = this.gasArms;
        if (deviceGasArmInfos != null && deviceGasArmInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceGasArmInfo[] deviceGasArmInfosNow = this.gasArms;
                if (i >= deviceGasArmInfosNow.length) {
                    break;
                }
                DeviceGasArmInfo deviceGasArmInfo = deviceGasArmInfosNow[i];
                if (deviceGasArmInfo != null) {
                    codedOutputByteBufferNano.writeMessage(22, deviceGasArmInfo);
                }
                i++;
            }
        }
        // Field 23 elements, tag 186.
        DeviceClothesHangerInfo[] deviceClothesHangerInfos = this.clothesHangers;
        if (deviceClothesHangerInfos != null && deviceClothesHangerInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceClothesHangerInfo[] deviceClothesHangerInfosNow = this.clothesHangers;
                if (i >= deviceClothesHangerInfosNow.length) {
                    break;
                }
                DeviceClothesHangerInfo deviceClothesHangerInfo = deviceClothesHangerInfosNow[i];
                if (deviceClothesHangerInfo != null) {
                    codedOutputByteBufferNano.writeMessage(23, deviceClothesHangerInfo);
                }
                i++;
            }
        }
        // Field 24 elements, tag 194.
        ApplianceInfo[] applianceInfos = this.appliances;
        if (applianceInfos != null && applianceInfos.length > 0) {
            int i = 0;
            while (true) {
                ApplianceInfo[] applianceInfosNow = this.appliances;
                if (i >= applianceInfosNow.length) {
                    break;
                }
                ApplianceInfo applianceInfo = applianceInfosNow[i];
                if (applianceInfo != null) {
                    codedOutputByteBufferNano.writeMessage(24, applianceInfo);
                }
                i++;
            }
        }
        // Field 25 elements, tag 202.
        DeviceRS485TransferInfo[] deviceRS485TransferInfos = this.rs485Transfer;
        if (deviceRS485TransferInfos != null && deviceRS485TransferInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceRS485TransferInfo[] deviceRS485TransferInfosNow = this.rs485Transfer;
                if (i >= deviceRS485TransferInfosNow.length) {
                    break;
                }
                DeviceRS485TransferInfo deviceRS485TransferInfo = deviceRS485TransferInfosNow[i];
                if (deviceRS485TransferInfo != null) {
                    codedOutputByteBufferNano.writeMessage(25, deviceRS485TransferInfo);
                }
                i++;
            }
        }
        // Field 26 elements, tag 210, the last list written.
        DeviceSOSInfo[] deviceSOSInfos = this.soses;
        if (deviceSOSInfos != null && deviceSOSInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceSOSInfo[] deviceSOSInfosNow = this.soses;
                if (i >= deviceSOSInfosNow.length) {
                    break;
                }
                DeviceSOSInfo deviceSOSInfo = deviceSOSInfosNow[i];
                if (deviceSOSInfo != null) {
                    codedOutputByteBufferNano.writeMessage(26, deviceSOSInfo);
                }
                i++;
            }
        }
        // Runs after all of this class's fields, so anything the base class writes lands at the
        // end; computeSerializedSize starts from the base size to match.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Sums the bytes writeTo would produce, checking the same presence bits, null arrays and null
     * elements in the same order. The library keeps the result in cachedSize, which clear() resets
     * to -1.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        // Starts from the base class contribution, matching the super.writeTo call at the end of
        // writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // Worked example: an error code of 5 costs 2 bytes, one for tag 8 and one for the
            // value; a code of -1 costs 11, since a negative int32 takes a ten-byte varint.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        if ((this.bitField0_ & 2) != 0) {
            // A mask of 300 costs 3 bytes: one for tag 16 and two for the value, because 300 needs
            // more than seven bits.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.getMask_);
        }
        RoomInfo[] roomInfos = this.rooms;
        if (roomInfos != null && roomInfos.length > 0) {
            int i = 0;
            while (true) {
                RoomInfo[] roomInfosNow = this.rooms;
                if (i >= roomInfosNow.length) {
                    break;
                }
                RoomInfo roomInfo = roomInfosNow[i];
                if (roomInfo != null) {
                    // Each element costs its tag size plus the varint of its own length plus that
                    // length; a room whose own size is 10 adds 1 + 1 + 10 = 12 bytes.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, roomInfo);
                }
                i++;
            }
        }
        DeviceInfo[] deviceInfos = this.devices;
        if (deviceInfos != null && deviceInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceInfo[] deviceInfosNow = this.devices;
                if (i >= deviceInfosNow.length) {
                    break;
                }
                DeviceInfo deviceInfo = deviceInfosNow[i];
                if (deviceInfo != null) {
                    // Same formula for field 4; a device with an empty body still adds 2 bytes,
                    // one for the tag and one for the length 0.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, deviceInfo);
                }
                i++;
            }
        }
        DeviceLightInfo[] deviceLightInfos = this.lights;
        if (deviceLightInfos != null && deviceLightInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceLightInfo[] deviceLightInfosNow = this.lights;
                if (i >= deviceLightInfosNow.length) {
                    break;
                }
                DeviceLightInfo deviceLightInfo = deviceLightInfosNow[i];
                if (deviceLightInfo != null) {
                    // Lights are sized as field 5 elements, mirroring the tag-42 writes.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, deviceLightInfo);
                }
                i++;
            }
        }
        DeviceDimmerInfo[] deviceDimmerInfos = this.dimmers;
        if (deviceDimmerInfos != null && deviceDimmerInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceDimmerInfo[] deviceDimmerInfosNow = this.dimmers;
                if (i >= deviceDimmerInfosNow.length) {
                    break;
                }
                DeviceDimmerInfo deviceDimmerInfo = deviceDimmerInfosNow[i];
                if (deviceDimmerInfo != null) {
                    // Dimmers are sized as field 6 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, deviceDimmerInfo);
                }
                i++;
            }
        }
        DeviceSwitchInfo[] deviceSwitchInfos = this.smartSwitchs;
        if (deviceSwitchInfos != null && deviceSwitchInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceSwitchInfo[] deviceSwitchInfosNow = this.smartSwitchs;
                if (i >= deviceSwitchInfosNow.length) {
                    break;
                }
                DeviceSwitchInfo deviceSwitchInfo = deviceSwitchInfosNow[i];
                if (deviceSwitchInfo != null) {
                    // Switches are sized as field 7 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, deviceSwitchInfo);
                }
                i++;
            }
        }
        DeviceCurtainInfo[] deviceCurtainInfos = this.curtains;
        if (deviceCurtainInfos != null && deviceCurtainInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceCurtainInfo[] deviceCurtainInfosNow = this.curtains;
                if (i >= deviceCurtainInfosNow.length) {
                    break;
                }
                DeviceCurtainInfo deviceCurtainInfo = deviceCurtainInfosNow[i];
                if (deviceCurtainInfo != null) {
                    // Curtains are sized as field 8 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, deviceCurtainInfo);
                }
                i++;
            }
        }
        DeviceScenePanelInfo[] deviceScenePanelInfos = this.scenePanels;
        if (deviceScenePanelInfos != null && deviceScenePanelInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceScenePanelInfo[] deviceScenePanelInfosNow = this.scenePanels;
                if (i >= deviceScenePanelInfosNow.length) {
                    break;
                }
                DeviceScenePanelInfo deviceScenePanelInfo = deviceScenePanelInfosNow[i];
                if (deviceScenePanelInfo != null) {
                    // Scene panels are sized as field 9 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, deviceScenePanelInfo);
                }
                i++;
            }
        }
        DeviceGasInfo[] deviceGasInfos = this.gases;
        if (deviceGasInfos != null && deviceGasInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceGasInfo[] deviceGasInfosNow = this.gases;
                if (i >= deviceGasInfosNow.length) {
                    break;
                }
                DeviceGasInfo deviceGasInfo = deviceGasInfosNow[i];
                if (deviceGasInfo != null) {
                    // Gas elements are sized as field 10 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, deviceGasInfo);
                }
                i++;
            }
        }
        DeviceIRRemoteInfo[] deviceIRRemoteInfos = this.irRemotes;
        if (deviceIRRemoteInfos != null && deviceIRRemoteInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceIRRemoteInfo[] deviceIRRemoteInfosNow = this.irRemotes;
                if (i >= deviceIRRemoteInfosNow.length) {
                    break;
                }
                DeviceIRRemoteInfo deviceIRRemoteInfo = deviceIRRemoteInfosNow[i];
                if (deviceIRRemoteInfo != null) {
                    // IR remotes are sized as field 11 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, deviceIRRemoteInfo);
                }
                i++;
            }
        }
        DevicePIRInfo[] devicePIRInfos = this.pirs;
        if (devicePIRInfos != null && devicePIRInfos.length > 0) {
            int i = 0;
            while (true) {
                DevicePIRInfo[] devicePIRInfosNow = this.pirs;
                if (i >= devicePIRInfosNow.length) {
                    break;
                }
                DevicePIRInfo devicePIRInfo = devicePIRInfosNow[i];
                if (devicePIRInfo != null) {
                    // PIR elements are sized as field 12 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(12, devicePIRInfo);
                }
                i++;
            }
        }
        DeviceSmokeInfo[] deviceSmokeInfos = this.smokes;
        if (deviceSmokeInfos != null && deviceSmokeInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceSmokeInfo[] deviceSmokeInfosNow = this.smokes;
                if (i >= deviceSmokeInfosNow.length) {
                    break;
                }
                DeviceSmokeInfo deviceSmokeInfo = deviceSmokeInfosNow[i];
                if (deviceSmokeInfo != null) {
                    // Smoke elements are sized as field 13 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(13, deviceSmokeInfo);
                }
                i++;
            }
        }
        DeviceFloodInfo[] deviceFloodInfos = this.floods;
        if (deviceFloodInfos != null && deviceFloodInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceFloodInfo[] deviceFloodInfosNow = this.floods;
                if (i >= deviceFloodInfosNow.length) {
                    break;
                }
                DeviceFloodInfo deviceFloodInfo = deviceFloodInfosNow[i];
                if (deviceFloodInfo != null) {
                    // Flood elements are sized as field 14 elements.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(14, deviceFloodInfo);
                }
                i++;
            }
        }
        DeviceDoorWindowInfo[] deviceDoorWindowInfos = this.doorWindows;
        if (deviceDoorWindowInfos != null && deviceDoorWindowInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceDoorWindowInfo[] deviceDoorWindowInfosNow = this.doorWindows;
                if (i >= deviceDoorWindowInfosNow.length) {
                    break;
                }
                DeviceDoorWindowInfo deviceDoorWindowInfo = deviceDoorWindowInfosNow[i];
                if (deviceDoorWindowInfo != null) {
                    // Door and window elements are sized as field 15 elements, still with a
                    // one-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(15, deviceDoorWindowInfo);
                }
                i++;
            }
        }
        DeviceEnvDetectorInfo[] deviceEnvDetectorInfos = this.envDetectors;
        if (deviceEnvDetectorInfos != null && deviceEnvDetectorInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceEnvDetectorInfo[] deviceEnvDetectorInfosNow = this.envDetectors;
                if (i >= deviceEnvDetectorInfosNow.length) {
                    break;
                }
                DeviceEnvDetectorInfo deviceEnvDetectorInfo = deviceEnvDetectorInfosNow[i];
                if (deviceEnvDetectorInfo != null) {
                    // From field 16 on the tag takes two bytes, so a 10-byte element here adds 2 +
                    // 1 + 10 = 13 rather than 12.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(16, deviceEnvDetectorInfo);
                }
                i++;
            }
        }
        DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfos = this.waterLeakageDetectors;
        if (deviceWaterLeakageDetectorInfos != null && deviceWaterLeakageDetectorInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfosNow = this.waterLeakageDetectors;
                if (i >= deviceWaterLeakageDetectorInfosNow.length) {
                    break;
                }
                DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = deviceWaterLeakageDetectorInfosNow[i];
                if (deviceWaterLeakageDetectorInfo != null) {
                    // Field 17 elements also pay the two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(17, deviceWaterLeakageDetectorInfo);
                }
                i++;
            }
        }
        SceneInfo[] sceneInfos = this.scenes;
        if (sceneInfos != null && sceneInfos.length > 0) {
            int i = 0;
            while (true) {
                SceneInfo[] sceneInfosNow = this.scenes;
                if (i >= sceneInfosNow.length) {
                    break;
                }
                SceneInfo sceneInfo = sceneInfosNow[i];
                if (sceneInfo != null) {
                    // Fields 18 and 19 are not part of this message, so sizing jumps straight to
                    // field 20, mirroring writeTo.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(20, sceneInfo);
                }
                i++;
            }
        }
        EzDeviceInfo[] ezDeviceInfos = this.ezDevices;
        if (ezDeviceInfos != null && ezDeviceInfos.length > 0) {
            int i = 0;
            while (true) {
                EzDeviceInfo[] ezDeviceInfosNow = this.ezDevices;
                if (i >= ezDeviceInfosNow.length) {
                    break;
                }
                EzDeviceInfo ezDeviceInfo = ezDeviceInfosNow[i];
                if (ezDeviceInfo != null) {
                    // Field 21 elements, two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(21, ezDeviceInfo);
                }
                i++;
            }
        }
        DeviceGasArmInfo[] deviceGasArmInfos = this.gasArms;
        if (deviceGasArmInfos != null && deviceGasArmInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceGasArmInfo[] deviceGasArmInfosNow = this.gasArms;
                if (i >= deviceGasArmInfosNow.length) {
                    break;
                }
                DeviceGasArmInfo deviceGasArmInfo = deviceGasArmInfosNow[i];
                if (deviceGasArmInfo != null) {
                    // Field 22 elements, two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(22, deviceGasArmInfo);
                }
                i++;
            }
        }
        DeviceClothesHangerInfo[] deviceClothesHangerInfos = this.clothesHangers;
        if (deviceClothesHangerInfos != null && deviceClothesHangerInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceClothesHangerInfo[] deviceClothesHangerInfosNow = this.clothesHangers;
                if (i >= deviceClothesHangerInfosNow.length) {
                    break;
                }
                DeviceClothesHangerInfo deviceClothesHangerInfo = deviceClothesHangerInfosNow[i];
                if (deviceClothesHangerInfo != null) {
                    // Field 23 elements, two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(23, deviceClothesHangerInfo);
                }
                i++;
            }
        }
        ApplianceInfo[] applianceInfos = this.appliances;
        if (applianceInfos != null && applianceInfos.length > 0) {
            int i = 0;
            while (true) {
                ApplianceInfo[] applianceInfosNow = this.appliances;
                if (i >= applianceInfosNow.length) {
                    break;
                }
                ApplianceInfo applianceInfo = applianceInfosNow[i];
                if (applianceInfo != null) {
                    // Field 24 elements, two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(24, applianceInfo);
                }
                i++;
            }
        }
        DeviceRS485TransferInfo[] deviceRS485TransferInfos = this.rs485Transfer;
        if (deviceRS485TransferInfos != null && deviceRS485TransferInfos.length > 0) {
            int i = 0;
            while (true) {
                DeviceRS485TransferInfo[] deviceRS485TransferInfosNow = this.rs485Transfer;
                if (i >= deviceRS485TransferInfosNow.length) {
                    break;
                }
                DeviceRS485TransferInfo deviceRS485TransferInfo = deviceRS485TransferInfosNow[i];
                if (deviceRS485TransferInfo != null) {
                    // Field 25 elements, two-byte tag.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(25, deviceRS485TransferInfo);
                }
                i++;
            }
        }
        DeviceSOSInfo[] deviceSOSInfos = this.soses;
        // The last list returns directly: an absent or empty array ends the sum here, and
        // otherwise the loop below returns once it passes the final element.
        if (deviceSOSInfos == null || deviceSOSInfos.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            DeviceSOSInfo[] deviceSOSInfosNow = this.soses;
            if (i >= deviceSOSInfosNow.length) {
                // This return is the method's normal exit when the last list has elements.
                return computeSerializedSize;
            }
            DeviceSOSInfo deviceSOSInfo = deviceSOSInfosNow[i];
            if (deviceSOSInfo != null) {
                // An element of size 200 adds 2 + 2 + 200 = 204, because both the field-26 tag and
                // the length 200 need two varint bytes.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(26, deviceSOSInfo);
            }
            i++;
        }
    }

    /**
     * Reads tags until the input ends or an end-group tag appears, merging into this object:
     * scalars are overwritten and their bits set, while list entries are appended after whatever
     * the arrays already held. To replace rather than append, call clear() first or use parseFrom.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public GetDevicesResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which is the normal way out of this loop.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; if the tag appears twice, the later value wins.
            if (readTag == 8) {
                this.errorCode_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 1;
            } else if (readTag == 16) {
                // Tag 16 is field 2 as a varint; setting the bit here makes a parsed 0 count as
                // present.
                this.getMask_ = codedInputByteBufferNano.readInt32();
                this.bitField0_ |= 2;
            } else if (readTag == 26) {
                // Counts how many tag-26 entries follow back to back, including the one whose tag
                // was just read, and rewinds so they can be read for real; the count is therefore
                // at least 1.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                RoomInfo[] roomInfos = this.rooms;
                // A null array is treated as empty, so merging still works if a caller set rooms
                // to null.
                int length = roomInfos == null ? 0 : roomInfos.length;
                // Example: 2 existing rooms and 3 consecutive incoming entries give a new array of
                // 5; slots 0 and 1 are copied and slots 2 to 4 are filled below.
                RoomInfo[] mergedRoomInfos = new RoomInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(roomInfos, 0, mergedRoomInfos, 0, length);
                }
                // Fills every slot but the last, reading the next tag after each element to step
                // past the repeated tag 26 that was already counted; in the example this runs for
                // slots 2 and 3.
                while (length < mergedRoomInfos.length - 1) {
                    mergedRoomInfos[length] = new RoomInfo();
                    codedInputByteBufferNano.readMessage(mergedRoomInfos[length]);
                    // The tag value is discarded because the count guarantees it is another 26.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last entry is read without consuming a following tag, so the readTag at the
                // top of the outer loop sees whatever field comes next.
                mergedRoomInfos[length] = new RoomInfo();
                codedInputByteBufferNano.readMessage(mergedRoomInfos[length]);
                // The field is replaced only after every element has parsed; if readMessage throws
                // partway, rooms keeps its earlier array, though scalars merged before this point
                // stay changed.
                this.rooms = mergedRoomInfos;
            } else if (readTag == 34) {
                // Tag 34 is field 4 (4 × 8 + 2). Entries split into separate runs by other fields
                // are appended run by run, so runs of 2 and then 1 device end as one array of 3 in
                // reading order.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                DeviceInfo[] deviceInfos = this.devices;
                int length = deviceInfos == null ? 0 : deviceInfos.length;
                DeviceInfo[] mergedDeviceInfos = new DeviceInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceInfos, 0, mergedDeviceInfos, 0, length);
                }
                // Reads each element through readMessage, which takes a length prefix and merges
                // exactly that many bytes into the new instance.
                while (length < mergedDeviceInfos.length - 1) {
                    mergedDeviceInfos[length] = new DeviceInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceInfos[length] = new DeviceInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceInfos[length]);
                // Devices already present before this call stay in front of the newly parsed ones.
                this.devices = mergedDeviceInfos;
            } else if (readTag == 42) {
                // Tag 42 is field 5, merged the same way into lights.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                DeviceLightInfo[] deviceLightInfos = this.lights;
                int length = deviceLightInfos == null ? 0 : deviceLightInfos.length;
                DeviceLightInfo[] mergedDeviceLightInfos = new DeviceLightInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceLightInfos, 0, mergedDeviceLightInfos, 0, length);
                }
                while (length < mergedDeviceLightInfos.length - 1) {
                    mergedDeviceLightInfos[length] = new DeviceLightInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceLightInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceLightInfos[length] = new DeviceLightInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceLightInfos[length]);
                this.lights = mergedDeviceLightInfos;
            } else if (readTag == 50) {
                // Tag 50 is field 6, merged into dimmers.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                DeviceDimmerInfo[] deviceDimmerInfos = this.dimmers;
                int length = deviceDimmerInfos == null ? 0 : deviceDimmerInfos.length;
                DeviceDimmerInfo[] mergedDeviceDimmerInfos = new DeviceDimmerInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceDimmerInfos, 0, mergedDeviceDimmerInfos, 0, length);
                }
                while (length < mergedDeviceDimmerInfos.length - 1) {
                    mergedDeviceDimmerInfos[length] = new DeviceDimmerInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceDimmerInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceDimmerInfos[length] = new DeviceDimmerInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceDimmerInfos[length]);
                this.dimmers = mergedDeviceDimmerInfos;
            } else if (readTag == 58) {
                // Tag 58 is field 7, merged into smartSwitchs.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);
                DeviceSwitchInfo[] deviceSwitchInfos = this.smartSwitchs;
                int length = deviceSwitchInfos == null ? 0 : deviceSwitchInfos.length;
                DeviceSwitchInfo[] mergedDeviceSwitchInfos = new DeviceSwitchInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceSwitchInfos, 0, mergedDeviceSwitchInfos, 0, length);
                }
                while (length < mergedDeviceSwitchInfos.length - 1) {
                    mergedDeviceSwitchInfos[length] = new DeviceSwitchInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceSwitchInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceSwitchInfos[length] = new DeviceSwitchInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceSwitchInfos[length]);
                this.smartSwitchs = mergedDeviceSwitchInfos;
            } else if (readTag == 66) {
                // Tag 66 is field 8, merged into curtains.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 66);
                DeviceCurtainInfo[] deviceCurtainInfos = this.curtains;
                int length = deviceCurtainInfos == null ? 0 : deviceCurtainInfos.length;
                DeviceCurtainInfo[] mergedDeviceCurtainInfos = new DeviceCurtainInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceCurtainInfos, 0, mergedDeviceCurtainInfos, 0, length);
                }
                while (length < mergedDeviceCurtainInfos.length - 1) {
                    mergedDeviceCurtainInfos[length] = new DeviceCurtainInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceCurtainInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceCurtainInfos[length] = new DeviceCurtainInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceCurtainInfos[length]);
                this.curtains = mergedDeviceCurtainInfos;
            } else if (readTag == 74) {
                // Tag 74 is field 9, merged into scenePanels.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 74);
                DeviceScenePanelInfo[] deviceScenePanelInfos = this.scenePanels;
                int length = deviceScenePanelInfos == null ? 0 : deviceScenePanelInfos.length;
                DeviceScenePanelInfo[] mergedDeviceScenePanelInfos = new DeviceScenePanelInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceScenePanelInfos, 0, mergedDeviceScenePanelInfos, 0, length);
                }
                while (length < mergedDeviceScenePanelInfos.length - 1) {
                    mergedDeviceScenePanelInfos[length] = new DeviceScenePanelInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceScenePanelInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceScenePanelInfos[length] = new DeviceScenePanelInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceScenePanelInfos[length]);
                this.scenePanels = mergedDeviceScenePanelInfos;
            } else if (readTag == 82) {
                // Tag 82 is field 10, merged into gases.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 82);
                DeviceGasInfo[] deviceGasInfos = this.gases;
                int length = deviceGasInfos == null ? 0 : deviceGasInfos.length;
                DeviceGasInfo[] mergedDeviceGasInfos = new DeviceGasInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceGasInfos, 0, mergedDeviceGasInfos, 0, length);
                }
                while (length < mergedDeviceGasInfos.length - 1) {
                    mergedDeviceGasInfos[length] = new DeviceGasInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceGasInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceGasInfos[length] = new DeviceGasInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceGasInfos[length]);
                this.gases = mergedDeviceGasInfos;
            } else if (readTag == 90) {
                // Tag 90 is field 11, merged into irRemotes.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                DeviceIRRemoteInfo[] deviceIRRemoteInfos = this.irRemotes;
                int length = deviceIRRemoteInfos == null ? 0 : deviceIRRemoteInfos.length;
                DeviceIRRemoteInfo[] mergedDeviceIRRemoteInfos = new DeviceIRRemoteInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceIRRemoteInfos, 0, mergedDeviceIRRemoteInfos, 0, length);
                }
                while (length < mergedDeviceIRRemoteInfos.length - 1) {
                    mergedDeviceIRRemoteInfos[length] = new DeviceIRRemoteInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceIRRemoteInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceIRRemoteInfos[length] = new DeviceIRRemoteInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceIRRemoteInfos[length]);
                this.irRemotes = mergedDeviceIRRemoteInfos;
            } else if (readTag == 98) {
                // Tag 98 is field 12, merged into pirs.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 98);
                DevicePIRInfo[] devicePIRInfos = this.pirs;
                int length = devicePIRInfos == null ? 0 : devicePIRInfos.length;
                DevicePIRInfo[] mergedDevicePIRInfos = new DevicePIRInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(devicePIRInfos, 0, mergedDevicePIRInfos, 0, length);
                }
                while (length < mergedDevicePIRInfos.length - 1) {
                    mergedDevicePIRInfos[length] = new DevicePIRInfo();
                    codedInputByteBufferNano.readMessage(mergedDevicePIRInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDevicePIRInfos[length] = new DevicePIRInfo();
                codedInputByteBufferNano.readMessage(mergedDevicePIRInfos[length]);
                this.pirs = mergedDevicePIRInfos;
            } else if (readTag == 106) {
                // Tag 106 is field 13, merged into smokes.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 106);
                DeviceSmokeInfo[] deviceSmokeInfos = this.smokes;
                int length = deviceSmokeInfos == null ? 0 : deviceSmokeInfos.length;
                DeviceSmokeInfo[] mergedDeviceSmokeInfos = new DeviceSmokeInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceSmokeInfos, 0, mergedDeviceSmokeInfos, 0, length);
                }
                while (length < mergedDeviceSmokeInfos.length - 1) {
                    mergedDeviceSmokeInfos[length] = new DeviceSmokeInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceSmokeInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceSmokeInfos[length] = new DeviceSmokeInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceSmokeInfos[length]);
                this.smokes = mergedDeviceSmokeInfos;
            } else if (readTag == 114) {
                // Tag 114 is field 14, merged into floods.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 114);
                DeviceFloodInfo[] deviceFloodInfos = this.floods;
                int length = deviceFloodInfos == null ? 0 : deviceFloodInfos.length;
                DeviceFloodInfo[] mergedDeviceFloodInfos = new DeviceFloodInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceFloodInfos, 0, mergedDeviceFloodInfos, 0, length);
                }
                while (length < mergedDeviceFloodInfos.length - 1) {
                    mergedDeviceFloodInfos[length] = new DeviceFloodInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceFloodInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceFloodInfos[length] = new DeviceFloodInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceFloodInfos[length]);
                this.floods = mergedDeviceFloodInfos;
            } else if (readTag == 122) {
                // Tag 122 is field 15, merged into doorWindows.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 122);
                DeviceDoorWindowInfo[] deviceDoorWindowInfos = this.doorWindows;
                int length = deviceDoorWindowInfos == null ? 0 : deviceDoorWindowInfos.length;
                DeviceDoorWindowInfo[] mergedDeviceDoorWindowInfos = new DeviceDoorWindowInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceDoorWindowInfos, 0, mergedDeviceDoorWindowInfos, 0, length);
                }
                while (length < mergedDeviceDoorWindowInfos.length - 1) {
                    mergedDeviceDoorWindowInfos[length] = new DeviceDoorWindowInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceDoorWindowInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceDoorWindowInfos[length] = new DeviceDoorWindowInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceDoorWindowInfos[length]);
                this.doorWindows = mergedDeviceDoorWindowInfos;
            } else if (readTag == 130) {
                // Tag 130 is field 16; readTag returns the decoded value 130 even though it
                // arrived as two bytes.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 130);
                DeviceEnvDetectorInfo[] deviceEnvDetectorInfos = this.envDetectors;
                int length = deviceEnvDetectorInfos == null ? 0 : deviceEnvDetectorInfos.length;
                DeviceEnvDetectorInfo[] mergedDeviceEnvDetectorInfos = new DeviceEnvDetectorInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceEnvDetectorInfos, 0, mergedDeviceEnvDetectorInfos, 0, length);
                }
                while (length < mergedDeviceEnvDetectorInfos.length - 1) {
                    mergedDeviceEnvDetectorInfos[length] = new DeviceEnvDetectorInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceEnvDetectorInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceEnvDetectorInfos[length] = new DeviceEnvDetectorInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceEnvDetectorInfos[length]);
                this.envDetectors = mergedDeviceEnvDetectorInfos;
            } else if (readTag == 138) {
                // Tag 138 is field 17, merged into waterLeakageDetectors.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 138);
                DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfos = this.waterLeakageDetectors;
                int length = deviceWaterLeakageDetectorInfos == null ? 0 : deviceWaterLeakageDetectorInfos.length;
                DeviceWaterLeakageDetectorInfo[] mergedDeviceWaterLeakageDetectorInfos = new DeviceWaterLeakageDetectorInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceWaterLeakageDetectorInfos, 0, mergedDeviceWaterLeakageDetectorInfos, 0, length);
                }
                while (length < mergedDeviceWaterLeakageDetectorInfos.length - 1) {
                    mergedDeviceWaterLeakageDetectorInfos[length] = new DeviceWaterLeakageDetectorInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceWaterLeakageDetectorInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceWaterLeakageDetectorInfos[length] = new DeviceWaterLeakageDetectorInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceWaterLeakageDetectorInfos[length]);
                this.waterLeakageDetectors = mergedDeviceWaterLeakageDetectorInfos;
            } else if (readTag == 162) {
                // Tag 162 is field 20; tags for fields 18 and 19 have no branch here and reach
                // parseUnknownField below.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 162);
                SceneInfo[] sceneInfos = this.scenes;
                int length = sceneInfos == null ? 0 : sceneInfos.length;
                SceneInfo[] mergedSceneInfos = new SceneInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(sceneInfos, 0, mergedSceneInfos, 0, length);
                }
                while (length < mergedSceneInfos.length - 1) {
                    mergedSceneInfos[length] = new SceneInfo();
                    codedInputByteBufferNano.readMessage(mergedSceneInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedSceneInfos[length] = new SceneInfo();
                codedInputByteBufferNano.readMessage(mergedSceneInfos[length]);
                this.scenes = mergedSceneInfos;
            } else if (readTag == 170) {
                // Tag 170 is field 21, merged into ezDevices.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 170);
                EzDeviceInfo[] ezDeviceInfos = this.ezDevices;
                int length = ezDeviceInfos == null ? 0 : ezDeviceInfos.length;
                EzDeviceInfo[] mergedEzDeviceInfos = new EzDeviceInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(ezDeviceInfos, 0, mergedEzDeviceInfos, 0, length);
                }
                while (length < mergedEzDeviceInfos.length - 1) {
                    mergedEzDeviceInfos[length] = new EzDeviceInfo();
                    codedInputByteBufferNano.readMessage(mergedEzDeviceInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedEzDeviceInfos[length] = new EzDeviceInfo();
                codedInputByteBufferNano.readMessage(mergedEzDeviceInfos[length]);
                this.ezDevices = mergedEzDeviceInfos;
            } else if (readTag == 178) {
                // Tag 178 is field 22, merged into gasArms.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 178);
                DeviceGasArmInfo[] deviceGasArmInfos = this.gasArms;
                int length = deviceGasArmInfos == null ? 0 : deviceGasArmInfos.length;
                DeviceGasArmInfo[] mergedDeviceGasArmInfos = new DeviceGasArmInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceGasArmInfos, 0, mergedDeviceGasArmInfos, 0, length);
                }
                while (length < mergedDeviceGasArmInfos.length - 1) {
                    mergedDeviceGasArmInfos[length] = new DeviceGasArmInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceGasArmInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceGasArmInfos[length] = new DeviceGasArmInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceGasArmInfos[length]);
                this.gasArms = mergedDeviceGasArmInfos;
            } else if (readTag == 186) {
                // Tag 186 is field 23, merged into clothesHangers.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 186);
                DeviceClothesHangerInfo[] deviceClothesHangerInfos = this.clothesHangers;
                int length = deviceClothesHangerInfos == null ? 0 : deviceClothesHangerInfos.length;
                DeviceClothesHangerInfo[] mergedDeviceClothesHangerInfos = new DeviceClothesHangerInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceClothesHangerInfos, 0, mergedDeviceClothesHangerInfos, 0, length);
                }
                while (length < mergedDeviceClothesHangerInfos.length - 1) {
                    mergedDeviceClothesHangerInfos[length] = new DeviceClothesHangerInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceClothesHangerInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceClothesHangerInfos[length] = new DeviceClothesHangerInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceClothesHangerInfos[length]);
                this.clothesHangers = mergedDeviceClothesHangerInfos;
            } else if (readTag == 194) {
                // Tag 194 is field 24, merged into appliances.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 194);
                ApplianceInfo[] applianceInfos = this.appliances;
                int length = applianceInfos == null ? 0 : applianceInfos.length;
                ApplianceInfo[] mergedApplianceInfos = new ApplianceInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(applianceInfos, 0, mergedApplianceInfos, 0, length);
                }
                while (length < mergedApplianceInfos.length - 1) {
                    mergedApplianceInfos[length] = new ApplianceInfo();
                    codedInputByteBufferNano.readMessage(mergedApplianceInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedApplianceInfos[length] = new ApplianceInfo();
                codedInputByteBufferNano.readMessage(mergedApplianceInfos[length]);
                this.appliances = mergedApplianceInfos;
            } else if (readTag == 202) {
                // Tag 202 is field 25, merged into rs485Transfer.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 202);
                DeviceRS485TransferInfo[] deviceRS485TransferInfos = this.rs485Transfer;
                int length = deviceRS485TransferInfos == null ? 0 : deviceRS485TransferInfos.length;
                DeviceRS485TransferInfo[] mergedDeviceRS485TransferInfos = new DeviceRS485TransferInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceRS485TransferInfos, 0, mergedDeviceRS485TransferInfos, 0, length);
                }
                while (length < mergedDeviceRS485TransferInfos.length - 1) {
                    mergedDeviceRS485TransferInfos[length] = new DeviceRS485TransferInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceRS485TransferInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceRS485TransferInfos[length] = new DeviceRS485TransferInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceRS485TransferInfos[length]);
                this.rs485Transfer = mergedDeviceRS485TransferInfos;
            } else if (readTag == 210) {
                // Tag 210 is field 26, the last field this method recognises, merged into soses.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 210);
                DeviceSOSInfo[] deviceSOSInfos = this.soses;
                int length = deviceSOSInfos == null ? 0 : deviceSOSInfos.length;
                DeviceSOSInfo[] mergedDeviceSOSInfos = new DeviceSOSInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(deviceSOSInfos, 0, mergedDeviceSOSInfos, 0, length);
                }
                while (length < mergedDeviceSOSInfos.length - 1) {
                    mergedDeviceSOSInfos[length] = new DeviceSOSInfo();
                    codedInputByteBufferNano.readMessage(mergedDeviceSOSInfos[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                mergedDeviceSOSInfos[length] = new DeviceSOSInfo();
                codedInputByteBufferNano.readMessage(mergedDeviceSOSInfos[length]);
                this.soses = mergedDeviceSOSInfos;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Decodes a whole byte array into a new instance, so fields absent from the data keep the
     * defaults set by the constructor's clear(); malformed data is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static GetDevicesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDevicesResponse(), data);
    }

    /**
     * Reads from the stream's current position into a new instance until the input ends or an
     * end-group tag is met; because the instance is fresh, nothing is appended to earlier data as
     * mergeFrom on an existing object would do.
     */
    public static GetDevicesResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetDevicesResponse().mergeFrom(codedInputByteBufferNano);
    }
}
