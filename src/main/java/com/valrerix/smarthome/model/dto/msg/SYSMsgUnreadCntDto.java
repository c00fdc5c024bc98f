package com.valrerix.smarthome.model.dto.msg;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgUnreadInfo;

import java.io.Serializable;

//SYS_MSG_UNREAD_CNT
public class SYSMsgUnreadCntDto implements Serializable {
    public int SYSMsgUnreadType;
    public FamilyActionMsgUnreadInfoDto unreadInfoDto;

    /**
     * unreadInfo is converted at once, so a null value throws here rather than later.
     */
    public SYSMsgUnreadCntDto(int sysMsgUnreadType, FamilyActionMsgUnreadInfo unreadInfo) {
        SYSMsgUnreadType = sysMsgUnreadType;
        unreadInfoDto = new FamilyActionMsgUnreadInfoDto(unreadInfo);
    }
}
