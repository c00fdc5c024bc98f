/*
 * Shows a list of the devices, scenes and appliances that share the current camera's uid, family
 * id and room id, and turns taps on those rows into commands. scheduleRefresh loads all three
 * kinds of rows from the local database on a worker thread and swaps them into mDevices, which the
 * inner adapter reads as its own item list. Each row type has its own layout and bind method, and
 * every toggle goes to one OnItemSwitchListener set in onCreateView, which picks a presenter call
 * by sub type. Pending results handed to onEventsReady patch single rows in place, remove rows, or
 * fall back to a full reload. onAttach must find a PtzControlListener host before onCreateView
 * reads the current camera from it.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraCurtainDimmingItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraEpowerCurtainItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraHydrovalveItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraOnOffItemBinding;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceListBinding;
import com.valrerix.smarthome.di.MainDeviceComponentImpl;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.MainDeviceModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.devices.cmd.GenericCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType4Cmd;
import com.valrerix.smarthome.ui.fragment.BaseFragment;
import com.valrerix.smarthome.ui.presenter.MonitorCameraDevicePresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.ImageViewUtils;
import com.valrerix.smarthome.utils.Tools;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lifecycle order matters here: onAttach stores the host, onCreateView injects the DAO, builds the
 * adapter and reads the camera, and onActivityCreated starts the first load. Calling
 * scheduleRefresh before onCreateView has run would find deviceInfoDao and currentEzDevice still
 * null.
 */
public class MonitorCameraDeviceListFragment extends BaseFragment {
    /**
     * Filled in by the component's inject call in onCreateView, not by the constructor.
     * scheduleRefresh, handleDeviceRefresh and reloadDeviceById all query through it, so it must
     * be set before any of them runs.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    /**
     * Built with this fragment in onCreateView. Scene enable, device enable, device command and
     * appliance value requests from the rows go through it; dimmer and curtain commands instead go
     * through the application presenter's sendCmd.
     */
    MonitorCameraDevicePresenter presenter25;
    /**
     * Set only in onAttach. It supplies the camera at view creation and again when a CODE_150
     * result arrives.
     */
    PtzControlListener hostListener;
    /**
     * The camera whose uid, family id and room id filter every query in scheduleRefresh. It is
     * replaced only when a CODE_150 result shows the host camera in a different room.
     */
    EzDeviceInfoEntity currentEzDevice;
    HyPartialMonitorCameraDeviceListBinding binding;

