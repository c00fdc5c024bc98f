/*
 * Forwards app-wide EventBus notifications to the room screen and builds its per-room summary. The
 * constructor registers the presenter on the default bus and clearData unregisters it, so the
 * handlers receive events only between those two calls. Each handler runs on the main thread and
 * passes a command code to the fragment, sometimes wrapped in a PendingResult with one payload
 * item. A change of selected family instead triggers loadRoomCategories. That method reads scenes,
 * devices, EZ devices, appliances and sorted rooms for the current user and family on a new
 * thread, counts all items and switched-on items per room, and returns the room list to the
 * fragment on the main thread.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.RoomAddedUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomEnvChangedEvent;
import com.valrerix.smarthome.message.event.RoomSortedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.dto.CategoryRoomDto;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.fragment.MainRoomFragment;
import com.valrerix.smarthome.utils.AirCondInfoUtils;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 房屋场景房间布局数据解析
 */
public class MainRoomPresenter extends BaseFragmentPresenter<MainRoomFragment> {
    /**
     * Registering here means each presenter instance gets the subscribed events until clearData
     * runs; a second instance created without clearing the first leaves both registered.
     */
    public MainRoomPresenter(MainRoomFragment fragment) {
        super(fragment);
        EventBus.getDefault().register(this); //绑定事件
    }

