/*
 * Lists the current user's devices, appliances, scenes and cameras in a grid, filtered by a room
 * menu and a type menu held in a sliding panel, and turns taps, more-button taps and switch
 * toggles into detail screens or presenter commands. Filters come from launch extras, overridden
 * by saved state. Every list or menu reload goes through DeviceManagerPresenter, which receives
 * viewType, defaultMenu and the current room and sub type choices. The field lists deviceList,
 * categoryTypeList and categoryRoomList feed the three adapters and are refilled by setDeviceList,
 * setCategoryTypes and setCategoryRooms. On resume, onResumeUpdate drains pending results by
 * command code and patches deviceList in place, rebinding only the rows involved. Certain items
 * toggle an inline, full-width detail row placed after their grid row instead of opening a screen.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceManagerBinding;
import com.valrerix.smarthome.databinding.HyItemApplianceDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIndexDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceEpowerCurtainInfoBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceLightInfoBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceCategoryRoomDto;
import com.valrerix.smarthome.model.dto.DeviceCategoryTypeDto;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.DeviceCategoryRoomAdapter;
import com.valrerix.smarthome.ui.adapter.DeviceCategoryTypeAdapter;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.adapter.layoutmanger.DynamicGridLayoutManager;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainActivity;
import com.valrerix.smarthome.ui.devices.ClothesHangerActivity;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.presenter.DeviceManagerPresenter;
import com.valrerix.smarthome.ui.widget.ClickableRecyclerView;
import com.valrerix.smarthome.ui.widget.SlidingMenu;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.divider.StickyGridDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.RepeatClickUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Every filter field starts at -1 and is set from intent extras, then overridden by saved state.
 * If viewType still holds -1 after both reads, the activity finishes at once.
 */
public class DeviceManagerActivity extends AuthBaseActivity {

    /**
     * Request code for the READ_PHONE_STATE request made in openMonitorCamera.
     * onRequestPermissionsResult acts only on this code, and every other code goes to the default
     * branch.
     */
    private static final int REQ_CODE = 80;

    /**
     * Set by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
     * through it, so methods that touch views depend on that call having run.
     */
    HyActivityDeviceManagerBinding binding;

    /**
     * Filled by the AppComponentImpl injection in onCreate. handleDeviceEntityChanged queries it
     * for the stored rows of a changed device.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    /**
     * Injected the same way as the other daos. In this class it is read only through
     * getSortRoomInfoDao.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;

    /**
     * Injected in onCreate. handleEzDeviceChanged reads stored camera rows from it by serial.
     */
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;

    /**
     * Shown in the title bar. It falls back to R.string.hy_device when empty and is written to the
     * saved state bundle.
     */
    private String title;
    /**
     * startWithRoom sets 1 and startWithType sets 2, while start leaves -1. Any value other than
     * -1 hides the room and type tabs and keeps one filter fixed.
     */
    private int defaultMenu; //1，区域菜单 2，类型菜单
    /**
     * Decides which menu onCreate and refreshMenuData show and which filter they apply. It
     * defaults to 1 when the intent lacks the extra.
     */
    private int selectCategory; //1,区域菜单被选择 2，类型菜单被选择
    /**
     * Fixed room used as the filter for the type menu and list while defaultMenu is set. On launch
     * it is also copied into selectCategoryRoom.
     */
    private int defaultCategoryRoom; //默认品类区域
    /**
     * Fixed sub type used as the filter for the room menu and list while defaultMenu is set. On
     * launch it is also copied into selectCategorySubType.
     */
    private int defaultCategorySubType; //默认品类类型
    /**
     * Room id picked in the room menu. The value -1 belongs to the all-rooms entry prepended by
     * setCategoryRooms.
     */
    private int selectCategoryRoom; //品类区域菜单选择id
    /**
     * Category picked in the type menu. The value -1 matches the all-types entry prepended by
     * setCategoryTypes.
     */
    private int selectCategorySubType; //品类类型菜单选择id
    /**
     * Passed unchanged to every presenter call as the first argument. Only a value read from the
     * intent or the saved state can replace the -1 start value.
     */
    private int viewType;// 1,全部  2, 区域,  3类型

    /**
     * Grid adapter built over deviceList. It also tracks the open inline row through
     * getDeviceInfoItem, findDeviceInfoIndex and removeDeviceInfoItems.
     */
    DeviceListAdapter2 deviceAdapter;
    DeviceCategoryRoomAdapter roomAdapter;
    DeviceCategoryTypeAdapter typeAdapter;

    /**
     * Created in onCreate before injection. It carries out every list load, menu load and device
     * or scene command issued here.
     */
    DeviceManagerPresenter presenter;

    /**
     * The same object is given to deviceAdapter at construction. setDeviceList refills it with
     * clear and addAll instead of reassigning it, and every in-place remove below is followed by a
     * notify call with the index the row had.
     */
    ArrayList<DeviceInfoDto> deviceList = new ArrayList<>();
    /**
     * Backing list for typeAdapter, refilled by setCategoryTypes. Its first entry is always the
     * all-types entry with category -1.
     */
    ArrayList<DeviceCategoryTypeDto> categoryTypeList = new ArrayList<>();
    /**
     * Backing list for roomAdapter, refilled by setCategoryRooms. Its first entry carries roomId
     * -1 and stands for all rooms.
     */
    ArrayList<DeviceCategoryRoomDto> categoryRoomList = new ArrayList<>();
    /**
     * Camera held while READ_PHONE_STATE is requested. onRequestPermissionsResult opens it once
     * both the permission and an access token are present.
     */
    EzDeviceInfoEntity pendingEzDevice;

