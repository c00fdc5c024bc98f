/*
 * Blocks on UDP port 60002 for up to 180000 ms and reads UTF-8 datagrams until one contains "mac"
 * in any letter case, then emits true and completes. A timeout, or failing to bind because
 * UdpSnListenerTask already holds the same port, is caught as an IOException and emits false
 * instead.
 */
package com.valrerix.smarthome.ui.aircondplug;

import android.util.Log;

import io.reactivex.Emitter;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

class UdpMacReceiver implements Consumer<Emitter<Boolean>> {
    private static final int PORT = 60002;
    private static final String TAG = "mac";
    final AirCondPlugConfigWifiActivity activity;

    UdpMacReceiver(AirCondPlugConfigWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Emitter<Boolean> booleanEmitter) throws Exception {
        boolean result = false;
        // try-with-resources closes the socket on every exit, including a timeout.
        try (DatagramSocket socket = new DatagramSocket(PORT)) {
            socket.setSoTimeout(180000);
            Log.e("udp", "等待接受信息");
            while (!result) {
                DatagramPacket packet = new DatagramPacket(new byte[4086], 4086);
                socket.receive(packet);
                // getData() is the 4086-byte array, so only the first getLength() bytes are
                // decoded.
                if (packet.getData().length > 0) {
                    String msg = new String(packet.getData(), 0, packet.getLength(), "utf-8");
                    Log.e("udp", msg + "");
                    result = msg.toLowerCase().contains("mac");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        booleanEmitter.onNext(result);
        booleanEmitter.onComplete();
    }
}
