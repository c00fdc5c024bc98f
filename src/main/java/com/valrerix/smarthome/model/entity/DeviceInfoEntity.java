/*
 * Holds one smart-home device's state as a flat record of public fields. The fields are filled
 * from the socket layer's per-device-type nano messages, copied between instances, and passed
 * between Android components as a Parcelable. Each setXxxInfo method overwrites the shared
 * identity fields (device, sub-device, family, room, gateway, icon, name, timestamps, status) plus
 * the readings its device type carries, and leaves every other field as it was. writeToParcel and
 * the Parcel constructor must move the same fields in the same order. equals and hashCode use only
 * device_id, sub_id and sub_type, so two entities with different readings, id or sUid still
 * compare equal.
 */
package com.valrerix.smarthome.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrerix.smarthome.socket.entity.nano.DeviceClothesHangerInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceCurtainInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceDimmerInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceDoorWindowInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceEnvDetectorInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceFloodInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceGasArmInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceGasInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceIRRemoteInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceLightInfo;
import com.valrerix.smarthome.socket.entity.nano.DevicePIRInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceRS485TransferInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSOSInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceScenePanelInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSmokeInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSwitchInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceWaterLeakageDetectorInfo;

public class DeviceInfoEntity implements Parcelable,Cloneable {

    /**
     * Boxed so it can hold null. It is written with writeValue and read with readValue, so a null
     * id survives a Parcel round trip as null. The primitive sUid is always written as a plain
     * long.
     */
    public Long id;
    // 设备唯一ID
    public long sUid;

    // 设备名称
    public String name;

    // 房间编号
    public int roomId;

    // 创建时间
    public long created;

    // 设备ID
    public int device_id;

    // 家庭ID
    public int family_id;

    // 更新时间
    public long updated;

    /*
    *  子设备ID
    */
    public int sub_id;

    /*
      *  子设备类型
     */
    public int sub_type;

    /*
      *  网关mac
     */
    public long gatewayId;

    /*
     *  图标id
    */
    public int iconId;

    /**
     * No setXxxInfo method writes this field. Only its setter, setSwap, the constructors and
     * Parcel reading change it, so it survives updates from socket messages.
     */
    public long lastTime=0;

    // 当前状态
    public int status;

    // 当前值 
    public int value;

    // 温度
    public int temp;

    // 湿度
    public int humidity;

    // 亮度
    public int illum;

    // 空气质量
    public int quality;

    // PM25值
    public int pm25;

    // 瞬时功率
    public int power;

    // 当天电量
    public int powerOfDay;

    // 起始时间
    public int powerDate;

    // 阀门状态
    public int valveStatus;

    // 流量值
    public int flux;

    // 设定阈值
    public int threshold;

    // 报警状态
    public int alarmStatus;

    /*照明设备支持*/
    public int light;

    /**
     * Among the setXxxInfo methods, only setDeviceClothesHangerInfo fills this, together with
     * light and disinfection. For other device types it keeps its previous value, which is 0 on a
     * fresh instance.
     */
    public int anion;

    /**
     * Set from a message only by setDeviceClothesHangerInfo. Otherwise it changes only through its
     * setter, setSwap, the constructors or a Parcel.
     */
    public int disinfection;

    /**
     * Of the setXxxInfo methods, only setLightInfo and setScenePanelInfo write this. Updates for
     * any other device type leave an earlier scene id in place.
     */
    public long sceneId;

    /**
     * 布防/撤防
     */
    public int protectionStatus;

    /**
     * Filled by setSOSInfo, setSmokeInfo, setFloodInfo, setDoorWindowInfo and setPirInfo. The
     * other setXxxInfo methods leave it alone.
     */
    public int batteryLevel;

    /**
     * 检测超时
     */
    public int dectectionTimeout;

    /**
     * 最大调节值
     */
    public int maxValue=0;

    /**
     * 最小调节值
     */
    public int minValue=0;

    /**
     * Of the setXxxInfo methods, only setDimmerInfo fills maxValue, minValue and duration. They
     * keep their default of 0 otherwise.
     */
    public int duration=0;

