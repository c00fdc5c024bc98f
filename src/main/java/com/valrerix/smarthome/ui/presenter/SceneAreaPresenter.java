/*
 * Lets the user move a scene into a room. getLocalRoomList checks that the scene shown by the
 * activity still exists in the local database, then fills the activity with that family's rooms in
 * sorted order. selectRoom sends the chosen room id over the socket and, on success, writes it
 * into the local scene table. Scene, device and room events from the bus become pending-update
 * codes on the activity. The presenter registers with the default EventBus when built and must go
 * through detachedFromActivity to unregister.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneAreaActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneAreaPresenter extends AuthActivityPresenter<SceneAreaActivity> {
    public SceneAreaPresenter(SceneAreaActivity activity) {
        super(activity);
        // This registration is ended only by the unregister in detachedFromActivity, so every
        // presenter built must later be detached.
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("unchecked")
    public void getLocalRoomList() {

        SceneAreaActivity view = getActivity();
        if (view == null) {
            return;
        }

        SceneInfoEntity sceneInfoEntity = view.getSceneInfo();

        int curFamilyId = sceneInfoEntity.getFamilyId();
        Long curUid = sceneInfoEntity.getUid();
        SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().r();

        // Matches family id, user id and scene id together. greenDAO's unique() yields null when
        // no row matches and throws if more than one does.
        SceneInfoEntity targetSceneInfoEntity = sceneInfoEntityDao.queryBuilder()
            .where(SceneInfoEntityDao.Properties.FamilyId.eq(curFamilyId),
                SceneInfoEntityDao.Properties.Uid.eq(curUid),
                SceneInfoEntityDao.Properties.SceneId.eq(sceneInfoEntity.getSceneId())
            )
            .build().unique();
        //如果删除scene, 则返回上一页
        if (targetSceneInfoEntity == null) {
           // For example, if the scene was deleted on another screen, the lookup returns null and
           // this screen closes instead of listing rooms.
           view.finish();
            return;
        }
        SortRoomInfoEntityDao sortRoomInfoEntityDao = ValreRixAppManager.getAppComponent().d();
        // Reads the room ordering rows for the same user and family, ascending by Position. An
        // empty result gives the activity an empty list rather than closing the screen.
        List<SortRoomInfoEntity> sortRoomListFromDb = sortRoomInfoEntityDao.queryBuilder()
            .where(SortRoomInfoEntityDao.Properties.Uid.eq(curUid),
                SortRoomInfoEntityDao.Properties.FamilyId.eq(curFamilyId)
            )
            .orderAsc(SortRoomInfoEntityDao.Properties.Position)
            .build().list();

        //重新排序
        Collections.sort(sortRoomListFromDb);
        List<RoomInfoDto> roomList = new ArrayList<>();
        for (SortRoomInfoEntity e : sortRoomListFromDb) {
            roomList.add(new RoomInfoDto(e));
        }

        view.setRoomList(roomList);
    }

    /**
     * Each subscriber below runs on the main thread and skips the event when no activity is
     * attached. It only hands the activity a command code through setNeedUpdate, so the activity
     * decides when to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        SceneAreaActivity view = getActivity();
        if (view != null) {
            view.setNeedUpdate(CommandCodes.CODE_100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneAreaActivity view = getActivity();
        if (view != null) {
            // The event's long value travels inside a PendingResult under CODE_105, so the
            // activity receives the id together with the code.
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            pendingResult.addItem(event.value);
            view.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        SceneAreaActivity view = getActivity();
        if (view != null) {
            view.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        SceneAreaActivity view = getActivity();
        if (view != null) {
            //房间信息更新, 通知重新获取scene列表
            view.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    /**
     * 监听房间新增成功的事件
     * @param event RoomAddedUpdatedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent event) {
        SceneAreaActivity view = getActivity();
        if (view != null) {
            //房间信息更新, 通知重新获取scene列表
            view.setNeedUpdate(CommandCodes.CODE_54);
        }
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Ends the constructor's bus registration after the superclass detach. Without it the bus
        // would keep delivering events to this presenter.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a modify-scene request carrying only the scene id and the new room id. The listener
     * updates the local table and closes the screen on success, and reloads the rooms on failure
     * or error.
     */
    public void selectRoom(final int roomId, final long sceneId) {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.setSceneId(sceneId);
        sceneInfo.setRoomId(roomId);

        ModifySceneMessage message = MessageFactory.buildModifyScene(4, sceneInfo);
        MessageFactory.buildModifyScene(4, sceneInfo);
        SocketRequest request = new SocketRequest(message);

        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onFailure(Message message) {
                ModifySceneReadMessage responseMessage = (ModifySceneReadMessage) message;
                handleFailure(responseMessage);
            }

            @Override
            public void onSuccess(Message message) {
                ModifySceneReadMessage responseMessage = (ModifySceneReadMessage) message;
                handleSuccess(responseMessage);
            }

            @Override
            public void onStart() {
                procStart();
            }

            public void handleSuccess(ModifySceneReadMessage message) {
                SceneAreaActivity view = getActivity();
                if (view != null) {
                    //更新数据库
                    String modifyRoomIdColumn = SceneInfoEntityDao.Properties.RoomId.columnName;
                    int modifyRoomIdValue = roomId;
                    String SceneIdColumn = SceneInfoEntityDao.Properties.SceneId.columnName;
                    long sceneIdValue = sceneId;
                    SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().r();
                    sceneInfoEntityDao.getDatabase().execSQL("update w_scene_info set " + modifyRoomIdColumn + "=" + modifyRoomIdValue + " where " + SceneIdColumn + "=" + sceneIdValue);
                    // The raw SQL bypasses greenDAO's identity scope, so cached SceneInfoEntity
                    // objects would keep the old room id. detachAll drops them, so later queries
                    // such as the one in getLocalRoomList read the new value.
                    sceneInfoEntityDao.detachAll();

                    //通知父调用页面更新
                    SceneUpdateEvent event = new SceneUpdateEvent();
                    // This presenter is itself subscribed to SceneUpdateEvent, so the post can
                    // also reach onSceneUpdateEvent here, not only the calling screen.
                    EventBus.getDefault().post(event);
                    //关闭自身
                    view.finish();
                }
            }

            public void handleFailure(ModifySceneReadMessage message) {
                SceneAreaActivity view = getActivity();
                if (view != null) {
                    // The database is written only on success, so after a failed reply the stored
                    // room id is unchanged and the reload shows it as stored.
                    SceneAreaPresenter.super.procFailure(message);
                    //重新更新一把
                    view.reloadRooms();
                }
            }

            @Override
            public void onError(Exception e) {
                SceneAreaActivity view = getActivity();
                if (view != null) {
                    // No local write happened on this path either, so the superclass reports the
                    // exception and the room list is rebuilt from the database.
                    SceneAreaPresenter.super.procError(e);
                    //重新更新一把
                    view.reloadRooms();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
