/*
 * Keeps a list screen of devices with sub type 13 up to date: a constructor-time EventBus
 * registration routes device, room, icon and gas arm binding events to the activity as refresh
 * requests. Each subscriber runs on the main thread, drops the event when no activity is attached,
 * and otherwise calls setNeedUpdate with a command code, which is either bare or wrapped in a
 * PendingResult that carries the event's payload. getHydrovalveDeviceList builds the list itself
 * from two local database queries, pairing every device with its room name. The presenter must be
 * detached through detachedFromActivity so that the bus registration is removed.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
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
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.LeakNodeBindingHydrovalveActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeakNodeBindingHydrovalveListPresenter extends AuthActivityPresenter<LeakNodeBindingHydrovalveActivity> {

    @SuppressWarnings("WeakerAccess")
    public LeakNodeBindingHydrovalveListPresenter(LeakNodeBindingHydrovalveActivity activity) {
        super(activity);
        // This registration pairs with the unregister in detachedFromActivity, and from here on
        // every @Subscribe method below can fire on the main thread.
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {

        // Events can still arrive after the screen is gone, so each handler fetches the activity
        // and ignores the event when it is null; this one only queues the bare code, with no
        // payload.
        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_42);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {

            // The whole IndexedValueEvent object goes in as the payload under CODE_36, rather than
            // one of its fields.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }

    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {

            // Only the event's text field is carried, under CODE_130.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_130);
            pendingResult.addItem(event.text);
            activity.setNeedUpdate(pendingResult);

        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            // The int from the event's value field travels with ROOM_DELETED, so the activity
            // knows which room the event refers to.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.ROOM_DELETED);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingAddedEvent(GasArmBindingEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            // The three gas arm binding handlers each use their own code: CODE_170 carries the
            // binding object, and CODE_171 and CODE_172 carry the event's notification field.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_170);
            pendingResult.addItem(event.binding);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingDeletedEvent(GasArmBindingChangedEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_171);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGasArmBindingModifyEvent(GasArmBindingUpdatedEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_172);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }

    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {


        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {

            // Unlike the other handlers, this one queues a work task instead of a setNeedUpdate
            // request; shortValue narrows the boxed code to 16 bits, so the code must fit in a
            // short.
            activity.addNewWorkTaskEvent(CommandCodes.CODE_15.shortValue());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {


        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_37);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            // As with CODE_36, the whole event is the payload here, not a single field.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);

        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_38);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {

        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }

    }

    public void getHydrovalveDeviceList() {
        LeakNodeBindingHydrovalveActivity activity = getActivity();
        if (activity != null) {
            // Both queries are scoped to the current user and family, so devices and rooms that
            // belong to other accounts or families never reach the list.
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            List<DeviceInfoDto> deviceInfoList = new ArrayList<>();

            // Only devices with sub type 13 are loaded, ordered ascending by Created, so the list
            // shows the oldest device first.
            List<DeviceInfoEntity> deviceInfoEntities = activity.getDeviceInfoEntityDao().queryBuilder().where(
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Sub_type.eq(13),
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
            ).orderAsc(DeviceInfoEntityDao.Properties.Created).build().list();

            // The rooms are loaded once, before the loop, so each device's room lookup is an
            // in-memory list search rather than another query.
            List<SortRoomInfoEntity> localRooms = activity.getSortRoomInfoEntityDao().queryBuilder().where(
                    SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                    SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId)
            ).build().list();

            for (DeviceInfoEntity deviceInfoEntity : deviceInfoEntities) {
                DeviceInfoDto dto = new DeviceInfoDto(deviceInfoEntity);

                // indexOf uses equals, so the match depends on how SortRoomInfoEntity compares a
                // probe that is built from nothing but a room id. For example, a device in room 5
                // against rooms [0, 5] gives index 1, and that room's name is used.
                int index = localRooms.indexOf(new SortRoomInfoEntity(deviceInfoEntity.roomId));

                if (index != -1) {
                    SortRoomInfoEntity sortRoomInfoEntity = localRooms.get(index);
                    // A room id of 0 shows the localized default room label instead of the stored
                    // name.
                    if (sortRoomInfoEntity.roomId == 0) {
                        dto.roomName = activity.getString(R.string.hy_default_room);
                    } else {
                        dto.roomName = sortRoomInfoEntity.name;
                    }
                }
                // A device whose room is not found (index -1) is still added, with roomName left
                // as the DeviceInfoDto constructor set it.
                deviceInfoList.add(dto);
            }

            // The activity always receives a fresh list, which is empty when no device matches the
            // filters.
            activity.setDeviceList(deviceInfoList);
        }
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering first stops the bus from holding this presenter and calling its handlers
        // once the activity is released by the base class.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }


}