    /**
     * Unlike lastTime, setSwap does not copy this field, and no setXxxInfo method touches it. It
     * moves between instances only through clone, the copy constructor, the all-fields constructor
     * and the Parcel.
     */
    public long lastActiveTime=0;

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    /**
     * Only sUid is set here. The id stays null, name stays null, and every numeric field is 0
     * until a setXxxInfo call, a setter or setSwap fills it.
     */
    public DeviceInfoEntity(long sUid) {
        this.sUid = sUid;
    }

    public DeviceInfoEntity() {
    }

    /**
     * Reads the fields in exactly the order and with exactly the widths that writeToParcel writes
     * them: readLong must meet writeLong and readInt must meet writeInt. Adding, dropping or
     * reordering a field on one side only shifts every later field and corrupts the whole object.
     * For example, reading sUid as an int would make name read from the wrong offset.
     */
    protected DeviceInfoEntity(Parcel in) {
        // Using the Long class loader lets readValue rebuild the boxed value, and a null written
        // by writeValue comes back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        sUid = in.readLong();
        // writeString(null) round-trips as null, so name may still be null after unparcelling.
        name = in.readString();
        family_id = in.readInt();
        roomId = in.readInt();
        device_id = in.readInt();
        created = in.readLong();
        updated = in.readLong();
        sub_id = in.readInt();
        sub_type = in.readInt();
        gatewayId = in.readLong();
        iconId = in.readInt();
        lastTime = in.readLong();
        status = in.readInt();
        value = in.readInt();
        temp = in.readInt();
        humidity = in.readInt();
        illum = in.readInt();
        quality = in.readInt();
        pm25 = in.readInt();
        power = in.readInt();
        powerOfDay = in.readInt();
        powerDate = in.readInt();
        valveStatus = in.readInt();
        flux = in.readInt();
        threshold = in.readInt();
        alarmStatus = in.readInt();
        // In the stream, maxValue, minValue and duration sit between alarmStatus and light, not in
        // declaration order. The pairing of this constructor with writeToParcel fixes the layout,
        // not the field order in the class.
        maxValue = in.readInt();
        minValue = in.readInt();
        duration = in.readInt();
        light = in.readInt();
        anion = in.readInt();
        disinfection = in.readInt();
        sceneId = in.readLong();
        protectionStatus = in.readInt();
        batteryLevel = in.readInt();
        dectectionTimeout = in.readInt();
        lastActiveTime = in.readLong();
    }


    /**
     * Copies the shared identity and state fields plus value and sceneId from a light message. It
     * overwrites this object in place instead of creating a new one. Fields a light message does
     * not carry, such as batteryLevel or temp, keep their previous values. A null argument throws
     * NullPointerException at the first getter, before any field changes.
     */
    public void setLightInfo(DeviceLightInfo lightInfo){
        this.iconId = lightInfo.getIconId();
        this.roomId = lightInfo.getRoomId();
        this.sub_id = lightInfo.getSubId();
        this.sub_type = lightInfo.getSubType();
        this.status = lightInfo.getStatus();
        this.family_id = lightInfo.getFamilyId();
        this.created = lightInfo.getCreated();
        this.updated = lightInfo.getUpdated();
        this.device_id = lightInfo.getDeviceId();
        this.sceneId = lightInfo.getSceneId();
        this.name = lightInfo.getName();
        this.value=lightInfo.getValue();
        this.gatewayId=lightInfo.getGatewayId();
    }

    /**
     * Copies only the shared fields plus value. Unlike setLightInfo, it leaves sceneId untouched.
     */
    public void setCurtainInfo(DeviceCurtainInfo curtainInfo){
        this.iconId = curtainInfo.getIconId();
        this.roomId = curtainInfo.getRoomId();
        this.sub_id = curtainInfo.getSubId();
        this.sub_type = curtainInfo.getSubType();
        this.status = curtainInfo.getStatus();
        this.family_id = curtainInfo.getFamilyId();
        this.created = curtainInfo.getCreated();
        this.updated = curtainInfo.getUpdated();
        this.device_id = curtainInfo.getDeviceId();
        this.value=curtainInfo.getValue();
        this.name = curtainInfo.getName();
        this.gatewayId=curtainInfo.getGatewayId();
    }

