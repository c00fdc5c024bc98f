/*
 * Keeps the scene more-settings screen in step with the stored scene and sends its on/off change
 * to the server. Bus events are turned into pending updates that the activity applies later
 * through setNeedUpdate. getLocalSceneInfo reads the scene of the current user and family from the
 * local database. setEnable sends a modify request, and on failure or error it reloads that stored
 * scene so the screen shows the last known state. The presenter registers with EventBus when built
 * and must be detached to unregister.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneMoreSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for a scene's more-settings screen: shows the stored scene and switches it on or off
 * (SceneInfo.disabled, mask 32).
 */
public class SceneMoreSettingPresenter extends AuthActivityPresenter<SceneMoreSettingActivity> {

    public SceneMoreSettingPresenter(SceneMoreSettingActivity activity) {
        super(activity);
        // Registration happens in the constructor, so every instance must reach
        // detachedFromActivity or the bus keeps delivering to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering before the base detach stops further handler calls; the handlers still
        // check getActivity in case no activity is attached.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Handlers run on the main thread and only queue work: each wraps the event data with a
        // code in a PendingResult for the activity to apply, and does nothing when no activity is
        // attached.
        SceneMoreSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneMoreSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> result = new PendingResult<>(CommandCodes.CODE_101);
            // Only the notification carried by the event is queued, not the event itself.
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneMoreSettingActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> result = new PendingResult<>(CommandCodes.CODE_105);
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * A scene no longer stored closes the screen.
     */
    public void getLocalSceneInfo(long sceneId) {
        SceneMoreSettingActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The lookup matches uid, family id and scene id together, and unique expects at most one
        // row for that combination.
        SceneInfoEntity entity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                SceneInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                SceneInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId()),
                SceneInfoEntityDao.Properties.SceneId.eq(sceneId)).build().unique();
        if (entity == null) {
            activity.finish();
            return;
        }
        // The entity is handed over before refreshViews so the views draw from it.
        activity.setSceneInfo(entity);
        activity.refreshViews();
    }

    /**
     * On failure the switch is put back from the stored scene.
     */
    public void setEnable(boolean enable, final SceneInfoEntity sceneInfo) {
        SceneInfo modifySceneInfo = new SceneInfo();
        modifySceneInfo.setSceneId(sceneInfo.getSceneId());
        // The server field is a disabled flag, so the switch is inverted: enable true sends 0 and
        // enable false sends 1.
        modifySceneInfo.setDisabled(enable ? 0 : 1);
        SocketRequest request = new SocketRequest(MessageFactory.createModifySceneMessage(32, modifySceneInfo));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
                // Reloading from the database redraws the screen from the stored scene; if the
                // scene is gone the screen closes instead.
                getLocalSceneInfo(sceneInfo.getSceneId());
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                // Errors take the same reload path as server failures.
                getLocalSceneInfo(sceneInfo.getSceneId());
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
