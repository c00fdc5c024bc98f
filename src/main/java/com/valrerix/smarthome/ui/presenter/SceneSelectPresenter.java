/*
 * Lets the user pick the scene a device should be linked to. getLocalSceneList builds room groups
 * of locally stored scenes and marks the device's current scene. getSceneList refreshes the scenes
 * from the server, then rebuilds that list with the device remembered from the last local load.
 * setConnectScene sends the chosen link and closes the screen on success. Scene events from the
 * bus reach the activity as update codes, with payloads where the event carries data.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.model.dto.ExpandableGroupEntity;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for choosing the scene a device is linked to. Registers with EventBus when built and
 * unregisters in detachedFromActivity.
 */
public class SceneSelectPresenter extends AuthActivityPresenter<SceneSelectActivity> {

    /**
     * The device of the last local load; a reload after a server refresh marks its scene again.
     */
    private DeviceInfoEntity device;

    public SceneSelectPresenter(SceneSelectActivity activity) {
        super(activity);
        // Registered in the constructor, so detachedFromActivity must run to stop delivery.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering first stops further handler calls before the base presenter releases the
        // activity.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        // A plain scene update only flags CODE_100; the activity decides what to reload.
        SceneSelectActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneSelectActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> result = new PendingResult<>(CommandCodes.CODE_101);
            // The notification from the event is queued, not the event itself.
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneSelectActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> result = new PendingResult<>(CommandCodes.CODE_105);
            // The long carried by the event is queued with CODE_105 so the activity receives that
            // value.
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * Local scenes of the current family grouped by room in room position order, rooms without
     * scenes left out. The scene the device is linked to is marked selected.
     */
    public void getLocalSceneList(DeviceInfoEntity device) {
        // Stored before the activity check so a later server refresh can still mark the right
        // scene even if this call found no activity.
        this.device = device;
        SceneSelectActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        // No ordering is requested for scenes, so their order within a room is whatever the query
        // returns.
        List<SceneInfoEntity> scenes = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                SceneInfoEntityDao.Properties.Uid.eq(uid),
                SceneInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
        List<SortRoomInfoEntity> rooms = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId), SortRoomInfoEntityDao.Properties.Uid.eq(uid))
                .orderAsc(SortRoomInfoEntityDao.Properties.Position)
                .list();
        // room 0 collects scenes without an assigned room
        if (!rooms.contains(new SortRoomInfoEntity(0))) {
            // Added last, so scenes without a room form the final group unless room 0 was already
            // in the list, in which case it keeps its position.
            rooms.add(new SortRoomInfoEntity(0));
        }
        List<ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>> groups = new ArrayList<>();
        for (SortRoomInfoEntity room : rooms) {
            ArrayList<SceneInfoDto> children = new ArrayList<>();
            for (SceneInfoEntity scene : scenes) {
                // A scene whose room id matches none of the rooms is not shown.
                if (scene.getRoomId() == room.getRoomId()) {
                    SceneInfoDto dto = new SceneInfoDto(scene);
                    // Example: with the device linked to scene 5, only the scene with id 5 is
                    // selected; with no device remembered, none is.
                    dto.selected = device != null && scene.getSceneId() == device.getSceneId();
                    children.add(dto);
                }
            }
            if (!children.isEmpty()) {
                groups.add(new ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>(room, true, children));
            }
        }
        activity.showSceneGroups(groups);
    }

    /**
     * Fetches the family's scenes from the server, then shows the local list again.
     */
    public void getSceneList(Integer familyId) {
        ValreRixAppManager.instance().appPresenter().loadSceneList(familyId, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                // The remembered device is reused, so if getLocalSceneList was never called
                // nothing is marked selected.
                getLocalSceneList(device);
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                SceneSelectActivity activity = getActivity();
                if (activity != null) {
                    // After the common error handling, NetworkErrorException shows the network tip
                    // and every other exception shows the timeout tip.
                    if (e instanceof NetworkErrorException) {
                        activity.showNetworkErrorTip();
                    } else {
                        activity.showTimeoutTip();
                    }
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Links the device to the scene; a successful reply closes the screen.
     */
    public void setConnectScene(long sceneId, DeviceInfoEntity deviceInfo) {
        // This uses the same message builder as the light list screen, but here the reply ends the
        // screen instead of waiting for a bus event.
        ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceScene(sceneId, deviceInfo);
        SocketManager.getInstance().sendRequest(new SocketRequest(message), new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                SceneSelectActivity activity = getActivity();
                if (activity != null) {
                    // The screen closes only on success; failures and errors are reported and
                    // leave it open.
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Message message) {
                // The failure reply is cast to the modify-device read type before it is reported.
                procFailure((ModifyDeviceInfoReadMessage) message);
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
