package com.valrerix.smarthome.model.dto.msg;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgTypeUnreadInfo;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgUnreadInfo;

import java.io.Serializable;
import java.util.ArrayList;

//FAMILY_ACTION_MSG_UNREAD_INFO
public class FamilyActionMsgUnreadInfoDto implements Serializable {
    public int total_cnt;
    public ArrayList<FamilyActionMsgTypeUnreadInfoDto> unreadInfos;

    public FamilyActionMsgUnreadInfoDto(FamilyActionMsgUnreadInfo unreadInfo) {
        this.total_cnt = unreadInfo.getTotalCnt();
        // Always a new list, empty when unreadInfos has no entries. Entries are converted in
        // order, and total_cnt is copied as sent, not counted.
        this.unreadInfos = new ArrayList<>();
        for (FamilyActionMsgTypeUnreadInfo info : unreadInfo.unreadInfos) {
            this.unreadInfos.add(new FamilyActionMsgTypeUnreadInfoDto(info));
        }
    }
}
