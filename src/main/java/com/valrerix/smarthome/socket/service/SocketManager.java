/*
 * Keeps the app's single socket connection and routes traffic both ways. Outgoing requests go into
 * a priority queue that a SocketWriter thread drains into the current MINA session. Each request
 * is also tracked by sequence number with a 15 second timeout, and the listener callbacks invoked
 * here run on a main-looper Handler that switches on arg1. Incoming messages pass through
 * onMessageReceived: acks are absorbed, encrypted messages are notifications handed to
 * dispatchNotification, command 2 replies are checked for a failed session, and all others are
 * matched to their pending request. Notification handlers update local DAO tables or ask the app
 * presenter to refetch, then post an EventBus event.
 */
package com.valrerix.smarthome.socket.service;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneActionUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneCondDeleteUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneCondUpdatedEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedInfoEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeleteNoticeEvent;
import com.valrerix.smarthome.message.event.GasArmBindingEvent;
import com.valrerix.smarthome.message.event.GasArmBindingChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingUpdatedEvent;
import com.valrerix.smarthome.message.event.GatewayStatusChangedEvent;
import com.valrerix.smarthome.message.event.FamilyApplyInviteEvent;
import com.valrerix.smarthome.message.event.BooleanMessageEvent;
import com.valrerix.smarthome.message.event.IntValueEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.message.event.OtaUpgradeProgressEvent;
import com.valrerix.smarthome.message.event.FamilyActionNotifyEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.RoomEnvChangedEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.IdCountResponseEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.message.event.LeakagePointEvent;
import com.valrerix.smarthome.message.event.OrderEvent;
import com.valrerix.smarthome.message.event.WaterLeakagePointChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.FamilyApplyInviteEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent2;
import com.valrerix.smarthome.message.event.DeviceAlarmUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceRGBWChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.message.event.FamilyActionEvent;
import com.valrerix.smarthome.message.event.FamilyActionNotifyEvent2;
import com.valrerix.smarthome.message.event.FamilyActionMsgEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdDeletedEvent;
import com.valrerix.smarthome.message.event.ApplianceCmdStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceAlarmAddedEvent;
import com.valrerix.smarthome.message.event.DeviceAlarmReleasedEvent;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.Ack;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceAddNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleasedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceDeleteNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceRGBWChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GatewayDeleteNotification;
import com.valrerix.smarthome.socket.entity.nano.GatewayInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeProgressChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.RoomAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.RoomDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.RoomEnvChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.RoomInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneCondAddedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneCondDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumptionUpdatedNotification;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointInfo;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ApplianceAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceDeleteNotificationResponseMessage;
import com.valrerix.smarthome.socket.message.read.SelectFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.request.AckMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.SqlPrepareStatementUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.apache.mina.core.session.IoSession;
import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton: session, writer thread, request queue and pending map all live on the
 * one instance, and handlers here call getInstance() to reach that same object.
 */
public class SocketManager {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed instance
     * published by another thread.
     */
    private static volatile SocketManager instance = null;

