/*
 * Keeps the camera-added screen in step with storage and with deletions made elsewhere. The
 * presenter is registered on EventBus from construction until detachedFromActivity. A
 * StringValueEvent reaches the activity as a CODE_130 pending result carrying the event text.
 * getLocalDeviceInfo looks up the camera row for the current user, family and serial.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for EZDeviceAddedActivity: looks up the stored camera by serial and passes camera
 * deletions on as CODE_130 results.
 */
public class EZDeviceAddedPresenter extends AuthActivityPresenter<EZDeviceAddedActivity> {

    public EZDeviceAddedPresenter(EZDeviceAddedActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        EZDeviceAddedActivity activity = getActivity();
        if (activity != null) {
            // The text reaches the activity only while it is attached; an event arriving later is
            // dropped.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_130);
            result.addItem(event.text);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * Passes the camera of the current user and family with this serial, or null, to the screen.
     */
    public void getLocalDeviceInfo(String serial) {
        EZDeviceAddedActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // greenDAO's unique() returns null when no row matches, and that null is still passed to
        // the activity.
        EzDeviceInfoEntity entity = activity.getEntityDao().queryBuilder()
                .where(EzDeviceInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                        EzDeviceInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId()),
                        EzDeviceInfoEntityDao.Properties.Serial.eq(serial))
                .build().unique();
        activity.setDeviceEntity(entity);
    }
}
