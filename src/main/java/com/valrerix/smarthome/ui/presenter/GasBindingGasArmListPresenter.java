/*
 * Bridges EventBus notifications and socket requests to the screen that lists gas alarm devices
 * for binding to one gas device. The constructor registers the presenter on the default EventBus,
 * and each subscriber runs on the main thread and does nothing once getActivity returns null. Most
 * subscribers wrap their event, or a field of it, in a PendingResult keyed by a command code and
 * hand it to the activity's setNeedUpdate. bindingGasDevice sends a bind or unbind request and
 * reports the outcome through the base presenter's proc hooks and toasts. getGasArmDeviceList
 * builds the displayed list from local greenDAO tables, and detachedFromActivity unregisters from
 * the bus.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingEvent;
import com.valrerix.smarthome.message.event.GasArmBindingUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyGasArmBindingReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyGasArmBindingMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GasBindingGasArmListPresenter extends AuthActivityPresenter<GasBindingGasArmListActivity> {

    public GasBindingGasArmListPresenter(GasBindingGasArmListActivity authActivity){
        super(authActivity);
        // Registration happens at construction, so the handlers below can fire for as long as the
        // presenter lives, until detachedFromActivity unregisters it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent value){
        // The null check skips events that arrive after the activity reference is gone; the event
        // itself travels as the single item of a PendingResult keyed by CODE_36, so the activity
        // can tell which change it is applying.
        GasBindingGasArmListActivity activity = getActivity();
        if(activity != null){
            PendingResult<IndexedValueEvent> result = new PendingResult<>(CommandCodes.CODE_36);
            result.addItem(value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * 房间被删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent idEvent){
        GasBindingGasArmListActivity activity = getActivity();
        if(activity != null){
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.ROOM_DELETED);
            // Only the id carried by the event is forwarded, boxed as an Integer, rather than the
            // event object.
            result.addItem(Integer.valueOf(idEvent.value));
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event){
        GasBindingGasArmListActivity activity = getActivity();
        if(activity != null){
            // Room updates carry no payload; the activity receives only the command code.
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingAddedEvent(GasArmBindingEvent bindingEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<GasArmBindingEntity> pendingResult = new PendingResult<>(CommandCodes.CODE_170);
            // The added binding entity itself is passed on, so this PendingResult is typed as
            // GasArmBindingEntity.
            pendingResult.addItem(bindingEvent.binding);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingDeletedEvent(GasArmBindingChangedEvent bindingChangedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            // The raw PendingResult type is used because only the event's notification field is
            // forwarded, not the event.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_171);
            pendingResult.addItem(bindingChangedEvent.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingModifyEvent(GasArmBindingUpdatedEvent bindingUpdatedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_172);
            pendingResult.addItem(bindingUpdatedEvent.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent iconsUpdatedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other handlers, this one queues a work task identified by the code
            // narrowed to a short instead of calling setNeedUpdate.
            activity.addNewWorkTaskEvent(CommandCodes.CODE_15.shortValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent updatedEvent){
        GasBindingGasArmListActivity activity = getActivity();
        if(activity != null){
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    /**
     * 设备状态值改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent changedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_37);
            // Forwards the notification field under CODE_37; the status and info handlers use
            // CODE_39 and CODE_40, so the activity can tell the three kinds of device change
            // apart.
            pendingResult.addItem(changedEvent.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 设备信息改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent infoChangedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<DeviceInfoChangedEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            // The whole event object is forwarded here, unlike the value and status handlers,
            // which pass only its notification.
            pendingResult.addItem(infoChangedEvent);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 value) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_38);
            // Only the int value of the event is forwarded, boxed, under CODE_38.
            result.addItem(Integer.valueOf(value.value));
            activity.setNeedUpdate(result);
        }
    }

    /**
     * 设备状态改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent statusChangedEvent) {
        GasBindingGasArmListActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
            pendingResult.addItem(statusChangedEvent.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * 燃气设备绑定
     * @param binder 绑定关系
     * @param action 1 绑定, 2 解绑
     */
    public void bindingGasDevice(GasArmBinding binder, final int action) {
        // The action is passed into the message unchanged; per the doc comment, 1 means bind and 2
        // means unbind.
        ModifyGasArmBindingMessage modifyGasArmBindingMessage = MessageFactory.buildModifyGasArmBinding(binder, action);
        SocketRequest socketRequest = new SocketRequest(modifyGasArmBindingMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                // onStart and onComplete call the base presenter hooks without checking the
                // activity, while the failure and error paths check it first.
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                handleFailure((ModifyGasArmBindingReadMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((ModifyGasArmBindingReadMessage) message);
            }

            /**
             * @param message 网络请求失败后的命令
             */
            public void handleFailure(ModifyGasArmBindingReadMessage message) {
                GasBindingGasArmListActivity activity = getActivity();
                if(activity != null){
                    procFailure(message);
                }
            }

            /**
             * @param message 网络请求成功后的命令
             */
            public void handleSuccess(ModifyGasArmBindingReadMessage message) {
                GasBindingGasArmListActivity activity = getActivity();
                if (activity != null) {
                    // action is captured as final so the callback can choose the toast text; any
                    // value other than 1 or 2 succeeds without a toast.
                    if (action == 1) {
                        activity.showToast("绑定成功");
                    } else if (action == 2) {
                        activity.showToast("解绑成功");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                GasBindingGasArmListActivity activity = getActivity();
                if(activity != null){
                    procError(e);
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 获取当前家庭中的燃气报警设备
     *
     */
    public void getGasArmDeviceList(DeviceInfoEntity masterBinder) {
        // Nothing is loaded when the activity is gone. All three queries go through the activity's
        // DAOs and are filtered by the uid and family id read from UserPrefs, and masterBinder
        // must be non-null because its ids are read below.
        GasBindingGasArmListActivity activty = getActivity();
        if (activty != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            List<DeviceInfoDto> deviceInfoDtoList = new ArrayList<>();
            // Candidate devices are those of this user and family whose Sub_type equals 14, oldest
            // first by Created, which fixes the order of the list handed to the activity.
            List<DeviceInfoEntity> deviceInfos = activty.getDeviceInfoDao().queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Sub_type.eq(14),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .orderAsc(DeviceInfoEntityDao.Properties.Created).build().list();

            /**
             * 该设备下的绑定记录
             */
            List<GasArmBindingEntity> gasArmDeviceList = activty.getGasArmBindingDao().queryBuilder()
                    .where(GasArmBindingEntityDao.Properties.Family_id.eq(familyId),
                            GasArmBindingEntityDao.Properties.Uid.eq(uid),
                            GasArmBindingEntityDao.Properties.Gas_id.eq(masterBinder.getDevice_id()),
                            GasArmBindingEntityDao.Properties.Gas_sub_id.eq(masterBinder.getSub_id())
                    ).list();

            // Rooms are loaded once per call and then searched for each device below, rather than
            // queried once per device.
            List<SortRoomInfoEntity> roomInfoEntities = activty.getSortRoomInfoDao().queryBuilder()
                    .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                    .build().list();

            // A device is marked selected when any binding record of masterBinder, matched on
            // Gas_id and Gas_sub_id, names it by Arm_id and Arm_sub_id. For example, a binding
            // with arm 5 and sub 2 selects the device whose device_id is 5 and sub_id is 2. The
            // inner loop scans all bindings for every device, so cost grows with devices times
            // bindings.
            for (DeviceInfoEntity entity : deviceInfos) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                for (GasArmBindingEntity gasArmBindingEntity : gasArmDeviceList) {
                    int device_id = gasArmBindingEntity.getArm_id();
                    int sub_id = gasArmBindingEntity.getArm_sub_id();
                    if (entity.getDevice_id() == device_id && entity.getSub_id() == sub_id) {
                        dto.selected = true;
                    }
                }
                //解析出房间名称
                int index = roomInfoEntities.indexOf(new SortRoomInfoEntity(entity.roomId));
                // indexOf compares through SortRoomInfoEntity.equals against a probe built from
                // the device's roomId; when no room matches, roomName keeps whatever DeviceInfoDto
                // gave it.
                if (index != -1) {
                    SortRoomInfoEntity roomInfoEntity = roomInfoEntities.get(index);
                    // Room id 0 shows the localized default-room string instead of the stored
                    // name.
                    if (roomInfoEntity.roomId == 0) {
                        dto.roomName = activty.getString(R.string.hy_default_room);
                    } else {
                        dto.roomName = roomInfoEntity.name;
                    }
                }
                deviceInfoDtoList.add(dto);
            }
            // The activity receives a new list on each call, with one DTO per queried device, in
            // creation order.
            activty.setDeviceInfoDtos(deviceInfoDtoList);
        }

    }


    @Override
    public void detachedFromActivity() {
        // Unregistering before the base detach stops further event delivery and drops the bus's
        // reference to this presenter.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
