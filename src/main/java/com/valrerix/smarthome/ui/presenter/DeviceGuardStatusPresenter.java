/*
 * Shows and changes the protection (armed) state of the current family's fortification devices.
 * getLocalDevice reads the devices of the current uid and family whose sub type is in the
 * fortification set, and hands them to the activity or shows the empty view. setBuHuang sends the
 * new state over the socket and, on success, failure or error, ends by calling getLocalDevice, so
 * the list on screen reflects what is stored.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;

import java.util.List;

/**
 * Presenter for the zone status screen: lists the fortification devices of the current family
 * and arms or disarms one of them.
 */
public class DeviceGuardStatusPresenter extends AuthActivityPresenter<DeviceGuardStatusActivity> {

    public DeviceGuardStatusPresenter(DeviceGuardStatusActivity activity) {
        super(activity);
    }

    public void getLocalDevice() {
        DeviceGuardStatusActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // All three filters apply together: user, family and sub type. A device in another family
        // of the same user is left out.
        List<DeviceInfoEntity> list = activity.getDeviceInfoDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.SUid.eq(UserPrefs.getInstance().getUid()),
                        DeviceInfoEntityDao.Properties.Family_id.eq(UserPrefs.getInstance().getFamilyId()),
                        DeviceInfoEntityDao.Properties.Sub_type.in(DeviceSubType.getFortificationDeviceSubTypes()))
                .build().list();
        if (list.isEmpty()) {
            activity.showEmptyView();
        } else {
            activity.updateDeviceList(list);
        }
    }

    /**
     * Sends the protection status; the stored device follows on success, the switch is redrawn
     * from storage on failure.
     */
    public void setBuHuang(final boolean isChecked, final DeviceInfoEntity entity) {
        // isChecked true turns protection on and is stored as 1 on success; false is stored as 0.
        SocketRequest request = new SocketRequest(MessageFactory.buildModifyDeviceProtection(isChecked, entity));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                DeviceGuardStatusActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The stored row, not the passed object, is updated, so the reload below picks up
                // the change. If no stored row exists, the reload shows the old list.
                DeviceInfoEntity local = getLocalDeviceInfo(entity);
                if (local != null) {
                    local.setProtectionStatus(isChecked ? 1 : 0);
                    activity.getDeviceInfoDao().update(local);
                }
                getLocalDevice();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                // Reloading from storage after a failure puts the switch back to its stored value,
                // undoing the user's toggle on screen.
                getLocalDevice();
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                getLocalDevice();
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
