/*
 * Sends a change to a scene's enabled time and passes scene changes and deletions from the bus to
 * the screen. setSceneEnableTime builds a modify-scene message from the stored scene's id and
 * period plus the new time. Success closes the screen, while failure or error is only reported and
 * leaves the screen open with nothing reloaded. Bus events are queued on the activity through
 * setNeedUpdate.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTimeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for a scene's effective-time screen. Like ScenePeriodPresenter it sends period and
 * enabled time together (mask 384) and closes the screen on success.
 */
public class SceneTimePresenter extends AuthActivityPresenter<SceneTimeActivity> {

    public SceneTimePresenter(SceneTimeActivity activity) {
        super(activity);
        // Registered here, so detachedFromActivity must run to stop delivery.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneTimeActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> result = new PendingResult<>(CommandCodes.CODE_101);
            // Only the event's notification is queued under CODE_101.
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneTimeActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> result = new PendingResult<>(CommandCodes.CODE_105);
            // The event's long value is queued under CODE_105.
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * An empty time means all day.
     */
    public void setSceneEnableTime(String enabledTime, SceneInfoEntity sceneInfo) {
        SceneInfo modifySceneInfo = new SceneInfo();
        modifySceneInfo.setSceneId(sceneInfo.getSceneId());
        // The stored period is resent unchanged alongside the new time, because both travel in the
        // same update.
        modifySceneInfo.setPeriod(sceneInfo.getPeriod());
        modifySceneInfo.setEnabledTime(enabledTime);
        SocketRequest request = new SocketRequest(MessageFactory.createModifySceneMessage(384, modifySceneInfo));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
                SceneTimeActivity activity = getActivity();
                if (activity != null) {
                    // The screen closes only after the server confirms, and the activity is
                    // checked first because the reply may arrive after it is gone.
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Message message) {
                // Failures are only reported; no local reload follows, unlike setEnable in the
                // more-settings presenter.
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
        });
    }
}
