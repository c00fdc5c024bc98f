/*
 * Presenter for a screen that lists local devices, appliances or scenes, grouped by room, for use
 * in a scene task. It registers on the default EventBus when built and unregisters in
 * detachedFromActivity. In between, it turns device, room, scene and icon events into refresh
 * requests on the activity, and closes the activity once a condition or task has been added.
 * getLocalDeviceInfoList runs getDeviceInfoList on a new thread, then hands the groups to the
 * activity on the main thread. getDeviceInfoList reads the database for the current uid and
 * family, sorts entries by pinyin name and buckets them into room groups ordered by room position.
 * modifyApplianceLinkDeviceInfo sends a modify-appliance socket request and closes the activity
 * when it succeeds.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneCondTaskAddedSuccessEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于场景任务列表
 */

public class SceneTaskDeviceListPresenter extends AuthActivityPresenter<SceneTaskDeviceListActivity> {

    public SceneTaskDeviceListPresenter(SceneTaskDeviceListActivity activity) {
        super(activity);

        // This registration must be paired with the unregister in detachedFromActivity, or the bus
        // keeps delivering events to this presenter after the screen is gone.
        EventBus.getDefault().register(this);
    }

    /**
     * Every handler below runs on the main thread and checks getActivity() for null, since events
     * can arrive after the activity has been released. Most only mark the activity as needing a
     * refresh under a command code, and some attach the event's payload in a PendingResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            // Raw PendingResult, so the event's long value is stored without a checked type and
            // reaches the activity under SCENE_DELETED.
            PendingResult pendingResult = new PendingResult<>(CommandCodes.SCENE_DELETED);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.DEVICE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.DEVICE_ADDED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<IndexedValueEvent> pendingResult = new PendingResult<>(CommandCodes.DEVICE_DELETED);
            // The whole event is kept rather than one of its fields, so the activity sees
            // everything it carries.
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.DEVICE_DETAIL_CHANGED);
            // event.value is boxed to Integer and delivered under DEVICE_DETAIL_CHANGED.
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {

        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<DeviceInfoChangedEvent> pendingResult = new PendingResult<>(CommandCodes.DEVICE_INFO_CHANGED);
            pendingResult.addItem(event);
            activity.setNeedUpdate(pendingResult);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            // Unlike the other handlers, icon changes go through addNewWorkTaskEvent with the code
            // narrowed to a short, not through setNeedUpdate.
            activity.addNewWorkTaskEvent(CommandCodes.ICONS_UPDATED.shortValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Integer> pendingResult = new PendingResult<>(CommandCodes.ROOM_DELETED);
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.ROOM_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.ROOM_ADDED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.SCENE_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            PendingResult pendingResult = new PendingResult<>(CommandCodes.SCENE_INFO_CHANGED);
            // The event's notification object is passed on as the payload, again through a raw
            // PendingResult.
            pendingResult.addItem(event.notification);
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneCondTaskAddedSuccessEvent(SceneCondTaskAddedSuccessEvent event) {
        SceneTaskDeviceListActivity activity = getActivity();
        if (activity != null) {
            // Finishes instead of refreshing, so this screen closes as soon as a condition or task
            // has been added.
            activity.finish();
        }
    }

    @Override
    public void detachedFromActivity() {

        // Unregistering before the base detach stops further events from reaching a presenter
        // whose activity is being released.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }


    /**
     * The request carries attribute mask 2, the device id, the sub id and the appliance id read
     * from info, so info must be non-null. Start, completion, error and failure are passed to the
     * base presenter's proc methods, and only success closes the activity.
     */
    public void modifyApplianceLinkDeviceInfo(final int deviceId, final int subId, final int attrId, final ApplianceInfoEntity info) {
        ModifyApplianceRequest request = new ModifyApplianceRequest();
        request.setAttrMask(2);
        request.setDeviceId(deviceId);
        request.setSubId(subId);
        request.setId(info.getId());

        ModifyApplianceMessage message = MessageFactory.buildModifyAppliance(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onComplete() {
                procComplete();
            }

            @Override
            public void onFailure(Message request) {
                // The failure message is cast to ModifyApplianceReadMessage, so any other message
                // type here throws ClassCastException.
                reportFailure((ModifyApplianceReadMessage) request);
            }

            @Override
            public void onError(Exception error) {
                procError(error);
            }

            @Override
            public void onSuccess(Message response) {
                finishOnSuccess((ModifyApplianceReadMessage) response);
            }

            // These helpers are declared on the anonymous listener and are reachable only from its
            // own callbacks.
            public void finishOnSuccess(ModifyApplianceReadMessage response) {
                SceneTaskDeviceListActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public void reportFailure(ModifyApplianceReadMessage message) {
                procFailure(message);
            }
        });
    }

