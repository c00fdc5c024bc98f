/*
 * Connects the gas-arm binding list screen to two data sources: app-wide EventBus notifications
 * and a socket request that binds or unbinds a gas device. Each subscribed handler runs on the
 * main thread and, while the activity is still attached, hands it a command code, usually wrapped
 * in a PendingResult with the event or one of its fields, so the activity applies the change
 * itself. getDeviceList reads devices, this arm's bindings and rooms from the local database and
 * merges them into DTOs. The EventBus registration made in the constructor must be undone in
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingEvent;
import com.valrerix.smarthome.message.event.GasArmBindingUpdatedEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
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
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GasArmBindingGasListPresenter extends AuthActivityPresenter<GasArmBindingGasListActivity> {

    /**
     * Registers with the default EventBus as soon as the presenter exists, so notifications can
     * arrive before the activity finishes setting up; each handler guards against a null activity
     * for this reason.
     */
    public GasArmBindingGasListPresenter(GasArmBindingGasListActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    //设备删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        // The whole IndexedValueEvent goes into the PendingResult, not one field of it, so the
        // activity must read what it needs from the event object.
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_DELETED);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    //设备删除EZ
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.EZ_DEVICE_DELETED);
            // Only the event's text is forwarded under EZ_DEVICE_DELETED, unlike the plain
            // device-delete handler above, which passes the whole event.
            result.addItem(event.text);
            activity.setNeedUpdate(result);
        }
    }

    //移除房间刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.ROOM_DELETED);
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    // 房间列表刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            // Room list refreshes carry no payload, so the bare command code is passed instead of
            // a PendingResult.
            activity.setNeedUpdate(CommandCodes.ROOM_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingAddedEvent(GasArmBindingEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.GAS_ARM_BINDING_ADDED);
            // The binding from the event is stored as the payload; the delete and modify handlers
            // below pass the event's notification instead.
            result.addItem(event.binding);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingDeletedEvent(GasArmBindingChangedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.GAS_ARM_BINDING_DELETED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingModifyEvent(GasArmBindingUpdatedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.GAS_ARM_BINDING_MODIFIED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    // 图标更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            // Unlike the other handlers, icon updates go through addNewWorkTaskEvent with the code
            // narrowed to a short, not through setNeedUpdate.
            activity.addNewWorkTaskEvent(CommandCodes.ICONS_UPDATED.shortValue());
        }
    }

    // 设备列表刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    // 数据变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_VALUE_CHANGED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    // infoChange 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_INFO_CHANGED);
            // As with device deletion, the whole event object is the payload rather than one field
            // of it.
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_DETAIL_CHANGED);
            // The payload is the event's int value, which the activity receives under
            // DEVICE_DETAIL_CHANGED.
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        GasArmBindingGasListActivity activity = getActivity();
        if (null != activity) {
            PendingResult result = new PendingResult(CommandCodes.DEVICE_STATUS_CHANGED);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering comes before the superclass detach so no EventBus delivery can reach this
        // presenter after it lets go of the activity.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    // action: 1 绑定, 2 解绑
    public void bindingGasDevice(GasArmBinding gasArmBinding, final int action) {
        // The action value goes into the request unchanged; nothing here checks that it is 1 or 2.
        final ModifyGasArmBindingMessage message = MessageFactory.buildModifyGasArmBinding(gasArmBinding, action);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                // procStart and procComplete run without the null-activity check used in the
                // error, failure and success paths.
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onError(Exception err) {
                // The activity lookup only gates the error handling; if the screen has already
                // gone, the error is dropped silently.
                GasArmBindingGasListActivity activity = getActivity();
                if (activity != null)
                    procError(err);
            }

            @Override
            public void onSuccess(Message response) {
                // The response is cast straight to ModifyGasArmBindingReadMessage; any other
                // response type would throw ClassCastException here.
                showBindingSuccess((ModifyGasArmBindingReadMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                handleBindingFailure((ModifyGasArmBindingReadMessage) response);
            }

            public void handleBindingFailure(ModifyGasArmBindingReadMessage response) {
                GasArmBindingGasListActivity activity = getActivity();
                if (activity != null)
                    procFailure(response);
            }

            public void showBindingSuccess(ModifyGasArmBindingReadMessage response) {
                GasArmBindingGasListActivity activity = getActivity();
                if (activity != null) {
                    // Only actions 1 and 2 produce a toast; any other value completes with no
                    // visible confirmation. The list itself is not refreshed here, so a changed
                    // binding shows up only through the binding events above.
                    if (action == 1) {
                        activity.showToast("绑定成功");
                    } else if (action == 2) {
                        activity.showToast("解绑成功");
                    }

                }
            }
        });
    }

    public void getDeviceList(DeviceInfoEntity mArmDevice) {
        GasArmBindingGasListActivity activity = getActivity();
        if(null != activity){
            // uid and familyId scope all three queries below, so the list only ever contains data
            // for the signed-in user's current family.
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            List<DeviceInfoDto> result = new ArrayList<>();
            // Candidate devices are those with sub type 6 in this user and family, in ascending
            // creation order; that order is kept in the result.
            List<DeviceInfoEntity> data = activity.getDeviceInfoDao().queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Sub_type.eq(6),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .orderAsc(DeviceInfoEntityDao.Properties.Created).build().list();
            // Only bindings whose arm id and arm sub id match the given arm device are loaded.
            // Those pairs decide which devices start out selected.
            List<GasArmBindingEntity> bindingEntityList = activity.getGasArmBindingDao().queryBuilder()
                    .where(GasArmBindingEntityDao.Properties.Family_id.eq(familyId),
                            GasArmBindingEntityDao.Properties.Uid.eq(uid),
                            GasArmBindingEntityDao.Properties.Arm_id.eq(mArmDevice.getDevice_id()),
                            GasArmBindingEntityDao.Properties.Arm_sub_id.eq(mArmDevice.getSub_id()))
                    .list();
            // All rooms for the user and family are loaded once, so each device's room is looked
            // up in memory rather than by a query per device.
            List<SortRoomInfoEntity> sortRoomInfoEntities = activity.getSortRoomInfoDao()
                    .queryBuilder()
                    .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                    .build()
                    .list();
            for (DeviceInfoEntity deviceInfoEntity : data) {
                DeviceInfoDto tmp = new DeviceInfoDto(deviceInfoEntity);
                // Each device is checked against every binding with no early exit, so the cost is
                // devices times bindings; a device is selected if at least one binding matches.
                for (GasArmBindingEntity gasArmBindingEntity : bindingEntityList) {
                    int gas_id = gasArmBindingEntity.getGas_id();
                    int gas_sub_id = gasArmBindingEntity.getGas_sub_id();
                    // Both ids must match. For example, a binding with gas_id 5 and gas_sub_id 2
                    // selects the device with device_id 5 and sub_id 2, but not one with device_id
                    // 5 and sub_id 3.
                    if (deviceInfoEntity.getDevice_id() == gas_id && deviceInfoEntity.getSub_id() == gas_sub_id) {
                        tmp.selected = true;
                    }
                }

                // A roomId of 0 is treated as having no room and gets the localized default room
                // name without a lookup.
                if (deviceInfoEntity.roomId == 0) {
                    tmp.roomName = activity.getString(R.string.hy_default_room);
                } else {
                    // indexOf finds the room by SortRoomInfoEntity equality against an entity
                    // built from the roomId. If nothing matches (i is -1), roomName keeps whatever
                    // DeviceInfoDto gave it.
                    int i = sortRoomInfoEntities.indexOf(new SortRoomInfoEntity(deviceInfoEntity.roomId));
                    if (i != -1) {
                        SortRoomInfoEntity sortRoomInfoEntity = sortRoomInfoEntities.get(i);
                        tmp.roomName = sortRoomInfoEntity.name;
                    }
                }
                result.add(tmp);

            }
            // The full merged list replaces the activity's device list in one call; an empty query
            // result passes an empty list, not null.
            activity.setDeviceList(result);
        }
    }
}
