/*
 * Wraps an outgoing Message with its sequence number, creation time and per-request settings for
 * the writer queue. Equality and hash use the sequence number alone, and compareTo sets the order
 * in which SocketWriter's priority queue releases requests.
 */
package com.valrerix.smarthome.socket.service;

import android.support.annotation.NonNull;

import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;

public class SocketRequest<Q extends Message, R extends Message> implements Comparable<SocketRequest> {

    public int seqNo;
    public long timestamp;

    public OnResponseListener listener;
    public Message message;
    /**
     * Default per-request settings: a 3,000 ms timeout, one retry, and 2,000 ms between retries.
     */
    public long timeoutMillis = 3*1000;
    public int retries = 1;
    public long retryIntervalMillis = 2000;
    public boolean sent = false;


    public int getSeqNo() {
        return seqNo;
    }

    public OnResponseListener getListener() {
        return listener;
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public int getPriority() {
        return seqNo;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public SocketRequest(Message msg) {
        this.seqNo = msg.getSeqNo();
        this.message = msg;
        // The creation time orders requests that fall in the same priority class.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SocketRequest that = (SocketRequest) o;
        // Two requests with the same sequence number are equal even if their messages differ.
        return seqNo == that.seqNo;
    }

    @Override
    public int hashCode() {
        return seqNo;
    }

    @Override
    public int compareTo(@NonNull SocketRequest other) {
        /**
         * 比较两个请求的“优先级”
         * 优先发送CommandId=1的包
         * 再发送CommandId=1550的包
         * CommandId=6的包排在最后
         * 其余按时间戳从早到晚发送
         */
        long left = this.timestamp;
        long right = other.timestamp;
        // Example: a command 6 request compared with a command 3 request skips the first four
        // branches and returns 1, so it is sent later. Two command 1 requests fall through to the
        // timestamp branch.
        if( this.getMessage().getCommandId() == 1 &&
                other.getMessage().getCommandId() != 1){
            return -1;
        }else if( this.getMessage().getCommandId() != 1 &&
                other.getMessage().getCommandId() == 1){
            return 1;
        }else if( this.getMessage().getCommandId() == 1550 &&
                other.getMessage().getCommandId() != 1550){
            return -1;
        } else if( this.getMessage().getCommandId() != 1550 &&
                other.getMessage().getCommandId() == 1550){
            return 1;
        }else if( this.getMessage().getCommandId() == 6 &&
                other.getMessage().getCommandId() != 6){
            return 1;
        }else if( this.getMessage().getCommandId() != 6 &&
                other.getMessage().getCommandId() == 6){
            return -1;
        }else {
            // Earlier creation sorts first: timestamps 1000 and 1500 give -500.
            return (int)(left - right);
        }
    }
}
