/*
 * Handles the screen that edits a scene's period. From construction until detachedFromActivity, it
 * listens on the default EventBus and turns device update and device delete events into CODE_32
 * and CODE_36 for the activity. setScenePeriod sends a modify-scene request carrying the scene id,
 * the new period and the unchanged enabled time. Success closes the screen, while failure or error
 * closes it only when the scene no longer exists locally, a check supplied by
 * getLocalSceneInfoEntity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScenePeriodPresenter extends AuthActivityPresenter<ScenePeriodActivity> {

    public ScenePeriodPresenter(ScenePeriodActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        final ScenePeriodActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        final ScenePeriodActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_36);
        }
    }

    /**
     * Returns null when no activity is attached or no row matches the current uid, family and
     * scene id. greenDAO's unique() throws if more than one row matches.
     */
    public SceneInfoEntity getLocalSceneInfoEntity(long sceneId) {
        final ScenePeriodActivity activity = getActivity();
        if (activity == null) {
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



    public void setScenePeriod(final String period, final SceneInfoEntity sceneInfo) {
        final ScenePeriodActivity activity = getActivity();
        if (activity != null) {
            // Only the scene id, period and enabled time are set on the request; the enabled time
            // is copied from the stored entity so that it goes out unchanged.
            SceneInfo modifySceneInfo = new SceneInfo();
            modifySceneInfo.setSceneId(sceneInfo.getSceneId());
            modifySceneInfo.setPeriod(period);
            modifySceneInfo.setEnabledTime(sceneInfo.getEnabledTime());


            ModifySceneMessage modifySceneMessage = MessageFactory.createModifySceneMessage(384, modifySceneInfo);
            SocketRequest<Message, Message> socketRequest = new SocketRequest<>(modifySceneMessage);
            SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
                @Override
                public void onFailure(Message message) {
                    handlePeriodFailure((ModifySceneReadMessage) message);
                }

                @Override
                public void onSuccess(Message message) {
                    handlePeriodSuccess((ModifySceneReadMessage)message);
                }

                @Override
                public void onStart() {
                    procStart();
                }

                // The screen closes only on a success response; nothing is written to the local
                // database here.
                public void handlePeriodSuccess(ModifySceneReadMessage message) {
                    ScenePeriodActivity activity = getActivity();
                    if(activity != null) {
                        activity.finish();
                    }
                }

                // On failure the screen stays open while the scene is still stored locally. A null
                // lookup means the scene row is gone, and the activity is finished.
                public void handlePeriodFailure(ModifySceneReadMessage message) {
                    ScenePeriodActivity activity = getActivity();
                    if(activity != null) {
                        procFailure(message);
                        SceneInfoEntity sceneInfoEntity = getLocalSceneInfoEntity(sceneInfo.getSceneId());
                        if(sceneInfoEntity == null) {
                            activity.finish();
                        }
                    }

                }

                @Override
                public void onComplete() {
                    procComplete();
                }

                // Applies the same existence check as handlePeriodFailure, but for an exception.
                @Override
                public void onError(Exception throwable) {
                    ScenePeriodActivity activity = getActivity();
                    if(activity != null) {
                        procError(throwable);
                        SceneInfoEntity sceneInfoEntity = getLocalSceneInfoEntity(sceneInfo.getSceneId());
                        if(sceneInfoEntity == null) {
                            activity.finish();
                        }
                    }

                }
            });

        }
    }

    @Override
    public void detachedFromActivity() {
        // Unregisters before the parent detaches, ending delivery of the device events handled
        // above; this pairs with the register in the constructor.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

}
