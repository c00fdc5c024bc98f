/*
 * Backs the family-details screen. It loads one family from the local database for the current
 * user, sends exit, delete and modify requests over the socket, and turns EventBus family events
 * into pending updates on the activity. The presenter registers with the default EventBus when
 * constructed and unregisters in detachedFromActivity, so the three @Subscribe handlers fire only
 * between those two calls. Each callback re-reads getActivity() and does nothing when it returns
 * null, because socket replies and events can arrive after the screen is gone. Exit and delete
 * failures with unknown states fall back to the listener's own onFailure.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.FamilyActionEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedEvent;
import com.valrerix.smarthome.message.event.FamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.DeleteFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.ExitFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyFamilyInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.DeleteFamilyMessage;
import com.valrerix.smarthome.socket.message.request.ExitFamilyMessage;
import com.valrerix.smarthome.socket.message.request.ModifyFamilyInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFamilyPresenter extends AuthActivityPresenter<FamilyInfoActivity> {


    public MyFamilyPresenter(FamilyInfoActivity mActivity) {
        super(mActivity);

        // This must be balanced by the unregister in detachedFromActivity, because EventBus keeps
        // a reference to every registered subscriber.
        EventBus.getDefault().register(this);
    }

    /**
     * 监听家庭列表更新事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyUpdatedEvent(FamilyUpdatedEvent event) {

        // ThreadMode.MAIN delivers on the UI thread, so the activity can be touched directly. Only
        // a command code is handed over, and the activity decides what to reload.
        FamilyInfoActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.CODE_51);
        }

    }
    /**
     * 监听移交管理员
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyChangeOwnerEvent(FamilyActionEvent event) {

        FamilyInfoActivity activity = getActivity();
        if (null != activity) {
            // The event's notification is wrapped with CODE_209, so the activity can tell this
            // pending update apart from the member-deleted one built with CODE_58.
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_209);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyMemberDeletedEvent1(FamilyMemberDeletedEvent event) {

        FamilyInfoActivity activity = getActivity();
        if (null != activity) {
            // This has the same shape as the owner-change handler, but the pending update is
            // tagged CODE_58.
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_58);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }


    public void getLocalFamilyById(int familyId) {

        FamilyInfoActivity activity = getActivity();
        if (null != activity) {
            // Filtering on both uid and familyId keeps rows saved under a different uid out of the
            // lookup.
            Long uid = UserPrefs.getInstance().getUid();
            // greenDAO's unique() returns null when nothing matches, and it throws if more than
            // one row matches the uid and family pair.
            FamilyInfoEntity familyInfoDto = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao()
                    .queryBuilder()
                    .where(FamilyInfoEntityDao.Properties.Uid.eq(uid),
                            FamilyInfoEntityDao.Properties.FamilyId.eq(familyId)).build().unique();
            // Without a local copy there is nothing to show, so the screen closes instead of
            // binding empty data.
            if (familyInfoDto == null) {
                activity.finish();
            } else {
                // The same DTO instance is stored on the activity and bound to its views, so both
                // refer to one object.
                FamilyInfoDto familyInfo = new FamilyInfoDto(familyInfoDto);
                activity.setFamilyInfoDto(familyInfo);
                activity.bindFamilyInfo(familyInfo);
            }
        }

    }

    /**
     * 退出家庭
     */
    public void exitFamily(final int familyId) {

        // The request carries only the family id. The reply is handled by the anonymous listener
        // below, which re-checks the activity each time.
        final ExitFamilyMessage exitFamilyMessage = MessageFactory.createExitFamilyMessage(familyId);

        SocketRequest request = new SocketRequest(exitFamilyMessage);

        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {

            @Override
            public void onSuccess(Message message) {
                // The cast assumes the socket layer hands back the response type that matches an
                // exit request. Any other type would throw ClassCastException here.
                onExitSuccess((ExitFamilyResponseMessage) message);
            }

            public void onExitSuccess(ExitFamilyResponseMessage message) {

                FamilyInfoActivity activity = getActivity();
                if (activity != null) {

                    // The screen is finished before the notice is posted. The posted listener
                    // carries no data and only reports isNotify as true.
                    activity.finish();

                    ListenerNoticeEvent listenerNoticeEvent = new ListenerNoticeEvent(new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    });
                    EventBus.getDefault().post(listenerNoticeEvent);

                }
            }

            @Override
            public void onFailure(Message message) {
                onExitFailure((ExitFamilyResponseMessage) message);
            }

            public void onExitFailure(ExitFamilyResponseMessage message) {
                FamilyInfoActivity activity = getActivity();
                if (activity != null) {
                    // States 20014 and 20015 get their own toasts. Every other state goes to
                    // OnResponseListener's inherited onFailure.
                    int state = message.getState();

                    if (state == 20014) {
                        activity.showToast("你不是该家庭管理员，无法删除该家庭");

                    } else if (state == 20015) {
                        activity.showToast("不能退出当前所在家庭，请切换家庭后重试");

                    } else {
                        super.onFailure(message);
                    }
                }
            }

        });
    }

    /**
     * 删除家庭
     *
     * @param familyId
     */
    public void deleteFamily(final int familyId) {

        final DeleteFamilyMessage deleteFamilyMessage = MessageFactory.createDeleteFamilyMessage(familyId);

        SocketRequest request = new SocketRequest(deleteFamilyMessage);

        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {


            @Override
            public void onSuccess(Message message) {
                onDeleteSuccess((DeleteFamilyResponseMessage) message);
            }

            public void onDeleteSuccess(DeleteFamilyResponseMessage message) {
                // The family id is read from the server's reply, and it shadows the method
                // parameter, so the local delete matches the id the server returned.
                DeleteFamilyResponse response = (DeleteFamilyResponse) message.getResponse();
                int familyId = response.getFamilyId();
                FamilyInfoActivity activity = getActivity();
                if (activity != null) {

                    // 删除本地家庭
                    activity.getFamilyInfoDao()
                            .queryBuilder()
                            .where(FamilyInfoEntityDao.Properties.FamilyId.eq(familyId))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    // The delete above matches on familyId alone, so rows for every uid with that
                    // family are removed. Posting FamilyUpdatedEvent afterwards tells subscribers
                    // to refresh, including this presenter while it is still registered.
                    EventBus.getDefault().post(new FamilyUpdatedEvent());
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Message message) {
                onDeleteFailure((DeleteFamilyResponseMessage) message);
            }

            public void onDeleteFailure(DeleteFamilyResponseMessage message) {
                FamilyInfoActivity activity = getActivity();
                if (activity != null) {
                    int state = message.getState();
                    // Only 20014 is special-cased here. All other states use the default failure
                    // handling.
                    if (state == 20014) {
                        activity.showToast("你不是该家庭管理员，无法删除该家庭");
                    } else {
                        super.onFailure(message);

                    }
                }
            }
        });
    }

    /**
     * The edited fields are sent as given. On success this only broadcasts a ListenerNoticeEvent
     * and writes no local row. Failures get the listener's default handling, since onFailure is
     * not overridden here.
     */
    public void modifyFamily(ModifyFamilyInfoRequest familyInfoRequest) {
        final ModifyFamilyInfoMessage modifyFamilyInfoMessage = MessageFactory.createModifyFamilyInfoMessage(familyInfoRequest);
        SocketRequest request = new SocketRequest(modifyFamilyInfoMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {

            @Override
            public void onSuccess(Message message) {
                onModifyResponse((ModifyFamilyInfoReadMessage) message);
            }

            public void onModifyResponse(ModifyFamilyInfoReadMessage message) {

                ListenerNoticeEvent listenerNoticeEvent = new ListenerNoticeEvent(new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                });
                EventBus.getDefault().post(listenerNoticeEvent);
            }

        });
    }


    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Without this, the bus would keep delivering family events to a presenter whose activity
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
