/*
 * Loads the family's device alarms over the socket page by page, deletes single records and passes
 * live alarm events on to the screen. The constructor subscribes to the default EventBus and
 * detachedFromActivity unsubscribes, so the two calls must stay paired. Both list entry points go
 * through requestAlarms. Its append flag decides whether results extend or replace the list, and
 * whether a load error replaces the list on screen.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.DeviceAlarmRaisedEvent;
import com.valrerix.smarthome.model.entity.DeviceAlarmInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmRequest;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ListDeviceAlarmsReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the security record list: pages of 15 alarms from the server, newest first, and
 * deleting one record.
 */
public class SecurityAlarmPresenter extends AuthActivityPresenter<SecurityAlarmActivity> {

    /**
     * Sent as the page size in every list request.
     */
    private static final int PAGE_SIZE = 15;

    public SecurityAlarmPresenter(SecurityAlarmActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Pairs with the register in the constructor; without it the default bus would keep
        // referencing this presenter and keep calling onDeviceAlarmEvent.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * Runs on the main thread because it touches the activity. A raised alarm is not inserted
     * directly: it is wrapped as a one-item PendingResult under CommandCodes.CODE_45 and handed to
     * setNeedUpdate, and the activity decides what to do with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmEvent(DeviceAlarmRaisedEvent event) {
        SecurityAlarmActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_45);
            pr.addItem(event.alarmInfo);
            activity.setNeedUpdate(pr);
        }
    }

    public void getFirstDeviceAlarmList() {
        // Offset 0 with append false loads the first page and replaces whatever the screen shows.
        requestAlarms(0L, false);
    }

    /**
     * The caller's alarmId is sent as the offset, and the rows that come back are appended to the
     * current list.
     */
    public void getLoadMoreDeviceAlarmList(long alarmId) {
        requestAlarms(alarmId, true);
    }

    /**
     * Builds the request from the stored family id, the offset and PAGE_SIZE; append is final
     * because the anonymous listener reads it when the reply arrives.
     */
    private void requestAlarms(long offset, final boolean append) {
        SocketRequest request = new SocketRequest(MessageFactory.buildListDeviceAlarms(UserPrefs.getInstance().getFamilyId(), offset, PAGE_SIZE));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                SecurityAlarmActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The uid is read when the reply arrives, not when the request was sent, and every
                // entity in this page carries it.
                long uid = UserPrefs.getInstance().getUid();
                List<DeviceAlarmInfoEntity> list = new ArrayList<>();
                // This relies on the reply to a list request being a ListDeviceAlarmsReadMessage;
                // any other type would throw ClassCastException at this cast.
                for (DeviceAlarmInfo info : ((ListDeviceAlarmsReadMessage) message).getResponse().alarms) {
                    list.add(new DeviceAlarmInfoEntity(uid, info));
                }
                // An empty page on load-more is still passed to appendAlarmList; only a first load
                // with no rows switches to the empty state.
                if (append) {
                    activity.appendAlarmList(list);
                } else if (list.isEmpty()) {
                    activity.showEmptyState();
                } else {
                    activity.showAlarmList(list);
                }
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                SecurityAlarmActivity activity = getActivity();
                // Failures always reach procFailure, but the failure view replaces the list only
                // on a first load, so a failed load-more keeps the rows already shown.
                if (activity != null && !append) {
                    activity.showLoadFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                SecurityAlarmActivity activity = getActivity();
                // Same rule for errors: a failed load-more shows no timeout view.
                if (activity != null && !append) {
                    activity.showLoadTimeout();
                }
            }

            @Override
            public void onComplete() {
                // Runs after every outcome. List requests do not override onStart, so the refresh
                // indicator, not procStart/procComplete, tracks their progress.
                SecurityAlarmActivity activity = getActivity();
                if (activity != null) {
                    activity.hideRefresh();
                }
            }
        });
    }

    /**
     * request is final so onSuccess can read its alarm id; the row is removed locally only after
     * the server confirms, and the list is not reloaded.
     */
    public void deleteRecord(final DeleteDeviceAlarmRequest request) {
        SocketManager.getInstance().sendRequest(new SocketRequest(MessageFactory.buildDeleteDeviceAlarm(request)), new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                SecurityAlarmActivity activity = getActivity();
                if (activity != null) {
                    activity.removeAlarmById(request.getAlarmId());
                }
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
        });
    }
}
