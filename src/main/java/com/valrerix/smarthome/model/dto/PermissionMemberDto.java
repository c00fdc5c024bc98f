package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberInfo;

public class PermissionMemberDto extends MemberInfoEntity {

    public boolean hasPermission;

    /**
     * Copies the member fields from info. hasPermission is not set here and stays false until the
     * caller assigns it.
     */
    public PermissionMemberDto(FamilyMemberInfo info) {
        this.familyId = info.getFamilyId();
        this.userId = info.getUserId();
        this.userMobile = info.getUserMobile();
        this.userName = info.getUserName();
        this.userGender = info.getUserGender();
        this.userAvatar = info.getUserAvatar();
        this.type = info.getType();
        this.status = info.getStatus();
        this.created = info.getCreated();
        this.updated = info.getUpdated();
    }
}
