/*
 * Feeds the scene list screen. getLocalSceneList reads the current user's scenes for the current
 * family from the local table, splits them by the hidden flag and hands both groups to the
 * activity. Scene events from the default EventBus are queued on the activity as CommandCodes
 * results. Switching a scene goes through the app presenter, with failures coming back to this
 * screen as an EntityActionEvent. The presenter stays registered on the bus until
 * detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.model.dto.GroupEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the scene list: group 0 holds the shown scenes, group 1 the hidden ones; each
 * group's header is the string id SceneListAdapter2 shows.
 */
public class SceneListPresenter extends AuthActivityPresenter<SceneListActivity> {

    public SceneListPresenter(SceneListActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * No targetClass filter is applied here, unlike in RemoteControlStudyPresenter, so every
     * EntityActionEvent reaches the activity as CODE_212, including ones posted for that other
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        SceneListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
            result.addItem(event);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        SceneListActivity activity = getActivity();
        if (activity != null) {
            // The bare code is passed without a PendingResult, so no payload is attached.
            activity.setNeedUpdate(CommandCodes.CODE_100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Object> result = new PendingResult<>(CommandCodes.CODE_101);
            result.addItem(event.notification);
            activity.setNeedUpdate(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> result = new PendingResult<>(CommandCodes.CODE_105);
            // event.value is the single Long item under CODE_105.
            result.addItem(event.value);
            activity.setNeedUpdate(result);
        }
    }

    /**
     * Runs on the caller's thread and returns before querying when no activity is attached.
     */
    public void getLocalSceneList() {
        SceneListActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<SceneInfoEntity> scenes = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                SceneInfoEntityDao.Properties.Uid.eq(UserPrefs.getInstance().getUid()),
                SceneInfoEntityDao.Properties.FamilyId.eq(UserPrefs.getInstance().getFamilyId())).build().list();
        ArrayList<SceneInfoEntity> shown = new ArrayList<>();
        ArrayList<SceneInfoEntity> hidden = new ArrayList<>();
        // Only hidden == 1 counts as hidden. Any other value puts the scene in the shown group, so
        // a scene with hidden 2 is listed as shown.
        for (SceneInfoEntity scene : scenes) {
            (scene.hidden == 1 ? hidden : shown).add(scene);
        }
        List<GroupEntity<SceneInfoEntity, Integer, String>> groups = new ArrayList<>();
        // Both groups are added in fixed order even when empty, so the activity always gets
        // exactly two groups.
        groups.add(new GroupEntity<SceneInfoEntity, Integer, String>(R.string.hy_show, null, shown));
        groups.add(new GroupEntity<SceneInfoEntity, Integer, String>(R.string.hy_hidden, null, hidden));
        activity.showScenes(groups);
    }

    /**
     * A failure names this screen so its switch is put back.
     */
    public void setSceneOffOn(final SceneInfoEntity sceneInfo, boolean isChecked) {
        // isChecked is passed straight to the app presenter. Success has no handler here, and no
        // loading is shown because onStart and onComplete are not overridden.
        ValreRixAppManager.instance().appPresenter().offOnScene(isChecked, sceneInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                // The event is posted before procFailure and comes back through
                // onDeviceOperationFailEvent as CODE_212.
                EventBus.getDefault().post(new EntityActionEvent(SceneListActivity.class, sceneInfo));
                procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(SceneListActivity.class, sceneInfo));
                procError(e);
            }
        });
    }
}
