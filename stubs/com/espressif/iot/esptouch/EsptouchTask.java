// Stand-in for Espressif Esptouch (com.espressif.iot.esptouch): no device answers here, so a run ends unsuccessful.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    private static final int DEFAULT_TIMEOUT_MS = 58000;

    private final int timeoutMs;
    private boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        this(apSsid, apBssid, apPassword, DEFAULT_TIMEOUT_MS, context);
    }

    public EsptouchTask(String apSsid, String apBssid, String apPassword, int timeoutMillisecond, Context context) {
        this.timeoutMs = timeoutMillisecond;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
    }

    @Override
    public synchronized void interrupt() {
        interrupted = true;
        notifyAll();
    }

    /** Waits for answers until the timeout or interrupt(); returns one result that is not successful. */
    @Override
    public synchronized List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left;
        while (!interrupted && (left = end - System.currentTimeMillis()) > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        List<IEsptouchResult> results = new ArrayList<>();
        results.add(new Result(interrupted));
        return results;
    }

    private static class Result implements IEsptouchResult {
        private final boolean cancelled;

        Result(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public boolean isSuc() {
            return false;
        }

        @Override
        public String getBssid() {
            return null;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public InetAddress getInetAddress() {
            return null;
        }
    }
}
