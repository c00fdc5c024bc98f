/*
 * Keeps the IR detector screen in step with the device record stored locally and forwards
 * setBuHuang requests to the app presenter. A DeviceUpdatedEvent marks the screen for an update
 * with CODE_32. getLocalIrDetector reloads the device from the database and either refreshes the
 * screen or closes it. The EventBus registration lasts from construction until
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IRDetectorPresenter extends DeviceBasePresenter<IRDetectorActivity> {

    public IRDetectorPresenter(IRDetectorActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Overrides the base subscriber; the screen receives only the CODE_32 marker, and the event
     * object is not passed on.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        IRDetectorActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    public void getLocalIrDetector(DeviceInfoEntity info) {
        IRDetectorActivity activity = getActivity();
        if (activity != null) {
            Long suid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            int deviceId = info.getDevice_id();

            // The lookup needs the current family and user from UserPrefs plus the given device id
            // and sub id. greenDAO's unique() yields null when no row matches.
            DeviceInfoEntity deviceInfoEntity = activity.getDeviceDao().queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                            DeviceInfoEntityDao.Properties.SUid.eq(suid),
                            DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                            DeviceInfoEntityDao.Properties.Sub_id.eq(info.getSub_id()))
                    .build().unique();

            // With no stored record the screen closes instead of showing the passed-in info.
            if (deviceInfoEntity == null) {
                activity.finish();
                return;
            }
            // The stored record is set before updateName and updateStatus, so both run while the
            // activity holds it.
            activity.setDeviceInfo(deviceInfoEntity);
            activity.updateName();
            activity.updateStatus();
        }
    }

    /**
     * 设置人体红外布防/撤防
     */
    public void setBuHuang(boolean isOn,DeviceInfoEntity deviceInfo){
        // Success only checks for an activity; failure and error go to the base proc handlers.
        ValreRixAppManager.instance().appPresenter().setBuHuang(isOn, deviceInfo, new OnResponseListener<ModifyDeviceInfoReadMessage>() {
            @Override
            public void onSuccess(ModifyDeviceInfoReadMessage data) {
               IRDetectorActivity activity = getActivity();
               if(activity == null){
                   return;
               }
            }

            @Override
            public void onFailure(ModifyDeviceInfoReadMessage data) {
                procFailure(data);
            }

            @Override
            public void onError(Exception error) {
                procError(error);
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

}