    //家电数值改变时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent applianceValueChangedEvent) {
        // Handlers that carry data wrap one value in a PendingResult keyed by a command code and
        // hand it to addEvent; when getFragment() returns null the event is dropped, not queued.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.APPLIANCE_VALUE_CHANGED);
            pendingResult.addItem(applianceValueChangedEvent.notification);
            roomFragment.addEvent(pendingResult);
        }
    }

    //EZ设备列表更新时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent ezDeviceListUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            // Only the command code is forwarded; postEvent gets no payload, unlike the addEvent
            // handlers that attach data.
            roomFragment.postEvent(CommandCodes.EZ_DEVICE_LIST_UPDATED);
        }
    }

    //设备数据更新时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent deviceUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.DEVICE_UPDATED);
        }
    }

    //添加设备时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent deviceAddUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.DEVICE_ADDED);
        }
    }

    //删除设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent indexedValueEvent) {
        // EventBus picks subscribers by parameter type, so every IndexedValueEvent posted on the
        // default bus is treated as a device deletion here. The whole event object is attached,
        // not one of its fields.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.DEVICE_DELETED);
            pendingResult.addItem(indexedValueEvent);
            roomFragment.addEvent(pendingResult);
        }
    }

    //删除EZ设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent stringValueEvent) {
        // Every StringValueEvent on the default bus lands here as an EZ device deletion, and only
        // its text is forwarded.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.EZ_DEVICE_DELETED);
            pendingResult.addItem(stringValueEvent.text);
            roomFragment.addEvent(pendingResult);
        }
    }

    //设备状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent deviceStatusChangedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.DEVICE_STATUS_CHANGED);
            pendingResult.addItem(deviceStatusChangedEvent.notification);
            roomFragment.addEvent(pendingResult);
        }
    }

    //设备详情信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 intValueEvent2) {
        // Every IntValueEvent2 on the default bus is read as a device detail change, and only its
        // value is forwarded.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.DEVICE_DETAIL_CHANGED);
            pendingResult.addItem(intValueEvent2.value);
            roomFragment.addEvent(pendingResult);
        }
    }

    //设备数值改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent deviceValueChangedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.DEVICE_VALUE_CHANGED);
            pendingResult.addItem(deviceValueChangedEvent.notification);
            roomFragment.addEvent(pendingResult);
        }
    }

    //设备信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent deviceInfoChangedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.DEVICE_INFO_CHANGED);
            // The whole event is attached here, unlike the neighbouring handlers that forward only
            // its notification field.
            pendingResult.addItem(deviceInfoChangedEvent);
            roomFragment.addEvent(pendingResult);
        }
    }

    //房间删除信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent intIdEvent) {
        // Every IntIdEvent on the default bus is read as a room deletion, and only its value is
        // forwarded.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.ROOM_DELETED);
            pendingResult.addItem(intIdEvent.value);
            roomFragment.addEvent(pendingResult);
        }
    }

    //房间排序更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSortedEvent(RoomSortedEvent roomSortedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.ROOM_SORTED);
        }
    }

    //房间更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent roomUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.ROOM_UPDATED);
        }
    }

    //房间环境参数改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomEnvChangedEvent(RoomEnvChangedEvent roomEnvChangedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.ROOM_ENV_CHANGED);
            pendingResult.addItem(roomEnvChangedEvent.notification);
            roomFragment.addEvent(pendingResult);
        }
    }

    //房间添加
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomAddedUpdatedEvent(RoomAddedUpdatedEvent roomAddedUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.ROOM_ADDED);
        }
    }

    //图标更新改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent iconsUpdatedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.ICONS_UPDATED);
        }
    }

    //场景更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent sceneUpdateEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            roomFragment.postEvent(CommandCodes.SCENE_UPDATED);
        }
    }

    //场景信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent sceneInfoChangedEvent) {
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.SCENE_INFO_CHANGED);
            pendingResult.addItem(sceneInfoChangedEvent.notification);
            roomFragment.addEvent(pendingResult);
        }
    }

    //场景删除信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent longValueEvent) {
        // Every LongValueEvent on the default bus is read as a scene deletion, and only its value
        // is forwarded.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            PendingResult pendingResult = new PendingResult(CommandCodes.SCENE_DELETED);
            pendingResult.addItem(longValueEvent.value);
            roomFragment.addEvent(pendingResult);
        }
    }

    //房屋选中改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFamilyUpdatedEvent(SelectFamilyUpdatedEvent selectFamilyUpdatedEvent) {
        // The event's contents are not used. The fragment check only decides whether to reload,
        // and loadRoomCategories reads the family id from UserPrefs itself.
        MainRoomFragment roomFragment = getFragment();
        if (null != roomFragment) {
            loadRoomCategories();
        }
    }

    /**
     * 解析房间数据
     */
    public void loadRoomCategories() {
        // Observable.generate calls this generator for each request; because it emits one list and
        // then calls onComplete, the source is single-shot. Items are added in a fixed order: EZ
        // devices, devices, scenes, then appliances.
        Observable.generate(new Consumer<Emitter<List<DeviceInfoDto>>>() {
            @Override
            public void accept(Emitter<List<DeviceInfoDto>> listEmitter) throws Exception {
                // The uid and family id are read when the generator runs, so a load reflects the
                // family selected at that moment. Every query below filters on both.
                Long Uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                List<DeviceInfoDto> dtoList = new ArrayList<>();
                SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().r();
                List<SceneInfoEntity> sceneInfoEntityList = sceneInfoEntityDao.queryBuilder().where(
                        SceneInfoEntityDao.Properties.Uid.eq(Uid),
                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();  //查询当前房屋的场景
                DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().e();
                List<DeviceInfoEntity> deviceInfoEntityList = deviceInfoEntityDao.queryBuilder().where(
                        DeviceInfoEntityDao.Properties.SUid.eq(Uid),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId)).build().list(); //根据账户、房屋查询Db设备是否存在
                EzDeviceInfoEntityDao ezDeviceInfoEntityDao = ValreRixAppManager.getAppComponent().n();
                List<EzDeviceInfoEntity> ezDeviceInfoEntityList = ezDeviceInfoEntityDao.queryBuilder().where(
                        EzDeviceInfoEntityDao.Properties.Uid.eq(Uid),
                        EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();  //查询当前房屋的EZ设备
                ApplianceInfoEntityDao applianceInfoEntityDao = ValreRixAppManager.getAppComponent().s();
                List<ApplianceInfoEntity> applianceInfoEntityList = applianceInfoEntityDao.queryBuilder().where(
                        ApplianceInfoEntityDao.Properties.Uid.eq(Uid),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
                for (EzDeviceInfoEntity ezDeviceInfoEntity : ezDeviceInfoEntityList) {
                    DeviceInfoDto dto = new DeviceInfoDto(ezDeviceInfoEntity);
                    dtoList.add(dto);
                }
                for (DeviceInfoEntity deviceInfoEntity : deviceInfoEntityList) {
                    DeviceInfoDto dto = new DeviceInfoDto(deviceInfoEntity);
                    // A device with sub_type 1 and a nonzero scene id takes its status and room
                    // from the matching scene. For example, a device bound to scene 12, where
                    // scene 12 has status 1 and roomId 4, gets dto.status 1 and dto.roomId 4.
                    // Without a match the DTO keeps the values it took from the device.
                    if (deviceInfoEntity.sub_type == 1 && deviceInfoEntity.getSceneId() != 0) {
                        SceneInfoEntity sceneInfoEntity = new SceneInfoEntity();
                        sceneInfoEntity.setSceneId(deviceInfoEntity.getSceneId());
                        // indexOf compares with equals, so this probe, which has only the scene id
                        // set, finds an entry only if SceneInfoEntity.equals matches on that id.
                        int index = sceneInfoEntityList.indexOf(sceneInfoEntity);
                        if (index >= 0) {
                            sceneInfoEntity = sceneInfoEntityList.get(index);
                            dto.status = sceneInfoEntity.status;
                            dto.roomId = sceneInfoEntity.roomId;
                        }
                    }
                    dtoList.add(dto);
                }
                for (SceneInfoEntity sceneInfoEntity : sceneInfoEntityList) {
                    DeviceInfoDto dto = new DeviceInfoDto(sceneInfoEntity);
                    dtoList.add(dto);
                }

                // Only appliances with a nonzero device id have a parent device. Their ids are
                // gathered so the parents can be fetched in a single in() query.
                List<Integer> deviceIds = new ArrayList<>();
                for (ApplianceInfoEntity applianceInfoEntity : applianceInfoEntityList) {
                    if (applianceInfoEntity.getDeviceId() != 0) {  //存在父节点
                        deviceIds.add(applianceInfoEntity.getDeviceId());
                    }
                }
                // The first device list has already been copied into DTOs above. The variable now
                // holds only the parent devices of appliances, which are needed for the room
                // override below.
                deviceInfoEntityList = deviceInfoEntityDao.queryBuilder().where(
                        DeviceInfoEntityDao.Properties.SUid.eq(Uid),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.Device_id.in(deviceIds)).build().list();

                // An appliance keeps its own room unless a parent device with the same id is
                // found. For example, an appliance in room 5 with deviceId 7, whose parent device
                // 7 is in room 2, is counted in room 2. If several devices match, the last one
                // wins.
                for (ApplianceInfoEntity applianceInfoEntity : applianceInfoEntityList) {
                    int roomId = applianceInfoEntity.getRoomId();
                    for (DeviceInfoEntity deviceInfoEntity : deviceInfoEntityList) {
                        if (deviceInfoEntity.getDevice_id() == applianceInfoEntity.deviceId) {  //父节点roomId覆盖子节点roomId
                            roomId = deviceInfoEntity.getRoomId();
                        }
                    }
                    DeviceInfoDto dto = new DeviceInfoDto(applianceInfoEntity);
                    dto.roomId = roomId;
                    dtoList.add(dto);
                }
                // The single list goes downstream to flatMap, which runs on the same background
                // thread.
                listEmitter.onNext(dtoList);
                listEmitter.onComplete();
            }
        }).flatMap(new Function<List<DeviceInfoDto>, ObservableSource<List<CategoryRoomDto>>>() {
            @Override
            public ObservableSource<List<CategoryRoomDto>> apply(List<DeviceInfoDto> dtoList) throws Exception {
                // User and family are read again here rather than passed along from the first
                // stage.
                Long Uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                SortRoomInfoEntityDao sortRoomInfoEntityDao = ValreRixAppManager.getAppComponent().d();
                // Ordering by Position ascending sets the order of the returned rooms. Only rooms
                // in this sort table can receive counts.
                List<SortRoomInfoEntity> sortRoomInfoEntityList = sortRoomInfoEntityDao.queryBuilder().where(
                        SortRoomInfoEntityDao.Properties.Uid.eq(Uid),
                        SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId)
                ).orderAsc(SortRoomInfoEntityDao.Properties.Position).build().list();
                List<CategoryRoomDto> categoryRoomDtoList = new ArrayList<>();
                for (SortRoomInfoEntity sortRoomInfoEntity : sortRoomInfoEntityList) {
                    CategoryRoomDto categoryRoomDto = new CategoryRoomDto(sortRoomInfoEntity);
                    categoryRoomDtoList.add(categoryRoomDto);
                }
                // An item whose roomId matches no sorted room gives position -1 and is skipped, so
                // it adds to no room's total.
                for (DeviceInfoDto deviceInfoDto : dtoList) {
                    int roomId = deviceInfoDto.getRoomId();
                    int device_type = deviceInfoDto.getSubType();
                    // The lookup relies on CategoryRoomDto.equals matching a probe built from the
                    // room id alone.
                    int position = categoryRoomDtoList.indexOf(new CategoryRoomDto(roomId));
                    if (position != -1) {
                        CategoryRoomDto ca = categoryRoomDtoList.get(position);
                        // total counts every item in the room. onTotal is incremented only when
                        // the checks below judge the item to be on.
                        ca.total++;
                        boolean isOnOff = false;
                        // Example: a room holding a scene with status 1 and hidden 0 (on), a type
                        // 3 device with status 1 and value 0 (off), and a type 13 device with
                        // valveStatus 3 (off) ends with total 3 and onTotal 1.
                        final int DEVICE_TYPE_SCENE = 2;
                        // A scene counts as on only while its status is nonzero and it is not
                        // hidden; a hidden active scene still adds to total but not to onTotal.
                        if (device_type == DEVICE_TYPE_SCENE) {
                            if (deviceInfoDto.mSceneInfo.status != 0 && deviceInfoDto.mSceneInfo.hidden == 0) {
                                isOnOff = true;
                            }
                        } else if (device_type == 1 && deviceInfoDto.mDeviceInfo.getSceneId() != 0) {
                            // This branch is tested before the general type 1 branch below. A type
                            // 1 device bound to a scene therefore uses the status copied from its
                            // scene in the first stage, not its own status and value.
                            isOnOff = deviceInfoDto.status != 0;
                        } else if (device_type == 3 || device_type == 1 || device_type == 5 || device_type == 4 || device_type == 14) {
                            // For these types both the status and the value must be nonzero; a
                            // device with status 1 and value 0 counts as off.
                            if (deviceInfoDto.mDeviceInfo.status != 0 && deviceInfoDto.mDeviceInfo.value != 0) {
                                isOnOff = true;
                            }
                        } else if (device_type == 13) {
                            // Type 13 needs a nonzero status and a valveStatus other than 0 and 3;
                            // both of those valve values count as off.
                            if (deviceInfoDto.mDeviceInfo.status != 0 && deviceInfoDto.mDeviceInfo.valveStatus != 0 && deviceInfoDto.mDeviceInfo.valveStatus != 3) {
                                isOnOff = true;
                            }
                        } else if (device_type == 0XFE && deviceInfoDto.mApplianceInfo != null && (deviceInfoDto.mApplianceInfo.type == 1 || deviceInfoDto.mApplianceInfo.type == 32)) {
                            // Applies only to appliances of type 1 or 32. A zero bit 0 means off
                            // without further lookup. Otherwise the parent device record decides.
                            int state = AirCondInfoUtils.getBit0(deviceInfoDto.mApplianceInfo);
                            if (state == 0) {
                                isOnOff = false;
                            } else {
                                // This database lookup runs on the background thread, once for
                                // each matching appliance that passes the bit check.
                                DeviceInfoEntity deviceInfoEntity = queryCurrentDeviceInfo(deviceInfoDto.mApplianceInfo.deviceId, deviceInfoDto.mApplianceInfo.subId);  //检查状态
                                // A missing device record counts as off. A status of 1 or more
                                // counts as on.
                                isOnOff = deviceInfoEntity == null ? false : deviceInfoEntity.getStatus() > 0;
                            }
                        } else {
                            // Any other sub type, including 0XFE appliances of other types, adds
                            // to total but never to onTotal.
                            isOnOff = false;
                        }
                        if (isOnOff) {
                            ca.onTotal++;
                        }
                    }
                }
                // The counts are complete here; just wraps the finished list as the single result
                // of this stage.
                return Observable.just(categoryRoomDtoList);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<CategoryRoomDto>>() {
                    @Override
                    public void accept(List<CategoryRoomDto> categoryRoomDtoList) throws Exception {
                        // The fragment may be gone by the time the background work finishes, so it
                        // is fetched and null-checked again here.
                        MainRoomFragment roomFragment = getFragment();
                        if (null != roomFragment) {
                            // An empty list means no sorted rooms were found for this user and
                            // family. The fragment is asked to refresh later instead of being
                            // handed an empty room list.
                            if (categoryRoomDtoList.isEmpty()) {
                                roomFragment.scheduleRefresh();
                            } else {
                                roomFragment.setRooms(categoryRoomDtoList);
                            }
                        }

                    }
                }
        );
    }

    @Override
    public void clearData() {
        // This undoes the constructor's registration. Without it the default bus keeps a reference
        // to the presenter and keeps calling its handlers.
        EventBus.getDefault().unregister(this);
        super.clearData();
    }

}
