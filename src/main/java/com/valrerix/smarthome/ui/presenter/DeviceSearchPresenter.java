/*
 * Backs the device search screen by turning a typed keyword into one sorted, mixed list of scenes,
 * devices, EZ devices and appliances, and by relaying state-change events to the screen.
 * updateAllListView queries the local greenDAO tables on a background scheduler: rooms whose names
 * match the key widen each entity query, the results are merged into DeviceInfoDto items without
 * duplicates, and they are sorted by type and pinyin name before reaching the activity on the main
 * thread. Event-bus handlers wrap each incoming notification in a PendingResult tagged with a
 * command code and pass it to the activity's setNeedUpdate. The control methods send commands and,
 * on failure or error, post an EntityActionEvent aimed at this screen, which the same presenter
 * receives and forwards. The constructor registers the presenter on the default EventBus and
 * detachedFromActivity unregisters it, so the two calls must be paired.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.ApplianceValueChangedEvent;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceValueChangedEvent;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.message.event.SceneInfoChangedEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.db.EscapeQueryBuilder;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.DeviceSearchActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 *  搜索设备界面
 */
public class DeviceSearchPresenter extends AuthActivityPresenter<DeviceSearchActivity> {

    /**
     * The same activity passed to the base class, kept so handlers can call screen methods
     * directly; the handlers that use getActivity() instead check it for null first.
     */
    private DeviceSearchActivity mActivity;

    public DeviceSearchPresenter(DeviceSearchActivity activity) {
        super(activity);
        mActivity = activity;
        // Registration has to happen here so the @Subscribe handlers below receive events from the
        // moment the presenter exists; from this point the default EventBus holds a reference to
        // this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        // Without this call the bus would keep this presenter, and through mActivity the activity,
        // and would go on delivering events to a screen that has gone away.
        EventBus.getDefault().unregister(this);
    }


    /*******************************************************************************
     * 接受消息模块.
     *******************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperateWaitEvent(ClassDeviceInfoEvent event) {
        // All handlers run on the main thread (ThreadMode.MAIN), so setNeedUpdate is always called
        // on the UI thread. This one forwards the event only when its target is this screen;
        // events aimed at other screens are ignored.
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_223);
        if (event.targetClass == DeviceSearchActivity.class) {
            pendingResult.addItem(event);
            mActivity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        // The pattern for most handlers: the command code tells the activity how to read the
        // payload, and the payload added here is the notification carried by the event rather than
        // the event itself.
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_220);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_217);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        // The payload is only the index from the event, so the activity receives a bare value
        // under this code.
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_215);
        pendingResult.addItem(event.index);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        // No payload is added; the code alone tells the activity that appliances need to be
        // refreshed.
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_214);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // A null target is treated as meant for every screen, so failures posted without a target
        // are accepted here just like those the control methods below post for this screen.
        if (event.targetClass == null || event.targetClass == DeviceSearchActivity.class) {
            PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_212);
            pendingResult.addItem(event);
            mActivity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_42);
        // Unlike the other handlers, every entry of the event's device list is added, so the
        // PendingResult holds one item per EZ device rather than a single notification.
        pendingResult.addAll(event.deviceList);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_101);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
        // The payload is the long value carried by the event.
        pendingResult.addItem(event.value);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        // Icon changes are scheduled as a work task keyed by this activity's class and the short
        // form of the code, instead of going through setNeedUpdate.
        mActivity.addNewWorkTaskEvent(mActivity.getClass(), CommandCodes.CODE_15.shortValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        // Only the code is sent, with no PendingResult; the activity is fetched from the base
        // class and skipped when it is null.
        DeviceSearchActivity deviceSearchActivity = getActivity();
        if (deviceSearchActivity != null) {
            deviceSearchActivity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_37);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_38);
        // The payload is the int value from the event, not the event object.
        pendingResult.addItem(event.value);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_40);
        // The whole event is forwarded here, so the activity reads whatever fields it needs from
        // DeviceInfoChangedEvent.
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_39);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
        // The whole IndexedValueEvent is forwarded, keeping its index and value together.
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        PendingResult<Object> pendingResult = new PendingResult<>(CommandCodes.CODE_130);
        // The payload is the text carried by the event.
        pendingResult.addItem(event.text);
        mActivity.setNeedUpdate(pendingResult);
    }


    /*******************************************************************************
     * 本地获取数据模块.
     *******************************************************************************/

