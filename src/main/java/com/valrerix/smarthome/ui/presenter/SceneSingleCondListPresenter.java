/*
 * Supplies the device list and the scene for the scene condition screen, from local storage only.
 * getLocalDeviceInfoList loads the family's devices that are linked to no scene and have one of a
 * fixed set of sub types, wraps each as a DeviceInfoDto and hands the list to the activity.
 * getLocalSceneInfo loads the scene being edited, or closes the screen when it no longer exists. A
 * scene-delete event is forwarded to the activity as CODE_105 with its long value.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.SceneCondListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the list of devices that can trigger a scene, taken from local storage with the
 * same sub types and free-device rule as SceneTaskDeviceListPresenter.
 */
public class SceneSingleCondListPresenter extends AuthActivityPresenter<SceneCondListActivity> {

    public SceneSingleCondListPresenter(SceneCondListActivity activity) {
        super(activity);
        // Registered here, so detachedFromActivity must run to stop delivery.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneCondListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> result = new PendingResult<>(CommandCodes.CODE_105);
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    public void getLocalDeviceInfoList(Integer familyId) {
        SceneCondListActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The device query uses the activity's own DAO and the family id passed in, while the
        // scene lookup below takes the family id from the prefs. SceneId 0 keeps only devices with
        // no linked scene.
        List<DeviceInfoEntity> list = activity.getDeviceInfoEntityDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.SUid.eq(UserPrefs.getInstance().getUid()),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SceneId.eq(0),
                        DeviceInfoEntityDao.Properties.Sub_type.in(18, 8, 1, 3, 4, 5, 6, 9, 10, 11, 12, 13))
                .build().list();
        // No ordering is requested, so the list keeps the query's order; an empty result still
        // reaches the activity as an empty list.
        List<DeviceInfoDto> dtos = new ArrayList<>();
        for (DeviceInfoEntity entity : list) {
            dtos.add(new DeviceInfoDto(entity));
        }
        activity.updateDeviceInfoList(dtos);
    }

    /**
     * A scene no longer stored closes the screen.
     */
    public void getLocalSceneInfo(long sceneId) {
        SceneCondListActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        SceneInfoEntity entity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                SceneInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                SceneInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId()),
                SceneInfoEntityDao.Properties.SceneId.eq(sceneId)).build().unique();
        if (entity == null) {
            activity.finish();
        } else {
            // Unlike the more-settings screen, no view refresh follows; the activity only receives
            // the entity.
            activity.setSceneInfo(entity);
        }
    }
}