    /**
     * Copies the same shared fields as setCurtainInfo and then the three range fields. A later
     * update for a different device type does not reset them.
     */
    public void setDimmerInfo(DeviceDimmerInfo dimmerInfo){
        this.iconId = dimmerInfo.getIconId();
        this.roomId = dimmerInfo.getRoomId();
        this.sub_id = dimmerInfo.getSubId();
        this.sub_type = dimmerInfo.getSubType();
        this.status = dimmerInfo.getStatus();
        this.family_id = dimmerInfo.getFamilyId();
        this.created = dimmerInfo.getCreated();
        this.updated = dimmerInfo.getUpdated();
        this.device_id = dimmerInfo.getDeviceId();
        this.value=dimmerInfo.getValue();
        this.name = dimmerInfo.getName();
        this.gatewayId=dimmerInfo.getGatewayId();

        this.maxValue=dimmerInfo.getMaxValue();
        this.minValue=dimmerInfo.getMinValue();
        this.duration=dimmerInfo.getDuration();
    }

    /**
     * Assigns the same shared fields as the other setters, in a different order, plus
     * batteryLevel. The order has no effect because every assignment is independent.
     */
    public void setSOSInfo(DeviceSOSInfo sosInfo){
        this.device_id = sosInfo.getDeviceId();
        this.sub_id = sosInfo.getSubId();
        this.sub_type = sosInfo.getSubType();
        this.name = sosInfo.getName();
        this.family_id = sosInfo.getFamilyId();
        this.roomId = sosInfo.getRoomId();
        this.iconId = sosInfo.getIconId();
        this.gatewayId=sosInfo.getGatewayId();
        this.status=sosInfo.getStatus();
        this.value=sosInfo.getValue();
        this.batteryLevel=sosInfo.getBatteryLevel();
        this.created = sosInfo.getCreated();
        this.updated = sosInfo.getUpdated();
    }

    /**
     * Shared fields plus value only; gas and gas-arm messages are copied identically.
     */
    public void setGasInfo(DeviceGasInfo gasInfo){
        this.iconId = gasInfo.getIconId();
        this.roomId = gasInfo.getRoomId();
        this.sub_id = gasInfo.getSubId();
        this.sub_type = gasInfo.getSubType();
        this.status = gasInfo.getStatus();
        this.family_id = gasInfo.getFamilyId();
        this.created = gasInfo.getCreated();
        this.updated = gasInfo.getUpdated();
        this.device_id = gasInfo.getDeviceId();
        this.value=gasInfo.getValue();
        this.name = gasInfo.getName();
        this.gatewayId=gasInfo.getGatewayId();
    }

    /**
     * Same field set as setGasInfo, taken from the gas-arm message type.
     */
    public void setGasArmInfo(DeviceGasArmInfo gasArmInfo){
        this.iconId = gasArmInfo.getIconId();
        this.roomId = gasArmInfo.getRoomId();
        this.sub_id = gasArmInfo.getSubId();
        this.sub_type = gasArmInfo.getSubType();
        this.status = gasArmInfo.getStatus();
        this.family_id = gasArmInfo.getFamilyId();
        this.created = gasArmInfo.getCreated();
        this.updated = gasArmInfo.getUpdated();
        this.device_id = gasArmInfo.getDeviceId();
        this.value=gasArmInfo.getValue();
        this.name = gasArmInfo.getName();
        this.gatewayId=gasArmInfo.getGatewayId();
    }

    /**
     * Shared fields plus value and batteryLevel.
     */
    public void setSmokeInfo(DeviceSmokeInfo smokeInfo){
        this.iconId = smokeInfo.getIconId();
        this.roomId = smokeInfo.getRoomId();
        this.sub_id = smokeInfo.getSubId();
        this.sub_type = smokeInfo.getSubType();
        this.status = smokeInfo.getStatus();
        this.family_id = smokeInfo.getFamilyId();
        this.created = smokeInfo.getCreated();
        this.updated = smokeInfo.getUpdated();
        this.device_id = smokeInfo.getDeviceId();
        this.value=smokeInfo.getValue();
        this.name = smokeInfo.getName();
        this.gatewayId=smokeInfo.getGatewayId();
        this.batteryLevel=smokeInfo.getBatteryLevel();
    }

