/*
 * Keeps the device-add screen in step with device changes and answers two screen requests. The
 * presenter subscribes to the default EventBus on construction and unsubscribes in
 * detachedFromActivity. Between those calls, four main-thread handlers turn device-deleted,
 * device-updated, device-added and device-info-changed events into update requests on the
 * activity, attaching the event itself where the activity needs its data. getLocalDevice reads
 * matching device records straight from the local database, and getGatewayList asks the app
 * presenter for the gateway list and prompts the user only when it comes back empty. Every path
 * checks that an activity is still attached before touching it.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.GetGatewaysResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAddPresenter extends BaseActivityPresenter<DeviceAddActivity> {
    public DeviceAddPresenter(DeviceAddActivity activity) {
        super(activity);
        // Registration here pairs with the unregister in detachedFromActivity; EventBus throws if
        // the same instance registers twice, so this must stay the only register call.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        DeviceAddActivity activity = getActivity();
        if (null != activity) {
            // The deleted event is wrapped in a PendingResult tagged DEVICE_DELETED so the
            // activity receives both the kind of change and its payload; the update and add
            // handlers below pass only a command code.
            PendingResult<IndexedValueEvent> pending = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        DeviceAddActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        DeviceAddActivity activity = getActivity();
        if (null != activity) {
            activity.setNeedUpdate(CommandCodes.DEVICE_ADDED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        DeviceAddActivity activity = getActivity();
        if (null != activity) {
            PendingResult<DeviceInfoChangedEvent> pending = new PendingResult<>(CommandCodes.DEVICE_INFO_CHANGED);
            pending.addItem(event);
            activity.setNeedUpdate(pending);
        }
    }

    public void getLocalDevice(int deviceType) {
        DeviceAddActivity activity = getActivity();
        if (null != activity) {
            Long sUid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // All three conditions must hold: the current user id, the device type matched against
            // the Device_id column, and the current family id. The query runs synchronously on the
            // calling thread.
            List<DeviceInfoEntity> deviceInfoEntityList = activity.getDeviceInfoEntityDao().queryBuilder()
                    .where(
                            DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                            DeviceInfoEntityDao.Properties.Device_id.eq(deviceType),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .list();
            activity.setDeviceList(deviceInfoEntityList);
        }
    }

    public void getGatewayList() {
        ValreRixAppManager.instance().appPresenter().getGatewayList(new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                GetGatewaysResponseMessage response = (GetGatewaysResponseMessage) message;
                onGatewaysLoaded(response);
            }

            public void onGatewaysLoaded(GetGatewaysResponseMessage response) {
                GetGatewaysResponse gatewaysResponse = (GetGatewaysResponse) response.getResponse();
                // Only an empty gateway array produces a visible reaction; a non-empty list is
                // received and dropped here.
                if (gatewaysResponse.gateways.length == 0) {
                    DeviceAddActivity activity = getActivity();
                    if (activity != null)
                        activity.showNoGatewayDialog();
                }
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the base teardown stops further events from reaching the handlers
        // while the presenter detaches.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
