/*
 * Serves the room-create screen. It loads the current user's and family's rooms from the local
 * greenDAO table, then from the server, and sends add-room and modify-room requests over the
 * socket. getLocalSortRoomInfos reads the cached rows off the main thread, shows them, and only
 * then calls getRemoteRoomList. getRemoteRoomList replaces the cached rows with the server's list
 * while keeping each known room's stored position. Every callback fetches the activity again and
 * does nothing if it is null, because the screen may be gone before a response arrives. The
 * presenter joins EventBus when it is built and leaves in detachedFromActivity, so every instance
 * must be detached.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddRoomResponse;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsResponse;
import com.valrerix.smarthome.socket.entity.nano.RoomInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.AddRoomMessage;
import com.valrerix.smarthome.socket.message.request.GetRoomsMessage;
import com.valrerix.smarthome.socket.message.request.ModifyRoomMessage;
import com.valrerix.smarthome.socket.message.read.AddRoomResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomsResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyRoomReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.RoomCreateActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.Query;

public class RoomCreatePresenter extends AuthActivityPresenter<RoomCreateActivity> {


    public RoomCreatePresenter(RoomCreateActivity targetActivity) {
        super(targetActivity);
        // This registration is undone only in detachedFromActivity. EventBus holds on to the
        // subscriber until then.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the cached rooms at once, then starts a server refresh. The refresh is started only
     * from the success path, so a failed local read also skips the remote fetch.
     */
    public void getLocalSortRoomInfos() {
        Observable.create(new ObservableOnSubscribe<List<SortRoomInfoEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SortRoomInfoEntity>> e) throws Exception {
                RoomCreateActivity activity = getActivity();
                // With no activity there is no DAO to query. The stream ends with an error, which
                // the empty error consumer below swallows.
                if (activity == null) {
                    e.onError(new RuntimeException());
                    e.onComplete();
                    return;
                }
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // Rows are filtered by both uid and familyId and sorted by Position ascending, so
                // the screen opens in the order saved earlier.
                Query query = activity.getSortRoomInfoDao().queryBuilder()
                        .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .orderAsc(SortRoomInfoEntityDao.Properties.Position)
                        .build();
                List<SortRoomInfoEntity> list = query.list();
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SortRoomInfoEntity>>() {
                    // This runs on the main thread because of observeOn, so showRooms is called on
                    // the UI thread.
                    @Override
                    public void accept(@NonNull List<SortRoomInfoEntity> list) throws Exception {
                        RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                        if(activity != null) {
                            activity.showRooms(list);
                            getRemoteRoomList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The screen is gone or the local query failed: nothing to show.
                    }
                });
    }

    /**
     * 从网络获取房间数据列表并保存数据库
     */
    public void getRemoteRoomList() {
        // If the screen is already gone, no request is sent at all.
        RoomCreateActivity activity = (RoomCreateActivity) getActivity();
        if (activity != null) {
            // The ids are captured before sending. The delete, insert and query in the callback
            // then use the same user and family as the request, even if the preferences change
            // meanwhile.
            final Long uid = UserPrefs.getInstance().getUid();
            final Integer familyId = UserPrefs.getInstance().getFamilyId();
            GetRoomsMessage message = MessageFactory.buildGetRooms(familyId);
            SocketRequest request = new SocketRequest(message);
            SocketManager.getInstance().sendRequest(request, new OnResponseListener() {

                @Override
                public void onSuccess(Message response) {
                    // The cast assumes the socket layer answers a get-rooms request with a
                    // GetRoomsResponseMessage.
                    updateRoomList((GetRoomsResponseMessage) response);
                }

                @Override
                public void onFailure(Message response) {
                    onRoomListFailure((GetRoomsResponseMessage) response);
                }


                // Failure is ignored, so the screen keeps whatever the local load showed.
                public void onRoomListFailure(GetRoomsResponseMessage response) {
                    // 房间更新失败
                }

                /**
                 * 更新房间信息
                 */
                public void updateRoomList(GetRoomsResponseMessage message) {
                    RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                    if (activity != null) {
                        // The old rows are read before they are deleted, because their positions
                        // are needed after the server list is built.
                        List<SortRoomInfoEntity> oldList = activity.getSortRoomInfoDao().queryBuilder()
                                .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                                .build().list();
                        // 清空旧数组数据
                        activity.getSortRoomInfoDao().deleteInTx(oldList);

                        // 网络获取的数据列表
                        GetRoomsResponse response = (GetRoomsResponse) message.getResponse();
                        // 组装后保存的数据列表
                        List<SortRoomInfoEntity> list = new ArrayList<>();
                        // Builds one entity per server room, stamped with the captured uid. Rooms
                        // missing from the server response simply disappear from the table.
                        for (int i = 0; i < response.rooms.length; i++) {
                            RoomInfo roomInfo = response.rooms[i];
                            list.add(new SortRoomInfoEntity(uid, roomInfo));
                        }
                        for (int i = 0; i < list.size(); i++) {
                            // 保留房间的position
                            SortRoomInfoEntity entity = list.get(i);
                            // Matching uses SortRoomInfoEntity.equals. A room with no match keeps
                            // whatever position its constructor gave it.
                            int index = oldList.indexOf(entity);
                            if (index != -1) {
                                entity.position = oldList.get(index).position;
                            }
                        }
                        // 根据position排序
                        Collections.sort(list);
                        // After sorting, positions are renumbered from 1 to close gaps. For
                        // example, kept positions 2, 5 and 9 become 1, 2 and 3.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).position = i + 1;
                        }

                        // 保存数据至数据库
                        activity.getSortRoomInfoDao().insertOrReplaceInTx(list);
                        // 将数据传递给Activity
                        activity.showRooms(list);
                    }
                }
            });
        }
    }


    /**
     * 编辑房间信息
     *
     * @param iconId   图标ID
     * @param roomName 房间的新名称
     */
    public void modifyRoom(int roomId, int iconId, String roomName) {
        // Sends the new icon and name for an existing room. On success the screen closes without
        // refreshing any local data here.
        ModifyRoomMessage message = MessageFactory.buildModifyRoom(roomId, iconId, roomName);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message response) {
                onModifyRoomSuccess((ModifyRoomReadMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                onModifyRoomFailure((ModifyRoomReadMessage) response);
            }

            public void onModifyRoomSuccess(ModifyRoomReadMessage message) {
                RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void onModifyRoomFailure(ModifyRoomReadMessage message) {
                RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                if (activity != null) {
                    // If the screen is still open, this defers to OnResponseListener's own failure
                    // handling.
                    super.onFailure(message);
                }
            }
        });
    }

    /**
     * 添加房间
     */
    public void createRoom(int iconId, int familyId, String name) {
        // A delivered response still has to pass the error-code check in onCreateRoomSuccess
        // before the screen closes.
        AddRoomMessage message = MessageFactory.buildAddRoom(iconId, familyId, name);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onSuccess(Message response) {
                onCreateRoomSuccess((AddRoomResponseMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                onCreateRoomFailure((AddRoomResponseMessage) response);
            }

            public void onCreateRoomSuccess(AddRoomResponseMessage message) {
                RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                if (activity != null) {
                    AddRoomResponse response = (AddRoomResponse) message.getResponse();
                    // Error code 0 means the room was created and the screen closes. Any other
                    // code, for example 3, keeps the screen open and shows a toast ending "(3)".
                    if (response.getErrorCode() == 0) {
                        activity.finish();
                    } else {
                        activity.showToast("创建房间失败，请重试 (" + response.getErrorCode() + ")");
                    }
                }
            }

            public void onCreateRoomFailure(AddRoomResponseMessage message) {
                RoomCreateActivity activity = (RoomCreateActivity) getActivity();
                if (activity != null) {
                    super.onFailure(message);
                }
            }
        });
    }


    @Override
    public void detachedFromActivity() {
        // The base detach runs first, then the EventBus registration from the constructor is
        // removed.
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
