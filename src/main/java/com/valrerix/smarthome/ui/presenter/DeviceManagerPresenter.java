/*
 * Drives the device manager screen. It turns EventBus notifications into view updates and builds
 * the screen's three lists from local greenDAO tables: the category menu, the room menu and the
 * item list. Each notification handler wraps its payload in a PendingResult tagged with a command
 * code and hands it to the activity through setNeedUpdate. Each list request runs its query and
 * sort on Schedulers.newThread threads and delivers on the Android main thread, and it first
 * disposes the previous request of the same kind so an older result cannot replace a newer one.
 * All queries are scoped to the uid and family id read from UserPrefs. Scenes, cameras and
 * appliances get categories 2, 255 and 254, and other devices get theirs from
 * DeviceCategory.getCategoryBySubType. Control calls go to the app presenter, and their failures
 * post an EntityActionEvent that this presenter's own subscriber turns back into a view update.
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
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.StringValueEvent;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.model.dto.DeviceCategoryRoomDto;
import com.valrerix.smarthome.model.dto.DeviceCategoryTypeDto;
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
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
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
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagerPresenter extends AuthActivityPresenter<DeviceManagerActivity> {
    /**
     * Subscription of the latest category-menu request; updateCategoryTypeMenuList disposes it
     * before starting another, so a slow older query cannot overwrite a newer menu.
     */
    private Disposable mTypeDisposable = null;
    /**
     * Subscription of the latest room-menu request, cancelled the same way by
     * updateCategoryRoomMenuList before each new request.
     */
    private Disposable mRoomDisposable = null;
    /**
     * Subscription of the latest item-list request, cancelled by updateAllListView before each new
     * request so only the newest filter's result reaches the view.
     */
    private Disposable mDeviceDisposable = null;
    /**
     * Held directly and used by most event handlers without a null check, while the list callbacks
     * and onDeviceUpdatedEvent go through getActivity() and skip the work when it returns null.
     */
    private DeviceManagerActivity mActivity;

    public DeviceManagerPresenter(DeviceManagerActivity activity) {
        super(activity);
        mActivity = activity;
        // From here on, every @Subscribe method below receives events on the main thread.
        // detachedFromActivity must run to unregister, or EventBus keeps delivering to this
        // presenter after the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperateWaitEvent(ClassDeviceInfoEvent event) {
        // The PendingResult is built before the target check, but it is handed over only when the
        // event names DeviceManagerActivity; waiting events addressed to other screens are dropped
        // here.
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_223);
        if(event.targetClass == DeviceManagerActivity.class) {
            pendingResult.addItem(event);
            mActivity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceValueChangedNotificationEvent(ApplianceValueChangedEvent event) {
        // The handlers of this shape copy one payload, here the notification, into a PendingResult
        // whose command code tells the activity what kind of change arrived. The activity decides
        // how to apply it.
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_220);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceInfoChangedEvent(ApplianceInfoChangedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_217);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceDeleteEvent(IndexEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_215);
        // Only the index travels with the result; the rest of the IndexEvent is not passed on.
        pendingResult.addItem(event.index);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent event) {
        // No payload is attached; the command code alone tells the activity that appliances
        // changed.
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_214);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceOperationFailEvent(EntityActionEvent event) {
        // A null targetClass counts as addressed to any screen. Every failure listener in this
        // class sets DeviceManagerActivity, so their events always pass this check.
        if(event.targetClass == null || event.targetClass == DeviceManagerActivity.class) {
            PendingResult pendingResult = new PendingResult(CommandCodes.CODE_212);
            pendingResult.addItem(event);
            mActivity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEZDeviceListUpdatedEvent(EZDeviceListUpdatedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_42);
        // The whole camera list from the event goes in through addAll, not as a single item.
        pendingResult.addAll(event.deviceList);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneInfoChangedEvent(SceneInfoChangedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_100);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_105);
        pendingResult.addItem(event.value);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneUpdateEvent(SceneUpdateEvent event) {
        // This setNeedUpdate overload takes a bare command code, with no PendingResult wrapper.
        mActivity.setNeedUpdate(CommandCodes.CODE_SCENE_UPDATE);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconsUpdatedEvent(IconsUpdatedEvent event) {
        // Icon changes queue a work task instead of calling setNeedUpdate. The task is keyed by
        // the activity's runtime class and by the command code narrowed to short.
        mActivity.addNewWorkTaskEvent(mActivity.getClass(), CommandCodes.CODE_15.shortValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        // Unlike its neighbours, this handler fetches the view through getActivity() and does
        // nothing when it is null.
        DeviceManagerActivity activity = getActivity();
        if(activity != null)
            activity.setNeedUpdate(CommandCodes.CODE_32);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceValueChangedEvent(DeviceValueChangedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_37);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_38);
        // Only the int value of the event is forwarded as the item.
        pendingResult.addItem(event.value);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_40);
        // The whole event object is the item, so the activity reads whatever fields it needs from
        // it.
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_39);
        pendingResult.addItem(event.notification);
        mActivity.setNeedUpdate(pendingResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_36);
        // The complete IndexedValueEvent is forwarded, not just its index or its value.
        pendingResult.addItem(event);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzDeviceDeletedNotificationEvent(StringValueEvent event) {
        PendingResult pendingResult = new PendingResult<>(CommandCodes.CODE_130);
        // Camera deletions carry a string, which is forwarded as the item.
        pendingResult.addItem(event.text);
        mActivity.setNeedUpdate(pendingResult);
    }
    
    /**
     * 获取全部设备
     * @param uid
     * @param familyId
     * @return
     */
    private List<DeviceInfoEntity> getAllDeviceInfoEntities(long uid, int familyId){
        // The two conditions passed to where() are combined with AND, so only rows with this SUid
        // and this Family_id are returned, whatever their sub_type or room.
        List<DeviceInfoEntity> list = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                .queryBuilder()
                .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                .build().list();
        return list;
    }

    /**
     * 获取全部情景
     * @param uid
     * @param familyId
     * @return
     */
    private List<SceneInfoEntity> getAllSceneInfoEntities(long uid, int familyId) {
        // Hidden scenes are included here; callers that must ignore them test hidden themselves.
        List<SceneInfoEntity> list = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao()
                .queryBuilder()
                .where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId))
                .build().list();
        return list;
    }

    /**
     * 获取全部摄像头设备
     * @param uid
     * @param familyId
     * @return
     */
    private List<EzDeviceInfoEntity> getAllEzDeviceInfoEntities(long uid, int familyId){
        // Camera rows for this user and family, with no room filter; callers compare getRoomId()
        // themselves.
        List<EzDeviceInfoEntity> list = ValreRixAppManager.getAppComponent().getEzDeviceInfoEntityDao()
                .queryBuilder()
                .where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                        EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId))
                .build().list();
        return list;
    }

    /**
     * Loads the appliances for this user and family. Each appliance's roomId is replaced by the
     * room of the device whose device_id equals its deviceId, and only devices with Sub_type 7 are
     * searched. An appliance with no matching device keeps the roomId it was loaded with. If
     * several devices match, the last one in the list wins, because the inner loop has no break.
     * The change is made on the returned objects only; nothing is written back here.
     */
    private List<ApplianceInfoEntity> getAllApplianceInfoEntities(long uid, int familyId) {
        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
        // Here list() is called on the query builder directly, which builds and runs the query in
        // one step, while the other queries call build() first.
        List<DeviceInfoEntity> deviceList = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                .queryBuilder()
                .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.Sub_type.eq(7))
                .list();
        List<ApplianceInfoEntity> list = dao
                .queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId))
                .build().list();
        //全屋设定的房间ID取自其所属设备
        for(ApplianceInfoEntity appliance : list) {
            // Every device is scanned for every appliance, so the work grows with the number of
            // appliances times the number of matching devices.
            for(DeviceInfoEntity device : deviceList) {
                if(device.device_id == appliance.deviceId) {
                    appliance.roomId = device.getRoomId();
                }
            }
        }
        return list;
    }
    
    private List<ApplianceInfoEntity> getAllApplianceInfoEntitiesBySubType(long uid, int familyId, int ... subTypes) {
        // The ints in subTypes are boxed into a list for in(). An appliance matches when its
        // DeviceType column equals any of them, together with the uid and family conditions.
        List<Integer> list = new ArrayList<>();
        for(int i = 0; i < subTypes.length; i++) {
            list.add(subTypes[i]);
        }
        List<ApplianceInfoEntity> entities = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao()
                .queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                ApplianceInfoEntityDao.Properties.DeviceType.in(list)).build().list();
        return entities;
    }

    public SceneInfoEntity getSceneInfo(long sceneId, int familyId, long uid) {
        // unique() returns null when no scene has this id for the family and user, so callers must
        // handle a null result.
        return ValreRixAppManager.getAppComponent().getSceneInfoEntityDao()
                .queryBuilder()
                .where(SceneInfoEntityDao.Properties.SceneId.eq(sceneId),
                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SceneInfoEntityDao.Properties.Uid.eq(uid))
                .unique();
    }
    
    /**
     * 按房间获取所有的类型,设备 场景 全屋设定 摄像头等
     * @param uid
     * @param familyId
     * @param mode
     * @param sceneFlag
     * @param roomId
     * @return
     */
    private List<DeviceCategoryTypeDto> getAllTypeByRoomId(final long uid,final int familyId,final int mode,final int sceneFlag,final int roomId) {
        // Returns one DeviceCategoryTypeDto per category that has at least one item in the room,
        // with -1 meaning every room. Duplicates are kept out through contains(), which relies on
        // the dto's equals. Loading everything and filtering in memory keeps the room rules for
        // devices, scenes, cameras and appliances in one place.
        List<DeviceCategoryTypeDto> dtos = new ArrayList<>();
        List<DeviceInfoEntity> list = getAllDeviceInfoEntities(uid, familyId);
        List<SceneInfoEntity> sceneInfoList = getAllSceneInfoEntities(uid, familyId);
        List<EzDeviceInfoEntity> ezDeviceInfoList = getAllEzDeviceInfoEntities(uid, familyId);
        List<ApplianceInfoEntity> applianceInfoList = new ArrayList<>();
        //mode 为 1 时不获取全屋设定
        if(mode != 1)
            applianceInfoList = getAllApplianceInfoEntities(uid, familyId);

        //设定场景ID并同一房间ID
        for(DeviceInfoEntity d : list) {
            // Devices of sub_type 1 linked to a scene first take that scene's room, so the room
            // filter below judges them by the scene's room. The entity's roomId is changed in
            // memory. Hidden scenes are not excluded in this method.
            if(d.sub_type == 1 && d.getSceneId() != 0) {
                //设定和场景同一房间ID
                for(SceneInfoEntity s : sceneInfoList) {
                    if(d.getSceneId() == s.getSceneId()) {
                        d.setRoomId(s.getRoomId());
                    }
                }
            }
        }

        //获取符合房间的设备
        for(DeviceInfoEntity d : list) {
            if(roomId != -1 && d.getRoomId() != roomId)
                continue;

            // Devices whose sub_types map to the same category build equal dtos, so only the first
            // adds an entry. For example, three lights that share one category yield a single menu
            // item.
            int type = DeviceCategory.getCategoryBySubType(d.sub_type);
            DeviceCategoryTypeDto r = new DeviceCategoryTypeDto(type, false);
            if(!dtos.contains(r)) {
                dtos.add(r);
            }
        }

        //获取符合房间要求的场景
        if(sceneFlag != -1) {
            for(SceneInfoEntity s : sceneInfoList) {
                if(roomId != -1 && s.getRoomId() != roomId)
                    continue;

                // Scenes contribute only category 2. The break ends the scan once the first scene
                // in the room has added it, since no later scene could add anything new.
                DeviceCategoryTypeDto r = new DeviceCategoryTypeDto(2, false);
                if(!dtos.contains(r)) {
                    dtos.add(r);
                    break;
                }
            }
        }

        //获取符合房间要求的摄像头设备
        for(EzDeviceInfoEntity e : ezDeviceInfoList) {
            if(roomId != -1 && e.getRoomId() != roomId)
                continue;

            // Cameras have no sub_type, so every camera in the room maps to the fixed category
            // 255, and one match is enough to add it.
            DeviceCategoryTypeDto r = new DeviceCategoryTypeDto(255, false);
            if(!dtos.contains(r)) {
                dtos.add(r);
                break;
            }
        }

        //获取符合房间要求的全屋设定
        for(ApplianceInfoEntity a : applianceInfoList) {
            if(roomId != -1 && a.getRoomId() != roomId)
                continue;

            // Appliances map to category 254. The list is empty when mode is 1, so this category
            // then never appears.
            DeviceCategoryTypeDto r = new DeviceCategoryTypeDto(254, false);
            if(!dtos.contains(r)) {
                dtos.add(r);
                break;
            }
        }

        // The order is device categories as first seen, then 2, 255 and 254.
        // updateCategoryTypeMenuList re-sorts the list before it is shown.
        return dtos;
    }

    /**
     * 按类型获取所有房间
     * @param uid
     * @param familyId
     * @param mode
     * @param sceneFlag
     * @param category
     * @return
     */
    private List<DeviceCategoryRoomDto> getAllRoomByType(final long uid,final int familyId,final int mode,final int sceneFlag,final int category) {
        // Collects the distinct ids of rooms that hold at least one item of the given category,
        // with -1 meaning any category. Those rooms are then read from the SortRoomInfoEntity
        // table, so a room id with no row there is silently dropped. The result is one
        // DeviceCategoryRoomDto per room found.
        List<DeviceCategoryRoomDto> dtos = new ArrayList<>();
        List<DeviceInfoEntity> list = getAllDeviceInfoEntities(uid, familyId);
        List<SceneInfoEntity> sceneInfoList = getAllSceneInfoEntities(uid, familyId);
        List<EzDeviceInfoEntity> ezDeviceInfoList = getAllEzDeviceInfoEntities(uid, familyId);
        List<ApplianceInfoEntity> applianceInfoList = new ArrayList<>();

        //全屋设定
        if(mode != 1)
            applianceInfoList = getAllApplianceInfoEntities(uid, familyId);

        //设定场景ID并同一房间ID
        for(DeviceInfoEntity d : list) {
            if (d.sub_type == 1 && d.getSceneId() != 0) {
                //设定和场景同一房间ID
                for (SceneInfoEntity s : sceneInfoList) {
                    // Only visible scenes, those with hidden == 0, move a linked device into their
                    // room here, unlike getAllTypeByRoomId, which accepts hidden ones too.
                    if (d.getSceneId() == s.getSceneId() && s.hidden == 0) {
                        d.setRoomId(s.getRoomId());
                    }
                }
            }
        }

        //获取不重复的所有房间id
        HashSet<Integer> roomIdSet = new HashSet<>();

        //获取符合类型的设备
        for(DeviceInfoEntity d : list) {
            // With category -1 every device's room is kept; otherwise a device counts only if its
            // sub_type maps to the requested category.
            if(category != -1 && DeviceCategory.getCategoryBySubType(d.getSub_type()) != category)
                continue;
            roomIdSet.add(d.getRoomId());
        }

        //获取符合房间要求的场景
        if(sceneFlag != -1) {
            //全部 || 情景
            if (category == -1 || 2 == category) {
                for (SceneInfoEntity s : sceneInfoList) {
                    // Hidden scenes add no room, so a room holding only hidden scenes is not
                    // listed for category 2.
                    if(s.hidden != 0) continue;
                    roomIdSet.add(s.getRoomId());
                }
            }
        }

        //获取符合房间要求的摄像头设备
        if(!ezDeviceInfoList.isEmpty()) {
            // When this check passes, every camera adds its room, however many cameras share it.
            if (category == -1 || 255 == category) {
                for (EzDeviceInfoEntity e : ezDeviceInfoList) {
                    roomIdSet.add(e.getRoomId());
                }
            }
        }

        //获取符合房间要求的全屋设定
        for(ApplianceInfoEntity a : applianceInfoList) {
            // Appliances belong to category 254 as a whole.
            if(category != -1 && category != 254)
                continue;
            // The room used here is the one getAllApplianceInfoEntities copied from the owning
            // device, not necessarily the value stored for the appliance.
            roomIdSet.add(a.getRoomId());
        }

        //获取房间信息
        List<SortRoomInfoEntity> roomList = ValreRixAppManager.getAppComponent()
                .getSortRoomInfoEntityDao().queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                        SortRoomInfoEntityDao.Properties.RoomId.in(roomIdSet)).list();
        //房间信息dto
        for(SortRoomInfoEntity s : roomList) {
            dtos.add(new DeviceCategoryRoomDto(s,false));
        }

        return dtos;
    }

    /**
     * Builds the flat item list for one room and one category, where -1 means all for either.
     * Devices, cameras, visible scenes (when sceneFlag is not -1) and appliances (when mode is not
     * 1) are converted to DeviceInfoDto and tagged with their category. Four branches cover the
     * possible room and type combinations. The items come out grouped by kind, and
     * updateAllListView sorts them afterwards.
     */
    private List<DeviceInfoDto> getAllDeviceInfoDtoByTypeRoomId(final long uid, final int familyId, final int mode, final int sceneFlag, final int roomId, final int type) {
        List<DeviceInfoDto> deviceList = new ArrayList<>();
        List<DeviceInfoEntity> allDeviceList = getAllDeviceInfoEntities(uid, familyId);
        List<SceneInfoEntity> sceneList = getAllSceneInfoEntities(uid, familyId);
        List<EzDeviceInfoEntity> cameraList = getAllEzDeviceInfoEntities(uid, familyId);
        List<ApplianceInfoEntity> applianceList = new ArrayList<>();

        //全屋设定
        if(mode != 1)
            applianceList = getAllApplianceInfoEntities(uid, familyId);

        //获取deviceInfo信息
        List<DeviceInfoDto> allDeviceInfoList = new ArrayList<>();

        for(DeviceInfoEntity entity : allDeviceList) {
            // Every device is converted to a dto first, so each branch below filters dtos rather
            // than entities.
            DeviceInfoDto deviceInfoDto = new DeviceInfoDto(entity);
            deviceInfoDto.category = DeviceCategory.getCategoryBySubType(entity.sub_type);
            // For a sub_type 1 device linked to a scene, only the dto changes: it takes the
            // scene's room id and name, so it is listed under the scene's room and title. The
            // entity keeps its own values.
            if(entity.sub_type ==1 && entity.getSceneId() != 0) {
                for(SceneInfoEntity s : sceneList) {
                    if(entity.getSceneId() == s.getSceneId()) {
                        deviceInfoDto.roomId = s.getRoomId();
                        deviceInfoDto.deviceName = s.getName();
                    }
                }
            }

            allDeviceInfoList.add(deviceInfoDto);
        }



        //房间和类型都为全部
        if(roomId == -1 && type == -1) {
            // With no filter, every device dto is included, then every camera, then visible scenes
            // and finally appliances.
            deviceList.addAll(allDeviceInfoList);
            //摄像头
            for (EzDeviceInfoEntity ezDevInfo : cameraList) {
                DeviceInfoDto dto = new DeviceInfoDto(ezDevInfo);
                dto.category = 255;
                deviceList.add(dto);
            }

            //场景
            if (sceneFlag != -1) {
                for (SceneInfoEntity sceneInfo : sceneList) {
                    if(sceneInfo.hidden != 0) continue;
                    DeviceInfoDto dto = new DeviceInfoDto(sceneInfo);
                    dto.category = 2;
                    deviceList.add(dto);
                }
            }

            //全屋设定
            for (ApplianceInfoEntity appliance : applianceList) {
                DeviceInfoDto dto = new DeviceInfoDto(appliance);
                dto.category = 254;
                deviceList.add(dto);
            }
        }else if(roomId != -1 && type != -1 ) {
            //房间和类型都不为全部
            //设备
            for(DeviceInfoDto d : allDeviceInfoList) {
                // The category is recomputed from getSubType, and the room is compared through
                // getOuterRoomId. Both must match, so a scene-linked device is judged by the room
                // the dto holds.
                int temp = DeviceCategory.getCategoryBySubType(d.getSubType());
                if(temp == type && d.getOuterRoomId() == roomId) {
                    deviceList.add(d);
                }
            }
            //摄像头
            if(type == 255) {
                for (EzDeviceInfoEntity ezDevInfo : cameraList) {
                    if (ezDevInfo.getRoomId() == roomId) {
                        DeviceInfoDto dto = new DeviceInfoDto(ezDevInfo);
                        dto.category = 255;
                        deviceList.add(dto);
                    }
                }
            }
            //场景
            if(sceneFlag != -1 && type == 2) {
                // Scenes are added only when sceneFlag is not -1 and the type asked for is 2.
                // Hidden scenes are excluded.
                for (SceneInfoEntity sceneInfo : sceneList) {
                    if (sceneInfo.getRoomId() == roomId && sceneInfo.hidden == 0) {
                        DeviceInfoDto dto = new DeviceInfoDto(sceneInfo);
                        dto.category = 2;
                        deviceList.add(dto);
                    }
                }
            }
            //全屋设定
            for (ApplianceInfoEntity appliance : applianceList) {
                // As in getAllRoomByType, appliances match when the requested type is 254.
                if (appliance.getRoomId() == roomId && type == 254) {
                    DeviceInfoDto dto = new DeviceInfoDto(appliance);
                    dto.category = 254;
                    deviceList.add(dto);
                }
            }
        }else if(roomId == -1 && type != -1){
            //选择的是全部房间，并且不是全部类型
            //设备
            for(DeviceInfoDto d : allDeviceInfoList) {
                int temp = DeviceCategory.getCategoryBySubType(d.getSubType());
                // Any room is accepted; only the category must equal the requested type.
                if(temp == type) {
                    deviceList.add(d);
                }
            }
            //摄像头
            if(type == 255) {
                // For type 255 every camera is added, whatever room it is in.
                for (EzDeviceInfoEntity ezDevInfo : cameraList) {
                    DeviceInfoDto dto = new DeviceInfoDto(ezDevInfo);
                    dto.category = 255;
                    deviceList.add(dto);
                }
            }
            //场景
            if(sceneFlag != -1 && type == 2) {
                for (SceneInfoEntity sceneInfo : sceneList) {
                    if(sceneInfo.hidden != 0) continue;
                    DeviceInfoDto dto = new DeviceInfoDto(sceneInfo);
                    dto.category = 2;
                    deviceList.add(dto);
                }
            }
            //全屋设定
            for (ApplianceInfoEntity appliance : applianceList) {
                // The type does not change inside the loop, so for any type other than 254 this
                // loop adds nothing.
                if (type == 254) {
                    DeviceInfoDto dto = new DeviceInfoDto(appliance);
                    dto.category = 254;
                    deviceList.add(dto);
                }
            }
        }else if(roomId != -1 && type == -1){
            //房间不是全部，类型是全部
            //设备
            for(DeviceInfoDto d : allDeviceInfoList) {
                // Any category is accepted; only the room must match, so every kind of item in
                // that room is listed.
                if(d.getOuterRoomId() == roomId) {
                    deviceList.add(d);
                }
            }
            //摄像头
            for (EzDeviceInfoEntity ezDevInfo : cameraList) {
                if (ezDevInfo.getRoomId() == roomId) {
                    DeviceInfoDto dto = new DeviceInfoDto(ezDevInfo);
                    dto.category = 255;
                    deviceList.add(dto);
                }
            }
            //场景
            if(sceneFlag != -1) {
                for (SceneInfoEntity sceneInfo : sceneList) {
                    if (sceneInfo.getRoomId() == roomId && sceneInfo.hidden == 0) {
                        DeviceInfoDto dto = new DeviceInfoDto(sceneInfo);
                        dto.category = 2;
                        deviceList.add(dto);
                    }
                }
            }
            //全屋设定
            for (ApplianceInfoEntity appliance : applianceList) {
                if (appliance.getRoomId() == roomId) {
                    DeviceInfoDto dto = new DeviceInfoDto(appliance);
                    dto.category = 254;
                    deviceList.add(dto);
                }
            }
        }else{
            throw new RuntimeException("roomId=" + roomId + ",type=" + type);
        }

        return deviceList;
    }


    /*
     * 获取所有设备
     * @param mode
     * @param sceneFlag
     * @param position
     * @param roomId
     */
    public void updateAllListView(int mode, int sceneFlag, int position, int roomId) {
        // Cancels the previous list request, if any, so its result cannot arrive after this one's
        // and overwrite it.
        if(mDeviceDisposable != null) {
            mDeviceDisposable.dispose();
        }
        // The four ints are packed into an array and read by index in the first flatMap. There
        // integers[3] (roomId) is passed as the room and integers[2] (position) as the type, so
        // position must hold a category code or -1.
        Observable.just(new Integer[]{mode, sceneFlag, position, roomId})
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .flatMap(new Function<Integer[], ObservableSource<List<DeviceInfoDto>>>() {
                        @Override
                        public ObservableSource<List<DeviceInfoDto>> apply(Integer[] integers) throws Exception {
                            // The uid and family id are read on the worker thread when the query
                            // runs, not when updateAllListView was called.
                            Long uid = UserPrefs.getInstance().getUid();
                            Integer familyId = UserPrefs.getInstance().getFamilyId();
                            return Observable.just(
                                    getAllDeviceInfoDtoByTypeRoomId(uid, familyId,
                                            integers[0], integers[1], // mode sceneFlag
                                            integers[3], integers[2]));  // roomid  type
                        }
                    }).flatMap(new Function<List<DeviceInfoDto>, ObservableSource<List<DeviceInfoDto>>>() {
                        @Override
                        public ObservableSource<List<DeviceInfoDto>> apply(List<DeviceInfoDto> source) throws Exception {
                            // The list is sorted in place on the worker thread before it reaches
                            // the main thread, so the view never sees the unsorted order.
                            Collections.sort(source, new Comparator<DeviceInfoDto>() {
                                public int compare(DeviceInfoDto m1, DeviceInfoDto m2) {
                                    int c = 0;
                                    // The sort key t is the sub_type for a plain device, -1 for a
                                    // scene-linked device, -2 for a scene, 254 for an appliance,
                                    // 255 for a camera and 0 for a dto with none of the four
                                    // entities. Items are ordered by t first, then by name.
                                    int t1 = -2, t2 = -2;
                                    String name1 = null;
                                    String name2 = null;
                                    if(m1.mDeviceInfo != null) {
                                        t1 = m1.mDeviceInfo.getSub_type();
                                        name1 = m1.mDeviceInfo.getName();
                                        if (m1.mDeviceInfo.getSceneId() != 0) {
                                            t1 = -1;
                                            // For a scene-linked device the dto's name is used,
                                            // which the builder has set to the scene's name.
                                            name1 = m1.getName();
                                        }
                                    } else if(m1.mEzDeviceInfo != null) {
                                        t1 = 255;
                                        name1 = m1.mEzDeviceInfo.getName();
                                    }else if(m1.mSceneInfo != null) {
                                        t1 = -2;
                                        name1 = m1.mSceneInfo.getName();
                                    }else if(m1.mApplianceInfo != null) {
                                        t1 = 254;
                                        name1 = m1.mApplianceInfo.getName();
                                    }else {
                                        t1 = 0;
                                    }

                                    if(m2.mDeviceInfo != null) {
                                        t2 = m2.mDeviceInfo.getSub_type();
                                        name2 = m2.mDeviceInfo.getName();
                                        if (m2.mDeviceInfo.getSceneId() != 0) {
                                            t2 = -1;
                                            name2 = m2.getName();
                                        }

                                    } else if(m2.mEzDeviceInfo != null) {
                                        t2 = 255;
                                        name2 = m2.mEzDeviceInfo.getName();
                                    }else if(m2.mSceneInfo != null) {
                                        // No key assignment is needed here: t2 keeps its initial
                                        // -2, the same key m1 gets for a scene.
                                        name2 = m2.mSceneInfo.getName();
                                    }else if(m2.mApplianceInfo != null) {
                                        t2 = 254;
                                        name2 = m2.mApplianceInfo.getName();
                                    }else {
                                        t2 = 0;
                                    }

                                    // For example, a scene (-2) against a device of sub_type 3
                                    // gives c = -5, so the scene sorts first. Equal keys fall
                                    // through to comparing names.
                                    c = t1 - t2;
                                    if(c == 0) {
                                        name1 = Tools.normalizeTitle(name1);
                                        name2 = Tools.normalizeTitle(name2);
                                        // If both names are empty, the items compare equal. If
                                        // only one is empty, it sorts after the named one, so
                                        // unnamed items end up last within their group.
                                        if(TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2))
                                            return c;
                                        if(TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
                                            return 1;
                                        } else if(!TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) {
                                            return -1;
                                        }
                                        // Names are romanized with no separator and compared after
                                        // lowercasing. Chinese and Latin names therefore sort
                                        // together by spelling, case-insensitively.
                                        String s1 = Pinyin.toPinyin(name1, "");
                                        String s2 = Pinyin.toPinyin(name2, "");

                                        c = s1.toLowerCase().compareTo(s2.toLowerCase());
                                    }
                                    return c;
                                }
                            });
                            return Observable.just(source);
                        }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<DeviceInfoDto>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // onSubscribe runs inside subscribe() on the calling thread, so the field
                    // already holds this request when updateAllListView returns, and the next call
                    // can cancel it.
                    mDeviceDisposable = d;
                    // Inside the anonymous Observer, hashCode() is the observer's own, so each
                    // request is registered and later removed under its own key rather than the
                    // presenter's.
                    addDisposable(hashCode(), d);
                }

                @Override
                public void onNext(List<DeviceInfoDto> deviceInfoDtos) {
                    DeviceManagerActivity activity = getActivity();
                    if(activity != null) {
                        // An empty result shows the empty view, and setDeviceList is not called.
                        if(deviceInfoDtos.isEmpty()){
                            activity.showEmptyView();
                        } else {
                            activity.setDeviceList(deviceInfoDtos);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any exception thrown while querying or sorting ends here. The request is
                    // deregistered, the stack trace is printed and the screen is closed.
                    removeDispose(hashCode());
                    e.printStackTrace();
                    DeviceManagerActivity activity = getActivity();
                    if(activity != null)
                        activity.finish();
                }

                @Override
                public void onComplete() {
                    removeDispose(hashCode());
                }
            });
    }

    /**
     * 更新房间列表
     * @param mode
     * @param sceneFlag
     * @param type
     */
    public void updateCategoryRoomMenuList(int mode, int sceneFlag, int type) {
        // Cancels the previous room request so only the latest category's rooms reach the menu.
        if(mRoomDisposable != null) {
            mRoomDisposable.dispose();
        }
        Observable.just(new Integer[]{mode, sceneFlag, type})
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .flatMap(new Function<Integer[], ObservableSource<List<DeviceCategoryRoomDto>>>() {
                        @Override
                        public ObservableSource<List<DeviceCategoryRoomDto>> apply(Integer[] integers) throws Exception {
                            Long uid = UserPrefs.getInstance().getUid();
                            Integer familyId = UserPrefs.getInstance().getFamilyId();
                            // The three array slots map one to one onto mode, sceneFlag and
                            // category.
                            return Observable.just(
                                    getAllRoomByType(uid, familyId, integers[0], integers[1], integers[2]));
                        }
                    }).flatMap(new Function<List<DeviceCategoryRoomDto>, ObservableSource<List<DeviceCategoryRoomDto>>>() {
                        @Override
                        public ObservableSource<List<DeviceCategoryRoomDto>> apply(List<DeviceCategoryRoomDto> categoryRoomDtos) throws Exception {
                            Collections.sort(categoryRoomDtos, new Comparator<DeviceCategoryRoomDto>() {
                                @Override
                                public int compare(DeviceCategoryRoomDto o1, DeviceCategoryRoomDto o2) {
                                    // Rooms are ordered by ascending position. For example,
                                    // positions 3, 1 and 2 are shown as 1, 2, 3.
                                    return o1.roomInfo.position - o2.roomInfo.position;
                                }
                            });
                            return Observable.just(categoryRoomDtos);
                        }
                    }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<DeviceCategoryRoomDto>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mRoomDisposable = d;
                    addDisposable(hashCode(), d);
                }

                @Override
                public void onNext(List<DeviceCategoryRoomDto> deviceCategoryRoomDtos) {
                    DeviceManagerActivity activity = getActivity();
                    if(activity != null)
                        activity.setCategoryRooms(deviceCategoryRoomDtos);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the request is deregistered and the screen is closed, without
                    // printing the error.
                    removeDispose(hashCode());
                    DeviceManagerActivity activity = getActivity();
                    if(activity != null)
                        activity.finish();
                }

                @Override
                public void onComplete() {
                    removeDispose(hashCode());
                }
            });
    }

    /**
     * 更新设备类型列表
     * @param mode
     * @param sceneFlag
     * @param roomId
     */
    public void updateCategoryTypeMenuList(final int mode, final int sceneFlag, final int roomId) {
        // Cancels the previous category request before starting one for the new room.
        if(mTypeDisposable != null) {
            mTypeDisposable.dispose();
        }

        Observable.just(new Integer[]{mode, sceneFlag, roomId})
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(Schedulers.newThread())
                  .flatMap(new Function<Integer[], ObservableSource<List<DeviceCategoryTypeDto>>>() {
                      @Override
                      public ObservableSource<List<DeviceCategoryTypeDto>> apply(final Integer[] integers) throws Exception {
                          Long uid = UserPrefs.getInstance().getUid();
                          Integer familyId = UserPrefs.getInstance().getFamilyId();
                          // Here the third slot is the room id, so a room of -1 asks for the
                          // categories across every room.
                          return Observable.just(getAllTypeByRoomId(uid, familyId, integers[0],
                                                                    integers[1], integers[2]));
                      }
                  }).flatMap(new Function<List<DeviceCategoryTypeDto>, ObservableSource<List<DeviceCategoryTypeDto>>>() {
                        @Override
                        public ObservableSource<List<DeviceCategoryTypeDto>> apply(List<DeviceCategoryTypeDto> source) throws Exception {
                            Collections.sort(source, new Comparator<DeviceCategoryTypeDto>() {
                                public int compare(DeviceCategoryTypeDto o1, DeviceCategoryTypeDto o2) {
                                    //场景排在最前
                                    int t1 = o1.getCategory() == 2 ? 0 : o1.getCategory();
                                    int t2 = o2.getCategory() == 2 ? 0 : o2.getCategory();
                                    return t1 - t2;
                                }
                            });
                            return Observable.just(source);
                        }
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<List<DeviceCategoryTypeDto>>() {

                      // As in the other pipelines, onSubscribe stores this request in the field so
                      // the next call can cancel it, and registers it under the observer's own
                      // hash code.
                      public void onSubscribe(Disposable d) {
                          mTypeDisposable = d;
                          addDisposable(hashCode(), d);
                      }

                      public void onNext(List<DeviceCategoryTypeDto> deviceCategoryTypeDtos) {
                          DeviceManagerActivity activity = getActivity();
                          if(activity != null)
                              activity.setCategoryTypes(deviceCategoryTypeDtos);
                      }

                      // Here the screen is finished first and the request is deregistered
                      // afterwards.
                      public void onError(Throwable e) {
                          DeviceManagerActivity activity = getActivity();
                          if(activity != null)
                              activity.finish();
                          removeDispose(hashCode());
                      }

                      public void onComplete() {
                        removeDispose(hashCode());
                      }
                  });
    }

    /**
     * 发送控制命令
     * @param cmd
     */
    public void sendCtrlDeviceCmd(final BaseCmd cmd) {
        // Only the failure and error paths are handled. Each reports through procFailure or
        // procError and posts an EntityActionEvent carrying cmd.device, which
        // onDeviceOperationFailEvent turns into a PendingResult for the activity.
        ValreRixAppManager.instance().appPresenter().sendCtrlDeviceCmd(cmd, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                // The response is cast to CtrlDeviceResponseMessage, so this listener expects the
                // control command to fail with that message type.
                handleFailure((CtrlDeviceResponseMessage) response);
            }

            // This helper belongs to the anonymous listener and is reached only from onFailure. It
            // reports the failure before posting the event.
            public void handleFailure(CtrlDeviceResponseMessage response) {
                procFailure(response);
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, cmd.device));
            }

            @Override
            public void onError(Exception e) {
                procError(e);
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, cmd.device));
            }
        });
    }

    /**
     * 打开或关闭某一个场景
     * @param open
     * @param sceneInfo
     */
    public void offOnScene(boolean open, final SceneInfoEntity sceneInfo) {
        // Both callbacks post the failure event for this scene first and then call procFailure or
        // procError, the reverse of the order in sendCtrlDeviceCmd.
        ValreRixAppManager.instance().appPresenter().offOnScene(open, sceneInfo, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, sceneInfo));
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, sceneInfo));
                procError(e);
            }
        });
    }

    /**
     * 全屋设定控制
     * @param uid
     * @param applianceInfo
     * @param value
     */
    public void ctrlAppliance(long uid, final ApplianceInfoEntity applianceInfo, int value) {
        // The uid and value are passed through unchanged. The applianceInfo object is also the
        // payload of the failure event, so the activity can tell which item to restore.
        ValreRixAppManager.instance().appPresenter().ctrlAppliance(uid, applianceInfo, value, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, applianceInfo));
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, applianceInfo));
                procError(e);
            }
        });
    }
    
    /**
     * 开关设备
     * @param open
     * @param deviceInfoEntity
     */
    public void offOnDevice(boolean open, final DeviceInfoEntity deviceInfoEntity) {
        // On failure or error the entity itself is posted, so the view can match the event to the
        // item the user toggled.
        ValreRixAppManager.instance().appPresenter().offOnDevice(open, deviceInfoEntity, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, deviceInfoEntity));
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, deviceInfoEntity));
                procError(e);
            }
        });
    }

    /**
     * 通过控制命令开关设备
     * @param open
     * @param deviceInfoEntity
     */
    public void offOnDevice(BaseCmd open, final DeviceInfoEntity deviceInfoEntity) {
        // The command object decides what is sent, while deviceInfoEntity only labels the failure
        // event. This lets a caller issue any BaseCmd and still have the item's state restored on
        // failure.
        ValreRixAppManager.instance().appPresenter().sendCtrlDeviceCmd(open, new OnResponseListener() {
            @Override
            public void onFailure(Message response) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, deviceInfoEntity));
                procFailure(response);
            }

            @Override
            public void onError(Exception e) {
                EventBus.getDefault().post(new EntityActionEvent(DeviceManagerActivity.class, deviceInfoEntity));
                procError(e);
            }
        });
    }

    /**
     * 与界面解绑时注销事件并释放订阅
     */
    @Override
    public void detachedFromActivity() {
        // Unregistering first stops new events from reaching the presenter. removeDisposeAll then
        // cancels any list request still running before the base class detaches.
        EventBus.getDefault().unregister(this);
        removeDisposeAll();
        super.detachedFromActivity();
    }
}
