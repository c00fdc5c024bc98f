package com.valrerix.smarthome.model.dto.msg;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;

import java.io.Serializable;

//FAMILY_ACTION_MSG
public class FamilyActionMsgDto implements Serializable {
    public long msg_id;
    public int msg_type;
    public int family_id;
    public String family_name;
    public long from_id;
    public String from_name;
    public String from_mobile;
    public String from_avatar;
    public long to_id;
    public String to_name;
    public String to_mobile;
    public String to_avatar;
    public int status;
    public String content;
    public int created;
    public int updated;

    /**
     * Copies every field out of action into strings and primitives, so this Serializable object
     * keeps no reference to the nano message. ids are long, while created and updated stay int.
     */
    public FamilyActionMsgDto(FamilyActionMsg action) {
        this.msg_id = action.getMsgId();
        this.msg_type = action.getMsgType();
        this.family_id = action.getFamilyId();
        this.family_name = action.getFamilyName();
        this.from_id = action.getFromId();
        this.from_name = action.getFromName();
        this.from_mobile = action.getFromMobile();
        this.from_avatar = action.getFromAvatar();
        this.to_id = action.getToId();
        this.to_name = action.getToName();
        this.to_mobile = action.getToMobile();
        this.to_avatar = action.getToAvatar();
        this.status = action.getStatus();
        this.content = action.getContent();
        this.created = action.getCreated();
        this.updated = action.getUpdated();
    }
}
