/*
 * Feeds the hydrovalve screen. Three EventBus events (notifications, leakage points and orders)
 * each become a PendingResult update on the activity. A leakage point is deleted over the socket
 * connection, and the stored leakage points for a device are read from the local database. On/off
 * commands go through the app presenter. Bus registration happens in the constructor and is
 * dropped in detachedFromActivity, so the subscriber methods receive events only between those two
 * calls.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.LeakagePointEvent;
import com.valrerix.smarthome.message.event.OrderEvent;
import com.valrerix.smarthome.message.event.WaterLeakagePointChangedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.DeviceBaseActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HydrovalvePresenter extends DeviceBasePresenter<HydrovalveActivity> {

    public HydrovalvePresenter(HydrovalveActivity activity) {
        super(activity);
        // Pairs with the unregister in detachedFromActivity; without it the bus would keep a
        // reference to this presenter and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus chooses among the three onDeviceStatusChangedEvent overloads by the event's class.
     * Each overload wraps the event's payload in a PendingResult tagged with its own command code
     * and leaves applying it to the activity's setNeedUpdate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(WaterLeakagePointChangedEvent event) {
        HydrovalveActivity activity = getActivity();
        // With no activity the event is dropped, not queued.
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_181);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }


    /**
     * Same pattern, tagged CODE_182 and carrying the event's point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(LeakagePointEvent event) {
        HydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_182);
            result.addItem(event.point);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * Same pattern, tagged CODE_180 and carrying the event's order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(OrderEvent event) {
        HydrovalveActivity activity = getActivity();
        if (activity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_180);
            result.addItem(event.order);
            activity.setNeedUpdate(result);
        }
    }


    /**
     * Builds a modify-leakage-point message from the request and sends it on the shared
     * SocketManager. Start, failure, error and completion go to the base presenter's proc
     * handlers. Success only shows a toast, and only if the activity is still present.
     */
    public void delBindingGasDevice(ModifyWaterLeakagePointRequest point){
        ModifyWaterLeakagePointMessage message = MessageFactory.buildModifyWaterLeakagePoint(point);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<ModifyWaterLeakagePointReadMessage>() {

            @Override public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(ModifyWaterLeakagePointReadMessage data) {
                HydrovalveActivity activity = getActivity();
                if(activity != null){
                    activity.showToast("删除漏水节点成功");
                }

            }

            @Override
            public void onFailure(ModifyWaterLeakagePointReadMessage data) {
                procFailure(data);
            }

            @Override
            public void onError(Exception error) {
                procError(error);
            }

            @Override public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * 获取漏水点列表
     */
    public List<LeakagePointEntity> getLeakagePointList(DeviceInfoEntity deviceInfo){
        Long suid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        // A row must match all four of family id, user id, device id and sub id; the first two are
        // read from UserPrefs at call time. greenDAO's list() gives an empty list when nothing
        // matches.
        return mActivity.getLeakagePointDao().queryBuilder()
                .where(LeakagePointEntityDao.Properties.FamilyId.eq(familyId),
                        LeakagePointEntityDao.Properties.Uid.eq(suid),
                        LeakagePointEntityDao.Properties.DeviceId.eq(deviceInfo.getDevice_id()),LeakagePointEntityDao.Properties.SubId.eq(deviceInfo.getSub_id()))
                .list();
    }

    /**
     * 更新漏水点列表
     */
    public void updateLeakNodeDeviceList(DeviceInfoEntity deviceInfo){
        ((HydrovalveActivity)mActivity).setLeakagePoints(getLeakagePointList(deviceInfo));
    }

    /**
     * Only failure and error are handled here. Both post an EntityActionEvent naming
     * DeviceBaseActivity with the same device before passing on to the base handlers.
     */
    public void onOffDevice(BaseCmd cmd, final DeviceInfoEntity deviceInfo){
        ValreRixAppManager.instance().appPresenter().sendCommand(cmd, new OnResponseListener<Message>() {

            @Override
            public void onFailure(Message data) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, deviceInfo));
                procFailure(data);
            }

            @Override
            public void onError(Exception error) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceBaseActivity.class, deviceInfo));
                procError(error);
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // Base teardown runs first, then the registration made in the constructor is removed.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
