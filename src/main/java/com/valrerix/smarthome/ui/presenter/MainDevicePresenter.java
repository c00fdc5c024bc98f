/*
 * Keeps the main device screen in step with changes to devices, scenes, rooms, appliances and the
 * selected family. Most EventBus handlers pass their event to the fragment in one of two ways: as
 * a PendingResult tagged with a command code and carrying the event's payload, or as a bare code
 * through postShortEvent. Each handler drops the event when the fragment is gone. A family switch
 * instead rebuilds the per-category summary from the local database through loadDevices, which
 * queries, merges and sorts on a new thread and hands the result to the fragment on the main
 * thread. Registration with EventBus happens in the constructor and is undone in clearData, so the
 * two must stay paired.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceDetailChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntIdEvent;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.SelectFamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.MainDeviceDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragment;
import com.valrerix.smarthome.utils.AirCondInfoUtils;

import io.reactivex.Emitter;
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

public class MainDevicePresenter extends BaseFragmentPresenter<MainDeviceFragment> {

    /**
     * Registering here means clearData must run for every instance. Until it does, the handlers
     * below keep firing, though each one first checks for a live fragment.
     */
    public MainDevicePresenter(MainDeviceFragment fragment) {
        super(fragment);
        EventBus.getDefault().register(this);
    }

    /**
     * Payload-carrying handlers all follow one pattern: they wrap a value in a PendingResult under
     * a command code and queue it with addEvent. What each code means is left to the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The PendingResult is raw here, so the notification is added without a type check;
            // the fragment must read it back as the type it expects for code 220.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_220);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // Typed as Integer because the item is the index carried by IndexEvent, queued under
            // code 215.
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_215);
            result.addItem(event.index);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // Nothing is added to this result; only the code 214 is queued, yet it still goes
            // through addEvent rather than postShortEvent.
            PendingResult result = new PendingResult(CommandCodes.CODE_214);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The whole EZ device list goes in through addAll, so the fragment receives every
            // element under one code rather than a single item.
            PendingResult result = new PendingResult<>(CommandCodes.EZ_DEVICE_LIST_UPDATED);
            result.addAll(event.deviceList);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // Events with no payload go through postShortEvent with their code alone.
            fragment.postShortEvent(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_37);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The whole event object is the item here, not one of its fields; the same holds for
            // code 36 below.
            PendingResult<DeviceInfoChangedEvent> result = new PendingResult<>(CommandCodes.CODE_40);
            result.addItem(event);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postShortEvent(CommandCodes.CODE_41);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The event's text is the only item queued under code 130.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_130);
            result.addItem(event.text);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult<IndexedValueEvent> result = new PendingResult<>(CommandCodes.CODE_36);
            result.addItem(event);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomDeletedUpdatedEvent(IntIdEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The integer id from IntIdEvent is the single item under ROOM_DELETED, while a plain
            // room update below only posts ROOM_UPDATED.
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.ROOM_DELETED);
            result.addItem(event.value);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomUpdatedEvent(RoomUpdatedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postShortEvent(CommandCodes.ROOM_UPDATED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLastActiveEvent(DeviceLastActiveEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postShortEvent(CommandCodes.CODE_33);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(DeviceDetailChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult<Integer> result = new PendingResult<>(CommandCodes.CODE_38);
            result.addItem(event.value);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_39);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            fragment.postShortEvent(CommandCodes.CODE_100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_101);
            result.addItem(event.notification);
            fragment.addEvent(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            // The long value from the event is added through a raw PendingResult, so it arrives
            // boxed as a Long under code 105.
            PendingResult result = new PendingResult<>(CommandCodes.CODE_105);
            result.addItem(event.value);
            fragment.addEvent(result);
        }
    }

    /**
     * Unlike the other handlers, this one reloads from the database. loadDevices reads the uid and
     * family id from UserPrefs when it runs, so the rebuilt list reflects whatever family is
     * stored there at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFamilyUpdatedEvent(SelectFamilyUpdatedEvent event) {
        MainDeviceFragment fragment = getFragment();
        if (fragment != null) {
            loadDevices();
        }
    }

    /**
     * Builds one MainDeviceDto per category from the scenes, devices, EZ devices and appliances of
     * the current uid and family. Each entry counts total and onTotal, and the list is sorted by
     * position. All work runs off the main thread.
     */
    public void loadDevices() {
        // generate calls this block once per downstream request. Because it emits one list and
        // completes on the first call, the chain sees exactly one list. All four queries filter on
        // the same uid and family id, each through its own DAO's property names.
        Observable.generate(new Consumer<Emitter<List<DeviceInfoDto>>>() {
            @Override
            public void accept(Emitter<List<DeviceInfoDto>> emitter) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                List<DeviceInfoDto> devices = new ArrayList<DeviceInfoDto>();

                List<SceneInfoEntity> sceneInfoEntities = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(uid), SceneInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
                List<DeviceInfoEntity> deviceInfoEntities = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Family_id.eq(familyId)).build().list();
                List<EzDeviceInfoEntity> ezDeviceInfoEntities = ValreRixAppManager.getAppComponent()
                        .getEzDeviceInfoEntityDao().queryBuilder().where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid), EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
                List<ApplianceInfoEntity> applianceInfoEntities = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();
                // Hidden scenes are left out of the list, but the scene lookup for linked devices
                // below searches the full query result, hidden scenes included.
                for (SceneInfoEntity sceneInfoEntity : sceneInfoEntities) {
                    if (sceneInfoEntity.hidden == 0) {
                        DeviceInfoDto sceneInfoDto = new DeviceInfoDto(sceneInfoEntity);
                        // Scenes get category 2, EZ devices 255 and appliances 254. Regular
                        // devices take the category mapped from their sub_type.
                        sceneInfoDto.category = 2;
                        devices.add(sceneInfoDto);
                    }
                }
                for (DeviceInfoEntity deviceInfoEntity : deviceInfoEntities) {
                    DeviceInfoDto deviceInfoDto = new DeviceInfoDto(deviceInfoEntity);
                    deviceInfoDto.category = DeviceCategory.getCategoryBySubType(deviceInfoEntity.sub_type);
                    // A sub_type 1 device tied to a scene takes that scene's status and room. The
                    // probe entity carries only the scene id, so the match depends on
                    // SceneInfoEntity.equals comparing scene ids. With no match, the values set by
                    // the DeviceInfoDto constructor stay.
                    if (deviceInfoEntity.sub_type == 1 && deviceInfoEntity.getSceneId() != 0) {
                        SceneInfoEntity sceneInfoEntity = new SceneInfoEntity();
                        sceneInfoEntity.setSceneId(deviceInfoEntity.getSceneId());
                        int index = sceneInfoEntities.indexOf(sceneInfoEntity);
                        if (index >= 0) {
                            SceneInfoEntity info = sceneInfoEntities.get(index);
                            deviceInfoDto.status = info.status;
                            deviceInfoDto.roomId = info.roomId;
                        }
                    }
                    devices.add(deviceInfoDto);
                }
                for (EzDeviceInfoEntity ezDeviceInfoEntity : ezDeviceInfoEntities) {
                    DeviceInfoDto deviceInfoDto = new DeviceInfoDto(ezDeviceInfoEntity);
                    deviceInfoDto.category = 255;
                    devices.add(deviceInfoDto);
                }
                for (ApplianceInfoEntity applianceInfoEntity : applianceInfoEntities) {
                    DeviceInfoDto deviceInfoDto = new DeviceInfoDto(applianceInfoEntity);
                    deviceInfoDto.category = 254;
                    devices.add(deviceInfoDto);
                }
                emitter.onNext(devices);
                emitter.onComplete();
            }
        }).flatMap(new Function<List<DeviceInfoDto>, ObservableSource<List<MainDeviceDto>>>() {
            @Override
            public ObservableSource<List<MainDeviceDto>> apply(List<DeviceInfoDto> devices) throws Exception {
                List<MainDeviceDto> mainDevices = new ArrayList<MainDeviceDto>();
                for (DeviceInfoDto infoDto : devices) {
                    // Every item first becomes its own one-item entry, which is merged below into
                    // an earlier entry of the same category when there is one.
                    MainDeviceDto tempDeviceDto = new MainDeviceDto(infoDto.category);
                    // Each item counts once in total. onTotal becomes 1 only when its category's
                    // rule below holds, and both counts are summed per category further down.
                    tempDeviceDto.total = 1;
                    // Scenes take position -1 and every other category uses its own number. After
                    // sorting, scenes come first and the rest follow in ascending category order;
                    // for example, entries for categories 254, 2 and 3 end up ordered 2, 3, 254.
                    if (tempDeviceDto.category == 2) {
                        tempDeviceDto.position = -1;
                    } else {
                        tempDeviceDto.position = tempDeviceDto.category;
                    }

                    if (tempDeviceDto.category == 2) {
                        if (infoDto.mSceneInfo.status != 0) {
                            tempDeviceDto.onTotal = 1;
                        }
                    } else if (tempDeviceDto.category == 1) {
                        if (infoDto.mDeviceInfo.getSceneId() != 0) {
                            if (infoDto.status != 0) {
                                tempDeviceDto.onTotal = 1;
                            }
                        } else {
                            if (infoDto.mDeviceInfo.status != 0 && infoDto.mDeviceInfo.value != 0) {
                                tempDeviceDto.onTotal = 1;
                            }
                        }

                    } else if (tempDeviceDto.category == 3 || tempDeviceDto.category == 1 || tempDeviceDto.category == 5 || tempDeviceDto.category == 4) {
                        if (infoDto.mDeviceInfo.status != 0 && infoDto.mDeviceInfo.value != 0) {
                            tempDeviceDto.onTotal = 1;
                        }
                    } else if (tempDeviceDto.category == 13) {
                        // Category 13 counts as on when status is nonzero and valveStatus is
                        // neither 0 nor 3.
                        if (infoDto.mDeviceInfo.status != 0 && infoDto.mDeviceInfo.valveStatus != 0 && infoDto.mDeviceInfo.valveStatus != 3) {
                            tempDeviceDto.onTotal = 1;
                        }
                    } else if (tempDeviceDto.category == 254) {
                        if (infoDto.mApplianceInfo != null) {
                            // Only appliance types 1 and 32 can add to onTotal. Every other type
                            // counts in total alone.
                            if (infoDto.mApplianceInfo.type == 1 || infoDto.mApplianceInfo.type == 32) {
                                // The appliance counts only if getBit0 returns nonzero and the
                                // device row found for its deviceId and subId exists with status
                                // above 0. A missing row counts as off, so the query runs only for
                                // appliances that passed the first check.
                                int on = AirCondInfoUtils.getBit0(infoDto.mApplianceInfo);
                                if (on != 0) {
                                    DeviceInfoEntity entity = queryCurrentDeviceInfo(infoDto.mApplianceInfo.deviceId, infoDto.mApplianceInfo.subId);
                                    on = entity != null ? (entity.status > 0 ? 1 : 0) : 0;
                                }
                                if (on != 0) {
                                    tempDeviceDto.onTotal = 1;
                                }
                            }
                        }
                    } else if (tempDeviceDto.category == 18) {
                        // In category 18 only sub_type 14 devices can add to onTotal.
                        if (infoDto.mDeviceInfo.sub_type == 14) {
                            // For example, a category 18 device whose sub_type is not 14 adds 1 to
                            // total and 0 to onTotal whatever its status and value.
                            if (infoDto.mDeviceInfo.status != 0 && infoDto.mDeviceInfo.value != 0) {
                                tempDeviceDto.onTotal = 1;
                            }
                        }
                    } else if (tempDeviceDto.category == 17) {
                    }

                    // Grouping relies on MainDeviceDto.equals matching entries of the same
                    // category. For example, three category-3 items where one meets its rule give
                    // one entry with total 3 and onTotal 1.
                    int index = mainDevices.indexOf(tempDeviceDto);
                    if (index != -1) {
                        MainDeviceDto mainDeviceDto = mainDevices.get(index);
                        mainDeviceDto.total += tempDeviceDto.total;
                        mainDeviceDto.onTotal += tempDeviceDto.onTotal;
                    } else {
                        mainDevices.add(tempDeviceDto);
                    }
                }
                // The merged list is emitted as a single value, and the next step sorts that same
                // list in place.
                return Observable.just(mainDevices);
            }
        }).flatMap(new Function<List<MainDeviceDto>, ObservableSource<List<MainDeviceDto>>>() {
            @Override
            public ObservableSource<List<MainDeviceDto>> apply(List<MainDeviceDto> mainDeviceDtos) throws Exception {
                //排序
                Collections.sort(mainDeviceDtos, new Comparator<MainDeviceDto>() {
                    @Override
                    public int compare(MainDeviceDto o1, MainDeviceDto o2) {
                        return o1.position - o2.position;
                    }
                });
                return Observable.just(mainDeviceDtos);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MainDeviceDto>>() {
            @Override
            public void accept(List<MainDeviceDto> mainDeviceDtos) throws Exception {
                MainDeviceFragment fragment = getFragment();
                if (fragment != null) {
                    // An empty list, such as a family with no devices or appliances and only
                    // hidden scenes, skips showDevices. The fragment is only asked to refresh if
                    // it is visible.
                    if (mainDeviceDtos.isEmpty()) {
                        fragment.refreshIfVisible();
                    } else {
                        fragment.showDevices(mainDeviceDtos);
                    }

                }
            }
        });
    }

    @Override
    public void clearData() {
        // Unregisters first, so no handler here runs once the base cleanup starts.
        EventBus.getDefault().unregister(this);
        super.clearData();
    }

}
