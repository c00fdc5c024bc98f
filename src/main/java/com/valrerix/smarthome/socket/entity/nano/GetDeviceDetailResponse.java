/*
 * Models a protobuf-nano message holding an error code, one DeviceInfo and seventeen repeated
 * lists of per-kind device details, and converts it to and from the wire format. The constructor
 * runs clear, so every list starts as a shared zero-length array and device starts null. writeTo
 * and computeSerializedSize visit the fields in the same order under the same skip rules, so the
 * size the second reports matches the bytes the first emits. mergeFrom reads tags until end of
 * input and appends repeated entries to the lists already present. Both parseFrom methods run it
 * on a fresh instance.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Callers read and assign the list fields and device directly. Only the error code sits behind
 * accessors, because its presence is tracked apart from its value so that an explicit zero can
 * still be written.
 */
public final class GetDeviceDetailResponse extends MessageNano {
    /**
     * Zero-length array cached for emptyArray. It is volatile so that a thread seeing a non-null
     * reference also sees the fully built array that was published inside the lock.
     */
    private static volatile GetDeviceDetailResponse[] _emptyArray;
    /**
     * Presence bits. Only bit 0 (mask 1) is used; it marks that errorCode_ was set or parsed,
     * which is how writeTo tells an explicit 0 from an unset field.
     */
    private int bitField0_;
    /**
     * Each repeated field below holds one element per wire entry. writeTo and
     * computeSerializedSize skip null slots, and mergeFrom grows an array by copying it into a
     * larger one, so changing a list's length means assigning a new array.
     */
    public DeviceClothesHangerInfo[] clothesHangers;
    public DeviceCurtainInfo[] curtains;
    /**
     * Field 2; null means absent, and then nothing is written. mergeFrom reuses an existing
     * instance, so a second field-2 entry in the input merges into the first rather than replacing
     * it.
     */
    public DeviceInfo device;
    public DeviceDimmerInfo[] dimmers;
    public DeviceDoorWindowInfo[] doorWindows;
    public DeviceEnvDetectorInfo[] envDetectors;
    /**
     * Field 1 value, read together with bit 0 of bitField0_. getErrorCode returns 0 both when the
     * field is unset and when it was set to 0, so use hasErrorCode to tell the two apart.
     */
    private int errorCode_;
    public DeviceFloodInfo[] floods;
    public DeviceGasArmInfo[] gasArms;
    public DeviceGasInfo[] gases;
    public DeviceIRRemoteInfo[] irRemotes;
    public DeviceLightInfo[] lights;
    public DevicePIRInfo[] pirs;
    public DeviceRS485TransferInfo[] rs485Transfers;
    public DeviceScenePanelInfo[] scenePanels;
    public DeviceSwitchInfo[] smartSwitchs;
    public DeviceSmokeInfo[] smokes;
    public DeviceSOSInfo[] soses;
    public DeviceWaterLeakageDetectorInfo[] waterLeakageDetectors;