    private MonitorCameraAdapter mAdapter;
    /**
     * The same ArrayList object is handed to the adapter as its items, so an index into mDevices
     * is an adapter position. Every change here is made in place (clear, addAll, remove);
     * assigning a new list to this field would leave the adapter showing the old one.
     */
    private ArrayList<DeviceInfoDto> mDevices = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Injection runs first so that deviceInfoDao is ready before anything below or later
        // lifecycle calls query the database. A new MainDeviceModule is created on every view
        // creation.
        MainDeviceComponentImpl
                .builder()
                .setAppComponent(ValreRixAppManager.getAppComponent())
                .setMainDeviceModule(new MainDeviceModule())
                .build()
                .inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.hy_partial_monitor_camera_device_list, container, false);
        presenter25 = new MonitorCameraDevicePresenter(this);
        // The adapter keeps this exact list, which is why later updates mutate mDevices instead of
        // passing data to the adapter.
        mAdapter = new MonitorCameraAdapter(mDevices);
        // Every switch in every row type forwards here with the adapter, the holder, the new
        // checked state and the holder's adapter position read at the moment of the click. The
        // branch is chosen by the row's sub type, and the fortification list is tested before any
        // of the numeric sub types.
        mAdapter.setItemListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean checked, int pos) {
                // getAdapterPosition gives -1 for a holder that has no current position, and a row
                // can be removed between the bind and the click; in both cases the toggle is
                // dropped without a request.
                if (pos < 0 || adapter.getItemCount() <= pos) {
                    return;
                }

                DeviceInfoDto dto = mDevices.get(pos);
                int sub_type = dto.getSubType();

                // The raw List is tested with an int, which is autoboxed to Integer for contains.
                // For a fortification sub type the device info is requested first, then the
                // protection status is set to the new checked state.
                List list = DeviceSubType.getFortificationDeviceSubTypes();

                if (list.contains(sub_type)) {
                    ValreRixAppManager.instance().appPresenter().requestDeviceInfo(dto.mDeviceInfo, null);
                    ValreRixAppManager.instance()
                            .appPresenter()
                            .setProtectionStatus(checked, dto.mDeviceInfo, null);

                } else {
                    // Sub type 2 rows carry a scene. When that scene is disabled nothing is sent;
                    // a toast is shown and the switch is set back to the opposite of the user's
                    // choice so the row again matches the unchanged scene.
                    if (sub_type == 2) {
                        if (dto.mSceneInfo.disabled == 1) {
                            showToastResId(R.string.hy_scene_disabled);
                            HyItemMonitorCameraOnOffItemBinding binding = (HyItemMonitorCameraOnOffItemBinding) holder.binding;
                            binding.switchBtn1.setCheckedImmediatelyNoEvent(!checked);
                        } else {
                            // An enabled scene is only switched when AppUtils.isSceneActiveNow
                            // accepts it; otherwise a text toast is shown and the switch is
                            // reverted the same way as for a disabled scene.
                            if (AppUtils.isSceneActiveNow(dto.mSceneInfo)) {
                                presenter25.setSceneEnabled(checked, dto.mSceneInfo);
                            } else {
                                showToast2("当前场景不在有效时间内");
                                HyItemMonitorCameraOnOffItemBinding binding = (HyItemMonitorCameraOnOffItemBinding) holder.binding;
                                binding.switchBtn1.setCheckedImmediatelyNoEvent(checked ? false : true);
                            }
                        }
                    } else if (sub_type == 1 && dto.mDeviceInfo.getSceneId() != 0) {
                        SceneInfoEntityDao sceneDao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
                        SceneInfoEntity sceneEntity = sceneDao.queryBuilder()
                                .where(
                                        SceneInfoEntityDao.Properties.SceneId.eq(dto.mDeviceInfo.getSceneId()),
                                        SceneInfoEntityDao.Properties.FamilyId.eq(dto.mDeviceInfo.getFamily_id()),
                                        SceneInfoEntityDao.Properties.Uid.eq(dto.mDeviceInfo.getSUid())
                                )
                                .unique();
                        if (sceneEntity != null) {
                            if (sceneEntity.disabled == 1) {
                                showToastResId(R.string.hy_scene_disabled);
                                HyItemMonitorCameraOnOffItemBinding binding = (HyItemMonitorCameraOnOffItemBinding) holder.binding;
                                binding.switchBtn1.setCheckedImmediatelyNoEvent(checked ? false : true);
                            } else {
                                presenter25.setSceneEnabled(checked, sceneEntity);
                            }
                        }
                    } else if (sub_type == 3 || sub_type == 4) {
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, checked, dto));
                        presenter25.setDeviceEnabled(checked, dto.mDeviceInfo);
                    } else if (sub_type == 13) {
                        // Sub type 13 rows are driven by a dedicated command object built from the
                        // device and the checked state, sent through presenter25.
                        SubType13Cmd subType13Cmd = new SubType13Cmd(dto.mDeviceInfo, checked);
                        presenter25.sendDeviceCommand(subType13Cmd, dto.mDeviceInfo);
                    } else if (sub_type == 254) {
                        if (dto.mApplianceInfo.type == 9) {
                            Long uid = UserPrefs.getInstance().getUid();
                            int value = checked ? 1 : 0;
                            presenter25.updateApplianceValue(uid, dto.mApplianceInfo, value);
                        } else if (dto.mApplianceInfo.type == 32) {
                            Long uid = UserPrefs.getInstance().getUid();
                            int value = checked ? 100 : 0;
                            presenter25.updateApplianceValue(uid, dto.mApplianceInfo, value);
                        } else {
                            Long uid = UserPrefs.getInstance().getUid();
                            int value = checked ? 1 : 0;
                            presenter25.updateApplianceValue(uid, dto.mApplianceInfo, value);
                        }
                    } else {
                        // Every sub type not matched above is switched with a plain enable or
                        // disable request.
                        presenter25.setDeviceEnabled(checked, dto.mDeviceInfo);
                    }
                }
            }
        });
        // A vertical list; the divider uses the hy_x0 dimension.
        binding.listView.setAdapter(mAdapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.addItemDecoration(new DividerItemDecoration(getContext(), R.dimen.hy_x0));
        // Requires onAttach to have stored the host already; the camera read here fixes which room
        // scheduleRefresh will load.
        currentEzDevice = hostListener.getDeviceInfo();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onCreateView has injected the DAO and read the camera.
        scheduleRefresh();
    }

    /**
     * Observable.generate calls the generator once per request; this one emits a single list and
     * completes, so each call performs exactly one round of three queries. The queries run on a
     * new thread per call and the result is applied on the main thread. Rows come out in a fixed
     * order: devices, then scenes, then appliances. If two calls overlap, each replaces the whole
     * list and the one that finishes last is what stays on screen.
     */
    public void scheduleRefresh() {
        Observable.generate(new Consumer<Emitter<List<DeviceInfoDto>>>() {
            @Override
            public void accept(Emitter<List<DeviceInfoDto>> emitter) throws Exception {
                // Only devices of the current camera's uid, family and room with sub types 1, 8,
                // 4, 11, 14, 3, 5 or 13 are listed; any other sub type never appears, even if a
                // later event names it.
                List<DeviceInfoEntity> all = deviceInfoDao.queryBuilder()
                        .where(
                                DeviceInfoEntityDao.Properties.SUid.eq(currentEzDevice.getUid()),
                                DeviceInfoEntityDao.Properties.Family_id.eq(currentEzDevice.familyId),
                                DeviceInfoEntityDao.Properties.RoomId.eq(currentEzDevice.getRoomId()),
                                DeviceInfoEntityDao.Properties.Sub_type.in(1, 8, 4, 11, 14, 3, 5, 13)
                        )
                        .list();
                // Scenes with a non-zero Hidden flag are excluded here, which is what lets the
                // hidden-bit path in updateSceneInfo add or drop a scene row by reloading.
                List<SceneInfoEntity> scenes = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao()
                        .queryBuilder().where(
                                SceneInfoEntityDao.Properties.Uid.eq(currentEzDevice.getUid()),
                                SceneInfoEntityDao.Properties.RoomId.eq(currentEzDevice.getRoomId()),
                                SceneInfoEntityDao.Properties.FamilyId.eq(currentEzDevice.getFamilyId()),
                                SceneInfoEntityDao.Properties.Hidden.eq(0)
                        )
                        .list();

                // Appliances are limited to types 1, 9 and 32, the same types that
                // bindOnOffAppliance and getItemViewType distinguish.
                List<ApplianceInfoEntity> appliances = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                        .where(
                                ApplianceInfoEntityDao.Properties.Uid.eq(currentEzDevice.getUid()),
                                ApplianceInfoEntityDao.Properties.FamilyId.eq(currentEzDevice.getFamilyId()),
                                ApplianceInfoEntityDao.Properties.RoomId.eq(currentEzDevice.getRoomId()),
                                ApplianceInfoEntityDao.Properties.Type.in(1, 9, 32)
                        )
                        .list();

                List<DeviceInfoDto> data = new ArrayList<>();

                for (DeviceInfoEntity dev : all) {
                    data.add(new DeviceInfoDto(dev));
                }

                for (SceneInfoEntity sc : scenes) {
                    data.add(new DeviceInfoDto(sc));
                }

                for (ApplianceInfoEntity appo : appliances) {
                    data.add(new DeviceInfoDto(appo));
                }

                // generate allows at most one onNext per generator call; completing right after it
                // ends the stream so the generator is not called again.
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DeviceInfoDto>>() {
                    @Override
                    public void accept(List<DeviceInfoDto> deviceInfoEntities) throws Exception {
                        // Clearing and refilling keeps the list object shared with the adapter,
                        // and notifyDataSetChanged is used because the whole contents may differ.
                        mDevices.clear();
                        mDevices.addAll(deviceInfoEntities);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Each result code is fetched, removed from the pending set, then handled, in a fixed order.
     * Removing it first means the same result is not handled again the next time this method runs.
     */
    @Override
    public void onEventsReady() {
        PendingResult event223 = getEvent(CommandCodes.CODE_223);

        if (event223 != null) {
            removeEvent(CommandCodes.CODE_223);
            // CODE_223 results only change the loading state of rows currently on screen.
            refreshVisibleItems(event223);
        }
        PendingResult event220 = getEvent(CommandCodes.CODE_220);

        if (event220 != null) {
            removeEvent(CommandCodes.CODE_220);
            // CODE_220 carries appliance value changes.
            updateApplianceValues(event220);
        }

        PendingResult event215 = getEvent(CommandCodes.CODE_215);

        if (event215 != null) {
            removeEvent(CommandCodes.CODE_215);

            // CODE_215 items are appliance ids; items of any other type are skipped.
            for (Object dId : event215.items) {
                if (dId instanceof Integer) {
                    removeAppliancesById((Integer) dId);
                }
            }
        }
        PendingResult event217 = getEvent(CommandCodes.CODE_217);

        if (event217 != null) {
            removeEvent(CommandCodes.CODE_217);
            // CODE_217 carries appliance info changes such as name, room or linked device.
            updateApplianceInfo(event217);
        }

        PendingResult event212 = getEvent(CommandCodes.CODE_212);

        if (event212 != null) {
            removeEvent(CommandCodes.CODE_212);
            // CODE_212 change events only rebind the matching rows; no data is copied from them.
            for (Object obj : event212.items) {
                if (obj instanceof EntityActionEvent) {
                    handleDeviceChangeEvent((EntityActionEvent) obj);
                }
            }
        }

        final PendingResult event37 = getEvent(CommandCodes.CODE_37);

        if (event37 != null) {
            removeEvent(CommandCodes.CODE_37);
            // CODE_37 carries device value changes.
            for (Object obj : event37.items) {
                if (obj instanceof DeviceValueChangedNotification) {
                    updateDeviceValues((DeviceValueChangedNotification) obj);
                }
            }
        }

        final PendingResult event38 = getEvent(CommandCodes.CODE_38);

        if (event38 != null) {
            removeEvent(CommandCodes.CODE_38);
            // CODE_38 items are device ids whose rows are reloaded from the database.
            for (Object obj : event38.items) {
                if (obj instanceof Integer) {
                    reloadDeviceById((Integer) obj);
                }
            }
        }

        final PendingResult event39 = getEvent(CommandCodes.CODE_39);

        if (event39 != null) {
            removeEvent(CommandCodes.CODE_39);
            // CODE_39 carries online status changes.
            for (Object obj : event39.items) {
                if (obj instanceof DeviceStatusChangedNotification) {
                    updateDeviceStatus((DeviceStatusChangedNotification) obj);
                }
            }
        }

        final PendingResult event40 = getEvent(CommandCodes.CODE_40);

        if (event40 != null) {
            removeEvent(CommandCodes.CODE_40);
            // CODE_40 carries device info change notifications that trigger a database reload of
            // the named device.
            for (Object obj : event40.items) {
                if (obj instanceof DeviceInfoChangedEvent) {
                    handleDeviceRefresh((DeviceInfoChangedEvent) obj);
                }
            }
        }

        PendingResult event36 = getEvent(CommandCodes.CODE_36);

        if (event36 != null) {
            removeEvent(CommandCodes.CODE_36);
            // CODE_36 carries device deletions.
            for (Object obj : event36.items) {
                if (obj instanceof IndexedValueEvent) {
                    handleDeviceDeleted((IndexedValueEvent) obj);
                }
            }
        }

        PendingResult event130 = getEvent(CommandCodes.CODE_130);

        if (event130 != null) {
            removeEvent(CommandCodes.CODE_130);
            // CODE_130 items are used as serial numbers through toString, whatever their type.
            for (Object obj : event130.items) {
                removeEzDevicesBySerial(obj.toString());
            }
        }

        PendingResult event101 = getEvent(CommandCodes.CODE_101);

        if (event101 != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object obj : event101.items) {
                // The scene row's own fields are updated first, then device rows bound to that
                // scene are rebound.
                if (obj instanceof SceneInfoChangedNotification) {
                    SceneInfoChangedNotification sceneInfoChangedNotification = (SceneInfoChangedNotification) obj;
                    updateSceneInfo(sceneInfoChangedNotification);
                    refreshSceneItems(sceneInfoChangedNotification);
                }
            }
        }

        PendingResult event105 = getEvent(CommandCodes.CODE_105);

        if (event105 != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object obj : event105.items) {
                // CODE_105 items are removed scene ids; only Long items are used.
                if (obj instanceof Long) {
                    removeSceneDevices((Long) obj);
                }
            }
        }

        PendingResult event150 = getEvent(CommandCodes.CODE_150);

        if (event150 != null) {
            removeEvent(CommandCodes.CODE_150);

            // CODE_150 re-reads the host's camera. The list is reloaded only when the room id
            // differs. Example: room 3 becoming room 5 reloads everything, while a change that
            // keeps room 3 leaves the list and currentEzDevice as they were.
            EzDeviceInfoEntity deviceInfo = hostListener.getDeviceInfo();

            if (deviceInfo.roomId != currentEzDevice.roomId) {
                this.currentEzDevice = deviceInfo;
                scheduleRefresh();
            }
        }

        // CODE_15 is looked up in the per-class map with a short key and handled only while the
        // network is available; then all rows are rebound. With no network it stays pending for a
        // later pass.
        if (isNetworkAvailable()) {
            SparseArray<PendingResult> events = getEvents(getClass());

            if (events != null && events.size() > 0 && events.get(CommandCodes.CODE_15.shortValue()) != null) {
                events.remove(CommandCodes.CODE_15.shortValue());
                mAdapter.notifyDataSetChanged();
            }
        }

        // Any result still pending after this pass, including codes with no branch above, causes a
        // full reload from the database.
        if (!hasNoEvents()) {
            scheduleRefresh();
        }
    }

    /**
     * attrMask is compared by equality, not as bits: 2 copies the linked device and sub ids, 3
     * copies the name, 1 copies the room id. Example: mask 3 updates only the name. Any other mask
     * changes no field but still rebinds the row. Every row with the matching id is updated, not
     * only the first.
     */
    private void updateApplianceInfo(PendingResult eventNotice) {
        for (Object obj : eventNotice.items) {
            if (obj instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notice = (ApplianceInfoChangedNotification) obj;

                for (int i = 0; i < mDevices.size(); i++) {
                    DeviceInfoDto dto = mDevices.get(i);

                    if (dto.mApplianceInfo != null && dto.mApplianceInfo.id == notice.getId()) {
                        int attrMask = notice.getAttrMask();

                        if (attrMask == 2) {
                            dto.mApplianceInfo.deviceId = notice.getDeviceId();
                            dto.mApplianceInfo.subId = notice.getSubId();
                        }

                        if (attrMask == 3) {
                            dto.mApplianceInfo.name = notice.getName();
                        }

                        if (attrMask == 1) {
                            dto.mApplianceInfo.roomId = notice.getRoomId();
                        }
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * removeApplianceById removes only the first match, so it is repeated once per row to clear
     * every row with this id. Example: two rows with id 7 in a list of five; the first two calls
     * remove them and the remaining three find nothing.
     */
    private void removeAppliancesById(Integer dId) {
        int length = mDevices.size();

        for (int i = 0; i < length; i++) {
            removeApplianceById(dId);
        }
    }

    /**
     * Stops at the first match; removing shifts later indices, so continuing the scan would skip
     * the next row.
     */
    public void removeApplianceById(int applianceId) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mApplianceInfo != null && dto.mApplianceInfo.id == applianceId) {
                mDevices.remove(i);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Each appliance row is checked against every notification in the result. If several carry the
     * same id, the last one's value stays and the row is rebound once per matching notification.
     */
    private void updateApplianceValues(PendingResult applianceNotice) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mApplianceInfo != null) {
                for (Object obj : applianceNotice.items) {
                    if (obj instanceof ApplianceValueChangedNotification) {
                        ApplianceValueChangedNotification vc = (ApplianceValueChangedNotification) obj;

                        if (dto.mApplianceInfo.getId() == vc.getApplianceId()) {
                            dto.mApplianceInfo.value = vc.getValue();
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only rows currently attached to the RecyclerView are touched; rows off screen are not
     * updated here and show their state again when next bound.
     */
    private void refreshVisibleItems(PendingResult event) {
        RecyclerView recyclerView = binding.listView;
        RecyclerView.ViewHolder holder;
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            View child = recyclerView.getChildAt(i);

            if (child != null) {
                // getChildAdapterPosition gives -1 for a child with no adapter position, such as
                // one being removed, and such children are skipped.
                int adapterPosition = recyclerView.getChildAdapterPosition(child);
                if (adapterPosition >= 0) {
                    DeviceInfoDto dto = mDevices.get(adapterPosition);
                    if (dto != null) {
                        holder = recyclerView.getChildViewHolder(child);
                        if (holder != null) {
                            int viewType = mAdapter.getItemViewType(adapterPosition);
                            for (Object obj : event.items) {
                                if (obj instanceof ClassDeviceInfoEvent) {
                                    ClassDeviceInfoEvent evt = (ClassDeviceInfoEvent) obj;

                                    // A row matches when the event's dto equals the row's dto
                                    // according to DeviceInfoDto.equals.
                                    if (evt.device.equals(dto)) {
                                        updateLoadingState(viewType, evt, holder);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only view types 2 and 6 react; type 1 does nothing and any other type falls through the
     * switch untouched. The seek bar shows the event device's value when flag is set and 0
     * otherwise, and the switch gets a 15000 loading timeout and a loading state equal to flag.
     * Example: flag true and value 40 shows progress 40 with the switch loading.
     */
    public void updateLoadingState(int viewType, ClassDeviceInfoEvent evt, RecyclerView.ViewHolder holder) {
        BindingViewHolder binding = (BindingViewHolder) holder;
        switch (viewType) {
            case 1:
                break;
            case 2: {
                // The cast depends on createItemViewHolder giving view type 2 the curtain dimming
                // layout.
                HyItemMonitorCameraCurtainDimmingItemBinding curtainDimmingBinding =
                        (HyItemMonitorCameraCurtainDimmingItemBinding) binding.binding;
                curtainDimmingBinding.seekBar.setProgress(evt.flag ? evt.device.mDeviceInfo.value : 0);
                curtainDimmingBinding.switchBtn.setLoadingOutTime(15000);
                curtainDimmingBinding.switchBtn.setLoadingStatus(evt.flag);
            }
            break;
            case 6:
                // View type 6 uses the epower curtain layout, so this cast matches the holder
                // built for it.
                HyItemMonitorCameraEpowerCurtainItemBinding monitorCameraEpowerCurtainItemBinding =
                        (HyItemMonitorCameraEpowerCurtainItemBinding) binding.binding;
                monitorCameraEpowerCurtainItemBinding.seekBar.setProgress(evt.flag ? evt.device.mDeviceInfo.value : 0);
                monitorCameraEpowerCurtainItemBinding.switchBtn.setLoadingOutTime(15000);
                monitorCameraEpowerCurtainItemBinding.switchBtn.setLoadingStatus(evt.flag);
                break;
        }
    }

    /**
     * Device rows match on device id, sub id and sub type together; scene rows on scene id;
     * appliance rows on id. Nothing is copied from the event, so each matching row is rebound from
     * what its dto already holds.
     */
    private void handleDeviceChangeEvent(EntityActionEvent event) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mDeviceInfo != null && event.deviceInfo != null && dto.mDeviceInfo.device_id == event.deviceInfo.device_id &&
                    dto.mDeviceInfo.sub_id == event.deviceInfo.sub_id && dto.mDeviceInfo.sub_type == event.deviceInfo.sub_type) {
                mAdapter.notifyItemChanged(i);
            }

            if (dto.mSceneInfo != null && event.sceneInfo != null && dto.mSceneInfo.sceneId == event.sceneInfo.sceneId) {
                mAdapter.notifyItemChanged(i);
            }

            if (dto.mApplianceInfo != null && event.applianceInfo != null && dto.mApplianceInfo.id == event.applianceInfo.id) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Repeats the single-row removal while the counter is below the list size, which is read again
     * on every pass and shrinks as rows are removed.
     */
    private void removeEzDevicesBySerial(String remove) {
        for (int i = 0; i < mDevices.size(); i++) {
            removeEzDeviceBySerial(remove);
        }
    }

    /**
     * The scene row goes first; then devices pointing at that scene get a scene id of 0, so
     * bindItem treats them as plain on-off devices from then on.
     */
    private void removeSceneDevices(long aLong) {
        removeSceneItem(aLong);
        clearSceneIdOfDevices(aLong);
    }

    /**
     * Once a device's scene id is 0, bindItem no longer takes the bindDeviceWithScene path and the
     * row shows the device's own name, icon and state.
     */
    public void clearSceneIdOfDevices(long aLong) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);
            // Detaches every device bound to this scene id.
            if (dto.mDeviceInfo != null && dto.mDeviceInfo.sceneId == aLong) {
                dto.mDeviceInfo.sceneId = 0L;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes only the first row whose scene has this id.
     */
    public void removeSceneItem(long aLong) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);
            if (dto.mSceneInfo != null && dto.mSceneInfo.sceneId == aLong) {
                mDevices.remove(i);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Only a status change (bit 0x40) matters here. Device rows bound to the scene are rebound
     * because bindDeviceWithScene reads the scene's status from the database at bind time.
     * Example: mask 0x41 rebinds every device row whose scene id equals the notified scene's id.
     */
    private void refreshSceneItems(SceneInfoChangedNotification event) {
        int changeMask = event.getMask();

        SceneInfo sceneInfo = event.scene;

        if ((changeMask & 0x40) != 0) {
            for (int i = 0; i < mDevices.size(); i++) {
                DeviceInfoDto dto = mDevices.get(i);

                if (dto.mDeviceInfo != null && dto.mDeviceInfo.sceneId == sceneInfo.getSceneId()) {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Copies each field whose bit is set in the mask into the matching scene row, then either
     * rebinds that row or reloads the whole list.
     */
    private void updateSceneInfo(SceneInfoChangedNotification event) {
        int changeMask = event.getMask();

        SceneInfo sceneInfo = event.scene;

        if ((changeMask & 0x40) != 0) {
            for (DeviceInfoDto dto : mDevices) {
                if (dto.mDeviceInfo != null && dto.mDeviceInfo.sub_type == 1) {
                    if (dto.mDeviceInfo.sceneId == sceneInfo.getSceneId()) {
                        continue;
                    }
                }
            }
        }

        // Bits: 0x100 enabled time, 0x80 period, 0x40 status, 0x20 disabled, 0x10 specialized,
        // 0x08 icon, 0x04 room, 0x02 family, 0x01 name, 0x200 hidden. Example: mask 0x41 updates
        // status and name and rebinds the row; mask 0x180 updates period and enabled time without
        // rebinding.
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mSceneInfo != null && dto.mSceneInfo.sceneId == sceneInfo.getSceneId()) {
                // Set only for fields that the scene row displays or that change its switch:
                // status, disabled, icon, room and name.
                boolean needRfresh = false;

                if ((changeMask & 0x100) != 0) {
                    dto.mSceneInfo.enabledTime = sceneInfo.getEnabledTime();
                }

                if ((changeMask & 0x80) != 0) {
                    dto.mSceneInfo.period = sceneInfo.getPeriod();
                }

                if ((changeMask & 0x40) != 0) {
                    dto.mSceneInfo.status = sceneInfo.getStatus();

                    needRfresh = true;
                }

                if ((changeMask & 0x20) != 0) {
                    dto.mSceneInfo.disabled = sceneInfo.getDisabled();
                    needRfresh = true;
                }

                if ((changeMask & 0x10) != 0) {
                    dto.mSceneInfo.specialized = sceneInfo.getSpecialized();
                }

                if ((changeMask & 0x08) != 0) {
                    dto.mSceneInfo.iconId = sceneInfo.getIconId();
                    needRfresh = true;
                }

                if ((changeMask & 0x04) != 0) {
                    dto.mSceneInfo.roomId = sceneInfo.getRoomId();
                    needRfresh = true;
                }

                if ((changeMask & 0x02) != 0) {
                    dto.mSceneInfo.familyId = sceneInfo.getFamilyId();
                }

                if ((changeMask & 0x01) != 0) {
                    dto.mSceneInfo.name = sceneInfo.getName();
                    needRfresh = true;
                }

                // A hidden change reloads everything instead of rebinding one row, because
                // scheduleRefresh leaves hidden scenes out; the reload drops or re-adds the row.
                // Example: mask 0x201 copies the name, then reloads.
                if ((changeMask & 0x200) != 0) {//hidden
                    dto.mSceneInfo.hidden = sceneInfo.getHidden();
                    scheduleRefresh();
                } else if (needRfresh) {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Reads the fragment's mDevices as its items, picks a layout per row from the dto, and each
     * bind method attaches listeners that forward toggles to itemListener.
     */
    public class MonitorCameraAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BindingViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        /**
         * Left null, every toggle is ignored by the bind methods' listeners.
         */
        OnItemSwitchListener itemListener;

        public void setItemListener(OnItemSwitchListener listener) {
            this.itemListener = listener;
        }

        public MonitorCameraAdapter(ArrayList<DeviceInfoDto> items) {
            this.items = items;
        }

        private ArrayList<DeviceInfoDto> items;

        /**
         * The order of tests decides the type: sub types 4 and 3 win over the appliance check, and
         * the appliance check wins over sub type 13. Mapping: 4 gives 6, 3 gives 2, an appliance
         * of type 32 gives 5, any other appliance 3, sub type 13 gives 4, and everything else,
         * scene rows included, gives 1.
         */
        @Override
        public int getItemViewType(int position) {
            DeviceInfoDto deviceInfoDto = items.get(position);
            int sub_type = deviceInfoDto.getSubType();
            if (sub_type == 4) {
                return 6;
            } else if (sub_type == 3) {
                return 2;
            } else if (deviceInfoDto.mApplianceInfo != null) {
                if (deviceInfoDto.mApplianceInfo.type == 32) {
                    return 5;
                }
                return 3;
            } else if (sub_type == 13) {//TYPE_HYDROVALVE
                return 4;
            }

            return 1; // 默认
        }

        /**
         * Types 1 and 3 share the on-off layout, 5 and 6 share the epower curtain layout, 4 uses
         * the hydrovalve layout, and any other value, which getItemViewType only produces as 2,
         * gets the curtain dimming layout. The holder keeps its binding so the bind methods can
         * cast holder.binding to that layout's class.
         */
        public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            BindingViewHolder holder = null;
            if (viewType == 1) {
                HyItemMonitorCameraOnOffItemBinding onOffItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_on_off_item, parent, false);
                holder = new BindingViewHolder(onOffItemBinding.getRoot());
                holder.setBinding(onOffItemBinding);
            } else if (viewType == 3) {
                HyItemMonitorCameraOnOffItemBinding onOffItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_on_off_item, parent, false);
                holder = new BindingViewHolder(onOffItemBinding.getRoot());
                holder.setBinding(onOffItemBinding);
            } else if (viewType == 4) {//viewType 类型为 TYPE_HYDROVALVE
                HyItemMonitorCameraHydrovalveItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_hydrovalve_item, parent, false);
                holder = new BindingViewHolder(binding.getRoot());
                holder.setBinding(binding);

            } else if (viewType == 5) {//电动窗帘
                HyItemMonitorCameraEpowerCurtainItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_epower_curtain_item, parent, false);
                holder = new BindingViewHolder(binding.getRoot());
                holder.setBinding(binding);
            } else if (viewType == 6) {//电动窗帘
                HyItemMonitorCameraEpowerCurtainItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_epower_curtain_item, parent, false);
                holder = new BindingViewHolder(binding.getRoot());
                holder.setBinding(binding);
            } else {
                HyItemMonitorCameraCurtainDimmingItemBinding curtainBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.hy_item_monitor_camera_curtain_dimming_item, parent, false);
                holder = new BindingViewHolder(curtainBinding.getRoot());
                holder.setBinding(curtainBinding);
            }

            return holder;
        }

        /**
         * Dispatches on the view type. For type 1 a scene row, a device bound to a scene and a
         * plain device are each bound differently, in that order of precedence.
         */
        public void bindItem(final BindingViewHolder holder, final int position) {
            DeviceInfoDto dto = items.get(position);
            dto.getSubType();
            final int viewType = getItemViewType(position);
            if (viewType == 2) {
                bindCurtainDimmingDevice(holder, (HyItemMonitorCameraCurtainDimmingItemBinding) holder.binding, dto.mDeviceInfo, position);
            } else if (viewType == 5) {
                bindEpowerCurtainAppliance(holder,
                        (HyItemMonitorCameraEpowerCurtainItemBinding) holder.binding,
                        dto.mApplianceInfo,
                        position);
            }else if (viewType == 6) {
                bindEpowerCurtainDevice(holder,
                        (HyItemMonitorCameraEpowerCurtainItemBinding) holder.binding,
                        dto.mDeviceInfo,
                        position);
            } else if (viewType == 4) {
                bindHydrovalveDevice(holder,
                        (HyItemMonitorCameraHydrovalveItemBinding) holder.binding,
                        dto.mDeviceInfo,
                        position);
            } else if (viewType == 3) {
                bindOnOffAppliance(holder,
                        (HyItemMonitorCameraOnOffItemBinding) holder.binding,
                        dto.mApplianceInfo,
                        position);
            } else {
                HyItemMonitorCameraOnOffItemBinding onOffItemBinding = (HyItemMonitorCameraOnOffItemBinding) holder.binding;

                if (dto.mSceneInfo != null) {
                    bindSceneItem(holder, onOffItemBinding, dto.mSceneInfo, position);
                } else if (dto.mDeviceInfo != null && dto.mDeviceInfo.getSceneId() != 0) {
                    bindDeviceWithScene(holder, onOffItemBinding, dto.mDeviceInfo, position);
                } else {
                    bindOnOffDevice(holder, onOffItemBinding, dto.mDeviceInfo, position);
                }
            }
            // Every layout must contain views with the ids status_tv and device_name. measure(0,
            // 0) is an unspecified spec, so the status view reports its natural width. Example: a
            // visible status 60 px wide with hy_x8 at 16 px gives the name 76 px of right padding;
            // a hidden status gives 0, clearing padding left by a recycled row.
            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * Shows a valve from its online status and valve state; the checked state follows the
         * valve state rather than the device's value.
         */
        public void bindHydrovalveDevice(final BindingViewHolder holder,
                                         HyItemMonitorCameraHydrovalveItemBinding binding,
                                         DeviceInfoEntity entity,
                                         int position) {
            // Made visible first because valve states 2 and 3 hide it and the holder may be
            // recycled from such a row.
            binding.switchBtn1.setVisibility(View.VISIBLE);
            binding.statusTv.setVisibility(entity.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.deviceName.setText(entity.getName());
            // An offline device or a valve state of 0 shows a grey icon and an unchecked switch;
            // state 1 shows a normal icon and a checked switch.
            if (entity.valveStatus == 0 || entity.status == 0) {
                ImageViewUtils.applyColorFilter(binding.deviceIcon, Color.LTGRAY);
                binding.onOffStatusTv.setVisibility(View.INVISIBLE);
                binding.switchBtn1.setCheckedImmediatelyNoEvent(false);
                binding.switchBtn.setVisibility(View.VISIBLE);
            } else if (entity.valveStatus == 1) {
                binding.onOffStatusTv.setVisibility(View.INVISIBLE);
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.switchBtn1.setCheckedImmediatelyNoEvent(true);
                binding.switchBtn.setVisibility(View.VISIBLE);
            } else if (entity.valveStatus == 2) {//开
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.onOffStatusTv.setVisibility(View.VISIBLE);
                binding.switchBtn1.setVisibility(View.INVISIBLE);
                binding.onOffStatusTv.setText("正在打开");
            } else if (entity.valveStatus == 3) {//关
                ImageViewUtils.clearFilter(binding.deviceIcon);
                binding.onOffStatusTv.setVisibility(View.VISIBLE);
                binding.switchBtn1.setVisibility(View.INVISIBLE);
                binding.onOffStatusTv.setText("正在关闭");
            }

            int iconBySubType = DeviceSubType.getIconByDeviceSubType(entity.getSub_type());
            binding.deviceIcon.setImageResource(iconBySubType);
            // The position passed on is read when the switch changes, not the position captured at
            // bind time, so it stays right after rows above are removed.
            binding.switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // The same padding step runs again in bindItem once this method returns.
            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * Online status comes from the device the appliance is linked to, looked up by uid, family
         * id, device id and sub id.
         */
        public void bindOnOffAppliance(final BindingViewHolder holder, HyItemMonitorCameraOnOffItemBinding binding, ApplianceInfoEntity appliance, int position) {
            DeviceInfoEntity device = queryDeviceInfo(appliance.uid, appliance.familyId, appliance.deviceId, appliance.subId);
            // When no linked device row is found the appliance counts as offline.
            boolean isOnline = device == null ? false : device.status > 0;//设备是否在线
            boolean switchStatus;//开关状态
            // Type 1 reads its on state from bit 0 through AirCondInfoUtils; types 9 and 32 are on
            // when the value is positive; any other type shows off.
            if (appliance.type == 1) {
                switchStatus = AirCondInfoUtils.getBit0(appliance) != 0;
            } else if (appliance.type == 9) {
                switchStatus = appliance.value > 0;
            } else if (appliance.type == 32) {
                switchStatus = appliance.value > 0;
            } else {
                switchStatus = false;
            }

            binding.switchBtn1.setVisibility(View.VISIBLE);
            binding.switchBtn2.setVisibility(View.GONE);
            binding.disableTve.setVisibility(View.GONE);
            binding.statusTv.setVisibility(isOnline ? View.INVISIBLE : View.VISIBLE);

            binding.deviceName.setText(appliance.getName());
            // The switch shows on only when the appliance is both online and on, so an offline
            // appliance always shows off.
            binding.switchBtn1.setCheckedImmediatelyNoEvent(isOnline && switchStatus);

            int iconIdByType = ApplianceType.getApplianceIconIdByType(appliance.getType());
            binding.deviceIcon.setImageResource(iconIdByType);
            binding.switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * Dimmer values use an offset: a stored value above 100 means a level of value minus 100,
         * and commands send the level plus 100, or 0 for off. Example: value 135 shows 35;
         * dragging to 60 sends 160; dragging to 0 sends 0.
         */
        public void bindCurtainDimmingDevice(final BindingViewHolder holder, final HyItemMonitorCameraCurtainDimmingItemBinding binding,
                                             final DeviceInfoEntity device, final int position) {
            // Counts as on only when the device is online and its value is non-zero.
            boolean status = device.getStatus() != 0 && device.getValue() != 0;
            int sub_type = device.getSub_type();
            boolean hasSet = false;
            // Icon fallback: sub type 3 tries a scene icon, sub types 1 and 3 then try a resource
            // icon, and the sub type icon is used when neither was set.
            if (sub_type == 1 || sub_type == 3) {
                if (sub_type == 3) {
                    hasSet = Tools.setSceneIconIfPresent(binding.deviceIcon, device.getIconId(), status ? 1 : 0);
                }

                if (!hasSet) {
                    hasSet = Tools.setResIconIfPresent(binding.deviceIcon, device.getIconId(), status ? 1 : 0);
                }
            }

            if (!hasSet) {
                Tools.setDeviceSubTypeIcon(binding.deviceIcon, device.sub_type, device.getIconId(), status ? 1 : 0);
            }

            binding.deviceName.setText(device.getName());
            int level = device.value > 100 ? device.value - 100 : device.value;
            binding.seekBar.setProgress(level);
            binding.progressTv.setText(getString(R.string.hy_percent_placeholder, level));
            binding.statusTv.setVisibility(device.getStatus() == 0 ? View.VISIBLE : View.GONE);
            // This row uses a 10000 loading timeout, while updateLoadingState sets 15000 on the
            // same switch.
            binding.switchBtn.setLoadingOutTime(10000);
            binding.switchBtn.setCheckedImmediatelyNoEvent(status);
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

            // The percent text follows the bar while dragging; a command is sent only when the
            // finger is lifted.
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.progressTv.setText(getString(R.string.hy_percent_placeholder, progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    int current = device.value > 100 ? device.value - 100 : device.value;
                    // The event is posted only when the level changed, and it carries a clone so
                    // the bound entity's value stays at what the device last reported.
                    if (progress != current) {
                        try {
                            DeviceInfoEntity clone = (DeviceInfoEntity) device.clone();
                            clone.setValue(progress);
                            EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class,
                                            progress != 0,
                                            new DeviceInfoDto(clone)
                                    )
                            );
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Applies the offset: a non-zero level is sent as level plus 100.
                    if (progress != 0) {
                        progress += 100;
                    }

                    // Only sub types 3 and 4 produce a command; for any other sub type nothing is
                    // sent.
                    BaseCmd cmd = null;
                    int subType = device.getSub_type();
                    if (subType == 3) {
                        cmd = new GenericCmd(device, progress);
                    } else if (subType == 4) {
                        cmd = new SubType4Cmd(device, progress);
                    }

                    if (cmd != null) {
                        ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                    }
                }
            });

            // Lowers the level by one, not below 0. Example: stored value 101 is level 1; one
            // press gives 0, posts the event and sends 0.
            binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = device.value > 100 ? device.value - 100 : device.value;
                    int value = current - 1;

                    if (value < 0) {
                        value = 0;
                    }

                    if (current != value) {
                        try {
                            DeviceInfoEntity clone = (DeviceInfoEntity) device.clone();
                            clone.value = value;
                            EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(clone)));
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Like the seek bar path, a non-zero value is sent with +100 added. It is sent
                    // even when the value could not move, for example a repeated press at 0.
                    GenericCmd cmd = new GenericCmd(device, value != 0 ? value + 100 : value);
                    ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                }
            });

            // Raises the level by one, capped at 100. Example: stored value 199 is level 99; one
            // press sends 200, and pressing again at 100 resends 200 without posting an event.
            binding.plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = device.value > 100 ? device.value - 100 : device.value;
                    int value = current + 1;

                    if (value > 100) {
                        value = 100;
                    }

                    if (current != value) {
                        try {
                            DeviceInfoEntity clone = (DeviceInfoEntity) device.clone();
                            clone.value = value;
                            EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(clone)));
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }

                    GenericCmd cmd = new GenericCmd(device, value != 0 ? value + 100 : value);
                    ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                }
            });

            // Same right-padding step as in bindItem, so the name does not run under the status
            // text.
            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * Appliance values are used directly as 0 to 100 with no offset, and the icon is chosen by
         * appliance type.
         */
        public void bindEpowerCurtainAppliance(final BindingViewHolder holder,
                                               final HyItemMonitorCameraEpowerCurtainItemBinding binding,
                                               final ApplianceInfoEntity appliance,
                                               final int position) {
            int iconId = appliance.getType();

            int iconIdByType = ApplianceType.getApplianceIconIdByType(iconId);

            binding.deviceIcon.setImageResource(iconIdByType);
            binding.deviceName.setText(appliance.getName());
            binding.seekBar.setProgress(appliance.getValue());
            binding.progressTv.setText(getString(R.string.hy_percent_placeholder, appliance.getValue()));
            DeviceInfoEntity deviceInfo = queryDeviceInfo(appliance.uid, appliance.familyId, appliance.deviceId, appliance.subId);
            boolean online = deviceInfo == null ? false : deviceInfo.status > 0;
            binding.statusTv.setVisibility(online ? View.GONE : View.VISIBLE);

            // Reset to off first and set on only when online with a positive value, so a recycled
            // holder does not keep the previous row's state.
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);

            if (online && appliance.value > 0) {
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
            }
            binding.switchBtn.setLoadingOutTime(15000);
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Each change made by the user posts an event with a clone carrying the new value and
            // the current switch state; programmatic setProgress calls have fromUser false and
            // post nothing.
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.progressTv.setText(getString(R.string.hy_percent_placeholder, progress));

                    if (fromUser) {
                        try {
                            ApplianceInfoEntity clone = (ApplianceInfoEntity) appliance.clone();
                            clone.setValue(progress);
                            EventBus.getDefault()
                                    .post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(clone)));
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release the final bar position is sent as the appliance value, with the
                    // user's uid, through presenter25.
                    int progress = seekBar.getProgress();
                    Long uid = UserPrefs.getInstance().getUid();
                    presenter25.updateApplianceValue(uid, appliance, progress);
                }
            });

            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }



        /**
         * Device values are used as 0 to 100 with no offset, and the icon is always drawn in state
         * 0.
         */
        public void bindEpowerCurtainDevice(final BindingViewHolder holder,
                                            final HyItemMonitorCameraEpowerCurtainItemBinding binding,
                                            final DeviceInfoEntity device,
                                            final int position) {
            int subType = device.sub_type;
            Tools.setDeviceSubTypeIcon(binding.deviceIcon, subType, device.getIconId(), 0);
            binding.deviceName.setText(device.getName());
            binding.seekBar.setProgress(device.getValue());
            binding.progressTv.setText(getString(R.string.hy_percent_placeholder, device.getValue()));
            binding.statusTv.setVisibility(device.getStatus() == 0 ? View.VISIBLE : View.GONE);

            // Same reset pattern as the appliance curtain, but online means the device's own
            // status is positive.
            binding.switchBtn.setCheckedImmediatelyNoEvent(false);

            if (device.getStatus() > 0 && device.getValue() > 0) {
                binding.switchBtn.setCheckedImmediatelyNoEvent(true);
            }
            binding.switchBtn.setLoadingOutTime(15000);
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.progressTv.setText(getString(R.string.hy_percent_placeholder, progress));

                    if (fromUser) {
                        try {
                            DeviceInfoEntity clone = (DeviceInfoEntity) device.clone();
                            clone.setValue(progress);
                            EventBus.getDefault()
                                    .post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(clone)));
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // The raw bar position is sent, without the +100 offset the dimmer row adds.
                // Example: dragging a sub type 4 device to 40 sends SubType4Cmd with 40.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    BaseCmd cmd = null;
                    int subType = device.getSub_type();
                    if (subType == 3) {
                        cmd = new GenericCmd(device, progress);
                    } else if (subType == 4) {
                        cmd = new SubType4Cmd(device, progress);
                    }

                    if (cmd != null) {
                        ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                    }
                }
            });

            // A stored value above 100 counts as 100 before subtracting one, and a result below 0
            // sends nothing. Example: value 30 sends 29; value 0 sends nothing. The event carries
            // the device unchanged, not a clone with the new value.
            binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int max = device.value > 100 ? 100 : device.value;
                    max -= 1;
                    if (max >= 0) {
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(device)));
                        SubType4Cmd cmd = new SubType4Cmd(device, max);
                        ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                    }
                }
            });

            // A negative value counts as 0 before adding one, and a result above 100 sends
            // nothing. Example: value 100 gives 101, so no event or command is sent.
            binding.plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int max = device.value < 0 ? 0 : device.value;
                    max += 1;
                    if (max <= 100) {
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(MonitorCameraDeviceListFragment.class, binding.switchBtn.isSwitchOn(), new DeviceInfoDto(device)));
                        SubType4Cmd cmd = new SubType4Cmd(device, max);
                        ValreRixAppManager.instance().appPresenter().sendCmd(cmd, null);
                    }
                }
            });

            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * The on state is computed only for sub types 1 and 3 and only affects their icon; other
         * sub types draw the icon in state 0.
         */
        public void bindOnOffDevice(final BindingViewHolder holder,
                                    final HyItemMonitorCameraOnOffItemBinding binding,
                                    final DeviceInfoEntity entity,
                                    final int position) {

            boolean hasSet = false;
            boolean onoff = false;

            // The on-off layout is shared with scene rows, which can show this view, so it is
            // hidden for every device.
            binding.disableTve.setVisibility(View.GONE);

            if (entity.sub_type == 3 || entity.sub_type == 1) {

                onoff = entity.getStatus() != 0 && entity.getValue() != 0;

                if (entity.sub_type == 3) {
                    hasSet = Tools.setSceneIconIfPresent(binding.deviceIcon, entity.getIconId(), onoff ? 1 : 0);
                }

                if (!hasSet) {
                    hasSet = Tools.setResIconIfPresent(binding.deviceIcon, entity.getIconId(), onoff ? 1 : 0);
                }
            }

            if (!hasSet) {
                Tools.setDeviceSubTypeIcon(binding.deviceIcon, entity.sub_type, entity.getIconId(), onoff ? 1 : 0);
            }

            binding.deviceName.setText(entity.getName());
            binding.statusTv.setVisibility(entity.getStatus() == 0 ? View.VISIBLE : View.GONE);
            List list = DeviceSubType.getFortificationDeviceSubTypes();

            // Fortification sub types show the second switch, driven by protectionStatus; all
            // others show the first switch, driven by value above 0. Both switches get the same
            // state so the hidden one never disagrees.
            if (list.contains(entity.sub_type)) {
                binding.switchBtn1.setVisibility(View.GONE);
                binding.switchBtn2.setVisibility(View.VISIBLE);

                if (entity.protectionStatus > 0) {
                    binding.switchBtn1.setCheckedImmediatelyNoEvent(true);
                    binding.switchBtn2.setCheckedImmediatelyNoEvent(true);
                } else {
                    binding.switchBtn1.setCheckedImmediatelyNoEvent(false);
                    binding.switchBtn2.setCheckedImmediatelyNoEvent(false);
                }
            } else {
                binding.switchBtn1.setVisibility(View.VISIBLE);
                binding.switchBtn2.setVisibility(View.GONE);
                if (entity.getValue() > 0) {
                    binding.switchBtn1.setCheckedImmediatelyNoEvent(true);
                    binding.switchBtn2.setCheckedImmediatelyNoEvent(true);
                } else {
                    binding.switchBtn1.setCheckedImmediatelyNoEvent(false);
                    binding.switchBtn2.setCheckedImmediatelyNoEvent(false);
                }
            }

            // Both switches forward to the same listener; the fragment chooses the action by the
            // row's sub type, not by which switch fired.
            binding.switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            binding.switchBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            View statusCase = holder.binding.getRoot().findViewById(R.id.status_tv);
            int paddingRight = 0;
            if (statusCase.getVisibility() == View.VISIBLE) {
                statusCase.measure(0, 0);
                paddingRight = (int) (statusCase.getResources().getDimension(R.dimen.hy_x8)
                        + statusCase.getMeasuredWidth());
            }

            TextView titleTextView = (TextView) holder.binding.getRoot().findViewById(R.id.device_name);
            titleTextView.setPadding(0, 0, paddingRight, 0);
        }

        /**
         * Scene rows have no online state, so the status text is always hidden. The switch shows
         * on when status is above 0, and a disabled scene swaps the first switch for the disabled
         * label.
         */
        public void bindSceneItem(final BindingViewHolder holder,
                                  final HyItemMonitorCameraOnOffItemBinding binding,
                                  SceneInfoEntity sceneInfo,
                                  final int position) {

            binding.disableTve.setVisibility(View.GONE);

            Tools.setSceneIcon(binding.deviceIcon, sceneInfo.getIconId());

            binding.deviceName.setText(sceneInfo.getName());
            binding.statusTv.setVisibility(View.GONE);
            binding.switchBtn1.setVisibility(View.VISIBLE);
            binding.switchBtn2.setVisibility(View.GONE);

            if (sceneInfo.getStatus() > 0) {
                binding.switchBtn1.setCheckedImmediatelyNoEvent(true);
                binding.switchBtn2.setCheckedImmediatelyNoEvent(true);
            } else {
                binding.switchBtn1.setCheckedImmediatelyNoEvent(false);
                binding.switchBtn2.setCheckedImmediatelyNoEvent(false);
            }

            if (sceneInfo.disabled == 1) {
                binding.switchBtn1.setVisibility(View.GONE);
                binding.disableTve.setVisibility(View.VISIBLE);
            } else {
                binding.switchBtn1.setVisibility(View.VISIBLE);
                binding.disableTve.setVisibility(View.GONE);
            }

            binding.switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            binding.switchBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Shows the bound scene in place of the device when the scene is found by scene id, uid
         * and family id; otherwise the device is drawn like a plain on-off device.
         */
        public void bindDeviceWithScene(final BindingViewHolder holder,
                                        final HyItemMonitorCameraOnOffItemBinding binding,
                                        final DeviceInfoEntity entity,
                                        int postion) {

            SceneInfoEntity scene = null;
            if (entity.getSceneId() != 0) {
                SceneInfoEntityDao sceneDao = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao();
                scene = sceneDao.queryBuilder()
                        .where(SceneInfoEntityDao.Properties.SceneId.eq(entity.getSceneId()),
                                SceneInfoEntityDao.Properties.Uid.eq(entity.getSUid()),
                                SceneInfoEntityDao.Properties.FamilyId.eq(entity.getFamily_id()))
                        .unique();
            }

            binding.disableTve.setVisibility(View.GONE);
            binding.switchBtn1.setVisibility(View.VISIBLE);
            binding.switchBtn2.setVisibility(View.GONE);

            if (scene != null) {
                binding.deviceName.setText(scene.getName());
                binding.statusTv.setVisibility(View.GONE);

                // The icon is drawn as sub type 2, the same number the switch listener treats as a
                // scene row.
                Tools.setDeviceSubTypeIcon(binding.deviceIcon, 2, scene.getIconId(), 0);

                if (scene.disabled == 1) {
                    binding.disableTve.setVisibility(View.VISIBLE);
                    binding.switchBtn1.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the label's space in the layout, unlike the GONE used
                    // elsewhere.
                    binding.disableTve.setVisibility(View.INVISIBLE);
                    binding.switchBtn1.setVisibility(View.VISIBLE);
                    binding.switchBtn1.setCheckedImmediatelyNoEvent(scene.status != 0);
                }
            } else {
                // Fallback when the scene row is missing: the device's own name, online status,
                // icon and on state, with the same icon fallback as bindOnOffDevice.
                binding.deviceName.setText(entity.getName());
                binding.statusTv.setVisibility(entity.getStatus() == 0 ? View.VISIBLE : View.GONE);

                boolean hasSetIcon = false;

                int subType = entity.getSub_type();
                int iconId = entity.getIconId();

                if (subType == 1 || subType == 3) {
                    if (subType == 3) {
                        hasSetIcon = Tools.setSceneIconIfPresent(binding.deviceIcon, iconId, 0);
                    }

                    if (!hasSetIcon) {
                        hasSetIcon = Tools.setResIconIfPresent(binding.deviceIcon, iconId, 0);
                    }
                }

                if (!hasSetIcon) {
                    Tools.setDeviceSubTypeIcon(binding.deviceIcon, subType, iconId, 0);
                }

                boolean onStatus = entity.getStatus() != 0 && entity.getValue() != 0;

                binding.switchBtn1.setCheckedImmediatelyNoEvent(onStatus);
                binding.statusTv.setVisibility(entity.getStatus() == 0 ? View.VISIBLE : View.GONE);
            }

            binding.switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            binding.switchBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemListener != null) {
                        try {
                            itemListener.onItemSwitch(MonitorCameraAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * One database query per call, made while binding. greenDAO's unique() returns null when
         * no row matches, and both callers then treat the appliance as offline.
         */
        public DeviceInfoEntity queryDeviceInfo(long uid, int family_id, int device_id, int sub_id) {
            DeviceInfoEntityDao deviceDao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
            DeviceInfoEntity deviceEntity = deviceDao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                            DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Device_id.eq(device_id),
                            DeviceInfoEntityDao.Properties.Sub_id.eq(sub_id))
                    .unique();

            return deviceEntity;
        }
    }

    /**
     * DeviceType.getMultipleNum turns the event value into a count, and removeDeviceById runs that
     * many times, each call removing the first row with the event's index as device id. Example: a
     * count of 2 removes up to two such rows.
     */
    private void handleDeviceDeleted(IndexedValueEvent event) {
        int i = DeviceType.getMultipleNum(event.value);

        for (int x = 0; x < i; x++) {
            removeDeviceById(event.index);
        }
    }

    /**
     * The parameter is compared with device_id; only the first matching row is removed per call.
     */
    public void removeDeviceById(int index) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == index) {
                mDevices.remove(i);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Rows without camera info are skipped; a row that has it must carry a non-null serial for the
     * equals call. Only the first match is removed.
     */
    public void removeEzDeviceBySerial(String serial) {
        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mEzDeviceInfo != null) {
                if (dto.mEzDeviceInfo.serial.equals(serial)) {
                    mDevices.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Queries use the signed-in user's family id and uid from UserPrefs, not the camera's. Device
     * and sub id both non-zero load that one sub device; a device id with sub id 0 loads every sub
     * device of it; device id 0 does nothing. Example: device 12 with sub 0 refreshes all rows of
     * device 12.
     */
    private void handleDeviceRefresh(DeviceInfoChangedEvent event) {
        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> devices = null;
        int device_id = event.notification.getDeviceId();
        int sub_id = event.notification.getSubId();

        if (device_id != 0 && sub_id != 0) {
            devices = deviceInfoDao.queryBuilder()
                    .where
                            (
                                    DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                    DeviceInfoEntityDao.Properties.Device_id.eq(device_id),
                                    DeviceInfoEntityDao.Properties.Sub_id.eq(sub_id)
                            )
                    .list();
        } else if (device_id != 0) {
            devices = deviceInfoDao.queryBuilder()
                    .where
                            (
                                    DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                    DeviceInfoEntityDao.Properties.Device_id.eq(device_id)
                            )
                    .list();
        } else {
            return;
        }

        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoEntity entitie = devices.get(i);
            for (int j = 0; j < mDevices.size(); j++) {
                DeviceInfoDto dto = mDevices.get(j);
                if (dto.mDeviceInfo != null) {
                    if (dto.mDeviceInfo.device_id == entitie.device_id && dto.mDeviceInfo.sub_id == entitie.sub_id && dto.mDeviceInfo.sub_type == entitie.sub_type) {
                        // The row's entity is replaced by the freshly loaded one, matched on
                        // device id, sub id and sub type together.
                        dto.mDeviceInfo = entitie;
                        mAdapter.notifyItemChanged(j);
                    }
                }
            }
        }
    }

    /**
     * Every row with this device id gets the status, whatever its sub id. Rows bound to a scene
     * are updated but not rebound, since they display the scene.
     */
    private void updateDeviceStatus(DeviceStatusChangedNotification event) {
        int device_id = event.getDeviceId();
        int status = event.getStatus();

        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);
            if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == device_id) {
                dto.mDeviceInfo.status = status;

                if (dto.getSceneId() == 0) {
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Reloads every sub device of this id for the signed-in user and family, replaces matching
     * rows' entities, and rebinds only rows not bound to a scene.
     */
    private void reloadDeviceById(Integer deviceId) {

        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();

        List<DeviceInfoEntity> list = deviceInfoDao.queryBuilder()
                .where
                        (
                                DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                        )
                .list();

        for (DeviceInfoEntity deviceInfoEntity : list) {

            for (int i = 0; i < mDevices.size(); i++) {
                DeviceInfoDto dto = mDevices.get(i);
                if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == deviceInfoEntity.device_id
                        && dto.mDeviceInfo.sub_id == deviceInfoEntity.sub_id
                        && dto.mDeviceInfo.sub_type == deviceInfoEntity.sub_type) {
                    dto.mDeviceInfo = deviceInfoEntity;

                    if (dto.getSceneId() == 0) {
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Applies each value in the notification to the row matching device id, sub id and sub type.
     * Flags 5, 6, 7, 8, 9 and 10 write value; 1 writes valveStatus for sub type 13 and value
     * otherwise; 2 writes threshold for sub type 13 and value otherwise; other known flags fill
     * power, illum, temp, humidity, pm25, quality, flux or alarmStatus.
     */
    public void updateDeviceValues(DeviceValueChangedNotification event) {
        int deviceId = event.getDeviceId();
        int subId = event.getSubId();
        int subType = event.getSubType();

        for (int i = 0; i < mDevices.size(); i++) {
            DeviceInfoDto dto = mDevices.get(i);

            if (dto.mDeviceInfo != null) {
                if (dto.mDeviceInfo.device_id == deviceId && dto.mDeviceInfo.sub_id == subId && dto.mDeviceInfo.sub_type == subType) {

                    // Values are applied in order, so a later value for the same field wins.
                    // Example for sub type 13: flag 1 with 1 then flag 2 with 30 sets valveStatus
                    // 1 and threshold 30. Unknown flags are ignored.
                    for (DeviceValue value : event.values) {
                        int flag = value.getFlag();
                        int code = value.getValue();

                        if (flag == 1) {

                            if (subType == 13) {//TYPE_HYDROVALVE
                                dto.mDeviceInfo.valveStatus = code;
                            } else {
                                dto.mDeviceInfo.value = code;
                            }

                        } else if (flag == 6 || flag == 7 || flag == 8 || flag == 9 || flag == 10) {
                            dto.mDeviceInfo.value = code;
                        } else if (flag == 2) {

                            if (subType == 13) {//TYPE_HYDROVALVE
                                dto.mDeviceInfo.threshold = code;
                            } else {
                                dto.mDeviceInfo.value = code;
                            }
                        } else if (flag == 3) {
                            dto.mDeviceInfo.power = code;
                        } else if (flag == 13) {
                            dto.mDeviceInfo.illum = code;
                        } else if (flag == 11) {
                            dto.mDeviceInfo.temp = code;
                        } else if (flag == 12) {
                            dto.mDeviceInfo.humidity = code;
                        } else if (flag == 14) {
                            dto.mDeviceInfo.pm25 = code;
                        } else if (flag == 15) {
                            dto.mDeviceInfo.quality = code;
                        } else if (flag == 18) {
                            dto.mDeviceInfo.flux = code;
                        } else if (flag == 19) {
                            dto.mDeviceInfo.alarmStatus = code;
                        } else if (flag == 5) {
                            dto.mDeviceInfo.value = code;
                        }

                    }

                    // Rows bound to a scene are not rebound, since they show the scene rather than
                    // these values.
                    if (dto.getSceneId() == 0) {
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * The host must implement PtzControlListener; any other context makes attaching throw a
     * RuntimeException, so hostListener is never null once the view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PtzControlListener) {
            hostListener = (PtzControlListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }
}
