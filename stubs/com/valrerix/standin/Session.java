// Stands in for the app's cloud: one TCP client, framed as the app's socket (big-endian, header 10, version 1).
package com.valrerix.standin;

import com.google.protobuf.nano.MessageNano;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;

final class Session implements Runnable {
    private final Socket socket;
    private final Cloud cloud;
    private final DataOutputStream out;
    Cloud.User user;

    Session(Socket socket, Cloud cloud) throws IOException {
        this.socket = socket;
        this.cloud = cloud;
        this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    @Override
    public void run() {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
            while (true) {
                int totalLen = in.readInt();
                if (totalLen < 12) {
                    throw new IOException("bad frame length " + totalLen);
                }
                byte[] frame = new byte[totalLen];
                in.readFully(frame);
                ByteBuffer b = ByteBuffer.wrap(frame);
                short headerLen = b.getShort();
                b.getShort();
                int command = b.getInt();
                int seqNo = b.getInt();
                byte[] body = new byte[Math.max(0, totalLen - 2 - headerLen)];
                b.position(Math.min(totalLen, 2 + headerLen));
                b.get(body);
                cloud.handle(this, command, seqNo, body);
            }
        } catch (IOException e) {
            // client gone
        } finally {
            close();
        }
    }

    void send(int command, int seqNo, MessageNano body) {
        send(command, seqNo, MessageNano.toByteArray(body));
    }

    synchronized void send(int command, int seqNo, byte[] body) {
        try {
            out.writeInt(2 + 10 + body.length);
            out.writeShort(10);
            out.writeShort(1);
            out.writeInt(command);
            out.writeInt(seqNo);
            out.write(body);
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        cloud.sessions.remove(this);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
