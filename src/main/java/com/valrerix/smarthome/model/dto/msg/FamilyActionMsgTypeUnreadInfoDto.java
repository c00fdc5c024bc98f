package com.valrerix.smarthome.model.dto.msg;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgTypeUnreadInfo;

import java.io.Serializable;

//FAMILY_ACTION_MSG_TYPE_UNREAD_INFO
public class FamilyActionMsgTypeUnreadInfoDto implements Serializable {
    public int msg_type;
    public int unread_cnt;
    public FamilyActionMsgDto actionMsg;

    public FamilyActionMsgTypeUnreadInfoDto(FamilyActionMsgTypeUnreadInfo actionMsgTypeUnreadInfo) {
        this.msg_type = actionMsgTypeUnreadInfo.getMsgType();
        this.unread_cnt = actionMsgTypeUnreadInfo.getUnreadCnt();
        // Throws NullPointerException if latestMsg is null, since FamilyActionMsgDto calls its
        // getters directly.
        this.actionMsg = new FamilyActionMsgDto(actionMsgTypeUnreadInfo.latestMsg);
    }
}
