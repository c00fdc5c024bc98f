/*
 * Runs the add-appliance screen. It swaps one fragment into container_frag based on the panel
 * control type it was launched with, and it holds the picks those fragments need. The static start
 * methods put the panel type and appliance type into the intent; onCreate reads them, lets saved
 * instance state override them, and closes the screen at once if no appliance type arrived.
 * Fragments call back through the listener methods to open pickers for an IR device, an RS485
 * converter, a room or a QR scan, and each pick returns in onActivityResult under request code 3,
 * 5, 4 or 77. The pick is stored in a field and pushed to whichever fragment references are set.
 * On resume, each pending base-class event found is removed and then used to reload, patch or
 * clear those picks, and the save callbacks hand the collected values to ApplianceAddPresenter.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityApplianceAddBinding;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.model.response.GetRobotsResult.RobotsBean;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.ui.fragment.ApplianceAddTypeSelectFragment;
import com.valrerix.smarthome.ui.fragment.ApplianceEPowerCurtainAddFragment;
import com.valrerix.smarthome.ui.fragment.ApplianceIrAddFragment;
import com.valrerix.smarthome.ui.fragment.ApplianceRsAddFragment;
import com.valrerix.smarthome.ui.fragment.RobotsTmallElvesXiaoWeiAddFragment;
import com.valrerix.smarthome.ui.fragment.RobotsXiaoBaiAddFragment;
import com.valrerix.smarthome.ui.presenter.ApplianceAddPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 添加家电页面
 */
