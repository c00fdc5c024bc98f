/*
 * Backs the screen that adds a water leak node: it loads the chosen device from the local database
 * and sends modification requests over the socket. EventBus subscribers registered in the
 * constructor turn device events into setNeedUpdate calls on the activity when one is attached.
 * Three request methods build a message through MessageFactory, wrap it in a SocketRequest and
 * pass it to SocketManager. Their response handling differs: one passes no listener, one wires the
 * full start, error, complete and failure lifecycle, and one reacts only to success and failure.
 * detachedFromActivity removes the bus registration.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyGasArmBindingReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyGasArmBindingMessage;
import com.valrerix.smarthome.socket.message.request.ModifyWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeakWaterNodeAddDevicePresenter extends AuthActivityPresenter<LeakWaterNodeAddActivity> {

    @SuppressWarnings("WeakerAccess")
    public LeakWaterNodeAddDevicePresenter(LeakWaterNodeAddActivity activity) {
        super(activity);
        // This registration is undone in detachedFromActivity; until then the subscribers below
        // receive events on the main thread.
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {

        LeakWaterNodeAddActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            // The whole IndexedValueEvent is passed under CODE_36, the same way the hydrovalve
            // list presenter passes it.
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }

    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {


        LeakWaterNodeAddActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {


        LeakWaterNodeAddActivity activity = getActivity();
        if (activity != null) {
            // DeviceAddUpdatedEvent only triggers a bare CODE_41 refresh, with no payload.
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {

        LeakWaterNodeAddActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_40);
            // The full DeviceInfoChangedEvent object rides along under CODE_40.
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }


    public void getLocalDevice(DeviceInfoEntity device) {
        LeakWaterNodeAddActivity activity = getActivity();
        if (activity != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // in() is given the single device_id and sub_id of the passed device, so it acts as an
            // equality match, further limited to the current user and family. greenDAO's unique()
            // returns null when nothing matches.
            DeviceInfoEntity deviceInfo = activity.getDeviceInfoDao().queryBuilder().where(
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.in(device.device_id),
                    DeviceInfoEntityDao.Properties.Sub_id.in(device.sub_id),
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
            ).build().unique();
            // When the device is not stored locally, the activity is left unchanged.
            if (deviceInfo != null) {
                //得到的设备形态
                activity.setDeviceInfo(deviceInfo);
                activity.showBindingName(deviceInfo);
            }

        }
    }

    public void modifyDevice(ModifyDeviceInfoRequest request) {
        // A null listener is passed, so the result of this request is never reported back to the
        // presenter or the activity.
        ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceInfo(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, null);
    }

    public void bindingGasDevice(GasArmBinding binding, int id) {

        ModifyGasArmBindingMessage message = MessageFactory.buildModifyGasArmBinding(binding, id);
        SocketRequest socketRequest = new SocketRequest(message);
        // The full listener lifecycle is wired up: onStart and onComplete go to procStart and
        // procComplete, and errors and failures go to procError and procFailure, each only while
        // an activity is attached.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyGasArmBindingReadMessage>() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(ModifyGasArmBindingReadMessage message) {
                onBindingSucceeded(message);
            }

            @Override
            public void onFailure(ModifyGasArmBindingReadMessage message) {
                onBindingFailed(message);
            }

            @Override
            public void onError(Exception e) {
                // The activity is fetched only to check that the screen still exists before
                // procError is called.
                LeakWaterNodeAddActivity activity = getActivity();
                if (activity != null) {
                    procError(e);
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            void onBindingSucceeded(ModifyGasArmBindingReadMessage message) {
                LeakWaterNodeAddActivity activity = getActivity();
                if (activity != null) {
                }
            }

            // A failure response is passed to procFailure only when the activity is still
            // attached.
            void onBindingFailed(ModifyGasArmBindingReadMessage message) {
                LeakWaterNodeAddActivity activity = getActivity();
                if (activity != null) {
                    procFailure(message);
                }
            }
        });
    }

    public void bindingLeakNodeDevice(ModifyWaterLeakagePointRequest modifyGasArmBinding) {
        ModifyWaterLeakagePointMessage message = MessageFactory.buildModifyWaterLeakagePoint(modifyGasArmBinding);
        SocketRequest socketRequest = new SocketRequest(message);
        // Only onSuccess and onFailure are overridden here, so onStart, onError and onComplete
        // fall back to whatever OnResponseListener provides and do not go through procStart,
        // procError or procComplete.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyWaterLeakagePointReadMessage>() {

            @Override
            public void onSuccess(ModifyWaterLeakagePointReadMessage message) {
                onBindingSucceeded(message);
            }

            @Override
            public void onFailure(ModifyWaterLeakagePointReadMessage message) {
                onBindingFailed(message);
            }

            void onBindingSucceeded(ModifyWaterLeakagePointReadMessage message) {
                LeakWaterNodeAddActivity activity = getActivity();
                if (activity != null) {
                    // A successful binding closes the add screen, provided the screen is still
                    // attached.
                    activity.finish();
                }
            }

            void onBindingFailed(ModifyWaterLeakagePointReadMessage message) {
                // Unlike the gas binding failure path, this one calls procFailure without first
                // checking for an attached activity.
                procFailure(message);
            }
        });
    }


    @Override
    public void detachedFromActivity() {
        // The bus is unregistered before the base class detaches, so the presenter receives no
        // further events.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }


}
