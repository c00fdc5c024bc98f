/*
 * Shows a settings screen for one device (DeviceInfoEntity), taken from the launching Intent or
 * from saved state, and shows or hides its rows by the device's sub_type. Each row's click handler
 * either opens another screen for the device or its associated scene, or opens a dialog or picker
 * whose result goes to DeviceMorePresenter for the data work. The presenter and the injected DAOs
 * must exist before updateViewVisibility and refreshDevice run at the end of onCreate. On each
 * resume, onResumeUpdate drains pending results by command code, then refreshes the device or
 * closes the screen when a result concerns this device.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDimmingLightMoreBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout6Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.ShortcutDataDto;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;
import com.valrerix.smarthome.ui.ctrlpanel.ApplianceListActivity;
import com.valrerix.smarthome.ui.devices.component.DimmingLightMoreComponentImpl;
import com.valrerix.smarthome.ui.devices.presenter.DeviceMorePresenter;
import com.valrerix.smarthome.ui.hydrovalve.HydrovalveConfigWifiInitActivity;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.DimmingLightUtils;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;
import com.dalvetix.pickerview.dto.ValueDto;
import com.dalvetix.pickerview.view.DimmingLightBrightnessSizeDialog;
import com.dalvetix.pickerview.view.DimmingLightGradualTimeDialog;
import com.dalvetix.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * The whole screen state is the device field, and every handler reads it at click time, so
 * setDevice or a restore changes what later clicks act on.
 */
public class DeviceMoreActivity extends AuthBaseActivity {
    /**
     * Set once in onCreate from the Intent extra or saved state, read by every click handler and
     * by refreshDevice, and written back in onSaveInstanceState.
     */
    protected DeviceInfoEntity device;
    /**
     * Created in onCreate before any handler can fire; it performs the queries, remote changes and
     * deletion for this screen.
     */
    DeviceMorePresenter presenter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDaoBackup;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;
    /**
     * Built lazily by showDeleteDialog and then reused; beforeShowDialog dismisses it when another
     * dialog is about to appear.
     */
    FullscreenDialog deleteDialog;
    FullscreenDialog associationDialog;
    /**
     * Replaced by a new instance on every showCreateShortcutDialog call.
     */
    FullscreenDialog shortcutDialog;
    /**
     * Recreated by each showInductionTimePicker call; onBackPressed closes it first if it is
     * showing.
     */
    TimePickerView timePicker;