public class ApplianceAddActivity extends AuthBaseActivity
        implements ApplianceAddTypeSelectFragment.TypeSelectListener,
        ApplianceEPowerCurtainAddFragment.EPowerCurtainAddListener,
        ApplianceIrAddFragment.IrAddListener, ApplianceRsAddFragment.RsAddListener,
        RobotsTmallElvesXiaoWeiAddFragment.InteractionListener, RobotsXiaoBaiAddFragment.InteractionListener {

    /**
     * Created in onCreate before the layout is set. It is later used for local device and room
     * lookups on resume and after picks, and for the three save calls.
     */
    private ApplianceAddPresenter presenter;
    /**
     * Set by setContentView in onCreate. The title bar views are reached through it, so
     * updateTitle must not run before that assignment.
     */
    private HyActivityApplianceAddBinding binding;
    /**
     * Each fragment field holds the instance most recently created by showFragment for its index.
     * It stays null until that index is shown, and every push of new data below checks for null
     * first.
     */
    private RobotsTmallElvesXiaoWeiAddFragment tmallElvesFragment;
    private RobotsXiaoBaiAddFragment xiaoBaiFragment;
    private ApplianceRsAddFragment rsAddFragment;
    private ApplianceEPowerCurtainAddFragment curtainAddFragment;
    private ApplianceIrAddFragment irAddFragment;
    private ApplianceAddTypeSelectFragment typeSelectFragment;
    /**
     * Robot info passed in by startForRobot. updateTitle reads it for the index-4 title, and
     * getRobot hands it out.
     */
    private RobotsBean robotsBean;

    /**
     * 家电类型
     */
    private int applianceType = -1;

    /**
     * 控制面板类型
     */
    private int panelCtrlType = -1;

    /**
     * Keys shared by the intent extras and the saved-instance bundle, so a value put by a start
     * method and a value restored after recreation are read the same way in onCreate. The
     * appliance and panel type keys are written as string literals instead of constants.
     */
    public static final String ROBOTS_BEAN = "Robots_Bean";
    public static final String CURRENT_FRAGMENT = "current_fragment";
    public static final String IR_DEVICE_INFO = "ir_device_info";
    public static final String RS485_DEVICE_INFO = "rs485_device_info";
    public static final String ROOM_INFO = "room_info";
    public static final String SERIAL_NUM = "serial_num";

    /**
     * Index of the fragment last passed to showFragment. onActivityResult uses it to decide
     * whether a picked room goes to the index-2 or the index-3 fragment.
     */
    private int currentFragment = 0;

    /**
     * The picked IR device (request code 3) and RS485 converter (request code 5). Each can be
     * replaced by a fresh local lookup, patched by a change notification, or set to null when its
     * device id is reported deleted.
     */
    private DeviceInfoEntity irDeviceInfo;
    private DeviceInfoEntity rs485DeviceInfo;

    /**
     * The picked room, from request code 4 or derived from a converter's room after code 5. It is
     * cleared when its id arrives in a ROOM_CHANGED event.
     */
    private RoomInfoDto roomInfo;
    /**
     * Serial number returned by the QR scan under request code 77 and forwarded to the index-3
     * fragment.
     */
    private String serialNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Launch extras are read first. Each one is copied only if present, so an absent key
        // leaves the field default (-1, -1, 0 or null).
        if (intent != null) {
            if (intent.hasExtra("appliance_type_key")) {
                applianceType = intent.getIntExtra("appliance_type_key", -1);
            }
            if (intent.hasExtra("panel_ctrl_type")) {
                panelCtrlType = intent.getIntExtra("panel_ctrl_type", -1);
            }
            if (intent.hasExtra(ROBOTS_BEAN)) {
                robotsBean = intent.getParcelableExtra(ROBOTS_BEAN);
            }
            if (intent.hasExtra(CURRENT_FRAGMENT)) {
                currentFragment = intent.getIntExtra(CURRENT_FRAGMENT, 0);
            }
            if (intent.hasExtra(IR_DEVICE_INFO)) {
                irDeviceInfo = intent.getParcelableExtra(IR_DEVICE_INFO);
            }
            if (intent.hasExtra(RS485_DEVICE_INFO)) {
                rs485DeviceInfo = intent.getParcelableExtra(RS485_DEVICE_INFO);
            }
            if (intent.hasExtra(ROOM_INFO)) {
                roomInfo = intent.getParcelableExtra(ROOM_INFO);
            }
            if (intent.hasExtra(SERIAL_NUM)) {
                serialNum = intent.getStringExtra(SERIAL_NUM);
            }
        }

        // Saved state is read after the intent, so after recreation the restored values override
        // the launch extras. For example, a converter picked before a rotation survives even
        // though the intent never carried one.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("appliance_type_key")) {
                applianceType = savedInstanceState.getInt("appliance_type_key", -1);
            }
            if (savedInstanceState.containsKey("panel_ctrl_type")) {
                panelCtrlType = savedInstanceState.getInt("panel_ctrl_type", -1);
            }
            if (savedInstanceState.containsKey(ROBOTS_BEAN)) {
                robotsBean = savedInstanceState.getParcelable(ROBOTS_BEAN);
            }
            if (savedInstanceState.containsKey(CURRENT_FRAGMENT)) {
                currentFragment = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
            }
            if (savedInstanceState.containsKey(IR_DEVICE_INFO)) {
                irDeviceInfo = savedInstanceState.getParcelable(IR_DEVICE_INFO);
            }
            if (savedInstanceState.containsKey(RS485_DEVICE_INFO)) {
                rs485DeviceInfo = savedInstanceState.getParcelable(RS485_DEVICE_INFO);
            }
            if (savedInstanceState.containsKey(ROOM_INFO)) {
                roomInfo = savedInstanceState.getParcelable(ROOM_INFO);
            }
            if (savedInstanceState.containsKey(SERIAL_NUM)) {
                serialNum = savedInstanceState.getString(SERIAL_NUM);
            }
        }
        // The presenter gets this activity before any view exists. It is only called later, from
        // the resume, result and save paths.
        presenter = new ApplianceAddPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_appliance_add);
        StatusBarUtil.setTranslucent(this, 0);
        getSupportFragmentManager();
        // Default title, which updateTitle below may replace.
        binding.titleBar.nameTv.setText("添加家电");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //显示新增页面
        if (applianceType == -1) {
            // Without an appliance type there is nothing to add, so the screen closes. A launch
            // with no appliance_type_key extra and no saved value leaves the type at -1 and ends
            // here.
            finish();
        } else {
            // The panel control type doubles as the fragment index: start shows index 1 (IR),
            // startForRs485 index 2, startForPanelType3 index 3, startForRobot index 4 and
            // startForCurtain index 5.
            updateTitle(panelCtrlType);
            showFragment(panelCtrlType);
        }
    }

    /**
     * 根据家电控制类型更新标题栏
     *
     * @param ctrlType 家电控制类型
     */
    public void updateTitle(int ctrlType) {
        // Only panel type 4 gets a robot title. Appliance type 17 or 19 on robotsBean selects one
        // of two fixed names; any other type, or a missing bean, falls back to a generic device
        // title. Every other panel type resets the title to the add-appliance text.
        if (ctrlType == 4) {
            if (robotsBean != null) {
                if (robotsBean.getAppliance_type() == 17) {
                    binding.titleBar.nameTv.setText("天猫精灵");
                } else if (robotsBean.getAppliance_type() == 19) {
                    binding.titleBar.nameTv.setText("腾讯小微");
                } else {
                    binding.titleBar.nameTv.setText("设备");
                }
            } else {
                binding.titleBar.nameTv.setText("设备");
            }
        } else {
            binding.titleBar.nameTv.setText("添加家电");
        }
    }

    /**
     * Records the index, builds a fresh fragment for it and replaces whatever sits in
     * container_frag. Each call creates a new instance, so state held inside the previous fragment
     * is not carried over, and data the activity keeps in its own fields must be pushed again. An
     * index outside 0 to 5, such as the -1 default panel type, adds nothing, and the empty
     * transaction is still committed.
     */
    public void showFragment(int index) {
        currentFragment = index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (index == 0) {
            typeSelectFragment = ApplianceAddTypeSelectFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, typeSelectFragment);
        } else if (index == 1) {
            irAddFragment = ApplianceIrAddFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, irAddFragment);
        } else if (index == 2) {
            rsAddFragment = ApplianceRsAddFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, rsAddFragment);
        } else if (index == 3) {
            xiaoBaiFragment = RobotsXiaoBaiAddFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, xiaoBaiFragment);
        } else if (index == 4) {
            tmallElvesFragment = RobotsTmallElvesXiaoWeiAddFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, tmallElvesFragment);
        } else if (index == 5) {
            curtainAddFragment = ApplianceEPowerCurtainAddFragment.newInstance("", "");
            transaction.replace(R.id.container_frag, curtainAddFragment);
        }
        // commitAllowingStateLoss does not throw when called after the activity's state has been
        // saved. In that case the replacement may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The fragment index and both types are always written, while the picks are written only
        // when set. On restore, onCreate's containsKey checks therefore skip the null ones and
        // keep the field defaults.
        outState.putInt(CURRENT_FRAGMENT, currentFragment);
        outState.putInt("panel_ctrl_type", panelCtrlType);
        outState.putInt("appliance_type_key", applianceType);
        if (irDeviceInfo != null) {
            outState.putParcelable(IR_DEVICE_INFO, irDeviceInfo);
        }
        if (rs485DeviceInfo != null) {
            outState.putParcelable(RS485_DEVICE_INFO, rs485DeviceInfo);
        }
        if (roomInfo != null) {
            outState.putParcelable(ROOM_INFO, roomInfo);
        }
        if (serialNum != null) {
            outState.putString(SERIAL_NUM, serialNum);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each pending event is checked and removed before it is applied. For DEVICE_UPDATED, both
        // picked devices are looked up again through the presenter. A null lookup blanks the shown
        // name but keeps the old field; a hit replaces the field and shows the new name.
        if (getEvent(CommandCodes.DEVICE_UPDATED) != null) {
            removeEvent(CommandCodes.DEVICE_UPDATED);
            if (irDeviceInfo != null) {
                //重新获取家电信息一次
                DeviceInfoEntity deviceInfo = presenter.getDeviceInfo(irDeviceInfo);
                if (deviceInfo == null) {
                    if (irAddFragment != null) {
                        irAddFragment.showIrName(null);
                    }
                } else {
                    irDeviceInfo = deviceInfo;
                    if (irAddFragment != null) {
                        irAddFragment.showIrName(irDeviceInfo.getName());
                    }
                }
            }
            if (rs485DeviceInfo != null) {
                DeviceInfoEntity deviceInfo = presenter.getDeviceInfo(rs485DeviceInfo);
                if (deviceInfo == null) {
                    if (rsAddFragment != null) {
                        rsAddFragment.showRsName(null);
                    }
                } else {
                    rs485DeviceInfo = deviceInfo;
                    if (rsAddFragment != null) {
                        rsAddFragment.showRsName(rs485DeviceInfo.getName());
                    }
                }
            }
        }

        // The DEVICE_DELETED items go to both handlers. Each handler skips non-Integer items and
        // clears only its own pick.
        PendingResult pendingResult = getEvent(CommandCodes.DEVICE_DELETED);
        if (pendingResult != null) {
            removeEvent(CommandCodes.DEVICE_DELETED);
            handleIrDeviceRemoved(pendingResult);
            handleRs485DeviceRemoved(pendingResult);
        }

        PendingResult roomResult = getEvent(CommandCodes.ROOM_CHANGED);
        if (roomResult != null) {
            removeEvent(CommandCodes.ROOM_CHANGED);
            if (roomInfo != null) {
                // ROOM_CHANGED items that are Integers are treated as room ids and passed to
                // onRoomRemoved. The loop is skipped entirely when no room is picked.
                for (Object o : roomResult.items) {
                    if (o instanceof Integer) {
                        int roomId = (int) o;
                        onRoomRemoved(roomId);
                    }
                }
            }
        }

        PendingResult deviceChangedResult = getEvent(CommandCodes.DEVICE_INFO_CHANGED);
        if (deviceChangedResult != null) {
            removeEvent(CommandCodes.DEVICE_INFO_CHANGED);
            if (irDeviceInfo != null || rs485DeviceInfo != null) {
                // DEVICE_INFO_CHANGED items carry notifications that patch the picked devices in
                // place. Nothing happens when neither device is picked.
                for (Object o : deviceChangedResult.items) {
                    if (o instanceof DeviceInfoChangedEvent) {
                        updateDeviceFromNotification((DeviceInfoChangedEvent) o);
                    }
                }
            }
        }

        PendingResult roomChangedResult = getEvent(CommandCodes.ROOM_UPDATED);
        if (roomChangedResult != null) {
            removeEvent(CommandCodes.ROOM_UPDATED);
            if (roomInfo != null) {
                // ROOM_UPDATED reloads the picked room from local data by uid, family id and room
                // id. A miss blanks the room name but leaves roomInfo set. A hit replaces roomInfo
                // with a new RoomInfoDto, so later saves use the updated room.
                SortRoomInfoEntity infoEntity = presenter.getLocalRoomInfo(roomInfo.uid, roomInfo.familyId, roomInfo.roomId);
                if (infoEntity == null) {
                    if (rsAddFragment != null) {
                        rsAddFragment.showRoomName(null);
                    }
                } else {
                    roomInfo = new RoomInfoDto(infoEntity);
                    if (rsAddFragment != null) {
                        rsAddFragment.showRoomName(roomInfo.getName());
                    }
                }
            }
        }

    }

    /**
     * Applies a change notification to whichever picked device it names. With a non-zero subId,
     * both device_id and sub_id must match; with subId 0, device_id alone is enough. The IR pick
     * is tested first and the branches are exclusive, so one notification updates at most one
     * pick. Only a name change refreshes a fragment's display. Example: attrMask 0x05 has bits 1
     * and 4 set, so roomId and name are copied and the new name is shown, while iconId and the
     * rest keep their values.
     */
    private void updateDeviceFromNotification(DeviceInfoChangedEvent event) {
        DeviceInfoChangedNotification notification = event.notification;
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int attrMask = notification.getAttrMask();
        if (subId != 0) {
            //1. 红外设备  2.RS485设备
            if (irDeviceInfo != null && irDeviceInfo.device_id == deviceId && irDeviceInfo.sub_id == subId) {
                if ((attrMask & 1) != 0) {
                    irDeviceInfo.roomId = notification.getRoomId();
                }
                if ((attrMask & 2) != 0) {
                    irDeviceInfo.iconId = notification.getIconId();
                }
                if ((attrMask & 4) != 0) {
                    irDeviceInfo.name = notification.getName();
                    if (irAddFragment != null) {
                        irAddFragment.showIrName(irDeviceInfo.getName());
                    }
                }
                if ((attrMask & 8) != 0) {
                    irDeviceInfo.gatewayId = notification.getGatewayId();
                }
                // The tests go from bit 8 straight to 0x80 and leave out 0x400, so set bits in
                // those gaps change nothing here.
                if ((attrMask & 0x80) != 0) {
                    irDeviceInfo.protectionStatus = notification.getProtectionStatus();
                }
                if ((attrMask & 0x100) != 0) {
                    irDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((attrMask & 0x200) != 0) {
                    irDeviceInfo.sceneId = notification.getSceneId();
                }
                if ((attrMask & 0x800) != 0) {
                    irDeviceInfo.minValue = notification.getMinValue();
                }
                if ((attrMask & 0x1000) != 0) {
                    irDeviceInfo.maxValue = notification.getMaxValue();
                }
                if ((attrMask & 0x2000) != 0) {
                    irDeviceInfo.duration = notification.getDuration();
                }

            } else if (rs485DeviceInfo != null && rs485DeviceInfo.device_id == deviceId && rs485DeviceInfo.sub_id == subId) {
                if ((attrMask & 1) != 0) {
                    rs485DeviceInfo.roomId = notification.getRoomId();
                }
                if ((attrMask & 2) != 0) {
                    rs485DeviceInfo.iconId = notification.getIconId();
                }
                if ((attrMask & 4) != 0) {
                    rs485DeviceInfo.name = notification.getName();
                    if (rsAddFragment != null) {
                        rsAddFragment.showRsName(rs485DeviceInfo.getName());
                    }
                }
                if ((attrMask & 8) != 0) {
                    rs485DeviceInfo.gatewayId = notification.getGatewayId();
                }
                if ((attrMask & 0x80) != 0) {
                    rs485DeviceInfo.protectionStatus = notification.getProtectionStatus();
                }
                if ((attrMask & 0x100) != 0) {
                    rs485DeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((attrMask & 0x200) != 0) {
                    rs485DeviceInfo.sceneId = notification.getSceneId();
                }
                if ((attrMask & 0x800) != 0) {
                    rs485DeviceInfo.minValue = notification.getMinValue();
                }
                if ((attrMask & 0x1000) != 0) {
                    rs485DeviceInfo.maxValue = notification.getMaxValue();
                }
                if ((attrMask & 0x2000) != 0) {
                    rs485DeviceInfo.duration = notification.getDuration();
                }
            }
        } else {
            // The subId-0 path makes the same field copies as above but matches on device_id only.
            // A notification for device 7 with subId 0 therefore updates a pick whose device_id is
            // 7, whatever its sub_id is.
            if (irDeviceInfo != null && irDeviceInfo.device_id == deviceId) {
                if ((attrMask & 1) != 0) {
                    irDeviceInfo.roomId = notification.getRoomId();
                }
                if ((attrMask & 2) != 0) {
                    irDeviceInfo.iconId = notification.getIconId();
                }
                if ((attrMask & 4) != 0) {
                    irDeviceInfo.name = notification.getName();
                    if (irAddFragment != null) {
                        irAddFragment.showIrName(irDeviceInfo.getName());
                    }
                }
                if ((attrMask & 8) != 0) {
                    irDeviceInfo.gatewayId = notification.getGatewayId();
                }
                if ((attrMask & 0x80) != 0) {
                    irDeviceInfo.protectionStatus = notification.getProtectionStatus();
                }
                if ((attrMask & 0x100) != 0) {
                    irDeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((attrMask & 0x200) != 0) {
                    irDeviceInfo.sceneId = notification.getSceneId();
                }
                if ((attrMask & 0x800) != 0) {
                    irDeviceInfo.minValue = notification.getMinValue();
                }
                if ((attrMask & 0x1000) != 0) {
                    irDeviceInfo.maxValue = notification.getMaxValue();
                }
                if ((attrMask & 0x2000) != 0) {
                    irDeviceInfo.duration = notification.getDuration();
                }
            } else if (rs485DeviceInfo != null && rs485DeviceInfo.device_id == deviceId) {
                if ((attrMask & 1) != 0) {
                    rs485DeviceInfo.roomId = notification.getRoomId();
                }
                if ((attrMask & 2) != 0) {
                    rs485DeviceInfo.iconId = notification.getIconId();
                }
                if ((attrMask & 4) != 0) {
                    rs485DeviceInfo.name = notification.getName();
                    if (rsAddFragment != null) {
                        rsAddFragment.showRsName(rs485DeviceInfo.getName());
                    }
                }
                if ((attrMask & 8) != 0) {
                    rs485DeviceInfo.gatewayId = notification.getGatewayId();
                }
                if ((attrMask & 0x80) != 0) {
                    rs485DeviceInfo.protectionStatus = notification.getProtectionStatus();
                }
                if ((attrMask & 0x100) != 0) {
                    rs485DeviceInfo.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((attrMask & 0x200) != 0) {
                    rs485DeviceInfo.sceneId = notification.getSceneId();
                }
                if ((attrMask & 0x800) != 0) {
                    rs485DeviceInfo.minValue = notification.getMinValue();
                }
                if ((attrMask & 0x1000) != 0) {
                    rs485DeviceInfo.maxValue = notification.getMaxValue();
                }
                if ((attrMask & 0x2000) != 0) {
                    rs485DeviceInfo.duration = notification.getDuration();
                }
            }
        }
    }

    /**
     * Clears the room pick only when its roomId equals the given id, and then blanks the RS485
     * fragment's room name.
     */
    private void onRoomRemoved(int removedRoomId) {
        if (roomInfo != null && roomInfo.roomId == removedRoomId) {
            roomInfo = null;
            if (rsAddFragment != null) {
                rsAddFragment.showRoomName(null);
            }
        }
    }

    /**
     * Matches on device_id alone, so a deleted id clears the IR pick whatever its sub_id is. The
     * loop stops at the first match, because the field is null from then on.
     */
    public void handleIrDeviceRemoved(PendingResult pendingResult) {
        if (irDeviceInfo != null) {
            for (Object o : pendingResult.items) {
                if (o instanceof Integer) {
                    int deviceId = (int) o;
                    if (irDeviceInfo.device_id == deviceId) {
                        irDeviceInfo = null;
                        if (irAddFragment != null) {
                            irAddFragment.showIrName(null);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same matching as the IR handler, applied to the converter pick and the RS485 fragment's
     * name.
     */
    public void handleRs485DeviceRemoved(PendingResult pendingResult) {
        if (rs485DeviceInfo != null) {
            for (Object o : pendingResult.items) {
                if (o instanceof Integer) {
                    int deviceId = (int) o;
                    if (rs485DeviceInfo.device_id == deviceId) {
                        rs485DeviceInfo = null;
                        if (rsAddFragment != null) {
                            rsAddFragment.showRsName(null);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled picker leaves every pick as it was.
        // Each request code matches the launcher that used it: 3 from onIrSelected, 4 from
        // onRoomSelected, 5 from onRs485Selected and 77 from the scan started after camera
        // permission. Every result is read from the extra "data".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                irDeviceInfo = data.getParcelableExtra("data");
                if (irAddFragment != null) {
                    irAddFragment.showIrName(irDeviceInfo.getName());
                }
            } else if (requestCode == 4) {
                // The picked room goes to whichever fragment is current. Index 2 shows it as the
                // RS485 room, index 3 sets it as its room name, and any other index only stores
                // it.
                roomInfo = data.getParcelableExtra("data");
                if (currentFragment == 2) {
                    if (rsAddFragment != null) {
                        rsAddFragment.showRoomName(roomInfo.getName());
                    }
                } else if (currentFragment == 3) {
                    if (xiaoBaiFragment != null) {
                        xiaoBaiFragment.setRoomName(roomInfo.getName());
                    }
                }
            } else if (requestCode == 5) {
                rs485DeviceInfo = data.getParcelableExtra("data");
                if (rsAddFragment != null) {
                    // A converter already placed in a room (roomId non-zero) also sets the room
                    // pick from local data, looked up with the signed-in user's uid and the
                    // converter's family id. If the lookup misses, the previous room pick stays.
                    // This lookup runs only while the RS485 fragment reference is set.
                    if (rs485DeviceInfo.getRoomId() != 0) {
                        Long uid = UserPrefs.getInstance().getUid();
                        SortRoomInfoEntity infoEntity = presenter.getLocalRoomInfo(uid,
                                rs485DeviceInfo.family_id, rs485DeviceInfo.roomId);
                        if (infoEntity != null) {
                            roomInfo = new RoomInfoDto(infoEntity);
                            rsAddFragment.showRoomName(roomInfo.getName());
                        }
                    }
                    rsAddFragment.showRsName(rs485DeviceInfo.getName());
                }
                // The curtain fragment also shows the converter name, whether or not the RS485
                // fragment is set.
                if (curtainAddFragment != null) {
                    curtainAddFragment.showRsName(rs485DeviceInfo.getName());
                }
            } else if (requestCode == 77) {
                // The scanned string is stored even when the index-3 fragment is not set, so it is
                // still written to saved state.
                serialNum = data.getStringExtra("data");
                if (xiaoBaiFragment != null) {
                    xiaoBaiFragment.setSerial(serialNum);
                }
            }

        }
    }

    /**
     * 打开红外家电的添加界面
     *
     * @param activity      {@link Activity}
     * @param applianceType 家电类型
     * @param requestCode   请求码，-1 时不等待结果
     */
    public static void start(Activity activity, int applianceType, int requestCode) {
        Intent intent = new Intent(activity, ApplianceAddActivity.class);
        // Panel type 1 makes onCreate show the IR fragment. A requestCode of -1 starts the screen
        // without a result; any other value, for example 10, uses startActivityForResult, so the
        // caller's onActivityResult later sees code 10.
        intent.putExtra("panel_ctrl_type", 1);
        intent.putExtra("appliance_type_key", applianceType);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开机器人设备的添加家电界面
     *
     * @param activity      {@link Activity}
     * @param applianceType 家电类型
     * @param robotsBean    机器人信息
     * @param requestCode   请求码，-1 时不等待结果
     */
    public static void startForRobot(Activity activity, int applianceType, RobotsBean robotsBean, int requestCode) {
        Intent intent = new Intent(activity, ApplianceAddActivity.class);
        // Panel type 4 shows the index-4 robot fragment. The bean travels under the same key as
        // ROBOTS_BEAN, so onCreate reads it and updateTitle can choose the title.
        intent.putExtra("panel_ctrl_type", 4);
        intent.putExtra("appliance_type_key", applianceType);
        intent.putExtra("Robots_Bean", robotsBean);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开RS485家电的添加界面
     *
     * @param activity      {@link Activity}
     * @param applianceType 家电类型
     * @param requestCode   请求码，-1 时不等待结果
     */
    public static void startForRs485(Activity activity, int applianceType, int requestCode) {
        Intent intent = new Intent(activity, ApplianceAddActivity.class);
        // Panel type 2 shows the RS485 fragment. The requestCode works as in start.
        intent.putExtra("panel_ctrl_type", 2);
        intent.putExtra("appliance_type_key", applianceType);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 打开电力窗帘的添加界面
     *
     * @param activity      {@link Activity}
     * @param applianceType 家电类型
     * @param requestCode   请求码，-1 时不等待结果
     */
    public static void startForCurtain(Activity activity, int applianceType, int requestCode) {
        Intent intent = new Intent(activity, ApplianceAddActivity.class);
        // Panel type 5 shows the curtain fragment. The requestCode works as in start.
        intent.putExtra("panel_ctrl_type", 5);
        intent.putExtra("appliance_type_key", applianceType);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 以控制面板类型3打开添加家电界面
     *
     * @param activity      {@link Activity}
     * @param applianceType 家电类型
     * @param requestCode   请求码，-1 时不等待结果
     */
    public static void startForPanelType3(Activity activity, int applianceType, int requestCode) {
        Intent intent = new Intent(activity, ApplianceAddActivity.class);
        // Panel type 3 shows the fragment at index 3. The requestCode works as in start.
        intent.putExtra("panel_ctrl_type", 3);
        intent.putExtra("appliance_type_key", applianceType);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public DeviceInfoEntity getSelectedDevice() {
        // Returns the converter pick. It is null when none was chosen or after its device id was
        // reported deleted.
        return rs485DeviceInfo;
    }

    @Override
    public RoomInfoDto getRoom() {
        // Returns the room pick, or null when none is set or the room was reported removed.
        return roomInfo;
    }

    @Override
    public RobotsBean getRobot() {
        return robotsBean;
    }

    @Override
    public DeviceInfoEntity getSelectedDevice2() {
        // Returns the IR device pick, whereas getSelectedDevice above returns the converter.
        return irDeviceInfo;
    }

    @Override
    public void onRemoteControlSelected() {
        CtrlPanelSelectActivity.startForResult(this, 2);
    }

    @Override
    public int getApplianceType() {
        return applianceType;
    }

    @Override
    public void onRoomSelected() {
        // Builds a placeholder entity with device and sub ids set to 0 that carries only the
        // current room context. When no room is picked, it uses the signed-in user's uid and
        // family id with room 0. The chosen room returns under request code 4 in the extra "data".
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        if (roomInfo != null) {
            deviceInfoEntity.setSUid(roomInfo.getUid());
            deviceInfoEntity.setFamily_id(roomInfo.getFamilyId());
            deviceInfoEntity.setRoomId(roomInfo.getRoomId());
        } else {
            deviceInfoEntity.setSUid(UserPrefs.getInstance().getUid());
            deviceInfoEntity.setFamily_id(UserPrefs.getInstance().getFamilyId());
            deviceInfoEntity.setRoomId(0);
        }
        deviceInfoEntity.setDevice_id(0);
        deviceInfoEntity.setSub_id(0);
        RoomSelectActivity.startForResult(this, new DeviceInfoDto(deviceInfoEntity),
                4, "data", false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to PermissionGen, which dispatches to the method annotated
        // @PermissionSuccess or @PermissionFail for the same request code. Without this forward,
        // neither handler below runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onScanClick() {
        // Request code 101 ties this camera request to the two annotated handlers below.
        PermissionGen.needPermission(this, 101, "android.permission.CAMERA");
    }

    /**
     * 摄像头权限申请失败且权限未被授权时，弹窗
     */
    @PermissionFail(requestCode = 101)
    public void openScanQrCodeActivityFailure() {
        // Because setCancelable(false) is set, back and outside taps do not close the dialog. The
        // refuse button only dismisses it; the agree button also opens the app's permission
        // settings through AppUtils.
        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(getString(R.string.hy_no_camera_permission_desc))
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
                        AppUtils.openPermissionSettings(ApplianceAddActivity.this);
                    }
                })
                .show();
    }

    /**
     * 摄像头权限申请成功 ，打开二维码扫描界面
     */
    @PermissionSuccess(requestCode = 101)
    public void openScanQrCodeActivity() {
        // The scan result comes back under request code 77 and is stored as serialNum.
        CaptureActivity.startScanBarCodeActivity(this, 77);
    }

    @Override
    public void onIrSelected() {
        // Passes the current IR pick wrapped in a DeviceInfoDto, or null when none is set. The
        // choice returns under request code 3.
        SceneTaskDeviceListActivity.startInfraredSelectForDevice(this, irDeviceInfo == null ? null : new DeviceInfoDto(irDeviceInfo), 3);
    }

    @Override
    public void onRs485Selected() {
        // Passes the current converter pick wrapped in a DeviceInfoDto, or null when none is set.
        // The choice returns under request code 5.
        SceneTaskDeviceListActivity.startConverterSelectForDevice(this, rs485DeviceInfo == null ? null : new DeviceInfoDto(rs485DeviceInfo),
                5);
    }

    @Override
    public void onSave2(String name) {
        // Saves with the given name, the launch appliance type, 0 as the third argument and the IR
        // pick, which may be null.
        presenter.addAppliance(name, applianceType, 0, irDeviceInfo);
    }

    @Override
    public void onSave(String name) {
        // Type 32 takes its room from the picked converter, which must then be non-null; any other
        // type uses the room pick, or 0 when none is set. Example: applianceType 32 with a
        // converter in room 5 saves room 5 even if a different room was picked.
        int roomId = 0;
        if (applianceType == 32) {
            roomId = rs485DeviceInfo.roomId;
        } else {
            if (roomInfo != null) {
                roomId = roomInfo.getRoomId();
            }
        }
        // Passes 1 where onSave2 passes 0, together with the resolved room id and the converter
        // pick.
        presenter.addRsAppliance(name, applianceType, 1, roomId, rs485DeviceInfo);
    }

    @Override
    public void onSave(String applianceId, String applianceName, int position, int dsn) {
        // All values come straight from the fragment callback; none of this activity's fields are
        // used.
        presenter.addRobootAppliance(applianceId, applianceName, position, dsn);
    }

}
