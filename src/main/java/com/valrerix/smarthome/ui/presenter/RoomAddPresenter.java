/*
 * Backs the add and edit room screen. Before sending an add or modify request over the socket, it
 * checks the local greenDAO room table for a name clash. It also fetches the room icon list over
 * HTTPS and splits it into pages of nine for display. Name checks are scoped to the family and the
 * user, and an edit excludes the room being edited. After a successful add or modify, it posts a
 * ListenerActionEvent whose listener returns true from isNotify, then closes the activity. The
 * constructor registers on the default EventBus, and detachedFromActivity unregisters before the
 * superclass detach.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ListenerActionEvent;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.model.response.IconListResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyRoomResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.AddRoomResponseMessage;
import com.valrerix.smarthome.socket.message.read.ModifyRoomReadMessage;
import com.valrerix.smarthome.socket.message.request.AddRoomMessage;
import com.valrerix.smarthome.socket.message.request.ModifyRoomMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.RoomAddActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class RoomAddPresenter extends AuthActivityPresenter<RoomAddActivity> {

    public RoomAddPresenter(RoomAddActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Does nothing when the activity is gone, because the DAO used for the name check comes from
     * the activity.
     */
    public void addRoom(int familyId,int iconId,String roomName){


        RoomAddActivity activity = getActivity();
        if (activity != null) {

            Long uid = UserPrefs.getInstance().getUid();

            // Counts stored rooms with this family, this user's uid and exactly this name.
            // roomName is not trimmed here, so a trailing space makes a different name.
            long count = activity.getSortRoomInfoDao().queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                    SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.Name.eq(roomName)).count();

            // A clash stops the call before any request is sent, so procStart never runs and only
            // the toast appears.
            if (count > 0L) {
                showToast("已存在房间（" + roomName + ")");
                return;
            }

            AddRoomMessage addRoomMessage = MessageFactory.buildAddRoom(familyId, iconId, roomName);
            SocketRequest socketRequest = new SocketRequest(addRoomMessage);
            SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

                @Override
                public void onFailure(Message message) {
                    handleFailure((AddRoomResponseMessage) message);
                }

                @Override
                public void onSuccess(Message message) {
                    handleSuccess((AddRoomResponseMessage) message);
                }

                @Override
                public void onStart() {

                    procStart();
                }

                public void handleSuccess(AddRoomResponseMessage response) {

                    // The event is posted before the activity is closed, so it goes out even when
                    // getActivity already returns null.
                    EventBus.getDefault().post(new ListenerActionEvent(new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    }));

                    RoomAddActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }

                }

                @Override
                public void onError(Exception e) {
                    procError(e);
                }

                public void handleFailure(AddRoomResponseMessage response) {
                    procFailure(response);
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });

        }

    }

    /**
     * Edits a room's icon and name. If neither one changed, the screen closes without a request.
     */
    public void modifyRoom(SortRoomInfoEntity roomInfoEntity,int iconId,String name){
        RoomAddActivity activity = getActivity();

        if (activity != null) {

            // Only this comparison trims the name. For example, with stored icon 3 and name
            // "Kitchen", passing 3 and "Kitchen " counts as unchanged, while the duplicate query
            // and the request below use name as given.
            if (iconId == roomInfoEntity.getIconId() && name.trim().equals(roomInfoEntity.getName())) {
                activity.finish();
                return;
            }

            QueryBuilder<SortRoomInfoEntity> roomInfoEntityQueryBuilder = activity.getSortRoomInfoDao().queryBuilder();
            // The RoomId notEq condition leaves out the room being edited, so keeping its own name
            // while changing only the icon is not a clash.
            roomInfoEntityQueryBuilder.where(SortRoomInfoEntityDao.Properties.FamilyId.eq(roomInfoEntity.getFamilyId()),
                    SortRoomInfoEntityDao.Properties.Uid.eq(roomInfoEntity.getUid()), SortRoomInfoEntityDao.Properties.Name.eq(name),
                    SortRoomInfoEntityDao.Properties.RoomId.notEq(roomInfoEntity.getRoomId()));
            long count = roomInfoEntityQueryBuilder.count();

            if (count > 0) {
                showToast(String.format("已存在房间(%s)", name));
                return;
            }


            // The request carries the room id from the stored entity, with the new icon and name.
            ModifyRoomMessage modifyRoomMessage = MessageFactory.buildModifyRoom(roomInfoEntity.getRoomId(), iconId, name);
            SocketRequest socketRequest = new SocketRequest(modifyRoomMessage);
            SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {

                @Override
                public void onFailure(Message message) {
                    handleFailure((ModifyRoomReadMessage) message);
                }

                @Override
                public void onSuccess(Message message) {
                    handleSuccess((ModifyRoomReadMessage) message);
                }

                @Override
                public void onStart() {
                    procStart();
                }

                public void handleSuccess(ModifyRoomReadMessage response) {

                    ModifyRoomResponse modifyRoomResponse = (ModifyRoomResponse) response.getResponse();

                    modifyRoomResponse.getIconId();
                    modifyRoomResponse.getName();
                    modifyRoomResponse.getRoomId();

                    EventBus.getDefault().post(new ListenerActionEvent(new OnResponseListener() {
                        @Override
                        public boolean isNotify() {
                            return true;
                        }
                    }));
                    RoomAddActivity activity = getActivity();

                    if (activity != null) {
                        activity.finish();
                    }

                }

                @Override
                public void onError(Exception e) {
                    procError(e);
                }

                public void handleFailure(ModifyRoomReadMessage response) {
                    procFailure(response);
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });

        }
    }

    /**
     * Requests the "rooms" icon set with the "zh-CN" locale on a new thread and handles the result
     * on the main thread. procStart runs when the subscription starts.
     */
    public void getIcon(){
        RoomAddActivity activity = getActivity();
        if (activity != null) {
            activity.getHttpsApi().getIconList("rooms","zh-CN").subscribeOn(Schedulers.newThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IconListResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // keyed by this observer's hash code
                    addDisposable(hashCode(),d);
                    procStart();
                }

                @Override
                public void onNext(@NonNull IconListResult iconListResult) {

                    // Only error_code 0 counts as success, and any other code shows the
                    // load-failure view instead of icons.
                    if (iconListResult.getError_code() == 0) {

                        List<List<IconDto>> data = new ArrayList<>();

                        List<IconListResult.IconsBean> icons = iconListResult.getIcons();

                        int total = icons.size();
                        // Each page holds nine icons. For example, 20 icons give pageNo 2 and
                        // lastNum 2, rounded up to 3 pages: [0,9), [9,18) and [18,20). With zero
                        // icons there are zero pages, and showIcons receives an empty list.
                        int pageNo = total / 9;
                        int lastNum = total % 9;

                        pageNo = lastNum == 0 ? pageNo : pageNo + 1;

                        for (int k = 0; k < pageNo; k++) {

                            int start = k * 9;
                            int end = k * 9 + 9;

                            // Only the last, partial page needs clamping, because full pages
                            // already end within bounds.
                            if(end > icons.size()){
                                end = icons.size();
                            }

                            List<IconListResult.IconsBean> iconsBeen = icons.subList(start,end);

                            List<IconDto> iconDtoList = new ArrayList<>();

                            for(IconListResult.IconsBean iconBean: iconsBeen){
                                // Each bean is wrapped right away in a new IconDto with the shared
                                // prefix, so the pages hold IconDto lists rather than the subList
                                // view.
                                iconDtoList.add(new IconDto(iconListResult.getPrefix(),iconBean));
                            }

                            data.add(iconDtoList);
                        }


                        RoomAddActivity activity = getActivity();
                        if (activity != null) {
                            activity.showIcons(data);
                        }

                    } else {
                        RoomAddActivity activity = getActivity();
                        if (activity != null) {
                            activity.showLoadFailure();
                        }
                    }

                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // In RxJava an error is not followed by onComplete, so procComplete runs here
                    // too, which closes the progress that onSubscribe started.
                    procComplete();

                    RoomAddActivity activity = getActivity();

                    if (activity != null) {
                        activity.showLoadFailure();
                    }
                }

                @Override
                public void onComplete() {
                    procComplete();
                }
            });

        }
    }

    @Override
    public void detachedFromActivity() {
        // The order is the reverse of RobotsInfoPresenter. Either way, the bus stops delivering to
        // this instance.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }
}
