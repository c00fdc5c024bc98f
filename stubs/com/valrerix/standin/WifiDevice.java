// Stand-in for a device waiting for its Wi-Fi on this machine (a gateway, a water valve, an air-conditioner plug): it
// takes the Esptouch frame (see stubs/com/espressif/iot/esptouch/EsptouchTask) on 127.0.0.1, joins the access point
// when the SSID and password are those of the one it sees, answers the phone with its MAC and address, then announces
// itself as its kind does, to this machine in place of the LAN: a water valve its MAC ({"mac":...}) on UDP 4001, an
// air-conditioner plug its serial number ({"sn":...} after a 12-byte head: MAC, IPv4, body length) on UDP 60002.
package com.valrerix.standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class WifiDevice implements AutoCloseable {
    public enum Kind { GATEWAY, VALVE, AC_PLUG }

    private static final int ANNOUNCE_MS = 200;

    private final Kind kind;
    private final byte[] mac = new byte[6];
    private final String serial;
    private final String apSsid;
    private final String apPassword;
    private final DatagramSocket socket;
    private volatile boolean joined;

    /** mac: 12 hex digits. */
    public WifiDevice(Kind kind, String mac, String serial, String apSsid, String apPassword) throws IOException {
        this.kind = kind;
        for (int i = 0; i < 6; i++) {
            this.mac[i] = (byte) Integer.parseInt(mac.substring(2 * i, 2 * i + 2), 16);
        }
        this.serial = serial;
        this.apSsid = apSsid;
        this.apPassword = apPassword;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "wifi-device-" + mac);
        t.setDaemon(true);
        t.start();
    }

    /** The port it takes the Esptouch frame on. */
    public int port() {
        return socket.getLocalPort();
    }

    public boolean joined() {
        return joined;
    }

    @Override
    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[512];
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                answer(ByteBuffer.wrap(p.getData(), p.getOffset(), p.getLength()), p);
            }
        } catch (IOException | RuntimeException closed) {
            // closed, or a frame it cannot read
        }
    }

    private void answer(ByteBuffer in, DatagramPacket from) throws IOException {
        byte[] ssid = field(in);
        field(in);
        byte[] password = field(in);
        if (!apSsid.equals(new String(ssid, StandardCharsets.UTF_8))
                || !apPassword.equals(new String(password, StandardCharsets.UTF_8))) {
            return; // cannot join that network: stays silent, as a device does
        }
        byte[] ip = socket.getLocalAddress().getAddress();
        byte[] reply = ByteBuffer.allocate(11).put((byte) (ssid.length + password.length + 9)).put(mac).put(ip).array();
        socket.send(new DatagramPacket(reply, reply.length, from.getSocketAddress()));
        if (!joined) {
            joined = true;
            if (kind != Kind.GATEWAY) {
                Thread t = new Thread(this::announce, "wifi-device-announce");
                t.setDaemon(true);
                t.start();
            }
        }
    }

    private static byte[] field(ByteBuffer in) {
        byte[] b = new byte[in.get() & 0xff];
        in.get(b);
        return b;
    }

    private void announce() {
        StringBuilder hex = new StringBuilder();
        for (byte b : mac) {
            hex.append(String.format("%02x", b & 0xff));
        }
        byte[] packet;
        int port;
        if (kind == Kind.VALVE) {
            packet = ("{\"mac\":\"" + hex + "\"}").getBytes(StandardCharsets.UTF_8);
            port = 4001;
        } else {
            byte[] body = ("{\"sn\":\"" + serial + "\",\"mac\":\"" + hex + "\"}").getBytes(StandardCharsets.UTF_8);
            packet = ByteBuffer.allocate(12 + body.length).put(mac).put(socket.getLocalAddress().getAddress())
                    .putShort((short) body.length).put(body).array();
            port = 60002;
        }
        try {
            while (!socket.isClosed()) {
                socket.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), port));
                Thread.sleep(ANNOUNCE_MS);
            }
        } catch (IOException | InterruptedException closed) {
            // closed
        }
    }
}
