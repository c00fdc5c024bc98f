/*
 * Shows the home screen's grid of devices, scenes, appliances and cameras, and turns taps and
 * switch toggles into presenter commands or detail screens chosen by sub type. onCreateView
 * injects the DAOs, builds the adapter over the shared devices list and wires the listeners. The
 * presenter loads the list in onActivityCreated, and setDevices or scheduleRefresh replace it.
 * onEventsReady drains pending results keyed by command code in a fixed order, patches the
 * matching entries in devices and tells the adapter which rows changed. On phone layouts, tapping
 * a dimmer or curtain opens a full-width detail copy of that item below its row, placed by
 * computeInsertPosition.
 */
package com.valrerix.smarthome.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentMainIndexBinding;
import com.valrerix.smarthome.databinding.HyItemApplianceDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIndexDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceLightInfoBinding;
import com.valrerix.smarthome.di.MainIndexComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.MainIndexModule;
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
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.layoutmanger.DynamicGridLayoutManager;
import com.valrerix.smarthome.ui.adapter.IndexDeviceAdapter;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;
import com.valrerix.smarthome.ui.devices.ClothesHangerActivity;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.presenter.MainIndexPresenter;
import com.valrerix.smarthome.ui.widget.divider.StickyGridDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页设备列表
 */

public class MainIndexFragment extends BaseDeviceFragment {

    /**
     * Root binding of the fragment layout. listView holds the grid and tipLayout is the
     * empty-state panel that scheduleRefresh shows and setDevices hides.
     */
    private HyFragmentMainIndexBinding binding;
    /**
     * Filled by the inject call in onCreateView, just before it is passed to the adapter. It is
     * also queried by refreshDeviceEntities and reloadDeviceEntities, so it is null until
     * onCreateView has run.
     */
    @Inject DeviceInfoEntityDao deviceInfoDao;

    /**
     * Built over the devices list below. The fragment changes that list directly and then calls
     * the matching notify method on this adapter, so every change to devices here is paired with
     * an adapter notification.
     */
    IndexDeviceAdapter adapter;

    /**
     * displayMetrics is filled from the default display and handed to the adapter. presenter18 is
     * created at the start of onCreateView and must exist before onActivityCreated calls
     * loadDeviceList.
     */
    DisplayMetrics displayMetrics; MainIndexPresenter presenter18;

    @Inject SortRoomInfoEntityDao sortRoomDao;

    /**
     * Used by removeEzDeviceEntries to reload camera entities by serial for the current family and
     * user.
     */
    @Inject EzDeviceInfoEntityDao ezDeviceDao;

    /**
     * Rows of the grid. One entry carries device, scene, appliance or camera info as its sub type
     * dictates. An entry with isDeviceInfo true is a detail copy that spans the whole row.
     */
    ArrayList<DeviceInfoDto> devices = new ArrayList<>();

    /**
     * Passes the command to the presenter together with the device the command carries.
     */
    public void sendCommand(BaseCmd cmd) {
        presenter18.sendCommand(cmd, cmd.device);
    }

    /**
     * The steps run in a set order. The presenter comes first, then the layout, then the display
     * metrics, then injection. The adapter must come after injection and the metrics because it
     * takes deviceInfoDao and displayMetrics. The layout manager, listeners and decoration follow
     * because they read the adapter.
     */
    @Nullable @Override public View onCreateView(LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        presenter18 = new MainIndexPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_main_index, container,
                                          false);

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Injection has to happen before the adapter is built, or a null deviceInfoDao would be
        // handed to it.
        MainIndexComponentImpl.builder()
                .setAppComponent(ValreRixAppManager.getAppComponent())
                .setMainIndexModule(new MainIndexModule())
                .build()
                .inject(MainIndexFragment.this);

        adapter = new IndexDeviceAdapter(MainIndexFragment.this, deviceInfoDao, displayMetrics,
                                         devices);

        // Three-column grid whose span size per item is decided by resolveSpanSize.
        binding.listView.setLayoutManager(
                new DynamicGridLayoutManager<IndexDeviceAdapter>(getActivity(), 3, adapter) {
                    @Override
                    public int resolveSpanSize(int position) {
                        // With 3 spans, a normal item takes 1 column and a detail copy takes all
                        // 3, so the detail copy always sits alone on its own row.
                        return adapter.getItem(position).isDeviceInfo ? getSpanCount() : 1;
                    }
                });