    private HyActivityDimmingLightMoreBinding binding;
    /**
     * Pattern 0.# keeps at most one decimal and drops a trailing zero, so 2.5 prints as 2.5 and
     * 3.0 as 3.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.#");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The saved-state copy read just below takes precedence over this extra, so after a
        // restore the screen shows the device as it was saved, not as it was launched.
        if (intent != null && intent.hasExtra("Device_info_Entity")) {
            device = intent.getParcelableExtra("Device_info_Entity");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("Device_info_Entity")) {
            device = savedInstanceState.getParcelable("Device_info_Entity");
        }
        // Without a device every handler would dereference null, so the screen closes before any
        // layout or listener is set up.
        if (device == null) {
            finish();
            return;
        }
        presenter=new DeviceMorePresenter(this);
        // The binding must exist before any listener below is attached; rows that do not apply to
        // this sub_type are hidden later by updateViewVisibility.
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_dimming_light_more);

        StatusBarUtil.setTranslucent(this, 0);
        binding.nameTv.setText(R.string.hy_more);
        binding.moreBtn.setVisibility(View.VISIBLE);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The top-right button opens the delete confirmation for the shown device.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(device);
            }
        });
        // Injection fills the DAO fields; it has to run before refreshDevice and before any status
        // event needs to query them.
        DimmingLightMoreComponentImpl.builder().initialize(ValreRixAppManager.getAppComponent()).build().inject(this);

        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A device tied to a scene edits the scene instead. If the scene has no local row,
                // the click does nothing.
                if (device.getSceneId() != 0) {
                    SceneInfoEntity sceneInfo = presenter.getSceneInfo(device.getSceneId(), device.getFamily_id(), device.getSUid());
                    if (sceneInfo != null) {
                        SceneSettingActivity.start(DeviceMoreActivity.this, sceneInfo);
                    }
                } else {
                    //按设备子类型选择编辑页面的类别
                    String value = null;
                    // Sub types 1 and 3 map to the same category and sub_type 4 to another one;
                    // any other sub_type passes null as the category.
                    if (device.sub_type == 1){
                        value = "lights";
                    } else if (device.sub_type == 3){
                        value = "lights";
                    } else if (device.sub_type == 4){
                        value = "curtains";
                    }
                    DeviceEditorActivity.startWithDevice(DeviceMoreActivity.this, device,value);
                }
            }
        });
        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scene rule as the name row: a scene-bound device moves the scene to a room,
                // and an unbound device moves itself.
                if (device.getSceneId() != 0) {
                    SceneInfoEntity sceneInfo = presenter.getSceneInfo(device.getSceneId(), device.getFamily_id(), device.getSUid());
                    if (sceneInfo != null) {
                        RoomSelectActivity.startForScene(DeviceMoreActivity.this, sceneInfo);
                    }
                } else {
                    RoomSelectActivity.startForDevice(DeviceMoreActivity.this, device);
                }
            }
        });
        binding.bindingGasLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is only visible for sub_type 14, and this check keeps the action limited
                // to that sub_type.
                if (device.sub_type == 14) {
                    GasArmBindingGasListActivity.start(DeviceMoreActivity.this, device);
                }
            }
        });

        binding.backLightLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the back-light screen needs the support flag from UserPrefs; without it
                // the unauthorised-operation toast is shown instead.
                if (UserPrefs.getInstance().isSupported()) {
                    BackLightActivity.start(DeviceMoreActivity.this, device);
                } else {
                    showUnAuthOperationToast();
                }
            }
        });
        binding.sceneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a scene the scene picker opens directly. With one, the bottom sheet
                // offers re-associating or removing the association.
                if (device.getSceneId() == 0) {
                    SceneSelectActivity.start(DeviceMoreActivity.this, device);
                } else {
                    showAssociationDialog();
                }
            }
        });
        binding.permissionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the permission row and the history row only show the same toast.
                DeviceMoreActivity.this.showToast(R.string.hy_dev_ing);
            }
        });
        binding.historyRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreActivity.this.showToast(R.string.hy_dev_ing);
            }
        });
        binding.versionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceVersionInfoActivity.start(DeviceMoreActivity.this, device);
            }
        });
        binding.configWifiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HydrovalveConfigWifiInitActivity.start(DeviceMoreActivity.this, device);
            }
        });
        binding.linkScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The DeviceEntity row is matched on the logged-in uid and family from UserPrefs
                // plus this device's id. unique() yields null when no row matches, and then
                // nothing opens.
                Long suid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                DeviceEntityDao deviceEntityDao = ValreRixAppManager.getAppComponent().deviceEntityDao();
                DeviceEntity deviceEntity = deviceEntityDao.queryBuilder().where(
                        DeviceEntityDao.Properties.Uid.eq(suid),
                        DeviceEntityDao.Properties.FamilyId.eq(familyId),
                        DeviceEntityDao.Properties.DeviceId.eq(device.device_id)).unique();
                if (deviceEntity != null) {
                    LinkScreenActivity.start(DeviceMoreActivity.this, deviceEntity, device);
                }
            }
        });

        binding.applianceListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplianceListActivity.start(DeviceMoreActivity.this, device);
            }
        });
        binding.inductionTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showInductionTimePicker treats dectectionTimeout as a number of seconds.
                showInductionTimePicker(device.dectectionTimeout);
            }
        });
        binding.gradualTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将收到的值拆分
                int[] values = DimmingLightUtils.splitDigits(device.duration);
                // The first wheel holds 61 entries, 0 through 60. Each entry is a clone of one
                // template ValueDto with its value replaced.
                List<ValueDto> firstValue = new ArrayList<>();
                ValueDto detain = new ValueDto(0);
                for (int i = 0; i <= 60; i++) {
                    try {
                        ValueDto clone = (ValueDto) detain.clone();
                        clone.value = i;
                        firstValue.add(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                int maxzero;
                // At 60 the second wheel is cut to the single entry 0 and the preselected tenth is
                // reset, so 60.0 is the largest choice; otherwise the second wheel offers 0
                // through 9.
                if (values[0] == 60) {
                    values[1] = 0;
                    maxzero = 0;
                } else {
                    maxzero = 9;
                }
                List<ValueDto> secondValue = new ArrayList<>();
                for (int i = 0; i <= maxzero; i++) {
                    try {
                        ValueDto clone = (ValueDto) detain.clone();
                        clone.value = i;
                        secondValue.add(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                //时间选择器
                DimmingLightGradualTimeDialog dialog = new DimmingLightGradualTimeDialog(DeviceMoreActivity.this, firstValue, secondValue, values[0], values[1]);
                //设置标题内容
                dialog.setTitle("渐变时长", values);
                //设置能否取消
                dialog.setCancelable(true);
                //滑动选择回调
                dialog.setOnEnvSelectListener(new DimmingLightGradualTimeDialog.OnEnvSelectListener() {
                    @Override
                    public void onTimeSelect(ValueDto valueDto, ValueDto valueDto2) {
                        // Whole units count 1000 and tenths count 100, matching the division by
                        // 1000 in bindDeviceViews: picking 2 and 5 gives 2500, later shown as
                        // 2.5s.
                        int duration = valueDto.value * 1000 + valueDto2.value * 100;
                        presenter.modifyDeviceGradualTime(device, duration);
                    }
                });
                dialog.show();
            }
        });

        binding.brightnessSectionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both wheels share this one list of 101 entries, 0 through 100.
                List<ValueDto> fulldata = new ArrayList<>();
                ValueDto detail = new ValueDto(0);
                for (int i = 0; i <= 100; i++) {
                    ValueDto clone = null;
                    try {
                        clone = (ValueDto) detail.clone();
                        clone.value = i;
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    fulldata.add(clone);
                }

                DimmingLightBrightnessSizeDialog dialog = new DimmingLightBrightnessSizeDialog(DeviceMoreActivity.this,
                        fulldata, fulldata, device.getMinValue(), device.getMaxValue()) {
                    @Override
                    public boolean isDismiss(ValueDto max, ValueDto min) {
                        boolean isRight = false;
                        if (max.value > min.value) {
                            DeviceMoreActivity.this.showToast("下限值不能大于上限值");
                        } else if (min.value - max.value < 30) {
                            DeviceMoreActivity.this.showToast("上限值与下限值之差不能小于30%");
                        } else {
                            isRight = true;
                        }
                        return isRight;
                    }
                };
                //设置标题内容
                dialog.setTitle("选择区间", "上限值与下限值之差不能小于30%");
                //设置能否取消
                dialog.setCancelable(true);
                //滑动选择回调
                dialog.setOnEnvSelectListener(new DimmingLightBrightnessSizeDialog.OnEnvSelectListener() {
                    @Override
                    public void onTimeSelect(ValueDto max, ValueDto min) {
                        presenter.modifyDeviceBrightness(device, max.value, min.value);
                    }
                });
                dialog.show();
            }
        });
        // Rows are shown or hidden before the first data refresh starts.
        updateViewVisibility(device);
        // A DeviceInfoDto copy of the device is broadcast on EventBus, except for a sub_type 1
        // device that is bound to a scene.
        if (device.sub_type != 1 || device.sceneId == 0) {
            EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(device)));
        }
        // Starts the presenter loads for this device.
        refreshDevice();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open induction-time picker and leaves the screen only when no
        // picker is showing.
        if (timePicker != null && timePicker.isShowing()) {
            timePicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void beforeShowDialog(int id) {
        // Runs before the base class shows another dialog; closing the three dialogs of this
        // screen keeps them from stacking under it.
        super.beforeShowDialog(id);
        if (shortcutDialog != null && shortcutDialog.isShowing()) {
            shortcutDialog.dismiss();
        }
        if (associationDialog != null && associationDialog.isShowing()) {
            associationDialog.dismiss();
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    /**
     * PermissionGen calls this for request code 10 when the permission is granted, reached through
     * onRequestPermissionsResult below.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        showCreateShortcutDialog();
    }

    /**
     * PermissionGen calls this for request code 10 when the permission is denied; only a toast is
     * shown.
     */
    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("没有创建快捷方式的权限,无法创快捷方式.");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This forwarding is what lets the annotated request-code-10 handlers above run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void refreshDevice() {
        // Only sub_type 1 also loads its attributes and DeviceEntity, the types that
        // updateLinkScreenVisibility and updateLinkScreenText take.
        if (device.sub_type == 1) {
            presenter.getDeviceAttr(device.device_id);
            presenter.getDeviceEntity(device);
        }
        // Every sub_type reloads the device entry itself.
        presenter.updateDeviceInfoEntity(device);
    }

