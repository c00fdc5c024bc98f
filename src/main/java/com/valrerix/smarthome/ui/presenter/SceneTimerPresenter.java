/*
 * Sends a scene's timer condition to the server, either as a new condition or as a change, and
 * both requests report back to the same CondListener. That listener passes start, failure, error
 * and completion to the inherited proc* handlers and adds a step of its own only on success.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTimerActivity;

/**
 * Presenter for the timer condition screen. As in SceneCondSettingPresenter, adding or changing
 * the condition closes the page on success.
 */
public class SceneTimerPresenter extends AuthActivityPresenter<SceneTimerActivity> {

    public SceneTimerPresenter(SceneTimerActivity activity) {
        super(activity);
    }

    public void submitCond(SceneCondInfo condInfo) {
        SocketManager.getInstance().sendRequest(new SocketRequest(MessageFactory.buildAddSceneCond(condInfo)), new CondListener());
    }

    /**
     * mask goes unchanged to MessageFactory.buildModifySceneCond together with the full condition.
     */
    public void modifyCond(int mask, SceneCondInfo condInfo) {
        SocketManager.getInstance().sendRequest(new SocketRequest(MessageFactory.buildModifySceneCond(mask, condInfo)), new CondListener());
    }

    private class CondListener extends OnResponseListener {
        @Override
        public void onStart() {
            procStart();
        }

        @Override
        public void onSuccess(Message message) {
            // When getActivity() gives null, nothing is finished.
            SceneTimerActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onFailure(Message message) {
            procFailure(message);
        }

        @Override
        public void onError(Exception e) {
            procError(e);
        }

        @Override
        public void onComplete() {
            procComplete();
        }
    }
}
