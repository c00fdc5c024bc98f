/*
 * Feeds a full-screen camera view with camera records read through the activity's EzDeviceInfo DAO
 * and with players created by the EZOpenSDK. It registers with the default EventBus when built and
 * unregisters in detachedFromActivity. While registered, it forwards camera-list updates and
 * deletions to the activity as PendingResults under CODE_42 and CODE_130. getAllEZDeviceInfo
 * builds the play list with the current camera first, and createEZPlayer turns such a list into
 * players. updateDeviceSelectList offers the cameras not yet chosen for one of two play lists. The
 * subscribers and these four methods do nothing once getActivity returns null.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraLargerScreenPresenter extends AuthActivityPresenter<MonitorCameraLargerScreenActivity> {

    public CameraLargerScreenPresenter(MonitorCameraLargerScreenActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_42);
            // addAll puts every entry of the event's device list into the result, where the other
            // handler adds a single item.
            pendingResult.addAll(event.deviceList);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_130);
            // The event's text is the only payload passed on with CODE_130.
            pendingResult.addItem(event.text);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-reads the camera from local storage. A missing record closes the screen; otherwise the
     * activity gets the stored copy, redraws the name and is told playback is idle.
     */
    public void getLocalDeviceInfo(EzDeviceInfoEntity ezDeviceInfoEntity) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            EzDeviceInfoEntity localEzDeviceInfo = getLocalEzDeviceInfo(ezDeviceInfoEntity);
            if (localEzDeviceInfo == null) {
                activity.finish();
            } else {
                activity.setDeviceEntity(localEzDeviceInfo);
                activity.refreshDeviceName();
                activity.onPlaybackIdle();
            }
        }
    }

    public void getAllEZDeviceInfo(EzDeviceInfoEntity currentEntity) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            ArrayList<EZDeviceInfoDto> list = new ArrayList<>();
            // Finds the cameras of the same uid and family but excludes the current id, so the
            // current camera is not listed twice when it is added at position 0.
            List<EzDeviceInfoEntity> allEntities = activity.getEzDeviceInfoDao().queryBuilder().where(
                    EzDeviceInfoEntityDao.Properties.Uid.eq(currentEntity.uid),
                    EzDeviceInfoEntityDao.Properties.FamilyId.eq(currentEntity.familyId),
                    EzDeviceInfoEntityDao.Properties.Id.notEq(currentEntity.id)
            ).list();
            // Positions are assigned in order: the current camera gets 0, and with three other
            // matches those get 1, 2 and 3 in query order.
            list.add(new EZDeviceInfoDto(currentEntity, 0));
            for (int i = 0; i < allEntities.size(); i++) {
                EzDeviceInfoEntity e = allEntities.get(i);
                list.add(new EZDeviceInfoDto(e, i + 1));
            }
            activity.setRealPlayDevices(list);
        }
    }

    public void createEZPlayer(ArrayList<EZDeviceInfoDto> list) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            ArrayList<EZPlayer> playerList = new ArrayList<>();
            for (EZDeviceInfoDto dto : list) {
                // Entries whose entity is null get no player, so playerList can be shorter than
                // list; for example, three entries with one null yield two players.
                if (dto.entity != null) {
                    playerList.add(EZOpenSDK.getInstance().createPlayer(dto.entity.serial, 0));
                }
            }
            activity.setPlayers(playerList);
        }
    }

    public void updateDeviceSelectList(List<Long> list,int canId) {
        MonitorCameraLargerScreenActivity activity = getActivity();
        if (activity != null) {
            // The filter uses the logged-in uid and family from UserPrefs, not values from a
            // passed entity.
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            ArrayList<EZDeviceInfoDto> list1 = new ArrayList<>();
            for (EzDeviceInfoEntity e : activity.getEzDeviceInfoDao().queryBuilder().where(
                    EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                    EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId),
                    EzDeviceInfoEntityDao.Properties.Id.notIn(list)
            ).list()) {
                list1.add(new EZDeviceInfoDto(e));
            }
            // canId 1 updates the first play list; any other value, not only 2, updates the
            // second.
            if (canId==1){
                activity.updatePlay1List(list1);
            }else {
                activity.updatePlay2List(list1);
            }
        }
    }
}
