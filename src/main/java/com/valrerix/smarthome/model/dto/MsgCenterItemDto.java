/*
 * Builds a message-center list item from a family invite or apply message, choosing the type,
 * title and description from the message type, and keeps an unread count for that item.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;

public class MsgCenterItemDto {

    //type==1：邀请加入  2.申请加入
    public int type;
    public String title;
    public String desc;
    public long date;
    public int msgCount;
    public int iconId;

    public MsgCenterItemDto() {
    }

    public MsgCenterItemDto(FamilyApplyInviteMsgEntity familyApplyInviteMsgEntity) {
        // Message type 9 maps to an invite item and 8 to an apply item. Any other type leaves type
        // and msgCount at 0, and title and desc null; date also stays 0.
        if (familyApplyInviteMsgEntity.getMsgType() == 9) {
            this.type = MsgCenterItemType.INVITE_JOIN_TYPE;
            this.title = "邀请加入消息";
            // The description is the sender's name, then a fixed digit string in parentheses, then
            // the invite text.
            this.desc = new StringBuffer().append(familyApplyInviteMsgEntity.getFromName()).append("(").append("123456789").append(")").append("邀请您加入他（她）家庭").toString();
            this.date = familyApplyInviteMsgEntity.created;
            this.msgCount=0;
        } else if (familyApplyInviteMsgEntity.getMsgType() == 8) {
            this.type = MsgCenterItemType.APPLY_JOIN_TYPE;
            this.title = "申请加入消息";
            this.desc = new StringBuffer().append(familyApplyInviteMsgEntity.getFromName()).append("(").append("123456789").append(")").append("申请加入您的家庭").toString();
            this.date = familyApplyInviteMsgEntity.created;
            this.msgCount=0;
        }
    }

    /**
     * msgCount starts at 0, so after n calls it equals n.
     */
    public void addUnreadCount(){
        this.msgCount++;
    }
}
