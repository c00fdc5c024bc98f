/*
 * Carries one model entity of any of six kinds, optionally tagged with a Class, as a single event.
 * Each constructor sets only targetClass and one entity field and leaves the other five entity
 * fields null, so a receiver must find the non-null field to know which kind it holds.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;

public class EntityActionEvent {
    /**
     * Set by every constructor except the one taking only an ApplianceCmdInfoEntity, where it
     * stays null.
     */
    public Class targetClass;
    public EzDeviceInfoEntity ezDeviceInfo;
    public SceneInfoEntity sceneInfo;
    public DeviceInfoEntity deviceInfo;
    public ApplianceInfoEntity applianceInfo;
    public SceneActionEntity sceneAction;
    public ApplianceCmdInfoEntity cmdInfo;

    public EntityActionEvent(Class targetClass, EzDeviceInfoEntity ezDeviceInfo) {
        this.targetClass = targetClass;
        this.ezDeviceInfo = ezDeviceInfo;
    }

    public EntityActionEvent(Class targetClass, SceneInfoEntity sceneInfo) {
        this.targetClass = targetClass;
        this.sceneInfo = sceneInfo;
    }

    public EntityActionEvent(Class targetClass, DeviceInfoEntity deviceInfo) {
        this.targetClass = targetClass;
        this.deviceInfo = deviceInfo;
    }

    public EntityActionEvent(Class targetClass, ApplianceInfoEntity applianceInfo) {
        this.targetClass = targetClass;
        this.applianceInfo = applianceInfo;
    }

    public EntityActionEvent(Class targetClass, SceneActionEntity action) {
        this.targetClass = targetClass;
        this.sceneAction = action;
    }

    /**
     * The only constructor without a class argument; the event carries cmdInfo alone, and
     * targetClass is null.
     */
    public EntityActionEvent(ApplianceCmdInfoEntity cmdInfo) {
        this.cmdInfo = cmdInfo;
    }

    public EntityActionEvent(Class targetClass, ApplianceCmdInfoEntity cmdInfo) {
        this.targetClass = targetClass;
        this.cmdInfo = cmdInfo;
    }
}
