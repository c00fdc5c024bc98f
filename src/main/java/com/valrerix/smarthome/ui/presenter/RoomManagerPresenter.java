/*
 * Drives the room-management screen. It fetches the room list through the app presenter, then
 * shows the locally stored rows in sorted order. It also saves a reordered list, deletes rooms,
 * and turns EventBus room and icon events into pending-update markers on the activity.
 * getRemoteRoomList never reads the server response itself: on success it only reloads from the
 * local table through getLocalRoomList. Deleting a room detaches devices from it, removes its sort
 * row and posts an IntIdEvent, which this same presenter receives in onRoomDeletedUpdatedEvent.
 * The presenter stays registered on EventBus from construction until detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import static com.valrerix.smarthome.presenter.EventCodes.CODE_15;
import static com.valrerix.smarthome.presenter.EventCodes.CODE_52;
import static com.valrerix.smarthome.presenter.EventCodes.CODE_53;
import static com.valrerix.smarthome.presenter.EventCodes.CODE_54;
import static com.valrerix.smarthome.presenter.EventCodes.ROOM_DELETED;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomSortedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.DeleteRoomMessage;
import com.valrerix.smarthome.socket.message.read.DeleteRoomResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomsResponseMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomManagerPresenter extends AuthActivityPresenter<RoomManagerActivity> {

    public RoomManagerPresenter(RoomManagerActivity targetActivity) {
        super(targetActivity);
        EventBus.getDefault().register(this);
    }

    /**
     * 从网络获取数据
     */
    public void getRemoteRoomList() {
        final Integer familyId = UserPrefs.getInstance().getFamilyId();
        // The request goes through the shared app presenter rather than the socket directly. This
        // listener only adds the loading dialog, the failure views and the follow-up local read.
        ValreRixAppManager.instance().appPresenter().getRoomList(familyId, new OnResponseListener() {
            @Override
            public void onStart() {
                // The base onStart and onComplete run first, then the dialog is shown or hidden
                // only if the activity is still alive.
                super.onStart();
                RoomManagerActivity activity = getActivity();
                if(activity != null) {
                    activity.showLoadingDialog();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                RoomManagerActivity activity = getActivity();
                if(activity != null) {
                    activity.cancelLoadingDialog();
                }
            }

            @Override
            public void onSuccess(Message response) {
                onRoomListSuccess( (GetRoomsResponseMessage)response);
            }

            @Override
            public void onFailure(Message response) {
                onRoomListFailure((GetRoomsResponseMessage)response);
            }

            // A successful response triggers a fresh local query, so the list shown comes from the
            // database, not from the response object.
            public void onRoomListSuccess(GetRoomsResponseMessage response) {
                // 成功获取数据后，从SQLite读取数据
                getLocalRoomList();
            }

            public void onRoomListFailure(GetRoomsResponseMessage response) {
                // The shared failure handling runs first, then the screen switches to its
                // load-failure view.
                procFailure(response);
                RoomManagerActivity activity = getActivity();
                if(activity != null) {
                    activity.showLoadFailureView();
                }
            }

            @Override
            public boolean isNotify() {
                return false;
            }

            @Override
            public void onError(Exception e) {
                // The error goes through shared handling first, then picks a view.
                procError(e);
                RoomManagerActivity activity = getActivity();
                if(activity != null) {

                    // Only NetworkErrorException gets the network-error view. Any other exception
                    // shows the generic load-failure view.
                    if(e instanceof NetworkErrorException) {
                        activity.showNetworkErrorView();
                    } else {
                        activity.showLoadFailureView();
                    }
                }
            }
        });
    }

    public void getLocalRoomList() {
        // The generator calls onNext once and then onComplete, so exactly one list is emitted per
        // subscription.
        Observable.generate(new Consumer<Emitter<List<SortRoomInfoEntity>>>() {
            @Override
            public void accept(Emitter<List<SortRoomInfoEntity>> emitter) throws Exception {

                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // Rows are fetched in creation order. Collections.sort below is stable, so rows
                // that compare equal under the entity's ordering keep this creation order.
                List<SortRoomInfoEntity> list = ValreRixAppManager.getAppComponent()
                        .sortRoomInfoEntityDao()
                        .queryBuilder()
                        .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .orderAsc(SortRoomInfoEntityDao.Properties.Created)
                        .build()
                        .list();
                // Guarantees a non-null list downstream, so setRoomList never receives null from
                // here.
                if (list == null) {
                    list = new ArrayList<>();
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<List<SortRoomInfoEntity>, ObservableSource<List<SortRoomInfoEntity>>>() {
                    @Override
                    public ObservableSource<List<SortRoomInfoEntity>> apply(List<SortRoomInfoEntity> sortRoomInfoEntities) throws Exception {
                        // The list is sorted in place with the entity's natural ordering before it
                        // is passed on.
                        Collections.sort(sortRoomInfoEntities);
                        return Observable.just(sortRoomInfoEntities);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SortRoomInfoEntity>>() {
                    // The list is delivered on the main thread and dropped if the activity has
                    // already been detached.
                    @Override
                    public void accept(List<SortRoomInfoEntity> list) throws Exception {
                        RoomManagerActivity activity = getActivity();
                        if (activity != null) {
                            activity.setRoomList(list);
                        }
                    }
                });
    }


    /**
     * Each subscriber below runs on the main thread. Instead of reloading right away, it records a
     * pending update code on the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent event) {
        RoomManagerActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CODE_54);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        RoomManagerActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other events, a deletion carries data: the PendingResult holds
            // ROOM_DELETED plus the deleted room's id taken from the event.
            PendingResult pendingResult = new PendingResult(ROOM_DELETED);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        RoomManagerActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CODE_53);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSortedEvent(RoomSortedEvent event) {
        RoomManagerActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CODE_52);
        }
    }

    /**
     * 图标更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        RoomManagerActivity activity = getActivity();
        if (activity != null) {
            // Icon changes are queued through addNewWorkTaskEvent rather than setNeedUpdate.
            activity.addNewWorkTaskEvent(CODE_15);
        }
    }

    /**
     * 保存排序后的列表数据
     */
    public void saveSortedDataSource(List<SortRoomInfoEntity> list) {
        // A null or empty list changes nothing and posts no event.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // Positions follow the list order given by the caller. For example, a list dragged
                // into the order C, A, B stores C=1, A=2 and B=3.
                list.get(i).position = i + 1;
            }
            ValreRixAppManager.getAppComponent()
                    .sortRoomInfoEntityDao()
                    .insertOrReplaceInTx(list);
            // Every registered subscriber receives this event, including this presenter, whose
            // onRoomSortedEvent marks CODE_52 on its own activity.
            EventBus.getDefault().post(new RoomSortedEvent());
        }
    }


    /**
     * 删除房间
     */
    public void deleteRoomById(final int roomId) {
        // On success the local cleanup happens here, and the screen learns of it only through the
        // posted IntIdEvent.
        DeleteRoomMessage message = MessageFactory.buildDeleteRoom(roomId);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onSuccess(Message response) {
                onDeleteRoomSuccess((DeleteRoomResponseMessage) response);
            }

            @Override
            public void onFailure(Message response) {
                onDeleteRoomFailure((DeleteRoomResponseMessage) response);
            }

            /**
             * 房间删除成功
             */
            public void onDeleteRoomSuccess(DeleteRoomResponseMessage response) {
                // 清除与房间的关联
                String sql = "update " + "w_device_info" + " set " + DeviceInfoEntityDao.Properties.RoomId.columnName + "=" + 0 + " where " + DeviceInfoEntityDao.Properties.RoomId.columnName + "=" + roomId;
                // Devices in the deleted room get a RoomId of 0. roomId is an int, so only digits
                // are concatenated into the SQL.
                ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().getDatabase().execSQL(sql);
                // The raw update bypasses greenDAO's identity scope. detachAll drops cached device
                // entities so that later loads read the new RoomId.
                ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().detachAll();
                // Removes the room's sort row with a bulk delete. Any cached entity for that row
                // stays attached.
                ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                        .where(SortRoomInfoEntityDao.Properties.RoomId.eq(roomId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // Posting the id lets every subscriber, this presenter included, react to the
                // deletion.
                EventBus.getDefault().post(new IntIdEvent(roomId));
            }

            /**
             * 房间删除失败
             */
            public void onDeleteRoomFailure(DeleteRoomResponseMessage response) {
                procFailure(response);
            }
        });
    }

    @Override
    public void detachedFromActivity() {
        // The presenter unregisters before the base detach runs, the reverse of the order used in
        // RoomCreatePresenter.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