    /**
     * Same field set as setSmokeInfo: shared fields, value and batteryLevel.
     */
    public void setFloodInfo(DeviceFloodInfo floodInfo){
        this.iconId = floodInfo.getIconId();
        this.roomId = floodInfo.getRoomId();
        this.sub_id = floodInfo.getSubId();
        this.sub_type = floodInfo.getSubType();
        this.status = floodInfo.getStatus();
        this.family_id = floodInfo.getFamilyId();
        this.created = floodInfo.getCreated();
        this.updated = floodInfo.getUpdated();
        this.device_id = floodInfo.getDeviceId();
        this.value=floodInfo.getValue();
        this.name = floodInfo.getName();
        this.gatewayId=floodInfo.getGatewayId();
        this.batteryLevel=floodInfo.getBatteryLevel();
    }

    /**
     * Copies the five environment readings but never value, so value keeps whatever an earlier
     * update or setter left there. Code that reads value for this device type sees stale data or
     * 0.
     */
    public void setDetectorInfo(DeviceEnvDetectorInfo detectorInfo){
        this.iconId = detectorInfo.getIconId();
        this.roomId = detectorInfo.getRoomId();
        this.sub_id = detectorInfo.getSubId();
        this.sub_type = detectorInfo.getSubType();
        this.status = detectorInfo.getStatus();
        this.family_id = detectorInfo.getFamilyId();
        this.created = detectorInfo.getCreated();
        this.updated = detectorInfo.getUpdated();
        this.device_id = detectorInfo.getDeviceId();
        this.temp=detectorInfo.getTemp();
        this.humidity=detectorInfo.getHumidity();
        this.illum=detectorInfo.getIllum();
        this.quality=detectorInfo.getQuality();
        this.pm25=detectorInfo.getPm25();
        this.name = detectorInfo.getName();
        this.gatewayId=detectorInfo.getGatewayId();
    }

    /**
     * Copies only the shared fields plus value.
     */
    public void setRrRemoteInfo(DeviceIRRemoteInfo remoteInfo){
        this.iconId = remoteInfo.getIconId();
        this.roomId = remoteInfo.getRoomId();
        this.sub_id = remoteInfo.getSubId();
        this.sub_type = remoteInfo.getSubType();
        this.status = remoteInfo.getStatus();
        this.family_id = remoteInfo.getFamilyId();
        this.created = remoteInfo.getCreated();
        this.updated = remoteInfo.getUpdated();
        this.device_id = remoteInfo.getDeviceId();
        this.value=remoteInfo.getValue();
        this.name = remoteInfo.getName();
        this.gatewayId=remoteInfo.getGatewayId();
    }

    /**
     * Adds protectionStatus and batteryLevel to the shared fields and value.
     */
    public void setDoorWindowInfo(DeviceDoorWindowInfo doorWindowInfo){
        this.iconId = doorWindowInfo.getIconId();
        this.roomId = doorWindowInfo.getRoomId();
        this.sub_id = doorWindowInfo.getSubId();
        this.sub_type = doorWindowInfo.getSubType();
        this.status = doorWindowInfo.getStatus();
        this.family_id = doorWindowInfo.getFamilyId();
        this.created = doorWindowInfo.getCreated();
        this.updated = doorWindowInfo.getUpdated();
        this.device_id = doorWindowInfo.getDeviceId();
        this.value=doorWindowInfo.getValue();
        this.protectionStatus=doorWindowInfo.getProtectionStatus();
        this.name = doorWindowInfo.getName();
        this.gatewayId=doorWindowInfo.getGatewayId();
        this.batteryLevel=doorWindowInfo.getBatteryLevel();
    }

    /**
     * Adds sceneId to the shared fields and value. Only this method and setLightInfo refresh
     * sceneId from a message.
     */
    public void setScenePanelInfo(DeviceScenePanelInfo scenePanelInfo){
        this.iconId = scenePanelInfo.getIconId();
        this.roomId = scenePanelInfo.getRoomId();
        this.sub_id = scenePanelInfo.getSubId();
        this.sub_type = scenePanelInfo.getSubType();
        this.status = scenePanelInfo.getStatus();
        this.family_id = scenePanelInfo.getFamilyId();
        this.created = scenePanelInfo.getCreated();
        this.updated = scenePanelInfo.getUpdated();
        this.device_id = scenePanelInfo.getDeviceId();
        this.value=scenePanelInfo.getValue();
        this.sceneId=scenePanelInfo.getSceneId();
        this.name = scenePanelInfo.getName();
        this.gatewayId=scenePanelInfo.getGatewayId();
    }

