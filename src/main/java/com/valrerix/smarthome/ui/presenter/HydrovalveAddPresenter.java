/*
 * Drives the hydrovalve add screen. It looks up a locally stored device for the current user and
 * family, sends a rename request over the socket and finishes the screen on success, and relays
 * device events from the EventBus to the activity. The constructor registers on the default bus
 * and detachedFromActivity unregisters. The subscribers run on the main thread, and most pack the
 * event or its notification into a PendingResult keyed by a command code before calling
 * setNeedUpdate.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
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
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HydrovalveAddPresenter extends AuthActivityPresenter<HydrovalveAddActivity> {

    public HydrovalveAddPresenter(HydrovalveAddActivity authActivity) {
        super(authActivity);
        EventBus.getDefault().register(this);
    }

    /**
     * 设备状态改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent changedEvent) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
        pendingResult.addItem(changedEvent.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent value) {
        // The null check skips deletions that arrive after the activity is gone; the event object
        // itself is the single item under CODE_36.
        HydrovalveAddActivity activity = getActivity();
        if (activity != null) {
            PendingResult<IndexedValueEvent> result = new PendingResult<>(CommandCodes.CODE_36);
            result.addItem(value);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent updatedEvent){
        HydrovalveAddActivity activity = getActivity();
        if(activity != null){
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent updatedEvent){
        HydrovalveAddActivity activity = getActivity();
        if(activity != null){
            // Device additions carry no payload; the activity gets only CODE_41, distinct from the
            // CODE_32 used for general device updates.
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }


    /**
     * 设备信息改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent infoChangedEvent) {
        HydrovalveAddActivity activity = getActivity();
        if (activity != null) {
            PendingResult<DeviceInfoChangedEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            pendingResult.addItem(infoChangedEvent);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 查询本地设备是否存在
     */
    public void getLocalDevice(int htu_sub_id) {
        HydrovalveAddActivity activity = getActivity();
        if (activity != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // Device_id.in with a single value acts as an equality match on htu_sub_id. greenDAO's
            // unique returns null when nothing matches and throws when more than one row does, so
            // duplicate rows for the same id, user and family would fail here.
            DeviceInfoEntity infoEntity = activity.getDeviceInfoDao()
                    .queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.in(htu_sub_id), DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .build().unique();
            // When the device is absent the activity is left unchanged; when it is present, the
            // device is stored on the activity before updateRoomName is called.
            if (infoEntity != null) {
                activity.setDeviceInfo(infoEntity);
                activity.updateRoomName();
            }
        }
    }

    /***
     * 设备重命名
     * @param nickname 名字
     * @param sourceEntity 源
     */
    public void modifyDevice(String nickname, DeviceInfoEntity sourceEntity) {
        ModifyDeviceInfoRequest modifyDeviceInfoRequest = new ModifyDeviceInfoRequest();
        // Only the name, the ids and the sub type vary, copied from nickname and sourceEntity; the
        // icon id is fixed at 0 and the attribute mask at 6.
        modifyDeviceInfoRequest.setName(nickname).setIconId(0).setDeviceId(sourceEntity.device_id).setSubId(sourceEntity.sub_id).setSubType(sourceEntity.sub_type).setAttrMask(6);
        ModifyDeviceInfoMessage modifyDeviceInfoMessage = MessageFactory.buildModifyDeviceInfo(modifyDeviceInfoRequest);
        SocketRequest socketRequest = new SocketRequest(modifyDeviceInfoMessage);
        // onStart, onError and onComplete are not overridden here, so unlike bindingGasDevice this
        // request triggers no procStart, procError or procComplete from this listener.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                handleFailure((ModifyDeviceInfoReadMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((ModifyDeviceInfoReadMessage) message);
            }

            public void handleFailure(ModifyDeviceInfoReadMessage message) {
                procFailure(message);
            }

            public void handleSuccess(ModifyDeviceInfoReadMessage message) {
                HydrovalveAddActivity activity = getActivity();
                if (activity != null) {
                    // A successful rename closes the screen; if the activity is already gone,
                    // nothing happens.
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the base detach stops event delivery to this presenter once its
        // activity is detached.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
