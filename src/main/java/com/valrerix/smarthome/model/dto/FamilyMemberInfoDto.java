/*
 * Copies ten member fields from either a stored MemberInfoEntity or a FamilyMemberInfo message
 * into one flat object, and adds an isSelected flag. Both constructors read the same getters in
 * the same order, so the result looks the same whichever source it came from.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberInfo;

public class FamilyMemberInfoDto {
    public int familyId;
    public long userId;
    public String userMobile;
    public String userName;
    public String userGender;
    public String userAvatar;
    public int type;
    public int status;
    public int created;
    public int updated;
    /**
     * Neither constructor sets this flag, so every new instance starts unselected.
     */
    public boolean isSelected = false;

    /**
     * Values are read once, so later changes to the source object are not seen here; a null source
     * throws NullPointerException.
     */
    public FamilyMemberInfoDto(MemberInfoEntity memberInfo) {

        this.familyId = memberInfo.getFamilyId();
        this.userId = memberInfo.getUserId();
        this.userMobile = memberInfo.getUserMobile();
        this.userName = memberInfo.getUserName();
        this.userGender = memberInfo.getUserGender();
        this.userAvatar = memberInfo.getUserAvatar();
        this.type = memberInfo.getType();
        this.status = memberInfo.getStatus();
        this.created = memberInfo.getCreated();
        this.updated = memberInfo.getUpdated();
    }

    public FamilyMemberInfoDto(FamilyMemberInfo memberInfo) {

        this.familyId = memberInfo.getFamilyId();
        this.userId = memberInfo.getUserId();
        this.userMobile = memberInfo.getUserMobile();
        this.userName = memberInfo.getUserName();
        this.userGender = memberInfo.getUserGender();
        this.userAvatar = memberInfo.getUserAvatar();
        this.type = memberInfo.getType();
        this.status = memberInfo.getStatus();
        this.created = memberInfo.getCreated();
        this.updated = memberInfo.getUpdated();
    }
}
