/*
 * Sends a password change for one appliance over the socket and passes appliance events on to the
 * password screen. The presenter registers with the default EventBus when it is built and
 * unregisters in detachedFromActivity. While registered, its three subscribers turn appliance
 * events into PendingResult objects, each tagged with a command code, and hand them to the
 * activity through setNeedUpdate. settingPwd builds a ModifyApplianceRequest and wraps it in a
 * SocketRequest. It routes the failure, error, start and complete callbacks to the inherited proc*
 * handlers, and closes the screen on success.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.AirCondPlugSetPwdActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirCondPlugSetPwdPresenter extends AuthActivityPresenter<AirCondPlugSetPwdActivity> {

    public AirCondPlugSetPwdPresenter(AirCondPlugSetPwdActivity activity) {
        super(activity);
        // This registration pairs with the unregister in detachedFromActivity; until that runs,
        // the bus holds this presenter and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode means the bus calls this on the Android main thread, so the activity can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        AirCondPlugSetPwdActivity activity = getActivity();
        // getActivity can return null once the screen is gone; an event that arrives then is
        // dropped.
        if (activity != null) {
            // The code value lets the activity tell this update apart from the CODE_215 and
            // CODE_214 results sent by the other subscribers.
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_217);
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        AirCondPlugSetPwdActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_215);
            // Only the index carried by the IndexEvent goes into the result, not the event itself.
            pendingResult.addItem(event.index);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        AirCondPlugSetPwdActivity activity = getActivity();
        if (activity != null) {
            // This result has no item, so the activity gets only the code.
            activity.setNeedUpdate(new PendingResult<>(CommandCodes.CODE_214));
        }
    }

    public void settingPwd(int id, String oldPwd, String newPwd) {
        ModifyApplianceRequest mRequest = new ModifyApplianceRequest();
        // 1 << 3 is 8, so only bit 3 of the attribute mask is set. The id and both passwords are
        // set next.
        mRequest.setAttrMask(1 << 3);
        mRequest.setId(id);
        mRequest.setOldPassword(oldPwd);
        mRequest.setNewPassword(newPwd);
        ModifyApplianceMessage content = MessageFactory.buildModifyAppliance(mRequest);
        SocketRequest socketRequest = new SocketRequest(content);
        // SocketManager drives this listener; each callback casts or forwards to the presenter's
        // shared handling.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The cast assumes the socket layer answers this request with a
                // ModifyApplianceReadMessage; any other Message type throws ClassCastException
                // here.
                handleFailure((ModifyApplianceReadMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleSuccess((ModifyApplianceReadMessage) message);
            }

            public void handleFailure(ModifyApplianceReadMessage message) {
                procFailure(message);
            }

            public void handleSuccess(ModifyApplianceReadMessage message) {
                AirCondPlugSetPwdActivity activity = getActivity();
                // If the screen was detached before the reply arrived, success causes no visible
                // effect at all.
                if (activity != null) {
                    activity.finish();
                    // The toast goes out through the event bus after finish(), so a
                    // ToastMessageEvent subscriber can show it even though this screen is closing.
                    EventBus.getDefault().post(new ToastMessageEvent("修改密码成功"));
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onStart() {
                procStart();
            }
        });
    }
}
