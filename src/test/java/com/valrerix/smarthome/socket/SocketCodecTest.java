/*
 * Tests the app's socket framing with MINA's in-memory ProtocolCodecSession: MyDataEncoder's
 * output is read back field by field, and frames built by frame() are fed to MyDataDecoder. A
 * frame has six parts in order: a 4-byte length counting the rest, a 2-byte header length of 10, a
 * 2-byte version of 1, a 4-byte command, a 4-byte seqNo, and the protobuf body. decode() drains
 * the decoder's output queue after each read, so each call returns only what that read completed.
 * The last test drives SocketManager with a value notification that shares a pending request's
 * seqNo. It shows that the notification updates the stored device, while only the real reply
 * reaches the request's listener.
 */
package com.valrerix.smarthome.socket;

import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.AppTest;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeviceValueChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.GetFamiliesResponseMessage;
import com.valrerix.smarthome.socket.message.request.AddFamilyMessage;
import com.valrerix.smarthome.socket.service.MyDataDecoder;
import com.valrerix.smarthome.socket.service.MyDataEncoder;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The socket frame as the app writes and reads it; server frames are built here byte by byte. */
public class SocketCodecTest extends AppTest {
    /**
     * One session per test, as JUnit builds a new instance for each; the decoder keeps a partial
     * frame in it between decode() calls.
     */
    private final ProtocolCodecSession session = new ProtocolCodecSession();
    private final MyDataDecoder decoder = new MyDataDecoder();

    @Before
    public void streamTransport() {
        // a TCP-like transport: the cumulative decoder keeps a partial frame for the next read
        session.setTransportMetadata(new DefaultTransportMetadata("mina", "tcp", false, true,
                InetSocketAddress.class, IoSessionConfig.class, Object.class));
    }

    @Test
    public void requestFrameAndItsReplyShareTheSeqNo() throws Exception {
        AddFamilyMessage request = MessageFactory.buildAddFamily("Home", "Earth");
        new MyDataEncoder().encode(session, request, session.getEncoderOutput());
        ByteBuffer out = ((IoBuffer) session.getEncoderOutputQueue().poll()).buf();
        int seq = request.getSeqNo();
        // The length counts every byte after itself, e.g. an n-byte body gives 12 + n.
        assertEquals(out.remaining() - 4, out.getInt());
        // Header length 10 is version (2) + command (4) + seqNo (4).
        assertEquals(10, out.getShort());
        assertEquals(1, out.getShort());
        // 257 is the add-family request command; its reply is built below with 258.
        assertEquals(257, out.getInt());
        assertEquals(seq, out.getInt());
        byte[] body = new byte[out.remaining()];
        out.get(body);
        assertEquals("Home", AddFamilyRequest.parseFrom(body).getName());

        // The reply reuses the request's seqNo.
        List<Object> got = decode(frame(258, seq, new AddFamilyResponse().setErrorCode(0).setFamilyId(7)));
        AddFamilyResponseMessage reply = (AddFamilyResponseMessage) got.get(0);
        assertEquals(seq, (int) reply.getSeqNo());
        // getState carries the response's errorCode, 0 here and 10006 in the next test.
        assertEquals(0, reply.getState());
        assertEquals(7, ((AddFamilyResponse) reply.getResponse()).getFamilyId());
    }

    @Test
    public void framesSplitAcrossReadsAndJoinedInOneReadDecodeEach() throws Exception {
        byte[] a = frame(260, 11, new GetFamiliesResponse());
        byte[] b = frame(258, 12, new AddFamilyResponse().setErrorCode(10006));
        // Three bytes do not even hold the 4-byte length, so nothing is decoded.
        assertTrue(decode(Arrays.copyOfRange(a, 0, 3)).isEmpty());
        // Everything but a's last byte: still one byte short, so still nothing.
        assertTrue(decode(Arrays.copyOfRange(a, 3, a.length - 1)).isEmpty());
        byte[] rest = new byte[1 + b.length];
        rest[0] = a[a.length - 1];
        System.arraycopy(b, 0, rest, 1, b.length);
        // a's last byte plus all of b in one read completes both frames, which are decoded in
        // order.
        List<Object> got = decode(rest);
        assertEquals(2, got.size());
        assertEquals(11, (int) ((GetFamiliesResponseMessage) got.get(0)).getSeqNo());
        AddFamilyResponseMessage failed = (AddFamilyResponseMessage) got.get(1);
        assertEquals(12, (int) failed.getSeqNo());
        assertEquals(10006, failed.getState());
    }

    @Test
    public void valueNotificationIsDispatchedNotTakenAsTheReply() throws Exception {
        // Clears the SocketManager singleton through reflection so getInstance() builds a fresh
        // one for this test.
        Field instance = SocketManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The stored device row that the notification matches by device id 40, sub id 1 and sub
        // type 3.
        DeviceInfoEntity light = new DeviceInfoEntity();
        light.device_id = 40;
        light.sub_id = 1;
        light.sub_type = 3;
        ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().insert(light);

        AddFamilyMessage request = MessageFactory.buildAddFamily("Home", "Earth");
        int seq = request.getSeqNo();
        List<Message> replies = new ArrayList<>();
        SocketManager.getInstance().sendRequest(new SocketRequest(request), new OnResponseListener<Message>() {
            @Override
            public void onSuccess(Message response) {
                replies.add(response);
            }
        });
        DeviceValueChangedNotification change = new DeviceValueChangedNotification().setDeviceId(40).setSubId(1).setSubType(3);
        change.values = new DeviceValue[]{new DeviceValue().setFlag(1).setValue(55)};
        // Command 1046 decodes to a value notification even though its seqNo equals the pending
        // request's.
        Message notification = (Message) decode(frame(1046, seq, change)).get(0);
        assertTrue(notification instanceof DeviceValueChangedNotificationMessage);
        SocketManager.getInstance().onMessageReceived(notification);
        Message reply = (Message) decode(frame(258, seq, new AddFamilyResponse().setFamilyId(7))).get(0);

        // detachAll empties the DAO's identity cache, so load() reads the row back from the
        // database and shows the value 55 the notification wrote.
        ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().detachAll();
        assertEquals(55, ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().load(light.id).value);
        // Runs everything posted to the main looper, so any delivery of the notification to the
        // listener would have happened by now.
        ShadowLooper.idleMainLooper();
        assertTrue(replies.isEmpty());
        SocketManager.getInstance().onMessageReceived(reply);
        // Polls for up to 2000 ms, as the reply may not reach the listener at once.
        waitFor("the reply", () -> replies.size() == 1, 2000);
        assertEquals(reply, replies.get(0));
    }

    /**
     * Feeds one read to the shared decoder and returns the messages it completed, clearing the
     * queue for the next call.
     */
    private List<Object> decode(byte[] read) throws Exception {
        decoder.decode(session, IoBuffer.wrap(read), session.getDecoderOutput());
        List<Object> got = new ArrayList<>(session.getDecoderOutputQueue());
        session.getDecoderOutputQueue().clear();
        return got;
    }

    /** A frame as the server sends it: totalLen (not counting itself), headerLen 10, version, command, seqNo, body. */
    private static byte[] frame(int command, int seq, MessageNano body) {
        // The header is 16 bytes, so an empty GetFamiliesResponse gives a 16-byte frame whose
        // length field is 12.
        byte[] b = MessageNano.toByteArray(body);
        return ByteBuffer.allocate(16 + b.length).putInt(12 + b.length).putShort((short) 10).putShort((short) 1)
                .putInt(command).putInt(seq).put(b).array();
    }
}
