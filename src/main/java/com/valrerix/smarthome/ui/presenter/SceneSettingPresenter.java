/*
 * Backs the scene settings screen. From construction until detachedFromActivity, it listens on the
 * default EventBus and turns entity-action, scene update, scene info change and scene delete
 * events into command codes or PendingResults for the activity. setVisible sends the scene's
 * hidden flag, and on failure or error it posts EntityActionEvent for the scene, which this
 * presenter receives itself and passes on as CODE_212. getLocalSceneInfo fills the activity from
 * the local database, or finishes it when the scene is gone, and deleteScene finishes it once the
 * server confirms the delete.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.DeleteSceneMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneSettingPresenter extends AuthActivityPresenter<SceneSettingActivity> {

    public SceneSettingPresenter(SceneSettingActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // Forwards any EntityActionEvent on the default bus, whichever activity class it names, so
        // events posted by other presenters' failure paths also arrive here under CODE_212 while
        // this presenter is registered.
        PendingResult<EntityActionEvent> result = new PendingResult<>(CommandCodes.CODE_212);
        result.addItem(event);
        mActivity.setNeedUpdate(result);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        SceneSettingActivity activity = getActivity();
        if(activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_100);
        }
    }
    /**
     * Passes the SceneInfoChangedNotification on as the single item under CODE_101.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneSettingActivity activity = getActivity();
        if(activity != null) {
            PendingResult<Object> sceneInfoPendingResult = new PendingResult<>(CommandCodes.CODE_101);
            sceneInfoPendingResult.addItem(event.notification);
            activity.setNeedUpdate(sceneInfoPendingResult);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneSettingActivity activity = getActivity();
        if(activity != null) {
            // The event's long value becomes the single item under CODE_105, the same code
            // SceneExecuteTaskPresenter uses for this event.
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * Sends only the scene id and hidden flag: show true gives hidden 0, and show false gives 1.
     * Nothing is written to the local database on success; a failure or error posts
     * EntityActionEvent carrying the scene entity that was passed in.
     */
    public void setVisible(final boolean show,final SceneInfoEntity sceneInfo) {
        SceneSettingActivity activity = getActivity();
        if (activity != null) {
            SceneInfo modifySceneInfo = new SceneInfo();
            modifySceneInfo.setSceneId(sceneInfo.getSceneId());
            modifySceneInfo.setHidden((show) ? 0 : 1);

            ModifySceneMessage modifySceneMessage = MessageFactory.createModifySceneMessage(512, modifySceneInfo);
            SocketRequest<Message, Message> socketRequest = new SocketRequest<>(modifySceneMessage);
            SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
                @Override
                public void onFailure(Message message) {
                    handleVisibleFailure((ModifySceneReadMessage) message);
                }

                @Override
                public void onSuccess(Message message) {
                    handleVisibleSuccess((ModifySceneReadMessage)message);
                }


                public void handleVisibleSuccess(ModifySceneReadMessage message) {
                    SceneSettingActivity activity = getActivity();
                    if(activity == null) {

                    }
                }

                public void handleVisibleFailure(ModifySceneReadMessage message) {

                    EventBus.getDefault().post(new EntityActionEvent(SceneSettingActivity.class,sceneInfo));
                    procFailure(message);

                }

                @Override
                public void onError(Exception throwable) {
                    EventBus.getDefault().post(new EntityActionEvent(SceneSettingActivity.class,sceneInfo));
                    procError(throwable);
                }
            });

        }
    }

    @Override
    public void detachedFromActivity() {
        // Here the parent detaches first and the bus is unregistered afterwards, the reverse of
        // the order in the other two presenters; the unregister pairs with the register in the
        // constructor.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns null when no activity is attached or no row matches the current uid, family and
     * scene id. greenDAO's unique() throws when several rows match.
     */
    private SceneInfoEntity getLocalSceneInfoEntity(long sceneId) {
        SceneSettingActivity activity = getActivity();
        if(activity == null) {
            return null;
        }
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        return activity.getSceneInfoDao().queryBuilder().where(
                SceneInfoEntityDao.Properties.Uid.eq(uid),
                SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                SceneInfoEntityDao.Properties.SceneId.eq(sceneId)
        ).build().unique();
    }

    /**
     * Runs synchronously on the calling thread. The screen is finished when the scene is not
     * stored locally; otherwise the activity receives the entity and redraws its views.
     */
    public void getLocalSceneInfo(Long sceneId) {
        final SceneInfoEntity sceneInfoEntity = getLocalSceneInfoEntity(sceneId);
        final SceneSettingActivity activity = getActivity();
        if (activity != null) {
            if (sceneInfoEntity == null) {
                activity.finish();
            } else {
                activity.setSceneInfo(sceneInfoEntity);
                activity.refreshViews();
            }
        }
    }

    /**
     * Sends the delete for one scene without removing the local row; the screen closes only on a
     * success response, and failure or error go to the shared proc* helpers.
     */
    public void deleteScene(final long familyId,final Long sceneId) {
        DeleteSceneMessage deleteCustomSceneMessage = MessageFactory.createDeleteSceneMessage(familyId, sceneId);

        SocketRequest<Message, Message> socketRequest = new SocketRequest<>(deleteCustomSceneMessage);

        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

            @Override
            public void onFailure(Message message) {
                handleDeleteFailure((DeleteSceneResponseMessage) message);
            }

            @Override
            public void onSuccess(Message message) {
                handleDeleteSuccess((DeleteSceneResponseMessage)message);
            }

            public void handleDeleteSuccess(DeleteSceneResponseMessage message) {
                SceneSettingActivity activity = getActivity();
                if(activity != null) {
                    activity.finish();
                }
            }

            public void handleDeleteFailure(DeleteSceneResponseMessage message) {
                procFailure(message);
            }


            @Override
            public void onError(Exception throwable) {
                procError(throwable);
            }
        });
    }

}
