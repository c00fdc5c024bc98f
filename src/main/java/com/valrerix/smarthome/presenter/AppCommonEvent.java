/*
 * Turns global EventBus events into presenter reloads: each subscriber reacts to one event type by
 * asking the app presenter to reload one data set, passing the event's tag through unchanged.
 * Family-scoped loads read the current family id from UserPrefs at the moment the event arrives.
 * The family-selection and socket-authentication handlers call the single-purpose handlers
 * directly with freshly built events, so one incoming event fans out into many reloads. Every
 * handler runs on the main thread.
 */
package com.valrerix.smarthome.presenter;

import android.text.TextUtils;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.PushRegIdUpdateEvent;
import com.valrerix.smarthome.message.event.IdCountTaskEvent;
import com.valrerix.smarthome.message.event.IdCountRequestEvent;
import com.valrerix.smarthome.message.event.IdCountResponseEvent;
import com.valrerix.smarthome.message.event.IdResponseEvent;
import com.valrerix.smarthome.message.event.ListenerActionEvent;
import com.valrerix.smarthome.message.event.ListenerCallbackEvent;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.message.event.ListenerQueryEvent;
import com.valrerix.smarthome.message.event.ListenerRequestEvent;
import com.valrerix.smarthome.message.event.EmptyResponseEvent;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.BindPushTokenMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接收全局事件并转交给 appPresenter 刷新数据
 */
public class AppCommonEvent {
    /**
     * Registration happens in the constructor, so handlers fire only once an instance exists; each
     * instance registers separately, so two instances would run every reload twice.
     */
    public AppCommonEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread even when the event is posted from
     * a socket or network thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateRoomEvent(ListenerActionEvent event) {
        // The family id comes from UserPrefs when the handler runs, not from the event itself.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().loadRoomList(familyId,event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateGatewayListEvent(EmptyResponseEvent event) {
        ValreRixAppManager.instance().appPresenter().loadGatewayList(event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateFamilyEvent(ListenerNoticeEvent event) {
        ValreRixAppManager.instance().appPresenter().loadFamilyList(event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateDeviceEvent(IdCountTaskEvent event) {
        ValreRixAppManager.instance().appPresenter().loadDeviceList(event.id, event.count,event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToSYSMsgUnreadCntEvent(ListenerRequestEvent event) {
        ValreRixAppManager.instance().appPresenter().loadSysMsgUnreadCount(event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateSceneEvent(ListenerCallbackEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().loadSceneList(familyId,event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateDeviceAlarmEvent(ListenerQueryEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        ValreRixAppManager.instance().appPresenter().loadDeviceAlarmList(familyId, event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateSceneTaskEvent(IdResponseEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        // The task list is requested twice for the same family and id, once with 0 and once with 1
        // as the third argument, both with the same tag.
        ValreRixAppManager.instance().appPresenter().loadSceneTaskList(familyId, event.id, 0, event.tag);
        ValreRixAppManager.instance().appPresenter().loadSceneTaskList(familyId, event.id, 1, event.tag);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdatePushRegIdEvent(PushRegIdUpdateEvent event) {
        String regId = AppPreferences.getInstance().getRegId();
        //推送的RegId更新后 需要再向服务器同步推送的TOKEN
        if (!TextUtils.isEmpty(regId)) {
            BindPushTokenMessage tokenMessage = MessageFactory.buildBindPushToken(regId);
            // No callback is given, so the outcome of the send is not observed here.
            SocketManager.getInstance().sendRequest(new SocketRequest(tokenMessage), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateSelectFamilyEvent(IdCountResponseEvent event) {
        // These handlers are called as plain methods, not posted, so other EventBus subscribers to
        // these event types are not notified.
        onToUpdateSceneEvent(new ListenerCallbackEvent(event.tag));
        onToUpdateRoomEvent(new ListenerActionEvent(event.tag));
        // The device list reuses the selection event's id and count.
        onToUpdateDeviceEvent(new IdCountTaskEvent(event.id, event.count, event.tag));
        onToSYSMsgUnreadCntEvent(new ListenerRequestEvent(event.tag));
        onToUpdateDeviceAlarmEvent(new ListenerQueryEvent(event.tag));
        // Unlike the auth-success handler below, this path does not reload the family list, user
        // data, account data or gateways.
        ValreRixAppManager.instance().appPresenter().refreshFamilyData(event.tag);
        ValreRixAppManager.instance().appPresenter().refreshFamilyExtraData(event.tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToUpdateSocketAuthSuccessDataEvent(IdCountRequestEvent event) {
        // After socket authentication everything is requested again: user, family list, scenes,
        // rooms, devices, unread count, alarms, family data, account, gateways and extra data, in
        // that order.
        ValreRixAppManager.instance().appPresenter().refreshUserData(event.tag);
        onToUpdateFamilyEvent(new ListenerNoticeEvent(event.tag));
        onToUpdateSceneEvent(new ListenerCallbackEvent(event.tag));
        onToUpdateRoomEvent(new ListenerActionEvent(event.tag));
        onToUpdateDeviceEvent(new IdCountTaskEvent(event.id, event.count, event.tag));
        onToSYSMsgUnreadCntEvent(new ListenerRequestEvent(event.tag));
        onToUpdateDeviceAlarmEvent(new ListenerQueryEvent(event.tag));
        ValreRixAppManager.instance().appPresenter().refreshFamilyData(event.tag);
        ValreRixAppManager.instance().appPresenter().refreshAccountData(event.tag);
        ValreRixAppManager.instance().appPresenter().loadGatewayList(event.tag);
        ValreRixAppManager.instance().appPresenter().refreshFamilyExtraData(event.tag);
    }

}
