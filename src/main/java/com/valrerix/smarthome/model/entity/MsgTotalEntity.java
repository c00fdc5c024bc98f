/*
 * Plain holder for a message count, with a nullable id, the user's uid, a msgType and its total;
 * it has no parceling and keeps Object's identity equality.
 */
package com.valrerix.smarthome.model.entity;

/**
 * Count of the user's messages of one type.
 */
public class MsgTotalEntity {

    /**
     * Boxed so it can be null; under the no-argument constructor the primitive fields start at 0.
     */
    public Long id;
    public long uid;
    public int msgType;
    public int total;

    public MsgTotalEntity() {
    }

    public MsgTotalEntity(Long id, long uid, int msgType, int total) {
        this.id = id;
        this.uid = uid;
        this.msgType = msgType;
        this.total = total;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