    private List<DeviceInfoEntity> getAllDeviceInfoEntities(final long uid, final int familyId, final String key, List<Integer> roomList) {
        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().e();
        // Selects the devices of this user and family whose name contains the key, or whose room
        // id is in roomList. For example, with key "kit" and a room "Kitchen" whose id is 4, a
        // device named "Light" in room 4 is returned even though its own name does not contain
        // "kit".
        return EscapeQueryBuilder.internalCreate(deviceInfoEntityDao)
                .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        deviceInfoEntityDao.queryBuilder().or(DeviceInfoEntityDao.Properties.Name.like("%" + key + "%"), DeviceInfoEntityDao.Properties.RoomId.in(roomList)))
                .list();
    }

    private List<SceneInfoEntity> getAllSceneInfoEntities(final long uid, final int familyId, final String key, List<Integer> roomList) {
        SceneInfoEntityDao sceneInfoEntityDao = ValreRixAppManager.getAppComponent().r();
        // Same filter as the device query, applied to scenes: user, family, and either a name
        // containing the key or a room id in roomList.
        return EscapeQueryBuilder.internalCreate(sceneInfoEntityDao).where(SceneInfoEntityDao.Properties.Uid.eq(uid), SceneInfoEntityDao.Properties.FamilyId.eq(familyId), sceneInfoEntityDao.queryBuilder().or(SceneInfoEntityDao.Properties.Name.like("%" + key + "%"), SceneInfoEntityDao.Properties.RoomId.in(roomList))).build().list();
    }

    private List<EzDeviceInfoEntity> getAllEzDeviceInfoEntities(final long uid, final int familyId, final String key, List<Integer> roomList) {
        EzDeviceInfoEntityDao ezDeviceInfoEntityDao = ValreRixAppManager.getAppComponent().n();
        // Same name-or-room filter, applied to EZ devices.
        return EscapeQueryBuilder.internalCreate(ezDeviceInfoEntityDao).where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid), EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId), ezDeviceInfoEntityDao.queryBuilder().or(EzDeviceInfoEntityDao.Properties.Name.like("%" + key + "%"), EzDeviceInfoEntityDao.Properties.RoomId.in(roomList))).build().list();
    }

    private List<ApplianceInfoEntity> getAllApplianceInfoEntities(final long uid, final int familyId, final String key, List<Integer> roomList) {
        ApplianceInfoEntityDao applianceInfoEntityDao = ValreRixAppManager.getAppComponent().s();
        // Same name-or-room filter, applied to appliances.
        return EscapeQueryBuilder.internalCreate(applianceInfoEntityDao).where(ApplianceInfoEntityDao.Properties.Uid.eq(uid), ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId), applianceInfoEntityDao.queryBuilder().or(ApplianceInfoEntityDao.Properties.Name.like("%" + key + "%"), ApplianceInfoEntityDao.Properties.RoomId.in(roomList))).build().list();
    }

    private List<SortRoomInfoEntity> getAllRoomInfoEntities(final long uid, final int familyId, final String key) {
        SortRoomInfoEntityDao sortRoomInfoEntityDao = ValreRixAppManager.getAppComponent().d();
        // Room names are matched against the key only; the ids of these rooms become the roomList
        // that widens the four entity queries.
        return EscapeQueryBuilder.internalCreate(sortRoomInfoEntityDao).where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId), SortRoomInfoEntityDao.Properties.Name.like("%" + key + "%")).build().list();
    }

    private List<DeviceInfoEntity> getAllDeviceInfoRoomId(long uid, int familyId, List roomList) {
        DeviceInfoEntityDao deviceInfoEntityDao = ValreRixAppManager.getAppComponent().e();
        // Plain room filter with no name match: every device of this user and family whose room id
        // is in roomList.
        List<DeviceInfoEntity> list = deviceInfoEntityDao.queryBuilder().where(DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Family_id.eq(familyId), DeviceInfoEntityDao.Properties.RoomId.in(roomList)).build().list();
        return list;
    }

    public SceneInfoEntity getSceneInfo(long sceneId, int familyId, long uid){
        SceneInfoEntityDao dao =  ValreRixAppManager.getAppComponent().r();
        // greenDAO's unique() gives null when no scene matches and throws when more than one row
        // matches the scene id, family and user.
        return dao.queryBuilder().where(SceneInfoEntityDao.Properties.SceneId.eq(sceneId), SceneInfoEntityDao.Properties.FamilyId.eq(familyId), SceneInfoEntityDao.Properties.Uid.eq(uid)).unique();
    }

    private ArrayList<DeviceInfoDto> getAllDeviceInfoDtoByKeyWork(long uid, int familyId, final String key) {
        ArrayList<DeviceInfoDto> allDeviceInfoDto = new ArrayList();

        // Rooms are looked up first because their ids feed every entity query below; with no
        // matching room, results depend only on name matches.
        List<SortRoomInfoEntity> allRoomInfoEntities = getAllRoomInfoEntities(uid, familyId, key);
        List<Integer> roomList = new ArrayList<>();

        // Only room ids are kept; the room entities are not added to the result list.
        for (SortRoomInfoEntity sortRoomInfoEntity: allRoomInfoEntities) {
            roomList.add(sortRoomInfoEntity.getRoomId());
        }

        // The four queries share the same key and roomList, so an entity matches either by its own
        // name or by sitting in a room whose name matches.
        List<DeviceInfoEntity> allDeviceInfoEntities = getAllDeviceInfoEntities(uid, familyId, key, roomList);
        List<SceneInfoEntity> allSceneInfoEntities = getAllSceneInfoEntities(uid, familyId, key, roomList);
        List<EzDeviceInfoEntity> allEzDeviceInfoEntities = getAllEzDeviceInfoEntities(uid, familyId, key, roomList);
        List<ApplianceInfoEntity> allApplianceInfoEntities = getAllApplianceInfoEntities(uid, familyId,key, roomList);

        // Scenes are merged first, then devices, EZ devices and appliances; the order does not
        // affect what the user sees because the list is sorted afterwards.
        for (SceneInfoEntity sceneInfoEntity: allSceneInfoEntities) {
            final DeviceInfoDto deviceDto = new DeviceInfoDto(sceneInfoEntity);
            // contains() relies on DeviceInfoDto equality, so any entry equal to one already in
            // the list is skipped; this is a linear scan, making the merge quadratic in the number
            // of hits.
            boolean con = allDeviceInfoDto.contains(deviceDto);
            if (con == false) {
                allDeviceInfoDto.add(deviceDto);
            }
        }

        for (DeviceInfoEntity deviceInfoEntity: allDeviceInfoEntities) {
            final DeviceInfoDto deviceDto = new DeviceInfoDto(deviceInfoEntity);
            boolean con = allDeviceInfoDto.contains(deviceDto);
            if (con == false) {
                allDeviceInfoDto.add(deviceDto);
            }
        }

        for (EzDeviceInfoEntity ezDeviceInfoEntity: allEzDeviceInfoEntities) {
            final DeviceInfoDto deviceDto = new DeviceInfoDto(ezDeviceInfoEntity);
            boolean con = allDeviceInfoDto.contains(deviceDto);
            if (con == false) {
                allDeviceInfoDto.add(deviceDto);
            }
        }

        for (ApplianceInfoEntity applianceInfoEntity: allApplianceInfoEntities) {
            final DeviceInfoDto deviceDto = new DeviceInfoDto(applianceInfoEntity);
            boolean con = allDeviceInfoDto.contains(deviceDto);
            if (con == false) {
                allDeviceInfoDto.add(deviceDto);
            }
        }

        // Each item wraps exactly one entity, scene, device, EZ device or appliance, which is what
        // the comparator below uses to pick its type.
        return allDeviceInfoDto;
    }

    public void updateAllListView(final String key) {
        // The search runs on Schedulers.single(), one shared background thread, so database work
        // stays off the UI thread and successive searches run one at a time in the order they were
        // requested.
        Observable.just(key).subscribeOn(Schedulers.single()).flatMap(new Function<String, ObservableSource<ArrayList<DeviceInfoDto>>>() {
            @Override
            public ObservableSource<ArrayList<DeviceInfoDto>> apply(String key) throws Exception {
                // An empty key skips the database entirely and yields an empty list, so clearing
                // the search box clears the results.
                if (key.length() > 0) {
                    // The user id and family id are read when the search runs, so every query is
                    // scoped to the current user and family.
                    Long uid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    return Observable.just(getAllDeviceInfoDtoByKeyWork(uid, familyId, key));
                } else {
                    ArrayList<DeviceInfoDto> allDeviceInfoEntities = new ArrayList<>();
                    return Observable.just(allDeviceInfoEntities);
                }
            }
        }).flatMap(new Function<List<DeviceInfoDto>, ObservableSource<List<DeviceInfoDto>>>() {
                    @Override
                    public ObservableSource<List<DeviceInfoDto>> apply(List<DeviceInfoDto> list) throws Exception {
                        // The sort runs in place on the background thread before the list is
                        // handed to the activity.
                        Collections.sort(list, new Comparator<DeviceInfoDto>() {
                            @Override
                            public int compare(DeviceInfoDto d1, DeviceInfoDto d2) {
                                return compareByTypeAndName(d1, d2);
                            }
                            // 先按类型排序（场景 -2，场景设备 -1，萤石设备 255），同类型再按名称拼音排序
                            public int compareByTypeAndName(DeviceInfoDto d1, DeviceInfoDto d2) {
                                // An item that wraps none of the three checked fields keeps type 0
                                // and a null name, so it sorts by type as 0 and counts as unnamed.
                                int type1 = 0;
                                int type2 = 0;
                                String name1 = null;
                                String name2 = null;
                                if (d1.mDeviceInfo != null) {
                                    type1 = d1.mDeviceInfo.getSub_type();
                                    name1 = d1.mDeviceInfo.getName();
                                    // A device row with a non-zero scene id is treated as a scene
                                    // device, type -1, and is named by the DTO's own getName
                                    // rather than the device's stored name.
                                    if (d1.mDeviceInfo.getSceneId() != 0) {
                                        type1 = -1;
                                        name1 = d1.getName();
                                    }
                                } else if (d1.mEzDeviceInfo != null) {
                                    // EZ devices get 0xFF (255), so they sort after any device
                                    // whose sub_type is below 255.
                                    type1 = 0xFF;
                                    name1 = d1.mEzDeviceInfo.getName();
                                } else if (d1.mSceneInfo != null) {
                                    type1 = -2;
                                    name1 = d1.mSceneInfo.getName();
                                }
                                if (d2.mDeviceInfo != null) {
                                    type2 = d2.mDeviceInfo.getSub_type();
                                    name2 = d2.mDeviceInfo.getName();
                                    if (d2.mDeviceInfo.getSceneId() != 0) {
                                        type2 = -1;
                                        name2 = d2.getName();
                                    }
                                } else if (d2.mEzDeviceInfo != null) {
                                    type2 = 0xFF;
                                    name2 = d2.mEzDeviceInfo.getName();
                                } else if (d2.mSceneInfo != null) {
                                    type2 = -2;
                                    name2 = d2.mSceneInfo.getName();
                                }
                                // Types are compared by subtraction: a scene (-2) against a device
                                // with sub_type 3 gives -5, so the scene comes first.
                                int val = type1 - type2;
                                if (val == 0) {
                                    name1 = Tools.normalizeTitle(name1);
                                    name2 = Tools.normalizeTitle(name2);
                                    // When both names are empty after normalizing, the method
                                    // returns 0 and the two items are considered equal.
                                    if (!TextUtils.isEmpty(name1) || !TextUtils.isEmpty(name2)) {
                                        // A named item sorts before an unnamed one: "Lamp" against
                                        // an empty name returns -1.
                                        if (!TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
                                            return -1;
                                        } else if (TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
                                            return 1;
                                        }
                                        // Chinese characters are converted to pinyin with no
                                        // separator, and the results are lower-cased before
                                        // comparing, so names sort by their romanized spelling
                                        // regardless of case.
                                        String py1 = Pinyin.toPinyin(name1, "");
                                        String py2 = Pinyin.toPinyin(name2, "");
                                        return py1.toLowerCase().compareTo(py2.toLowerCase());
                                    }
                                    return 0;
                                }
                                return val;
                            }
                        });
                        // The sorted list is emitted as a single item, which observeOn moves to
                        // the main thread.
                        return Observable.just(list);
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DeviceInfoDto>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<DeviceInfoDto> list) {
                // The activity may already have been detached by the time the background search
                // finishes, so it is checked for null before the list is shown.
                DeviceSearchActivity deviceSearchActivity = getActivity();
                if (deviceSearchActivity != null) {
                    deviceSearchActivity.setDeviceList(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception from the queries or the sort ends the search and closes the screen
                // instead of leaving it partly filled.
                e.printStackTrace();
                DeviceSearchActivity deviceSearchActivity = getActivity();
                if (deviceSearchActivity != null) {
                    deviceSearchActivity.finish();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /*******************************************************************************
     * 控制设备及场景
     *******************************************************************************/

    public void sendCtrlDeviceCmd(BaseCmd mCmd){
        // Only onFailure and onError are overridden in these control methods, so nothing is done
        // here when a command succeeds.
        final BaseCmd cmd = mCmd;
        ValreRixAppManager.instance().appPresenter().a(cmd, new OnResponseListener<CtrlDeviceResponseMessage>() {
            @Override
            public void onFailure(CtrlDeviceResponseMessage msg) {
                // The failure event names this screen and carries the affected device;
                // onDeviceOperationFailEvent above receives it and passes it on under CODE_212
                // before procFailure handles the message.
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, cmd.device));
                procFailure(msg);
            }

            @Override
            public void onError(Exception ex) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, cmd.device));
                // A transport error is reported the same way as a failed response, with the same
                // event, before procError handles the exception.
                procError(ex);
            }
        });
    }
    public void offOnScene(final boolean open, SceneInfoEntity sceneInfoEntity) {
        final SceneInfoEntity sceneInfo = sceneInfoEntity;
        // Scene on/off follows the same pattern: whether it fails or errors, the scene entity is
        // posted back to this screen so the activity learns which scene's command did not go
        // through.
        ValreRixAppManager.instance().appPresenter().a(open, sceneInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message msg) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, sceneInfo));
                procFailure(msg);
            }

            @Override
            public void onError(Exception ex) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, sceneInfo));
                procError(ex);
            }
        });
    }

    public void ctrlAppliance(final long oldFunctionValue, ApplianceInfoEntity applianceInfoEntity, int key){
        final ApplianceInfoEntity applianceInfo = applianceInfoEntity;
        // The previous function value, the appliance and the key are passed on together; on
        // failure or error the appliance itself is posted back to this screen.
        ValreRixAppManager.instance().appPresenter().a(oldFunctionValue, applianceInfo, key, new OnResponseListener() {
            @Override
            public void onFailure(Message msg) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, applianceInfo));
                procFailure(msg);
            }

            @Override
            public void onError(Exception ex) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, applianceInfo));
                procError(ex);
            }
        });
    }

    public void offOnDevice(final boolean open, DeviceInfoEntity deviceInfoEntity) {
        final DeviceInfoEntity deviceInfo = deviceInfoEntity;
        // Device on/off by a boolean flag; the device entity is what gets posted back on failure
        // or error.
        ValreRixAppManager.instance().appPresenter().a(open, deviceInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message msg) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, deviceInfo));
                procFailure(msg);
            }

            @Override
            public void onError(Exception ex) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, deviceInfo));
                procError(ex);
            }
        });
    }

    public void offOnDevice(BaseCmd mCmd, DeviceInfoEntity deviceInfoEntity) {
        final BaseCmd cmd = mCmd;
        final DeviceInfoEntity deviceInfo = deviceInfoEntity;
        // This overload sends a prepared command but reports the separately passed device on
        // failure or error, so the device given here should be the one the command controls.
        ValreRixAppManager.instance().appPresenter().a(cmd, new OnResponseListener() {
            @Override
            public void onFailure(Message msg) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, deviceInfo));
                procFailure(msg);
            }

            @Override
            public void onError(Exception ex) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceSearchActivity.class, deviceInfo));
                procError(ex);
            }
        });
    }

}
