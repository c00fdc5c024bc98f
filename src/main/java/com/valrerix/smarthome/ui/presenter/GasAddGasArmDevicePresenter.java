/*
 * Supports the screen for adding a gas alarm device. It reads the alarm device from the local
 * greenDAO database, sends device-info changes and a gas alarm binding over the socket connection,
 * and forwards four event bus events to the activity as pending updates. modifyDevice sends
 * without a listener. finishModifyDevice waits for success, then posts an IdCountTaskEvent with
 * the current uid and family id and closes the activity. The presenter registers on the default
 * EventBus in its constructor and unregisters in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IdCountTaskEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyGasArmBindingReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyGasArmBindingMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 包含对报警器的操作
 */
public class GasAddGasArmDevicePresenter extends AuthActivityPresenter<GasAddGasArmDeviceActivity>{

    public GasAddGasArmDevicePresenter(GasAddGasArmDeviceActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * The whole IndexedValueEvent is passed as the payload under CODE_36, so the activity reads
     * its fields when applying the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        final GasAddGasArmDeviceActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_36);
            pr.addItem(event);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * Flags CODE_32 without a payload; the activity only learns that devices changed, not which
     * ones.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        final GasAddGasArmDeviceActivity activity = getActivity();
        if(activity != null){
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    /**
     * Flags CODE_41 with no payload when a device-added event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        final GasAddGasArmDeviceActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }

    /**
     * Wraps the whole DeviceInfoChangedEvent under CODE_40 so the activity can see which device
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        final GasAddGasArmDeviceActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_40);
            pr.addItem(event);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * 获取本地报警器
     * @param armDeviceId 报警器设备id
     */
    public void getLocalDevice(int armDeviceId) {
        // Without an attached activity there is no DAO to query, so the method returns without
        // doing anything.
        final GasAddGasArmDeviceActivity activity = getActivity();
        if (activity != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();

            // The query matches the current uid, the given device id and the current family id.
            // greenDAO's unique() returns null when no row matches and throws when more than one
            // does.
            DeviceInfoEntity deviceInfoEntity = activity.getDeviceInfoDao()
                    .queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Device_id.in(armDeviceId),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                    .build()
                    .unique();
            // 此时奖设备的信息传到activity中
            if (deviceInfoEntity != null) {
                // The activity keeps its previous device when no local row is found.
                activity.setArmDevice(deviceInfoEntity);
            }
        }
    }

    /**
     * 修改设备信息
     * @param req 修改设备信息的请求
     */
    public void modifyDevice(ModifyDeviceInfoRequest req) {
        final ModifyDeviceInfoMessage modifyMessage = MessageFactory.buildModifyDeviceInfo(req);
        SocketRequest socketRequest = new SocketRequest(modifyMessage);
        // No listener is supplied, so nothing in this presenter reacts to the reply;
        // finishModifyDevice is the variant that waits for the result.
        SocketManager.getInstance().sendRequest(socketRequest, null);
    }

    /**
     * 绑定燃气报警器
     * @param req 绑定信息
     * @param gasDeviceId 燃气报警器设备id
     */
    public void bindingGasDevice(GasArmBinding req, int gasDeviceId) {
        // The gas device id is passed to the factory separately from the binding data.
        final ModifyGasArmBindingMessage bindingMessage = MessageFactory.buildModifyGasArmBinding(req, gasDeviceId);
        SocketRequest socketRequest = new SocketRequest(bindingMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message responseMessage) {
                handleSuccess((ModifyGasArmBindingReadMessage) responseMessage);
            }

            @Override
            public void onFailure(Message responseMessage) {
                handleFailure((ModifyGasArmBindingReadMessage) responseMessage);
            }

            @Override
            public void onError(Exception e) {
                // Error handling runs only while the activity is attached.
                final GasAddGasArmDeviceActivity activity = getActivity();
                if (activity != null) {
                    procError(e);
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            public void handleSuccess(ModifyGasArmBindingReadMessage responseMessage) {
                final GasAddGasArmDeviceActivity activity = getActivity();
                if (activity != null) {

                }
            }

            // procFailure runs only while the activity is attached; otherwise the failure is
            // dropped.
            public void handleFailure(ModifyGasArmBindingReadMessage responseMessage) {
                final GasAddGasArmDeviceActivity activity = getActivity();
                if (activity != null) {
                    procFailure(responseMessage);
                }
            }
        });
    }

    /**
     * Sends the same kind of message as modifyDevice but listens for the reply; it overrides no
     * onStart, onComplete or onError.
     */
    public void finishModifyDevice(ModifyDeviceInfoRequest req) {
        final ModifyDeviceInfoMessage modifyMessage = MessageFactory.buildModifyDeviceInfo(req);
        SocketRequest socketRequest = new SocketRequest(modifyMessage);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onSuccess(Message responseMessage) {
                handleSuccess((ModifyDeviceInfoReadMessage) responseMessage);

            }

            @Override
            public void onFailure(Message responseMessage) {
                procFailure((ModifyDeviceInfoReadMessage) responseMessage);

            }

            public void handleSuccess(ModifyDeviceInfoReadMessage responseMessage) {
                // 发布通知事件
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyID = UserPrefs.getInstance().getFamilyId();
                // Posted before the activity check, so the id-count task is requested even if the
                // screen has already closed. The listener's isNotify returns true.
                EventBus.getDefault().post(new IdCountTaskEvent(uid, familyID, new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));

                final GasAddGasArmDeviceActivity activity = getActivity();
                if (activity != null) {
                    // The screen closes only after the server confirms the change.
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // Unregisters before calling the base detach, the reverse of the order in the other
        // presenters.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