    /**
     * Copies the most type-specific fields of any setter here: protectionStatus, batteryLevel and
     * dectectionTimeout on top of the shared fields and value.
     */
    public void setPirInfo(DevicePIRInfo pirInfo){
        this.iconId = pirInfo.getIconId();
        this.roomId = pirInfo.getRoomId();
        this.sub_id = pirInfo.getSubId();
        this.sub_type = pirInfo.getSubType();
        this.status = pirInfo.getStatus();
        this.family_id = pirInfo.getFamilyId();
        this.created = pirInfo.getCreated();
        this.updated = pirInfo.getUpdated();
        this.device_id = pirInfo.getDeviceId();
        this.value=pirInfo.getValue();
        this.protectionStatus=pirInfo.getProtectionStatus();
        this.batteryLevel=pirInfo.getBatteryLevel();
        this.dectectionTimeout=pirInfo.getDectectionTimeout();
        this.name = pirInfo.getName();
        this.gatewayId=pirInfo.getGatewayId();
    }

    /**
     * Adds the three power fields to the shared fields and value.
     */
    public void setDeviceSwitchInfo(DeviceSwitchInfo deviceSwitchInfo){
        this.device_id = deviceSwitchInfo.getDeviceId();
        this.sub_id = deviceSwitchInfo.getSubId();
        this.sub_type = deviceSwitchInfo.getSubType();
        this.name = deviceSwitchInfo.getName();
        this.family_id = deviceSwitchInfo.getFamilyId();
        this.roomId = deviceSwitchInfo.getRoomId();
        this.iconId = deviceSwitchInfo.getIconId();
        this.gatewayId=deviceSwitchInfo.getGatewayId();
        this.status=deviceSwitchInfo.getStatus();
        this.value=deviceSwitchInfo.getValue();
        this.power=deviceSwitchInfo.getPower();
        this.powerOfDay=deviceSwitchInfo.getPowerOfDay();
        this.powerDate=deviceSwitchInfo.getPowerDate();
        this.created = deviceSwitchInfo.getCreated();
        this.updated = deviceSwitchInfo.getUpdated();
    }

    /**
     * Copies valveStatus, flux, threshold and alarmStatus with the shared fields. Like
     * setDetectorInfo, it does not assign value.
     */
    public void setWaterLeakageDetectorInfo(DeviceWaterLeakageDetectorInfo deviceSwitchInfo){
        this.device_id = deviceSwitchInfo.getDeviceId();
        this.sub_id = deviceSwitchInfo.getSubId();
        this.sub_type = deviceSwitchInfo.getSubType();
        this.name = deviceSwitchInfo.getName();
        this.family_id = deviceSwitchInfo.getFamilyId();
        this.roomId = deviceSwitchInfo.getRoomId();
        this.iconId = deviceSwitchInfo.getIconId();
        this.gatewayId=deviceSwitchInfo.getGatewayId();
        this.status=deviceSwitchInfo.getStatus();
        this.valveStatus=deviceSwitchInfo.getValveStatus();
        this.flux=deviceSwitchInfo.getFlux();
        this.threshold=deviceSwitchInfo.getThreshold();
        this.alarmStatus=deviceSwitchInfo.getAlarmStatus();
        this.created = deviceSwitchInfo.getCreated();
        this.updated = deviceSwitchInfo.getUpdated();
    }

