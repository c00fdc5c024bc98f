/*
 * Builds the list of lights the user can link to a scene, and sends link or unlink requests.
 * Device and scene events from the bus become update codes, some with payloads, which the activity
 * applies through setNeedUpdate. updateRelationSceneLightList rebuilds the grouped list off the
 * main thread from the local device and room tables and hands it back on the main thread.
 * setConnectScene only sends the request and leaves the list refresh to later events. Background
 * subscriptions are tracked through addDisposable and removeDispose, keyed by the observer's hash
 * code.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceAddUpdatedEvent;
import com.valrerix.smarthome.message.event.DeviceChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.IntValueEvent2;
import com.valrerix.smarthome.message.event.LongValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.SceneRelationLightListActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for linking lights (sub_type 1) to a scene. Registers with EventBus when built and
 * unregisters in detachedFromActivity.
 */
public class SceneRelationLightListPresenter extends AuthActivityPresenter<SceneRelationLightListActivity> {

    public SceneRelationLightListPresenter(SceneRelationLightListActivity activity) {
        super(activity);
        // Registering in the constructor means each presenter must be detached to stop receiving
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity() {
        // Unregistering first stops further handler calls before the base presenter releases the
        // activity.
        EventBus.getDefault().unregister(this);
        super.detachedFromActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
        // Events without data only tell the activity which kind of refresh is due; each handler
        // skips the update when no activity is attached.
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAddUpdatedEvent(DeviceAddUpdatedEvent event) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_41);
        }
    }

    /**
     * A removed device comes as its id wrapped in a DeviceChangedEvent under CODE_36.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<DeviceChangedEvent> pendingResult = new PendingResult<>(CommandCodes.CODE_36);
            pendingResult.addItem(new DeviceChangedEvent(event.index));
            activity.setNeedUpdate(pendingResult);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDetailChangedEvent(IntValueEvent2 event) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_38);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            activity.setNeedUpdate(CommandCodes.CODE_40);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSceneDeleteUpdateEvent(LongValueEvent event) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity != null) {
            PendingResult<Long> pendingResult = new PendingResult<>(CommandCodes.CODE_105);
            // Unlike the device handlers above, this one carries a value, the long from the event,
            // so the activity receives it along with CODE_105.
            pendingResult.addItem(event.value);
            activity.setNeedUpdate(pendingResult);
        }
    }

    /**
     * Sends the device's new scene id; 0 unbinds. The list is reloaded when the device info
     * change comes back.
     */
    public void setConnectScene(long sceneId, DeviceInfoEntity deviceInfo) {
        // The same request serves both linking and unlinking, since only the scene id passed in
        // differs.
        ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceScene(sceneId, deviceInfo);
        SocketManager.getInstance().sendRequest(new SocketRequest(message), new OnResponseListener() {

            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onFailure(Message message) {
                // Failure and error reporting are skipped once the activity is gone, while
                // procStart and procComplete run either way.
                if (getActivity() != null) {
                    procFailure((ModifyDeviceInfoReadMessage) message);
                }
            }

            @Override
            public void onError(Exception e) {
                if (getActivity() != null) {
                    procError(e);
                }
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }

    /**
     * Lights linked to this scene come first in a group with room id -1; unlinked lights follow
     * grouped by room in room position order. Lights linked to other scenes are left out.
     */
    public void updateRelationSceneLightList(final SceneInfoEntity sceneInfo) {
        SceneRelationLightListActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The label is read on the calling thread before the work moves off it, because it needs
        // the activity and the worker never touches the activity.
        final String relatedName = activity.getString(R.string.hy_associated_scene);
        // The grouping runs inside flatMap so the database queries happen on the new thread chosen
        // by subscribeOn, and the result reaches onNext on the main thread.
        Observable.just(sceneInfo)
                .flatMap(new Function<SceneInfoEntity, ObservableSource<ArrayList<DeviceListGroupEntity>>>() {
                    @Override
                    public ObservableSource<ArrayList<DeviceListGroupEntity>> apply(SceneInfoEntity sceneInfo) throws Exception {
                        // User and family are read from the prefs when the worker runs, not
                        // captured when the method is called.
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();
                        // Only lights are loaded, ordered by device id and then sub id; that order
                        // is kept inside every group because both passes walk this list in
                        // sequence.
                        List<DeviceInfoEntity> lights = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                                .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                        DeviceInfoEntityDao.Properties.Sub_type.eq(1))
                                .orderAsc(DeviceInfoEntityDao.Properties.Device_id, DeviceInfoEntityDao.Properties.Sub_id)
                                .list();
                        // Rooms come in position order, which becomes the group order after the
                        // linked group.
                        List<SortRoomInfoEntity> rooms = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                                .where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        SortRoomInfoEntityDao.Properties.Uid.eq(uid))
                                .orderAsc(SortRoomInfoEntityDao.Properties.Position)
                                .list();
                        // room 0 collects devices without an assigned room
                        if (!rooms.contains(new SortRoomInfoEntity(0))) {
                            // Appended at the end, so when room 0 has to be added its group comes
                            // last.
                            rooms.add(new SortRoomInfoEntity(0));
                        }

                        ArrayList<DeviceListGroupEntity> groups = new ArrayList<>();
                        ArrayList<DeviceInfoDto> related = new ArrayList<>();
                        for (DeviceInfoEntity light : lights) {
                            // The nonzero check keeps unlinked lights out of this group even if
                            // the scene id were 0. Example: for scene 7, a light with sceneId 7
                            // lands here, one with 0 goes to its room, and one with 9 appears
                            // nowhere.
                            if (light.sceneId != 0L && light.sceneId == sceneInfo.sceneId) {
                                related.add(new DeviceInfoDto(light));
                            }
                        }
                        if (!related.isEmpty()) {
                            // The pseudo-room -1 with the linked-scene label heads the list; the
                            // group is left out when no light is linked.
                            groups.add(new DeviceListGroupEntity(new SortRoomInfoEntity(-1, relatedName, 0), "", related));
                        }
                        for (SortRoomInfoEntity room : rooms) {
                            ArrayList<DeviceInfoDto> children = new ArrayList<>();
                            for (DeviceInfoEntity light : lights) {
                                // Only unlinked lights are grouped by room; a light whose room id
                                // matches none of the loaded rooms, including the added room 0, is
                                // not shown.
                                if (light.sceneId == 0L && light.roomId == room.getRoomId()) {
                                    children.add(new DeviceInfoDto(light));
                                }
                            }
                            // Rooms without an unlinked light produce no group.
                            if (!children.isEmpty()) {
                                groups.add(new DeviceListGroupEntity(room, "", children));
                            }
                        }
                        return Observable.just(groups);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<DeviceListGroupEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is keyed by this observer's hash code so onError and
                        // onComplete release the same entry.
                        addDisposable(this.hashCode(), d);
                    }

                    @Override
                    public void onNext(ArrayList<DeviceListGroupEntity> groups) {
                        // The activity is fetched again because it may have detached while the
                        // lists were built.
                        SceneRelationLightListActivity activity = getActivity();
                        if (activity != null) {
                            activity.updateDeviceGroups(groups);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only releases the subscription; the list shown stays as it was.
                        removeDispose(this.hashCode());
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(this.hashCode());
                    }
                });
    }
}
