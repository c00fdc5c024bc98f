/*
 * Sends the user's answer to a family invitation as one socket request built from the message id
 * and the agree flag.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.InviteJoinFamilyNotifyActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the invite dialog. The dialog closes as soon as the answer is sent, so results
 * are reported through bus toasts rather than the activity.
 */
public class InviteJoinFamilyPresenter extends AuthActivityPresenter<InviteJoinFamilyNotifyActivity> {

    public InviteJoinFamilyPresenter(InviteJoinFamilyNotifyActivity activity) {
        super(activity);
    }

    public void procMessage(Long msgId, final boolean isAgree) {
        SocketRequest request = new SocketRequest(MessageFactory.buildProcInviteJoinFamily(msgId, isAgree));
        // onStart and onComplete are not overridden, so no loading state is shown. Failures and
        // errors go to the app presenter, which needs no attached activity.
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message message) {
                // A successful refusal does nothing further. A successful acceptance refreshes
                // family info without a listener, then posts a fixed toast text on the bus.
                if (isAgree) {
                    ValreRixAppManager.instance().appPresenter().refreshFamilyInfo(null);
                    EventBus.getDefault().post(new ToastMessageEvent("已加入家庭"));
                }
            }

            @Override
            public void onFailure(Message message) {
                ValreRixAppManager.instance().appPresenter().postErrorMessage(message);
            }

            @Override
            public void onError(Exception e) {
                ValreRixAppManager.instance().appPresenter().handleNetworkError(e);
            }
        });
    }
}
