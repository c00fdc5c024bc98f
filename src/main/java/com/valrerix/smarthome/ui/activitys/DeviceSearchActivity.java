/*
 * Shows a searchable grid of devices, scenes, appliances and camera entries. It sends taps, "more"
 * presses and switch toggles either to detail screens or to DeviceSearchPresenter commands.
 * Keyword edits are escaped and passed to presenter.updateAllListView. setDeviceList replaces the
 * contents of deviceList, the list handed to the adapter, and every update method changes
 * deviceList by index and then notifies the adapter at that same index. On phone layouts, tapping
 * a subtype 3 or 4 cell inserts, moves or removes a full-width copy of it inside the grid instead
 * of opening a screen. onResumeUpdate drains queued results by command code and patches, rebinds
 * or removes matching rows, then reruns the search. Camera entries need READ_PHONE_STATE, and a
 * pending camera request is parked in pendingEzDevice until the permission result arrives.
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
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceSearchBinding;
import com.valrerix.smarthome.databinding.HyItemApplianceDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIndexDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceLightInfoBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.ClassDeviceInfoEvent;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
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
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter3;
import com.valrerix.smarthome.ui.adapter.layoutmanger.DynamicGridLayoutManager;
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
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.presenter.DeviceSearchPresenter;
import com.valrerix.smarthome.ui.widget.divider.StickyGridDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.RepeatClickUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceSearchActivity extends AuthBaseActivity {

    /**
     * Set in onCreate. Every view lookup in this class goes through it, so no listener or update
     * method may run before onCreate has finished.
     */
    private HyActivityDeviceSearchBinding binding;
    DeviceSearchPresenter presenter;
    /**
     * Built over deviceList. The update methods use the same index for deviceList.get and for
     * adapter notifications, so any change to the list must be followed by the matching notify
     * call at that index.
     */
    DeviceListAdapter3 adapter;
    /**
     * The handlers pick mDeviceInfo, mSceneInfo, mApplianceInfo or mEzDeviceInfo according to the
     * subtype, and the update loops null-check each one before comparing ids.
     */
    ArrayList<DeviceInfoDto> deviceList = new ArrayList<>();
    /**
     * Camera entry stored while the READ_PHONE_STATE request is outstanding. Only the latest
     * request is kept, and onRequestPermissionsResult reads it back once the EZ SDK has loaded.
     */
    EzDeviceInfoEntity pendingEzDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding, so the views are reached as typed fields of
        // binding instead of through findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_search);
        // An ARGB value of zero makes the status bar fully transparent, so the layout shows
        // through behind it.
        StatusBarUtil.setStatusBarColor(this, 0x00000000);
        presenter = new DeviceSearchPresenter(this);
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The moreBtn view acts as a back button on this screen.
                DeviceSearchActivity.this.onBackPressed();
            }
        });
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyWordEt.setText("");
            }
        });
        binding.keyWordEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming first means whitespace-only input hides the clear button and searches
                // with an empty string.
                String text = s.toString().trim();
                boolean wrarp = text.length() > 0;
                binding.inputDeleteBtn.setVisibility(wrarp ? View.VISIBLE : View.GONE);

                // Doubles slashes and single quotes and puts a slash in front of each of [ ] % & _
                // ( ). Slashes are doubled first so the slashes added by later replacements are
                // not doubled again. Example: "a_b%" becomes "a/_b/%", and "x/y" becomes "x//y".
                text = text.replace("/", "//").replace("'", "''")
                        .replace("[", "/[").replace("]", "/]")
                        .replace("%", "/%").replace("&", "/&").replace("_", "/_").replace("(", "/(").replace(")", "/)");
                // The escaped text goes to the presenter even when it is empty, so clearing the
                // box also triggers a search.
                presenter.updateAllListView(text);
            }
        });

        adapter = new DeviceListAdapter3(this, deviceList);
        // Tap handler. It posts the tapped entry, then routes by subtype. The order of the
        // if-chain matters, because the first branch that matches wins.
        OnItemClickListener itemListener = new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (RepeatClickUtils.isRepeatClick()) {
                    return;
                }
                // Keeps the getItem call below inside the bounds. A negative or too-large position
                // returns without posting anything.
                if (position < 0 || position >= adapter.getItemCount()) {
                    return;
                }
                DeviceInfoDto device = DeviceSearchActivity.this.adapter.getItem(position);
                // Posted for every subtype before routing, including subtypes whose branch opens
                // nothing.
                EventBus.getDefault().post(new DeviceInfoDtoEvent(device));
                int subType = device.getSubType();
                // Subtype 255 entries carry mEzDeviceInfo and go through the permission check in
                // showMonitor.
                if (subType == 255) {
                    showMonitor(device.mEzDeviceInfo);
                } else if (subType == 1 && device.mDeviceInfo.sceneId != 0) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 2) {
                    SceneSettingActivity.start(DeviceSearchActivity.this, device.mSceneInfo);
                } else if (subType == 1) {
                    OffOnLightActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 5) {
                    SmartPlugActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 12) {
                    EnvMonitorActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 6) {
                    ComGasActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 9) {
                    SmokeDetectorActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 8) {
                    IRDetectorActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 10) {
                    WaterOutActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 11) {
                    DoorWinDetectorActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 13) {
                    HydrovalveActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 14) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 254) {
                    // Subtype 254 entries route on mApplianceInfo.type. A type not listed in any
                    // of the three groups opens nothing.
                    if (device.mApplianceInfo.type == 9) {
                        SmartDoorLockActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    } else if (device.mApplianceInfo.type == 16 || device.mApplianceInfo.type == 17 || device.mApplianceInfo.type == 19) {
                        RobotsInfoActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    } else if (device.mApplianceInfo.type == 1 ||
                            device.mApplianceInfo.type == 2 ||
                            device.mApplianceInfo.type == 7 ||
                            device.mApplianceInfo.type == 3 ||
                            device.mApplianceInfo.type == 4 ||
                            device.mApplianceInfo.type == 5 ||
                            device.mApplianceInfo.type == 8 ||
                            device.mApplianceInfo.type == 6 ||
                            device.mApplianceInfo.type == 18) {

                        CtrlPanelActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    }
                } else if (subType == 16) {
                    ClothesHangerActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (DeviceSubType.isSecurityDevice(subType)) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if ("phone".equals(DeviceSearchActivity.this.getString(R.string.hy_screen_type))) {
                    if (subType == 4 || subType == 3) {
                        // count is the number of ordinary grid items. startFlag is the index of
                        // the current full-width copy, and computeInsertPosition treats -1 as "no
                        // copy shown". first is that copy, or null when there is none.
                        int count = DeviceSearchActivity.this.adapter.countNonDeviceInfo();
                        int startFlag = DeviceSearchActivity.this.adapter.findFirstDeviceInfoIndex();
                        DeviceInfoDto first = DeviceSearchActivity.this.adapter.getFirstDeviceInfo();
                        // Tapping the cell whose copy is already shown collapses it. The copy is
                        // removed at startFlag, and the items after it are rebound because their
                        // positions shifted down by one.
                        if (first != null && device.equals(first)) {
                            DeviceSearchActivity.this.adapter.removeDeviceInfos();
                            DeviceSearchActivity.this.adapter.notifyItemRemoved(startFlag);
                            // When startFlag equals count, the copy was the last row and no item
                            // follows it to rebind.
                            if (startFlag != count) {
                                DeviceSearchActivity.this.adapter.notifyItemRangeChanged(startFlag, count - startFlag);
                            }
                        } else {
                            // Span count of the grid layout manager: 3 on phones, as set in
                            // onCreate.
                            int columnCount = getColumnCount();
                            int insertPos = DeviceSearchActivity.this.computeInsertPosition(columnCount, count, position, startFlag);
                            try {
                                // The tapped cell is in the same row as the current copy. The
                                // copy's content is swapped in place with a single change
                                // notification instead of a remove and insert.
                                if (startFlag == insertPos) {
                                    // replace
                                    DeviceInfoDto clone = (DeviceInfoDto) device.clone();
                                    DeviceSearchActivity.this.adapter.replaceDeviceInfo(insertPos, clone);
                                    DeviceSearchActivity.this.adapter.notifyItemChanged(startFlag);
                                } else {
                                    // The flag is set on the copy, so resolveSpanSize gives the
                                    // copy the full row width and getHeaderView skips it, while
                                    // the tapped cell keeps its one-column span.
                                    DeviceInfoDto clone = (DeviceInfoDto) device.clone();
                                    clone.isDeviceInfo = true;
                                    // Any existing copy is removed before the insert. insertPos
                                    // was computed as if that copy were already gone, so removing
                                    // it first keeps the index valid.
                                    if (startFlag != -1) {
                                        DeviceSearchActivity.this.adapter.removeDeviceInfos();
                                        DeviceSearchActivity.this.adapter.notifyItemRemoved(startFlag);
                                        if (startFlag != count) {
                                            DeviceSearchActivity.this.adapter.notifyItemRangeChanged(startFlag, count - startFlag);
                                        }
                                    }
                                    // Example with 3 columns, no copy, 8 items and position 4:
                                    // insertPos is 6, so the copy lands after the second row,
                                    // ahead of items 6 and 7.
                                    DeviceSearchActivity.this.adapter.insertItem(insertPos, clone);
                                    DeviceSearchActivity.this.adapter.notifyItemRangeInserted(insertPos, 1);
                                    if (startFlag != count) {
                                        // Rebinds from the inserted row to the end of the count +
                                        // 1 items now in the list.
                                        DeviceSearchActivity.this.adapter.notifyItemRangeChanged(insertPos, (count + 1) - insertPos);
                                    }

                                    // Scrolls so the newly inserted copy comes into view.
                                    binding.listView.smoothScrollToPosition(insertPos);
                                }

                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // On non-phone layouts, subtypes 3 and 4 open their detail screens. Any other
                    // subtype reaching this point opens nothing.
                    if (subType == 4) {
                        CurtainActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                    } else if (subType == 3) {
                        DimmingLightActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                    }
                }

            }
        };
        adapter.setClickListener(itemListener);
        // The more button mirrors the click routing, except that subtypes 3 and 4 always open their
        // detail screens, on phones too.
        adapter.setMoreListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Keeps the getItem call below inside the bounds. Unlike the tap handler, no
                // repeat-click check runs here.
                if (DeviceSearchActivity.this.adapter.getItemCount() <= position || position < 0) {
                    return;
                }
                DeviceInfoDto device = DeviceSearchActivity.this.adapter.getItem(position);
                // Posted before routing, as in the tap handler.
                EventBus.getDefault().post(new DeviceInfoDtoEvent(device));
                int subType = device.getSubType();
                if (subType == 255) {
                    showMonitor(device.mEzDeviceInfo);
                } else if (subType == 1 && device.mDeviceInfo.getSceneId() != 0) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 2) {
                    SceneSettingActivity.start(DeviceSearchActivity.this, device.mSceneInfo);
                } else if (subType == 4) {
                    CurtainActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 1) {
                    OffOnLightActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 5) {
                    SmartPlugActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 3) {
                    DimmingLightActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 12) {
                    EnvMonitorActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 6) {
                    ComGasActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 9) {
                    SmokeDetectorActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 8) {
                    IRDetectorActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 10) {
                    WaterOutActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 11) {
                    DoorWinDetectorActivity.launch(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 13) {
                    HydrovalveActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 14) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                } else if (subType == 254) {
                    // The appliance type groups match the tap handler, and unlisted types open
                    // nothing.
                    if (device.mApplianceInfo.type == 9) {
                        SmartDoorLockActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    } else if (device.mApplianceInfo.type == 16 || device.mApplianceInfo.type == 17 || device.mApplianceInfo.type == 19) {
                        RobotsInfoActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    } else if (device.mApplianceInfo.type == 1 ||
                            device.mApplianceInfo.type == 2 ||
                            device.mApplianceInfo.type == 7 ||
                            device.mApplianceInfo.type == 3 ||
                            device.mApplianceInfo.type == 4 ||
                            device.mApplianceInfo.type == 5 ||
                            device.mApplianceInfo.type == 8 ||
                            device.mApplianceInfo.type == 6 ||
                            device.mApplianceInfo.type == 18) {

                        CtrlPanelActivity.start(DeviceSearchActivity.this, device.mApplianceInfo);
                    }
                } else if (DeviceSubType.isSecurityDevice(subType)) {
                    DeviceMoreActivity.start(DeviceSearchActivity.this, device.mDeviceInfo);
                }
            }
        });
        // Switch handler. value is the new switch state. Each branch turns that state into a
        // presenter command for the entry at position.
        adapter.setCheckListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean value, int position) {
                // Bounds are checked against the count of the adapter passed in, while the item is
                // read from this activity's adapter.
                int count = adapter.getItemCount();
                if (position < 0 || count <= position) {
                    return;
                }
                DeviceInfoDto device = DeviceSearchActivity.this.adapter.getItem(position);
                int subType = device.getSubType();
                // Posted before any command or validity check, so it goes out even when the scene
                // check below rejects the toggle.
                EventBus.getDefault().post(new DeviceInfoDtoEvent(device));
                // Toggling a subtype 1 entry bound to a scene runs that scene. The scene is looked
                // up through the presenter by sceneId, family id and user id, and the device
                // itself is not switched.
                boolean isSceneDevice = subType == 1 && device.mDeviceInfo.getSceneId() != 0;
                if (subType == 2 || isSceneDevice) {
                    SceneInfoEntity scene = device.mSceneInfo;
                    if (isSceneDevice) {
                        long uid = device.mDeviceInfo.getSUid();
                        int family_id = device.mDeviceInfo.getFamily_id();
                        long sceneId = device.mDeviceInfo.getSceneId();
                        scene = presenter.getSceneInfo(sceneId, family_id, uid);
                    }
                    // When the scene lookup returns null, the toggle does nothing: no toast, no
                    // failure event and no command.
                    if (scene != null) {
                        boolean isValidTime = AppUtils.isSceneActiveNow(scene);
                        // The time window takes priority. A scene that is both disabled and
                        // outside its window shows only the out-of-window toast.
                        if (scene.disabled == 1 || !isValidTime) {
                            if (!isValidTime) {
                                showToast(getString(R.string.hy_scene_not_valid_time));
                            } else {
                                showToast(R.string.hy_scene_disabled);
                            }
                            // getOperationFailEvent can return null, and then no failure event is
                            // posted.
                            EntityActionEvent operationFailEvent = device.getOperationFailEvent(DeviceSearchActivity.class);
                            if (operationFailEvent != null) {
                                EventBus.getDefault().post(operationFailEvent);
                            }
                        } else {
                            // Sends the new switch state for the scene entity, which is either the
                            // one found by lookup or the row's own mSceneInfo.
                            presenter.offOnScene(value, scene);
                        }
                    }

                } else if (subType == 254) {
                    if (device.mApplianceInfo.type == 9) {
                        // Appliances receive the switch state as 1 or 0, together with the current
                        // user id from UserPrefs.
                        presenter.ctrlAppliance(UserPrefs.getInstance().getUid(), device.mApplianceInfo, value ? 1 : 0);
                    } else {
                        presenter.ctrlAppliance(UserPrefs.getInstance().getUid(), device.mApplianceInfo, value ? 1 : 0);
                    }

                } else if (subType == 3 || subType == 4) {
                    // ClassDeviceInfoEvent is the item type that refreshItemsForEvent looks for in
                    // CODE_223 results to set a row's loading state. It is posted before the
                    // command is sent.
                    EventBus.getDefault().post(new ClassDeviceInfoEvent(DeviceSearchActivity.class, value, device));
                    presenter.offOnDevice(value, device.mDeviceInfo);
                } else if (subType == 13) {
                    // Subtype 13 wraps the state in a SubType13Cmd and uses the presenter's
                    // command overload instead of the boolean one.
                    SubType13Cmd cmd = new SubType13Cmd(device.mDeviceInfo, value);
                    presenter.offOnDevice(cmd, device.mDeviceInfo);
                } else {
                    presenter.offOnDevice(value, device.mDeviceInfo);
                }
            }
        });

        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        // The sticky header is the visible cell whose item equals the current full-width copy.
        // When there is no copy, or that cell is scrolled off screen, getHeaderView returns null.
        binding.listView.addItemDecoration(new StickyGridDecoration(this) {
            @Override
            public View getHeaderView() {

                DeviceInfoDto first = adapter.getFirstDeviceInfo();
                int childCount = binding.listView.getChildCount();
                // The first != null test in the loop condition ends the loop at once when no copy
                // exists.
                for (int i = 0; first != null && i < childCount; i++) {
                    View childView = binding.listView.getChildAt(i);
                    int position = binding.listView.getChildLayoutPosition(childView);
                    // A view that is being laid out or removed has no layout position and is
                    // skipped.
                    if (position != RecyclerView.NO_POSITION) {
                        DeviceInfoDto deviceInfoDto = adapter.getItem(position);
                        int subType = deviceInfoDto.getSubType();
                        // The isDeviceInfo test skips the copy itself, so only the ordinary cell
                        // that equals it can be returned.
                        if (!deviceInfoDto.isDeviceInfo && (subType == 4 || subType == 3) && deviceInfoDto.equals(first)) {
                            return childView;
                        }
                    }

                }

                return null;
            }
        });
        // 3 columns on phones and 6 otherwise. computeInsertPosition reads this value back through
        // getColumnCount.
        int spanCount;
        if ("phone".equals(getString(R.string.hy_screen_type))) {
            spanCount = 3;
        } else {
            spanCount = 6;
        }
        binding.listView.setLayoutManager(new DynamicGridLayoutManager<DeviceListAdapter3>(DeviceSearchActivity.this, spanCount, adapter) {
            @Override
            public int resolveSpanSize(int position) {
                // Every ordinary item takes one cell and every flagged copy takes a whole row. The
                // row arithmetic in computeInsertPosition depends on this.
                DeviceInfoDto device = adapter.getItem(position);
                if (device.isDeviceInfo) {
                    return getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Casts the manager set in onCreate. It is reached only from the tap handler, so the manager
     * is already a GridLayoutManager subclass by then.
     */
    private int getColumnCount() {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.listView.getLayoutManager();
        return layoutManager.getSpanCount();
    }

    /**
     * Opens the search screen with a plain intent that carries no extras.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, DeviceSearchActivity.class));
    }

    /**
     * Returns the index at the end of the tapped item's row, counted among ordinary items only. In
     * every case the first step gives the tapped item's index without the copy, plus one. A tap
     * after the copy uses position unchanged, because the copy sat in front of it. Example: 3
     * columns, copy at 3, tap at 5 gives 5, which rounds to 6.
     */
    public int computeInsertPosition(int columnCount, int itemCount, int position, int startFlag) {
        int insertPos;
        if (startFlag == -1) {
            insertPos = position + 1;
        } else if (position < startFlag) {
            insertPos = position + 1;
        } else {
            insertPos = position;
        }
        // Rounds insertPos up to the next multiple of columnCount. Example: 5 with 3 columns gives
        // div 2, so insertPos becomes 6. An exact 3 stays 3.
        int div = insertPos / columnCount;
        if (insertPos % columnCount != 0) {
            div = div + 1;
        }
        insertPos = columnCount * div;
        // Clamps to the item count, so a tap in the last, partly filled row inserts at the end.
        // Example: 5 items with insertPos 6 returns 5.
        if (itemCount >= insertPos) {
            return insertPos;
        } else {
            return itemCount;
        }
    }

    /**
     * Opens the camera screen only when READ_PHONE_STATE is granted. Otherwise it requests the
     * permission with code 80, which onRequestPermissionsResult checks, and stores the entry to
     * retry later.
     */
    public void showMonitor(EzDeviceInfoEntity ezDevice) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, 80);
            // requestPermissions returns before the user answers, so storing the entry after the
            // call still happens before the result arrives.
            this.pendingEzDevice = ezDevice;
        } else {
            // The phone layout and other layouts use different camera activities. Both receive the
            // entity wrapped in an EZDeviceInfoDto.
            if ("phone".equals(getString(R.string.hy_screen_type))) {
                MonitorCameraActivity.start(DeviceSearchActivity.this, new EZDeviceInfoDto(ezDevice));
            } else {
                MonitorCameraLargerScreenActivity.start(DeviceSearchActivity.this, new EZDeviceInfoDto(ezDevice));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the request made by showMonitor.
        if (requestCode == 80) {
            // An empty grantResults array means the request was cancelled, and it is treated the
            // same as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the EZ SDK is initialised asynchronously before retrying. The retry
                // goes back through showMonitor, where the permission check now passes.
                presenter.asyncInitEZSDK(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The unqualified hashCode() here is the Observer's own, so onError and
                        // onComplete remove the same disposable key that is added here.
                        presenter.addDisposable(hashCode(), d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        cancelLoadingDialog();
                        // A true result reopens pendingEzDevice. A false result shows a fixed
                        // toast and opens nothing.
                        if (aBoolean) {
                            DeviceSearchActivity.this.showMonitor(pendingEzDevice);
                        } else {
                            DeviceSearchActivity.this.showToast("无法加载摄像头资源，請重試");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading dialog is closed and the disposable is dropped,
                        // with no message shown to the user.
                        cancelLoadingDialog();
                        presenter.removeDispose(hashCode());
                    }

                    @Override
                    public void onComplete() {
                        cancelLoadingDialog();
                        presenter.removeDispose(hashCode());
                    }
                });

            } else {
                // On denial, a non-cancelable dialog offers two choices: the refuse button only
                // dismisses it, and the agree button opens the app's permission settings through
                // AppUtils.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("无法获取手机信息，暂时无法查看摄像头，请到应用权限管理里允许 “获取手机信息” 权限")
                        .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                AppUtils.openPermissionSettings(DeviceSearchActivity.this);

                            }
                        }).show();
            }
        }
    }

    /**
     * Forwards an already-built command to the presenter without touching the list.
     */
    public void sendCtrlCmd(BaseCmd cmd) {
        presenter.sendCtrlDeviceCmd(cmd);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
    }

    /**
     * Drains the queued results by command code. Each result is removed before it is applied, so
     * it is handled once even if applying it throws. Results queued under other codes are not
     * consumed here.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // CODE_223 results update the loading state of visible rows only, without rebinding them.
        PendingResult event = getEvent(CommandCodes.CODE_223);
        if (event != null) {
            removeEvent(CommandCodes.CODE_223);
            refreshItemsForEvent(event);
        }

        event = getEvent(CommandCodes.CODE_220);
        if (event != null) {
            removeEvent(CommandCodes.CODE_220);
            updateApplianceValues(event);
        }

        event = getEvent(CommandCodes.CODE_217);
        if (event != null) {
            removeEvent(CommandCodes.CODE_217);
            updateApplianceInfo(event);
        }

        event = getEvent(CommandCodes.CODE_212);
        if (event != null) {
            removeEvent(CommandCodes.CODE_212);
            // Only EntityActionEvent items in a CODE_212 result are used, and items of any other
            // type are skipped.
            for (Object item : event.items) {
                if (item instanceof EntityActionEvent) {
                    refreshByOperationEvent((EntityActionEvent) item);
                }
            }
        }

        event = getEvent(CommandCodes.CODE_101);
        if (event != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object item : event.items) {
                if (item instanceof SceneInfoChangedNotification) {
                    SceneInfoChangedNotification changedNotification = (SceneInfoChangedNotification) item;
                    // Scene rows are patched first, then device rows bound to the scene are
                    // rebound.
                    applySceneChange(changedNotification);
                    refreshSceneStatus(changedNotification);
                }
            }
        }

        event = getEvent(CommandCodes.CODE_105);
        if (event != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object item : event.items) {
                if (item instanceof Long) {
                    // CODE_105 items are boxed Long scene ids. Each one removes the scene row and
                    // clears any bindings to it.
                    long sceneId = (long) item;
                    onSceneRemoved(sceneId);
                }
            }
        }

        event = getEvent(CommandCodes.CODE_38);
        if (event != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object item : event.items) {
                if (item instanceof DeviceValueChangedNotification) {
                    applyDeviceValueChange((DeviceValueChangedNotification) item);
                }
            }
        }

        event = getEvent(CommandCodes.CODE_36);
        if (event != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : event.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    applyDeviceStatus((DeviceStatusChangedNotification) item);
                }
            }
        }

        event = getEvent(CommandCodes.CODE_37);
        if (event != null) {
            removeEvent(CommandCodes.CODE_37);
            for (Object item : event.items) {
                if (item instanceof Integer) {
                    // CODE_37 items are device ids, and each id reloads those device rows from the
                    // database.
                    reloadDeviceInfoEntities((int) item);
                }
            }

        }

        event = getEvent(CommandCodes.CODE_31);
        if (event != null) {
            removeEvent(CommandCodes.CODE_31);
            for (Object item : event.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    applyDeviceInfoChange((DeviceInfoChangedEvent) item);
                }
            }

        }

        event = getEvent(CommandCodes.CODE_DEVICE_DELETED);
        if (event != null) {
            removeEvent(CommandCodes.CODE_DEVICE_DELETED);
            // Two passes: every linked-appliance refresh runs before any device row is removed.
            for (Object item : event.items) {
                if (item instanceof IndexedValueEvent) {
                    refreshLinkedAppliances((IndexedValueEvent) item);
                }
            }
            for (Object item : event.items) {
                if (item instanceof IndexedValueEvent) {
                    removeDevicesForMultiple((IndexedValueEvent) item);
                }
            }

        }

        event = getEvent(CommandCodes.CODE_211);
        if (event != null) {
            removeEvent(CommandCodes.CODE_211);
            for (Object item : event.items) {
                if (item instanceof Integer) {
                    // CODE_211 items are appliance ids, and each id removes every row with that
                    // id.
                    removeAllAppliancesById((int) item);
                }
            }

        }

        event = getEvent(CommandCodes.CODE_130);
        if (event != null) {
            removeEvent(CommandCodes.CODE_130);
            for (Object item : event.items) {
                // Each CODE_130 item's toString is used as the camera serial, so any item type is
                // accepted here.
                removeEzDevicesBySerial(item.toString());
            }
        }

        event = getEvent(CommandCodes.CODE_42);
        // A CODE_42 result is only consumed when it has items. An empty one stays queued.
        if (event != null && event.items != null && event.items.size() != 0) {
            removeEvent(CommandCodes.CODE_42);
            refreshEzDeviceEntities(event.items);
        }

        // When the network is connected and a CODE_15 task is queued for this class, the task is
        // dropped and every row is rebound.
        if (isNetworkConnected()) {
            SparseArray<PendingResult> taskMap = getNetWorkTaskEvent(this.getClass());
            if (taskMap != null && taskMap.size() > 0 && taskMap.get(CommandCodes.CODE_15.shortValue()) != null) {
                taskMap.remove(CommandCodes.CODE_15.shortValue());
                adapter.notifyDataSetChanged();
            }
        }
        // Reruns the search with the current keyword when isEmptyEvent reports false. A blank
        // keyword skips the search.
        if (!isEmptyEvent()) {
            String text = binding.keyWordEt.getText().toString();
            if (text.trim().length() > 0) {
                presenter.updateAllListView(text);
            }
        }

    }

    /**
     * Walks only the attached child views, so rows that are off screen keep their state until they
     * are next bound. The adapter position of each view indexes deviceList directly.
     */
    private void refreshItemsForEvent(PendingResult result) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = binding.listView.getChildAt(i);
            if (childView != null) {
                int position = binding.listView.getChildAdapterPosition(childView);
                if (position >= 0) {
                    DeviceInfoDto item = deviceList.get(position);
                    if (item != null) {
                        RecyclerView.ViewHolder holder = binding.listView.getChildViewHolder(childView);
                        if (holder != null) {
                            // The view type decides which binding class updateHolderLoading casts
                            // the holder to.
                            int type = adapter.getItemViewType(position);
                            for (Object o : result.items) {
                                if (o instanceof ClassDeviceInfoEvent) {
                                    ClassDeviceInfoEvent operationEvent = (ClassDeviceInfoEvent) o;
                                    // One row can match several events in the same result, and
                                    // they are applied in order.
                                    if (operationEvent.device.equals(item)) {
                                        updateHolderLoading(type, operationEvent, holder);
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
     * Sets the switch's loading state and, for types 99 and 100, the seek bar. A false flag resets
     * the seek bar to 0.
     */
    public void updateHolderLoading(int type, ClassDeviceInfoEvent operationEvent, RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        if (type == 100) {
            HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) bindingViewHolder.binding;
            int value = operationEvent.device.mDeviceInfo.value;
            // For type 100, values above 100 are shifted down before display. Example: a value of
            // 135 shows 35, and 80 shows 80.
            if (value > 100) {
                value -= 100;
            }
            binding.seekBar.setProgress(operationEvent.flag ? value : 0);
            binding.switchBtn.setLoadingStatus(operationEvent.flag);
        } else if (type == 99) {
            HyPartialDeviceLightInfoBinding binding = (HyPartialDeviceLightInfoBinding) bindingViewHolder.binding;
            binding.seekBar.setProgress(operationEvent.flag ? operationEvent.device.mDeviceInfo.value : 0);
            binding.switchBtn.setLoadingStatus(operationEvent.flag);
        } else if (type == 18) {
            HyItemApplianceDeviceLayoutBinding binding = (HyItemApplianceDeviceLayoutBinding) bindingViewHolder.binding;
        } else {
            HyItemIndexDeviceLayoutBinding binding = (HyItemIndexDeviceLayoutBinding) bindingViewHolder.binding;
            binding.switchBtn.setLoadingStatus(operationEvent.flag);
        }
    }

    /**
     * Every matching notification is applied in the order received, so the last value for an
     * appliance wins, and the row is rebound once per match.
     */
    private void updateApplianceValues(PendingResult event) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto device = deviceList.get(i);
            if (device.mApplianceInfo == null) {
                continue;
            }
            for (Object item : event.items) {
                if (item instanceof ApplianceValueChangedNotification) {
                    ApplianceValueChangedNotification resp = (ApplianceValueChangedNotification) item;
                    if (device.mApplianceInfo.getId() == resp.getApplianceId()) {
                        device.mApplianceInfo.value = resp.getValue();
                        adapter.notifyItemChanged(i);
                    }
                }
            }

        }

    }

    /**
     * attrMask is compared for equality, not as bit flags. 0x2 sets deviceId and subId, 0x3 sets
     * only the name, and 0x1 sets the roomId. Any other mask changes no field, but the row is
     * still rebound.
     */
    private void updateApplianceInfo(PendingResult event) {
        for (Object item : event.items) {
            if (item instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification resp = (ApplianceInfoChangedNotification) item;
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceInfoDto device = deviceList.get(i);
                    if (device.mApplianceInfo == null) {
                        continue;
                    }
                    if (device.mApplianceInfo.id == resp.getId()) {
                        int attrMask = resp.getAttrMask();
                        if (attrMask == 0x2) {
                            device.mApplianceInfo.deviceId = resp.getDeviceId();
                            device.mApplianceInfo.subId = resp.getSubId();
                        }
                        if (attrMask == 0x3) {
                            device.mApplianceInfo.name = resp.getName();
                        }
                        if (attrMask == 0x1) {
                            device.mApplianceInfo.roomId = resp.getRoomId();
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Rebinds a row when the event matches it by device id, sub id and sub type, by scene id, or
     * by appliance id. A row that matches more than one test is notified once for each match.
     */
    private void refreshByOperationEvent(EntityActionEvent event) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && event.deviceInfo != null) {
                if (deviceInfoDto.mDeviceInfo.device_id == event.deviceInfo.device_id && deviceInfoDto.mDeviceInfo.sub_id == event.deviceInfo.sub_id && deviceInfoDto.mDeviceInfo.sub_type == event.deviceInfo.sub_type) {
                    adapter.notifyItemChanged(i);
                }
            }
            if (deviceInfoDto.mSceneInfo != null && event.sceneInfo != null) {
                if (deviceInfoDto.mSceneInfo.sceneId == event.sceneInfo.sceneId) {
                    adapter.notifyItemChanged(i);
                }
            }
            if (deviceInfoDto.mApplianceInfo != null && event.applianceInfo != null) {
                if (deviceInfoDto.mApplianceInfo.id == event.applianceInfo.id) {
                    adapter.notifyItemChanged(i);
                }
            }
        }


    }

    /**
     * Reloads the camera entities whose serial is in items, limited to the current family and
     * user, and puts each reloaded entity into the matching rows.
     */
    private void refreshEzDeviceEntities(List items) {
        if (items != null) {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            List<EzDeviceInfoEntity> ezs = ValreRixAppManager.getAppComponent().getEzDeviceInfoEntityDao().queryBuilder()
                    .where(EzDeviceInfoEntityDao.Properties.FamilyId.eq(familyId),
                            EzDeviceInfoEntityDao.Properties.Uid.eq(uid), EzDeviceInfoEntityDao.Properties.Serial.in(items))
                    .list();

            for (EzDeviceInfoEntity ez : ezs) {
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceInfoDto deviceInfoDto = deviceList.get(i);
                    if (deviceInfoDto.mEzDeviceInfo != null) {
                        // The row's serial must not be null, because equals is called on it.
                        if (deviceInfoDto.mEzDeviceInfo.serial.equals(ez.serial)) {
                            deviceInfoDto.mEzDeviceInfo = ez;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }

            }
        }


    }

    /**
     * Calls removeEzDeviceBySerial repeatedly, re-reading the list size on every pass. Each call
     * removes at most the first row with that serial.
     */
    private void removeEzDevicesBySerial(String serial) {
        for (int i = 0; i < deviceList.size(); i++) {
            removeEzDeviceBySerial(serial);
        }
    }


    /**
     * Removes only the first row with this serial. The loop stops at once because the indexes
     * after it have shifted.
     */
    public void removeEzDeviceBySerial(String serial) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mEzDeviceInfo != null) {
                if (deviceInfoDto.mEzDeviceInfo.serial.equals(serial)) {
                    deviceList.remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes the scene's row first, then clears the scene id on any device rows bound to it.
     */
    private void onSceneRemoved(long sceneId) {
        removeSceneItem(sceneId);
        clearSceneReference(sceneId);
    }

    /**
     * After the scene id is reset to 0, a subtype 1 row routes to OffOnLightActivity and its
     * switch controls the device instead of the scene.
     */
    public void clearSceneReference(long sceneId) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.sceneId == sceneId) {
                deviceInfoDto.mDeviceInfo.sceneId = 0;
                adapter.notifyItemChanged(i);
            }

        }
    }

    /**
     * Removes only the first scene row with this id. A subtype 2 row is assumed to carry a
     * non-null mSceneInfo.
     */
    public void removeSceneItem(long sceneId) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.getSubType() == 2 && deviceInfoDto.mSceneInfo.sceneId == sceneId) {
                deviceList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Rebinds every device row bound to the changed scene, whatever the mask contains.
     */
    private void refreshSceneStatus(SceneInfoChangedNotification changedNotification) {
        int mask = changedNotification.getMask();
        SceneInfo newScene = changedNotification.scene;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.sceneId == newScene.getSceneId()) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Each mask bit selects a field to copy from the notification: bit 8 enabledTime, 7 period, 6
     * status, 5 disabled, 4 specialized, 3 iconId, 2 roomId, 1 familyId, 0 name. Only status,
     * disabled, iconId, roomId and name trigger a rebind.
     */
    private void applySceneChange(SceneInfoChangedNotification changedNotification) {
        int mask = changedNotification.getMask();
        SceneInfo newScene = changedNotification.scene;

        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.getSubType() == 2) {
                if (deviceInfoDto.mSceneInfo != null && deviceInfoDto.mSceneInfo.sceneId == newScene.getSceneId()) {
                    boolean needNotify = false;
                    // The shift binds tighter than the &, so this reads 0x100 & mask. Example: a
                    // mask of 0x41 updates status and name and rebinds, while 0x180 updates
                    // enabledTime and period without a rebind.
                    if ((0x1 << 8 & mask) != 0) {
                        deviceInfoDto.mSceneInfo.enabledTime = newScene.getEnabledTime();
                    }
                    if ((0x1 << 7 & mask) != 0) {
                        deviceInfoDto.mSceneInfo.period = newScene.getPeriod();
                    }
                    if ((0x1 << 6 & mask) != 0) {
                        needNotify = true;
                        deviceInfoDto.mSceneInfo.status = newScene.getStatus();
                    }
                    if ((0x1 << 5 & mask) != 0) {
                        needNotify = true;
                        deviceInfoDto.mSceneInfo.disabled = newScene.getDisabled();
                    }
                    if ((0x1 << 4 & mask) != 0) {
                        deviceInfoDto.mSceneInfo.specialized = newScene.getSpecialized();
                    }
                    if ((0x1 << 3 & mask) != 0) {
                        needNotify = true;
                        deviceInfoDto.mSceneInfo.iconId = newScene.getIconId();
                    }
                    if ((0x1 << 2 & mask) != 0) {
                        needNotify = true;
                        deviceInfoDto.mSceneInfo.roomId = newScene.getRoomId();
                    }
                    if ((0x1 << 1 & mask) != 0) {
                        deviceInfoDto.mSceneInfo.familyId = newScene.getFamilyId();
                    }
                    if ((0x1 & mask) != 0) {
                        needNotify = true;
                        deviceInfoDto.mSceneInfo.name = newScene.getName();
                    }
                    if (needNotify) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Applies the status to every row with this device id, whatever its sub id or sub type.
     */
    private void applyDeviceStatus(DeviceStatusChangedNotification onoff) {
        int updateDeviceId = onoff.getDeviceId();
        int status = onoff.getStatus();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == updateDeviceId) {
                deviceInfoDto.mDeviceInfo.status = status;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes only the first row with this device id. Callers that need more removals call it
     * repeatedly.
     */
    public void removeDeviceById(int deviceId) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == deviceId) {
                deviceList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Calls removeDeviceById getMultipleNum(value) times, and each call removes the first
     * remaining row with that device id. Example: a result of 3 removes up to three rows.
     */
    private void removeDevicesForMultiple(IndexedValueEvent event) {
        int multiple = DeviceType.getMultipleNum(event.value);
        for (int i = 0; i < multiple; i++) {
            removeDeviceById(event.index);
        }
    }

    /**
     * Rebinds type 1 appliance rows whose deviceId equals the event's index.
     */
    private void refreshLinkedAppliances(IndexedValueEvent event) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mApplianceInfo != null && deviceInfoDto.mApplianceInfo.type == 1) {
                if (deviceInfoDto.mApplianceInfo.deviceId == event.index) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The size is captured once, so the single removal runs that many times. Each run removes the
     * first row with this id, and once none are left the remaining runs find nothing.
     */
    private void removeAllAppliancesById(Integer applianceId) {
        int size = deviceList.size();
        for (int i = 0; i < size; i++) {
            removeApplianceById(applianceId);
        }
    }

    /**
     * Removes only the first appliance row with this id.
     */
    public void removeApplianceById(int id) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mApplianceInfo != null && deviceInfoDto.mApplianceInfo.id == id) {
                deviceList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * A nonzero subId updates only the row with that device id and sub id. A subId of 0 updates
     * every row of the device. Mask bits: 0x1 room, 0x2 icon, 0x4 name, 0x8 gateway, 0x80
     * protection, 0x100 detection timeout, 0x200 scene, 0x800 min, 0x1000 max, 0x2000 duration.
     */
    private void applyDeviceInfoChange(DeviceInfoChangedEvent event) {
        DeviceInfoChangedNotification notification = event.notification;
        int updateDeviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();

        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (subId != 0) {
                if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == updateDeviceId && deviceInfoDto.mDeviceInfo.sub_id == subId) {
                    if ((attrMask & 0x1) != 0) {
                        deviceInfoDto.mDeviceInfo.roomId = notification.getRoomId();
                    }
                    if ((attrMask & 0x2) != 0) {
                        deviceInfoDto.mDeviceInfo.iconId = notification.getIconId();
                    }
                    if ((attrMask & 0x4) != 0) {
                        deviceInfoDto.mDeviceInfo.name = notification.getName();
                    }
                    if ((attrMask & 0x8) != 0) {
                        deviceInfoDto.mDeviceInfo.gatewayId = notification.getGatewayId();
                    }
                    if ((attrMask & 0x80) != 0) {
                        deviceInfoDto.mDeviceInfo.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((attrMask & 0x100) != 0) {
                        deviceInfoDto.mDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((attrMask & 0x200) != 0) {
                        deviceInfoDto.mDeviceInfo.sceneId = notification.getSceneId();
                    }
                    if ((attrMask & 0x800) != 0) {
                        deviceInfoDto.mDeviceInfo.minValue = notification.getMinValue();
                    }

                    if ((attrMask & 0x1000) != 0) {
                        deviceInfoDto.mDeviceInfo.maxValue = notification.getMaxValue();
                    }
                    if ((attrMask & 0x2000) != 0) {
                        deviceInfoDto.mDeviceInfo.duration = notification.getDuration();
                    }

                    // Whether to rebind depends only on the mask, not on whether any stored field
                    // actually changed.
                    if (hasDeviceInfoChange(notification)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == updateDeviceId) {
                    if ((attrMask & 0x1) != 0) {
                        deviceInfoDto.mDeviceInfo.roomId = notification.getRoomId();
                    }
                    if ((attrMask & 0x2) != 0) {
                        deviceInfoDto.mDeviceInfo.iconId = notification.getIconId();
                    }
                    if ((attrMask & 0x4) != 0) {
                        deviceInfoDto.mDeviceInfo.name = notification.getName();
                    }
                    if ((attrMask & 0x8) != 0) {
                        deviceInfoDto.mDeviceInfo.gatewayId = notification.getGatewayId();
                    }
                    if ((attrMask & 0x80) != 0) {
                        deviceInfoDto.mDeviceInfo.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((attrMask & 0x100) != 0) {
                        deviceInfoDto.mDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((attrMask & 0x200) != 0) {
                        deviceInfoDto.mDeviceInfo.sceneId = notification.getSceneId();
                    }

                    if ((attrMask & 0x800) != 0) {
                        deviceInfoDto.mDeviceInfo.minValue = notification.getMinValue();
                    }

                    if ((attrMask & 0x1000) != 0) {
                        deviceInfoDto.mDeviceInfo.maxValue = notification.getMaxValue();
                    }
                    if ((attrMask & 0x2000) != 0) {
                        deviceInfoDto.mDeviceInfo.duration = notification.getDuration();
                    }

                    if (hasDeviceInfoChange(notification)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Returns true when the mask has any of the applied bits except 0x8 and 0x100. Example: 0x108
     * gives false, so gateway and timeout are stored without a rebind, while 0x104 gives true
     * because of the name bit.
     */
    public boolean hasDeviceInfoChange(DeviceInfoChangedNotification notification) {
        int updateDeviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();
        return (attrMask & 0x1) != 0
                || (attrMask & 0x2) != 0
                || (attrMask & 0x4) != 0
                || (attrMask & 0x80) != 0
                || (attrMask & 0x200) != 0
                || (attrMask & 0x800) != 0
                || (attrMask & 0x1000) != 0
                || (attrMask & 0x2000) != 0;
    }

    /**
     * Queries the entities for this device id under the current family and user. Each one replaces
     * the row with the same device id, sub id and sub type.
     */
    private void reloadDeviceInfoEntities(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> deviceInfos = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                        DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(deviceId))
                .list();
        for (DeviceInfoEntity deviceInfoEntity : deviceInfos) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceInfoDto deviceInfoDto = deviceList.get(i);
                if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == deviceInfoEntity.device_id && deviceInfoDto.mDeviceInfo.sub_id == deviceInfoEntity.sub_id && deviceInfoDto.mDeviceInfo.sub_type == deviceInfoEntity.sub_type) {
                    deviceInfoDto.mDeviceInfo = deviceInfoEntity;
                    // A row whose getSceneId is nonzero gets the new entity but is not rebound.
                    if (deviceInfoDto.getSceneId() == 0) {
                        adapter.notifyItemChanged(i);
                    }
                }
                // Appliance rows linked to the reloaded device are rebound as well.
                if (deviceInfoDto.mApplianceInfo != null) {
                    if (deviceInfoDto.mApplianceInfo.deviceId == deviceInfoEntity.device_id) {
                        adapter.notifyItemChanged(i);
                    }
                }

            }
        }

    }

    /**
     * Updates the row matching device id, sub id and sub type, writing each DeviceValue into a
     * field chosen by its flag. Flags not listed are ignored. Example: subtype 13 with flag 1 and
     * value 1 sets valveStatus, while subtype 3 with flag 1 and value 60 sets value.
     */
    public void applyDeviceValueChange(DeviceValueChangedNotification valueChanged) {
        int updateDeviceId = valueChanged.getDeviceId();
        int subId = valueChanged.getSubId();
        int subType = valueChanged.getSubType();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.device_id == updateDeviceId && deviceInfoDto.mDeviceInfo.sub_id == subId && deviceInfoDto.mDeviceInfo.sub_type == subType) {
                for (DeviceValue item : valueChanged.values) {
                    int pmFlag = item.getFlag();
                    int value = item.getValue();
                    if (pmFlag == 1) {
                        // Subtype 13 is the only subtype where flags 1 and 2 go to valveStatus and
                        // threshold instead of value.
                        if (subType == 13) {
                            deviceInfoDto.mDeviceInfo.valveStatus = value;
                        } else {
                            deviceInfoDto.mDeviceInfo.value = value;
                        }
                    } else if (pmFlag == 6 || pmFlag == 7 || pmFlag == 8 || pmFlag == 9 || pmFlag == 10) {
                        deviceInfoDto.mDeviceInfo.value = value;
                    } else if (pmFlag == 2) {
                        if (subType == 13) {
                            deviceInfoDto.mDeviceInfo.threshold = value;
                        } else {
                            deviceInfoDto.mDeviceInfo.value = value;
                        }
                    } else if (pmFlag == 3) {
                        deviceInfoDto.mDeviceInfo.power = value;
                    } else if (pmFlag == 13) {
                        deviceInfoDto.mDeviceInfo.illum = value;
                    } else if (pmFlag == 11) {
                        deviceInfoDto.mDeviceInfo.temp = value;
                    } else if (pmFlag == 12) {
                        deviceInfoDto.mDeviceInfo.humidity = value;
                    } else if (pmFlag == 14) {
                        deviceInfoDto.mDeviceInfo.pm25 = value;
                    } else if (pmFlag == 15) {
                        deviceInfoDto.mDeviceInfo.quality = value;
                    } else if (pmFlag == 18) {
                        deviceInfoDto.mDeviceInfo.flux = value;
                    } else if (pmFlag == 19) {
                        deviceInfoDto.mDeviceInfo.alarmStatus = value;
                    } else if (pmFlag == 5) {
                        deviceInfoDto.mDeviceInfo.value = value;
                    }
                    // This chain is independent of the one above, and flags 21 to 23 go through
                    // setters instead of direct field writes.
                    if (pmFlag == 21) {
                        deviceInfoDto.mDeviceInfo.setValue(value);
                    } else if (pmFlag == 22) {
                        deviceInfoDto.mDeviceInfo.setAnion(value);
                    } else if (pmFlag == 23) {
                        deviceInfoDto.mDeviceInfo.setDisinfection(value);
                    }
                }
                // Scene-bound rows keep their new values but are not rebound.
                if (deviceInfoDto.getSceneId() == 0) {
                    adapter.notifyItemChanged(i);
                }
            }

        }
    }

    /**
     * Replaces every entry and rebinds the whole grid.
     */
    public void setDeviceList(List<DeviceInfoDto> items) {
        deviceList.clear();
        deviceList.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
