/*
 * A presenter for the device version screen: it registers itself with the default EventBus when it
 * is built and unregisters when it is detached from the activity. While registered, any
 * DeviceUpdatedEvent is delivered on the main thread and marks the attached activity with CODE_32.
 * loadDeviceEntity looks up the stored device that matches the activity's device info by uid and
 * device id, then hands it to the activity and refreshes the version info, or finishes the
 * activity when no row matches.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.ui.devices.DeviceVersionInfoActivity;
import com.valrerix.smarthome.ui.presenter.BaseActivityPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceVersionInfoPresenter extends BaseActivityPresenter<DeviceVersionInfoActivity> {


    public DeviceVersionInfoPresenter(DeviceVersionInfoActivity activity) {
        super(activity);
        // Subscribing here pairs with the unregister in detachedFromActivity; until that runs,
        // update events keep reaching this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        DeviceVersionInfoActivity activity = getActivity();
        // The null check drops events that arrive while no activity is attached.
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    public void loadDeviceEntity() {
        DeviceVersionInfoActivity activity = getActivity();
        if (activity != null) {
            DeviceEntity deviceEntity = queryDeviceEntity(activity.getDeviceInfo());
            if (deviceEntity != null) {
                activity.setDevice(deviceEntity);
                activity.updateVersionInfo();
            } else {
                // With no matching stored device, the screen closes instead of showing empty
                // version info.
                activity.finish();
            }
        }
    }

    public DeviceEntity queryDeviceEntity(DeviceInfoEntity deviceInfoEntity) {
        DeviceVersionInfoActivity activity = getActivity();
        DeviceEntity deviceEntity = null;
        if (activity == null) {
            return null;
        } else {
            // Both uid and device id must match; if several rows match, the first row returned is
            // used. deviceInfoEntity is dereferenced here with no null check, so callers must pass
            // a non-null value.
            List<DeviceEntity> list = activity.getDeviceDao().queryBuilder().where(
                    DeviceEntityDao.Properties.Uid.eq(deviceInfoEntity.sUid),
                    DeviceEntityDao.Properties.DeviceId.eq(deviceInfoEntity.getDevice_id())
            ).list();
            if (!list.isEmpty()) {
                deviceEntity = list.get(0);
                return deviceEntity;
            }
        }
        return deviceEntity;
    }

}