    /**
     * Every state change that touches listeners is funnelled through this Handler, so onStart,
     * onSuccess, onFailure, onError and onComplete always run on the main thread, whichever thread
     * produced the event. Messages carry their kind in arg1. Only timeout messages set what, to
     * the negated sequence number, so removeMessages(-seqNo) cancels a single request's timeout
     * and leaves the other kinds in place.
     */
    private SocketManager() {
        // arg1: 1 requeue, 2 timeout, 3 response, 4 clear pending, 5 request start, 6 incoming message
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Requeue: the request goes back into messageQueue for the writer to pick up
                // again. Its pendingRequests entry and its timeout are left as they were.
                if (msg.arg1 == 1) {
                    SocketRequest request = (SocketRequest) msg.obj;

                    // Stamps the requeue time on the request before it re-enters the priority
                    // queue.
                    request.timestamp = System.currentTimeMillis();
                    messageQueue.add(request);
                } else if (msg.arg1 == 2) {
                    // Timeout: runs 15 s after sendRequest unless a reply, the offline start path
                    // or a clear removed this message first.
                    SocketRequest request = (SocketRequest) msg.obj;

                    int clientSequenceNumber = request.getSeqNo();
                    synchronized (pendingRequests) {
                        // Removing the entry first means a reply that arrives after the timeout
                        // finds nothing in pendingRequests and is dropped, so the listener never
                        // hears both an error and a result.
                        pendingRequests.remove(clientSequenceNumber);
                    }

                    // Also pulls the request out of the send queue, so a request the writer has
                    // not yet taken is never sent after its listener has been failed.
                    messageQueue.remove(request);
                    // The listener is read as Object and cast for each call. A null listener means
                    // the timeout only cleans up.
                    Object listener = request.getListener();
                    if (listener != null) {
                        Context context = ValreRixAppManager.instance().app();
                        // The error type tells the caller why the request failed:
                        // NetworkErrorException when the device is offline at the moment the timer
                        // fires, TimeoutException otherwise. onComplete follows in both cases.
                        if (!AppUtils.isNetworkConnected(context)) {
                            ((OnResponseListener) listener).onError(new NetworkErrorException());
                        } else {
                            ((OnResponseListener) listener).onError(new TimeoutException());
                        }
                        ((OnResponseListener) listener).onComplete();
                    }
                } else if (msg.arg1 == 3) {
                    // By the time this message runs, onMessageReceived has swapped the request's
                    // message for the server reply, so getMessage() returns the response and not
                    // what was sent.
                    SocketRequest request = (SocketRequest) msg.obj;
                    com.valrerix.smarthome.socket.message.Message response = request.getMessage();
                    OnResponseListener listener = request.getListener();
                    if (listener != null) {
                        // A reply state of 0 counts as success. Any other state, such as 10023,
                        // goes to onFailure with the same message. onComplete is called after
                        // either one.
                        if (response.getState() == 0) {
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response);
                        }
                        listener.onComplete();
                    }
                } else if (msg.arg1 == 4) {
                    // Clear: drops every tracked request at once. Used by the logout and
                    // forced-disconnect paths through clearRequests.
                    synchronized (pendingRequests) {
                        for (int i = 0; i < pendingRequests.size(); i++) {
                            // SparseArray is iterated by index, and each key is mapped back to its
                            // request. The map is cleared only after the loop, so indexes stay
                            // valid while it runs.
                            int key = pendingRequests.keyAt(i);
                            SocketRequest pending = pendingRequests.get(key);
                            int mid = pending.getSeqNo();
                            // Cancels the pending timeout. Without this, each cleared request
                            // would later hit the timeout branch and get an error after its
                            // onComplete.
                            handler.removeMessages(-mid);
                            OnResponseListener listener = pending.getListener();
                            if (listener != null) {
                                // Cleared requests receive only onComplete, with no onError, and
                                // nothing is removed from messageQueue here.
                                listener.onComplete();
                            }
                        }
                        // Clears under the same lock that sendRequest and the reply path use, so
                        // no put or get interleaves with the wipe.
                        pendingRequests.clear();
                    }
                } else if (msg.arg1 == 5) {
                    // Start: runs after sendRequest posted it. By then the request is already
                    // tracked and its timeout scheduled.
                    SocketRequest request = (SocketRequest) msg.obj;
                    if (request != null) {
                        OnResponseListener listener = request.getListener();
                        if (listener != null) {
                            // onStart is delivered before the network check, so an offline request
                            // still gets onStart followed by onError and onComplete, in that
                            // order.
                            request.getListener().onStart();
                        }

                        Context context = ValreRixAppManager.instance().app();
                        // If the device has no network, the request is failed at once instead of
                        // waiting 15 s. It is removed from the pending map, its timeout is
                        // cancelled and it leaves the send queue before the listener hears
                        // NetworkErrorException.
                        if (!AppUtils.isNetworkConnected(context)) {
                            int messageId = request.getSeqNo();
                            synchronized (pendingRequests) {
                                pendingRequests.remove(messageId);
                            }
                            handler.removeMessages(-messageId);
                            messageQueue.remove(request);
                            if (listener != null) {
                                listener.onError(new NetworkErrorException());
                                listener.onComplete();
                            }
                        }
                    }
                } else if (msg.arg1 == 6) {
                    // Incoming: a received protocol message posted with arg1 6 is processed by
                    // onMessageReceived on the main thread.
                    com.valrerix.smarthome.socket.message.Message response = (com.valrerix.smarthome.socket.message.Message) msg.obj;
                    onMessageReceived(response);
                }
                return true;
            }
        });
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads that raced past the first one from each building a
     * SocketManager.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }


    /**
     * Current MINA session. It is replaced by startSession and set to null by closeSession, and
     * isConnected and ack writes read it.
     */
    private IoSession session = null;
    /**
     * The explicit null initializer runs before the constructor body, so the Handler assigned in
     * the constructor is the value that remains.
     */
    private Handler handler = null;
    /**
     * Writer thread bound to the current session. There is at most one, because startSession and
     * closeSession quit the old writer before replacing or dropping it.
     */
    private SocketWriter writer = null;

    /**
     * When true, the next command 2 reply is forced to state 10023, which sends it down the logout
     * path, and the flag is reset so this happens once.
     */
    private boolean kickedOut = false;
    /**
     * Shared with SocketWriter, which takes requests from it to send. The Handler requeues into it
     * and removes timed-out or offline requests from it. The blocking queue is itself thread-safe,
     * so these accesses are not locked.
     */
    private final PriorityBlockingQueue<SocketRequest> messageQueue = new PriorityBlockingQueue<>();
    /**
     * Sequence number to in-flight request, read by the reply path to find the listener. Every
     * access synchronizes on this map because it is touched from the socket thread, callers of
     * sendRequest and the main-thread Handler.
     */
    private final SparseArray<SocketRequest> pendingRequests = new SparseArray();
    private Integer sessionId = -1;
    /**
     * Login flag, read and written through isLoggedIn and setLoggedIn. Every forced logout in this
     * class sets it to false.
     */
    public boolean loggedIn = false;

    /**
     * Switches to a new connection. The previous session is closed and the previous writer quit
     * before the new ones are stored, so two writers never drain messageQueue at the same time.
     */
    public void startSession(IoSession session) {
        if (this.session != null) {
            this.session.closeNow();
        }
        this.session = session;
        if (writer != null) {
            writer.quit();
        }
        // The new writer gets the same queue, so requests queued while disconnected are sent over
        // the new session, as long as their timeouts have not removed them yet.
        writer = new SocketWriter(messageQueue, handler, this.session);
        writer.start();

    }

    /**
     * position only identifies the caller in the log. This class passes 7, 8, 9, 12 and 13 from
     * its logout paths.
     */
    public void closeSession(int position) {
        Log.e("mina", "session close,position=" + position);
        if (session != null) {
            session.closeNow();
        }
        session = null;

        if (writer != null) {
            writer.quit();
        }
        // With the writer gone, nothing drains messageQueue until the next startSession, and
        // isConnected reports false because session is null.
        writer = null;
    }

    /**
     * Queues a request and registers listener for its outcome. The listener may be null, in which
     * case every branch that notifies simply skips it. A request without a message throws
     * IllegalArgumentException before anything is tracked.
     */
    public void sendRequest(SocketRequest request, OnResponseListener listener) {
        if (request.getMessage() == null) {
            throw new IllegalArgumentException("Message cannot be empty");
        }
        // The listener is stored on the request itself, so every later stage (start, timeout,
        // reply, clear) finds it through the request and not through a separate map.
        request.setListener(listener);
        int messageId = request.getSeqNo();
        // The request has to be in both places: the writer takes it from messageQueue to send it,
        // and the reply path finds its listener in pendingRequests by seqNo. A second request with
        // the same seqNo replaces the first in pendingRequests, and because both timeouts share
        // what = -seqNo, one reply cancels both. It is tracked before it is queued, so a reply that
        // comes back before this call returns still finds it.
        synchronized (pendingRequests) {
            pendingRequests.put(messageId, request);
        }
        messageQueue.add(request);

        // Scheduled before the start message is posted, so whichever thread sends the request the
        // timeout already exists when the start branch runs, and its offline path can cancel it
        // with removeMessages.
        scheduleTimeout(messageId, request);

        // Posted to the Handler, so onStart and the offline check run later on the main thread
        // even when sendRequest is called there.
        postRequestStart(request);

        synchronized (pendingRequests) {
            // Logs queue and map sizes after each send. The map size is read under its lock.
            Log.e("session", "mqueue size=" + messageQueue.size() + ",msgMap size=" + pendingRequests.size());
        }
    }

    /**
     * Same as sendRequest, which it simply forwards to.
     */
    public void send(SocketRequest request, OnResponseListener listener) {
        sendRequest(request, listener);
    }

    /**
     * Start messages carry no what, so removeMessages(-seqNo) never removes them.
     */
    private void postRequestStart(SocketRequest request) {
        Message msg = this.handler.obtainMessage();
        msg.arg1 = 5;
        msg.obj = request;
        this.handler.sendMessage(msg);
    }

    /**
     * For a request with seqNo 42, this posts what -42, arg1 2 to fire after 15000 ms.
     * onMessageReceived, the offline start branch and the clear branch each cancel it with
     * removeMessages(-42).
     */
    private void scheduleTimeout(int messageId, SocketRequest timedRequest) {

        Message msg = this.handler.obtainMessage();
        msg.what = -messageId;
        msg.arg1 = 2;
        msg.obj = timedRequest;
        this.handler.sendMessageDelayed(msg, 15000L);
    }

    /**
     * Hands a matched reply to the main thread, where the response branch picks success or failure
     * from its state.
     */
    private void postResponse(SocketRequest request) {
        Message msg = handler.obtainMessage();
        msg.arg1 = 3;
        msg.obj = request;
        handler.sendMessage(msg);
    }


    /**
     * Entry point for every decoded incoming message, reached through the Handler's incoming
     * branch. It sorts the message into an ack, a server notification, a command 2 reply or a
     * reply to one of our requests.
     */
    public void onMessageReceived(com.valrerix.smarthome.socket.message.Message response) {
        MessageNano messageNano = response.getResponse();
        // A message with no decoded body is ignored entirely. It is not even acked.
        if (messageNano == null) {
            return;
        }


        // Acks from the server are not acked back, not matched against pendingRequests and not
        // dispatched, so they never complete a request.
        if (messageNano instanceof Ack) {
            Ack message = (Ack) messageNano;
            if (message.seqNos != null && message.seqNos.length == 0) {
            }
        } else {

            // The ack is written straight to the session, bypassing messageQueue and its timeouts.
            // With no session the ack is skipped and nothing else is tried.
            if (response.isAckRequired()) {
                AckMessage request1 = MessageFactory.buildAck(response.getSeqNo());
                if (session != null) {
                    session.write(request1);
                }
            }

            int state = response.getState();
            // isEncrypted is what separates server-pushed notifications from replies. An encrypted
            // message is never matched against pendingRequests, even if its seqNo collides with an
            // outstanding request.
            if (response.isEncrypted()) {
                dispatchNotification(response);
            } else if (response.getCommandId() == 2) {
                if (kickedOut) {
                    kickedOut = false;
                    state = 10023;
                }
                // Failed session: the auth is expired, then the session is closed, pending
                // requests are cleared and the logged-in flag dropped, and three events tell the
                // UI. The order closes the socket before the asynchronous clear reaches the
                // Handler.
                if (state != 0) {
                    UserPrefs.getInstance().expireAuth();
                    SocketManager.getInstance().closeSession(12);
                    SocketManager.getInstance().clearRequests();
                    SocketManager.getInstance().setLoggedIn(false);
                    EventBus.getDefault().post(new BooleanMessageEvent(false));
                    EventBus.getDefault().post(new IntValueEvent(15));
                    EventBus.getDefault().post(new StateTimedEvent(false, 9));
                }
            } else {
                // Ordinary reply: the request is looked up and removed in one locked step, so if
                // the timeout branch fires at the same moment only one of them gets the request.
                Integer seqNo = response.getSeqNo();
                SocketRequest request;
                synchronized (pendingRequests) {
                    request = pendingRequests.get(seqNo);

                    pendingRequests.remove(seqNo);
                }
                // Cancels the 15 s timeout for this seqNo whether or not the request was still
                // tracked.
                handler.removeMessages(-seqNo);
                // A reply whose request has already timed out or been cleared, or that was sent
                // without a listener, is dropped here without further notice.
                if (request != null && request.getListener() != null) {
                    Object listener = request.getListener();
                    // Reuses the request object to carry the reply, and the response branch reads
                    // it back with getMessage().
                    request.setMessage(response);
                    request.setListener((OnResponseListener) listener);
                    postResponse(request);
                }
            }

        }
    }

    /**
     * Routes a server notification by commandId. Ids not listed fall through and are ignored. Most
     * branches change local DAO tables and then post an EventBus event, and the rest ask the app
     * presenter to refetch the record from the server.
     */
    public void dispatchNotification(com.valrerix.smarthome.socket.message.Message response) {
        int commandId = response.getCommandId();
        // Command 8 forces a logout. Unlike a failed command 2 reply, it also sets needLogin, and
        // it posts only a StateTimedEvent.
        if (commandId == 8) {
            UserPrefs.getInstance().expireAuth();
            UserPrefs.getInstance().setNeedLogin(true);
            SocketManager.getInstance().closeSession(7);
            SocketManager.getInstance().clearRequests();
            SocketManager.getInstance().setLoggedIn(false);
            EventBus.getDefault().post(new StateTimedEvent(false, 11));
        } else if (commandId == 0x140) {
            // 0x140 is 320 in decimal. Family messages are handled by onFamilyActionMsg, which
            // receives the already-cast body.
            FamilyActionMsgNotification familyActionMsgNotification = (FamilyActionMsgNotification) response.getResponse();
            onFamilyActionMsg(familyActionMsgNotification);
        } else if (commandId == 1043) {
            // The message itself is cast to DeviceDeleteNotificationResponseMessage, so a command
            // 1043 message of any other class throws ClassCastException here.
            DeviceDeleteNotification message = (DeviceDeleteNotification) ((DeviceDeleteNotificationResponseMessage) response).getResponse();
            DeviceEntityDao deviceEntityDao = ValreRixAppManager.getAppComponent().deviceEntityDao();
            DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
            int deviceId = message.getDeviceId();
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            // The lookup is limited to the current uid and family, so deleting a device that is
            // not in the selected family changes nothing and posts no event. unique() expects at
            // most one match.
            DeviceEntity deviceEntity = deviceEntityDao.queryBuilder().where(DeviceEntityDao.Properties.Uid.eq(uid), DeviceEntityDao.Properties.FamilyId.eq(familyId), DeviceEntityDao.Properties.DeviceId.eq(deviceId)).unique();

            if (deviceEntity != null) {

                // The cleanup runs in three steps: the device row, the keyed row stored under the
                // same id, then every info row of the device. The info delete does not filter by
                // uid or family.
                deviceEntityDao.delete(deviceEntity);
                ValreRixAppManager.getAppComponent().deviceKeyedEntityDao().deleteByKey((long) deviceId);
                deviceInfoEntityDao.queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.Device_id.eq(deviceId))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                // For deviceType 1537, bindings are removed whether the device appears as the gas
                // side or the arm side.
                if (deviceEntity.deviceType == 1537) {
                    GasArmBindingEntityDao gasArmBindingEntityDao = ValreRixAppManager.getAppComponent().gasArmBindingEntityDao();
                    gasArmBindingEntityDao.queryBuilder()
                            .where(GasArmBindingEntityDao.Properties.Gas_id.eq(deviceId))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();

                    gasArmBindingEntityDao.queryBuilder()
                            .where(GasArmBindingEntityDao.Properties.Arm_id.eq(deviceId))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();
                }

                // For deviceType 3329, leakage points are removed whether the id is stored as the
                // point's device or as its sub id.
                if (deviceEntity.deviceType == 3329) {
                    LeakagePointEntityDao leakagePointEntityDao = ValreRixAppManager.getAppComponent().leakagePointEntityDao();
                    leakagePointEntityDao.queryBuilder()
                            .where(LeakagePointEntityDao.Properties.DeviceId.eq(deviceId))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();

                    leakagePointEntityDao.queryBuilder()
                            .where(LeakagePointEntityDao.Properties.SubId.eq(deviceId))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();
                }

                // Appliances of deviceType 1793 are kept, but unlinked: their deviceId and subId
                // are zeroed. Appliances of deviceType 4353 (below) are deleted instead.
                if (deviceEntity.deviceType == 1793) {

                    ApplianceInfoEntityDao applianceEntityDao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();
                    List<ApplianceInfoEntity> appEntities = applianceEntityDao.queryBuilder()
                            .where(ApplianceInfoEntityDao.Properties.DeviceId.eq(deviceId))
                            .list();

                    for (ApplianceInfoEntity entity : appEntities) {
                        entity.deviceId = 0;
                        entity.subId = 0;
                    }

                    // The update and the ApplianceUpdateEvent happen only when at least one
                    // appliance referenced the device.
                    if (appEntities.size() > 0) {
                        applianceEntityDao.updateInTx(appEntities);
                        EventBus.getDefault().post(new ApplianceUpdateEvent());
                    }


                }

                if (deviceEntity.deviceType == 4353) {
                    ApplianceInfoEntityDao applianceEntityDao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();
                    List<ApplianceInfoEntity> appEntities = applianceEntityDao.queryBuilder()
                            .where(ApplianceInfoEntityDao.Properties.DeviceId.eq(deviceId))
                            .list();

                    if (appEntities.size() > 0) {
                        applianceEntityDao.deleteInTx(appEntities);
                        EventBus.getDefault().post(new ApplianceUpdateEvent());
                    }

                }

                // Listeners receive the device id together with its type, so they can tell which
                // of the cleanups above took place.
                EventBus.getDefault().post(new IndexedValueEvent(deviceId, deviceEntity.deviceType));
            }

        } else if (commandId == 1046) {
            DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();

            // A value notification carries a list of (flag, value) pairs for a single device, sub
            // id and sub type, and the flag says which field the value belongs to.
            DeviceValueChangedNotification notification = (DeviceValueChangedNotification) response.getResponse();

            int deviceId = notification.getDeviceId();
            int subId = notification.getSubId();
            int subType = notification.getSubType();

            // Matches info rows by device, sub id and sub type only, with no uid or family filter,
            // so copies held for other logged-in users are updated too.
            List<DeviceInfoEntity> infoEntities = dao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                            , DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
                            , DeviceInfoEntityDao.Properties.Sub_type.eq(subType)
                    ).list();

            //更新leak point leak状态
            for (DeviceValue value : notification.values) {
                int flag = value.getFlag();
                int newValue = value.getValue();

                // Flag 20 packs two fields into its value: bit 0 is the leak state and the
                // remaining bits are the leak id. For example, value 11 (binary 1011) gives isLeak
                // 1 and leakId 5.
                if (flag == 20) {
                    int isLeak = newValue & 0x1;
                    int leakId = (newValue) >> 1;
                    LeakagePointEntityDao leakagePointEntityDao = ValreRixAppManager.getAppComponent().leakagePointEntityDao();
                    List<LeakagePointEntity> entities = leakagePointEntityDao.queryBuilder()
                            .where(LeakagePointEntityDao.Properties.LeakId.eq(leakId))
                            .list();

                    for (LeakagePointEntity leakagePointEntity : entities) {
                        leakagePointEntity.setLeaked(isLeak);
                    }

                    // Every stored point with that leakId is updated, whatever device or family it
                    // belongs to. This pass runs even when no info row matched above.
                    leakagePointEntityDao.updateInTx(entities);
                }
            }

            // Each pair is applied to each matched row. The meaning of flags 1 and 2 depends on
            // subType: 13 maps them to valve status and threshold, and 16 maps flag 1 to light.
            // Otherwise both write the generic value.
            for (DeviceInfoEntity deviceInfoEntity : infoEntities) {
                for (DeviceValue value : notification.values) {
                    int flag = value.getFlag();
                    int newValue = value.getValue();

                    if (flag == 1) {
                        if (subType == 13) {
                            //阀门状态
                            deviceInfoEntity.setValveStatus(newValue);
                        } else if (subType == 16) {
                            deviceInfoEntity.setLight(newValue);
                        } else {
                            deviceInfoEntity.setValue(newValue);
                        }
                    } else if (flag == 2) {
                        if (subType == 13) {
                            deviceInfoEntity.setThreshold(newValue);
                        } else {
                            deviceInfoEntity.setValue(newValue);
                        }
                    } else if (flag == 3) {
                        //power
                        deviceInfoEntity.setPower(newValue);
                    } else if (flag == 13) {
                        deviceInfoEntity.setIllum(newValue);
                    } else if (flag == 11) {
                        deviceInfoEntity.setTemp(newValue);
                    } else if (flag == 12) {
                        deviceInfoEntity.setHumidity(newValue);
                    } else if (flag == 14) {
                        deviceInfoEntity.setPm25(newValue);
                    } else if (flag == 15) {
                        deviceInfoEntity.setQuality(newValue);
                    } else if (flag == 18) {
                        deviceInfoEntity.setFlux(newValue);

                    } else if (flag == 19) {
                        deviceInfoEntity.setAlarmStatus(newValue);

                    } else if (flag == 6
                            || flag == 7
                            || flag == 8
                            || flag == 9
                            || flag == 10
                            ) {
                        deviceInfoEntity.setValue(newValue);
                    } else if (flag == 5) {
                        deviceInfoEntity.setValue(newValue);
                    } else if (flag == 21) {
                        deviceInfoEntity.setValue(newValue);
                    } else if (flag == 22) {
                        deviceInfoEntity.setAnion(newValue);
                    } else if (flag == 23) {
                        deviceInfoEntity.setDisinfection(newValue);
                    }

                    // The row is written once per value pair, including pairs whose flag is not
                    // recognised and change nothing.
                    dao.update(deviceInfoEntity);
                }
            }

            // Posted even when no info row matched, so the UI sees the raw notification regardless
            // of the local cache.
            EventBus.getDefault().post(new DeviceValueChangedEvent(notification));

        } else if (commandId == 1038) {

            DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();

            // Status is copied to every info row of the device, all sub ids, with no uid or family
            // filter.
            DeviceStatusChangedNotification notification = (DeviceStatusChangedNotification) response.getResponse();
            int deviceId = notification.getDeviceId();
            int status = notification.getStatus();

            List<DeviceInfoEntity> deviceInfoEntities = dao.queryBuilder().where(DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
            for (DeviceInfoEntity deviceInfoEntity : deviceInfoEntities) {
                deviceInfoEntity.setStatus(status);
            }
            dao.updateInTx(deviceInfoEntities);

            DeviceStatusChangedEvent deviceStatusChangedEvent = new DeviceStatusChangedEvent(notification);
            EventBus.getDefault().post(deviceStatusChangedEvent);
        } else if (commandId == 1037) {

            onDeviceInfoChanged(response);

        } else if (commandId == 1041) {

            // New devices are not built from the notification. They are fetched again through the
            // presenter.
            int deviceId = ((DeviceAddNotification) response.getResponse()).getDeviceId();
            // The anonymous listener overrides only isNotify, returning true. All other callbacks
            // keep OnResponseListener's own behaviour. The other refetch handlers in this class
            // use the same pattern.
            ValreRixAppManager.instance().appPresenter().fetchDevice(deviceId, new OnResponseListener() {
                @Override
                public boolean isNotify() {
                    return true;
                }
            });

        } else if (commandId == 1251) {

            DeviceAlarmedNotification notification = (DeviceAlarmedNotification) response.getResponse();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // Alarms for any family other than the selected one are dropped. For a matching
            // family, the "added" event is posted before the "updated" event.
            if (notification.deviceAlarm.getFamilyId() == familyId) {
                DeviceAlarmAddedEvent deviceAlarmAddedEvent = new DeviceAlarmAddedEvent(notification.deviceAlarm);
                EventBus.getDefault().post(deviceAlarmAddedEvent);

                DeviceAlarmUpdatedEvent deviceAlarmUpdatedEvent = new DeviceAlarmUpdatedEvent(notification.deviceAlarm);
                EventBus.getDefault().post(deviceAlarmUpdatedEvent);
            }

        } else if (commandId == 784) {
            // The remaining branches each hand the whole message to a dedicated handler, which
            // casts the body to the type it expects.
            onGatewayStatusChanged(response);
        } else if (commandId == 1505) {
            onSceneInfoChanged(response);
        } else if (commandId == 1508) {
            onSceneActionInfoChanged(response);
        } else if (commandId == 1509) {
            onSceneActionDeleted(response);
        } else if (commandId == 1510) {
            onSceneCondAdded(response);
        } else if (commandId == 1504) {
            onSceneAdded(response);
        } else if (commandId == 1506) {
            onSceneDeleted(response);
        } else if (commandId == 783) {
            onGatewayInfoChanged(response);
        } else if (commandId == 682) {
            onRoomAdded(response);
        } else if (commandId == 684) {
            onRoomDeleted(response);
        } else if (commandId == 683) {
            onRoomInfoChanged(response);
        } else if (commandId == 780) {
            onGatewayDeleted(response);
        } else if (commandId == 1512) {
            onSceneCondDeleted(response);
        } else if (commandId == 1511) {
            onSceneCondInfoChanged(response);
        } else if (commandId == 1255) {
            onDeviceAlarmReleased(response);
        } else if (commandId == 1042) {
            onDeviceAdded(response);
        } else if (commandId == 531) {
            onRoomEnvChanged(response);
        } else if (commandId == 329) {
            onFamilyMemberDeleted(response);
        } else if (commandId == 1053) {
            onDeviceRgbwChanged(response);
        } else if (commandId == 1264) {
            onPowerConsumptionUpdated(response);
        } else if (commandId == 1507) {
            onSceneActionAdded(response);
        } else if (commandId == 1542) {
            onEzDeviceDeleted(response);
        } else if (commandId == 1539) {
            onEzDeviceAdded(response);
        } else if (commandId == 1549) {
            onEzDeviceInfoChanged(response);
        } else if (commandId == 1056) {
            onGasArmBindingChanged(response);
        } else if (commandId == 1067) {
            onWaterLeakagePointChanged(response);
        } else if (commandId == 1075) {
            onApplianceCmdSync(response);
        } else if (commandId == 1078) {
            onApplianceDeleted(response);
        } else if (commandId == 1093) {
            onApplianceCmdStatusChanged(response);
        } else if (commandId == 1083) {
            onApplianceInfoChanged(response);
        } else if (commandId == 1098) {
            onApplianceCmdDeleted(response);
        } else if (commandId == 1088) {
            onApplianceValueChanged(response);
        } else if (commandId == 2055) {
            onOtaProgressChanged(response);
        }
    }

    /**
     * Progress is not stored. It only reaches the UI through the event.
     */
    private void onOtaProgressChanged(com.valrerix.smarthome.socket.message.Message response) {
        OTAUpgradeProgressChangedNotification notification = (OTAUpgradeProgressChangedNotification) response.getResponse();
        OtaUpgradeProgressEvent event = new OtaUpgradeProgressEvent(notification);
        EventBus.getDefault().post(event);
    }

    /**
     * Sets one appliance's value, limited to the current uid and family. The event is posted even
     * when nothing matched.
     */
    private void onApplianceValueChanged(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceValueChangedNotification notification = (ApplianceValueChangedNotification) response.getResponse();

        int id = notification.getApplianceId();
        int value = notification.getValue();

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();

        List<ApplianceInfoEntity> appEntities = dao.queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid)
                        , ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)
                        , ApplianceInfoEntityDao.Properties.Id.eq(id)
                )
                .list();

        for (ApplianceInfoEntity entity : appEntities) {
            entity.value = value;
        }

        // updateInTx with an empty list writes nothing, so an unknown appliance id is harmless.
        dao.updateInTx(appEntities);

        EventBus.getDefault().post(new ApplianceValueChangedEvent(notification));

    }

    /**
     * Removes one command of one appliance, matched on both ids. The delete is not limited by uid
     * or family.
     */
    private void onApplianceCmdDeleted(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceCmdDeletedNotification notification = (ApplianceCmdDeletedNotification) response.getResponse();

        ApplianceCmdInfoEntityDao dao = ValreRixAppManager.getAppComponent().applianceCmdInfoEntityDao();

        int id = notification.getId();
        int appId = notification.getApplianceId();
        notification.getKeyId();

        dao.queryBuilder()
                .where(ApplianceCmdInfoEntityDao.Properties.Id.eq(id),
                        ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(appId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        EventBus.getDefault().post(new ApplianceCmdDeletedEvent(notification));
    }

    /**
     * Applies one changed attribute of an appliance to the current user's copy. The mask is
     * compared with == and not tested bit by bit, so each notification can update only one
     * attribute.
     */
    private void onApplianceInfoChanged(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) response.getResponse();

        int attrMask = notification.getAttrMask();
        int id = notification.getId();

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();
        List<ApplianceInfoEntity> appEntities = dao.queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid)
                        , ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)
                        , ApplianceInfoEntityDao.Properties.Id.eq(id)
                )
                .list();

        for (ApplianceInfoEntity entity : appEntities) {
            // The mask values are treated as whole codes: 2 relinks the appliance to a device and
            // sub id, 3 renames it (not 1|2), 1 moves it to another room and 4 sets addr. A
            // combined mask such as 5 matches none of them and leaves the row unchanged.
            if (attrMask == 0x0002) {
                entity.deviceId = notification.getDeviceId();
                entity.subId = notification.getSubId();
            }

            if (attrMask == 0x0003) {
                entity.name = notification.getName();
            }

            if (attrMask == 0x0001) {
                entity.roomId = notification.getRoomId();
            }

            if (attrMask == 4) {
                entity.addr = notification.getAddr();
            }


        }

        dao.updateInTx(appEntities);

        // After a relink, every stored command of that appliance is deleted, whatever uid or
        // family it belongs to, because the commands were recorded against the old device.
        if (attrMask == 0x0002) {
            ApplianceCmdInfoEntityDao cmdDao = ValreRixAppManager.getAppComponent().applianceCmdInfoEntityDao();
            cmdDao.queryBuilder()
                    .where(ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }

        EventBus.getDefault().post(new ApplianceInfoChangedEvent(notification));

    }

    /**
     * The event goes out first with the status change. The appliance's command list is then
     * refetched so the stored commands catch up.
     */
    private void onApplianceCmdStatusChanged(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceCmdStatusChangedNotification notification = (ApplianceCmdStatusChangedNotification) response.getResponse();
        EventBus.getDefault().post(new ApplianceCmdStatusChangedEvent(notification));
        ValreRixAppManager.getAppComponent().appliancePresenter().fetchApplianceCmds(notification.getApplianceId(), new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * Deletes the current user's copy of the appliance, then posts its id. The message must be an
     * ApplianceDeletedNotificationMessage, or the cast throws.
     */
    private void onApplianceDeleted(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceDeletedNotificationMessage message = (ApplianceDeletedNotificationMessage) response;
        ApplianceDeletedNotification notification = (ApplianceDeletedNotification) message.getResponse();

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        int id = notification.getId();

        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();

        dao.queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId), ApplianceInfoEntityDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        EventBus.getDefault().post(new IndexEvent(id));
    }

    /**
     * Command 1075 reads nothing from the notification body. It refetches the appliance list
     * through the presenter with 0, 0 as the first two arguments.
     */
    private void onApplianceCmdSync(com.valrerix.smarthome.socket.message.Message response) {
        ApplianceAddedNotificationMessage message = (ApplianceAddedNotificationMessage) response;
        ValreRixAppManager.getAppComponent().appliancePresenter().fetchAppliances(0, 0, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * opcmd selects the change: 0 renames a leak point, 1 adds or replaces one, 2 removes one. Any
     * other opcmd does nothing and posts no event.
     */
    private void onWaterLeakagePointChanged(com.valrerix.smarthome.socket.message.Message response) {
        WaterLeakagePointChangedNotification notification = (WaterLeakagePointChangedNotification) response.getResponse();
        int subId = notification.getSubId();
        int deviceId = notification.getDeviceId();
        int leakId = notification.getLeakId();
        int opcmd = notification.getOpcmd();
        String serial = notification.getSerial();
        String name = notification.getName();

        LeakagePointEntityDao dao = ValreRixAppManager.getAppComponent().leakagePointEntityDao();
        StringBuilder sql = new StringBuilder();

        // The rename is raw SQL keyed only on leak id. The name is passed through escapeSql, and
        // leakId is numeric so it is appended as is.
        if (opcmd == 0) {
            sql.append("update  ")
                    .append("w_device_leakage_point")
                    .append(" set ")
                    .append(LeakagePointEntityDao.Properties.Name.columnName)
                    .append("=")
                    .append(SqlPrepareStatementUtils.escapeSql(name))
                    .append(" where ")
                    .append(LeakagePointEntityDao.Properties.LeakId.columnName)
                    .append("=")
                    .append(leakId);

            dao.getDatabase().execSQL(sql.toString());
            // Raw execSQL goes around the DAO, so entities it has already cached would keep the
            // old name. detachAll drops them so later queries reload from the table. Every raw-SQL
            // handler in this class follows its write with detachAll on the same DAO.
            dao.detachAll();

            EventBus.getDefault().post(new WaterLeakagePointChangedEvent(notification));
        } else if (opcmd == 1) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            // Deleting by leak id before inserting keeps one row per leakId when an add is
            // repeated. The delete is not limited to the current uid or family.
            dao.queryBuilder()
                    .where(LeakagePointEntityDao.Properties.LeakId.eq(leakId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            WaterLeakagePointInfo info = new WaterLeakagePointInfo();
            info.setDeviceId(deviceId);
            info.setSubId(subId);
            info.setName(name);
            info.setSerial(serial);
            info.setLeakId(leakId);

            // The new row is tagged with the current uid and family id, not the family the
            // notification came from. A null family id would throw when intValue() unboxes it.
            LeakagePointEntity entity = new LeakagePointEntity(uid, familyId.intValue(), info);

            dao.insertInTx(entity);

            EventBus.getDefault().post(new LeakagePointEvent(entity));
        } else if (opcmd == 2) {
            dao.queryBuilder().where(LeakagePointEntityDao.Properties.LeakId.eq(leakId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            // Removal posts OrderEvent carrying only the leak id.
            EventBus.getDefault().post(new OrderEvent(leakId));
        }
    }

    /**
     * Applies a bitmask of changed device attributes. Some bits live on the per-sub-id info rows
     * and others on the device row, so one notification may write to both tables.
     */
    private void onDeviceInfoChanged(com.valrerix.smarthome.socket.message.Message response) {
        DeviceInfoChangedNotification notification = (DeviceInfoChangedNotification) response.getResponse();

        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();

        List<DeviceInfoEntity> deviceInfoEntities;
        // A sub id of 0 targets every info row of the device, and a non-zero sub id targets that
        // one sub-device. Both cases are limited to the current uid and family.
        if (subId != 0) {
            deviceInfoEntities = dao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid)
                            , DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                            , DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                            , DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
                    )
                    .list();
        } else {
            deviceInfoEntities = dao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid)
                            , DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                            , DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                    )
                    .list();
        }

        // Tracks whether any bit needs the device row: 0x0008, 0x0010, 0x0020, 0x0040 or 0x0400.
        // The flag is set only inside this loop, so if no info row matched, those bits are not
        // applied to the device row either.
        boolean needDeviceUpdate = false;
        for (DeviceInfoEntity entity : deviceInfoEntities) {

            // Bits are tested independently. For example, attrMask 0x0014 sets name here (0x0004)
            // and shortaddr on the device row (0x0010), and leaves every other field alone.
            if ((attrMask & 0x0001) != 0) {
                entity.roomId = notification.getRoomId();
            }

            if ((attrMask & 0x0002) != 0) {
                entity.iconId = notification.getIconId();
            }

            if ((attrMask & 0x0004) != 0) {
                entity.name = notification.getName();
            }

            // Gateway id is the one attribute stored on both the info rows and the device row.
            if ((attrMask & 0x0008) != 0) {
                entity.gatewayId = notification.getGatewayId();
                needDeviceUpdate = true;
            }

            if ((attrMask & 0x0010) != 0) {
                needDeviceUpdate = true;
            }

            if ((attrMask & 0x0020) != 0) {
                needDeviceUpdate = true;
            }

            if ((attrMask & 0x0040) != 0) {
                needDeviceUpdate = true;
            }

            if ((attrMask & 0x0080) != 0) {
                entity.protectionStatus = notification.getProtectionStatus();
            }

            if ((attrMask & 0x0100) != 0) {
                entity.dectectionTimeout = notification.getDetectionTimeout();
            }

            if ((attrMask & 0x0200) != 0) {
                entity.sceneId = notification.getSceneId();
            }

            if ((attrMask & 0x0400) != 0) {
                needDeviceUpdate = true;
            }

            if ((attrMask & 0x0800) != 0) {
                entity.minValue = notification.getMinValue();
            }

            if ((attrMask & 0x1000) != 0) {
                entity.maxValue = notification.getMaxValue();
            }

            if ((attrMask & 0x2000) != 0) {
                entity.duration = notification.getDuration();
            }

        }

        dao.updateInTx(deviceInfoEntities);

        // Device rows are looked up by device id within the current uid and family, and only the
        // fields whose bits are set are overwritten.
        if (needDeviceUpdate) {
            DeviceEntityDao deviceEntityDao = ValreRixAppManager.getAppComponent().deviceEntityDao();

            List<DeviceEntity> deviceEntities = deviceEntityDao
                    .queryBuilder()
                    .where(
                            DeviceEntityDao.Properties.Uid.eq(uid)
                            , DeviceEntityDao.Properties.FamilyId.eq(familyId)
                            , DeviceEntityDao.Properties.DeviceId.eq(deviceId)
                    )
                    .list();

            for (DeviceEntity entity : deviceEntities) {

                if ((attrMask & 0x0008) != 0) {
                    entity.gatewayId = notification.getGatewayId();
                }

                if ((attrMask & 0x0010) != 0) {
                    entity.shortaddr = notification.getShortaddr();
                }

                if ((attrMask & 0x0020) != 0) {
                    entity.shortaddrEx = notification.getShortaddrEx();
                }

                if ((attrMask & 0x0040) != 0) {
                    entity.swVersion = notification.getSwVersion();
                }

                if ((attrMask & 0x0400) != 0) {
                    entity.targetScreen = notification.getTargetScreen();
                }

            }

            deviceEntityDao.updateInTx(deviceEntities);
        }

        DeviceInfoChangedEvent infoChangedEvent = new DeviceInfoChangedEvent(notification);
        EventBus.getDefault().post(infoChangedEvent);
    }

    /**
     * opcmd 1 adds or replaces a binding, 2 removes it and 0 rewrites it in place. Any other value
     * does nothing and posts no event.
     */
    private void onGasArmBindingChanged(com.valrerix.smarthome.socket.message.Message response) {
        GasArmBindingChangedNotification notification = (GasArmBindingChangedNotification) response.getResponse();

        GasArmBindingEntityDao dao = ValreRixAppManager.getAppComponent().gasArmBindingEntityDao();
        if (notification.getOpcmd() == 1) {
            int bindId = notification.getBindId();

            // Deleting by bind id before inserting keeps one row per binding when the add
            // notification repeats.
            dao.queryBuilder()
                    .where(GasArmBindingEntityDao.Properties.Bind_id.eq(bindId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            Long uid = UserPrefs.getInstance().getUid();
            // The new row is built from the notification plus the current uid.
            GasArmBindingEntity entity = new GasArmBindingEntity(uid, notification);
            dao.insert(entity);

            EventBus.getDefault().post(new GasArmBindingEvent(entity));
        } else if (notification.getOpcmd() == 2) {
            int bindId = notification.getBindId();

            dao.queryBuilder()
                    .where(GasArmBindingEntityDao.Properties.Bind_id.eq(bindId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            EventBus.getDefault().post(new GasArmBindingChangedEvent(notification));
        } else if (notification.getOpcmd() == 0) {
            // The in-place update overwrites every column from the notification, keyed only on
            // bind id, with no uid filter. Only the name goes through escapeSql; the numeric ids
            // and value are appended as they are.
            StringBuilder sql = new StringBuilder();
            sql.append("update  ")
                    .append("w_gas_arm_binding")
                    .append(" set ")
                    .append(GasArmBindingEntityDao.Properties.Arm_id.columnName)
                    .append("=")
                    .append(notification.getArmId())
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Arm_sub_id.columnName)
                    .append("=")
                    .append(notification.getArmSubId())
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Family_id.columnName)
                    .append("=")
                    .append(notification.getFamilyId())
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Gas_id.columnName)
                    .append("=")
                    .append(notification.getGasId())
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Gas_sub_id.columnName)
                    .append("=")
                    .append(notification.getGasSubId())
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Name.columnName)
                    .append("=")
                    .append(SqlPrepareStatementUtils.escapeSql(notification.getName()))
                    .append(",")
                    .append(GasArmBindingEntityDao.Properties.Value.columnName)
                    .append("=")
                    .append(notification.getValue())
                    .append(" where ")
                    .append(GasArmBindingEntityDao.Properties.Bind_id.columnName)
                    .append("=")
                    .append(notification.getBindId());

            dao.getDatabase().execSQL(sql.toString());
            dao.detachAll();
            EventBus.getDefault().post(new GasArmBindingUpdatedEvent(notification));
        }
    }

    /**
     * Gateway status is not stored locally. The notification only goes out as an event.
     */
    private void onGatewayStatusChanged(com.valrerix.smarthome.socket.message.Message response) {
        GatewayStatusChangedNotification notification = (GatewayStatusChangedNotification) response.getResponse();
        int familyId = notification.getFamilyId();
        long gatewayId = notification.getGatewayId();
        int value = notification.getValue();

        GatewayStatusChangedEvent gatewayStatusEvent = new GatewayStatusChangedEvent(notification);
        EventBus.getDefault().post(gatewayStatusEvent);
    }

    /**
     * Info changes and additions of these devices are both handled by refetching the device by
     * serial.
     */
    private void onEzDeviceInfoChanged(com.valrerix.smarthome.socket.message.Message response) {
        String serial = ((EzDeviceInfoChangedNotification) response.getResponse()).getSerial();
        ValreRixAppManager.instance().appPresenter().fetchEzDevice(serial, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    private void onEzDeviceAdded(com.valrerix.smarthome.socket.message.Message response) {
        String serial = ((EzDeviceAddedNotification) response.getResponse()).getSerial();
        ValreRixAppManager.instance().appPresenter().fetchEzDevice(serial, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * Removes every stored row with this serial, with no uid or family filter, then posts the
     * serial so views can drop it.
     */
    private void onEzDeviceDeleted(com.valrerix.smarthome.socket.message.Message response) {
        String serial = ((EzDeviceDeletedNotification) response.getResponse()).getSerial();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("delete from ").append("w_ez_device_info")
                .append(" where ")
                .append(EzDeviceInfoEntityDao.Properties.Serial.columnName)
                .append("=")
                .append(SqlPrepareStatementUtils.escapeSql(serial));

        EzDeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().ezDeviceInfoEntityDao();
        dao.getDatabase().execSQL(stringBuilder.toString());
        dao.detachAll();
        EventBus.getDefault().post(new StringValueEvent(serial));
    }

    /**
     * The new action is fetched again by family, scene and action id, not read from the
     * notification.
     */
    private void onSceneActionAdded(com.valrerix.smarthome.socket.message.Message response) {
        final int familyId = ((SceneActionAddedNotification) response.getResponse()).getFamilyId();
        long sceneId = ((SceneActionAddedNotification) response.getResponse()).getSceneId();
        long sceneActionId = ((SceneActionAddedNotification) response.getResponse()).getSceneActionId();
        ValreRixAppManager.instance().appPresenter().fetchSceneAction(familyId, sceneId, sceneActionId, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * Only casts the body. This notification changes no table and posts no event.
     */
    private void onPowerConsumptionUpdated(com.valrerix.smarthome.socket.message.Message response) {
        SmartSwitchPowerConsumptionUpdatedNotification notification = (SmartSwitchPowerConsumptionUpdatedNotification) response.getResponse();
    }

    /**
     * flag picks the scope of the colour change: 1 is one device, 2 is every back-light device in
     * a room and 3 is every back-light device type. For any other flag no table is written, but
     * the event is still posted.
     */
    private void onDeviceRgbwChanged(com.valrerix.smarthome.socket.message.Message response) {
        DeviceRGBWChangedNotification notification = (DeviceRGBWChangedNotification) response.getResponse();

        int deviceId = notification.getDeviceId();
        int familyId = notification.getFamilyId();
        int flag = notification.getFlag();
        long rgbw = notification.getRGBW();
        int roomId = notification.getRoomId();

        DeviceEntityDao dao = ValreRixAppManager.getAppComponent().deviceEntityDao();
        StringBuilder sql = new StringBuilder();

        if (1 == flag) {
            sql
                    .append("update ").append("w_device").append(" set ")
                    .append(DeviceEntityDao.Properties.RGBW.columnName)
                    .append("=")
                    .append(rgbw)
                    .append(" where ")
                    .append(DeviceEntityDao.Properties.DeviceId.columnName)
                    .append("=")
                    .append(deviceId);


            // The raw update is keyed only on device id, across all uids and families.
            dao.getDatabase().execSQL(sql.toString());
            dao.detachAll();

            //单灯控制
        } else if (2 == flag) {
            //房间控制
            DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
            // The room is resolved through info rows whose sub type is a back-light sub type. The
            // match uses room id only.
            List<DeviceInfoEntity> entities = deviceInfoEntityDao.queryBuilder()
                    .where(
                            DeviceInfoEntityDao.Properties.RoomId.eq(roomId)
                            , DeviceInfoEntityDao.Properties.Sub_type.in(DeviceSubType.getBackLightDeviceSubTypes())
                    )
                    .list();

            // Several sub-devices can share one device id, so the ids are collected in a set. For
            // example, rows with device ids 5, 5 and 9 give {5, 9}, and the update uses "in (5,9
            // )", in the set's iteration order.
            Set<Integer> deviceIds = new HashSet<>();
            int entitiesCount = entities.size();
            for (int idx = 0; idx < entitiesCount; idx++) {
                DeviceInfoEntity deviceInfoEntity = entities.get(idx);
                if (!deviceIds.contains(deviceInfoEntity.device_id)) {
                    deviceIds.add(deviceInfoEntity.device_id);
                }
            }

            // With no matching devices the handler returns before the event, so a room-wide change
            // for an empty room posts no DeviceRGBWChangedEvent. This is the only flag that can
            // skip it.
            if (deviceIds.size() < 1) {
                return;
            }

            sql
                    .append("update ").append("w_device").append(" set ")
                    .append(DeviceEntityDao.Properties.RGBW.columnName)
                    .append("=")
                    .append(rgbw)
                    .append(" where ")
                    .append(DeviceEntityDao.Properties.DeviceId.columnName)
                    .append(" in ")
                    .append("(")
                    .append(StringUtils.join(deviceIds, ","))
                    .append(" )");

            dao.getDatabase().execSQL(sql.toString());
            dao.detachAll();
        } else if (3 == flag) {
            //全屋灯控制
            String s = StringUtils.join(DeviceType.getBackLightDeviceTypes().toArray(), ",");
            // Whole-house changes update by device type, covering every stored device whose type
            // is a back-light type.
            sql
                    .append("update ").append("w_device").append(" set ")
                    .append(DeviceEntityDao.Properties.RGBW.columnName)
                    .append("=")
                    .append(rgbw)
                    .append(" where ")
                    .append(DeviceEntityDao.Properties.DeviceType.columnName)
                    .append(" in ")
                    .append("(")
                    .append(s)
                    .append(" )");

            dao.getDatabase().execSQL(sql.toString());
            dao.detachAll();

        }
        EventBus.getDefault().post(new DeviceRGBWChangedEvent(notification));
    }

    /**
     * A member removal that affects the current user deletes their copy of the family and, if that
     * family was selected, switches to their default family or logs them out. Removals of other
     * users only notify the UI.
     */
    private void onFamilyMemberDeleted(com.valrerix.smarthome.socket.message.Message response) {
        FamilyMemberDeletedNotification notification = (FamilyMemberDeletedNotification) response.getResponse();

        int familyId = notification.getFamilyId();
        long userId = notification.getUserId();
        int defaultFamily = notification.getDefaultFamilyId();
        String familyName = notification.getFamilyName();

        Long uid = UserPrefs.getInstance().getUid();
        Integer selectedFamilyId = UserPrefs.getInstance().getFamilyId();

        FamilyInfoEntityDao dao = ValreRixAppManager.getAppComponent().familyInfoEntityDao();
        // uid is unboxed for the comparison with the long userId.
        if (uid == userId) {

            // Only the current user's row for that family is deleted.
            dao.queryBuilder().where(FamilyInfoEntityDao.Properties.FamilyId.eq(familyId), FamilyInfoEntityDao.Properties.Uid.eq(userId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            // Integer.equals boxes familyId and compares by value, so this is true only when the
            // removed family is the one currently selected.
            if (selectedFamilyId.equals(familyId)) {
                // Looks for a family the user owns (UserId equals uid) that is marked as default.
                // If the deleted family was itself the default, the row is already gone and this
                // finds nothing.
                FamilyInfoEntity defaultFamilyEntity = dao.queryBuilder()
                        .where(FamilyInfoEntityDao.Properties.Uid.eq(uid)
                                , FamilyInfoEntityDao.Properties.UserId.eq(uid)
                                , FamilyInfoEntityDao.Properties.IsDefault.eq(1))
                        .unique();

                // With no default family to fall back to, the user is logged out. Close, clear and
                // flag reset run in that order, then two events tell the UI why.
                if (defaultFamilyEntity == null) {
                    SocketManager.getInstance().closeSession(13);
                    SocketManager.getInstance().clearRequests();
                    SocketManager.getInstance().setLoggedIn(false);

                    EventBus.getDefault().post(new IntValueEvent(12));
                    EventBus.getDefault().post(new StateTimedEvent(true, 6));
                } else {
                    // Selecting the default family is a server round trip. Success updates the
                    // stored selection, while failure and error both log out, each with its own
                    // close position and event codes.
                    ValreRixAppManager.instance().appPresenter().selectFamily(defaultFamilyEntity.familyId, new OnResponseListener() {
                        @Override
                        public void onSuccess(com.valrerix.smarthome.socket.message.Message result) {
                            handleSelectFamilySuccess((SelectFamilyResponseMessage) result);
                        }

                        @Override
                        public void onFailure(com.valrerix.smarthome.socket.message.Message result) {
                            handleSelectFamilyFailure((SelectFamilyResponseMessage) result);
                        }

                        @Override
                        public void onError(Exception error) {
                            // A transport error (timeout or no network) logs out with close
                            // position 8.
                            SocketManager.getInstance().closeSession(8);
                            SocketManager.getInstance().clearRequests();
                            SocketManager.getInstance().setLoggedIn(false);

                            EventBus.getDefault().post(new IntValueEvent(13));
                            EventBus.getDefault().post(new StateTimedEvent(true, 7));
                        }

                        public void handleSelectFamilySuccess(SelectFamilyResponseMessage result) {
                            SelectFamilyResponseMessage response = result;

                            SelectFamilyResponse selectResponse = (SelectFamilyResponse) response.getResponse();
                            Long uid = UserPrefs.getInstance().getUid();
                            int familyId = selectResponse.family.getFamilyId();

                            // The stored family id comes from the server's reply, not from the
                            // entity that was asked for. Family type is stored as 1 when the
                            // reply's type is 1, and as 0 for any other value.
                            UserPrefs.getInstance().setFamilyId(familyId);
                            UserPrefs.getInstance().setFamilyType(selectResponse.family.getType() == 1 ? 1 : 0);

                            EventBus.getDefault().post(new SelectFamilyUpdatedEvent());
                            // The member-deleted event carries the notification together with the
                            // default family that is now selected.
                            EventBus.getDefault().post(new FamilyMemberDeletedInfoEvent(notification, defaultFamilyEntity));

                            EventBus.getDefault().post(new IdCountResponseEvent(uid, familyId, new OnResponseListener() {
                                @Override
                                public boolean isNotify() {
                                    return true;
                                }
                            }));
                        }

                        public void handleSelectFamilyFailure(SelectFamilyResponseMessage result) {
                            // A server refusal logs out with close position 9.
                            SocketManager.getInstance().closeSession(9);
                            SocketManager.getInstance().clearRequests();
                            SocketManager.getInstance().setLoggedIn(false);

                            EventBus.getDefault().post(new IntValueEvent(14));
                            EventBus.getDefault().post(new StateTimedEvent(true, 8));

                        }
                    });
                }
            } else {
                // The removed family was not the selected one, so the session continues. The UI
                // gets both the removal event and the notice event.
                EventBus.getDefault().post(new FamilyMemberDeletedEvent(notification));
                EventBus.getDefault().post(new FamilyMemberDeleteNoticeEvent(notification));
            }
        } else {
            // Another member was removed: no local table changes, only a notice.
            EventBus.getDefault().post(new FamilyMemberDeleteNoticeEvent(notification));
        }

    }

    /**
     * The mask is compared with == as a whole code: 1 updates temp, 2 illum and 3 humidity. Mask 3
     * therefore changes humidity only and not temp and illum. Rows are matched by room id across
     * all families.
     */
    private void onRoomEnvChanged(com.valrerix.smarthome.socket.message.Message response) {
        RoomEnvChangedNotification notification = (RoomEnvChangedNotification) response.getResponse();

        int evnMask = notification.getEnvMask();
        int familyId = notification.getFamilyId();
        int humidity = notification.getHumidity();
        int temp = notification.getTemp();
        int roomId = notification.getRoomId();
        int illum = notification.getIllum();

        SortRoomInfoEntityDao dao = ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao();

        List<SortRoomInfoEntity> sortRoomInfoEntities = dao.queryBuilder().where(SortRoomInfoEntityDao.Properties.RoomId.eq(roomId))
                .list();
        for (SortRoomInfoEntity entity : sortRoomInfoEntities) {
            if (evnMask == 0x03) {
                entity.humidity = humidity;
            }

            if (evnMask == 0x01) {
                entity.temp = temp;
            }

            if (evnMask == 0x02) {
                entity.illum = illum;
            }
        }

        // The event is posted whether or not any row matched.
        dao.updateInTx(sortRoomInfoEntities);

        RoomEnvChangedEvent event = new RoomEnvChangedEvent(notification);

        EventBus.getDefault().post(event);
    }

    /**
     * Only the gateway id is applied. It goes to every info row of the device through raw SQL,
     * with no uid or family filter.
     */
    private void onDeviceAdded(com.valrerix.smarthome.socket.message.Message response) {

        DeviceAddedNotification notification = (DeviceAddedNotification) response.getResponse();
        int deviceId = notification.getDeviceId();
        long gatewayId = notification.getGatewayId();
        long ieee = notification.getIeee();
        long ieeeEx = notification.getIeeeEx();

        String gatewayIdColumn = DeviceInfoEntityDao.Properties.GatewayId.columnName;
        String deviceIdColumn = DeviceInfoEntityDao.Properties.Device_id.columnName;
        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();

        dao.getDatabase().execSQL("update w_device_info set " + gatewayIdColumn + "=" + gatewayId + " where " + deviceIdColumn + "=" + deviceId);
        dao.detachAll();

        EventBus.getDefault().post(new DeviceUpdatedEvent());
    }

    /**
     * Alarm releases are not stored. Only the event carries them.
     */
    private void onDeviceAlarmReleased(com.valrerix.smarthome.socket.message.Message response) {

        DeviceAlarmReleasedNotification notification = (DeviceAlarmReleasedNotification) response.getResponse();

        int familyId = notification.getFamilyId();
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subType = notification.getSubType();

        DeviceAlarmReleasedEvent deviceAlarmReleasedEvent = new DeviceAlarmReleasedEvent(notification);
        EventBus.getDefault().post(deviceAlarmReleasedEvent);
    }

    /**
     * Builds the SET list from the mask: each set bit appends "column=value," from the
     * notification's condition. Text columns go through escapeSql and numeric ones are appended as
     * they are. The order of appends does not match bit order, which is harmless in SQL.
     */
    private void onSceneCondInfoChanged(com.valrerix.smarthome.socket.message.Message response) {
        SceneCondInfoChangedNotification notification = (SceneCondInfoChangedNotification) response.getResponse();
        int mask = notification.getMask();

        SceneCondInfo sceneCond = notification.sceneCond;

        StringBuilder sbSql = new StringBuilder();

        if ((mask & 0x00000001) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.SceneId.columnName).append("=").append(sceneCond.getSceneId()).append(",");
        }

        if ((mask & 0x00000002) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.FamilyId.columnName).append("=").append(sceneCond.getFamilyId()).append(",");
        }

        if ((mask & 0x00000010) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.DeviceId.columnName).append("=").append(sceneCond.getDeviceId()).append(",");
        }

        if ((mask & 0x00000020) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.SubId.columnName).append("=").append(sceneCond.getSubId()).append(",");
        }

        if ((mask & 0x00000004) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.CondType.columnName).append("=").append(sceneCond.getCondType()).append(",");
        }

        if ((mask & 0x00000040) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.Action.columnName).append("=").append(sceneCond.getAction()).append(",");
        }

        if ((mask & 0x00000080) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.ActionDesc.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(sceneCond.getActionDesc())).append(",");
        }

        if ((mask & 0x00000100) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.DelayedTime.columnName).append("=").append(sceneCond.getDelayedTime()).append(",");
        }

        if ((mask & 0x00000008) != 0) {
            sbSql.append(SceneCondEntityDao.Properties.CondExpr.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(sceneCond.getCondExpr())).append(",");
        }

        // A mask with none of the known bits leaves the builder empty, so no SQL runs and no event
        // is posted.
        if (sbSql.length() != 0) {
            // Drops the trailing comma. For example, mask 0x11 yields "sceneIdCol=…,deviceIdCol=…"
            // with no comma left at the end.
            sbSql.deleteCharAt(sbSql.length() - 1);

            StringBuilder finalSql = new StringBuilder();
            finalSql
                    .append("update ").append("w_scene_cond").append(" set ").append(sbSql)
                    .append(" where ")
                    .append(SceneCondEntityDao.Properties.SceneCondId.columnName).append("=")
                    .append(sceneCond.getSceneCondId());

            SceneCondEntityDao dao = ValreRixAppManager.getAppComponent().sceneCondEntityDao();

            dao.getDatabase().execSQL(finalSql.toString());
            dao.detachAll();
            EventBus.getDefault().post(new SceneCondUpdatedEvent());
        }
    }


    /**
     * Removes the condition by its id alone, with no family or uid filter.
     */
    private void onSceneCondDeleted(com.valrerix.smarthome.socket.message.Message response) {
        SceneCondDeletedNotification notification = (SceneCondDeletedNotification) response.getResponse();

        SceneCondEntityDao dao = ValreRixAppManager.getAppComponent().sceneCondEntityDao();

        dao.queryBuilder()
                .where(SceneCondEntityDao.Properties.SceneCondId.eq(notification.getSceneCondId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        EventBus.getDefault().post(new SceneCondDeleteUpdatedEvent());
    }

    /**
     * Deletes the gateway row, then sets status 0 on every info row registered under that gateway,
     * so its devices no longer carry their previous status.
     */
    private void onGatewayDeleted(com.valrerix.smarthome.socket.message.Message response) {
        GatewayDeleteNotification notification = (GatewayDeleteNotification) response.getResponse();

        long ieee = notification.getIEEE();
        long gatewayId = notification.getGatewayId();
        int familyId = notification.getFamilyId();

        GatewayInfoEntityDao dao = ValreRixAppManager.getAppComponent().gatewayInfoEntityDao();
        dao.queryBuilder()
                .where(GatewayInfoEntityDao.Properties.GatewayId.eq(gatewayId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        List<DeviceInfoEntity> entities = deviceInfoEntityDao.queryBuilder().where(DeviceInfoEntityDao.Properties.GatewayId.eq(gatewayId)).list();
        for (DeviceInfoEntity entity : entities) {
            entity.setStatus(0);
        }
        deviceInfoEntityDao.updateInTx(entities);

        EventBus.getDefault().post(new DeviceUpdatedEvent());

        // Two events go out: a general device update, and one carrying the removed gateway id.
        EventBus.getDefault().post(new LongValueEvent2(gatewayId));
    }

    /**
     * Room edits are not applied from the notification. The room is fetched again by family and
     * room id.
     */
    private void onRoomInfoChanged(com.valrerix.smarthome.socket.message.Message response) {

        RoomInfoChangedNotification notification = (RoomInfoChangedNotification) response.getResponse();
        int roomId = notification.getRoomId();
        int familyId = notification.getFamilyId();

        ValreRixAppManager.instance().appPresenter().fetchRoom(familyId, roomId, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * Deletes rows with this room id in every family and uid, then posts the id.
     */
    private void onRoomDeleted(com.valrerix.smarthome.socket.message.Message response) {

        RoomDeletedNotification notification = (RoomDeletedNotification) response.getResponse();
        int roomId = notification.getRoomId();

        SortRoomInfoEntityDao dao = ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao();
        dao.queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.RoomId.eq(roomId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        EventBus.getDefault().post(new IntIdEvent(roomId));

    }

    /**
     * Inserts or refreshes the current user's room row, keeping any ordering already stored.
     */
    private void onRoomAdded(com.valrerix.smarthome.socket.message.Message response) {

        RoomAddedNotification notification = (RoomAddedNotification) response.getResponse();
        int roomId = notification.getRoomId();
        int iconId = notification.getIconId();
        int familyId = notification.getFamilyId();
        String name = notification.getName();

        Long uid = UserPrefs.getInstance().getUid();

        SortRoomInfoEntity sortRoomInfoEntity = new SortRoomInfoEntity();
        sortRoomInfoEntity.setName(name);
        sortRoomInfoEntity.setFamilyId(familyId);
        sortRoomInfoEntity.setIconId(iconId);
        sortRoomInfoEntity.setRoomId(roomId);
        sortRoomInfoEntity.setUid(uid);
        // New rooms get the largest int position. The existing-row branch below overwrites it with
        // the stored position.
        sortRoomInfoEntity.setPosition(Integer.MAX_VALUE);

        SortRoomInfoEntityDao sortRoomInfoEntityDao = ValreRixAppManager.getAppComponent().sortRoomInfoEntityDao();

        SortRoomInfoEntity entity = sortRoomInfoEntityDao.queryBuilder()
                .where(
                        SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId)
                        , SortRoomInfoEntityDao.Properties.Uid.eq(uid)
                        , SortRoomInfoEntityDao.Properties.RoomId.eq(roomId))
                .unique();

        // An existing row for the same family, uid and room keeps its id and position, so update
        // replaces name and icon without moving the room in the user's order.
        if (entity == null) {
            sortRoomInfoEntityDao.insert(sortRoomInfoEntity);
        } else {
            sortRoomInfoEntity.setId(entity.getId());
            sortRoomInfoEntity.setPosition(entity.getPosition());

            sortRoomInfoEntityDao.update(sortRoomInfoEntity);
        }

        EventBus.getDefault().post(new RoomAddedUpdatedEvent());
    }

    /**
     * Gateway edits are refetched with a request built from the notification's family and gateway
     * ids.
     */
    private void onGatewayInfoChanged(com.valrerix.smarthome.socket.message.Message response) {

        GatewayInfoChangedNotification notification = (GatewayInfoChangedNotification) response.getResponse();

        int fid = notification.getFamilyId();
        long gid = notification.getGatewayId();

        GetGatewayInfoRequest request = new GetGatewayInfoRequest();
        request.setFamilyId(fid);
        request.setGatewayId(gid);

        ValreRixAppManager.instance().appPresenter().fetchGatewayInfo(request, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });

    }

    /**
     * Deleting a scene first clears references to it, then removes the scene itself.
     */
    private void onSceneDeleted(com.valrerix.smarthome.socket.message.Message response) {
        SceneDeletedNotification notification = (SceneDeletedNotification) response.getResponse();

        int familyId = notification.getFamilyId();
        long sceneId = notification.getSceneId();

        StringBuilder sql = new StringBuilder();
        // Every device info row pointing at this scene has its scene id reset to 0, across all
        // families.
        sql
                .append("update  ").append("w_device_info")
                .append(" set ")
                .append(DeviceInfoEntityDao.Properties.SceneId.columnName)
                .append("=")
                .append(0)
                .append(" where ")
                .append(DeviceInfoEntityDao.Properties.SceneId.columnName)
                .append("=")
                .append(sceneId);


        // The scene row is deleted by family and scene id, with no uid filter.
        StringBuilder deleteSql = new StringBuilder();
        deleteSql
                .append("delete from ").append("w_scene_info")
                .append(" where ")
                .append(SceneInfoEntityDao.Properties.FamilyId.columnName)
                .append("=")
                .append(familyId)
                .append(" and ")
                .append(SceneInfoEntityDao.Properties.SceneId.columnName)
                .append("=")
                .append(sceneId);

        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();

        // Each DAO detaches its own cache after its own statement, because the two tables are
        // cached separately.
        dao.getDatabase().execSQL(sql.toString());
        dao.detachAll();


        SceneInfoEntityDao dao2 = ValreRixAppManager.getAppComponent().sceneInfoEntityDao();

        dao2.getDatabase().execSQL(deleteSql.toString());
        dao2.detachAll();
        EventBus.getDefault().post(new LongValueEvent(sceneId));
    }

    /**
     * New scenes are fetched by family and scene id, not built from the notification.
     */
    private void onSceneAdded(com.valrerix.smarthome.socket.message.Message response) {
        SceneAddedNotification notification = (SceneAddedNotification) response.getResponse();

        int familyId = notification.getFamilyId();
        long sceneId = notification.getSceneId();

        ValreRixAppManager.instance().appPresenter().fetchScene(familyId, sceneId, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });

    }

    /**
     * New conditions are fetched by family, scene and condition id.
     */
    private void onSceneCondAdded(com.valrerix.smarthome.socket.message.Message response) {

        SceneCondAddedNotification notification = (SceneCondAddedNotification) response.getResponse();

        int familyId = notification.getFamilyId();
        long sceneCondId = notification.getSceneCondId();
        long sceneId = notification.getSceneId();

        ValreRixAppManager.instance().appPresenter().fetchSceneCond(familyId, sceneId, sceneCondId, new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
    }

    /**
     * Deletes the action only when both its action id and its scene id match.
     */
    private void onSceneActionDeleted(com.valrerix.smarthome.socket.message.Message response) {

        SceneActionDeletedNotification notification = (SceneActionDeletedNotification) response.getResponse();

        long actionId = notification.getSceneActionId();
        int familyId = notification.getFamilyId();
        long sceneId = notification.getSceneId();

        StringBuilder sql = new StringBuilder();
        sql
                .append("delete from ").append("w_scene_action")
                .append(" where ")
                .append(SceneActionEntityDao.Properties.SceneActionId.columnName)
                .append("=")
                .append(actionId)
                .append(" and ")
                .append(SceneActionEntityDao.Properties.SceneId.columnName)
                .append("=")
                .append(sceneId);

        SceneActionEntityDao dao = ValreRixAppManager.getAppComponent().sceneActionEntityDao();

        dao.getDatabase().execSQL(sql.toString());
        dao.detachAll();
        EventBus.getDefault().post(new SceneActionUpdatedEvent());

    }

    /**
     * Same SET-list building as the condition handler, for actions: one "column=value," per set
     * mask bit, trailing comma removed, keyed on action id. A mask with no known bits writes
     * nothing and posts no event.
     */
    private void onSceneActionInfoChanged(com.valrerix.smarthome.socket.message.Message response) {

        SceneActionInfoChangedNotification notification = (SceneActionInfoChangedNotification) response.getResponse();
        int mask = notification.getMask();

        SceneActionInfo sceneAction = notification.sceneAction;

        StringBuilder sbSql = new StringBuilder();

        if ((mask & 0x00000001) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.SceneId.columnName).append("=").append(sceneAction.getSceneId()).append(",");
        }

        if ((mask & 0x00000002) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.FamilyId.columnName).append("=").append(sceneAction.getFamilyId()).append(",");
        }

        if ((mask & 0x00000004) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.DeviceId.columnName).append("=").append(sceneAction.getDeviceId()).append(",");
        }

        if ((mask & 0x00000008) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.SubId.columnName).append("=").append(sceneAction.getSubId()).append(",");
        }

        if ((mask & 0x00000010) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.ActionType.columnName).append("=").append(sceneAction.getActionType()).append(",");
        }

        if ((mask & 0x00000020) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.Action.columnName).append("=").append(sceneAction.getAction()).append(",");
        }

        if ((mask & 0x00000040) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.ActionDesc.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(sceneAction.getActionDesc())).append(",");
        }

        if ((mask & 0x00000080) != 0) {
            sbSql.append(SceneActionEntityDao.Properties.DelayedTime.columnName).append("=").append(sceneAction.getDelayedTime()).append(",");
        }

        if (sbSql.length() != 0) {
            sbSql.deleteCharAt(sbSql.length() - 1);
            StringBuilder finalSql = new StringBuilder();
            finalSql
                    .append("update ").append("w_scene_action").append(" set ")
                    .append(sbSql)
                    .append(" where ")
                    .append(SceneActionEntityDao.Properties.SceneActionId.columnName).append("=")
                    .append(sceneAction.getSceneActionId());

            SceneActionEntityDao dao = ValreRixAppManager.getAppComponent().sceneActionEntityDao();

            dao.getDatabase().execSQL(finalSql.toString());
            dao.detachAll();
            EventBus.getDefault().post(new SceneActionUpdatedEvent());
        }
    }

    /**
     * Applies masked scene fields to the current user's stored copy of the scene.
     */
    private void onSceneInfoChanged(com.valrerix.smarthome.socket.message.Message response) {

        SceneInfoChangedNotification notification = (SceneInfoChangedNotification) response.getResponse();

        int mask = notification.getMask();
        SceneInfo scene = notification.scene;

        SceneInfoEntityDao dao = ValreRixAppManager.getAppComponent().sceneInfoEntityDao();

        // Matches scene, family and current uid. A scene that is not stored locally is skipped
        // with no event.
        SceneInfoEntity sceneInfoEntity = dao.queryBuilder()
                .where(
                        SceneInfoEntityDao.Properties.SceneId.eq(scene.getSceneId())
                        , SceneInfoEntityDao.Properties.FamilyId.eq(scene.getFamilyId())
                        , SceneInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid())
                )
                .unique();

        if (sceneInfoEntity != null) {

            if ((mask & 0x00000100) != 0) {
                sceneInfoEntity.setEnabledTime(scene.getEnabledTime());
            }

            if ((mask & 0x00000080) != 0) {
                sceneInfoEntity.setPeriod(scene.getPeriod());
            }

            if ((mask & 0x00000040) != 0) {
                sceneInfoEntity.setStatus(scene.getStatus());
            }

            if ((mask & 0x00000020) != 0) {
                sceneInfoEntity.setDisabled(scene.getDisabled());
            }

            if ((mask & 0x00000010) != 0) {
                sceneInfoEntity.setSpecialized(scene.getSpecialized());
            }

            if ((mask & 0x00000008) != 0) {
                sceneInfoEntity.setIconId(scene.getIconId());
            }

            if ((mask & 0x00000004) != 0) {
                sceneInfoEntity.setRoomId(scene.getRoomId());
            }

            // Bit 0x2 rewrites the family id. The lookup above already used the notification's
            // family id, so only rows stored under that family can be changed.
            if ((mask & 0x00000002) != 0) {
                sceneInfoEntity.setFamilyId(scene.getFamilyId());
            }

            if ((mask & 0x00000001) != 0) {
                sceneInfoEntity.setName(scene.getName());
            }

            if ((mask & 0x00000200) != 0) {
                sceneInfoEntity.setHidden(scene.getHidden());
            }

            // A single update writes the entity back, and the event is posted only after a stored
            // scene was changed.
            dao.update(sceneInfoEntity);
            EventBus.getDefault().post(new SceneInfoChangedEvent(notification));
        }
    }

    /**
     * Handles family invites, applications and membership moves. msgType and status pick the table
     * change, and status then decides which follow-up events and refetches run. Every path builds
     * the message entity, but it is stored only for the two invite or apply cases.
     */
    private void onFamilyActionMsg(FamilyActionMsgNotification notification) {
        Long uid = UserPrefs.getInstance().getUid();
        // Built from the notification and the current uid before any branch, because the status
        // checks at the end read from it.
        FamilyApplyInviteMsgEntity messageEntity = new FamilyApplyInviteMsgEntity(uid.longValue(), notification);
        // msgType 9 with status 2 posts FamilyApplyInviteEvent and stores the message, replacing
        // any row with the same key. msgType 8 with status 1 does the same with
        // FamilyApplyInviteEvent2.
        if (notification.getMsgType() == 9 && notification.getStatus() == 2) {
            FamilyApplyInviteEvent familyApplyInviteEvent = new FamilyApplyInviteEvent(messageEntity);

            EventBus.getDefault().post(familyApplyInviteEvent);
            ValreRixAppManager.getAppComponent().familyApplyInviteMsgEntityDao().insertOrReplace(messageEntity);
        } else if (notification.getMsgType() == 8 && notification.getStatus() == 1) {
            FamilyApplyInviteEvent2 familyApplyInviteEvent2 = new FamilyApplyInviteEvent2(messageEntity);
            EventBus.getDefault().post(familyApplyInviteEvent2);
            ValreRixAppManager.getAppComponent().familyApplyInviteMsgEntityDao().insertOrReplace(messageEntity);
        } else if (notification.getMsgType() == 6) {

            // msgType 6 rewrites the current user's family row. Which columns change depends on
            // whether the current user is the sender, the receiver or neither.
            FamilyInfoEntityDao dao = ValreRixAppManager.getAppComponent().familyInfoEntityDao();
            int familyId = notification.getFamilyId();

            StringBuilder sqlBuilder = new StringBuilder();

            // Sender case: user mobile becomes the sender's name, user id becomes the receiver's
            // id and type becomes 0.
            if (notification.getFromId() == uid) {
                sqlBuilder.append("update ").append("w_family_info").append(" set ");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserMobile.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(notification.getFromName())).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserId.columnName).append("=").append(notification.getToId()).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.Type.columnName).append("=").append(0);
                sqlBuilder.append(" where ").append(FamilyInfoEntityDao.Properties.Uid.columnName).append("=").append(uid).append(" and ").append(FamilyInfoEntityDao.Properties.FamilyId.columnName).append("=").append(familyId);
            } else if (notification.getToId() == uid) {
                // Receiver case: uid and user id both become the receiver's id, user mobile
                // becomes the receiver's name and type becomes 1.
                sqlBuilder.append("update ").append("w_family_info").append(" set ");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserMobile.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(notification.getToName())).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.Uid.columnName).append("=").append(notification.getToId()).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserId.columnName).append("=").append(notification.getToId()).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.Type.columnName).append("=").append(1);
                sqlBuilder.append(" where ").append(FamilyInfoEntityDao.Properties.Uid.columnName).append("=").append(uid).append(" and ").append(FamilyInfoEntityDao.Properties.FamilyId.columnName).append("=").append(familyId);

                // The family is looked up before the SQL runs, so the toast uses the stored name.
                // The toast is skipped when no row exists.
                FamilyInfoEntity familyInfoEntity = dao.queryBuilder().where(FamilyInfoEntityDao.Properties.Uid.eq(uid), FamilyInfoEntityDao.Properties.FamilyId.eq(familyId)).unique();
                if (familyInfoEntity != null) {
                    ToastMessageEvent toastMessageEvent = new ToastMessageEvent(String.format("你已成为家庭\"%s\"管理员", familyInfoEntity.getName()));
                    EventBus.getDefault().post(toastMessageEvent);
                }
            } else {
                // Third-party case: only user mobile and user id are rewritten, and type is left
                // alone.
                sqlBuilder.append("update ").append("w_family_info").append(" set ");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserMobile.columnName).append("=").append(SqlPrepareStatementUtils.escapeSql(notification.getToName())).append(",");
                sqlBuilder.append(FamilyInfoEntityDao.Properties.UserId.columnName).append("=").append(notification.getToId());
                sqlBuilder.append(" where ").append(FamilyInfoEntityDao.Properties.Uid.columnName).append("=").append(uid).append(" and ").append(FamilyInfoEntityDao.Properties.FamilyId.columnName).append("=").append(familyId);
            }

            // All three forms target the row of the current uid and family. escapeSql is applied
            // only to the name fields.
            dao.getDatabase().execSQL(sqlBuilder.toString());
            dao.detachAll();
            FamilyActionEvent familyActionEvent = new FamilyActionEvent(notification);
            EventBus.getDefault().post(familyActionEvent);
        } else if (notification.getMsgType() == 7) {
            FamilyInfoEntityDao dao = ValreRixAppManager.getAppComponent().familyInfoEntityDao();
            // msgType 7 deletes the row stored under the sender's id for that family, not under
            // the current uid.
            dao.queryBuilder()
                    .where(FamilyInfoEntityDao.Properties.Uid.eq(notification.getFromId()), FamilyInfoEntityDao.Properties.FamilyId.eq(notification.getFamilyId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            FamilyActionNotifyEvent2 familyActionNotifyEvent2 = new FamilyActionNotifyEvent2(notification);
            EventBus.getDefault().post(familyActionNotifyEvent2);
        }

        // These status checks run after, and independently of, the msgType branches, so one
        // message can both change a table above and trigger the events and refetches below.
        if (messageEntity.getStatus() == 4) {
            FamilyActionNotifyEvent familyActionNotifyEvent = new FamilyActionNotifyEvent(notification);
            EventBus.getDefault().post(familyActionNotifyEvent);
        } else if (messageEntity.getStatus() == 3) {
            FamilyActionMsgEvent familyActionMsgEvent = new FamilyActionMsgEvent(notification);
            EventBus.getDefault().post(familyActionMsgEvent);
        }

        // Status 4 or 3 is read from the entity, and status 2 or 1 from the notification. Any of
        // the four refetches the family list.
        if (messageEntity.getStatus() == 4 ||
                messageEntity.getStatus() == 3 ||
                notification.getStatus() == 2 ||
                notification.getStatus() == 1) {
            ValreRixAppManager.instance().appPresenter().refreshFamilyList(new OnResponseListener() {
                @Override
                public boolean isNotify() {
                    return true;
                }
            });
        }

        // Status 3 also refetches the family data, after the list refresh has been started.
        if (messageEntity.getStatus() == 3) {
            ValreRixAppManager.instance().appPresenter().refreshFamilyData(new OnResponseListener() {
                @Override
                public boolean isNotify() {
                    return true;
                }
            });
        }
    }

    /**
     * Plain field write. The login and logout flows set it, and it does not touch the session.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Asynchronous: pending requests are dropped only when the Handler runs the clear branch. A
     * reply processed before that still reaches its listener.
     */
    public void clearRequests() {
        Message msg = handler.obtainMessage();
        msg.arg1 = 4;
        msg.sendToTarget();
    }

    /**
     * Reports the current session's own state, and false once closeSession has cleared it or
     * before any startSession.
     */
    public boolean isConnected() {
        if (session != null) {
            return session.isConnected();
        } else {
            return false;
        }
    }

}