    public void updateViewVisibility(DeviceInfoEntity device) {
        // Each optional row is visible for one sub_type only. For example, sub_type 3 shows both
        // the gradual-time and brightness rows, and sub_type 1 shows the scene and link-screen
        // rows.
        int sub_type = device.sub_type;
        binding.configWifiLl.setVisibility(sub_type == 13 ? View.VISIBLE : View.GONE);
        binding.bindingGasLl.setVisibility(sub_type == 14 ? View.VISIBLE : View.GONE);
        binding.applianceListLl.setVisibility(sub_type == 7 ? View.VISIBLE : View.GONE);
        binding.inductionTimeLl.setVisibility(sub_type == 8 ? View.VISIBLE : View.GONE);
        binding.gradualTimeLl.setVisibility(sub_type == 3 ? View.VISIBLE : View.GONE);
        binding.brightnessSectionLl.setVisibility(sub_type == 3 ? View.VISIBLE : View.GONE);
        binding.electricQuantityLl.setVisibility(sub_type == 18 ? View.VISIBLE : View.GONE);
        boolean sceneVisibility = sub_type == 1;
        binding.sceneLl.setVisibility(sceneVisibility ? View.VISIBLE : View.GONE);
        //Linkscreen按鈕的可見性
        boolean linkScreenVisible = sub_type == 1;
        binding.linkScreenLl.setVisibility(linkScreenVisible ? View.VISIBLE : View.GONE);
        List<Integer> backLightDeviceSubTypes = DeviceSubType.getBackLightDeviceSubTypes();
        binding.backLightLl.setVisibility(backLightDeviceSubTypes.contains(sub_type) ? View.VISIBLE : View.GONE);
        //多色灯关联情景后,不能关联背光灯
        if (sub_type == 1 && device.getSceneId() != 0) {
            binding.backLightLl.setVisibility(View.GONE);
        }
        // The induction-time texts are filled from the field device, not from the parameter.
        if (this.device.sub_type == 8){
            String textTime = Tools.formatDuration(this.device.dectectionTimeout);
            binding.irDectorDescTv.setText(getString(R.string.hy_ir_dector_induction_time_desc,textTime));
            binding.irDectorTimeTv.setText(textTime);
        }
    }

