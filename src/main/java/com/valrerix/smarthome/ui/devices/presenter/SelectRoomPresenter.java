/*
 * Backs the room selection screen. It listens on the EventBus for room, scene, Ez device and
 * device state notifications and passes each one to the activity through setNeedUpdate. Most are
 * wrapped in a PendingResult tagged with a CommandCodes value. It also loads the room list for a
 * single item and sends the socket request that moves that item to a chosen room. The constructor
 * registers on the bus and detachedFromActivity unregisters, so the two calls bound the
 * presenter's life. Each room setter finishes the activity on success if the activity is still
 * attached.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeleteDeviceEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyEzDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.request.DeleteDeviceMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyEzDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.presenter.AuthActivityPresenter;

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

/**
 * 房间选择的相关事件
 */
public class SelectRoomPresenter extends AuthActivityPresenter<RoomSelectActivity> {


    /**
     * Registering in the constructor means bus events can arrive as soon as the presenter exists.
     * Until detachedFromActivity runs, the bus keeps a reference to this object.
     */
    public SelectRoomPresenter(RoomSelectActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering comes before the parent's detach, so no @Subscribe method of this
        // presenter is invoked past this point.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    /**
     * 房间更新后处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        // getActivity can return null once the screen is gone. The handlers that use it skip the
        // update in that case.
        RoomSelectActivity activity = getActivity();
        if (activity != null) {
            // Only the bare CODE_53 is passed here, with no payload. Other handlers instead build
            // a PendingResult that carries data.
            activity.setNeedUpdate(CommandCodes.CODE_53);
        }
    }

