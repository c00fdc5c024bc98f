/*
 * Lets a screen list the current user's scenes from the local database and add a scene action over
 * the socket connection. The presenter is on the default EventBus from construction until
 * detachedFromActivity, and in that window scene deletions are forwarded to the activity as
 * pending updates. getLocalSceneList reads the user and family from UserPrefs, loads the matching
 * SceneInfoEntity rows and hands them to the activity as DTOs. submitTask sends an add request and
 * closes the screen when it succeeds.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneActionMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTaskSceneListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

public class SceneTaskSceneListPresenter extends AuthActivityPresenter<SceneTaskSceneListActivity> {
    public SceneTaskSceneListPresenter(SceneTaskSceneListActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneTaskSceneListActivity activity = getActivity();
        if (activity != null) {
            // Only the event's value goes in, under SCENE_DELETED; nothing is queued when the
            // activity is already gone.
            PendingResult pending = new PendingResult<>(CommandCodes.SCENE_DELETED);
            pending.addItem(event.value);
            activity.setNeedUpdate(pending);
        }
    }





    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Once this runs, no more deletion events reach the presenter, so it must stay paired with
        // the register in the constructor.
        EventBus.getDefault().unregister(this);
    }

    public void submitTask(SceneActionInfo sceneActionInfo) {
        AddSceneActionMessage msg = MessageFactory.buildAddSceneAction(sceneActionInfo);
        SocketRequest socketRequest = new SocketRequest(msg);
        // Progress, failure and error replies go to the inherited proc* hooks; success is handled
        // here by closing the screen.
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onStart() {
                procStart();

            }

            @Override
            public void onFailure(Message response) {
                reportFailure((AddSceneActionResponseMessage) response);
            }

            @Override
            public void onSuccess(Message response) {
                // The cast assumes the reply to an add request is an
                // AddSceneActionResponseMessage.
                finishOnSuccess((AddSceneActionResponseMessage) response);
            }

            public void finishOnSuccess(AddSceneActionResponseMessage response) {
                SceneTaskSceneListActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void reportFailure(AddSceneActionResponseMessage response) {
                procFailure(response);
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

    public void getLocalSceneList() {
        SceneTaskSceneListActivity activity = getActivity();
        // Returning before the query means no database work is done once the screen is gone.
        if (activity == null)
            return;
        Long userId = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();

        // Both conditions must match, so scenes of other users or other families are left out.
        QueryBuilder sceneInfoEntityBuilder = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(SceneInfoEntityDao.Properties.Uid.eq(userId), SceneInfoEntityDao.Properties.FamilyId.eq(familyId));
        List<SceneInfoEntity> sceneInfoEntityList = sceneInfoEntityBuilder.build().list();
        List<SceneInfoDto> sceneInfoDtoList = new ArrayList<>();
        // Each entity becomes one SceneInfoDto, in query order; with no rows the activity still
        // gets an empty list rather than null.
        for (SceneInfoEntity entity : sceneInfoEntityList) {
            sceneInfoDtoList.add(new SceneInfoDto(entity));
        }
        activity.refreshSceneList(sceneInfoDtoList);
    }
}