    /**
     * Object.clone makes a field-by-field shallow copy, including id, sUid, the range fields and
     * lastActiveTime. The name reference is shared with the source. Because the class implements
     * Cloneable, the super call does not throw CloneNotSupportedException here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Overwrites this object with another entity's values, except id, sUid, maxValue, minValue,
     * duration and lastActiveTime, which keep this object's own values. The copy constructor, by
     * contrast, copies all of them. A null argument throws NullPointerException on the first line,
     * before any field changes.
     */
    public void setSwap(DeviceInfoEntity deviceInfoEntity){
        this.name=deviceInfoEntity.name;
        this.roomId=deviceInfoEntity.roomId;
        this.created=deviceInfoEntity.created;
        this.device_id=deviceInfoEntity.device_id;
        this.family_id=deviceInfoEntity.family_id;
        this.updated=deviceInfoEntity.updated;
        this.sub_id=deviceInfoEntity.sub_id;
        this.sub_type=deviceInfoEntity.sub_type;
        this.gatewayId=deviceInfoEntity.gatewayId;
        this.iconId=deviceInfoEntity.iconId;
        this.lastTime=deviceInfoEntity.lastTime;
        this.status=deviceInfoEntity.status;
        this.value=deviceInfoEntity.value;
        this.temp=deviceInfoEntity.temp;
        this.humidity=deviceInfoEntity.humidity;
        this.illum=deviceInfoEntity.illum;
        this.quality=deviceInfoEntity.quality;
        this.pm25=deviceInfoEntity.pm25;
        this.power=deviceInfoEntity.power;
        this.powerOfDay=deviceInfoEntity.powerOfDay;
        this.powerDate=deviceInfoEntity.powerDate;
        this.valveStatus=deviceInfoEntity.valveStatus;
        this.flux=deviceInfoEntity.flux;
        this.threshold=deviceInfoEntity.threshold;
        this.alarmStatus=deviceInfoEntity.alarmStatus;
        this.anion=deviceInfoEntity.anion;
        this.light=deviceInfoEntity.light;
        this.disinfection=deviceInfoEntity.disinfection;
        this.sceneId=deviceInfoEntity.sceneId;
        this.protectionStatus=deviceInfoEntity.protectionStatus;
        this.batteryLevel=deviceInfoEntity.batteryLevel;
        this.dectectionTimeout=deviceInfoEntity.dectectionTimeout;
    }

    /**
     * Adds light, anion and disinfection to the shared fields and value. It is the only message
     * setter that fills these three.
     */
    public void setDeviceClothesHangerInfo(DeviceClothesHangerInfo deviceClothesHangerInfo){
        this.iconId = deviceClothesHangerInfo.getIconId();
        this.roomId = deviceClothesHangerInfo.getRoomId();
        this.sub_id = deviceClothesHangerInfo.getSubId();
        this.sub_type = deviceClothesHangerInfo.getSubType();
        this.status = deviceClothesHangerInfo.getStatus();
        this.family_id = deviceClothesHangerInfo.getFamilyId();
        this.created = deviceClothesHangerInfo.getCreated();
        this.updated = deviceClothesHangerInfo.getUpdated();
        this.device_id = deviceClothesHangerInfo.getDeviceId();
        this.name = deviceClothesHangerInfo.getName();
        this.value=deviceClothesHangerInfo.getValue();
        this.gatewayId=deviceClothesHangerInfo.getGatewayId();
        this.light=deviceClothesHangerInfo.getLight();
        this.anion=deviceClothesHangerInfo.getAnion();
        this.disinfection=deviceClothesHangerInfo.getDisinfection();
    }

