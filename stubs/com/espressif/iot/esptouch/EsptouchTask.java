// Stand-in for Espressif Esptouch (com.espressif.iot.esptouch): sends the SSID, BSSID and password to the devices
// waiting for Wi-Fi, here over UDP to this machine (127.0.0.1, port from the setting esptouch.port, 7001 by default) in
// place of the LAN broadcast, and collects the devices' answers (each device's MAC and address) until enough came,
// the timeout passed or interrupt() was called. Frame sent: for SSID, BSSID and password in turn one length byte and
// the bytes. Answer: one byte (SSID and password lengths + 9, as Esptouch checks), the 6-byte MAC, the 4-byte IPv4.
package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    private static final int DEFAULT_TIMEOUT_MS = 58000;
    private static final int RESEND_MS = 200;

    private final byte[] ssid;
    private final byte[] bssid;
    private final byte[] password;
    private final int timeoutMs;
    private volatile IEsptouchListener listener;
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        this(apSsid, apBssid, apPassword, DEFAULT_TIMEOUT_MS, context);
    }

    public EsptouchTask(String apSsid, String apBssid, String apPassword, int timeoutMillisecond, Context context) {
        this.ssid = bytes(apSsid);
        this.bssid = bytes(apBssid);
        this.password = bytes(apPassword);
        this.timeoutMs = timeoutMillisecond;
    }

    private static byte[] bytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    /**
     * Sends until expectTaskResultCount devices answered (0: until the timeout); every new device is also handed to
     * the listener. With no answer the list holds one result that is not successful (cancelled after interrupt()).
     */
    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        long end = System.currentTimeMillis() + timeoutMs;
        InetAddress host = InetAddress.getLoopbackAddress();
        try (DatagramSocket socket = new DatagramSocket(0, host)) {
            socket.setSoTimeout(RESEND_MS);
            byte[] frame = frame();
            DatagramPacket out = new DatagramPacket(frame, frame.length,
                    new InetSocketAddress(host, Integer.getInteger("esptouch.port", 7001)));
            byte[] buf = new byte[64];
            while (!interrupted && System.currentTimeMillis() < end
                    && (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount)) {
                socket.send(out);
                try {
                    DatagramPacket in = new DatagramPacket(buf, buf.length);
                    socket.receive(in);
                    Result result = answer(in);
                    if (result != null && !contains(results, result.bssid)) {
                        results.add(result);
                        IEsptouchListener l = listener;
                        if (l != null) {
                            l.onEsptouchResultAdded(result);
                        }
                    }
                } catch (SocketTimeoutException again) {
                    // no answer yet: send again
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (results.isEmpty()) {
            results.add(new Result(false, interrupted, null, null));
        }
        return results;
    }

    private byte[] frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] field : new byte[][]{ssid, bssid, password}) {
            out.write(field.length);
            out.write(field, 0, field.length);
        }
        return out.toByteArray();
    }

    /** A device's answer, or null when it is not one to this run. */
    private Result answer(DatagramPacket in) throws IOException {
        byte[] d = in.getData();
        int o = in.getOffset();
        if (in.getLength() != 11 || (d[o] & 0xff) != ssid.length + password.length + 9) {
            return null;
        }
        StringBuilder mac = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            mac.append(String.format("%02x", d[o + i] & 0xff));
        }
        byte[] ip = new byte[4];
        System.arraycopy(d, o + 7, ip, 0, 4);
        return new Result(true, false, mac.toString(), InetAddress.getByAddress(ip));
    }

    private static boolean contains(List<IEsptouchResult> results, String bssid) {
        for (IEsptouchResult r : results) {
            if (bssid.equals(r.getBssid())) {
                return true;
            }
        }
        return false;
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final boolean cancelled;
        private final String bssid;
        private final InetAddress address;

        Result(boolean suc, boolean cancelled, String bssid, InetAddress address) {
            this.suc = suc;
            this.cancelled = cancelled;
            this.bssid = bssid;
            this.address = address;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}
