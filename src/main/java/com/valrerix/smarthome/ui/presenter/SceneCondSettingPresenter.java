/*
 * Drives edits to a single scene condition over the socket. deleteSceneCond, submitCond and
 * modifyCond each send one request and close the screen when the server accepts it; failure,
 * error, start and completion go to the superclass. Only deletion also changes local data: it
 * removes the matching condition row through the activity's DAO and posts SceneCondUpdatedEvent
 * for the parent screen. Device-deletion events from the bus reach the activity as a pending
 * update under CODE_36. The presenter registers with the default EventBus in its constructor and
 * unregisters in detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.SceneCondUpdatedEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneCondReadMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneCondMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneCondSettingPresenter extends AuthActivityPresenter<SceneCondSettingActivity> {
    public SceneCondSettingPresenter(SceneCondSettingActivity activity) {
        super(activity);
        // Paired with the unregister in detachedFromActivity. A presenter that is never detached
        // stays subscribed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {

        // Unregistering before the superclass detach runs means no bus event is delivered to this
        // presenter once the activity has been detached.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        //删除设备, 通知进行数据更新
        PendingResult<IndexedValueEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);

    }

    /**
     * Deletes a condition on the server by family, scene and condition id. The same three values
     * are captured so the success handler can remove the matching local row.
     */
    public void deleteSceneCond(final int familyId, final long sceneId, final long deleteSceneCondId) {
        DeleteSceneCondMessage message = MessageFactory.buildDeleteSceneCond(familyId, sceneId, deleteSceneCondId);
        SocketRequest request = new SocketRequest(message);
        // The DAO is taken from the activity before sending. This lets the success callback still
        // delete the local row when getActivity() returns null by then.
        final SceneCondEntityDao sceneCondDao = mActivity.getSceneCondDao();

        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                DeleteSceneCondResponseMessage responseMessage = (DeleteSceneCondResponseMessage) message;
                handleFailure(responseMessage);
            }

            @Override
            public void onSuccess(Message message) {
                DeleteSceneCondResponseMessage responseMessage = (DeleteSceneCondResponseMessage) message;
                handleSuccess(responseMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleSuccess(DeleteSceneCondResponseMessage response) {
                //按照场景FamilyId, SceneId, SenceCondId 删除表数据
                sceneCondDao.queryBuilder()
                    .where(SceneCondEntityDao.Properties.FamilyId.eq(familyId),
                            SceneCondEntityDao.Properties.SceneId.eq(sceneId),
                            SceneCondEntityDao.Properties.SceneCondId.eq(deleteSceneCondId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();

                //发送事件, 通知父页面
                EventBus.getDefault().post(new SceneCondUpdatedEvent());
                SceneCondSettingActivity view = getActivity();
                if (view != null) {
                    view.finish();
                }
            }

            public void handleFailure(DeleteSceneCondResponseMessage response) {
                SceneCondSettingPresenter.super.procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                SceneCondSettingPresenter.super.procError(e);
            }

            @Override
            public void onComplete() {
                SceneCondSettingPresenter.super.procComplete();
            }
        });
    }

    /**
     * Sends the condition prepared by the activity as an add request. On success the screen simply
     * closes: nothing is written locally and no event is posted from here.
     */
    public void submitCond(SceneCondInfo curSceneCondInfo) {

        AddSceneCondMessage addSceneCondMessage = MessageFactory.buildAddSceneCond(curSceneCondInfo);

        SocketRequest request = new SocketRequest(addSceneCondMessage);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                AddSceneCondResponseMessage responseMessage = (AddSceneCondResponseMessage) message;
                handleFailure(responseMessage);
            }

            @Override
            public void onSuccess(Message message) {
                AddSceneCondResponseMessage responseMessage = (AddSceneCondResponseMessage) message;
                handleSuccess(responseMessage);

            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleSuccess(AddSceneCondResponseMessage message) {
                SceneCondSettingActivity view = getActivity();
                if (view != null) {
                    view.finish();
                }
            }

            public void handleFailure(AddSceneCondResponseMessage message) {
                SceneCondSettingPresenter.super.procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                SceneCondSettingPresenter.super.procError(e);
            }

            @Override
            public void onComplete() {
                SceneCondSettingPresenter.super.procComplete();
            }
        });
    }

    /**
     * Sends the edited condition together with its id as a modify request. As with submitCond,
     * success only closes the screen, and all other outcomes are left to the superclass.
     */
    public void modifyCond(int sceneCondId, SceneCondInfo curSceneCondInfo) {
        ModifySceneCondMessage modifySceneCondMessage = MessageFactory.buildModifySceneCond(sceneCondId, curSceneCondInfo);

        SocketRequest request = new SocketRequest(modifySceneCondMessage);

        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                ModifySceneCondReadMessage responseMessage = (ModifySceneCondReadMessage) message;
                handleFailure(responseMessage);
            }

            @Override
            public void onSuccess(Message message) {
                ModifySceneCondReadMessage responseMessage = (ModifySceneCondReadMessage) message;
                handleSuccess(responseMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleSuccess(ModifySceneCondReadMessage message) {
                // Reads the reply payload as a ModifySceneCondResponse. A payload of any other
                // type would throw ClassCastException before the screen closes.
                ModifySceneCondResponse response = (ModifySceneCondResponse) message.getResponse();

                SceneCondSettingActivity view = getActivity();

                if (view != null) {
                    view.finish();
                }

            }

            public void handleFailure(ModifySceneCondReadMessage message) {
                SceneCondSettingPresenter.super.procFailure(message);
            }

            @Override
            public void onError(Exception e) {
                SceneCondSettingPresenter.super.procError(e);
            }

            @Override
            public void onComplete() {
                SceneCondSettingPresenter.super.procComplete();
            }
        });
    }
}