    /**
     * Copies only the shared fields plus value.
     */
    public void setRS485TransferInfo(DeviceRS485TransferInfo deviceRS485TransferInfo){
        this.device_id = deviceRS485TransferInfo.getDeviceId();
        this.sub_id = deviceRS485TransferInfo.getSubId();
        this.sub_type = deviceRS485TransferInfo.getSubType();
        this.name = deviceRS485TransferInfo.getName();
        this.family_id = deviceRS485TransferInfo.getFamilyId();
        this.roomId = deviceRS485TransferInfo.getRoomId();
        this.iconId = deviceRS485TransferInfo.getIconId();
        this.gatewayId=deviceRS485TransferInfo.getGatewayId();
        this.status=deviceRS485TransferInfo.getStatus();
        this.value=deviceRS485TransferInfo.getValue();
        this.created = deviceRS485TransferInfo.getCreated();
        this.updated = deviceRS485TransferInfo.getUpdated();
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getDectectionTimeout() {
        return dectectionTimeout;
    }

    public void setDectectionTimeout(int dectectionTimeout) {
        this.dectectionTimeout = dectectionTimeout;
    }

    /**
     * Prints only name, the identity triple, room and scene. Readings such as value, temp or
     * batteryLevel never appear, so log lines built from this hide state changes.
     */
    @Override
    public String toString() {
        return "DeviceInfoEntity{" +
                "name='" + name + '\'' +
                ", device_id=" + device_id +
                ", sub_id=" + sub_id +
                ", sub_type=" + sub_type+
                ", room_id=" + roomId +
                ", scene_id=" + sceneId +
                '}';
    }

    /**
     * Two entities are equal when device_id, sub_id and sub_type all match, regardless of id,
     * sUid, name or readings. Two snapshots of the same sub-device therefore replace each other in
     * sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals a plain DeviceInfoEntity, even with the same triple.
        if (o == null || getClass() != o.getClass()) return false;

        DeviceInfoEntity that = (DeviceInfoEntity) o;

        return device_id == that.device_id && sub_id == that.sub_id && sub_type == that.sub_type;
    }

    /**
     * Combines the same three fields equals uses, keeping the equals and hashCode contract. For
     * example, device_id=1, sub_id=2 and sub_type=3 give 1, then 31*1+2=33, then 31*33+3=1026.
     * Large ids overflow int silently, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = device_id;
        result = 31 * result + sub_id;
        result = 31 * result + sub_type;
        return result;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSUid() {
        return sUid;
    }

    public void setSUid(long sUid) {
        this.sUid = sUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getIllum() {
        return illum;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getPowerOfDay() {
        return powerOfDay;
    }

    public void setPowerOfDay(int powerOfDay) {
        this.powerOfDay = powerOfDay;
    }

    public int getPowerDate() {
        return powerDate;
    }

    public void setPowerDate(int powerDate) {
        this.powerDate = powerDate;
    }

    public int getValveStatus() {
        return valveStatus;
    }

    public void setValveStatus(int valveStatus) {
        this.valveStatus = valveStatus;
    }

    public int getFlux() {
        return flux;
    }

    public void setFlux(int flux) {
        this.flux = flux;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public int getProtectionStatus() {
        return protectionStatus;
    }

    public void setProtectionStatus(int protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getAnion() {
        return anion;
    }

    public void setAnion(int anion) {
        this.anion = anion;
    }

    public int getDisinfection() {
        return disinfection;
    }

    public void setDisinfection(int disinfection) {
        this.disinfection = disinfection;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Every field is written in the fixed order that the Parcel
     * constructor reads, so both methods must be edited together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id is encoded and restored as
        // null. This differs from writeLong, which has no null form.
        dest.writeValue(id);
        dest.writeLong(sUid);
        dest.writeString(name);
        dest.writeInt(family_id);
        dest.writeInt(roomId);
        dest.writeInt(device_id);
        dest.writeLong(created);
        dest.writeLong(updated);
        dest.writeInt(sub_id);
        dest.writeInt(sub_type);
        dest.writeLong(gatewayId);
        dest.writeInt(iconId);
        dest.writeLong(lastTime);
        dest.writeInt(status);
        dest.writeInt(value);
        dest.writeInt(temp);
        dest.writeInt(humidity);
        dest.writeInt(illum);
        dest.writeInt(quality);
        dest.writeInt(pm25);
        dest.writeInt(power);
        dest.writeInt(powerOfDay);
        dest.writeInt(powerDate);
        dest.writeInt(valveStatus);
        dest.writeInt(flux);
        dest.writeInt(threshold);
        dest.writeInt(alarmStatus);
        dest.writeInt(maxValue);
        dest.writeInt(minValue);
        dest.writeInt(duration);
        dest.writeInt(light);
        dest.writeInt(anion);
        dest.writeInt(disinfection);
        dest.writeLong(sceneId);
        dest.writeInt(protectionStatus);
        dest.writeInt(batteryLevel);
        dest.writeInt(dectectionTimeout);
        dest.writeLong(lastActiveTime);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Android finds this public static field by its exact name CREATOR when unparcelling, so
     * renaming it or making it non-static breaks reading the object back from a Parcel.
     */
    public static final Creator<DeviceInfoEntity> CREATOR = new Creator<DeviceInfoEntity>() {
        @Override
        public DeviceInfoEntity createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the fields in writeToParcel's
            // order.
            return new DeviceInfoEntity(in);
        }

        @Override
        public DeviceInfoEntity[] newArray(int size) {
            // Returns an array of nulls of the requested length; the framework fills the slots
            // itself.
            return new DeviceInfoEntity[size];
        }
    };

