// Stands in for the app's cloud: an HTTP and a TCP server on this machine, holding everything in memory.
package com.valrerix.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Start with {@code java com.valrerix.standin.CloudServer [httpPort [tcpPort]]} (defaults 18080, 18081 on
 * 127.0.0.1); point the app at it with -Dvalrerix.server.url=http://127.0.0.1:httpPort.
 */
public class CloudServer {
    private final Cloud cloud;
    private final HttpServer http;
    private final ServerSocket tcp;

    private CloudServer(int httpPort, int tcpPort) throws IOException {
        InetAddress host = InetAddress.getLoopbackAddress();
        tcp = new ServerSocket(tcpPort, 50, host);
        cloud = new Cloud(host.getHostAddress() + ":" + tcp.getLocalPort());
        http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
        http.createContext("/", new HttpFront(cloud));
        http.start();
        Thread accept = new Thread(this::accept, "standin-tcp");
        accept.setDaemon(true);
        accept.start();
    }

    public static CloudServer start(int httpPort, int tcpPort) throws IOException {
        return new CloudServer(httpPort, tcpPort);
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                s.setTcpNoDelay(true);
                Session session = new Session(s, cloud);
                cloud.sessions.add(session);
                Thread t = new Thread(session, "standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed or failed accept
            }
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    /** The last SMS code sent to mobile ("86-138..."), as a phone would show it. */
    public String verifyCode(String mobile) {
        return cloud.verifyCode(mobile);
    }

    /** What a gateway would report on pairing: the device type of the device with this serial or IEEE. */
    public void pairDevice(String serialOrIeee, int deviceType) {
        cloud.pairDevice(serialOrIeee, deviceType);
    }

    /** What a gateway reports when a device the app added (by its code) has joined it: the device is announced to its family. */
    public void joined(String serialOrIeee) {
        cloud.joined(serialOrIeee);
    }

    /** As pairDevice, for a panel whose gateway reports that it has a screen. */
    public void pairScreenPanel(String serialOrIeee, int deviceType) {
        cloud.pairScreenPanel(serialOrIeee, deviceType);
    }

    /** What a gateway reports when a sensor trips: the alarm of that device's sub-device, stored and pushed to its family. */
    public void alarm(int deviceId, int subId, int alarmType) {
        cloud.alarm(deviceId, subId, alarmType);
    }

    /** What a gateway reports of a smart switch's power use on a day (yyyymmdd). */
    public void power(int deviceId, int subId, int date, int watts) {
        cloud.power(deviceId, subId, date, watts);
    }

    /** A valve's gateway met a water-leak node (leak id and serial, as its code carries them). */
    public void leakNode(int leakId, String serial) {
        cloud.leakNode(leakId, serial);
    }

    /** What a gateway reports after a device's firmware changed: its software version. */
    public void firmware(int deviceId, String swVersion) {
        cloud.firmware(deviceId, swVersion);
    }

    /** What a gateway reports of a sensor's readings: (DeviceValue flag, value) pairs of that sub-device (flag 4: its
     *  battery level, kept as the device info's batteryLevel). */
    public void report(int deviceId, int subId, int... flagValues) {
        cloud.report(deviceId, subId, flagValues);
    }

    /** What an IR device reports when, learning a key, it caught the code of the remote the user pointed at it. */
    public void irLearned(int deviceId, int irCode) {
        cloud.irLearned(deviceId, irCode);
    }

    /** What a robot maker's cloud reports when user uid links a robot (Tmall Genie 17, XiaoWei 19) to this account. */
    public void linkRobot(long uid, String name, String serial, int applianceType) {
        cloud.linkRobot(uid, name, serial, applianceType);
    }

    /** What a gateway reports of itself on coming online: its model and firmware version. */
    public void gatewayReport(long gatewayId, String model, String swVersion) {
        cloud.gatewayReport(gatewayId, model, swVersion);
    }

    /** What a gateway's link tells the cloud when the gateway goes off line (false) or comes back on line (true). */
    public void gatewayStatus(long gatewayId, boolean online) {
        cloud.gatewayStatus(gatewayId, online);
    }

    /** The cloud's socket server drops every open socket (as when it restarts); clients must connect again. */
    public void dropSockets() {
        for (Session s : cloud.sessions.toArray(new Session[0])) {
            s.close();
        }
    }

    /** What the weather provider observes in a city: condition text, temperature (°C), humidity (%) and PM2.5. */
    public void weather(String city, String cond, String tmp, String hum, String pm25) {
        cloud.weather(city, cond, tmp, hum, pm25);
    }

    /** What the IR-code library holds for AC plugs: a brand and its models. */
    public void irLibrary(String brand, String... models) {
        cloud.irLibrary(brand, models);
    }

    /** What a camera wrote to its storage card: a recording from start to stop (ms since the epoch). */
    public void cameraRecord(String serial, long start, long stop) {
        cloud.ezRecord(serial, start, stop);
    }

    /** What the icon catalogue holds: an icon of a type (rooms, scenes, lights...), its name and pictures (PNG; p0 off, p1 on). */
    public void icon(int id, String type, String name, byte[]... pictures) {
        cloud.icon(id, type, name, pictures);
    }

    /** New gateway firmware on the download server: the latest version and the lowest one still accepted. */
    public void releaseGatewayFirmware(String version, String checkVersion) {
        cloud.releaseGatewayFirmware(version, checkVersion);
    }

    public void stop() {
        http.stop(0);
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
        dropSockets();
    }

    public static void main(String[] args) throws IOException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? Integer.parseInt(args[1]) : 18081);
        System.out.println("stand-in cloud: http://127.0.0.1:" + server.httpPort() + "  tcp 127.0.0.1:" + server.tcpPort());
    }
}
