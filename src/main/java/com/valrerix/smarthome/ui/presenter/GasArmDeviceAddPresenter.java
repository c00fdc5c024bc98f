/*
 * Backs the screen that loads one locally stored device and renames it on the server. EventBus
 * notifications about device deletion, addition, list refresh and info changes are forwarded to
 * the activity as command codes, with a PendingResult where there is a payload. getLocalDevice
 * reads the device from the local database into the activity. modifyDevice sends a rename request
 * and closes the screen once the server reports success. The EventBus registration from the
 * constructor is undone in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GasArmDeviceAddPresenter extends AuthActivityPresenter<GasArmDeviceAddActivity> {

    /**
     * Registration happens on construction, so detachedFromActivity must run to stop further event
     * delivery to this presenter.
     */
    public GasArmDeviceAddPresenter(GasArmDeviceAddActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    //设备删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        GasArmDeviceAddActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_DELETED);
            // The whole event object is the payload, as in the gas list presenter's delete
            // handler.
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    // 设备列表刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        GasArmDeviceAddActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    // device add 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        GasArmDeviceAddActivity activity = getActivity();
        if (null != activity) {
            // A device add carries no payload; the activity receives only DEVICE_ADDED and reloads
            // from its own source.
            activity.setNeedUpdate(CommandCodes.DEVICE_ADDED);
        }
    }

    // infoChange 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        GasArmDeviceAddActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_INFO_CHANGED);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the superclass detach keeps handlers from firing once the activity
        // reference is released.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    public void getLocalDevice(int subId) {
        GasArmDeviceAddActivity activity = getActivity();
        if (null != activity) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // The subId argument is matched against Device_id in a single-value in() clause,
            // scoped to the current user and family. greenDAO's unique() returns null when nothing
            // matches and throws when more than one row does.
            DeviceInfoEntity armDeviceEntity = activity.getDeviceInfoDao().queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Device_id.in(subId),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                    )
                    .build().unique();
            // When no row is found, the activity is left untouched and shows whatever it had
            // before.
            if (null != armDeviceEntity) {
                activity.setDeviceInfo(armDeviceEntity);
                activity.updateDeviceInfo(armDeviceEntity);
            }
        }
    }

    public void modifyDevice(String deviceName, DeviceInfoEntity deviceInfoEntity) {
        // Only the name, device id, sub id and sub type are set on the request. attrMask 1<<2
        // equals 4, which sets bit 2 alone.
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setName(deviceName)
                .setDeviceId(deviceInfoEntity.device_id)
                .setSubId(deviceInfoEntity.sub_id)
                .setSubType(deviceInfoEntity.sub_type)
                .setAttrMask(1<<2);
        ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceInfo(request);
        SocketRequest socketRequest = new SocketRequest(message);
        // Only success and failure are overridden here; start, completion and error fall back to
        // whatever OnResponseListener defines.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                onModifyFailure((ModifyDeviceInfoReadMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                onModifySuccess((ModifyDeviceInfoReadMessage) response);
            }

            public void onModifySuccess(ModifyDeviceInfoReadMessage response) {
                GasArmDeviceAddActivity activity = getActivity();
                if (activity != null) {
                    // Finishing the activity is the only success action, so the screen closes
                    // without a toast and without touching the local entity.
                    activity.finish();
                }
            }

            public void onModifyFailure(ModifyDeviceInfoReadMessage response) {
                // procFailure is called without the null-activity check used on the success path.
                procFailure(response);
            }
        });
    }
}