    /**
     * Copies every field, including id, sUid, the range fields and lastActiveTime. This makes it a
     * fuller copy than setSwap and equivalent to clone. The name String is shared, not duplicated.
     * A null argument throws NullPointerException.
     */
    public DeviceInfoEntity(DeviceInfoEntity deviceInfo) {
        this.id=deviceInfo.id;
        this.sUid=deviceInfo.sUid;
        this.name=deviceInfo.name;
        this.roomId=deviceInfo.roomId;
        this.created=deviceInfo.created;
        this.device_id=deviceInfo.device_id;
        this.family_id=deviceInfo.family_id;
        this.updated=deviceInfo.updated;
        this.sub_id=deviceInfo.sub_id;
        this.sub_type=deviceInfo.sub_type;
        this.gatewayId=deviceInfo.gatewayId;
        this.iconId=deviceInfo.iconId;
        this.lastTime=deviceInfo.lastTime;
        this.status=deviceInfo.status;
        this.value=deviceInfo.value;
        this.temp=deviceInfo.temp;
        this.humidity=deviceInfo.humidity;
        this.illum=deviceInfo.illum;
        this.quality=deviceInfo.quality;
        this.pm25=deviceInfo.pm25;
        this.power=deviceInfo.power;
        this.powerOfDay=deviceInfo.powerOfDay;
        this.powerDate=deviceInfo.powerDate;
        this.valveStatus=deviceInfo.valveStatus;
        this.flux=deviceInfo.flux;
        this.threshold=deviceInfo.threshold;
        this.alarmStatus=deviceInfo.alarmStatus;
        this.maxValue=deviceInfo.maxValue;
        this.minValue=deviceInfo.minValue;
        this.duration=deviceInfo.duration;
        this.sceneId=deviceInfo.sceneId;
        this.protectionStatus=deviceInfo.protectionStatus;
        this.batteryLevel=deviceInfo.batteryLevel;
        this.dectectionTimeout=deviceInfo.dectectionTimeout;

        this.light=deviceInfo.light;
        this.anion=deviceInfo.anion;
        this.disinfection=deviceInfo.disinfection;

        this.lastActiveTime=deviceInfo.lastActiveTime;
    }

    /**
     * The parameters follow the same sequence as the Parcel stream, from id through
     * lastActiveTime. Adding a field means extending this list, writeToParcel and the Parcel
     * constructor together.
     */
    public DeviceInfoEntity(Long id, long sUid, String name, int family_id, int roomId, int device_id, long created, long updated, int sub_id, int sub_type, long gatewayId, int iconId, long lastTime, int status, int value, int temp, int humidity, int illum, int quality, int pm25, int power, int powerOfDay, int powerDate, int valveStatus, int flux, int threshold, int alarmStatus, int maxValue, int minValue, int duration, int light, int anion, int disinfection, long sceneId, int protectionStatus, int batteryLevel, int dectectionTimeout, long lastActiveTime) {
        this.id = id;
        this.sUid = sUid;
        this.name = name;
        this.family_id = family_id;
        this.roomId = roomId;
        this.device_id = device_id;
        this.created = created;
        this.updated = updated;
        this.sub_id = sub_id;
        this.sub_type = sub_type;
        this.gatewayId = gatewayId;
        this.iconId = iconId;
        this.lastTime = lastTime;
        this.status = status;
        this.value = value;
        this.temp = temp;
        this.humidity = humidity;
        this.illum = illum;
        this.quality = quality;
        this.pm25 = pm25;
        this.power = power;
        this.powerOfDay = powerOfDay;
        this.powerDate = powerDate;
        this.valveStatus = valveStatus;
        this.flux = flux;
        this.threshold = threshold;
        this.alarmStatus = alarmStatus;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.duration = duration;
        this.light = light;
        this.anion = anion;
        this.disinfection = disinfection;
        this.sceneId = sceneId;
        this.protectionStatus = protectionStatus;
        this.batteryLevel = batteryLevel;
        this.dectectionTimeout = dectectionTimeout;
        this.lastActiveTime = lastActiveTime;
    }
}