    /**
     * 萤石设备删除后
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        RoomSelectActivity activity = getActivity();
        if (activity != null) {
            // The text carried by the event becomes the single item of a CODE_130 result.
            PendingResult pr = new PendingResult(CommandCodes.CODE_130);
            pr.addItem(event.text);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * 萤石列表更新后
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        RoomSelectActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_42);
            // The event's whole device list is added as the payload of a CODE_42 result.
            pr.addAll(event.deviceList);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * This is room added updated event
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent event) {
        RoomSelectActivity activity = getActivity();
        if (activity != null) {
            // Like the room update handler, this passes a bare code, CODE_54, with no payload.
            activity.setNeedUpdate(CommandCodes.CODE_54);
        }
    }

    /**
     * 删除场景之后更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        RoomSelectActivity activity = getActivity();
        if (activity != null) {
            PendingResult pr = new PendingResult(CommandCodes.CODE_105);
            // The event's long value is the single item under CODE_105.
            pr.addItem(event.value);
            activity.setNeedUpdate(pr);
        }
    }

    /**
     * 场景更新后的处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        // The notification object from the event is the only item under CODE_101. The mActivity
        // field is used directly rather than getActivity().
        PendingResult pr = new PendingResult(CommandCodes.CODE_101);
        pr.addItem(event.notification);
        mActivity.setNeedUpdate(pr);
    }

    /**
     * 系统中推送的设备状态通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        PendingResult pr = new PendingResult(CommandCodes.CODE_38);
        // The event's int value is the single item under CODE_38, also delivered through
        // mActivity.
        pr.addItem(event.value);
        mActivity.setNeedUpdate(pr);
    }

    /**
     * 系统中推送的设备列表中设备状态同步通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        PendingResult pr = new PendingResult(CommandCodes.CODE_40);
        // The whole event object, not one of its fields, is the payload under CODE_40.
        pr.addItem(event);
        mActivity.setNeedUpdate(pr);
    }

    /**
     * This is get local room list
     *
     * @param deviceInfo This is device info to get
     * @param fromLocal  From local read.
     */
    public void getLocalRoomList(DeviceInfoDto deviceInfo, boolean fromLocal) {
        // Both arguments are packed into one object so the Rx chain can start from a single
        // Observable.just item.
        LocalQueryParams params = new LocalQueryParams();
        params.deviceInfo = deviceInfo;
        params.fromLocal = fromLocal;
        // The chain runs three steps in order: resolve the item, store it on the activity, then
        // build the room DTOs. A throw at any step skips the rest and goes to the error consumer.
        Observable.just(params)
                .flatMap(new Function<LocalQueryParams, ObservableSource<DeviceInfoDto>>() {
                    @Override
                    public ObservableSource<DeviceInfoDto> apply(LocalQueryParams params) throws Exception {
                        DeviceInfoDto device = params.deviceInfo;
                        DeviceInfoDto queryResult;
                        // With fromLocal true, the passed DTO serves only as a lookup key. The
                        // first non-null typed field, checked in the order Ez device, device,
                        // scene, appliance, decides which table is queried.
                        if (params.fromLocal) {
                            if (device.mEzDeviceInfo != null) {
                                // The Ez device row is matched on id, uid and family id.
                                // greenDAO's unique() returns null when no row matches and throws
                                // when several match.
                                EzDeviceInfoEntity ezDeviceInfoEntity = ValreRixAppManager.getAppComponent().getEzDeviceInfoEntityDao()
                                        .queryBuilder()
                                        .where(EzDeviceInfoEntityDao.Properties.Id.eq(device.mEzDeviceInfo.getId()),
                                                EzDeviceInfoEntityDao.Properties.Uid.eq(device.mEzDeviceInfo.getUid()),
                                                EzDeviceInfoEntityDao.Properties.FamilyId.eq(device.mEzDeviceInfo.getFamilyId())
                                        )
                                        .build()
                                        .unique();
                                if (ezDeviceInfoEntity != null) {
                                    queryResult = new DeviceInfoDto(ezDeviceInfoEntity);
                                } else {
                                    queryResult = null;
                                }

                            } else if (device.mDeviceInfo != null) {
                                // A plain device row must match on device id, family id, sUid and
                                // sub id together.
                                DeviceInfoEntity deviceInfo = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                                        .queryBuilder()
                                        .where(DeviceInfoEntityDao.Properties.Device_id.eq(device.mDeviceInfo.getDevice_id()),
                                                DeviceInfoEntityDao.Properties.Family_id.eq(device.mDeviceInfo.getFamily_id()),
                                                DeviceInfoEntityDao.Properties.SUid.eq(device.mDeviceInfo.getSUid()),
                                                DeviceInfoEntityDao.Properties.Sub_id.eq(device.mDeviceInfo.getSub_id()))
                                        .build()
                                        .unique();
                                if (deviceInfo != null) {
                                    queryResult = new DeviceInfoDto(deviceInfo);
                                } else {
                                    queryResult = null;
                                }
                            } else if (device.mSceneInfo != null) {
                                // A scene row is matched on scene id, family id and uid.
                                SceneInfoEntity sceneInfo = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                                        .where(SceneInfoEntityDao.Properties.SceneId.eq(device.mSceneInfo.getSceneId()),
                                                SceneInfoEntityDao.Properties.FamilyId.eq(device.mSceneInfo.getFamilyId()),
                                                SceneInfoEntityDao.Properties.Uid.eq(device.mSceneInfo.getUid())
                                        )
                                        .build().unique();

                                if (sceneInfo != null) {
                                    queryResult = new DeviceInfoDto(sceneInfo);
                                } else {
                                    queryResult = null;
                                }
                            } else if (device.mApplianceInfo != null) {
                                // An appliance row is matched on id, family id and uid.
                                ApplianceInfoEntity applianceInfoEntity = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                                        .where(ApplianceInfoEntityDao.Properties.Id.eq(device.mApplianceInfo.getId()),
                                                ApplianceInfoEntityDao.Properties.FamilyId.eq(device.mApplianceInfo.getFamilyId()),
                                                ApplianceInfoEntityDao.Properties.Uid.eq(device.mApplianceInfo.getUid())
                                        )
                                        .build().unique();

                                if (applianceInfoEntity != null) {
                                    queryResult = new DeviceInfoDto(applianceInfoEntity);
                                } else {
                                    queryResult = null;
                                }
                            } else {
                                // A DTO with none of the four fields set resolves to null, just
                                // like a lookup that finds no row.
                                queryResult = null;
                            }
                        } else {
                            // With fromLocal false, the caller's DTO is used as it is and the
                            // database is not read.
                            queryResult = params.deviceInfo;
                        }
                        // RxJava 2 rejects null items, so a null queryResult makes Observable.just
                        // throw. That sends a missing row to the error consumer, which finishes
                        // the activity.
                        return Observable.just(queryResult);
                    }
                })
                .flatMap(new Function<DeviceInfoDto, ObservableSource<DeviceInfoDto>>() {
                    @Override
                    public ObservableSource<DeviceInfoDto> apply(DeviceInfoDto deviceInfoDto) throws Exception {
                        // This step runs on the worker thread chosen by subscribeOn, not on the
                        // main thread. It hands the resolved DTO to the activity before rooms are
                        // loaded.
                        RoomSelectActivity activity = getActivity();
                        if (activity != null) {
                            activity.setDeviceInfoDto(deviceInfoDto);
                        }
                        return Observable.just(deviceInfoDto);
                    }
                })
                .flatMap(new Function<DeviceInfoDto, ObservableSource<List<RoomInfoDto>>>() {
                    @Override
                    public ObservableSource<List<RoomInfoDto>> apply(DeviceInfoDto devInfo) throws Exception {
                        // Rooms are read for the item's user id and family id, ordered ascending
                        // by Position.
                        List<SortRoomInfoEntity> roomInfoEntities = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                                .where(SortRoomInfoEntityDao.Properties.Uid.eq(devInfo.getUserId()),
                                        SortRoomInfoEntityDao.Properties.FamilyId.eq(devInfo.getFamilyId()))
                                .orderAsc(SortRoomInfoEntityDao.Properties.Position)
                                .list();
                        // Collections.sort then reorders the list by SortRoomInfoEntity's own
                        // compareTo, and that order is the one shown.
                        Collections.sort(roomInfoEntities);
                        List<RoomInfoDto> roomDtos = new ArrayList<>();
                        for (SortRoomInfoEntity roomInfo : roomInfoEntities) {
                            RoomInfoDto roomDto = new RoomInfoDto(roomInfo);
                            // A room is marked selected when its id equals the item's room id. For
                            // example, an item in room 7 selects the entry with room id 7. No
                            // entry is selected if no room id matches.
                            roomDto.setSelected(roomDto.getRoomId() == devInfo.getRoomId());
                            roomDtos.add(roomDto);
                        }
                        return Observable.just(roomDtos);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RoomInfoDto>>() {
                               @Override
                               public void accept(List<RoomInfoDto> roomInfoEntities) throws Exception {
                                   RoomSelectActivity activity = getActivity();
                                   if (activity != null) {
                                       // The list can be empty when the user and family have no
                                       // stored rooms. It is still passed to showRoomList.
                                       activity.showRoomList(roomInfoEntities);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RoomSelectActivity activity = getActivity();
                                if (activity != null) {
                                    // Any failure in the chain closes the screen instead of
                                    // showing a list.
                                    activity.finish();
                                }
                            }
                        });
    }

    /**
     * Dispatches on the first non-null typed field, in the order Ez device, device, scene,
     * appliance. fromAppliance is forwarded only on the device path.
     */
    public void setSceneRoom(final int roomId, DeviceInfoDto deviceInfo, final boolean fromAppliance) {
        if (deviceInfo.mEzDeviceInfo != null) {
            setEzDeviceRoom(roomId, deviceInfo.mEzDeviceInfo);
        } else if (deviceInfo.mDeviceInfo != null) {
            setDeviceRoom(roomId, deviceInfo.mDeviceInfo, fromAppliance);
        } else if (deviceInfo.mSceneInfo != null) {
            setSceneRoom(roomId, deviceInfo.mSceneInfo.sceneId);
        } else if (deviceInfo.mApplianceInfo != null) {
            setApplianceRoom(roomId, deviceInfo.mApplianceInfo);
        } else {
            // When none of the four fields is set, no request is sent and only an error log line
            // is written.
            Log.e("valrerix", "Setting failure");
        }
    }

    public void setSceneRoom(final int roomId, final long sceneId) {
        // The SceneInfo carries just the scene id and the new room id. It is wrapped by
        // MessageFactory.buildModifyScene with 4 as its first argument.
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.setSceneId(sceneId);
        sceneInfo.setRoomId(roomId);

        ModifySceneMessage modifySceneMessage = MessageFactory.buildModifyScene(4, sceneInfo);
        MessageFactory.buildModifyScene(4, sceneInfo);
        SocketRequest request1 = new SocketRequest(modifySceneMessage);
        // SocketManager reports through the listener. onStart and onComplete drive procStart and
        // procComplete, while the outcome arrives through onFailure, onSuccess or onError.
        SocketManager.getInstance().sendRequest(request1, new OnResponseListener<ModifySceneReadMessage>() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(ModifySceneReadMessage response) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    // The failure is reported first. The activity then reloads its local rooms and
                    // stays open, so the user can pick again.
                    procFailure(response);
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onSuccess(ModifySceneReadMessage result) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    String key1 = SceneInfoEntityDao.Properties.RoomId.columnName;
                    int value1 = roomId;
                    String key2 = SceneInfoEntityDao.Properties.SceneId.columnName;
                    long value2 = sceneId;
                    SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
                    // On success the local scene row is changed directly with SQL. For example,
                    // room 3 and scene 42 give "update w_scene_info set <roomId column>=3 where
                    // <sceneId column>=42".
                    String sql = "update w_scene_info set " + key1 + "=" + value1 + " where " + key2 + "=" + value2;
                    sceneInfoEntityDao.getDatabase().execSQL(sql);
                    // detachAll clears greenDAO's identity scope. Without it, cached
                    // SceneInfoEntity objects would still show the old room after the raw SQL
                    // update.
                    sceneInfoEntityDao.detachAll();
                    // SceneUpdateEvent is posted before the screen closes, so other subscribers
                    // can reload scenes from the updated table.
                    EventBus.getDefault().post(new SceneUpdateEvent());
                    activity.finish();
                }
            }


            @Override
            public void onError(Exception exception) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    procError(exception);
                    // As with a failure, an exception is reported and local rooms are reloaded
                    // instead of closing the screen.
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    public void setEzDeviceRoom(final int roomId, EzDeviceInfoEntity ezDeviceInfo) {
        // The request addresses the Ez device by its serial. It carries mask 2 and the new room
        // id, and no local row is written here.
        ModifyEzDeviceInfoRequest deviceModify = new ModifyEzDeviceInfoRequest();
        deviceModify.setMask(2);
        deviceModify.setRoomId(roomId);
        deviceModify.setSerial(ezDeviceInfo.serial);
        ModifyEzDeviceInfoMessage message = MessageFactory.buildModifyEzDeviceInfo(deviceModify);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyEzDeviceInfoReadMessage>() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(ModifyEzDeviceInfoReadMessage response) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    procFailure(response);
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onSuccess(ModifyEzDeviceInfoReadMessage result) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    // On success the screen just closes. Unlike the scene path, this method
                    // updates no local table.
                    activity.finish();
                }
            }


            @Override
            public void onError(Exception exception) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    procError(exception);
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    public void setDeviceRoom(final int roomId, DeviceInfoEntity deviceInfo, final boolean fromAppliance) {
        // MessageFactory builds the request from the room id, the whole entity and the
        // fromAppliance flag.
        ModifyDeviceInfoMessage deviceModify = MessageFactory.buildModifyDeviceSub(roomId, deviceInfo, fromAppliance);
        SocketRequest socketRequest = new SocketRequest(deviceModify);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyDeviceInfoReadMessage>() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(ModifyDeviceInfoReadMessage response) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    procFailure(response);
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onSuccess(ModifyDeviceInfoReadMessage result) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // After success, the device list for the current uid and family id is queried
                // again through the app presenter. That query uses a listener whose isNotify
                // returns true.
                ValreRixAppManager.instance().appPresenter().queryDeviceList(uid, familyId, new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                });
                // The activity finishes right away, without waiting for the device list query to
                // answer.
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }


            @Override
            public void onError(Exception exception) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    procError(exception);
                    activity.loadLocalRooms();
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    public void setApplianceRoom(final int roomId, ApplianceInfoEntity applianceInfo) {
        ModifyApplianceRequest applianceRequest = new ModifyApplianceRequest();
        // Attribute mask 1 is sent together with the appliance id and the new room id.
        applianceRequest.setAttrMask(1);
        applianceRequest.setRoomId(roomId);
        applianceRequest.setId(applianceInfo.getId());
        ModifyApplianceMessage message = MessageFactory.buildModifyAppliance(applianceRequest);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener<ModifyApplianceReadMessage>() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(ModifyApplianceReadMessage response) {
                // Unlike the other setters, a failure or error here is only reported. The activity
                // does not reload its rooms, and the screen stays as it is.
                procFailure(response);
            }

            @Override
            public void onSuccess(ModifyApplianceReadMessage result) {
                RoomSelectActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }


            @Override
            public void onError(Exception exception) {
                procError(exception);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    public void deleteDevice(long deviceId, int type) {
        // Only deviceId is sent; type is not used.
        DeleteDeviceMessage message = MessageFactory.buildDeleteDevice((int) deviceId);
        SocketRequest request = new SocketRequest(message);
        // No onStart or onComplete override is given, so procStart and procComplete are not called
        // here.
        SocketManager.getInstance().sendRequest(request, new OnResponseListener<Message>() {
            @Override
            public void onError(Exception exception) {
                procError(exception);
            }

            @Override
            public void onSuccess(Message res) {
                // Other screens learn of the deletion through the bus. Errors are reported
                // through procError.
                EventBus.getDefault().post(new DeleteDeviceEvent());
            }
        });
    }

    class LocalQueryParams {
        DeviceInfoDto deviceInfo;
        boolean fromLocal;
    }
}
