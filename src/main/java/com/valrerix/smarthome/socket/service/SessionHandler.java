/*
 * Handles the life of each MINA session. On creation it resets sequence numbers and sends an auth
 * token. On the auth response it tunes the keep-alive timing, stores the family record and hands
 * the session to SocketManager. On errors or close it marks the user logged out. Every decoded
 * Message, including the auth response, is then passed to SocketManager.onMessageReceived.
 */
package com.valrerix.smarthome.socket.service;

import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.MinaConnectedCloseDialogEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.message.event.IdCountRequestEvent;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.SeqNoGenerator;
import com.valrerix.smarthome.ui.OnResponseListener;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.greenrobot.eventbus.EventBus;

public class SessionHandler extends IoHandlerAdapter {

    private volatile Integer pendingState = 0;
    private boolean firstSession = true;

    /**
     * Same instance that sits in the connector's filter chain, so timing changes made here apply
     * to the live keep-alive filter.
     */
    KeepAliveFilter keepAliveFilter;

    public SessionHandler(KeepAliveFilter keepAliveFilter) {
        this.keepAliveFilter = keepAliveFilter;
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
        // Sequence numbering restarts for every new session, before the auth token is written.
        SeqNoGenerator.getInstance().reset();
        session.write(MessageFactory.buildAuthToken());
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause)
            throws Exception {
        Log.d("mina", "exceptionCaught");

        // Closes this session at once; SocketManager is then told to close its session and drop
        // pending requests, and a StateTimedEvent is posted.
        session.closeNow();

        SocketManager.getInstance().closeSession(6);
        SocketManager.getInstance().clearRequests();
        SocketManager.getInstance().setLoggedIn(false);
        EventBus.getDefault().post(new StateTimedEvent(true, 5));
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        session.closeNow();
        SocketManager.getInstance().setLoggedIn(false);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if(message instanceof Message) {
            Message msg = (Message) message;

            // Command id 2 carries an AuthTokenResponse; error code 0 is the only value that sets
            // the logged-in state to true below.
            if (msg.getCommandId() == 2) {
                AuthTokenResponse atr = (AuthTokenResponse)msg.getResponse();
                if(atr.getErrorCode() == 0) {
                    // 设置心跳间隔
                    int heartTime = atr.getIdleTime() > 20 ? 20 : 7;
                    keepAliveFilter.setRequestInterval(heartTime);
                    keepAliveFilter.setRequestTimeout(heartTime);

                    int familyId = atr.getFamilyId();
                    String familyName = atr.getFamilyName();
                    int type = atr.getFamilyMemberType();
                    Long uid = UserPrefs.getInstance().getUid();

                    FamilyInfoEntityDao dao = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao();
                    // Looks up the family row for this user and family; greenDAO's unique()
                    // returns null when no row matches.
                    FamilyInfoEntity familyInfoEntity = dao.queryBuilder()
                            .where(FamilyInfoEntityDao.Properties.Uid.eq(uid), FamilyInfoEntityDao.Properties.FamilyId.eq(familyId))
                            .unique();

                    if (familyInfoEntity == null) {
                        familyInfoEntity = new FamilyInfoEntity();
                        familyInfoEntity.familyId = familyId;
                        familyInfoEntity.name = familyName;
                        familyInfoEntity.type = type;
                        familyInfoEntity.uid = uid;

                        dao.insertOrReplace(familyInfoEntity);

                    } else {
                        familyInfoEntity.type = type;
                        familyInfoEntity.name = familyName;

                        dao.insertOrReplace(familyInfoEntity);
                    }

                    // Normalises the stored member type: 1 stays 1, and any other value becomes 0.
                    type = type == 1 ? 1 : 0;

                    UserPrefs.getInstance().setFamilyType(type);
                    UserPrefs.getInstance().setFamilyId(familyId);

                    // SocketManager receives the session only after a successful login.
                    SocketManager.getInstance().startSession(session);

                    EventBus.getDefault().post(new MinaConnectedCloseDialogEvent());
                    EventBus.getDefault().post(new IdCountRequestEvent(uid, familyId,new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    }));
                }
                // Runs for every auth response, so a non-zero error code leaves the user logged
                // out.
                SocketManager.getInstance().setLoggedIn(atr.getErrorCode() == 0);
            }

            // Forwarded for every Message, so SocketManager also sees the auth response.
            SocketManager.getInstance().onMessageReceived((Message) message);
        }
    }
}