    public void showRoom(int roomId) {
        // A room id of 0, or an id with no local SortRoomInfoEntity for this user and family, both
        // show the default room name.
        if (roomId == 0) {
            binding.curRoomTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfo = presenter.getRoomInfo(device.getSUid(), device.getFamily_id(), roomId);
            if (roomInfo == null) {
                binding.curRoomTv.setText(R.string.hy_default_room);
            } else {
                binding.curRoomTv.setText(roomInfo.getName());
            }
        }
    }

    public void showIcon(int iconId, int type) {
        // Type 2 marks a scene icon. Types 1 and 3 try the id as a resource icon, and type 3 tries
        // it first as a scene icon. When no lookup finds it, or for any other type, the sub-type
        // icon is drawn. Example: type 3 with an id found only among resource icons gets the
        // resource icon on the second try.
        if (type == 2) {
            Tools.setSceneIcon(binding.iconIv, iconId);
        } else {
            boolean set = false;
            if (type == 1 || type == 3) {
                if (type == 3) {
                    set = Tools.setSceneIconIfPresent(binding.iconIv, iconId, 1);
                }
                if (!set) {
                    set = Tools.setResIconIfPresent(binding.iconIv, iconId, 1);
                }
            }
            if (!set) {
                Tools.setDeviceSubTypeIcon(binding.iconIv, type, iconId, 0);
            }
        }
    }


