/*
 * Holds one command record of an appliance as public fields with getters and setters, built empty,
 * from a key id and description, from every value, by copying another entity, or from an
 * ApplianceCmdInfo message. The message constructors and the copy constructor fill only the
 * command fields (id, applianceId, keyId, irCode, status, desc). SId stays null, and uid and
 * familyId stay 0, unless a constructor takes them or the setters are called afterwards.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;

/**
 * 描述:  遥控器设备消息
 */
public class ApplianceCmdInfoEntity {
    /**
     * SId is the only boxed field, so it is the one value that can be null; only the full
     * constructor and setSId give it a value.
     */
    public Long SId;
    public long uid;
    public int familyId;
    public int id;
    public int applianceId;
    public int keyId;
    public int irCode;
    public int status;
    public String desc;

    /**
     * Only keyId and desc are set here; every other int field stays 0 and SId stays null.
     */
    public ApplianceCmdInfoEntity(int keyId, String desc) {
        this.keyId = keyId;
        this.desc = desc;
    }

    public ApplianceCmdInfoEntity(Long SId, long uid, int familyId, int id, int applianceId, int keyId, int irCode, int status, String desc) {
        this.SId = SId;
        this.uid = uid;
        this.familyId = familyId;
        this.id = id;
        this.applianceId = applianceId;
        this.keyId = keyId;
        this.irCode = irCode;
        this.status = status;
        this.desc = desc;
    }

    /**
     * Copies the six command fields from the message; uid and familyId stay 0 and SId stays null.
     */
    public ApplianceCmdInfoEntity(ApplianceCmdInfo applianceCmdInfo) {
        this.id = applianceCmdInfo.getId();
        this.applianceId = applianceCmdInfo.getApplianceId();
        this.keyId = applianceCmdInfo.getKeyId();
        this.irCode = applianceCmdInfo.getIrCode();
        this.status = applianceCmdInfo.getStatus();
        this.desc = applianceCmdInfo.getDesc();

    }
    /**
     * Carries over only the six command fields; the source's SId, uid and familyId are not copied,
     * so the new object holds null and 0 for them.
     */
    public ApplianceCmdInfoEntity(ApplianceCmdInfoEntity info) {
        this.id = info.getId();
        this.applianceId = info.getApplianceId();
        this.keyId = info.getKeyId();
        this.irCode = info.getIrCode();
        this.status = info.getStatus();
        this.desc = info.getDesc();
    }

    /**
     * Same copying as the message-only constructor, plus uid and familyId; both arguments are
     * auto-unboxed into primitives, so passing null for either throws NullPointerException.
     */
    public ApplianceCmdInfoEntity(Long uid, Integer familyId, ApplianceCmdInfo protoApplianceCmd) {
        this.uid = uid;
        this.familyId = familyId;
        this.id = protoApplianceCmd.getId();
        this.applianceId = protoApplianceCmd.getApplianceId();
        this.keyId = protoApplianceCmd.getKeyId();
        this.irCode = protoApplianceCmd.getIrCode();
        this.status = protoApplianceCmd.getStatus();
        this.desc = protoApplianceCmd.getDesc();
    }

    public ApplianceCmdInfoEntity() {
    }

    public Long getSId() {
        return SId;
    }

    public void setSId(Long SId) {
        this.SId = SId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getIrCode() {
        return irCode;
    }

    public void setIrCode(int irCode) {
        this.irCode = irCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }




}
