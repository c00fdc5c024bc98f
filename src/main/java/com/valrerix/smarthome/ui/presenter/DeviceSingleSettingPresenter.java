/*
 * Presenter for a single-device settings screen. It turns bus events into refresh requests for the
 * activity and loads device and gateway data on demand. It registers on the default EventBus when
 * built, and each subscriber below runs on the main thread. A subscriber maps its event to a
 * CommandCodes value and hands it to the activity through setNeedUpdate; when the activity needs
 * the event's contents, the event is wrapped in a PendingResult. Every path first checks that
 * getActivity is not null, so events that arrive after the activity is gone are dropped. Events
 * keep arriving until detachedFromActivity unregisters the presenter.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceGuardStatusUpdateEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.GetGatewaysResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSingleSettingPresenter extends AuthActivityPresenter<DeviceSingleSettingActivity> {

    public DeviceSingleSettingPresenter(DeviceSingleSettingActivity activity) {
        super(activity);
        // Registering here pairs with the unregister in detachedFromActivity. Until that runs, the
        // bus holds a reference to this presenter and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    //删除设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            // The event itself is added as an item, so the activity can read its value when it
            // handles CODE_36. Most other subscribers here pass only the bare code.
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            // Only the code reaches the activity; nothing from the DeviceAddUpdatedEvent is
            // forwarded.
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceGuardStatusUpdateEvent(DeviceGuardStatusUpdateEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_30);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }


    //房间改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    /**
     * 设备信息改变
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            // The DeviceInfoChangedEvent travels inside the PendingResult with CODE_40, the same
            // way the delete event does with CODE_36.
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_40);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 获取本地设备信息
     *
     * @param deviceId 设备ID
     */
    public void getLocalDevice(int deviceId) {
        DeviceSingleSettingActivity activity = getActivity();
        if (activity != null) {
            // The uid and family id are read from UserPrefs at call time, so the query only
            // matches a record belonging to the current user and family.
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            // Device_id.in with a single value matches the same rows as eq. limit(1) keeps
            // greenDAO's unique() from failing on duplicate rows, and unique() returns null when
            // no row matches.
            DeviceInfoEntity deviceInfo = activity.getDeviceInfoDao().queryBuilder().where(DeviceInfoEntityDao.Properties.SUid
                    .eq(uid), DeviceInfoEntityDao.Properties.Device_id.in(deviceId),
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId)).limit(1).unique();

            // When there is no local record, the activity keeps its current device info and the
            // view is not redrawn.
            if (deviceInfo != null) {
                activity.setDeviceInfo(deviceInfo);
                activity.updateDeviceView();
            }
        }
    }


    /**
     * 获取网关列表
     */
    public void getGatewayList() {
        // The request is asynchronous: this method returns at once, and the gateway check runs
        // later in the listener's onSuccess.
        ValreRixAppManager.instance().appPresenter().getGatewayList(new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                GetGatewaysResponseMessage msg = (GetGatewaysResponseMessage) message;
                checkGatewayList(msg);
            }

            /**
             * 检测网关列表的数量
             *
             * @param msg 消息
             */
            public void checkGatewayList(GetGatewaysResponseMessage msg) {
                GetGatewaysResponse response = (GetGatewaysResponse) msg.getResponse();
                // Only an empty gateway array triggers the dialog. A list with one or more
                // gateways leaves the screen untouched.
                if (response.gateways.length == 0) {
                    DeviceSingleSettingActivity activity = getActivity();
                    if (activity != null) {
                        activity.showNoGatewayDialog();
                    }
                }
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // Once unregistered, none of the subscribers above can call setNeedUpdate again.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
