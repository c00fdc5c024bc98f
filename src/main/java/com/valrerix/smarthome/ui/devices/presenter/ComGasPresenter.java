/*
 * Relays gas-to-arm binding events to the activity, flips the detector through the app-wide
 * presenter and builds the list of arm devices bound to one detector. The presenter registers with
 * the default EventBus when built and unregisters in detachedFromActivity. In between, each
 * binding event becomes a PendingResult under CODE_170, CODE_171 or CODE_172. toggleDevice goes
 * through the app-level switchDevice and reacts only to failure and error. getGasArmDeviceList
 * joins three local queries, for sub-type 14 devices, bindings for this detector and rooms, into
 * DeviceInfoDto objects. setLocalDeviceOpen and setLocalDeviceClose change only the stored status
 * through the inherited saveDeviceInfoEntity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.GasArmBindingChangedEvent;
import com.valrerix.smarthome.message.event.GasArmBindingEvent;
import com.valrerix.smarthome.message.event.GasArmBindingUpdatedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 燃气探测器界面
 */
public class ComGasPresenter extends DeviceBasePresenter<ComGasActivity> {

    public ComGasPresenter(ComGasActivity comGasActivity) {
        super(comGasActivity);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingAddedEvent(GasArmBindingEvent event) {
        ComGasActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_170);
            // The added-binding event passes its binding object, while the deleted and modified
            // handlers pass the event's notification.
            pendingResult.addItem(event.binding);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingDeletedEvent(GasArmBindingChangedEvent event) {
        ComGasActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_171);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingModifyEvent(GasArmBindingUpdatedEvent event) {
        ComGasActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_172);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * Status 1 here and 0 in setLocalDeviceClose are written only to the local record; no command
     * is sent.
     */
    public void setLocalDeviceOpen(DeviceInfoEntity entity) {
        entity.status=1;
        saveDeviceInfoEntity(entity);
    }

    public void setLocalDeviceClose(DeviceInfoEntity entity) {
        entity.status=0;
        saveDeviceInfoEntity(entity);
    }

    public void toggleDevice(final DeviceInfoEntity d) {
        // The requested state is the inverse of the current value: value 0 sends
        // switchDevice(true, ...), and any non-zero value, for example 1, sends false.
        boolean isCheck = d.value == 0;
        ValreRixAppManager.instance().appPresenter().switchDevice(isCheck, d, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                handleFailure((CtrlDeviceResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((CtrlDeviceResponseMessage) message);
            }

            public void handleFailure(CtrlDeviceResponseMessage message) {
                // On failure the same entity is posted in an EntityActionEvent aimed at
                // DeviceBaseActivity before procFailure runs; success adds nothing here.
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, d));
                procFailure(message);
            }

            public void handleSuccess(CtrlDeviceResponseMessage message) {

            }

            @Override
            public void onError(Exception e) {
                // Errors go only to procError, without posting the EntityActionEvent that failures
                // post.
                procError(e);
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void getGasArmDeviceList(DeviceInfoEntity entity) {
        ComGasActivity activity = getActivity();
        if (activity != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            List<DeviceInfoDto> deviceDtoList = new ArrayList<>();
            // Candidate devices are those of the current user and family with sub-type 14, ordered
            // by Created, oldest first.
            List<DeviceInfoEntity> deviceList = activity.getDeviceDao().queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid)
                            , DeviceInfoEntityDao.Properties.Sub_type.eq(14)
                            , DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .orderAsc(DeviceInfoEntityDao.Properties.Created)
                    .build().list();
            // Bindings are limited to those whose gas side is this detector's device_id and
            // sub_id.
            List<GasArmBindingEntity> gasArmBindingList = activity.getGasArmBindingDao().queryBuilder().where(
                    GasArmBindingEntityDao.Properties.Family_id.eq(familyId)
                    , GasArmBindingEntityDao.Properties.Uid.eq(uid)
                    , GasArmBindingEntityDao.Properties.Gas_id.eq(entity.getDevice_id())
                    , GasArmBindingEntityDao.Properties.Gas_sub_id.eq(entity.getSub_id())
            ).list();
            List<SortRoomInfoEntity> roomList = activity.getSortRoomInfoDao().queryBuilder()
                    .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                    .build().list();
            // Each device is checked against every binding, so a device is added once per matching
            // binding; two bindings naming the same arm device give two entries.
            for (DeviceInfoEntity d : deviceList) {
                DeviceInfoDto deviceDto = new DeviceInfoDto(d);
                for (GasArmBindingEntity binding : gasArmBindingList) {
                    int arm_id = binding.getArm_id();
                    int arm_sub_id = binding.getArm_sub_id();
                    if (d.getDevice_id() == arm_id && d.getSub_id() == arm_sub_id) {
                        deviceDto.selected = true;
                        // indexOf depends on SortRoomInfoEntity.equals matching a probe built from
                        // the room id alone.
                        int i = roomList.indexOf(new SortRoomInfoEntity(d.roomId));
                        // When no room matches, roomName keeps whatever DeviceInfoDto assigned.
                        if (i != -1) {
                            SortRoomInfoEntity sortRoomInfoEntity = roomList.get(i);
                            // Room id 0 is shown with the hy_default_room string resource instead
                            // of its stored name.
                            if (sortRoomInfoEntity.roomId == 0) {
                                deviceDto.roomName = activity.getString(R.string.hy_default_room);
                            } else {
                                deviceDto.roomName = sortRoomInfoEntity.name;
                            }
                        }
                        deviceDtoList.add(deviceDto);
                    }
                }
            }
            // The final list follows the devices' creation order, not the order of the bindings.
            activity.setDeviceList(deviceDtoList);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
