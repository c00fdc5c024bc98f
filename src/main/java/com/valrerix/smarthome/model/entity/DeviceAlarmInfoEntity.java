/*
 * Holds one alarm record as public fields with accessors, built empty, from every value, or from a
 * uid plus a DeviceAlarmInfo message. Identity rests only on alarmId: equals and hashCode ignore
 * every other field. So two records with the same alarmId but different id, device, time or room
 * count as equal. In a HashSet, or as HashMap keys, they collapse to one entry. The message
 * constructor leaves id null, so records built that way differ only by what the message carried.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;

/**
 * 描述:  报警信息类
 */
public class DeviceAlarmInfoEntity {

    /**
     * Boxed, so it may be null; only the full constructor and setId assign it.
     */
    public Long id;
    public long uid;
    public long alarmId;
    public int familyId;
    public long gatewayId;
    public int deviceId;
    public int subId;
    public int subType;
    public int alarmType;
    public int alarmTime;
    public int alarmValue;
    public String deviceName;
    public int roomId;
    public String roomName;


    public DeviceAlarmInfoEntity(Long id, long uid, long alarmId, int familyId, long gatewayId, int deviceId, int subId, int subType, int alarmType, int alarmTime, int alarmValue, String deviceName, int roomId, String roomName) {
        this.id = id;
        this.uid = uid;
        this.alarmId = alarmId;
        this.familyId = familyId;
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        this.subId = subId;
        this.subType = subType;
        this.alarmType = alarmType;
        this.alarmTime = alarmTime;
        this.alarmValue = alarmValue;
        this.deviceName = deviceName;
        this.roomId = roomId;
        this.roomName = roomName;
    }
    /**
     * Copies every alarm field from the message and takes uid from the argument; id is not part of
     * the message and stays null.
     */
    public DeviceAlarmInfoEntity(long uid, DeviceAlarmInfo protoDeviceAlarm) {
        this.uid = uid;
        this.alarmId = protoDeviceAlarm.getAlarmId();
        this.familyId = protoDeviceAlarm.getFamilyId();
        this.gatewayId = protoDeviceAlarm.getGatewayId();
        this.deviceId = protoDeviceAlarm.getDeviceId();
        this.subId = protoDeviceAlarm. getSubId();
        this.subType = protoDeviceAlarm.getSubType();
        this.alarmValue = protoDeviceAlarm.getAlarmValue();
        this.alarmType = protoDeviceAlarm.getAlarmType();
        this.alarmTime = protoDeviceAlarm.getAlarmTime();
        this.deviceName = protoDeviceAlarm.getDeviceName();
        this.roomId = protoDeviceAlarm.getRoomId();
        this.roomName = protoDeviceAlarm.getRoomName();
    }

    public DeviceAlarmInfoEntity() {
    }


    /**
     * The getClass comparison means an instance of a subclass never equals a
     * DeviceAlarmInfoEntity, even with the same alarmId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceAlarmInfoEntity that = (DeviceAlarmInfoEntity) o;

        // Only alarmId is compared, so the other fields may differ between two equal records.
        return alarmId == that.alarmId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit alarmId into 32 bits by XOR of its upper and lower halves, the same
        // formula as Long.hashCode; for alarmId 0x100000001 the halves are 1 and 1, giving 0. It
        // uses the same single field as equals, so equal records always share a hash.
        return (int) (alarmId ^ (alarmId >>> 32));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmValue() {
        return alarmValue;
    }

    public void setAlarmValue(int alarmValue) {
        this.alarmValue = alarmValue;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
