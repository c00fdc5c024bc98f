/*
 * Hands out sequence numbers from one shared instance that is created lazily with double-checked
 * locking. The counter starts at 0, so the first call returns 1.
 */
package com.valrerix.smarthome.socket.message;

public class SeqNoGenerator {
    private volatile static SeqNoGenerator instance;
    private Integer counter = 0;

    private SeqNoGenerator() {
    }

    public static SeqNoGenerator getInstance() {
        if (instance == null) {
            synchronized (SeqNoGenerator.class) {
                if (instance == null) {
                    instance = new SeqNoGenerator();
                }
            }
        }
        return instance;
    }

    public synchronized void reset() {
        // Currently a no-op; the counter keeps its value.
    }

    public synchronized int nextSeqNo() {
        this.counter++;
        // When the counter passes Integer.MAX_VALUE it wraps to a negative number, and this resets
        // it to 1, so values never go below 1.
        if(this.counter <= 0) {
            counter = 1;
        }
        return counter;
    }
}
