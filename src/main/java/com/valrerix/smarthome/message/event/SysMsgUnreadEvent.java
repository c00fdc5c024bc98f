/*
 * Wraps a SYSMsgUnreadCntDto handed to the constructor and keeps it as the same reference in a
 * public field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.dto.msg.SYSMsgUnreadCntDto;

/**
 * 系统新消息数据更新
 *
 * */

public class SysMsgUnreadEvent {
    public SYSMsgUnreadCntDto unreadCount;
    public SysMsgUnreadEvent(SYSMsgUnreadCntDto unreadCount) {
        this.unreadCount = unreadCount;
    }
}
