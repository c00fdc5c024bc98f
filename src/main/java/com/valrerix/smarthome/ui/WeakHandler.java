/*
 * A Handler that holds its target only through a weak reference. Each incoming message goes to
 * processMessage together with the target, but only while the target is still reachable.
 */
package com.valrerix.smarthome.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    protected WeakReference<T> ref = null;

    public WeakHandler(Looper looper, T object) {
        super(looper);
        ref = new WeakReference<T>(object);
    }

    /**
     * Without a Looper argument, the Handler uses the calling thread's Looper.
     */
    public WeakHandler(T object) {
        ref = new WeakReference<T>(object);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        T t = getReference();
        if (t != null) {
            processMessage(t, msg);
        }
    }

    public void processMessage(T obj, Message msg) {

    }

    public T getReference() {
        return ref.get();
    }
}