    /**
     * Loads grouped entries off the main thread and shows them. The three arguments are packed
     * into one list so that a single item flows through the chain.
     */
    public void getLocalDeviceInfoList(final int deviceType, final int executeMode, SceneInfoEntity sceneInfoEntity) {
        ArrayList params = new ArrayList();
        params.add(deviceType);
        params.add(executeMode);
        params.add(sceneInfoEntity);

        // fromArray given one ArrayList emits that list as a single item, so flatMap runs once and
        // indexes 0 to 2 match the order of the adds above.
        Observable.fromArray(params).
                flatMap(new Function<ArrayList, ObservableSource<List<DeviceListGroupEntity>>>() {
                    @Override
                    public ObservableSource<List<DeviceListGroupEntity>> apply(ArrayList arrayList) throws Exception {
                        int deviceType = (Integer) arrayList.get(0);
                        int executeMode = (Integer) arrayList.get(1);
                        SceneInfoEntity sceneInfoEntity = (SceneInfoEntity) arrayList.get(2);

                        // Runs on the new thread chosen by subscribeOn, so every database read in
                        // getDeviceInfoList stays off the main thread.
                        List<DeviceListGroupEntity> groupDeviceInfoList = getDeviceInfoList(deviceType, executeMode, sceneInfoEntity);
                        return Observable.just(groupDeviceInfoList);
                    }
                }).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<DeviceListGroupEntity>>() {
                    @Override
                    public void accept(List<DeviceListGroupEntity> deviceEntityList) throws Exception {
                        // Delivered on the main thread; the activity may have been detached while
                        // the query ran, hence the null check.
                        SceneTaskDeviceListActivity activity = getActivity();
                        if (activity != null) {
                            activity.showDeviceGroups(deviceEntityList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception during loading, such as a failed query or a cast error,
                        // closes the screen instead of showing a partial list.
                        SceneTaskDeviceListActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });

    }

    /**
     * Synchronous. deviceType picks the source: 1 gives devices with SceneId 0, plus type 9
     * appliances when executeMode is not 1; 2 gives visible scenes other than the given one; 7 and
     * 8 give devices of sub type 7 and 17; 3 gives appliances of a fixed type set. Any other value
     * leaves the list empty and returns no groups.
     */
    public ArrayList<DeviceListGroupEntity> getDeviceInfoList(int deviceType, int executeMode, SceneInfoEntity sceneInfoEntity) {
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        List<DeviceInfoDto> deviceInfoDtoList = new ArrayList<>();
        if (deviceType == 1) {
            //产品设备
            DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
            List<DeviceInfoEntity> list = new ArrayList<>();
            // executeMode 1 and the other modes allow different sub type sets. Both also require
            // SceneId 0 and match the current uid and family.
            if (executeMode == 1) {
                list = deviceInfoEntityDao.queryBuilder().
                        where(DeviceInfoEntityDao.Properties.SUid.eq(uid)
                                , DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                                , DeviceInfoEntityDao.Properties.SceneId.eq(0)
                                , DeviceInfoEntityDao.Properties.Sub_type.in(16, 3, 1, 5,
                                        4, 11, 8, 13, 14)).build().list();
            } else {
                list = deviceInfoEntityDao.queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid)
                                , DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                                , DeviceInfoEntityDao.Properties.SceneId.eq(0)
                                , DeviceInfoEntityDao.Properties.Sub_type.in(18, 8, 1, 3, 4,
                                        5, 6, 9, 10,
                                        11, 12, 13)).build().list();
            }
            for (DeviceInfoEntity entity : list) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                deviceInfoDtoList.add(dto);
            }

            // Appliances are added only outside executeMode 1, so mode 1 lists devices alone.
            if (executeMode != 1) {
                //增加电器设备
                ApplianceInfoEntityDao applianceInfoEntityDao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                List<ApplianceInfoEntity> entityList = applianceInfoEntityDao.queryBuilder().
                        where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                                ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                                ApplianceInfoEntityDao.Properties.Type.in(9)).build().list();
                for (ApplianceInfoEntity applianceInfoEntity : entityList) {
                    DeviceInfoDto dto = new DeviceInfoDto(applianceInfoEntity);
                    deviceInfoDtoList.add(dto);
                }
            }
        } else if (deviceType == 2) {
            //场景联动
            SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
            // sceneInfoEntity is dereferenced here, so it must be non-null when deviceType is 2.
            // Hidden scenes are dropped, and so is the scene with the given scene's id.
            List<SceneInfoEntity> entityList = sceneInfoEntityDao.queryBuilder().
                    where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                            SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                            SceneInfoEntityDao.Properties.Hidden.eq(0),
                            SceneInfoEntityDao.Properties.SceneId.notEq(sceneInfoEntity.getSceneId())).build().list();
            for (SceneInfoEntity entity : entityList) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                deviceInfoDtoList.add(dto);
            }
        } else if (deviceType == 7) {
            // deviceType 7 and 8 filter on a single sub type and, unlike deviceType 1, not on
            // SceneId.
            DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();

            List<DeviceInfoEntity> entityList = deviceInfoEntityDao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                            , DeviceInfoEntityDao.Properties.Sub_type.eq(7)).build().list();
            for (DeviceInfoEntity entity : entityList) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                deviceInfoDtoList.add(dto);
            }
        } else if (deviceType == 8) {
            DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
            List<DeviceInfoEntity> entityList = deviceInfoEntityDao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Family_id.eq(familyId)
                            , DeviceInfoEntityDao.Properties.Sub_type.eq(17)).build().list();
            for (DeviceInfoEntity entity : entityList) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                deviceInfoDtoList.add(dto);
            }
        } else if (deviceType == 3) {
            // Only the appliance table is read for deviceType 3, filtered by uid, family and the
            // listed types.
            ApplianceInfoEntityDao applianceInfoEntityDao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
            List<ApplianceInfoEntity> entityList = applianceInfoEntityDao.queryBuilder().
                    where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceInfoEntityDao.Properties.Type.in(18, 1, 2, 7, 3, 4, 5, 8, 6),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();

            for (ApplianceInfoEntity entity : entityList) {
                DeviceInfoDto dto = new DeviceInfoDto(entity);
                deviceInfoDtoList.add(dto);
            }
        }
        // Sorts all entries by name before grouping, so each room's children keep this order.
        // Names are normalized first, and an empty name sorts after any non-empty one. Two empty
        // names compare equal; otherwise the pinyin forms, joined with no separator, are compared
        // in lower case. Example: normalized names Lamp and empty give -1, so Lamp comes first.
        Collections.sort(deviceInfoDtoList, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        DeviceInfoDto dto1 = (DeviceInfoDto) lhs;
                        DeviceInfoDto dto2 = (DeviceInfoDto) rhs;
                        {
                            String name1 = Tools.normalizeTitle(dto1.getName());
                            String name2 = Tools.normalizeTitle(dto2.getName());
                            int order = 0;
                            if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2))
                                order = 0;
                            else if (!TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2))
                                order = -1;
                            else if (TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2))
                                order = 1;
                            else {
                                String letter1 = Pinyin.toPinyin(name1, "");
                                String letter2 = Pinyin.toPinyin(name2, "");
                                order = letter1.toLowerCase().compareTo(letter2.toLowerCase());
                            }
                            return order;
                        }
                    }
                }
        );
        ArrayList<DeviceListGroupEntity> groups = new ArrayList<>();
        List<SortRoomInfoEntity> headers = new ArrayList<>();
        SortRoomInfoEntityDao sortRoomInfoEntityDao = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao();
        // Rooms saved for this uid and family supply the group headers and the position used to
        // order them.
        List<SortRoomInfoEntity> sortRoomInfoEntityList = sortRoomInfoEntityDao.queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId), SortRoomInfoEntityDao.Properties.Uid.eq(uid)).list();
        // Room 0 is added when missing, so entries with room id 0 still get a group. This check,
        // like contains and indexOf below, relies on SortRoomInfoEntity equality matching an entry
        // built from only a room id.
        if (!sortRoomInfoEntityList.contains(new SortRoomInfoEntity(0))) {
            sortRoomInfoEntityList.add(new SortRoomInfoEntity(0));
        }

        // Collects headers in the order their rooms first appear in the sorted list, each room
        // once. Entries whose room id matches no known room get no header and so appear in no
        // group.
        for (DeviceInfoDto entity : deviceInfoDtoList) {
            SortRoomInfoEntity sortRoomInfoEntity = new SortRoomInfoEntity(entity.getRoomId());
            int index = sortRoomInfoEntityList.indexOf(sortRoomInfoEntity);
            if (index != -1) {
                if (!headers.contains(sortRoomInfoEntity)) {
                    // The stored entry is added rather than the probe, so the header carries the
                    // saved room data such as its position.
                    headers.add(sortRoomInfoEntityList.get(index));
                }
            }
        }
        for (int i = 0; i < headers.size(); i++) {
            SortRoomInfoEntity entity = headers.get(i);
            // Every group starts not expanded, with an empty child list filled in the next loop.
            DeviceListGroupEntity deviceListGroupEntity = new DeviceListGroupEntity(entity, "", false, new ArrayList<DeviceInfoDto>());
            groups.add(deviceListGroupEntity);
        }

        // Each group scans the whole sorted list, so its children end up in name order; the cost
        // is rooms times entries comparisons.
        for (DeviceListGroupEntity group : groups) {
            SortRoomInfoEntity header = group.getHeader();
            for (DeviceInfoDto device : deviceInfoDtoList) {
                if (device.getRoomId() == header.getRoomId()) {
                    group.getChildren().add(device);
                }
            }
        }

        Collections.sort(groups, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                DeviceListGroupEntity left = (DeviceListGroupEntity) lhs;
                DeviceListGroupEntity right = (DeviceListGroupEntity) rhs;
                // Ascending by header position, using the difference as the result. For example,
                // positions 3 and 1 give 2, which puts the position 1 group first.
                return left.getHeader().position - right.getHeader().position;
            }
        });

        // Only the first group after sorting starts expanded; an empty result skips this step.
        if (!groups.isEmpty()) ((DeviceListGroupEntity) groups.get(0)).setExpand(true);
        return groups;
    }
}