    /**
     * @des 更新Linkscreen
     */
    public void updateLinkScreenVisibility(DeviceAttrEntity deviceAttr) {
        // Link-screen stays hidden for any other sub_type. For sub_type 1 it shows unless the
        // attribute screen equals 1.
        if (device.sub_type == 1) {
            binding.linkScreenLl.setVisibility(deviceAttr.getScreen() != 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.linkScreenLl.setVisibility(View.GONE);
        }
    }

    /**
     * @des 更新linkscreen详情
     */
    public void updateLinkScreenText(DeviceEntity deviceEntity) {
        // A targetScreen of 0 shows the not-linked text; any other value shows the linked text.
        binding.linkScreenTv.setText(deviceEntity.getTargetScreen() == 0 ? "无关联" : "已关联");
    }
    /**
     * Fills name, room, icon and scene label from the associated scene when the device has one and
     * a local row exists for it, and otherwise from the device itself. Then it fills the battery,
     * back-light and sub-type specific values.
     */
    public void bindDeviceViews() {
        if (device.getSceneId() == 0) {
            showRoom(device.getRoomId());
            showIcon(device.getIconId(), device.getSub_type());//彻底没有情景的情况下
            binding.deviceNameTv.setText(device.name);
            binding.sceneNameTv.setText(R.string.hy_no_association);
        } else {
            // The scene is looked up by family, user and scene id; unique() gives null when no row
            // matches.
            SceneInfoEntity sceneInfo = ValreRixAppManager.getAppComponent().sceneInfoEntityDao().queryBuilder()
                    .where(SceneInfoEntityDao.Properties.FamilyId.eq(device.getFamily_id()),
                            SceneInfoEntityDao.Properties.Uid.eq(device.sUid),
                            SceneInfoEntityDao.Properties.SceneId.eq(device.getSceneId()))
                    .build().unique();
            // A scene id with no local row falls back to the device name and the no-association
            // label, and leaves room and icon as they were.
            if (sceneInfo == null) {
                binding.deviceNameTv.setText(device.name);
                binding.sceneNameTv.setText(R.string.hy_no_association);
            } else {
                binding.deviceNameTv.setText(sceneInfo.name);
                binding.sceneNameTv.setText(sceneInfo.getName());
                showRoom(sceneInfo.getRoomId());
                // Type 2 makes showIcon use the scene icon set.
                showIcon(sceneInfo.getIconId(), 2);
            }
        }
        //更新电池电量
        binding.electricQuantityTv.setText(getString(R.string.hy_percent_placeholder,device.getBatteryLevel()));
        List<Integer> backLightDeviceSubTypes = DeviceSubType.getBackLightDeviceSubTypes();
        // Back-light visibility is decided again here because the scene id may have changed since
        // updateViewVisibility ran.
        binding.backLightLl.setVisibility(backLightDeviceSubTypes.contains(device.sub_type) ? View.VISIBLE : View.GONE);
        //多色灯关联情景后,不能关联背光灯
        if (device.sub_type == 1 && device.getSceneId() != 0) {
            binding.backLightLl.setVisibility(View.GONE);
        }
        //显示 渐变时长和调光范围数值设置
        if (device.sub_type == 3) {
            // Duration is divided by 1000 for display: 1500 gives 1.5 through the 0.# format,
            // shown as 1.5s.
            binding.gradualTimeTv.setText(decimalFormat.format(device.duration * 1f / 1000f) + "s");
            binding.brightnessValueTv.setText(device.getMinValue() + "%" + "-" + device.getMaxValue() + "%");
        }
        if (device.sub_type == 8){
            String textTime = Tools.formatDuration(device.dectectionTimeout);
            binding.irDectorDescTv.setText(getString(R.string.hy_ir_dector_induction_time_desc,textTime));
            binding.irDectorTimeTv.setText(textTime);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Stored under the same key onCreate reads, so a restore uses the saved device rather than
        // the Intent extra.
        savedInstanceState.putParcelable("Device_info_Entity", device);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each known command code is taken from the pending results and removed before handling,
        // so the same result is not handled again on the next resume.
        PendingResult deviceRemoved = getEvent(CommandCodes.CODE_36);
        if (deviceRemoved != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object arg : deviceRemoved.items) {
                if (arg instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) arg;
                    // An IndexedValueEvent whose index is this device's id closes the screen and
                    // calls clearEvent.
                    if (device.device_id == event.index) {
                        finish();
                        clearEvent();
                    }

                }
            }
        }

        PendingResult changeResult = getEvent(CommandCodes.CODE_38);
        if (changeResult != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object arg : changeResult.items) {
                if (arg instanceof Integer) {
                    Integer id = (Integer) arg;
                    // An Integer that is not this device's id is skipped, and a match refreshes
                    // the device.
                    if (id != device.device_id){
                        continue;
                    } else {
                        refreshDevice();
                    }
                }
            }
        }
        // Each device status notification is resolved against the local device table in
        // onDeviceStatusEvent.
        PendingResult statusResult = getEvent(CommandCodes.CODE_40);
        if (statusResult != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object arg : statusResult.items) {
                if (arg instanceof DeviceInfoChangedEvent) {
                    DeviceInfoChangedEvent deviceEvent = (DeviceInfoChangedEvent) arg;
                    onDeviceStatusEvent(deviceEvent);
                }
            }
        }

        //情景修改
        PendingResult sceneInfoChanged = getEvent(CommandCodes.CODE_101);
        if (sceneInfoChanged != null) {
            removeEvent(CommandCodes.CODE_101);
            onSceneInfoChanged(sceneInfoChanged);
        }

        // These results carry scene ids as Long values, which onSceneIdEvent compares with the
        // device's scene.
        PendingResult sceneId = getEvent(CommandCodes.CODE_105);
        if (getEvent(CommandCodes.CODE_105) != null) {
            removeEvent(CommandCodes.CODE_105);
            onSceneIdEvent(sceneId);
        }

        // When isEmptyEvent reports false after these removals, the device is refreshed once more.
        if (!isEmptyEvent()){
            refreshDevice();
        }
    }

    /**
     * Reloads the device entry once if any Long in the result equals the device's scene id; items
     * of other types are ignored.
     */
    private void onSceneIdEvent(PendingResult sceneId) {
        boolean update = false;
        for (Object arg : sceneId.items) {
            if (arg instanceof Long) {
                long id = (Long) arg;
                if (device != null && id == device.sceneId) {
                    update = true;
                }
            }
        }
        if (update) {
            presenter.updateDeviceInfoEntity(device);
        }
    }

    /**
     * Reloads the device entry once when a notification for this device's scene sets any of the
     * bits 1, 2, 4 or 8 in its mask. Example: mask 6 qualifies, while mask 16 alone does not.
     */
    private void onSceneInfoChanged(PendingResult sceneInfoChanged) {
        boolean update = false;
        for (Object arg : sceneInfoChanged.items) {
            if (arg instanceof SceneInfoChangedNotification) {
                SceneInfoChangedNotification event = (SceneInfoChangedNotification) arg;
                int mask = event.getMask();
                SceneInfo sceneInfo = event.scene;
                if (device != null && device.sceneId == sceneInfo.getSceneId()) {
                    if ((mask & 8) != 0) {
                        update = true;
                    }
                    if ((mask & 4) != 0) {
                        update = true;
                    }
                    if ((mask & 2) != 0) {
                        update = true;
                    }
                    if ((mask & 1) != 0) {
                        update = true;
                    }
                }
            }
        }
        if (update) {
            presenter.updateDeviceInfoEntity(device);
        }
    }

    /**
     * A notification with device id 0 is ignored. Sub id 0 matches every entry with that device
     * id; otherwise both ids must match. The screen refreshes once for each found entry whose
     * device_id and sub_id both equal the shown device's.
     */
    private void onDeviceStatusEvent(DeviceInfoChangedEvent deviceEvent) {
        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        int device_id = deviceEvent.notification.getDeviceId();
        int sub_id = deviceEvent.notification.getSubId();
        List<DeviceInfoEntity> deviceList;
        if (device_id == 0 || sub_id == 0) {
            if (device_id == 0) {
                return;
            }
            deviceList = deviceInfoDao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(device_id)).list();
        } else {
            deviceList = deviceInfoDao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(device_id),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(sub_id)).list();
        }
        for (int i = 0; i < deviceList.size(); i++) {
            // The loop variable shadows the field, so this.device is the device shown on screen.
            DeviceInfoEntity device = deviceList.get(i);
            if (this.device != null && device.device_id == this.device.device_id && device.sub_id == this.device.sub_id) {
                refreshDevice();
            }
        }
    }

    /**
     * Replaces the device read by all later handlers, refreshes and saved state; nothing is
     * redrawn here.
     */
    public void setDevice(DeviceInfoEntity device) {
        this.device = device;
    }

    /**
     * Launches the screen with the device stored under the key onCreate reads.
     */
    public static void start(Activity activity, DeviceInfoEntity device) {
        Intent starter = new Intent(activity, DeviceMoreActivity.class);
        starter.putExtra("Device_info_Entity", device);
        activity.startActivity(starter);
    }

    public void showDeleteDialog(final DeviceInfoEntity device) {
        // The dialog is built only once. Its message and OK handler keep the device passed on this
        // first call, and later calls only show it again.
        if (deleteDialog == null) {
            HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            String desc = "";
            // sub_type 7 gets its own warning text; every other sub_type gets the shared delete
            // tip.
            if (device.sub_type == 7){
                desc = "删除红外转发会导致关联的家电不能控制使用，确定删除？";
            }else {
                desc = getString(R.string.hy_device_delete_tip);
            }
            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText(desc);
            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.okTv.setText(R.string.hy_ok);
            deleteDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            final Window dialogWindow = deleteDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            deleteDialog.setContentView(dialogBinding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the support check, so an unsupported request still
                    // dismisses it before the toast appears.
                    deleteDialog.dismiss();
                    if (UserPrefs.getInstance().isSupported()) {
                        presenter.deleteDevice(device.device_id);
                    } else {
                        showUnAuthOperationToast();
                    }
                }
            });
        }
        deleteDialog.show();
    }

    public void showCreateShortcutDialog() {
        // Unlike the delete and association dialogs, this dialog is rebuilt on every call.
        HyDialogCommonLayout9Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_9, null, false);
        dialogBinding.titleTv.setText("关于添加桌面快捷方式说明");
        dialogBinding.msgTv.setText(R.string.hy_shortcut_create_tip);
        dialogBinding.msgTv.setGravity(Gravity.LEFT);
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handlers read the shortcutDialog field, which is assigned below before show,
                // so they close the dialog from the latest call.
                shortcutDialog.dismiss();
            }
        });
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
                //add shortcut
                final ShortcutDataDto dataDto = new ShortcutDataDto(device);
                int shortcutRes = DeviceSubType.getDeviceLauncherIcon(device.sub_type);
                ShortcutUtils.installShortcut(DeviceMoreActivity.this, shortcutRes, dataDto);
                showToast("生成快捷方式成功");
            }
        });
        shortcutDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        final Window dialogWindow = shortcutDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        shortcutDialog.setContentView(dialogBinding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }

    public void showAssociationDialog() {
        // Built once and reused; its handlers read the device field at click time, so they always
        // act on the current device.
        if (associationDialog == null) {
            HyDialogCommonLayout6Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_6, null, false);
            dialogBinding.twoItem.setText(R.string.hy_delete_association);
            dialogBinding.oneItem.setText(R.string.hy_associated_scene);
            dialogBinding.cancelTv.setText(R.string.hy_cancel);

            dialogBinding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    associationDialog.dismiss();
                    SceneSelectActivity.start(DeviceMoreActivity.this, device);
                }
            });
            dialogBinding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    associationDialog.dismiss();
                    // A scene id of 0 is what this screen treats as no association.
                    presenter.setConnectScene(0L, device);
                }
            });
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    associationDialog.dismiss();
                }
            });
            // Uses the bottom dialog style with bottom gravity, and zero decor padding lets the
            // sheet span the full width.
            associationDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            final Window dialogWindow = associationDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            associationDialog.setContentView(dialogBinding.getRoot());
            associationDialog.setCancelable(true);
            associationDialog.setCanceledOnTouchOutside(true);
        }
        associationDialog.show();
    }

    /**
     * dateTime is in seconds and is split into hours, minutes and seconds: 3725 gives 1 h, 2 min
     * and 5 s. The Calendar only carries these three fields into the picker.
     */
    public void showInductionTimePicker(int dateTime) {
        timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS_SECOND);
        Calendar instance = Calendar.getInstance();
        int hours = dateTime / 3600;
        int mins = (dateTime - hours * 3600) / 60;
        int seconds = dateTime - hours * 3600 - mins * 60;
        instance.set(Calendar.MINUTE, mins);
        instance.set(Calendar.SECOND, seconds);
        instance.set(Calendar.HOUR_OF_DAY, hours);
        timePicker.setTime(instance.getTime());
        timePicker.setCyclic(true);
        timePicker.setCancelable(true);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                int hours = instance.get(Calendar.HOUR_OF_DAY);
                int mins = instance.get(Calendar.MINUTE);
                int seconds = instance.get(Calendar.SECOND);
                // The selection is converted back to seconds the same way: 1 h, 2 min and 5 s give
                // 3725.
                presenter.modifyInductionTime(hours * 3600 + mins * 60 + seconds, device);
            }
        });

        timePicker.toggle();
    }
}