        //设备开关监听
        adapter.setSwitchChangeListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                          BindingViewHolder holder, boolean isChecked, int position) {
                // Guards against a position from a stale holder. It checks the fragment's adapter,
                // not the adapter parameter.
                if (position < 0 || MainIndexFragment.this.adapter.getItemCount() <= position) {
                    return;
                }

                DeviceInfoDto deviceInfoDto = MainIndexFragment.this.adapter.getItem(position);

                int subType = deviceInfoDto.getSubType();

                // A light (sub type 1) bound to a scene runs that scene instead of switching the
                // light.
                boolean isExecuteScene = subType == 1 && deviceInfoDto.mDeviceInfo.getSceneId() != 0;

                // Scene rows (sub type 2) use their own scene info. Scene-bound lights look the
                // scene up by scene id, family id and user id.
                if (subType == 2 || isExecuteScene) //情景
                {
                    SceneInfoEntity entity = deviceInfoDto.mSceneInfo;

                    if (isExecuteScene)
                    {
                        entity = presenter18.querySceneInfo(
                                deviceInfoDto.mDeviceInfo.getSceneId(),
                                deviceInfoDto.mDeviceInfo.getFamily_id(),
                                deviceInfoDto.mDeviceInfo.getSUid());
                    }

                    //判断情景有效期 并且情景有效 才允许执行
                    if (entity != null) {
                        // When the lookup finds no scene, nothing is sent and no failure event is
                        // posted.
                        boolean isValid = AppUtils.isSceneActiveNow(entity);
                        // Both rules must hold: the scene is not disabled (disabled != 1) and it
                        // is active now. When both fail, only the time message is shown, because
                        // !isValid is checked first.
                        if (entity.disabled != 1 && isValid) {
                            presenter18.sendSceneCommand(isChecked, entity);
                        } else {
                            if (!isValid) {
                                showToast2(getString(R.string.hy_scene_not_valid_time));
                            } else {
                                showToastResId(R.string.hy_scene_disabled);
                            }
                            // After either message, the DTO's failure event, if it returns one, is
                            // posted on the default EventBus and tagged with this fragment class.
                            EntityActionEvent event = deviceInfoDto.getOperationFailEvent(
                                    MainIndexFragment.class);
                            if (event != null) {
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                } else if (subType == 3 || subType == 4) { //调光/ 窗帘
                    // For dimmers and curtains, the toggle is posted as a ClassDeviceInfoEvent
                    // before the command is sent. refreshDeviceState consumes items of this type
                    // and matches them to visible rows by device.
                    EventBus.getDefault()
                            .post(
                                    new ClassDeviceInfoEvent(
                                            MainIndexFragment.class,
                                            isChecked,
                                            deviceInfoDto));

                    presenter18.sendDeviceCommand(isChecked, deviceInfoDto.mDeviceInfo);
                } else if (subType == 13) { //电磁阀
                    // Sub type 13 is sent as a SubType13Cmd built from the device and the switch
                    // state, not through sendDeviceCommand.
                    SubType13Cmd cmd =
                            new SubType13Cmd(deviceInfoDto.mDeviceInfo, isChecked);
                    presenter18.sendCommand(cmd, deviceInfoDto.mDeviceInfo);
                } else if (subType == 254) {
                    //智能门锁
                    if (deviceInfoDto.mApplianceInfo.type == 9) {
                        // Appliance rows send the current user's uid and a value of 1 for on or 0
                        // for off.
                        presenter18.sendApplianceCommand(
                                UserPrefs.getInstance().getUid(), deviceInfoDto.mApplianceInfo,
                                isChecked ? 1 : 0);
                    } else {
                        presenter18.sendApplianceCommand(
                                UserPrefs.getInstance().getUid(), deviceInfoDto.mApplianceInfo,
                                isChecked ? 1 : 0
                        );
                    }
                } else {
                    // Any other sub type, including plain lights not bound to a scene, sends a
                    // device on/off command.
                    presenter18.sendDeviceCommand(isChecked, deviceInfoDto.mDeviceInfo);
                }
            }
        });

        // The more button opens a detail or settings screen chosen by sub type. Sub types that are
        // not matched do nothing.
        adapter.setMoreClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                          BindingViewHolder holder, int position) {
                // Casts the adapter parameter, so this listener assumes it is attached to an
                // IndexDeviceAdapter.
                IndexDeviceAdapter baseAdapter = (IndexDeviceAdapter) adapter;
                if (position < 0 || adapter.getItemCount() <= position) {
                    return;
                }
                DeviceInfoDto deviceInfoDto = baseAdapter.getItem(position);

                int subType = deviceInfoDto.getSubType();
                // Sub type 255 is a camera row. It opens through MainActivity, and the call is
                // skipped while the fragment is detached and getActivity returns null.
                if (subType == 255) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        ((MainActivity) fragmentActivity).openCameraWithPermission(
                                deviceInfoDto.mEzDeviceInfo);
                    }
                } else if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo
                        .sceneId != 0) {
                    // Any device with a non-zero sceneId is caught here before the per-subtype
                    // branches, so a scene-bound light goes to DeviceMoreActivity instead of
                    // OffOnLightActivity.
                    DeviceMoreActivity.start(getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 2) //情景
                {
                    SceneSettingActivity.start(MainIndexFragment.this.getActivity(),
                                               deviceInfoDto.mSceneInfo);
                } else if (subType == 1) {
                    //电灯
                    OffOnLightActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 12) {
                    EnvMonitorActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 6) {
                    ComGasActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 9) {
                    SmokeDetectorActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 10) {
                    WaterOutActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 8) {
                    IRDetectorActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 11) {
                    DoorWinDetectorActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 5) //智能插座
                {
                    SmartPlugActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 3) //调光灯
                {
                    DimmingLightActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 4) //窗帘
                {
                    CurtainActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 13) { //电磁阀
                    HydrovalveActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 16) { //衣架
                    ClothesHangerActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 254) {
                    // Appliances are routed by type. Type 9 goes to the door lock screen, 16, 17
                    // and 19 go to the robot screen, and the listed types go to the control panel.
                    // Any other type opens nothing.
                    if (deviceInfoDto.mApplianceInfo.type == 9) {
                        SmartDoorLockActivity.start(
                                MainIndexFragment.this.getActivity(),
                                deviceInfoDto.mApplianceInfo);
                    } else if (deviceInfoDto.mApplianceInfo.type == 16
                            || deviceInfoDto.mApplianceInfo.type == 17
                            || deviceInfoDto.mApplianceInfo.type == 19) {
                        RobotsInfoActivity.start(
                                MainIndexFragment.this.getActivity(), deviceInfoDto.mApplianceInfo);
                    } else if (deviceInfoDto.mApplianceInfo.type == 1
                            || deviceInfoDto.mApplianceInfo.type == 2
                            || deviceInfoDto.mApplianceInfo.type == 7
                            || deviceInfoDto.mApplianceInfo.type == 3
                            || deviceInfoDto.mApplianceInfo.type == 4
                            || deviceInfoDto.mApplianceInfo.type == 5
                            || deviceInfoDto.mApplianceInfo.type == 8
                            || deviceInfoDto.mApplianceInfo.type == 6
                            || deviceInfoDto.mApplianceInfo.type == 18) {
                        CtrlPanelActivity.start(
                                MainIndexFragment.this.getActivity(), deviceInfoDto.mApplianceInfo);
                    }
                } else if (subType == 17 || subType == 7 || subType == 14) {
                    // Sub types 17, 7 and 14 share the generic more-settings screen.
                    DeviceMoreActivity.start(getActivity(), deviceInfoDto.mDeviceInfo);
                }
            }
        });

        // Tapping the item itself routes much like the more button, but scenes, plain lights and
        // scene-bound devices are not handled. On phone layouts, dimmers and curtains toggle an
        // inline detail row instead of opening a screen.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                          BindingViewHolder holder, int position) {
                IndexDeviceAdapter baseAdapter = (IndexDeviceAdapter) adapter;
                if (position < 0 || adapter.getItemCount() <= position) {
                    return;
                }

                DeviceInfoDto deviceInfoDto = baseAdapter.getItem(position);
                int subType = deviceInfoDto.getSubType();
                if (subType == 255) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        ((MainActivity) fragmentActivity).openCameraWithPermission(
                                deviceInfoDto.mEzDeviceInfo);
                    }
                } else if (subType == 12) {
                    EnvMonitorActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 6) {
                    ComGasActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 9) {
                    SmokeDetectorActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 10) {
                    WaterOutActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 8) {
                    IRDetectorActivity.start(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 17 || subType == 7 || subType == 14) {
                    DeviceMoreActivity.start(getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 11) {
                    //门磁
                    DoorWinDetectorActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 16) { //衣架
                    ClothesHangerActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                } else if (subType == 254) {
                    if (deviceInfoDto.mApplianceInfo.type == 9) {
                        SmartDoorLockActivity.start(
                                MainIndexFragment.this.getActivity(),
                                deviceInfoDto.mApplianceInfo);
                    } else if (deviceInfoDto.mApplianceInfo.type == 16
                            || deviceInfoDto.mApplianceInfo.type == 17
                            || deviceInfoDto.mApplianceInfo.type == 19) {
                        RobotsInfoActivity.start(
                                MainIndexFragment.this.getActivity(), deviceInfoDto.mApplianceInfo);
                    } else if (deviceInfoDto.mApplianceInfo.type == 1
                            || deviceInfoDto.mApplianceInfo.type == 2
                            || deviceInfoDto.mApplianceInfo.type == 7
                            || deviceInfoDto.mApplianceInfo.type == 3
                            || deviceInfoDto.mApplianceInfo.type == 4
                            || deviceInfoDto.mApplianceInfo.type == 5
                            || deviceInfoDto.mApplianceInfo.type == 8
                            || deviceInfoDto.mApplianceInfo.type == 6
                            || deviceInfoDto.mApplianceInfo.type == 18) {
                        CtrlPanelActivity.start(
                                MainIndexFragment.this.getActivity(), deviceInfoDto.mApplianceInfo);
                    }
                } else if ("phone".equals(getString(R.string.hy_screen_type))) {
                    if (subType == 4 || subType == 3) {
                        // nonDeviceCount is the number of normal items. deviceInfoIndex is the
                        // position of the current detail copy, or -1 when none is open.
                        int nonDeviceCount = baseAdapter.getNonDeviceInfoCount();
                        int deviceInfoIndex = baseAdapter.findDeviceInfoIndex();
                        DeviceInfoDto firstDeviceInfoDto = baseAdapter.findFirstDeviceInfo();
                        // Tapping the item whose detail copy is already open closes it.
                        if (firstDeviceInfoDto != null && deviceInfoDto.equals(firstDeviceInfoDto)) {
                            baseAdapter.removeDeviceInfoItems();
                            baseAdapter.notifyItemRemoved(deviceInfoIndex);
                            // Rows after the removed detail copy shift up one place. For example,
                            // with 7 normal items and the detail at 3, rows 3 to 6 are re-bound by
                            // a range change of 4.
                            if (deviceInfoIndex != nonDeviceCount) {
                                baseAdapter.notifyItemRangeChanged(
                                        deviceInfoIndex,
                                        nonDeviceCount - deviceInfoIndex);
                            }
                        } else {
                            int spanCount = getSpanCount2();
                            // Works out where the new detail copy must go so that it sits right
                            // after the row holding the tapped item. Worked examples are on
                            // computeInsertPosition.
                            int insertPos = computeInsertPosition(spanCount, nonDeviceCount,
                                                                  position, deviceInfoIndex);
                            DeviceInfoDto infoDto = null;
                            try {
                                // If the detail copy already sits at the target spot, only its
                                // content is replaced with a clone of the tapped item.
                                if (deviceInfoIndex == insertPos) {
                                    // 只刷新
                                    infoDto =
                                            (DeviceInfoDto) deviceInfoDto.clone();
                                    baseAdapter.updateDeviceInfo(insertPos, infoDto);
                                    baseAdapter.notifyItemChanged(deviceInfoIndex);
                                } else {
                                    //先删除，后插入
                                    infoDto =
                                            (DeviceInfoDto) deviceInfoDto.clone();
                                    infoDto.isDeviceInfo = true;
                                    // The old detail copy is removed before the insert. insertPos
                                    // was computed as if it were already gone.
                                    if (deviceInfoIndex != -1) {
                                        baseAdapter.removeDeviceInfoItems();
                                        baseAdapter.notifyItemRemoved(deviceInfoIndex);

                                        if (deviceInfoIndex != nonDeviceCount) {
                                            baseAdapter.notifyItemRangeChanged(
                                                    deviceInfoIndex,
                                                    nonDeviceCount - deviceInfoIndex);
                                        }
                                    }
                                    baseAdapter.insertItem(insertPos, infoDto);
                                    baseAdapter.notifyItemRangeInserted(insertPos, 1);
                                    // Re-binds the items from insertPos up to the new end of the
                                    // list, which now holds nonDeviceCount + 1 entries.
                                    if (deviceInfoIndex != nonDeviceCount) {
                                        baseAdapter.notifyItemRangeChanged(
                                                insertPos,
                                                nonDeviceCount + 1 - insertPos);
                                    }
                                    // Scrolls so the newly inserted detail copy comes into view.
                                    binding.listView.smoothScrollToPosition(insertPos);
                                }
                            } catch (CloneNotSupportedException e) {
                                // If cloning fails, the list and the adapter stay unchanged.
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (subType == 4) //窗帘
                {
                    CurtainActivity.start(
                            MainIndexFragment.this.getActivity(),
                            deviceInfoDto
                                    .mDeviceInfo);
                } else if (subType == 3) //调光灯
                {
                    DimmingLightActivity.launch(
                            MainIndexFragment.this.getActivity(), deviceInfoDto.mDeviceInfo);
                }
            }
        });

        // Tells RecyclerView that adapter changes may change its size, since detail rows are
        // inserted and removed.
        binding.listView.setHasFixedSize(false);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());

        // The sticky header is the visible normal row whose item equals the adapter's first detail
        // copy, checked with equals. It is null when no detail copy exists or when that row is off
        // screen.
        binding.listView.addItemDecoration(new StickyGridDecoration(getContext()) {
            @Override
            public View getHeaderView() {
                DeviceInfoDto deviceInfoDto = adapter.findFirstDeviceInfo();
                int childCount = binding.listView.getChildCount();
                for (int i = 0; deviceInfoDto != null && i < childCount; i++) {
                    View child = binding.listView.getChildAt(i);
                    int pos = binding.listView.getChildLayoutPosition(child);
                    // Children that are being removed, or are not yet laid out, have no layout
                    // position and are skipped.
                    if (pos == -1) {
                        continue;
                    }
                    DeviceInfoDto tmpDeviceInfoDto = adapter.getItem(pos);
                    int subtype = tmpDeviceInfoDto.getSubType();
                    // Skips detail copies, items that are not dimmers or curtains, and items that
                    // do not equal the first detail copy.
                    if (tmpDeviceInfoDto.isDeviceInfo
                            || (subtype != 4 && subtype != 3)
                            || !tmpDeviceInfoDto.equals(deviceInfoDto)) {
                        continue;
                    }
                    return child;
                }
                return null;
            }
        });

        return binding.getRoot();
    }

    /**
     * Loads the list once the activity exists. presenter18 was created earlier, in onCreateView.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter18.loadDeviceList();
    }

    /**
     * Current column count of the grid layout manager, which is 3 as set in onCreateView.
     */
    private int getSpanCount2() {
        return ((GridLayoutManager) binding.listView.getLayoutManager()).getSpanCount();
    }

    @Override public int getRefreshDelay() {
        return 0;
    }

    /**
     * Each pending result is read, removed, then applied, so a result is handled only once. The
     * codes are handled in this fixed order. Any result still queued at the end, such as an empty
     * CODE_42, makes the whole list reload.
     */
    @Override public void onEventsReady() {
        PendingResult pendingResult = super.getEvent(CommandCodes.CODE_223);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_223);
            refreshDeviceState(pendingResult);
        }

        pendingResult = super.getEvent(CommandCodes.CODE_220);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_220);
            updateApplianceValues(pendingResult);
        }

        pendingResult = super.getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_217);
            updateApplianceInfo(pendingResult);
        }

        pendingResult = super.getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_212);
            // Only items of the expected type are applied. Items of any other type in the result
            // are ignored.
            for (Object item : pendingResult.items) {
                if (item instanceof EntityActionEvent) {
                    refreshItemsFromEvent((EntityActionEvent) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_37);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_37);
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceValueChangedNotification) {
                    updateDeviceValues((DeviceValueChangedNotification) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_38);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_38);
            for (Object item : pendingResult.items) {
                if (item instanceof Integer) {
                    reloadDeviceEntities((Integer) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_39);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_39);
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    updateDeviceStatus((DeviceStatusChangedNotification) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_40);

        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_40);
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    refreshDeviceEntities((DeviceInfoChangedEvent) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_42);

        // An empty or null CODE_42 result is not removed. It stays queued, so the hasNoEvents
        // check at the end triggers a full reload.
        if (pendingResult != null
                && pendingResult.items != null && pendingResult.items.size() != 0) {
            super.removeEvent(CommandCodes.CODE_42);
            removeEzDeviceEntries(pendingResult.items);
        }

        // All appliance rebinds for the affected devices run first. Only then are the device rows
        // removed, in a second pass over the same items.
        pendingResult = super.getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_36);
            for (Object item : pendingResult.items) {
                if (item instanceof IndexedValueEvent) {
                    updateApplianceDeviceChanged((IndexedValueEvent) item);
                }
            }

            for (Object item : pendingResult.items) {
                if (item instanceof IndexedValueEvent) {
                    removeMultipleDevices((IndexedValueEvent) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_215);
            for (Object item : pendingResult.items) {
                if (item instanceof Integer) {
                    removeApplianceItems((Integer) item);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_130);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_130);
            for (Object item : pendingResult.items) {
                // Each item is turned into a serial string with toString, so a null item would
                // throw here.
                removeEzDeviceAll(item.toString());
            }
        }

        //=========================================================================================
        // 场景
        //=========================================================================================
        pendingResult = super.getEvent(CommandCodes.CODE_101);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_101);
            for (Object item : pendingResult.items) {
                if (item instanceof SceneInfoChangedNotification) {
                    SceneInfoChangedNotification sceneInfoChangedNotification =
                            (SceneInfoChangedNotification) item;
                    // The scene row is updated first, then the device rows bound to that scene are
                    // re-bound.
                    updateSceneInfo(sceneInfoChangedNotification);
                    updateSceneDevices(sceneInfoChangedNotification);
                }
            }
        }

        pendingResult = super.getEvent(CommandCodes.CODE_105);
        if (pendingResult != null) {
            super.removeEvent(CommandCodes.CODE_105);
            for (Object item : pendingResult.items) {
                if (item instanceof Long) {
                    onSceneDeleted((Long) item);
                }
            }
        }

        // CODE_15 is looked up among this class's events and acted on only while the network is
        // available. It causes a full redraw.
        if (isNetworkAvailable()) {
            SparseArray<PendingResult> results = getEvents(getClass());
            if (results != null && results.size() > 0) {
                if (results.get(CommandCodes.CODE_15.shortValue()) != null) {
                    results.remove(CommandCodes.CODE_15.shortValue());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Any leftover pending result falls back to reloading the whole list through the
        // presenter.
        if (!super.hasNoEvents()) {
            presenter18.loadDeviceList();
        }
    }

    /**
     * Updates only the on-screen rows, in place through their view holders and without a notify
     * call. Each row is matched to ClassDeviceInfoEvent items by comparing the event's device with
     * the row's entry using equals.
     */
    private void refreshDeviceState(PendingResult pendingResult) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.listView.getChildAt(i);
            if (child != null) {
                // Children that are not yet bound, or are being removed, report a negative adapter
                // position and are skipped.
                int position = binding.listView.getChildAdapterPosition(child);
                if (position < 0) {
                    continue;
                }

                DeviceInfoDto deviceInfoDto = devices.get(position);
                if (deviceInfoDto == null) {
                    continue;
                }

                RecyclerView.ViewHolder viewHolder = binding.listView.getChildViewHolder(child);
                if (viewHolder == null) {
                    continue;
                }
                int itemViewType = adapter.getItemViewType(position);
                for (Object item : pendingResult.items) {
                    if (item instanceof ClassDeviceInfoEvent) {
                        ClassDeviceInfoEvent classDeviceInfoEvent =
                                (ClassDeviceInfoEvent) item;
                        if (classDeviceInfoEvent.device.equals(deviceInfoDto)) {

                            updateItemHolder(itemViewType, classDeviceInfoEvent, viewHolder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the switch loading state and, for the light info layouts, the slider position on an
     * already bound holder. When the event flag is false, the slider goes to 0.
     */
    public void updateItemHolder(int itemViewType, ClassDeviceInfoEvent event,
                                 RecyclerView.ViewHolder viewHolder) {
        if (itemViewType == 100) {
            HyPartialDeviceLightInfoBinding lightInfoBinding =
                    (HyPartialDeviceLightInfoBinding) (((BindingViewHolder) viewHolder)
                            .binding);
            // For view type 100, values above 100 are reduced by 100. For example, 130 shows as 30
            // and 80 shows as 80. View type 99 shows the raw value.
            int valueMax = event.device.mDeviceInfo.value > 100 ? (
                    event.device.mDeviceInfo.value
                            - 100)
                    : event.device.mDeviceInfo.value;
            lightInfoBinding.seekBar.setProgress(event.flag ? valueMax : 0);
            lightInfoBinding.switchBtn.setLoadingStatus(event.flag);
        } else if (itemViewType == 99) {
            HyPartialDeviceLightInfoBinding lightInfoBinding =
                    (HyPartialDeviceLightInfoBinding) (((BindingViewHolder) viewHolder)
                            .binding);
            lightInfoBinding.seekBar.setProgress(
                    event.flag ? event.device.mDeviceInfo.value : 0);
            lightInfoBinding.switchBtn.setLoadingStatus(event.flag);
        } else if (itemViewType == 18) {
            HyItemApplianceDeviceLayoutBinding binding =
                    (HyItemApplianceDeviceLayoutBinding) ((BindingViewHolder) viewHolder)
                            .binding;
        } else {
            HyItemIndexDeviceLayoutBinding binding =
                    (HyItemIndexDeviceLayoutBinding) ((BindingViewHolder) viewHolder)
                            .binding;

            binding.switchBtn.setLoadingStatus(event.flag);
        }
    }

    /**
     * For each appliance row, applies every matching value notification, but only to appliance
     * types 9 and 1. If several notifications name the same appliance, the last one wins, and each
     * one re-binds the row.
     */
    private void updateApplianceValues(PendingResult pendingResult) {
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoDto deviceInfoDto = devices.get(i);
            if (deviceInfoDto.mApplianceInfo == null) {
                continue;
            }
            for (Object item : pendingResult.items) {
                if (item instanceof ApplianceValueChangedNotification) {
                    ApplianceValueChangedNotification notification =
                            (ApplianceValueChangedNotification) item;
                    if (deviceInfoDto.mApplianceInfo.getId()
                            == notification.getApplianceId()) {
                        if(deviceInfoDto.mApplianceInfo.type == 9 || deviceInfoDto.mApplianceInfo.type == 1){
                            deviceInfoDto.mApplianceInfo.value = notification.getValue();
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * attrMask is compared for exact equality: 2 means device and sub id, 1 means room, 3 means
     * name. The changed flag is declared once per notification, so after one row changes, later
     * matching rows are re-bound too.
     */
    private void updateApplianceInfo(PendingResult pendingResult) {
        for (Object item : pendingResult.items) {
            if (item instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification =
                        (ApplianceInfoChangedNotification) item;
                boolean changed = false;
                for (int i = 0; i < devices.size(); i++) {
                    DeviceInfoDto deviceInfoDto = devices.get(i);
                    if (deviceInfoDto.mApplianceInfo == null) {
                        continue;
                    }

                    if (deviceInfoDto.mApplianceInfo.id != notification.getId()) {
                        continue;
                    }

                    int attrMask = notification.getAttrMask();

                    // Device and sub id are copied only when at least one differs, so an unchanged
                    // pair does not trigger a rebind.
                    if (attrMask == 2
                            && (deviceInfoDto.mApplianceInfo.deviceId
                            != notification.getDeviceId()
                            || deviceInfoDto.mApplianceInfo.subId
                            != notification.getSubId()
                    )) {
                        deviceInfoDto.mApplianceInfo.deviceId = notification.getDeviceId();
                        deviceInfoDto.mApplianceInfo.subId = notification.getSubId();
                        changed = true;
                    }

                    if (attrMask == 1
                            && deviceInfoDto.mApplianceInfo.roomId
                            != notification.getRoomId()) {
                        deviceInfoDto.mApplianceInfo.roomId = notification.getRoomId();
                        changed = true;
                    }

                    // With attrMask 3 the earlier checks never set changed. The name is therefore
                    // pushed to the visible text through updateApplianceName without a rebind.
                    if (attrMask == 3) {
                        deviceInfoDto.mApplianceInfo.name = notification.getName();
                        if (!changed) {
                            // Multiplying by 1L widens the int id to the long that
                            // updateApplianceName takes.
                            updateApplianceName(notification.getId() * 1L);
                        }
                    }

                    if (changed) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Changes no data. It re-binds rows matching the event's device (by device id, sub id and sub
     * type), its scene id or its appliance id. A row that matches more than one of these is
     * notified more than once.
     */
    private void refreshItemsFromEvent(EntityActionEvent event) {
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoDto deviceInfoDto = devices.get(i);
            //设备
            if (deviceInfoDto.mDeviceInfo != null
                    && event.deviceInfo != null
                    && deviceInfoDto.mDeviceInfo.device_id == event.deviceInfo.device_id
                    && deviceInfoDto.mDeviceInfo.sub_id == event.deviceInfo.sub_id
                    && deviceInfoDto.mDeviceInfo.sub_type == event.deviceInfo.sub_type
                    ) {
                adapter.notifyItemChanged(i);
            }

            if (deviceInfoDto.mSceneInfo != null
                    && event.sceneInfo != null &&
                    deviceInfoDto.mSceneInfo.sceneId == event.sceneInfo.sceneId) {
                adapter.notifyItemChanged(i);
            }

            if (deviceInfoDto.mApplianceInfo != null
                    && event.applianceInfo != null
                    && deviceInfoDto.mApplianceInfo.id == event.applianceInfo.id) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Reloads camera entities for the current family and user whose serial is among the given
     * items. It swaps each fresh entity into every row with the same serial and re-binds those
     * rows, which stay in the list. Serials not found in the database leave their rows untouched.
     */
    private void removeEzDeviceEntries(List items) {
        if (items == null) {
            return;
        }

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        List<EzDeviceInfoEntity> list = ezDeviceDao.queryBuilder()
                .where(EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId),
                       EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                       EzDeviceInfoEntityDao.Properties.Serial.in(items))
                .list();

        for (EzDeviceInfoEntity ezDeviceInfoEntity : list) {
            for (int index = 0; index < devices.size(); index++) {
                DeviceInfoDto deviceInfoDto = devices.get(index);
                if (deviceInfoDto.mEzDeviceInfo != null && deviceInfoDto.mEzDeviceInfo
                        .serial.equals(ezDeviceInfoEntity.serial)) {
                    deviceInfoDto.mEzDeviceInfo = ezDeviceInfoEntity;
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Calls removeEzDevice once for each entry the list holds at that moment. Each call removes at
     * most one matching row.
     */
    private void removeEzDeviceAll(String serial) {
        for (int index = 0; index < devices.size(); index++) {
            removeEzDevice(serial);
        }
    }

    /**
     * The scene's own row is removed first, then the scene id is cleared from the devices bound to
     * it.
     */
    private void onSceneDeleted(long sceneId) {
        removeSceneItem(sceneId);
        clearSceneFromDevice(sceneId);
    }

    /**
     * 清除设备上已删除的情景 id
     */
    public void clearSceneFromDevice(long sceneId) {
        // Clears every device holding the id.
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if ((deviceInfoDto.mDeviceInfo != null) && (deviceInfoDto.mDeviceInfo.sceneId
                    == sceneId)) {
                // Zero is the value the click handlers test to treat a device as not bound to a
                // scene.
                deviceInfoDto.mDeviceInfo.sceneId = 0L;
                adapter.notifyItemChanged(index);
            }
        }
    }

    public void removeSceneItem(long sceneId) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mSceneInfo != null && deviceInfoDto.mSceneInfo.sceneId == sceneId) {
                // Only the first matching scene row is removed. The loop then stops, since the
                // indices after it have shifted.
                devices.remove(index);
                adapter.notifyItemRemoved(index);
                break;
            }
        }
    }

    /**
     * size is taken once, before any removal. removeApplianceItem is then called that many times,
     * and each call removes the first row still matching the id.
     */
    private void removeApplianceItems(Integer applianceId) {
        int size = devices.size();
        for (int i = 0; i < size; i++) {
            removeApplianceItem(applianceId);
        }
    }

    public void removeApplianceItem(int applianceId) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mApplianceInfo != null
                    && deviceInfoDto.mApplianceInfo.id == applianceId) {
                devices.remove(index);
                adapter.notifyItemRemoved(index);
                break;
            }
        }
    }

    /**
     * Re-binds every device row bound to the notified scene, leaving its data as it is.
     */
    private void updateSceneDevices(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo sceneInfo = notification.scene;
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mDeviceInfo != null
                    && deviceInfoDto.mDeviceInfo.sceneId == sceneInfo.getSceneId()) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    private void updateSceneInfo(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo sceneInfo = notification.scene;
        // Bit 0x200 reloads the whole list. Otherwise each set bit copies one field into the
        // matching scene row.
        if ((mask & 0X200) != 0) {
            presenter18.loadDeviceList();
        } else {
            for (int index = 0; index < devices.size(); index++) {
                DeviceInfoDto deviceInfoDto = devices.get(index);
                if (deviceInfoDto.mSceneInfo == null ||
                        deviceInfoDto.mSceneInfo.sceneId != sceneInfo.getSceneId()) {
                    continue;
                }

                boolean changed = false;
                if ((mask & 0X100) != 0) {
                    deviceInfoDto.mSceneInfo.enabledTime = sceneInfo.getEnabledTime();
                }

                if ((mask & 0X80) != 0) {
                    deviceInfoDto.mSceneInfo.period = sceneInfo.getPeriod();
                }

                if ((mask & 0X40) != 0) {
                    deviceInfoDto.mSceneInfo.status = sceneInfo.getStatus();
                    // Only status, disabled, a changed icon and a changed room set changed and so
                    // trigger a full rebind. Enabled time, period, specialized and family id are
                    // stored without a rebind.
                    changed = true;
                }

                if ((mask & 0X20) != 0) {
                    deviceInfoDto.mSceneInfo.disabled = sceneInfo.getDisabled();
                    changed = true;
                }

                if ((mask & 0X10) != 0) {
                    deviceInfoDto.mSceneInfo.specialized = sceneInfo.getSpecialized();
                }

                if ((mask & 0X8) != 0
                        && deviceInfoDto.mSceneInfo.iconId != sceneInfo.getIconId()) {
                    deviceInfoDto.mSceneInfo.iconId = sceneInfo.getIconId();
                    changed = true;
                }

                if ((mask & 0X4) != 0
                        && deviceInfoDto.mSceneInfo.roomId != sceneInfo.getRoomId()) {
                    deviceInfoDto.mSceneInfo.roomId = sceneInfo.getRoomId();
                    changed = true;
                }

                if ((mask & 0X2) != 0) {
                    deviceInfoDto.mSceneInfo.familyId = sceneInfo.getFamilyId();
                }

                if ((mask & 0X1) != 0) {
                    deviceInfoDto.mSceneInfo.name = sceneInfo.getName();

                    // A name change without any rebind-worthy change only updates the visible
                    // text. For example, mask 0x41 re-binds the row, while 0x1 alone calls
                    // updateSceneName.
                    if (!changed) {
                        updateSceneName(sceneInfo.getSceneId() * 1L);
                    }
                }

                if (changed) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * 基于角标的 刷新
     */
    public void updateApplianceName(long applianceId) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.listView.getChildAt(i);
            if (child != null) {
                int position = binding.listView.getChildAdapterPosition(child);
                if (position < 0) {
                    continue;
                }

                DeviceInfoDto deviceInfoDto = devices.get(position);
                if (deviceInfoDto == null || deviceInfoDto.mApplianceInfo == null ||
                        deviceInfoDto.mApplianceInfo.id != applianceId) {
                    continue;
                }
                RecyclerView.ViewHolder viewHolder = binding.listView.getChildViewHolder(child);
                if (viewHolder == null) {
                    continue;
                }
                BindingViewHolder holderx = (BindingViewHolder) viewHolder;
                if (holderx.binding instanceof HyItemApplianceDeviceLayoutBinding) {
                    ((HyItemApplianceDeviceLayoutBinding) holderx.binding)
                            .deviceNameTv
                            .setText(deviceInfoDto.getName());
                }
            }
        }
    }

    /**
     * 基于角标的 刷新
     */
    public void updateSceneName(long sceneId) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.listView.getChildAt(i);
            if (child != null) {
                int position = binding.listView.getChildAdapterPosition(child);
                if (position < 0) {
                    continue;
                }

                DeviceInfoDto deviceInfoDto = devices.get(position);
                if (deviceInfoDto == null || deviceInfoDto.mSceneInfo == null ||
                        deviceInfoDto.mSceneInfo.sceneId != sceneId) {
                    continue;
                }
                RecyclerView.ViewHolder viewHolder = binding.listView.getChildViewHolder(child);
                if (viewHolder == null) {
                    continue;
                }
                BindingViewHolder holderx = (BindingViewHolder) viewHolder;
                if (holderx.binding instanceof HyItemIndexDeviceLayoutBinding) {
                    ((HyItemIndexDeviceLayoutBinding) holderx.binding).deviceNameTv.setText(
                            deviceInfoDto.getName());
                }
            }
        }
    }

    /**
     * Removes the first row whose device id matches and stops. Callers repeat it to remove more
     * rows.
     */
    public void removeDeviceItem(int deviceId) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mDeviceInfo != null
                    && deviceInfoDto.mDeviceInfo.device_id == deviceId) {
                devices.remove(index);
                adapter.notifyItemRemoved(index);
                break;
            }
        }
    }

    /**
     * Removes the first camera row with this serial. If a detail copy is open, it is removed as
     * well, and a full refresh replaces the single removal notice.
     */
    public void removeEzDevice(String serial) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mEzDeviceInfo != null && deviceInfoDto.mEzDeviceInfo
                    .serial.equals(serial)) {
                devices.remove(index);
                // Looked up after the camera row has been removed, so the index refers to the
                // shortened list.
                int deviceInfoIndex = adapter.findDeviceInfoIndex();
                if (deviceInfoIndex != -1) {
                    devices.remove(deviceInfoIndex);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRemoved(index);
                }
                break;
            }
        }
    }

    /**
     * Calls removeDeviceItem as many times as getMultipleNum returns for the event value.
     * event.index is used as the device id.
     */
    private void removeMultipleDevices(IndexedValueEvent event) {
        int multipleNum = DeviceType.getMultipleNum(event.value);
        for (int i = 0; i < multipleNum; i++) {
            removeDeviceItem(event.index);
        }
    }

    /**
     * Re-binds type 1 appliance rows whose linked device id equals event.index.
     */
    private void updateApplianceDeviceChanged(IndexedValueEvent event) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto deviceInfoDto = devices.get(index);
            if (deviceInfoDto.mApplianceInfo != null
                    && deviceInfoDto.mApplianceInfo.type == 1
                    && deviceInfoDto.mApplianceInfo.deviceId == event.index) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    private void refreshDeviceEntities(DeviceInfoChangedEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();
        List<DeviceInfoEntity> list = null;
        // When both ids are non-zero, the query matches the exact sub device. When only the sub id
        // is 0, it takes every sub device of that device. A device id of 0 returns with no change.
        if (deviceId != 0 && subId != 0) {
            list = deviceInfoDao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                           DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                           DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                           DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).list();
        } else {
            if (deviceId == 0) {
                return;
            }
            list = deviceInfoDao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                           DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                           DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        }
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto dto = devices.get(index);
            for (int deviceIdx = 0; deviceIdx < list.size(); deviceIdx++) {
                DeviceInfoEntity entity = list.get(deviceIdx);
                if (dto.mDeviceInfo != null
                        && dto.mDeviceInfo.device_id == entity.device_id
                        && dto.mDeviceInfo.sub_id == entity.sub_id
                        && dto.mDeviceInfo.sub_type == entity.sub_type) {
                    // The row takes the freshly queried entity. Appliance rows linked to the same
                    // device id are re-bound without any data change.
                    dto.mDeviceInfo = entity;
                    adapter.notifyItemChanged(index);
                } else if (dto.mApplianceInfo != null
                        && dto.mApplianceInfo.deviceId == entity.device_id) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    private void updateDeviceStatus(DeviceStatusChangedNotification notification) {
        int deviceID = notification.getDeviceId();
        int status = notification.getStatus();
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto dto = devices.get(index);
            // Every row for this device id gets the new status, but only rows whose DTO reports no
            // scene are re-bound.
            if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == deviceID) {
                dto.mDeviceInfo.status = status;
                if (dto.getSceneId() == 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Re-reads every entity for this device in the current family and user, then swaps each one
     * into the row with the same device id, sub id and sub type. Appliance rows on the device are
     * re-bound as well.
     */
    private void reloadDeviceEntities(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> list = deviceInfoDao.queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                       DeviceInfoEntityDao.Properties.SUid.eq(uid),
                       DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        for (DeviceInfoEntity entity : list) {
            for (int index = 0; index < devices.size(); index++) {
                DeviceInfoDto dto = devices.get(index);
                if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == entity.device_id
                        && dto.mDeviceInfo.sub_id == entity.sub_id
                        && dto.mDeviceInfo.sub_type == entity.sub_type) {
                    dto.mDeviceInfo = entity;
                    if (dto.getSceneId() == 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
                if (dto.mApplianceInfo != null && dto.mApplianceInfo.deviceId == entity.device_id) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Each value's flag selects which field of the matching device takes its number. The row is
     * re-bound once, after all values have been applied, and only when the DTO reports no scene.
     */
    public void updateDeviceValues(DeviceValueChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subtype = notification.getSubType();
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoDto dto = devices.get(index);
            if (dto.mDeviceInfo != null && dto.mDeviceInfo.device_id == deviceId &&
                    dto.mDeviceInfo.sub_id == subId && dto.mDeviceInfo.sub_type == subtype) {
                for (DeviceValue value : notification.values) {
                    int flag = value.getFlag();
                    int dataValue = value.getValue();
                    if (flag == 1) {
                        // For sub type 13, flag 1 is stored as the valve status and flag 2 as the
                        // threshold. Other sub types store both flags in value.
                        if (subtype == 13) {
                            dto.mDeviceInfo.valveStatus = dataValue;
                        } else {
                            dto.mDeviceInfo.value = dataValue;
                        }
                    } else if (flag == 6 || flag == 7
                            || flag == 8 || flag == 9 || flag == 10) {
                        dto.mDeviceInfo.value = dataValue;
                    } else if (flag == 2) {
                        if (subtype == 13) {
                            dto.mDeviceInfo.threshold = dataValue;
                            continue;
                        }
                        dto.mDeviceInfo.value = dataValue;
                    } else if (flag == 3) {
                        dto.mDeviceInfo.power = dataValue;
                    } else if (flag == 13) {
                        //光亮度
                        dto.mDeviceInfo.illum = dataValue;
                        continue;
                        //温度
                    } else if (flag == 11) {
                        dto.mDeviceInfo.temp = dataValue;
                        continue;
                        //湿度
                    } else if (flag == 12) {
                        dto.mDeviceInfo.humidity = dataValue;
                        continue;
                        //pm25
                    } else if (flag == 14) {
                        dto.mDeviceInfo.pm25 = dataValue;
                        continue;
                    } else if (flag == 15) {
                        dto.mDeviceInfo.quality = dataValue;
                        continue;
                    } else if (flag == 18) {
                        dto.mDeviceInfo.flux = dataValue;
                    } else if (flag == 19) {
                        dto.mDeviceInfo.alarmStatus = dataValue;
                        continue;
                    } else if (flag == 5) {
                        dto.mDeviceInfo.value = dataValue;
                        continue;
                    }
                    //负离子 消毒
                    if (flag == 21) {
                        dto.mDeviceInfo.setValue(dataValue);
                    } else if (flag == 22) {
                        dto.mDeviceInfo.setAnion(dataValue);
                    } else if (flag == 23) {
                        dto.mDeviceInfo.setDisinfection(dataValue);
                    }
                }
                if (dto.getSceneId() == 0) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * 计算当前 设备定位图标的 应该插入的位置，根据列数和点击的列表位置。
     *
     * @param spanCount 页面当前多少显示 几列
     * @param targetIdx 当前设备信息项的位置，-1 表示没有
     */
    public int computeInsertPosition(int spanCount,
                                     int count,
                                     int position,
                                     int targetIdx) {

        // Converts the tapped index into a 1-based count of items up to and including it, as if no
        // detail copy were in the list. The index already counts the detail copy when it lies
        // before the tapped item, so no increment is needed in that case.
        if(targetIdx == -1) {
            position++;
        }else if(position < targetIdx) {
            position++;
        }

        int insertPosition = 0;
        // Rounds the count up to a multiple of spanCount, which is the index right after the
        // tapped item's row. With 3 columns, index 4 and no detail copy gives 5, which rounds to
        // 6. Index 2 gives 3, which stays 3.
        int row = position / spanCount;
        if (position % spanCount == 0) {
            insertPosition = row * spanCount;
        } else {
            insertPosition = (row + 1) * spanCount;
        }

        // Clamped to the number of normal items so that the insert appends at most. For example,
        // index 6 of 7 items gives 9, which is clamped to 7.
        if (count < insertPosition) {
            insertPosition = count;
        }
        return insertPosition;
    }

    /**
     * Empties the list and shows the centered no-data tip, with its top padding taken from
     * contentOffset. Clicks on the tip are disabled.
     */
    public void scheduleRefresh() {
        devices.clear();
        adapter.notifyDataSetChanged();
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.tipLayout.rootLl.setPadding(0, contentOffset, 0, 0);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void setDevices(List<DeviceInfoDto> devices) {
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        // The adapter's first detail copy is read from the list currently shown, and its place in
        // the new list is found with equals. A match re-creates an open detail panel after the
        // reload.
        int firstDeviceInfoIndex = devices.indexOf(adapter.findFirstDeviceInfo());
        if (firstDeviceInfoIndex != -1) {
            try {
                DeviceInfoDto deviceInfoDto =
                        devices.get(firstDeviceInfoIndex);
                deviceInfoDto = (DeviceInfoDto) deviceInfoDto.clone();
                deviceInfoDto.isDeviceInfo = true;
                // The target index is -1 because the new list has no detail copy yet. The clone is
                // inserted into the caller's list before that list is copied in.
                devices.add(computeInsertPosition(getSpanCount2(),
                                                  devices.size(),
                                                  firstDeviceInfoIndex, -1), deviceInfoDto);
            } catch (CloneNotSupportedException ignore) {
                ignore.printStackTrace();
            }
        }
        // Clears and refills the same list object that was given to the adapter constructor,
        // rather than assigning a new list.
        this.devices.clear();
        this.devices.addAll(devices);
        adapter.notifyDataSetChanged();
    }
}
