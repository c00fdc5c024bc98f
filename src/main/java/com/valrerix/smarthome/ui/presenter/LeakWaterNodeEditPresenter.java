/*
 * Backs the edit screen for a water leak point. An OrderEvent subscriber forwards the event's
 * order under CODE_180 to the activity, and modifyBindingGasDevice sends a ModifyWaterLeakagePoint
 * request, reporting progress through procStart, procComplete, procError and procFailure and
 * closing the screen on success. The bus registration made in the constructor is removed in
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.OrderEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeakWaterNodeEditPresenter extends AuthActivityPresenter<LeakWaterNodeEditActivity> {

    @SuppressWarnings("WeakerAccess")
    public LeakWaterNodeEditPresenter(LeakWaterNodeEditActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWaterLeakagePointDeletedEvent(OrderEvent event) {

        LeakWaterNodeEditActivity activity = getActivity();
        if (activity != null) {
            // Only the order field of the event is passed along, and only while an activity is
            // attached.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_180);
            pendingResult.addItem(event.order);
            activity.setNeedUpdate(pendingResult);
        }

    }


    public void modifyBindingGasDevice(ModifyWaterLeakagePointRequest modifyGasArmBinding) {
        ModifyWaterLeakagePointMessage message = MessageFactory.buildModifyWaterLeakagePoint(modifyGasArmBinding);
        SocketRequest socketRequest = new SocketRequest(message);
        // Start, complete and error are routed to the shared proc* helpers, and a failure response
        // goes to procFailure.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyWaterLeakagePointReadMessage>() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(ModifyWaterLeakagePointReadMessage message) {
                finishOnSuccess(message);
            }

            @Override
            public void onFailure(ModifyWaterLeakagePointReadMessage message) {
                onModifyFailed(message);
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            void finishOnSuccess(ModifyWaterLeakagePointReadMessage message) {
                LeakWaterNodeEditActivity activity = getActivity();
                if (activity != null) {
                    // The edit screen closes only when the server reports success and the activity
                    // still exists.
                    activity.finish();
                }
            }

            void onModifyFailed(ModifyWaterLeakagePointReadMessage message) {
                procFailure(message);
            }
        });
    }


    @Override
    public void detachedFromActivity() {
        // Unregistering stops the bus from calling onWaterLeakagePointDeletedEvent once the
        // presenter is detached.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }


}