    /**
     * Sets every filter to -1 so that onCreate can tell which extras or saved keys were supplied.
     * A launch without view_type therefore keeps viewType at -1.
     */
    public DeviceManagerActivity() {
        defaultMenu = -1;
        selectCategory = -1;
        defaultCategoryRoom = -1;
        defaultCategorySubType = -1;
        selectCategoryRoom = -1;
        selectCategorySubType = -1;
        viewType = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read first, and a saved bundle read below overrides them.
        Intent intent = getIntent();
        if (intent != null) {
            defaultMenu = intent.getIntExtra("default_menu", -1);
            // When the extra is absent, select_category defaults to 1, which opens the room menu.
            selectCategory = intent.getIntExtra("select_category", 1);
            if (intent.hasExtra("default_category_room")) {
                // The launch room becomes both the fixed filter and the initial selection, so the
                // menu opens with that room marked.
                selectCategoryRoom = defaultCategoryRoom = intent.getIntExtra("default_category_room", -1);
            }
            if (intent.hasExtra("default_category_sub_type")) {
                selectCategorySubType = defaultCategorySubType = intent.getIntExtra("default_category_sub_type", -1);
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }
        }

        // After recreation the saved values win over the launch intent. onSaveInstanceState never
        // writes view_type, so after a restore viewType still comes from the intent extra.
        if (savedInstanceState != null) {
            defaultMenu = savedInstanceState.getInt("default_menu", -1);
            selectCategory = savedInstanceState.getInt("select_category", 1);
            defaultCategoryRoom = savedInstanceState.getInt("default_category_room", -1);
            defaultCategorySubType = savedInstanceState.getInt("default_category_sub_type", -1);
            if (savedInstanceState.containsKey("select_category_room")) {
                selectCategoryRoom = savedInstanceState.getInt("select_category_room", -1);
            }
            if (savedInstanceState.containsKey("select_category_sub_type")) {
                selectCategorySubType = savedInstanceState.getInt("select_category_sub_type", -1);
            }
            if (savedInstanceState.containsKey("title")) {
                title = savedInstanceState.getString("title");
            }
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
        }
        // A value of -1 means neither source supplied a view type. The activity finishes and
        // returns before any view or presenter is created.
        if (viewType == -1) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.hy_device);
        }

        // The presenter is created before injection, and injection runs after setContentView. The
        // injected daos are read only later, from handlers and getters.
        presenter = new DeviceManagerPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_manager);
        StatusBarUtil.setColor(this, 0);

        // Builds the component from the app-wide component plus tools and activity modules, then
        // injects the three daos into this instance.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceManagerActivity(this);

        binding.titleBar.nameTv.setText(title);
        binding.titleBar.moreBtn.setVisibility(View.GONE);

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Switching to the room tab reloads the list with the chosen room. While defaultMenu is -1
        // the type filter drops to -1; otherwise the fixed defaultCategorySubType stays applied.
        binding.roomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory = 1;
                if (defaultMenu == -1) {
                    presenter.updateAllListView(viewType, defaultMenu, -1, selectCategoryRoom);
                    showCategoryRoomMenu(defaultMenu, -1);
                } else {
                    presenter.updateAllListView(viewType, defaultMenu, defaultCategorySubType, selectCategoryRoom);
                    showCategoryRoomMenu(defaultMenu, defaultCategorySubType);
                }
            }
        });
        // Mirrors the room tab. The chosen sub type is kept, and the room filter is -1 unless a
        // fixed defaultCategoryRoom applies.
        binding.deviceTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory = 2;
                if (defaultMenu == -1) {
                    presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, -1);
                    showCategoryTypeMenu(viewType, defaultMenu, -1);
                } else {
                    presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, defaultCategoryRoom);
                    showCategoryTypeMenu(viewType, defaultMenu, defaultCategoryRoom);
                }
            }
        });

        // Tapping the handle toggles the sliding panel that holds both menus. The status listener
        // keeps the handle icon's rotation matched to the panel state.
        binding.slidingMenu.setOnHandlerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.slidingMenu.toggle();
            }
        });
        binding.slidingMenu.setOnStatusListener(new SlidingMenu.StatusListener() {
            @Override
            public void onStatusChanged(boolean isOpen) {
                rotateMenuHandler(isOpen);
            }
        });

        // Each adapter receives the field list it shows. The code below edits those same lists and
        // then calls the matching adapter notify methods.
        deviceAdapter = new DeviceListAdapter2(this, deviceList);
        roomAdapter = new DeviceCategoryRoomAdapter(this, categoryRoomList);
        typeAdapter = new DeviceCategoryTypeAdapter(this, categoryTypeList);

        // A tap opens a detail screen chosen by sub type. Instead of a screen, sub types 3 and 4
        // on phone screens, and appliances of type 32 on any screen, toggle an inline detail row
        // after the tapped item's grid row.
        OnItemClickListener clickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                // Drops taps that RepeatClickUtils.isRepeatClick flags, so a quick double tap
                // starts only one screen or one row toggle.
                if (RepeatClickUtils.isRepeatClick()) {
                    return;
                }
                // Guards against positions that no longer fall inside the adapter, for example a
                // tap that arrives while rows are being removed.
                if (position < 0 || position >= adapter.getItemCount()) {
                    return;
                }
                DeviceInfoDto deviceInfo = deviceAdapter.getItem(position);
                // The tapped item is posted before any branch is chosen, so it is sent even when a
                // branch below returns without doing anything.
                EventBus.getDefault().post(new DeviceInfoDtoEvent(deviceInfo));
                int subType = deviceInfo.getSubType();
                if (subType == 255) {
                    openMonitorCamera(deviceInfo.mEzDeviceInfo);
                } else if (subType == 1 && deviceInfo.mDeviceInfo.sceneId != 0) {
                    DeviceMoreActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 2) {
                    SceneSettingActivity.start(DeviceManagerActivity.this, deviceInfo.mSceneInfo);
                } else if (subType == 1) {
                    OffOnLightActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 5) {
                    SmartPlugActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 12) {
                    EnvMonitorActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 6) {
                    ComGasActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 9) {
                    SmokeDetectorActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 8) {
                    IRDetectorActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 10) {
                    WaterOutActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 11) {
                    DoorWinDetectorActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else if (subType == 13) {
                    HydrovalveActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                } else {
                    // Appliances, sub type 254, are routed by appliance type. Type 9 opens the
                    // door lock screen, 16, 17 and 19 the robot screen, the listed panel types
                    // CtrlPanelActivity, and type 32 falls through to the inline row. Any other
                    // type does nothing.
                    if (subType == 254) {
                        if (deviceInfo.mApplianceInfo.type == 9) {
                            SmartDoorLockActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                            return;
                        }
                        if (deviceInfo.mApplianceInfo.type == 16 || deviceInfo.mApplianceInfo.type == 17 || deviceInfo.mApplianceInfo.type == 19) {
                            RobotsInfoActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                            return;
                        }
                        if (deviceInfo.mApplianceInfo.type == 1 ||
                                deviceInfo.mApplianceInfo.type == 2
                                || deviceInfo.mApplianceInfo.type == 7
                                || deviceInfo.mApplianceInfo.type == 3
                                || deviceInfo.mApplianceInfo.type == 4
                                || deviceInfo.mApplianceInfo.type == 5
                                || deviceInfo.mApplianceInfo.type == 8
                                || deviceInfo.mApplianceInfo.type == 6
                                || deviceInfo.mApplianceInfo.type == 18) {
                            CtrlPanelActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                            return;
                        }
                        if (deviceInfo.mApplianceInfo.type != 32) {
                            return;
                        }
                    } else {
                        // Among the remaining sub types, 16 opens ClothesHangerActivity, while 7,
                        // 14, 17 and 18 open DeviceMoreActivity. After those, only 3 and 4 can
                        // reach the inline row.
                        if (subType == 16) {
                            ClothesHangerActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                            return;
                        }
                        if (subType == 7
                                || subType == 14
                                || subType == 17
                                || subType == 18) {
                            DeviceMoreActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                            return;
                        }
                        // On non-phone screens, 4 opens CurtainActivity and 3 opens
                        // DimmingLightActivity. Every other sub type stops here without action.
                        if (!"phone".equals(getString(R.string.hy_screen_type))) {
                            if (subType == 4) {
                                CurtainActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                            } else if (subType == 3) {
                                DimmingLightActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                            }
                            return;
                        }
                        // On phone screens, only sub types 3 and 4 go on to the inline row toggle.
                        if (subType != 4 && subType != 3) {
                            return;
                        }
                    }
                    // Toggle the inline detail row shown after the clicked item's grid row
                    int size = deviceAdapter.countNonDeviceInfoItems();
                    int deviceInfoIndex = deviceAdapter.findDeviceInfoIndex();
                    DeviceInfoDto deviceItem = deviceAdapter.getDeviceInfoItem();
                    // Tapping the item whose row is open closes that row. Items after it are
                    // notified as shifted, and that range notify is skipped when deviceInfoIndex
                    // equals size.
                    if (deviceItem != null && deviceInfo.equals(deviceItem)) {
                        deviceAdapter.removeDeviceInfoItems();
                        deviceAdapter.notifyItemRemoved(deviceInfoIndex);
                        if (deviceInfoIndex != size) {
                            deviceAdapter.notifyItemRangeChanged(deviceInfoIndex, size - deviceInfoIndex);
                        }
                    } else {
                        // Otherwise the row's slot is worked out from the grid width. With span 3,
                        // a tap at position 4 and no open row, calcInsertPosition returns 6.
                        int spanCount = getListSpanCount();
                        int insertPosition = calcInsertPosition(spanCount, size, position, deviceInfoIndex);
                        try {
                            // An open row already sits at the target slot, at the end of the
                            // tapped item's grid row. Its content is replaced in place by a copy
                            // of the clicked item, with no insert or scroll.
                            if (deviceInfoIndex == insertPosition) {
                                DeviceInfoDto cloneDeviceInfo = (DeviceInfoDto) deviceInfo.clone();
                                deviceAdapter.replaceItem(insertPosition, cloneDeviceInfo);
                                deviceAdapter.notifyItemChanged(deviceInfoIndex);
                            } else {
                                // A copy flagged isDeviceInfo becomes the row, so resolveSpanSize
                                // gives it the full width. The tapped grid item itself stays
                                // unchanged.
                                DeviceInfoDto cloneDeviceInfo = (DeviceInfoDto) deviceInfo.clone();
                                cloneDeviceInfo.isDeviceInfo = true;
                                // A row open elsewhere is removed first. insertPosition was
                                // computed as if that row were absent, so it stays valid after the
                                // removal.
                                if (deviceInfoIndex != -1) {
                                    deviceAdapter.removeDeviceInfoItems();
                                    deviceAdapter.notifyItemRemoved(deviceInfoIndex);
                                    if (deviceInfoIndex != size) {
                                        deviceAdapter.notifyItemRangeChanged(deviceInfoIndex, size - deviceInfoIndex);
                                    }
                                }
                                // The new row shifts every later item by one. That is why the
                                // changed range runs from insertPosition over size + 1 -
                                // insertPosition items.
                                deviceAdapter.insertItem(insertPosition, cloneDeviceInfo);
                                deviceAdapter.notifyItemRangeInserted(insertPosition, 1);
                                if (deviceInfoIndex != size) {
                                    deviceAdapter.notifyItemRangeChanged(insertPosition, size + 1 - insertPosition);
                                }
                                // Scrolls the grid until the newly inserted row is in view.
                                binding.listView.smoothScrollToPosition(insertPosition);
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        deviceAdapter.setItemClickListener(clickListener);
        // The more button opens screens directly and never adds an inline row. Sub types 4 and 3
        // open their own screens on every layout, appliance type 32 opens EPowerCurtainActivity,
        // and other sub types accepted by DeviceSubType.isSecurityDevice open DeviceMoreActivity.
        deviceAdapter.setMoreClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                // Same bounds check as the tap listener, but without the repeat-click filter.
                if (deviceAdapter.getItemCount() > position && position >= 0) {
                    DeviceInfoDto deviceInfo = deviceAdapter.getItem(position);
                    int subType = deviceInfo.getSubType();
                    EventBus.getDefault().post(new DeviceInfoDtoEvent(deviceInfo));
                    if (subType == 255) {
                        openMonitorCamera(deviceInfo.mEzDeviceInfo);
                    } else if (subType == 1 && deviceInfo.mDeviceInfo.getSceneId() != 0) {
                        DeviceMoreActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 2) {
                        SceneSettingActivity.start(DeviceManagerActivity.this, deviceInfo.mSceneInfo);
                    } else if (subType == 4) {
                        CurtainActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 1) {
                        OffOnLightActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 5) {
                        SmartPlugActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 3) {
                        DimmingLightActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 12) {
                        EnvMonitorActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 6) {
                        ComGasActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 9) {
                        SmokeDetectorActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 8) {
                        IRDetectorActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 10) {
                        WaterOutActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 11) {
                        DoorWinDetectorActivity.launch(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 13) {
                        HydrovalveActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 14) {
                        DeviceMoreActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    } else if (subType == 254) {
                        if (deviceInfo.mApplianceInfo.type == 9) {
                            SmartDoorLockActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                        } else if (deviceInfo.mApplianceInfo.type == 16 || deviceInfo.mApplianceInfo.type == 17 || deviceInfo.mApplianceInfo.type == 19) {
                            RobotsInfoActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                        } else if (deviceInfo.mApplianceInfo.type == 1 ||
                                deviceInfo.mApplianceInfo.type == 2
                                || deviceInfo.mApplianceInfo.type == 7
                                || deviceInfo.mApplianceInfo.type == 3
                                || deviceInfo.mApplianceInfo.type == 4
                                || deviceInfo.mApplianceInfo.type == 5
                                || deviceInfo.mApplianceInfo.type == 8
                                || deviceInfo.mApplianceInfo.type == 6
                                || deviceInfo.mApplianceInfo.type == 18) {
                            CtrlPanelActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                        } else  if(deviceInfo.mApplianceInfo.type == 32){
                            EPowerCurtainActivity.start(DeviceManagerActivity.this, deviceInfo.mApplianceInfo);
                        }
                    } else if (DeviceSubType.isSecurityDevice(subType)) {
                        DeviceMoreActivity.start(DeviceManagerActivity.this, deviceInfo.mDeviceInfo);
                    }
                }
            }
        });
        // A switch toggle either sends a device or appliance command, or runs the linked scene
        // when the item is a scene (sub type 2) or a sub type 1 item with a non-zero sceneId.
        deviceAdapter.setSwitchListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, boolean checked, int position) {
                int itemCount = adapter.getItemCount();
                if (position < 0 || itemCount <= position) {
                    return;
                }
                DeviceInfoDto deviceInfo = deviceAdapter.getItem(position);
                int subType = deviceInfo.getSubType();
                EventBus.getDefault().post(new DeviceInfoDtoEvent(deviceInfo));
                // mustScene marks a sub type 1 item whose switch goes to offOnScene instead of to
                // a device command.
                boolean mustScene = subType == 1 && deviceInfo.mDeviceInfo.getSceneId() != 0;
                if (subType != 2 && !mustScene) {
                    // Appliances receive 1 or 0 for every type except 32. Type 32 receives 100 or
                    // 0 and also posts a ClassDeviceInfoEvent tagged with this class and the
                    // checked state.
                    if (subType == 254) {
                        if (deviceInfo.mApplianceInfo.type == 9) {
                            presenter.ctrlAppliance(UserPrefs.getInstance().getUid(), deviceInfo.mApplianceInfo, checked ? 1 : 0);
                        } else {
                            if(deviceInfo.mApplianceInfo.type == 32){
                                EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class,checked,deviceInfo));
                                presenter.ctrlAppliance(UserPrefs.getInstance().getUid(), deviceInfo.mApplianceInfo, checked ? 100 : 0);
                            }else {
                                presenter.ctrlAppliance(UserPrefs.getInstance().getUid(), deviceInfo.mApplianceInfo, checked ? 1 : 0);
                            }
                        }
                    } else if (subType == 3
                            || subType == 4) {
                        EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceManagerActivity.class, checked, deviceInfo));
                        presenter.offOnDevice(checked, deviceInfo.mDeviceInfo);
                    } else if (subType == 13) {
                        SubType13Cmd subType13Cmd = new SubType13Cmd(deviceInfo.mDeviceInfo, checked);
                        presenter.offOnDevice(subType13Cmd, deviceInfo.mDeviceInfo);
                    } else {
                        presenter.offOnDevice(checked, deviceInfo.mDeviceInfo);
                    }
                } else {
                    // A scene item uses its own scene. A scene-bound item looks its scene up
                    // through the presenter by sceneId, family id and user id, and a null result
                    // makes the toggle do nothing.
                    SceneInfoEntity sceneInfo = deviceInfo.mSceneInfo;
                    if (mustScene) {
                        long suid = deviceInfo.mDeviceInfo.getSUid();
                        int familyId = deviceInfo.mDeviceInfo.getFamily_id();
                        long sceneId = deviceInfo.mDeviceInfo.getSceneId();
                        sceneInfo = presenter.getSceneInfo(sceneId, familyId, suid);
                    }
                    if (sceneInfo != null) {
                        boolean activeNow = AppUtils.isSceneActiveNow(sceneInfo);
                        // A disabled or currently inactive scene is not run. When both hold, the
                        // inactive-time message is the one shown. The event from
                        // getOperationFailEvent is posted whenever it is non-null.
                        if (sceneInfo.disabled == 1 || !activeNow) {
                            if (!activeNow) {
                                showToast(getString(R.string.hy_scene_not_valid_time));
                            } else {
                                showToast(R.string.hy_scene_disabled);
                            }
                            EntityActionEvent restoreDevice = deviceInfo.getOperationFailEvent(DeviceManagerActivity.class);
                            if (restoreDevice != null) {
                                EventBus.getDefault().post(restoreDevice);
                            }
                        } else {
                            presenter.offOnScene(checked, sceneInfo);
                        }
                    }
                }
            }
        });
        // Keeps exactly one room entry selected: all flags are cleared, the tapped entry is set,
        // and the list reloads with its roomId. The all-rooms entry reloads with -1.
        roomAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                if (position >= 0) {
                    for (int i = 0; i < categoryRoomList.size(); i++) {
                        DeviceCategoryRoomDto categoryDto = categoryRoomList.get(i);
                        if (categoryDto.isSelected) {
                            categoryDto.isSelected = false;
                        }
                    }
                    DeviceCategoryRoomDto categoryDto = categoryRoomList.get(position);
                    categoryDto.isSelected = true;
                    roomAdapter.notifyDataSetChanged();

                    selectCategoryRoom = categoryDto.roomInfo.roomId;
                    if (defaultMenu == -1) {
                        presenter.updateAllListView(viewType, defaultMenu, -1, selectCategoryRoom);
                    } else {
                        presenter.updateAllListView(viewType, defaultMenu, defaultCategorySubType, selectCategoryRoom);
                    }
                }
            }
        });
        // Same single selection for types. The tapped category becomes selectCategorySubType,
        // which is -1 for the all-types entry, and the list reloads.
        typeAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                if (position >= 0) {
                    for (int i = 0; i < categoryTypeList.size(); i++) {
                        DeviceCategoryTypeDto categoryDto = categoryTypeList.get(i);
                        if (categoryDto.isSelected()) {
                            categoryDto.setSelected(false);
                        }
                    }
                    DeviceCategoryTypeDto categoryDto = categoryTypeList.get(position);
                    categoryDto.setSelected(true);
                    typeAdapter.notifyDataSetChanged();

                    selectCategorySubType = categoryDto.getCategory();
                    if (defaultMenu == -1) {
                        presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, -1);
                    } else {
                        presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, defaultCategoryRoom);
                    }
                }
            }
        });
        // A touch outside every item closes an open sliding panel. The listener returns false in
        // every case.
        binding.listView.setTouchInvalidPosListener(new ClickableRecyclerView.OnInvalidPosTouchListener() {
            @Override
            public boolean onInvalidPosTouch(int x) {
                if (binding.slidingMenu.isOpen()) {
                    binding.slidingMenu.toggle();
                }
                return false;
            }
        });

        binding.listView.setAdapter(deviceAdapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        // getHeaderView returns the on-screen view of the grid item whose inline row is open. It
        // returns null when no row is open or that item is off screen. Only non-row items of sub
        // type 4 or 3, or appliances of type 32, can match.
        binding.listView.addItemDecoration(new StickyGridDecoration(this) {
            @Override
            public View getHeaderView() {
                DeviceInfoDto deviceItem = deviceAdapter.getDeviceInfoItem();
                int childCount = binding.listView.getChildCount();
                for (int i = 0; deviceItem != null && i < childCount; i++) {
                    View childView = binding.listView.getChildAt(i);
                    int itemPosition = binding.listView.getChildLayoutPosition(childView);
                    // Children with no layout position, such as views being animated out, are
                    // skipped.
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        DeviceInfoDto deviceInfo = deviceAdapter.getItem(itemPosition);
                        int subType = deviceInfo.getSubType();
                        if (!deviceInfo.isDeviceInfo && (subType == 4 || subType == 3 || (deviceInfo.mApplianceInfo != null && subType == 254 && deviceInfo.mApplianceInfo.type == 32))) {
                            if (deviceInfo.equals(deviceItem)) {
                                return childView;
                            }
                        }
                    }
                }
                return null;
            }

        });
        // Six columns on larger screens and three when the hy_screen_type resource reads phone.
        // The inline row logic reads this back through getListSpanCount.
        int spanCount = 6;
        if ("phone".equals(getString(R.string.hy_screen_type))) {
            spanCount = 3;
        }
        binding.listView.setLayoutManager(new DynamicGridLayoutManager<DeviceListAdapter2>(this, spanCount, deviceAdapter) {
            @Override
            public int resolveSpanSize(int position) {
                DeviceInfoDto item = adapter.getItem(position);
                return item.isDeviceInfo ? getSpanCount() : 1;
            }
        });

        // Both menu lists are vertical lists with a divider of hy_x1, each backed by its own
        // adapter.
        binding.roomListView.setAdapter(roomAdapter);
        binding.roomListView.setItemAnimator(new DefaultItemAnimator());
        binding.roomListView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x1));
        binding.roomListView.setLayoutManager(new LinearLayoutManager(this));

        binding.typeListView.setAdapter(typeAdapter);
        binding.typeListView.setItemAnimator(new DefaultItemAnimator());
        binding.typeListView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x1));
        binding.typeListView.setLayoutManager(new LinearLayoutManager(this));

        // Initial load. With no fixed filter, both menus are loaded and the wanted menu is shown
        // last so it ends up visible. With a fixed filter, only the free menu loads, limited by
        // the fixed value.
        if (selectCategory == 2) {
            if (defaultMenu == -1) {
                showCategoryRoomMenu(defaultMenu, -1);
                showCategoryTypeMenu(viewType, defaultMenu, -1);
                presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, -1);
            } else {
                showCategoryTypeMenu(viewType, defaultMenu, defaultCategoryRoom);
                presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, defaultCategoryRoom);
            }
        } else if (selectCategory == 1) {
            if (defaultMenu == -1) {
                showCategoryTypeMenu(viewType, defaultMenu, -1);
                showCategoryRoomMenu(defaultMenu, -1);
                presenter.updateAllListView(viewType, defaultMenu, -1, selectCategoryRoom);
            } else {
                showCategoryRoomMenu(defaultMenu, defaultCategorySubType);
                presenter.updateAllListView(viewType, defaultMenu, defaultCategorySubType, selectCategoryRoom);
            }
        }

        // Launches with a fixed room or type hide both tabs, so the user sees only the menu chosen
        // above.
        if (defaultMenu == 2 || defaultMenu == 1) {
            binding.roomTv.setVisibility(View.GONE);
            binding.deviceTypeTv.setVisibility(View.GONE);
        } else {
            binding.roomTv.setVisibility(View.VISIBLE);
            binding.deviceTypeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads back the span count set in onCreate, 6 or 3. The cast needs the layout manager
     * installed there to be a GridLayoutManager.
     */
    private int getListSpanCount() {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.listView.getLayoutManager();
        return layoutManager.getSpanCount();
    }

    /**
     * Makes the type list visible, marks the type tab, and asks the presenter for type entries
     * filtered by the given room. INVISIBLE keeps the hidden room list's layout space.
     */
    public void showCategoryTypeMenu(int viewType, int defaultMenu, int defaultCategoryRoom) {
        binding.roomListView.setVisibility(View.INVISIBLE);
        binding.typeListView.setVisibility(View.VISIBLE);
        binding.roomTv.setSelected(false);
        binding.deviceTypeTv.setSelected(true);
        presenter.updateCategoryTypeMenuList(viewType, defaultMenu, defaultCategoryRoom);
    }

    /**
     * Room counterpart of showCategoryTypeMenu. It passes the viewType field instead of taking one
     * as a parameter.
     */
    public void showCategoryRoomMenu(int default_menu, int default_category_sub_type) {
        binding.roomListView.setVisibility(View.VISIBLE);
        binding.typeListView.setVisibility(View.INVISIBLE);
        binding.roomTv.setSelected(true);
        binding.deviceTypeTv.setSelected(false);
        presenter.updateCategoryRoomMenuList(viewType, default_menu, default_category_sub_type);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (binding.slidingMenu.isOpen()) {
            binding.slidingMenu.toggle();
            return;
        }
        super.onBackPressed();
    }

    // Position right after the end of the grid row holding the item, capped at the item count
    public int calcInsertPosition(int spanCount, int adapterItemCount, int position, int index) {
        // anchor counts the items up to and including the clicked one, leaving out an open row
        // that sits before it. The result is anchor rounded up to a multiple of spanCount.
        int right;
        int anchor = 0;
        // With no open row, or a row after the item, position + 1 is the count. With a row before
        // it, position already includes that row, so position alone is used: span 3, position 4
        // and a row at 3 give anchor 4.
        if (index == -1) {
            anchor = position + 1;
        } else if (position < index) {
            anchor = position + 1;
        } else {
            anchor = position;
        }
        final int lastRightIndex;
        // Rounds up to whole grid rows. Anchor 4 with span 3 gives right 2 and lastRightIndex 6,
        // anchor 6 also gives 6, and anchor 3 gives 3.
        if (anchor % spanCount == 0) {
            right = anchor / spanCount;
        } else {
            right = anchor / spanCount + 1;
        }
        lastRightIndex = right * spanCount;

        // Capped at adapterItemCount, so a short last row inserts at the list end. With 5 items, 6
        // becomes 5.
        if (adapterItemCount >= lastRightIndex) {
            return lastRightIndex;
        } else {
            return adapterItemCount;
        }
    }

    /**
     * Opens the camera screen only when READ_PHONE_STATE is granted. Otherwise the device is held
     * in pendingEzDevice and a request with REQ_CODE starts, and handling continues in
     * onRequestPermissionsResult.
     */
    public void openMonitorCamera(EzDeviceInfoEntity ezDeviceInfo) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            pendingEzDevice = ezDeviceInfo;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_CODE);
        } else {
            if (!"phone".equals(getString(R.string.hy_screen_type))) {
            }
            // Wraps the entity in an EZDeviceInfoDto before passing it to the camera screen.
            MonitorCameraActivity.start(this, new EZDeviceInfoDto(ezDeviceInfo));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQ_CODE gets handling beyond the super call.
        switch (requestCode) {
            case REQ_CODE:
                // Only the first result is checked, which matches the single permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String appKey = AppPreferences.getInstance().getAppKey();
                    String accessToken = AppPreferences.getInstance().getToken();
                    // Without a stored app key or token, a token load runs with a loading dialog.
                    // This path ends with a toast and does not open the camera, so the user has to
                    // tap again.
                    if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(accessToken)) {
                        ValreRixAppManager.getAppComponent().getEzAccountPresenter().loadEzAccessToken(new OnResponseListener() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoadingDialog();
                            }

                            @Override
                            public boolean isNotify() {
                                return true;
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                cancelLoadingDialog();
                                EventBus.getDefault().post(new ToastMessageEvent("加载摄像头资源，請重試"));
                            }
                        });
                    } else {
                        // With both values stored, the token goes to EZOpenSDK and
                        // openMonitorCamera is called again. The permission check now passes, so
                        // the camera opens for pendingEzDevice.
                        EZOpenSDK.getInstance().setAccessToken(accessToken);
                        openMonitorCamera(pendingEzDevice);
                    }
                } else {
                    // A denial shows a dialog that cannot be cancelled. The negative button only
                    // dismisses it, while the positive button also opens the permission settings
                    // through AppUtils.
                    new AlertDialog.Builder(DeviceManagerActivity.this)
                            .setCancelable(false)
                            .setMessage("无法获取手机信息，暂时无法查看摄像头，请到应用权限管理里允许 \u201c获取手机信息\u201d 权限")
                            .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton(R.string.hy_agree,
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppUtils.openPermissionSettings(DeviceManagerActivity.this);
                                }
                            }).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Forwards an already built BaseCmd to the presenter unchanged.
     */
    public void sendDeviceCmd(BaseCmd baseCmd) {
        presenter.sendCtrlDeviceCmd(baseCmd);
    }

    /**
     * Sends an appliance value under the current user id read from UserPrefs at call time.
     */
    public void ctrlAppliance(ApplianceInfoEntity applianceInfo, int newValue) {
        Long uid = UserPrefs.getInstance().getUid();
        presenter.ctrlAppliance(uid, applianceInfo, newValue);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("select_category", selectCategory);
        outState.putInt("default_category_room", defaultCategoryRoom);
        outState.putInt("default_category_sub_type", defaultCategorySubType);
        outState.putInt("select_category_room", selectCategoryRoom);
        outState.putInt("select_category_sub_type", selectCategorySubType);
        outState.putInt("default_menu", defaultMenu);
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // CODE_223 sets the loading state on visible switches and sliders.
        PendingResult switchEvent = getEvent(CommandCodes.CODE_223);
        if (switchEvent != null) {
            removeEvent(CommandCodes.CODE_223);
            updateLoadingStates(switchEvent);
        }

        // CODE_220 carries appliance value changes.
        PendingResult applianceValueEvent = getEvent(CommandCodes.CODE_220);
        if (applianceValueEvent != null) {
            removeEvent(CommandCodes.CODE_220);
            handleApplianceValueEvents(applianceValueEvent);
        }

        // CODE_215 carries Integer appliance ids, and each one removes up to two appliance rows.
        PendingResult operationEvent = getEvent(CommandCodes.CODE_215);
        if (operationEvent != null) {
            removeEvent(CommandCodes.CODE_215);
            for (Object o : operationEvent.items) {
                if (o instanceof Integer) {
                    removeDeviceTwice((Integer) o);
                }
            }
        }

        // CODE_217 carries changes to appliance binding, name and room.
        PendingResult applianceInfoEvent = getEvent(CommandCodes.CODE_217);
        if (applianceInfoEvent != null) {
            removeEvent(CommandCodes.CODE_217);
            handleApplianceInfoEvents(applianceInfoEvent);
        }

        // CODE_212 rebinds the rows whose operation failed.
        PendingResult operationFailEvent = getEvent(CommandCodes.CODE_212);
        if (operationFailEvent != null) {
            removeEvent(CommandCodes.CODE_212);
            for (Object o : operationFailEvent.items) {
                if (o instanceof EntityActionEvent) {
                    EntityActionEvent restoreEvent = (EntityActionEvent) o;
                    handleOperationFail(restoreEvent);
                }
            }
        }

        // CODE_101 updates scene rows first, then rebinds the device rows bound to that scene.
        PendingResult sceneEvent = getEvent(CommandCodes.CODE_101);
        if (sceneEvent != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object o : sceneEvent.items) {
                if (o instanceof SceneInfoChangedNotification) {
                    SceneInfoChangedNotification sceneInfoChangedNotification = (SceneInfoChangedNotification) o;
                    updateSceneInfo(sceneInfoChangedNotification);
                    updateSceneReference(sceneInfoChangedNotification);
                }
            }
        }

        // CODE_105 carries ids of deleted scenes, given as Long.
        PendingResult delSceneEvent = getEvent(CommandCodes.CODE_105);
        if (delSceneEvent != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object o : delSceneEvent.items) {
                if (o instanceof Long) {
                    Long oldSceneId = (Long) o;
                    handleSceneDeleted(oldSceneId);
                }
            }
        }

        // CODE_37 carries device value changes.
        PendingResult deviceValueEvent = getEvent(CommandCodes.CODE_37);
        if (deviceValueEvent != null) {
            removeEvent(CommandCodes.CODE_37);
            for (Object o : deviceValueEvent.items) {
                if (o instanceof DeviceValueChangedNotification) {
                    DeviceValueChangedNotification deviceValueChangedNotification = (DeviceValueChangedNotification) o;
                    updateDeviceValue(deviceValueChangedNotification);
                }
            }
        }

        // CODE_39 carries a status for each device id.
        PendingResult deviceStatusEvent = getEvent(CommandCodes.CODE_39);
        if (deviceStatusEvent != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object o : deviceStatusEvent.items) {
                if (o instanceof DeviceStatusChangedNotification) {
                    DeviceStatusChangedNotification deviceStatusChangedNotification = (DeviceStatusChangedNotification) o;
                    updateDeviceStatus(deviceStatusChangedNotification);
                }
            }
        }

        // CODE_38 carries Integer device ids, which are reloaded from the database.
        PendingResult deviceEntityEvent = getEvent(CommandCodes.CODE_38);
        if (deviceEntityEvent != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object o : deviceEntityEvent.items) {
                if (o instanceof Integer) {
                    handleDeviceEntityChanged((Integer) o);
                }
            }
        }

        // CODE_40 carries device attribute changes.
        PendingResult deviceInfoEvent = getEvent(CommandCodes.CODE_40);
        if (deviceInfoEvent != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object o : deviceInfoEvent.items) {
                if (o instanceof DeviceInfoChangedEvent) {
                    DeviceInfoChangedEvent deviceInfoChangedEvent = (DeviceInfoChangedEvent) o;
                    handleDeviceInfoChanged(deviceInfoChangedEvent);
                }
            }
        }

        // For CODE_36, the first pass only rebinds appliance rows of type 1. The second pass
        // removes rows, so every rebind is issued against the list before it shrinks.
        PendingResult deviceTypeEvent = getEvent(CommandCodes.CODE_36);
        if (deviceTypeEvent != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object o : deviceTypeEvent.items) {
                if (o instanceof IndexedValueEvent) {
                    handleApplianceTypeChanged((IndexedValueEvent) o);
                }
            }
            for (Object o : deviceTypeEvent.items) {
                if (o instanceof IndexedValueEvent) {
                    handleDeviceAdded((IndexedValueEvent) o);
                }
            }
        }

        // CODE_130 items are turned into serials with toString, and each serial removes up to two
        // camera rows.
        PendingResult operationEzEvent = getEvent(CommandCodes.CODE_130);
        if (operationEzEvent != null) {
            removeEvent(CommandCodes.CODE_130);
            for (Object o : operationEzEvent.items) {
                removeEzDeviceTwice(o.toString());
            }
        }

        // CODE_42 is handled and removed only when it holds at least one serial. An empty one
        // stays pending.
        PendingResult ezDeviceInfoEvent = getEvent(CommandCodes.CODE_42);
        if ((ezDeviceInfoEvent != null) && ezDeviceInfoEvent.items != null && ezDeviceInfoEvent.items.size() != 0) {
            removeEvent(CommandCodes.CODE_42);
            handleEzDeviceChanged(ezDeviceInfoEvent.items);
        }

        // A CODE_15 network task recorded for this class triggers a full rebind once the network
        // is connected. It is removed so the rebind happens once.
        if (isNetworkConnected()) {
            SparseArray<PendingResult> netWorkTaskEvent = getNetWorkTaskEvent(getClass());
            if (netWorkTaskEvent != null) {
                if (netWorkTaskEvent.size() > 0) {
                    if (netWorkTaskEvent.get(CommandCodes.CODE_15.shortValue()) != null) {
                        netWorkTaskEvent.remove(CommandCodes.CODE_15.shortValue());
                        deviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Menus and list are reloaded whenever isEmptyEvent reports false.
        if (!isEmptyEvent()) {
            refreshMenuData();
        }
    }

    /**
     * Repeats the initial menu and list load of onCreate with the current selections. With no
     * fixed filter, both menus reload and the active one is shown last.
     */
    public void refreshMenuData() {
        if (selectCategory == 2) {
            if (defaultMenu == -1) {
                showCategoryRoomMenu(defaultMenu, -1);
                showCategoryTypeMenu(viewType, defaultMenu, -1);
                presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, -1);
            } else {
                showCategoryTypeMenu(viewType, defaultMenu, defaultCategoryRoom);
                presenter.updateAllListView(viewType, defaultMenu, selectCategorySubType, defaultCategoryRoom);
            }
        } else if (selectCategory == 1) {
            if (defaultMenu == -1) {
                showCategoryTypeMenu(viewType, defaultMenu, -1);
                showCategoryRoomMenu(defaultMenu, -1);
                presenter.updateAllListView(viewType, defaultMenu, -1, selectCategoryRoom);
            } else {
                showCategoryRoomMenu(defaultMenu, defaultCategorySubType);
                presenter.updateAllListView(viewType, defaultMenu, defaultCategorySubType, selectCategoryRoom);
            }
        }
    }

    /**
     * Touches only views on screen. Each visible item equal to an event's device gets
     * setItemLoading, and rows off screen receive nothing here.
     */
    private void updateLoadingStates(PendingResult pendingResult) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = binding.listView.getChildAt(i);
            if (childView != null) {
                // getChildAdapterPosition is used as the index into deviceList. A view with no
                // adapter position yields -1 and is skipped.
                int itemPosition = binding.listView.getChildAdapterPosition(childView);
                if (itemPosition >= 0) {
                    DeviceInfoDto item = deviceList.get(itemPosition);
                    if (item != null) {
                        RecyclerView.ViewHolder childViewHolder = binding.listView.getChildViewHolder(childView);
                        if (childViewHolder != null) {
                            int itemViewType = deviceAdapter.getItemViewType(itemPosition);
                            for (Object obj : pendingResult.items) {
                                if (obj instanceof ClassDeviceInfoEvent) {
                                    ClassDeviceInfoEvent event = (ClassDeviceInfoEvent) obj;
                                    if (event.device.equals(item)) {
                                        setItemLoading(itemViewType, event, childViewHolder);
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
     * The cast of holder.binding must match the layout the adapter uses for itemViewType;
     * otherwise a ClassCastException is thrown.
     */
    public void setItemLoading(int itemViewType, ClassDeviceInfoEvent event, RecyclerView.ViewHolder childViewHolder) {
        BindingViewHolder holder = (BindingViewHolder) childViewHolder;
        if (itemViewType == 100) {
            HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) holder.binding;
            // Values over 100 lose 100 before display, so 130 shows 30 while 100 shows 100. The
            // bar drops to 0 when event.flag is false.
            int sliderValue = event.device.mDeviceInfo.value;
            if (sliderValue > 100) {
                sliderValue = event.device.mDeviceInfo.value - 100;
            }
            binding.seekBar.setProgress(event.flag ? sliderValue : 0);
            binding.switchBtn.setLoadingStatus(event.flag);
        } else if (itemViewType == 99) {
            HyPartialDeviceEpowerCurtainInfoBinding binding = (HyPartialDeviceEpowerCurtainInfoBinding) holder.binding;
            // View type 99 shows the raw value, or 0 when the flag is false.
            binding.seekBar.setProgress(event.flag ? event.device.mDeviceInfo.value : 0);
            binding.switchBtn.setLoadingStatus(event.flag);
        } else if (itemViewType == 18) {
            HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) holder.binding;
            // Rows of view type 18 change only for appliances of type 32.
            if(event.device != null && event.device.mApplianceInfo != null && event.device.mApplianceInfo.type == 32){
                binding.switchBtn.setLoadingStatus(event.flag);
            }
        } else if (itemViewType == 101) {
            HyPartialDeviceEpowerCurtainInfoBinding binding = (HyPartialDeviceEpowerCurtainInfoBinding) holder.binding;
            binding.switchBtn.setLoadingStatus(event.flag);
        } else {
            HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) holder.binding;
            binding.switchBtn.setLoadingStatus(event.flag);
        }
    }

    /**
     * For each appliance row, every notification with its id overwrites value in item order, so
     * the last one wins. Each match notifies the row again.
     */
    private void handleApplianceValueEvents(PendingResult applianceValueEvent) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto appliance = deviceList.get(i);
            if (appliance.mApplianceInfo == null) {
                continue;
            }
            for (Object obj : applianceValueEvent.items) {
                if (obj instanceof ApplianceValueChangedNotification) {
                    ApplianceValueChangedNotification info = (ApplianceValueChangedNotification) obj;
                    if (appliance.mApplianceInfo.getId() == info.getApplianceId()) {
                        appliance.mApplianceInfo.value = info.getValue();
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * attrMask is compared as a whole value, not bit by bit. 2 sets deviceId and subId, 3 sets
     * name and 1 sets roomId. Any other mask changes nothing, yet the matched row is still
     * rebound.
     */
    private void handleApplianceInfoEvents(PendingResult applianceInfoEvent) {
        for (Object obj : applianceInfoEvent.items) {
            if (obj instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification info = (ApplianceInfoChangedNotification) obj;
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceInfoDto appliance = deviceList.get(i);
                    if (appliance.mApplianceInfo != null && appliance.mApplianceInfo.id == info.getId()) {
                        int attrMask = info.getAttrMask();
                        if (attrMask == 2) {
                            appliance.mApplianceInfo.deviceId = info.getDeviceId();
                            appliance.mApplianceInfo.subId = info.getSubId();
                        }
                        if (attrMask == 3) {
                            appliance.mApplianceInfo.name = info.getName();
                        }
                        if (attrMask == 1) {
                            appliance.mApplianceInfo.roomId = info.getRoomId();
                        }
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Changes no data. Rows matching the failed device by id, sub id and sub type, the scene id or
     * the appliance id are rebound to show their stored values again. One row can be notified more
     * than once.
     */
    private void handleOperationFail(EntityActionEvent restoreEvent) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto entity = deviceList.get(i);
            if (entity.mDeviceInfo != null && restoreEvent.deviceInfo != null) {
                if (entity.mDeviceInfo.device_id == restoreEvent.deviceInfo.device_id
                        && entity.mDeviceInfo.sub_id == restoreEvent.deviceInfo.sub_id
                        && entity.mDeviceInfo.sub_type == restoreEvent.deviceInfo.sub_type) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
            if (entity.mSceneInfo != null && restoreEvent.sceneInfo != null) {
                if (entity.mSceneInfo.sceneId == restoreEvent.sceneInfo.sceneId) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
            if (entity.mApplianceInfo != null && restoreEvent.applianceInfo != null) {
                if (entity.mApplianceInfo.id == restoreEvent.applianceInfo.id) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Reads stored cameras of the current family and user whose serial is among items, then swaps
     * each one into the rows with the same serial. Serials with no stored row leave their rows as
     * they are.
     */
    private void handleEzDeviceChanged(List items) {
        if (items != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            List<EzDeviceInfoEntity> localEzDeviceInfos = ezDeviceInfoDao.queryBuilder()
                    .where(EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId),
                            EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                            EzDeviceInfoEntityDao.Properties.Serial.in(items)).list();
            for (EzDeviceInfoEntity ezDeviceInfo : localEzDeviceInfos) {
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceInfoDto deviceInfo = deviceList.get(i);
                    if (deviceInfo.mEzDeviceInfo != null
                            && deviceInfo.mEzDeviceInfo.serial.equals(ezDeviceInfo.serial)) {
                        deviceInfo.mEzDeviceInfo = ezDeviceInfo;
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Each pass removes the first row with this serial, so at most two rows go.
     */
    private void removeEzDeviceTwice(String item) {
        for (int i = 0; i < 2; i++) {
            removeEzDevice(item);
        }
    }

    /**
     * Removes only the first matching row and notifies with the index that row had.
     */
    public void removeEzDevice(String serial) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mEzDeviceInfo != null && deviceInfo.mEzDeviceInfo.serial.equals(serial)) {
                deviceList.remove(i);
                deviceAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Drops the scene row, then clears sceneId on items bound to it. With sceneId 0, their taps
     * and switches no longer go through the scene branches.
     */
    private void handleSceneDeleted(long item) {
        removeSceneDevice(item);
        clearSceneFromDevices(item);
    }

    /**
     * Each bound item has sceneId reset to 0 and is rebound, so its item no longer shows the scene
     * link.
     */
    public void clearSceneFromDevices(long item) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mDeviceInfo != null && deviceInfo.mDeviceInfo.sceneId == item) {
                deviceInfo.mDeviceInfo.sceneId = 0;
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes only the first scene row with this id. mSceneInfo is read only on rows of sub type
     * 2.
     */
    public void removeSceneDevice(long item) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            int subType = deviceInfo.getSubType();
            if (subType == 2) {
                if (deviceInfo.mSceneInfo.sceneId == item) {
                    deviceList.remove(i);
                    deviceAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Rebinds every device row bound to the changed scene, whatever the mask holds.
     */
    private void updateSceneReference(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo scene = notification.scene;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mDeviceInfo != null && deviceInfo.mDeviceInfo.sceneId == scene.getSceneId()) {
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Mask bit 0x200 reloads menus and list and skips the field copy. Otherwise each set bit
     * copies one field, and only status, disabled, icon, room and name trigger a rebind. For
     * example, 0x41 copies status and name and rebinds, while 0x180 copies enabled time and period
     * silently.
     */
    private void updateSceneInfo(SceneInfoChangedNotification sceneInfoChangedNotification) {
        int mask = sceneInfoChangedNotification.getMask();
        SceneInfo scene = sceneInfoChangedNotification.scene;
        if ((mask & 0x200) != 0) {
            refreshMenuData();
            return;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            int subType = deviceInfo.getSubType();
            if (subType == 2) {
                if (deviceInfo.mSceneInfo != null && deviceInfo.mSceneInfo.sceneId == scene.getSceneId()) {
                    boolean change = false;
                    if ((mask & 0x100) != 0) {
                        deviceInfo.mSceneInfo.enabledTime = scene.getEnabledTime();
                    }
                    if ((mask & 0x80) != 0) {
                        deviceInfo.mSceneInfo.period = scene.getPeriod();
                    }
                    if ((mask & 0x40) != 0) {
                        deviceInfo.mSceneInfo.status = scene.getStatus();
                        change = true;
                    }
                    if ((mask & 0x20) != 0) {
                        deviceInfo.mSceneInfo.disabled = scene.getDisabled();
                        change = true;
                    }
                    if ((mask & 0x10) != 0) {
                        deviceInfo.mSceneInfo.specialized = scene.getSpecialized();
                    }
                    if ((mask & 8) != 0) {
                        deviceInfo.mSceneInfo.iconId = scene.getIconId();
                        change = true;
                    }
                    if ((mask & 4) != 0) {
                        deviceInfo.mSceneInfo.roomId = scene.getRoomId();
                        change = true;
                    }
                    if ((mask & 2) != 0) {
                        deviceInfo.mSceneInfo.familyId = scene.getFamilyId();
                    }
                    if ((mask & 1) != 0) {
                        deviceInfo.mSceneInfo.name = scene.getName();
                        change = true;
                    }
                    if (change) {
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Applies the status to every row of the device id, across all of its sub ids.
     */
    private void updateDeviceStatus(DeviceStatusChangedNotification deviceStatusChangedNotification) {
        int deviceId = deviceStatusChangedNotification.getDeviceId();
        int status = deviceStatusChangedNotification.getStatus();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mDeviceInfo != null && deviceInfo.mDeviceInfo.device_id == deviceId) {
                deviceInfo.mDeviceInfo.status = status;
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes only the first row with this device id.
     */
    public void removeDeviceById(int deviceId) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mDeviceInfo != null && deviceInfo.mDeviceInfo.device_id == deviceId) {
                deviceList.remove(i);
                deviceAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Calls removeDeviceById as many times as DeviceType.getMultipleNum returns for the value. A
     * result of 3 removes up to three rows with the index's device id, and 0 or less removes none.
     */
    private void handleDeviceAdded(IndexedValueEvent indexedValueEvent) {
        int multipleNum = DeviceType.getMultipleNum(indexedValueEvent.value);
        for (int i = 0; i < multipleNum; i++) {
            removeDeviceById(indexedValueEvent.index.intValue());
        }
    }

    /**
     * Rebinds appliance rows of type 1 whose deviceId equals the event index. No data changes.
     */
    private void handleApplianceTypeChanged(IndexedValueEvent indexedValueEvent) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mApplianceInfo != null) {
                if (deviceInfo.mApplianceInfo.type == 1) {
                    if (deviceInfo.mApplianceInfo.deviceId == indexedValueEvent.index.intValue()) {
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Two passes, each removing the first appliance row with this id.
     */
    private void removeDeviceTwice(Integer item) {
        for (int i = 0; i < 2; i++) {
            removeApplianceById(item);
        }
    }

    /**
     * Removes the first match only, like removeDeviceById.
     */
    public void removeApplianceById(int id) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (deviceInfo.mApplianceInfo != null && deviceInfo.mApplianceInfo.id == id) {
                deviceList.remove(i);
                deviceAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * True when any of the bits 1, 2, 4, 0x80, 0x200, 0x800, 0x1000 or 0x2000 is set; bits 8 and
     * 0x100 alone give false. For example, 0x108 is false and 0x104 true.
     */
    public boolean hasDeviceInfoChange(DeviceInfoChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();
        return (attrMask & 1) != 0
                || (attrMask & 2) != 0
                || (attrMask & 4) != 0
                || (attrMask & 0x80) != 0
                || (attrMask & 0x200) != 0
                || (attrMask & 0x800) != 0
                || (attrMask & 0x1000) != 0
                || (attrMask & 0x2000) != 0;
    }

    /**
     * A non-zero subId targets rows with that device id and sub id, while subId 0 targets every
     * row of the device id. Both branches copy fields bit by bit and rebind only when
     * hasDeviceInfoChange is true. A change to gateway or detection timeout alone updates the data
     * without a redraw.
     */
    private void handleDeviceInfoChanged(DeviceInfoChangedEvent deviceInfoChangedEvent) {
        DeviceInfoChangedNotification notification = deviceInfoChangedEvent.notification;
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfo = deviceList.get(i);
            if (subId != 0) {
                if (deviceInfo.mDeviceInfo == null || deviceInfo.mDeviceInfo.device_id != deviceId) {
                    continue;
                }
                if (deviceInfo.mDeviceInfo.sub_id == subId) {
                    if ((attrMask & 1) != 0) {
                        deviceInfo.mDeviceInfo.roomId = notification.getRoomId();
                    }
                    if ((attrMask & 2) != 0) {
                        deviceInfo.mDeviceInfo.iconId = notification.getIconId();
                    }
                    if ((attrMask & 4) != 0) {
                        deviceInfo.mDeviceInfo.name = notification.getName();
                    }
                    if ((attrMask & 8) != 0) {
                        deviceInfo.mDeviceInfo.gatewayId = notification.getGatewayId();
                    }
                    if ((attrMask & 0x80) != 0) {
                        deviceInfo.mDeviceInfo.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((attrMask & 0x100) != 0) {
                        deviceInfo.mDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((attrMask & 0x200) != 0) {
                        deviceInfo.mDeviceInfo.sceneId = notification.getSceneId();
                    }
                    if ((attrMask & 0x800) != 0) {
                        deviceInfo.mDeviceInfo.minValue = notification.getMinValue();
                    }
                    if ((attrMask & 0x1000) != 0) {
                        deviceInfo.mDeviceInfo.maxValue = notification.getMaxValue();
                    }
                    if ((attrMask & 0x2000) != 0) {
                        deviceInfo.mDeviceInfo.duration = notification.getDuration();
                    }
                    boolean hasDeviceInfoChange = hasDeviceInfoChange(notification);
                    if (hasDeviceInfoChange) {
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (deviceInfo.mDeviceInfo == null || deviceInfo.mDeviceInfo.device_id != deviceId) {
                    continue;
                }
                if ((attrMask & 1) != 0) {
                    deviceInfo.mDeviceInfo.roomId = notification.getRoomId();
                }
                if ((attrMask & 2) != 0) {
                    deviceInfo.mDeviceInfo.iconId = notification.getIconId();
                }
                if ((attrMask & 4) != 0) {
                    deviceInfo.mDeviceInfo.name = notification.getName();
                }
                if ((attrMask & 8) != 0) {
                    deviceInfo.mDeviceInfo.gatewayId = notification.getGatewayId();
                }
                if ((attrMask & 0x80) != 0) {
                    deviceInfo.mDeviceInfo.protectionStatus = notification.getProtectionStatus();
                }
                if ((attrMask & 0x100) != 0) {
                    deviceInfo.mDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((attrMask & 0x200) != 0) {
                    deviceInfo.mDeviceInfo.sceneId = notification.getSceneId();
                }
                if ((attrMask & 0x800) != 0) {
                    deviceInfo.mDeviceInfo.minValue = notification.getMinValue();
                }
                if ((attrMask & 0x1000) != 0) {
                    deviceInfo.mDeviceInfo.maxValue = notification.getMaxValue();
                }
                if ((attrMask & 0x2000) != 0) {
                    deviceInfo.mDeviceInfo.duration = notification.getDuration();
                }
                boolean hasDeviceInfoChange = hasDeviceInfoChange(notification);
                if (hasDeviceInfoChange) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Reloads the stored rows of this device id for the current family and user. Each one replaces
     * the row with the same device id, sub id and sub type. Rows whose getSceneId is non-zero take
     * the new data without a rebind. Appliance rows on that device id are rebound once per stored
     * row, so possibly several times.
     */
    private void handleDeviceEntityChanged(Integer item) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long suid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> localDeviceInfos = deviceInfoDao.queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(suid),
                        DeviceInfoEntityDao.Properties.Device_id.eq(item)).list();
        for (DeviceInfoEntity deviceInfo : localDeviceInfos) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceInfoDto entity = deviceList.get(i);
                if (entity.mDeviceInfo != null
                        && entity.mDeviceInfo.device_id == deviceInfo.device_id
                        && entity.mDeviceInfo.sub_id == deviceInfo.sub_id
                        && entity.mDeviceInfo.sub_type == deviceInfo.sub_type) {
                    entity.mDeviceInfo = deviceInfo;
                    if (entity.getSceneId() == 0) {
                        deviceAdapter.notifyItemChanged(i);
                    }
                }
                if (entity.mApplianceInfo != null && entity.mApplianceInfo.deviceId == deviceInfo.device_id) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Only rows matching device id, sub id and sub type take the values, and each flag writes one
     * field. Sub type 13 stores flags 1 and 2 in valveStatus and threshold, while other sub types
     * store them in value. For example, flag 2 with 40 sets threshold on sub type 13 and value
     * otherwise.
     */
    public void updateDeviceValue(DeviceValueChangedNotification deviceValueChangedNotification) {
        int deviceId = deviceValueChangedNotification.getDeviceId();
        int subId = deviceValueChangedNotification.getSubId();
        int subType = deviceValueChangedNotification.getSubType();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto entity = deviceList.get(i);
            if (entity.mDeviceInfo != null
                    && entity.mDeviceInfo.device_id == deviceId
                    && entity.mDeviceInfo.sub_id == subId
                    && entity.mDeviceInfo.sub_type == subType) {
                for (DeviceValue deviceValue : deviceValueChangedNotification.values) {
                    int flag = deviceValue.getFlag();
                    int val = deviceValue.getValue();
                    if (flag == 1) {
                        if (subType == 13) {
                            entity.mDeviceInfo.valveStatus = val;
                        } else {
                            entity.mDeviceInfo.value = val;
                        }
                    } else if (flag == 6 || flag == 7
                            || flag == 8 || flag == 9
                            || flag == 10) {
                        entity.mDeviceInfo.value = val;
                    } else if (flag == 2) {
                        if (subType == 13) {
                            entity.mDeviceInfo.threshold = val;
                        } else {
                            entity.mDeviceInfo.value = val;
                        }
                    } else if (flag == 3) {
                        entity.mDeviceInfo.power = val;
                    } else if (flag == 13) {
                        entity.mDeviceInfo.illum = val;
                    } else if (flag == 11) {
                        entity.mDeviceInfo.temp = val;
                    } else if (flag == 12) {
                        entity.mDeviceInfo.humidity = val;
                    } else if (flag == 14) {
                        entity.mDeviceInfo.pm25 = val;
                    } else if (flag == 15) {
                        entity.mDeviceInfo.quality = val;
                    } else if (flag == 18) {
                        entity.mDeviceInfo.flux = val;
                    } else if (flag == 19) {
                        entity.mDeviceInfo.alarmStatus = val;
                    } else if (flag == 5) {
                        entity.mDeviceInfo.value = val;
                    }
                    // Flags 21 to 23 are handled through setters, tested apart from the chain
                    // above, which has no branch for them.
                    if (flag == 21) {
                        entity.mDeviceInfo.setValue(val);
                    } else if (flag == 22) {
                        entity.mDeviceInfo.setAnion(val);
                    } else if (flag == 23) {
                        entity.mDeviceInfo.setDisinfection(val);
                    }
                }
                // Rows with a non-zero getSceneId keep the new values but are not rebound here.
                if (entity.getSceneId() == 0) {
                    deviceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Returns null until the injection in onCreate has run.
     */
    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoDao;
    }

    /**
     * The handle icon sits at 360 degrees when the panel is open and at 180 when it is closed.
     */
    public void rotateMenuHandler(boolean isOpen) {
        float f = 180f;
        if (isOpen) {
            f = 360f;
        }
        binding.menuHandlerIv.setRotation(f);
    }

    /**
     * Hides the grid and shows the tip layout with the no-data image and text. setDeviceList
     * reverses this.
     */
    public void showEmptyView() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * Takes a fresh list and re-creates any open inline row in it, then copies everything into the
     * field list and rebinds all. The argument list itself is modified.
     */
    public void setDeviceList(List<DeviceInfoDto> deviceList) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);

        // When the open row's item is still present, a flagged copy is inserted after its grid
        // row. With span 3, index 4 and 7 items it lands at 6; with 5 items it lands at 5.
        DeviceInfoDto deviceItem = deviceAdapter.getDeviceInfoItem();
        if (deviceItem != null) {
            int index = deviceList.indexOf(deviceItem);
            if (index != -1) {
                try {
                    DeviceInfoDto cloneItem = (DeviceInfoDto) deviceList.get(index).clone();
                    cloneItem.isDeviceInfo = true;
                    deviceList.add(calcInsertPosition(getListSpanCount(), deviceList.size(), index, -1), cloneItem);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        // The field is cleared and refilled rather than reassigned, which keeps the object given
        // to deviceAdapter.
        this.deviceList.clear();
        this.deviceList.addAll(deviceList);
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the unfiltered view, view_type 1, on the room menu. With SINGLE_TOP, an instance
     * already on top gets onNewIntent instead of a new launch.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, DeviceManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("select_category", 1);
        intent.putExtra("view_type", 1);
        context.startActivity(intent);
    }

    /**
     * Fixes the room with defaultMenu 1 and opens the type menu to filter within that room, under
     * the given title.
     */
    public static void startWithRoom(Activity context, String title, int roomId) {
        Intent intent = new Intent(context, DeviceManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("view_type", 2);
        intent.putExtra("default_menu", 1);
        intent.putExtra("select_category", 2);
        intent.putExtra("default_category_room", roomId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Fixes the sub type with defaultMenu 2 and opens the room menu to filter within that sub
     * type, under the given title.
     */
    public static void startWithType(Activity context, String title, int categorySubType) {
        Intent intent = new Intent(context, DeviceManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("view_type", 3);
        intent.putExtra("default_menu", 2);
        intent.putExtra("select_category", 1);
        intent.putExtra("default_category_sub_type", categorySubType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Marks the entry equal to selectCategorySubType, then prepends an all-types entry with
     * category -1 that is selected only when nothing matched. The modified argument is copied into
     * categoryTypeList. For example, a selection of 5 missing from the list leaves the all-types
     * entry selected.
     */
    public void setCategoryTypes(List<DeviceCategoryTypeDto> entities) {
        boolean hasSelect = false;
        for (DeviceCategoryTypeDto entity : entities) {
            Integer type = entity.getCategory();
            if (type == selectCategorySubType) {
                hasSelect = true;
            }
            entity.setSelected(type == selectCategorySubType);
        }
        entities.add(0, new DeviceCategoryTypeDto(-1, !hasSelect));
        categoryTypeList.clear();
        categoryTypeList.addAll(entities);
        typeAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Room counterpart of setCategoryTypes. A SortRoomInfoEntity with roomId -1 heads the list as
     * the all-rooms entry, selected when no room equals selectCategoryRoom.
     */
    public void setCategoryRooms(List<DeviceCategoryRoomDto> entities) {
        boolean hasSelect = false;
        for (DeviceCategoryRoomDto entity : entities) {
            long roomId = entity.roomInfo.roomId;
            if (roomId == selectCategoryRoom) {
                hasSelect = true;
            }
            entity.isSelected = roomId == selectCategoryRoom;
        }
        SortRoomInfoEntity allNode = new SortRoomInfoEntity();
        allNode.roomId = -1;
        entities.add(0, new DeviceCategoryRoomDto(allNode, !hasSelect));
        categoryRoomList.clear();
        categoryRoomList.addAll(entities);
        typeAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }
}
