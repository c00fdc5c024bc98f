/*
 * Loads and handles family join messages of one type, either applications or invitations.
 * getFirstMessage first shows up to PAGE_SIZE cached rows for the current user, newest msgId
 * first, then asks the server. Every server page is written to the local table and either replaces
 * or is appended to the list on screen. Accepting or rejecting a message goes through
 * ProcListener, which updates the stored status and the on-screen row; agreeing to an invitation
 * also refreshes the app's family info.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ListFamilyActionMsgReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the apply (type 8) and invite (type 9) message lists. Pages of 15 come from the
 * local cache first, then from the server, newest message id first.
 */
public class ApplyJoinPresenter extends AuthActivityPresenter<ApplyJoinActivity> {

    /**
     * Rows per page, used by both the local query and each server request.
     */
    private static final int PAGE_SIZE = 15;

    public ApplyJoinPresenter(ApplyJoinActivity activity) {
        super(activity);
    }

    /**
     * Shows the cached messages at once, then asks the server for the first page.
     */
    public void getFirstMessage(long msgIdStart, int type) {
        ApplyJoinActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Cached rows are filtered by the current uid and the message type. An empty result leaves
        // the screen as it is until the server answers.
        List<FamilyApplyInviteMsgEntity> list = activity.getEntityDao().queryBuilder()
                .where(FamilyApplyInviteMsgEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                        FamilyApplyInviteMsgEntityDao.Properties.MsgType.eq(type))
                .orderDesc(FamilyApplyInviteMsgEntityDao.Properties.MsgId).limit(PAGE_SIZE).list();
        if (!list.isEmpty()) {
            activity.showMessages(list);
        }
        getRemoteMessage(msgIdStart, type);
    }

    public void getRemoteMessage(long msgIdStart, int type) {
        requestMessages(msgIdStart, type, false);
    }

    public void getLoadMoreMessage(Long msgIdStart, int type) {
        requestMessages(msgIdStart, type, true);
    }

    /**
     * append decides how a successful page reaches the screen: false replaces the list (first load
     * or refresh) and true appends to it (load more). It also decides whether a failure shows the
     * full failure state.
     */
    private void requestMessages(long msgIdStart, int type, final boolean append) {
        SocketRequest request = new SocketRequest(MessageFactory.buildListFamilyActionMsg(msgIdStart, PAGE_SIZE, type));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                ApplyJoinActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ListFamilyActionMsgResponse response = ((ListFamilyActionMsgReadMessage) message).getResponse();
                long uid = UserPrefs.getInstance().getUid();
                List<FamilyApplyInviteMsgEntity> list = new ArrayList<>();
                // Each message is stamped with the current uid so that the cache query by uid
                // finds it later.
                for (FamilyActionMsg msg : response.recvMsgs) {
                    list.add(new FamilyApplyInviteMsgEntity(uid, msg));
                }
                // insertOrReplaceInTx writes the whole page in one transaction, and a row whose
                // key already exists is replaced rather than duplicated.
                activity.getEntityDao().insertOrReplaceInTx(list);
                // finishRefresh is called on success, failure and error alike, so the refresh or
                // load-more indicator stops in every case.
                activity.finishRefresh();
                if (append) {
                    activity.appendMessages(list);
                } else {
                    activity.showMessages(list);
                }
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                ApplyJoinActivity activity = getActivity();
                if (activity != null) {
                    activity.finishRefresh();
                    // A failed load-more keeps the messages already shown; only a first load or a
                    // refresh shows the failure state.
                    if (!append) {
                        activity.showLoadFailure();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                ApplyJoinActivity activity = getActivity();
                if (activity != null) {
                    activity.finishRefresh();
                    if (!append) {
                        // A NetworkErrorException gets its own network message; any other
                        // exception falls back to the generic load failure.
                        if (e instanceof NetworkErrorException) {
                            activity.showNetworkError();
                        } else {
                            activity.showLoadFailure();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the accept or reject for an application; ProcListener applies the result to storage
     * and to the screen.
     */
    public void procApplyJoinMessage(final Long msgId, final boolean isAgree, String familyName) {
        SocketRequest request = new SocketRequest(MessageFactory.buildProcApplyJoinFamily(msgId, isAgree));
        SocketManager.getInstance().sendRequest(request, new ProcListener(msgId, isAgree));
    }

    public void procInviteJoinMessage(FamilyApplyInviteMsgEntity entity, final boolean isAgree) {
        SocketRequest request = new SocketRequest(MessageFactory.buildProcInviteJoinFamily(entity.getMsgId(), isAgree));
        SocketManager.getInstance().sendRequest(request, new ProcListener(entity.getMsgId(), isAgree) {
            @Override
            public void onSuccess(Message message) {
                // super runs first, so the stored and on-screen status change before the family
                // info refresh starts.
                super.onSuccess(message);
                // Joining a family changes the family list.
                if (isAgree) {
                    ValreRixAppManager.instance().appPresenter().refreshFamilyInfo(null);
                }
            }
        });
    }

    /**
     * Marks the message accepted (3) or rejected (4) in the cache and on screen.
     */
    private class ProcListener extends OnResponseListener {
        /**
         * The response is matched back to its message only through this id, so it is kept on the
         * listener.
         */
        final long msgId;
        final boolean isAgree;

        ProcListener(long msgId, boolean isAgree) {
            this.msgId = msgId;
            this.isAgree = isAgree;
        }

        @Override
        public void onStart() {
            procStart();
        }

        @Override
        public void onSuccess(Message message) {
            ApplyJoinActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The row is looked up again by msgId instead of reusing the caller's entity. unique()
            // expects at most one row per msgId. If the row is gone, only the screen is updated.
            FamilyApplyInviteMsgEntity entity = activity.getEntityDao().queryBuilder()
                    .where(FamilyApplyInviteMsgEntityDao.Properties.MsgId.eq(msgId)).unique();
            if (entity != null) {
                entity.status = isAgree ? 3 : 4;
                activity.getEntityDao().update(entity);
            }
            activity.updateMessageStatus(msgId, isAgree);
        }

        @Override
        public void onFailure(Message message) {
            procFailure(message);
        }

        @Override
        public void onError(Exception e) {
            procError(e);
        }

        @Override
        public void onComplete() {
            procComplete();
        }
    }
}