    /**
     * Returns one shared zero-length array of this type, built on first use with double-checked
     * locking on the library's lazy-init lock. Being empty, it can be handed to many callers
     * without any of them seeing changes made by another.
     */
    public static GetDeviceDetailResponse[] emptyArray() {
        // Fast path: once the array exists, callers return it without taking the lock.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Second check inside the lock. Another thread may have built the array between
                // the unlocked test and acquiring the lock, and this check keeps the array to a
                // single instance.
                if (_emptyArray == null) {
                    _emptyArray = new GetDeviceDetailResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    /**
     * Stores the value, sets presence bit 0 and returns this for chaining. After setErrorCode(0),
     * hasErrorCode is true and writeTo emits field 1 with value 0, which takes two bytes: tag 8,
     * then 0.
     */
    public GetDeviceDetailResponse setErrorCode(int errorCode) {
        this.errorCode_ = errorCode;
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * True only after setErrorCode, or after mergeFrom has read a field-1 entry. It becomes false
     * again after clearErrorCode or clear.
     */
    public boolean hasErrorCode() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Resets the value to 0 and drops its presence bit, so writeTo omits field 1 entirely instead
     * of sending a zero.
     */
    public GetDeviceDetailResponse clearErrorCode() {
        this.errorCode_ = 0;
        // -2 is all ones except bit 0. The AND drops the error-code presence bit and leaves every
        // other bit of bitField0_ as it was.
        this.bitField0_ &= -2;
        return this;
    }

    /**
     * Runs clear, so a new instance has non-null list fields until a caller assigns null. writeTo,
     * computeSerializedSize and mergeFrom each test for null lists anyway.
     */
    public GetDeviceDetailResponse() {
        clear();
    }

    /**
     * Restores every field to its default and returns this, so an instance can be reused for a new
     * parse. Without this, mergeFrom would append the new entries to the lists left over from the
     * previous message.
     */
    public GetDeviceDetailResponse clear() {
        // Clearing the whole bit field drops errorCode presence along with the value reset on the
        // next line.
        this.bitField0_ = 0;
        this.errorCode_ = 0;
        // device goes back to null rather than to an empty DeviceInfo, so after clear no field-2
        // entry is written at all.
        this.device = null;
        // Each list gets its element type's shared empty array instead of a new one. A zero-length
        // array has no slots to modify, and mergeFrom copies out of the old array into a new one,
        // so sharing it between instances has no effect on their contents.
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
        this.gasArms = DeviceGasArmInfo.emptyArray();
        this.clothesHangers = DeviceClothesHangerInfo.emptyArray();
        this.rs485Transfers = DeviceRS485TransferInfo.emptyArray();
        this.soses = DeviceSOSInfo.emptyArray();
        // -1 marks the cached serialized size as not computed. The base class then calls
        // computeSerializedSize again instead of reusing a size from before the reset.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Writes fields in ascending field number: 1, 2, then 5 through 21. Each guard here has a twin
     * in computeSerializedSize. A field that is written without being counted, or counted without
     * being written, makes the reported size disagree with the bytes produced.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Field 1 is written only when its presence bit is set. An unset error code costs no
        // bytes, while an explicit 0 is still sent.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.errorCode_);
        }
        // Reading the field into a local once means the null test and the write see the same
        // reference.
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            codedOutputByteBufferNano.writeMessage(2, deviceInfo);
        }
        DeviceLightInfo[] deviceLightInfoArr = this.lights;
        // Index for the last list loop (soses, field 21). It stays 0 until then, because every
        // earlier loop uses its own counter.
        int i = 0;
        // A null or empty list writes nothing. Each non-null element becomes one field-5 entry
        // with its own tag and length prefix, so three lights produce three separate entries
        // rather than one packed block.
        if (deviceLightInfoArr != null && deviceLightInfoArr.length > 0) {
            int i2 = 0;
            while (true) {
                DeviceLightInfo[] deviceLightInfoArr2 = this.lights;
                if (i2 >= deviceLightInfoArr2.length) {
                    break;
                }
                DeviceLightInfo deviceLightInfo = deviceLightInfoArr2[i2];
                // Null slots are skipped silently. A list of length 4 holding one null produces
                // three entries, and a reader gets back a 3-element array.
                if (deviceLightInfo != null) {
                    codedOutputByteBufferNano.writeMessage(5, deviceLightInfo);
                }
                i2++;
            }
        }
        // Same pattern as the lights loop, for field 6. Every list below differs only in the array
        // it reads and the field number passed to writeMessage.
        DeviceDimmerInfo[] deviceDimmerInfoArr = this.dimmers;
        if (deviceDimmerInfoArr != null && deviceDimmerInfoArr.length > 0) {
            int i3 = 0;
            while (true) {
                DeviceDimmerInfo[] deviceDimmerInfoArr2 = this.dimmers;
                if (i3 >= deviceDimmerInfoArr2.length) {
                    break;
                }
                DeviceDimmerInfo deviceDimmerInfo = deviceDimmerInfoArr2[i3];
                if (deviceDimmerInfo != null) {
                    codedOutputByteBufferNano.writeMessage(6, deviceDimmerInfo);
                }
                i3++;
            }
        }
        DeviceSwitchInfo[] deviceSwitchInfoArr = this.smartSwitchs;
        if (deviceSwitchInfoArr != null && deviceSwitchInfoArr.length > 0) {
            int i4 = 0;
            while (true) {
                DeviceSwitchInfo[] deviceSwitchInfoArr2 = this.smartSwitchs;
                if (i4 >= deviceSwitchInfoArr2.length) {
                    break;
                }
                DeviceSwitchInfo deviceSwitchInfo = deviceSwitchInfoArr2[i4];
                if (deviceSwitchInfo != null) {
                    codedOutputByteBufferNano.writeMessage(7, deviceSwitchInfo);
                }
                i4++;
            }
        }
        DeviceCurtainInfo[] deviceCurtainInfoArr = this.curtains;
        if (deviceCurtainInfoArr != null && deviceCurtainInfoArr.length > 0) {
            int i5 = 0;
            while (true) {
                DeviceCurtainInfo[] deviceCurtainInfoArr2 = this.curtains;
                if (i5 >= deviceCurtainInfoArr2.length) {
                    break;
                }
                DeviceCurtainInfo deviceCurtainInfo = deviceCurtainInfoArr2[i5];
                if (deviceCurtainInfo != null) {
                    codedOutputByteBufferNano.writeMessage(8, deviceCurtainInfo);
                }
                i5++;
            }
        }
        DeviceScenePanelInfo[] deviceScenePanelInfoArr = this.scenePanels;
        if (deviceScenePanelInfoArr != null && deviceScenePanelInfoArr.length > 0) {
            int i6 = 0;
            while (true) {
                DeviceScenePanelInfo[] deviceScenePanelInfoArr2 = this.scenePanels;
                if (i6 >= deviceScenePanelInfoArr2.length) {
                    break;
                }
                DeviceScenePanelInfo deviceScenePanelInfo = deviceScenePanelInfoArr2[i6];
                if (deviceScenePanelInfo != null) {
                    codedOutputByteBufferNano.writeMessage(9, deviceScenePanelInfo);
                }
                i6++;
            }
        }
        // Field 10 entries. The tag byte is 82 (10 << 3 | 2), the length-delimited wire type that
        // every nested-message field here uses.
        DeviceGasInfo[] deviceGasInfoArr = this.gases;
        if (deviceGasInfoArr != null && deviceGasInfoArr.length > 0) {
            int i7 = 0;
            while (true) {
                DeviceGasInfo[] deviceGasInfoArr2 = this.gases;
                if (i7 >= deviceGasInfoArr2.length) {
                    break;
                }
                DeviceGasInfo deviceGasInfo = deviceGasInfoArr2[i7];
                if (deviceGasInfo != null) {
                    codedOutputByteBufferNano.writeMessage(10, deviceGasInfo);
                }
                i7++;
            }
        }
        DeviceIRRemoteInfo[] deviceIRRemoteInfoArr = this.irRemotes;
        if (deviceIRRemoteInfoArr != null && deviceIRRemoteInfoArr.length > 0) {
            int i8 = 0;
            while (true) {
                DeviceIRRemoteInfo[] deviceIRRemoteInfoArr2 = this.irRemotes;
                if (i8 >= deviceIRRemoteInfoArr2.length) {
                    break;
                }
                DeviceIRRemoteInfo deviceIRRemoteInfo = deviceIRRemoteInfoArr2[i8];
                if (deviceIRRemoteInfo != null) {
                    codedOutputByteBufferNano.writeMessage(11, deviceIRRemoteInfo);
                }
                i8++;
            }
        }
        DevicePIRInfo[] devicePIRInfoArr = this.pirs;
        if (devicePIRInfoArr != null && devicePIRInfoArr.length > 0) {
            int i9 = 0;
            while (true) {
                DevicePIRInfo[] devicePIRInfoArr2 = this.pirs;
                if (i9 >= devicePIRInfoArr2.length) {
                    break;
                }
                DevicePIRInfo devicePIRInfo = devicePIRInfoArr2[i9];
                if (devicePIRInfo != null) {
                    codedOutputByteBufferNano.writeMessage(12, devicePIRInfo);
                }
                i9++;
            }
        }
        // Field 13 entries. writeMessage writes the tag, then the element's size as a varint, then
        // the element's own fields.
        DeviceSmokeInfo[] deviceSmokeInfoArr = this.smokes;
        if (deviceSmokeInfoArr != null && deviceSmokeInfoArr.length > 0) {
            int i10 = 0;
            while (true) {
                DeviceSmokeInfo[] deviceSmokeInfoArr2 = this.smokes;
                if (i10 >= deviceSmokeInfoArr2.length) {
                    break;
                }
                DeviceSmokeInfo deviceSmokeInfo = deviceSmokeInfoArr2[i10];
                if (deviceSmokeInfo != null) {
                    codedOutputByteBufferNano.writeMessage(13, deviceSmokeInfo);
                }
                i10++;
            }
        }
        DeviceFloodInfo[] deviceFloodInfoArr = this.floods;
        if (deviceFloodInfoArr != null && deviceFloodInfoArr.length > 0) {
            int i11 = 0;
            while (true) {
                DeviceFloodInfo[] deviceFloodInfoArr2 = this.floods;
                if (i11 >= deviceFloodInfoArr2.length) {
                    break;
                }
                DeviceFloodInfo deviceFloodInfo = deviceFloodInfoArr2[i11];
                if (deviceFloodInfo != null) {
                    codedOutputByteBufferNano.writeMessage(14, deviceFloodInfo);
                }
                i11++;
            }
        }
        DeviceDoorWindowInfo[] deviceDoorWindowInfoArr = this.doorWindows;
        if (deviceDoorWindowInfoArr != null && deviceDoorWindowInfoArr.length > 0) {
            int i12 = 0;
            while (true) {
                DeviceDoorWindowInfo[] deviceDoorWindowInfoArr2 = this.doorWindows;
                if (i12 >= deviceDoorWindowInfoArr2.length) {
                    break;
                }
                DeviceDoorWindowInfo deviceDoorWindowInfo = deviceDoorWindowInfoArr2[i12];
                if (deviceDoorWindowInfo != null) {
                    codedOutputByteBufferNano.writeMessage(15, deviceDoorWindowInfo);
                }
                i12++;
            }
        }
        // From field 16 on, the tag (16 << 3 | 2 = 130) is at least 128, so each entry's tag takes
        // two varint bytes instead of one.
        DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr = this.envDetectors;
        if (deviceEnvDetectorInfoArr != null && deviceEnvDetectorInfoArr.length > 0) {
            int i13 = 0;
            while (true) {
                DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr2 = this.envDetectors;
                if (i13 >= deviceEnvDetectorInfoArr2.length) {
                    break;
                }
                DeviceEnvDetectorInfo deviceEnvDetectorInfo = deviceEnvDetectorInfoArr2[i13];
                if (deviceEnvDetectorInfo != null) {
                    codedOutputByteBufferNano.writeMessage(16, deviceEnvDetectorInfo);
                }
                i13++;
            }
        }
        DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr = this.waterLeakageDetectors;
        if (deviceWaterLeakageDetectorInfoArr != null && deviceWaterLeakageDetectorInfoArr.length > 0) {
            int i14 = 0;
            while (true) {
                DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr2 = this.waterLeakageDetectors;
                if (i14 >= deviceWaterLeakageDetectorInfoArr2.length) {
                    break;
                }
                DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = deviceWaterLeakageDetectorInfoArr2[i14];
                if (deviceWaterLeakageDetectorInfo != null) {
                    codedOutputByteBufferNano.writeMessage(17, deviceWaterLeakageDetectorInfo);
                }
                i14++;
            }
        }
        DeviceGasArmInfo[] deviceGasArmInfoArr = this.gasArms;
        if (deviceGasArmInfoArr != null && deviceGasArmInfoArr.length > 0) {
            int i15 = 0;
            while (true) {
                DeviceGasArmInfo[] deviceGasArmInfoArr2 = this.gasArms;
                if (i15 >= deviceGasArmInfoArr2.length) {
                    break;
                }
                DeviceGasArmInfo deviceGasArmInfo = deviceGasArmInfoArr2[i15];
                if (deviceGasArmInfo != null) {
                    codedOutputByteBufferNano.writeMessage(18, deviceGasArmInfo);
                }
                i15++;
            }
        }
        DeviceClothesHangerInfo[] deviceClothesHangerInfoArr = this.clothesHangers;
        if (deviceClothesHangerInfoArr != null && deviceClothesHangerInfoArr.length > 0) {
            int i16 = 0;
            while (true) {
                DeviceClothesHangerInfo[] deviceClothesHangerInfoArr2 = this.clothesHangers;
                if (i16 >= deviceClothesHangerInfoArr2.length) {
                    break;
                }
                DeviceClothesHangerInfo deviceClothesHangerInfo = deviceClothesHangerInfoArr2[i16];
                if (deviceClothesHangerInfo != null) {
                    codedOutputByteBufferNano.writeMessage(19, deviceClothesHangerInfo);
                }
                i16++;
            }
        }
        // Field 20 entries, the last list before soses, which reuses the method-level counter
        // instead of a fresh one.
        DeviceRS485TransferInfo[] deviceRS485TransferInfoArr = this.rs485Transfers;
        if (deviceRS485TransferInfoArr != null && deviceRS485TransferInfoArr.length > 0) {
            int i17 = 0;
            while (true) {
                DeviceRS485TransferInfo[] deviceRS485TransferInfoArr2 = this.rs485Transfers;
                if (i17 >= deviceRS485TransferInfoArr2.length) {
                    break;
                }
                DeviceRS485TransferInfo deviceRS485TransferInfo = deviceRS485TransferInfoArr2[i17];
                if (deviceRS485TransferInfo != null) {
                    codedOutputByteBufferNano.writeMessage(20, deviceRS485TransferInfo);
                }
                i17++;
            }
        }
        // The last list reuses i from the start of the method rather than declaring a new counter.
        // It is still 0 here, since nothing else has touched it.
        DeviceSOSInfo[] deviceSOSInfoArr = this.soses;
        if (deviceSOSInfoArr != null && deviceSOSInfoArr.length > 0) {
            while (true) {
                DeviceSOSInfo[] deviceSOSInfoArr2 = this.soses;
                if (i >= deviceSOSInfoArr2.length) {
                    break;
                }
                DeviceSOSInfo deviceSOSInfo = deviceSOSInfoArr2[i];
                if (deviceSOSInfo != null) {
                    codedOutputByteBufferNano.writeMessage(21, deviceSOSInfo);
                }
                i++;
            }
        }
        // The base class call comes after every field of this message, so whatever it writes
        // follows field 21.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Returns the exact byte count writeTo will produce. It starts from the base class's own count
     * and adds each field under the same conditions that writeTo uses.
     */
    @Override
    protected int computeSerializedSize() {
        // The base count comes first. For a message with nothing set and every list empty, the
        // total is just this value.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // computeInt32Size includes the one-byte tag. A non-negative value such as 5 adds 1 +
            // 1 = 2 bytes, while a negative value is sign-extended to a 10-byte varint, so -1 adds
            // 11.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode_);
        }
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            // computeMessageSize counts the tag, the varint length prefix and the nested message's
            // serialized size. A 20-byte DeviceInfo adds 1 + 1 + 20 = 22.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
        }
        DeviceLightInfo[] deviceLightInfoArr = this.lights;
        int i = 0;
        if (deviceLightInfoArr != null && deviceLightInfoArr.length > 0) {
            int i2 = 0;
            while (true) {
                DeviceLightInfo[] deviceLightInfoArr2 = this.lights;
                if (i2 >= deviceLightInfoArr2.length) {
                    break;
                }
                DeviceLightInfo deviceLightInfo = deviceLightInfoArr2[i2];
                if (deviceLightInfo != null) {
                    // One computeMessageSize per non-null element, mirroring writeTo's one entry
                    // per element. Nulls add nothing here, just as they write nothing there.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, deviceLightInfo);
                }
                i2++;
            }
        }
        DeviceDimmerInfo[] deviceDimmerInfoArr = this.dimmers;
        if (deviceDimmerInfoArr != null && deviceDimmerInfoArr.length > 0) {
            int i3 = 0;
            while (true) {
                DeviceDimmerInfo[] deviceDimmerInfoArr2 = this.dimmers;
                if (i3 >= deviceDimmerInfoArr2.length) {
                    break;
                }
                DeviceDimmerInfo deviceDimmerInfo = deviceDimmerInfoArr2[i3];
                if (deviceDimmerInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, deviceDimmerInfo);
                }
                i3++;
            }
        }
        DeviceSwitchInfo[] deviceSwitchInfoArr = this.smartSwitchs;
        if (deviceSwitchInfoArr != null && deviceSwitchInfoArr.length > 0) {
            int i4 = 0;
            while (true) {
                DeviceSwitchInfo[] deviceSwitchInfoArr2 = this.smartSwitchs;
                if (i4 >= deviceSwitchInfoArr2.length) {
                    break;
                }
                DeviceSwitchInfo deviceSwitchInfo = deviceSwitchInfoArr2[i4];
                if (deviceSwitchInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, deviceSwitchInfo);
                }
                i4++;
            }
        }
        DeviceCurtainInfo[] deviceCurtainInfoArr = this.curtains;
        if (deviceCurtainInfoArr != null && deviceCurtainInfoArr.length > 0) {
            int i5 = 0;
            while (true) {
                DeviceCurtainInfo[] deviceCurtainInfoArr2 = this.curtains;
                if (i5 >= deviceCurtainInfoArr2.length) {
                    break;
                }
                DeviceCurtainInfo deviceCurtainInfo = deviceCurtainInfoArr2[i5];
                if (deviceCurtainInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, deviceCurtainInfo);
                }
                i5++;
            }
        }
        DeviceScenePanelInfo[] deviceScenePanelInfoArr = this.scenePanels;
        if (deviceScenePanelInfoArr != null && deviceScenePanelInfoArr.length > 0) {
            int i6 = 0;
            while (true) {
                DeviceScenePanelInfo[] deviceScenePanelInfoArr2 = this.scenePanels;
                if (i6 >= deviceScenePanelInfoArr2.length) {
                    break;
                }
                DeviceScenePanelInfo deviceScenePanelInfo = deviceScenePanelInfoArr2[i6];
                if (deviceScenePanelInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, deviceScenePanelInfo);
                }
                i6++;
            }
        }
        DeviceGasInfo[] deviceGasInfoArr = this.gases;
        if (deviceGasInfoArr != null && deviceGasInfoArr.length > 0) {
            int i7 = 0;
            while (true) {
                DeviceGasInfo[] deviceGasInfoArr2 = this.gases;
                if (i7 >= deviceGasInfoArr2.length) {
                    break;
                }
                DeviceGasInfo deviceGasInfo = deviceGasInfoArr2[i7];
                if (deviceGasInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, deviceGasInfo);
                }
                i7++;
            }
        }
        DeviceIRRemoteInfo[] deviceIRRemoteInfoArr = this.irRemotes;
        if (deviceIRRemoteInfoArr != null && deviceIRRemoteInfoArr.length > 0) {
            int i8 = 0;
            while (true) {
                DeviceIRRemoteInfo[] deviceIRRemoteInfoArr2 = this.irRemotes;
                if (i8 >= deviceIRRemoteInfoArr2.length) {
                    break;
                }
                DeviceIRRemoteInfo deviceIRRemoteInfo = deviceIRRemoteInfoArr2[i8];
                if (deviceIRRemoteInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, deviceIRRemoteInfo);
                }
                i8++;
            }
        }
        DevicePIRInfo[] devicePIRInfoArr = this.pirs;
        if (devicePIRInfoArr != null && devicePIRInfoArr.length > 0) {
            int i9 = 0;
            while (true) {
                DevicePIRInfo[] devicePIRInfoArr2 = this.pirs;
                if (i9 >= devicePIRInfoArr2.length) {
                    break;
                }
                DevicePIRInfo devicePIRInfo = devicePIRInfoArr2[i9];
                if (devicePIRInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(12, devicePIRInfo);
                }
                i9++;
            }
        }
        DeviceSmokeInfo[] deviceSmokeInfoArr = this.smokes;
        if (deviceSmokeInfoArr != null && deviceSmokeInfoArr.length > 0) {
            int i10 = 0;
            while (true) {
                DeviceSmokeInfo[] deviceSmokeInfoArr2 = this.smokes;
                if (i10 >= deviceSmokeInfoArr2.length) {
                    break;
                }
                DeviceSmokeInfo deviceSmokeInfo = deviceSmokeInfoArr2[i10];
                if (deviceSmokeInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(13, deviceSmokeInfo);
                }
                i10++;
            }
        }
        DeviceFloodInfo[] deviceFloodInfoArr = this.floods;
        if (deviceFloodInfoArr != null && deviceFloodInfoArr.length > 0) {
            int i11 = 0;
            while (true) {
                DeviceFloodInfo[] deviceFloodInfoArr2 = this.floods;
                if (i11 >= deviceFloodInfoArr2.length) {
                    break;
                }
                DeviceFloodInfo deviceFloodInfo = deviceFloodInfoArr2[i11];
                if (deviceFloodInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(14, deviceFloodInfo);
                }
                i11++;
            }
        }
        DeviceDoorWindowInfo[] deviceDoorWindowInfoArr = this.doorWindows;
        if (deviceDoorWindowInfoArr != null && deviceDoorWindowInfoArr.length > 0) {
            int i12 = 0;
            while (true) {
                DeviceDoorWindowInfo[] deviceDoorWindowInfoArr2 = this.doorWindows;
                if (i12 >= deviceDoorWindowInfoArr2.length) {
                    break;
                }
                DeviceDoorWindowInfo deviceDoorWindowInfo = deviceDoorWindowInfoArr2[i12];
                if (deviceDoorWindowInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(15, deviceDoorWindowInfo);
                }
                i12++;
            }
        }
        // Tags from field 16 upward take two bytes, so a 10-byte env detector entry counts 2 + 1 +
        // 10 = 13.
        DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr = this.envDetectors;
        if (deviceEnvDetectorInfoArr != null && deviceEnvDetectorInfoArr.length > 0) {
            int i13 = 0;
            while (true) {
                DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr2 = this.envDetectors;
                if (i13 >= deviceEnvDetectorInfoArr2.length) {
                    break;
                }
                DeviceEnvDetectorInfo deviceEnvDetectorInfo = deviceEnvDetectorInfoArr2[i13];
                if (deviceEnvDetectorInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(16, deviceEnvDetectorInfo);
                }
                i13++;
            }
        }
        DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr = this.waterLeakageDetectors;
        if (deviceWaterLeakageDetectorInfoArr != null && deviceWaterLeakageDetectorInfoArr.length > 0) {
            int i14 = 0;
            while (true) {
                DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr2 = this.waterLeakageDetectors;
                if (i14 >= deviceWaterLeakageDetectorInfoArr2.length) {
                    break;
                }
                DeviceWaterLeakageDetectorInfo deviceWaterLeakageDetectorInfo = deviceWaterLeakageDetectorInfoArr2[i14];
                if (deviceWaterLeakageDetectorInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(17, deviceWaterLeakageDetectorInfo);
                }
                i14++;
            }
        }
        DeviceGasArmInfo[] deviceGasArmInfoArr = this.gasArms;
        if (deviceGasArmInfoArr != null && deviceGasArmInfoArr.length > 0) {
            int i15 = 0;
            while (true) {
                DeviceGasArmInfo[] deviceGasArmInfoArr2 = this.gasArms;
                if (i15 >= deviceGasArmInfoArr2.length) {
                    break;
                }
                DeviceGasArmInfo deviceGasArmInfo = deviceGasArmInfoArr2[i15];
                if (deviceGasArmInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(18, deviceGasArmInfo);
                }
                i15++;
            }
        }
        DeviceClothesHangerInfo[] deviceClothesHangerInfoArr = this.clothesHangers;
        if (deviceClothesHangerInfoArr != null && deviceClothesHangerInfoArr.length > 0) {
            int i16 = 0;
            while (true) {
                DeviceClothesHangerInfo[] deviceClothesHangerInfoArr2 = this.clothesHangers;
                if (i16 >= deviceClothesHangerInfoArr2.length) {
                    break;
                }
                DeviceClothesHangerInfo deviceClothesHangerInfo = deviceClothesHangerInfoArr2[i16];
                if (deviceClothesHangerInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(19, deviceClothesHangerInfo);
                }
                i16++;
            }
        }
        DeviceRS485TransferInfo[] deviceRS485TransferInfoArr = this.rs485Transfers;
        if (deviceRS485TransferInfoArr != null && deviceRS485TransferInfoArr.length > 0) {
            int i17 = 0;
            while (true) {
                DeviceRS485TransferInfo[] deviceRS485TransferInfoArr2 = this.rs485Transfers;
                if (i17 >= deviceRS485TransferInfoArr2.length) {
                    break;
                }
                DeviceRS485TransferInfo deviceRS485TransferInfo = deviceRS485TransferInfoArr2[i17];
                if (deviceRS485TransferInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(20, deviceRS485TransferInfo);
                }
                i17++;
            }
        }
        DeviceSOSInfo[] deviceSOSInfoArr = this.soses;
        // A null or empty soses list ends the method early with the total so far. This matches
        // writeTo, which skips the same loop.
        if (deviceSOSInfoArr == null || deviceSOSInfoArr.length <= 0) {
            return computeSerializedSize;
        }
        while (true) {
            DeviceSOSInfo[] deviceSOSInfoArr2 = this.soses;
            // The loop exits through this return once i passes the last index, so the sum includes
            // every list.
            if (i >= deviceSOSInfoArr2.length) {
                return computeSerializedSize;
            }
            DeviceSOSInfo deviceSOSInfo = deviceSOSInfoArr2[i];
            if (deviceSOSInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(21, deviceSOSInfo);
            }
            i++;
        }
    }

    /**
     * Reads tag and value pairs from the stream into this instance until it reaches end of input
     * or an end-group tag. Scalar field 1 is overwritten, device merges into an existing instance,
     * and each repeated field is extended, never reset. Call clear first when parsing into a
     * reused object.
     */
    @Override
    public GetDeviceDetailResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at end of input. Each case label is the full tag: the field number
            // shifted left three bits, ORed with the wire type.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // Tag 0 means the input is exhausted, so parsing ends normally and returns this
                // instance.
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint). The value is read as a 32-bit int,
                // and the presence bit is set so that a later writeTo emits it again.
                case 8:
                    this.errorCode_ = codedInputByteBufferNano.readInt32();
                    this.bitField0_ |= 1;
                    continue;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18:
                    // An existing device is kept and merged into, so fields from several field-2
                    // entries combine in one object.
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.device);
                    continue;
                // Tag 42 is field 5 (5 << 3 | 2). The whole run of consecutive field-5 entries is
                // read in one pass, so the array is reallocated once per run rather than once per
                // element.
                case 42:
                    // Counts how many consecutive field-5 entries start at the current position,
                    // the current one included, without consuming them. The loop below relies on
                    // that count to know how many further tags to read.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                    DeviceLightInfo[] deviceLightInfoArr = this.lights;
                    // Existing elements are kept, so parsing appends. A null list counts as length
                    // 0.
                    int length = deviceLightInfoArr == null ? 0 : deviceLightInfoArr.length;
                    // The new array is sized to the old length plus the run length. With 2
                    // existing lights and a run of 3 it has 5 slots, and indices 2 to 4 are filled
                    // below.
                    DeviceLightInfo[] deviceLightInfoArr2 = new DeviceLightInfo[length + repeatedFieldArrayLength];
                    if (length != 0) {
                        System.arraycopy(deviceLightInfoArr, 0, deviceLightInfoArr2, 0, length);
                    }
                    // Fills every new slot except the last, reading each message and then the tag
                    // that precedes the next entry in the run. In the example, slots 2 and 3 are
                    // read here and two tags are consumed.
                    while (length < deviceLightInfoArr2.length - 1) {
                        deviceLightInfoArr2[length] = new DeviceLightInfo();
                        codedInputByteBufferNano.readMessage(deviceLightInfoArr2[length]);
                        // The returned tag is ignored, because the count above already established
                        // that it repeats field 5.
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The last element is read without consuming a following tag, which leaves the
                    // outer loop's readTag to fetch whatever field comes next. Reading a tag here
                    // too would swallow that one.
                    deviceLightInfoArr2[length] = new DeviceLightInfo();
                    codedInputByteBufferNano.readMessage(deviceLightInfoArr2[length]);
                    // The array is assigned only after the whole run is parsed, so if readMessage
                    // throws midway the field still holds the previous array.
                    this.lights = deviceLightInfoArr2;
                    continue;
                // Tag 50, field 6: the same append-by-run procedure as field 5, with dimmer
                // elements. Each case through tag 170 differs only in element type, target field
                // and tag.
                case 50:
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    DeviceDimmerInfo[] deviceDimmerInfoArr = this.dimmers;
                    int length2 = deviceDimmerInfoArr == null ? 0 : deviceDimmerInfoArr.length;
                    DeviceDimmerInfo[] deviceDimmerInfoArr2 = new DeviceDimmerInfo[length2 + repeatedFieldArrayLength2];
                    if (length2 != 0) {
                        System.arraycopy(deviceDimmerInfoArr, 0, deviceDimmerInfoArr2, 0, length2);
                    }
                    while (length2 < deviceDimmerInfoArr2.length - 1) {
                        deviceDimmerInfoArr2[length2] = new DeviceDimmerInfo();
                        codedInputByteBufferNano.readMessage(deviceDimmerInfoArr2[length2]);
                        codedInputByteBufferNano.readTag();
                        length2++;
                    }
                    deviceDimmerInfoArr2[length2] = new DeviceDimmerInfo();
                    codedInputByteBufferNano.readMessage(deviceDimmerInfoArr2[length2]);
                    this.dimmers = deviceDimmerInfoArr2;
                    continue;
                case 58:
                    int repeatedFieldArrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);
                    DeviceSwitchInfo[] deviceSwitchInfoArr = this.smartSwitchs;
                    int length3 = deviceSwitchInfoArr == null ? 0 : deviceSwitchInfoArr.length;
                    DeviceSwitchInfo[] deviceSwitchInfoArr2 = new DeviceSwitchInfo[length3 + repeatedFieldArrayLength3];
                    if (length3 != 0) {
                        System.arraycopy(deviceSwitchInfoArr, 0, deviceSwitchInfoArr2, 0, length3);
                    }
                    while (length3 < deviceSwitchInfoArr2.length - 1) {
                        deviceSwitchInfoArr2[length3] = new DeviceSwitchInfo();
                        codedInputByteBufferNano.readMessage(deviceSwitchInfoArr2[length3]);
                        codedInputByteBufferNano.readTag();
                        length3++;
                    }
                    deviceSwitchInfoArr2[length3] = new DeviceSwitchInfo();
                    codedInputByteBufferNano.readMessage(deviceSwitchInfoArr2[length3]);
                    this.smartSwitchs = deviceSwitchInfoArr2;
                    continue;
                case 66:
                    int repeatedFieldArrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 66);
                    DeviceCurtainInfo[] deviceCurtainInfoArr = this.curtains;
                    int length4 = deviceCurtainInfoArr == null ? 0 : deviceCurtainInfoArr.length;
                    DeviceCurtainInfo[] deviceCurtainInfoArr2 = new DeviceCurtainInfo[length4 + repeatedFieldArrayLength4];
                    if (length4 != 0) {
                        System.arraycopy(deviceCurtainInfoArr, 0, deviceCurtainInfoArr2, 0, length4);
                    }
                    while (length4 < deviceCurtainInfoArr2.length - 1) {
                        deviceCurtainInfoArr2[length4] = new DeviceCurtainInfo();
                        codedInputByteBufferNano.readMessage(deviceCurtainInfoArr2[length4]);
                        codedInputByteBufferNano.readTag();
                        length4++;
                    }
                    deviceCurtainInfoArr2[length4] = new DeviceCurtainInfo();
                    codedInputByteBufferNano.readMessage(deviceCurtainInfoArr2[length4]);
                    this.curtains = deviceCurtainInfoArr2;
                    continue;
                case 74:
                    int repeatedFieldArrayLength5 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 74);
                    DeviceScenePanelInfo[] deviceScenePanelInfoArr = this.scenePanels;
                    int length5 = deviceScenePanelInfoArr == null ? 0 : deviceScenePanelInfoArr.length;
                    DeviceScenePanelInfo[] deviceScenePanelInfoArr2 = new DeviceScenePanelInfo[length5 + repeatedFieldArrayLength5];
                    if (length5 != 0) {
                        System.arraycopy(deviceScenePanelInfoArr, 0, deviceScenePanelInfoArr2, 0, length5);
                    }
                    while (length5 < deviceScenePanelInfoArr2.length - 1) {
                        deviceScenePanelInfoArr2[length5] = new DeviceScenePanelInfo();
                        codedInputByteBufferNano.readMessage(deviceScenePanelInfoArr2[length5]);
                        codedInputByteBufferNano.readTag();
                        length5++;
                    }
                    deviceScenePanelInfoArr2[length5] = new DeviceScenePanelInfo();
                    codedInputByteBufferNano.readMessage(deviceScenePanelInfoArr2[length5]);
                    this.scenePanels = deviceScenePanelInfoArr2;
                    continue;
                case 82:
                    int repeatedFieldArrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 82);
                    DeviceGasInfo[] deviceGasInfoArr = this.gases;
                    int length6 = deviceGasInfoArr == null ? 0 : deviceGasInfoArr.length;
                    DeviceGasInfo[] deviceGasInfoArr2 = new DeviceGasInfo[length6 + repeatedFieldArrayLength6];
                    if (length6 != 0) {
                        System.arraycopy(deviceGasInfoArr, 0, deviceGasInfoArr2, 0, length6);
                    }
                    while (length6 < deviceGasInfoArr2.length - 1) {
                        deviceGasInfoArr2[length6] = new DeviceGasInfo();
                        codedInputByteBufferNano.readMessage(deviceGasInfoArr2[length6]);
                        codedInputByteBufferNano.readTag();
                        length6++;
                    }
                    deviceGasInfoArr2[length6] = new DeviceGasInfo();
                    codedInputByteBufferNano.readMessage(deviceGasInfoArr2[length6]);
                    this.gases = deviceGasInfoArr2;
                    continue;
                case 90:
                    int repeatedFieldArrayLength7 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                    DeviceIRRemoteInfo[] deviceIRRemoteInfoArr = this.irRemotes;
                    int length7 = deviceIRRemoteInfoArr == null ? 0 : deviceIRRemoteInfoArr.length;
                    DeviceIRRemoteInfo[] deviceIRRemoteInfoArr2 = new DeviceIRRemoteInfo[length7 + repeatedFieldArrayLength7];
                    if (length7 != 0) {
                        System.arraycopy(deviceIRRemoteInfoArr, 0, deviceIRRemoteInfoArr2, 0, length7);
                    }
                    while (length7 < deviceIRRemoteInfoArr2.length - 1) {
                        deviceIRRemoteInfoArr2[length7] = new DeviceIRRemoteInfo();
                        codedInputByteBufferNano.readMessage(deviceIRRemoteInfoArr2[length7]);
                        codedInputByteBufferNano.readTag();
                        length7++;
                    }
                    deviceIRRemoteInfoArr2[length7] = new DeviceIRRemoteInfo();
                    codedInputByteBufferNano.readMessage(deviceIRRemoteInfoArr2[length7]);
                    this.irRemotes = deviceIRRemoteInfoArr2;
                    continue;
                case 98:
                    int repeatedFieldArrayLength8 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 98);
                    DevicePIRInfo[] devicePIRInfoArr = this.pirs;
                    int length8 = devicePIRInfoArr == null ? 0 : devicePIRInfoArr.length;
                    DevicePIRInfo[] devicePIRInfoArr2 = new DevicePIRInfo[length8 + repeatedFieldArrayLength8];
                    if (length8 != 0) {
                        System.arraycopy(devicePIRInfoArr, 0, devicePIRInfoArr2, 0, length8);
                    }
                    while (length8 < devicePIRInfoArr2.length - 1) {
                        devicePIRInfoArr2[length8] = new DevicePIRInfo();
                        codedInputByteBufferNano.readMessage(devicePIRInfoArr2[length8]);
                        codedInputByteBufferNano.readTag();
                        length8++;
                    }
                    devicePIRInfoArr2[length8] = new DevicePIRInfo();
                    codedInputByteBufferNano.readMessage(devicePIRInfoArr2[length8]);
                    this.pirs = devicePIRInfoArr2;
                    continue;
                case 106:
                    int repeatedFieldArrayLength9 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 106);
                    DeviceSmokeInfo[] deviceSmokeInfoArr = this.smokes;
                    int length9 = deviceSmokeInfoArr == null ? 0 : deviceSmokeInfoArr.length;
                    DeviceSmokeInfo[] deviceSmokeInfoArr2 = new DeviceSmokeInfo[length9 + repeatedFieldArrayLength9];
                    if (length9 != 0) {
                        System.arraycopy(deviceSmokeInfoArr, 0, deviceSmokeInfoArr2, 0, length9);
                    }
                    while (length9 < deviceSmokeInfoArr2.length - 1) {
                        deviceSmokeInfoArr2[length9] = new DeviceSmokeInfo();
                        codedInputByteBufferNano.readMessage(deviceSmokeInfoArr2[length9]);
                        codedInputByteBufferNano.readTag();
                        length9++;
                    }
                    deviceSmokeInfoArr2[length9] = new DeviceSmokeInfo();
                    codedInputByteBufferNano.readMessage(deviceSmokeInfoArr2[length9]);
                    this.smokes = deviceSmokeInfoArr2;
                    continue;
                case 114:
                    int repeatedFieldArrayLength10 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 114);
                    DeviceFloodInfo[] deviceFloodInfoArr = this.floods;
                    int length10 = deviceFloodInfoArr == null ? 0 : deviceFloodInfoArr.length;
                    DeviceFloodInfo[] deviceFloodInfoArr2 = new DeviceFloodInfo[length10 + repeatedFieldArrayLength10];
                    if (length10 != 0) {
                        System.arraycopy(deviceFloodInfoArr, 0, deviceFloodInfoArr2, 0, length10);
                    }
                    while (length10 < deviceFloodInfoArr2.length - 1) {
                        deviceFloodInfoArr2[length10] = new DeviceFloodInfo();
                        codedInputByteBufferNano.readMessage(deviceFloodInfoArr2[length10]);
                        codedInputByteBufferNano.readTag();
                        length10++;
                    }
                    deviceFloodInfoArr2[length10] = new DeviceFloodInfo();
                    codedInputByteBufferNano.readMessage(deviceFloodInfoArr2[length10]);
                    this.floods = deviceFloodInfoArr2;
                    continue;
                case 122:
                    int repeatedFieldArrayLength11 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 122);
                    DeviceDoorWindowInfo[] deviceDoorWindowInfoArr = this.doorWindows;
                    int length11 = deviceDoorWindowInfoArr == null ? 0 : deviceDoorWindowInfoArr.length;
                    DeviceDoorWindowInfo[] deviceDoorWindowInfoArr2 = new DeviceDoorWindowInfo[length11 + repeatedFieldArrayLength11];
                    if (length11 != 0) {
                        System.arraycopy(deviceDoorWindowInfoArr, 0, deviceDoorWindowInfoArr2, 0, length11);
                    }
                    while (length11 < deviceDoorWindowInfoArr2.length - 1) {
                        deviceDoorWindowInfoArr2[length11] = new DeviceDoorWindowInfo();
                        codedInputByteBufferNano.readMessage(deviceDoorWindowInfoArr2[length11]);
                        codedInputByteBufferNano.readTag();
                        length11++;
                    }
                    deviceDoorWindowInfoArr2[length11] = new DeviceDoorWindowInfo();
                    codedInputByteBufferNano.readMessage(deviceDoorWindowInfoArr2[length11]);
                    this.doorWindows = deviceDoorWindowInfoArr2;
                    continue;
                // Tag 130 is field 16. Because it exceeds 127 it arrives as a two-byte varint, but
                // readTag returns it as a plain int, so it matches this label directly.
                case 130:
                    int repeatedFieldArrayLength12 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 130);
                    DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr = this.envDetectors;
                    int length12 = deviceEnvDetectorInfoArr == null ? 0 : deviceEnvDetectorInfoArr.length;
                    DeviceEnvDetectorInfo[] deviceEnvDetectorInfoArr2 = new DeviceEnvDetectorInfo[length12 + repeatedFieldArrayLength12];
                    if (length12 != 0) {
                        System.arraycopy(deviceEnvDetectorInfoArr, 0, deviceEnvDetectorInfoArr2, 0, length12);
                    }
                    while (length12 < deviceEnvDetectorInfoArr2.length - 1) {
                        deviceEnvDetectorInfoArr2[length12] = new DeviceEnvDetectorInfo();
                        codedInputByteBufferNano.readMessage(deviceEnvDetectorInfoArr2[length12]);
                        codedInputByteBufferNano.readTag();
                        length12++;
                    }
                    deviceEnvDetectorInfoArr2[length12] = new DeviceEnvDetectorInfo();
                    codedInputByteBufferNano.readMessage(deviceEnvDetectorInfoArr2[length12]);
                    this.envDetectors = deviceEnvDetectorInfoArr2;
                    continue;
                case 138:
                    int repeatedFieldArrayLength13 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 138);
                    DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr = this.waterLeakageDetectors;
                    int length13 = deviceWaterLeakageDetectorInfoArr == null ? 0 : deviceWaterLeakageDetectorInfoArr.length;
                    DeviceWaterLeakageDetectorInfo[] deviceWaterLeakageDetectorInfoArr2 = new DeviceWaterLeakageDetectorInfo[length13 + repeatedFieldArrayLength13];
                    if (length13 != 0) {
                        System.arraycopy(deviceWaterLeakageDetectorInfoArr, 0, deviceWaterLeakageDetectorInfoArr2, 0, length13);
                    }
                    while (length13 < deviceWaterLeakageDetectorInfoArr2.length - 1) {
                        deviceWaterLeakageDetectorInfoArr2[length13] = new DeviceWaterLeakageDetectorInfo();
                        codedInputByteBufferNano.readMessage(deviceWaterLeakageDetectorInfoArr2[length13]);
                        codedInputByteBufferNano.readTag();
                        length13++;
                    }
                    deviceWaterLeakageDetectorInfoArr2[length13] = new DeviceWaterLeakageDetectorInfo();
                    codedInputByteBufferNano.readMessage(deviceWaterLeakageDetectorInfoArr2[length13]);
                    this.waterLeakageDetectors = deviceWaterLeakageDetectorInfoArr2;
                    continue;
                case 146:
                    int repeatedFieldArrayLength14 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 146);
                    DeviceGasArmInfo[] deviceGasArmInfoArr = this.gasArms;
                    int length14 = deviceGasArmInfoArr == null ? 0 : deviceGasArmInfoArr.length;
                    DeviceGasArmInfo[] deviceGasArmInfoArr2 = new DeviceGasArmInfo[length14 + repeatedFieldArrayLength14];
                    if (length14 != 0) {
                        System.arraycopy(deviceGasArmInfoArr, 0, deviceGasArmInfoArr2, 0, length14);
                    }
                    while (length14 < deviceGasArmInfoArr2.length - 1) {
                        deviceGasArmInfoArr2[length14] = new DeviceGasArmInfo();
                        codedInputByteBufferNano.readMessage(deviceGasArmInfoArr2[length14]);
                        codedInputByteBufferNano.readTag();
                        length14++;
                    }
                    deviceGasArmInfoArr2[length14] = new DeviceGasArmInfo();
                    codedInputByteBufferNano.readMessage(deviceGasArmInfoArr2[length14]);
                    this.gasArms = deviceGasArmInfoArr2;
                    continue;
                case 154:
                    int repeatedFieldArrayLength15 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 154);
                    DeviceClothesHangerInfo[] deviceClothesHangerInfoArr = this.clothesHangers;
                    int length15 = deviceClothesHangerInfoArr == null ? 0 : deviceClothesHangerInfoArr.length;
                    DeviceClothesHangerInfo[] deviceClothesHangerInfoArr2 = new DeviceClothesHangerInfo[length15 + repeatedFieldArrayLength15];
                    if (length15 != 0) {
                        System.arraycopy(deviceClothesHangerInfoArr, 0, deviceClothesHangerInfoArr2, 0, length15);
                    }
                    while (length15 < deviceClothesHangerInfoArr2.length - 1) {
                        deviceClothesHangerInfoArr2[length15] = new DeviceClothesHangerInfo();
                        codedInputByteBufferNano.readMessage(deviceClothesHangerInfoArr2[length15]);
                        codedInputByteBufferNano.readTag();
                        length15++;
                    }
                    deviceClothesHangerInfoArr2[length15] = new DeviceClothesHangerInfo();
                    codedInputByteBufferNano.readMessage(deviceClothesHangerInfoArr2[length15]);
                    this.clothesHangers = deviceClothesHangerInfoArr2;
                    continue;
                case 162:
                    int repeatedFieldArrayLength16 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 162);
                    DeviceRS485TransferInfo[] deviceRS485TransferInfoArr = this.rs485Transfers;
                    int length16 = deviceRS485TransferInfoArr == null ? 0 : deviceRS485TransferInfoArr.length;
                    DeviceRS485TransferInfo[] deviceRS485TransferInfoArr2 = new DeviceRS485TransferInfo[length16 + repeatedFieldArrayLength16];
                    if (length16 != 0) {
                        System.arraycopy(deviceRS485TransferInfoArr, 0, deviceRS485TransferInfoArr2, 0, length16);
                    }
                    while (length16 < deviceRS485TransferInfoArr2.length - 1) {
                        deviceRS485TransferInfoArr2[length16] = new DeviceRS485TransferInfo();
                        codedInputByteBufferNano.readMessage(deviceRS485TransferInfoArr2[length16]);
                        codedInputByteBufferNano.readTag();
                        length16++;
                    }
                    deviceRS485TransferInfoArr2[length16] = new DeviceRS485TransferInfo();
                    codedInputByteBufferNano.readMessage(deviceRS485TransferInfoArr2[length16]);
                    this.rs485Transfers = deviceRS485TransferInfoArr2;
                    continue;
                // Tag 170 is field 21, the last repeated field. Its run appends to soses in the
                // same way.
                case 170:
                    int repeatedFieldArrayLength17 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 170);
                    DeviceSOSInfo[] deviceSOSInfoArr = this.soses;
                    int length17 = deviceSOSInfoArr == null ? 0 : deviceSOSInfoArr.length;
                    DeviceSOSInfo[] deviceSOSInfoArr2 = new DeviceSOSInfo[length17 + repeatedFieldArrayLength17];
                    if (length17 != 0) {
                        System.arraycopy(deviceSOSInfoArr, 0, deviceSOSInfoArr2, 0, length17);
                    }
                    while (length17 < deviceSOSInfoArr2.length - 1) {
                        deviceSOSInfoArr2[length17] = new DeviceSOSInfo();
                        codedInputByteBufferNano.readMessage(deviceSOSInfoArr2[length17]);
                        codedInputByteBufferNano.readTag();
                        length17++;
                    }
                    deviceSOSInfoArr2[length17] = new DeviceSOSInfo();
                    codedInputByteBufferNano.readMessage(deviceSOSInfoArr2[length17]);
                    this.soses = deviceSOSInfoArr2;
                    continue;
                // Any tag not listed lands here. That includes field numbers this message does not
                // declare, and known field numbers sent with a wire type other than
                // length-delimited, such as tag 40 for field 5.
                default:
                    // parseUnknownField skips the field's bytes, and returns false for an
                    // end-group tag, which ends this message. Skipped fields are not stored, so
                    // they are absent when the message is written again.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    // This break leaves only the switch, so the while loop goes on to read the
                    // next tag.
                    break;
            }
        }
    }

    /**
     * Parses a complete byte array into a new instance. Malformed or truncated input raises
     * InvalidProtocolBufferNanoException.
     */
    public static GetDeviceDetailResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDeviceDetailResponse(), bArr);
    }

    /**
     * Builds a new instance and reads from the stream's current position until end of input or an
     * end-group tag. The stream is left positioned after what was read.
     */
    public static GetDeviceDetailResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetDeviceDetailResponse().mergeFrom(codedInputByteBufferNano);
    }
}
