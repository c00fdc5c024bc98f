/*
 * Runs a settings screen where the user names an arm device that works with a gas device. The gas
 * device and a device id come in through the launch intent, and the saved state may override them.
 * Each resume drains pending command results. A device reset closes the screen, and device-change
 * events refresh the arm device. The first resume on which the arm device is known binds it to the
 * gas device and moves it into the gas device's room. The Finish button sends the typed name and
 * then hands control to the presenter.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.component.DaggerAppComponent;
import com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.ResetDeviceEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.GasAddGasArmDevicePresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class GasAddGasArmDeviceActivity extends AuthBaseActivity {

    /**
     * Created in onCreate after injection, so it is null if onCreate finishes early because its
     * inputs are missing.
     */
    GasAddGasArmDevicePresenter presenter;
    private HyActivityGasAddGasArmDeviceBinding viewBinding;
    /**
     * Injected by the Dagger component built in onCreate, so this field and the two DAOs below are
     * usable only after that call.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    GasArmBindingEntityDao gasArmBindingEntityDao;
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    /**
     * -1 means no id was supplied; onCreate closes the screen while it stays -1. Later code
     * matches reset and change events against this value.
     */
    private int deviceId = -1;
    public DeviceInfoEntity gasDevice;
    /**
     * Stays null until setArmDevice supplies it or the saved state restores it. Clicks on Finish
     * and the room row, and the binding step, each check it first.
     */
    public DeviceInfoEntity armDevice;

    /**
     * Restored from the saved state, so binding and moving the room are not repeated after the
     * activity is re-created.
     */
    boolean roomSynced = false;
    boolean armReady = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from the intent are read first, then any saved values override them. This lets a
        // re-created screen keep the arm device and the roomSynced flag it had.
        Intent intent = getIntent();
        if(intent != null) {
            if(intent.hasExtra("gas_device_info")) {
                gasDevice = intent.getParcelableExtra("gas_device_info");
            }
            if(intent.hasExtra("device_id")) {
                deviceId = intent.getIntExtra("device_id",-1);
            }
        }

        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey("gas_device_info")) {
                gasDevice = savedInstanceState.getParcelable("gas_device_info");
            }
            if(savedInstanceState.containsKey("device_id")) {
                deviceId = savedInstanceState.getInt("device_id");
            }
            if(savedInstanceState.containsKey("gas_arm_device_info")) {
                armDevice = savedInstanceState.getParcelable("gas_arm_device_info");
            }
            roomSynced = savedInstanceState.getBoolean("room_synced", false);
        }
        // Leaves before the DAOs are injected or the layout is set. On this path presenter and
        // viewBinding stay null, so nothing else here may run.
        if(gasDevice == null || deviceId == -1){
            finish();
            return;
        }

        DaggerAppComponent.builder().setDependencies(ValreRixAppManager.getAppComponent()).setAppToolsModule(new AppToolsModule()).setActivityHostModule(new ActivityModule(this)).build().injectGasAddGasArmDeviceActivity(this);

        viewBinding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gas_add_gas_arm_device);
        presenter = new GasAddGasArmDevicePresenter(this);

        StatusBarUtil.setStatusBar(this, 0);

        // The back button is hidden but still gets a listener, so it works if shown again. The
        // "more" slot becomes the Finish action.
        viewBinding.titleBar.backBtn.setVisibility(View.GONE);
        viewBinding.titleBar.nameTv.setText(R.string.hy_setting);
        viewBinding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        viewBinding.titleBar.moreBtn.setText(R.string.hy_finish);

        viewBinding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.deviceNameTv.setText("");
            }
        });

        viewBinding.deviceNameTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button shows only while the field has focus and holds text. Losing
                // focus always hides it.
                boolean shouldShow = hasFocus ? viewBinding.deviceNameTv.getText().length() > 0 : false;
                viewBinding.inputDeleteBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.deviceNameTv.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checks focus so that text set by code while the field is unfocused does not
                // bring back the clear button.
                if(viewBinding.deviceNameTv.isFocused()) {
                    boolean shouldShow = s.length() > 0;
                    viewBinding.inputDeleteBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Both emoji filters share one SpecialCharInputFilter. Each shows the same toast when it
        // blocks input.
        viewBinding.deviceNameTv.setFilters(new InputFilter[]{new SpecialCharInputFilter().addFilter(new Emoji2InputFilter() {
            @Override
            public void onBlocked() {
                showToast(R.string.hy_no_support_emoji_char);
            }
        }).addFilter(new Emoji1InputFilter() {
            @Override
            public void onBlocked() {
                showToast(R.string.hy_no_support_emoji_char);
            }
        })});

        // Sets a limit of 32 on the name. After trimming, the listener writes the trimmed text
        // back and moves the cursor to the end so typing continues after it.
        viewBinding.deviceNameTv.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String originText, String truncatedText){
                viewBinding.deviceNameTv.setText(truncatedText);
                viewBinding.deviceNameTv.setSelection(viewBinding.deviceNameTv.length());
            }
        }));

        viewBinding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first, so a name of only spaces counts as empty and only
                // shows the toast.
                String name = viewBinding.deviceNameTv.getText().toString().trim();
                if(!TextUtils.isEmpty(name)) {
                    // If the arm device has not loaded yet, Finish just closes the screen and no
                    // name is sent.
                    if(armDevice  == null) {
                        finish();
                    }else {
                        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
                        // Resends the arm device's ids and its local roomId. That roomId is the
                        // gas device's room once the sync block in onResumeUpdate has run. The
                        // presenter's finishModifyDevice handles the rest.
                        request.setDeviceId(armDevice.device_id)
                                .setName(name)
                                .setSubId(armDevice.sub_id)
                                .setSubType(armDevice.sub_type)
                                .setRoomId(armDevice.roomId)
                                .setAttrMask(5);
                        presenter.finishModifyDevice(request);
                    }
                } else {
                    showToast(R.string.hy_please_entry_device_name);
                }
            }
        });
        viewBinding.roomNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(armDevice != null) {
                    try {
                        // A clone is sent to RoomSelectActivity with the gas device's room
                        // preselected, so armDevice itself is not changed here. If cloning fails,
                        // the stack trace is printed and no picker opens.
                        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) armDevice.clone();
                        deviceInfoEntity.setRoomId(gasDevice.roomId);
                        RoomSelectActivity.startForDevice(GasAddGasArmDeviceActivity.this, deviceInfoEntity);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // At start the label shows the gas device's room, which is the room the arm device will be
        // moved into.
        refreshRoomName(gasDevice);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it. onCreate does not run again,
        // so the fields set from the old extras stay as they were.
        setIntent(intent);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each pending result is removed once read, so it is handled once. A reset whose index
        // matches deviceId closes the screen and skips all later steps.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : pendingResult.items) {
                if (item instanceof ResetDeviceEvent && ((ResetDeviceEvent) item).index.intValue() == deviceId) {
                    finish();
                    return;
                }
            }
        }
        // Every DeviceInfoChangedEvent in the batch goes to handleDeviceUpdate. Items of other
        // types are skipped.
        PendingResult event = getEvent(CommandCodes.CODE_40);
        if(event != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object item : event.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    handleDeviceUpdate((DeviceInfoChangedEvent) item);
                }
            }
        }
        if(!isEmptyEvent()) {
            // Asks the presenter to load this device from local storage.
            presenter.getLocalDevice(deviceId);
        }

        // Once the arm device is known, move it into the gas device's room and bind the two
        if(!roomSynced && armDevice != null) {
            // The flag is set before binding and kept in the saved state, so this block runs at
            // most once for this screen, even though onResumeUpdate runs on every resume. The
            // local roomId is changed first so later name requests carry the gas device's room.
            roomSynced = true;
            armDevice.roomId = gasDevice.roomId;
            bindGasArm(gasDevice,armDevice);
            updateArmRoom();
        }

    }

    public void refreshRoomName(DeviceInfoEntity deviceInfoEntity) {
        // A roomId of 0 shows the default room name. Otherwise the room is looked up by family,
        // user and room id. If no row is found, the label keeps its previous text.
        if(deviceInfoEntity != null && deviceInfoEntity.roomId != 0) {
            final Long uId = UserPrefs.getInstance().getUid();
            final Integer familyId = UserPrefs.getInstance().getFamilyId();
            SortRoomInfoEntity sortRoomInfoEntity = sortRoomInfoEntityDao.queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId), SortRoomInfoEntityDao.Properties.Uid.eq(uId), SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfoEntity.getRoomId())).unique();
            if (sortRoomInfoEntity != null) {
                viewBinding.roomNameTv.setText(sortRoomInfoEntity.getName());
            }
        } else {
            viewBinding.roomNameTv.setText(getString(R.string.hy_default_room));
        }
    }

    /**
     * Requires armDevice to be non-null. It asks the presenter to set the arm device's room to the
     * gas device's room, using attribute mask 1 instead of the 5 used by Finish.
     */
    public void updateArmRoom() {
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setDeviceId(armDevice.device_id)
                .setSubId(armDevice.sub_id)
                .setSubType(armDevice.sub_type)
                .setRoomId(gasDevice.roomId)
                .setAttrMask(1);
        presenter.modifyDevice(request);
    }

    /**
     * The parameters hide the fields of the same names, so callers choose which pair is bound. The
     * binding is always sent with an empty name and a value of 0.
     */
    public void bindGasArm(DeviceInfoEntity gasDevice,DeviceInfoEntity armDevice) {
        GasArmBinding gasArmBinding = new GasArmBinding();
        gasArmBinding.setGasId(gasDevice.getDevice_id());
        gasArmBinding.setGasSubId(gasDevice.getSub_id());
        gasArmBinding.setArmId(armDevice.getDevice_id());
        gasArmBinding.setArmSubId(armDevice.getSub_id());
        gasArmBinding.setName("");
        gasArmBinding.setValue(0);

        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        // Looks for a stored binding for this user and family that matches all four ids. The
        // presenter gets 1 when none exists and 2 when one does, so rebinding the same pair sends
        // 2.
        GasArmBindingEntity gab = gasArmBindingEntityDao.queryBuilder().where(GasArmBindingEntityDao.Properties.Family_id.eq(familyId),
                GasArmBindingEntityDao.Properties.Uid.eq(uid),
                GasArmBindingEntityDao.Properties.Gas_id.eq(gasDevice.getDevice_id()),
                GasArmBindingEntityDao.Properties.Gas_sub_id.eq(gasDevice.getSub_id()),
                GasArmBindingEntityDao.Properties.Arm_id.eq(armDevice.getDevice_id()),
                GasArmBindingEntityDao.Properties.Arm_sub_id.eq(armDevice.getSub_id())).unique();
        if(gab == null) {
            presenter.bindingGasDevice(gasArmBinding,1);
        }else {
            presenter.bindingGasDevice(gasArmBinding,2);
        }
    }


    /**
     * Picks the local device rows named by a change notification and refreshes this screen when
     * one of them has this screen's device id.
     */
    private void handleDeviceUpdate(DeviceInfoChangedEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> deviceInfoEntities;
        int controlIndex = event.notification.getDeviceId();
        int subId = event.notification.getSubId();

        // A device id of 0 ignores the event. A sub id of 0 matches every row for the device. For
        // example, deviceId 7 with subId 0 matches all sub-devices of 7, while 7 with subId 2
        // matches only that one.
        if (controlIndex == 0 || subId == 0) {
            if (controlIndex == 0) {
                return;
            }
            deviceInfoEntities = deviceInfoEntityDao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId), DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(Integer.valueOf(controlIndex))).list();
        } else {
            deviceInfoEntities = deviceInfoEntityDao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(familyId), DeviceInfoEntityDao.Properties.SUid.eq(uid), DeviceInfoEntityDao.Properties.Device_id.eq(Integer.valueOf(controlIndex)), DeviceInfoEntityDao.Properties.Sub_id.eq(Integer.valueOf(subId))).list();
        }
        if (!deviceInfoEntities.isEmpty()) {
            for (int i = 0; i < deviceInfoEntities.size(); i++) {
                DeviceInfoEntity deviceInfo = deviceInfoEntities.get(i);
                // Only rows whose device_id equals the id this screen was opened with count. Any
                // other rows in the result are skipped.
                if (deviceInfo != null && deviceInfo.device_id == this.deviceId) {
                    if(armDevice != null) {
                        // Once the arm device is known, the row is passed to its setSwap and the
                        // room label then follows the arm device. Before that, the presenter is
                        // asked to load it.
                        armDevice.setSwap(deviceInfo);
                        refreshRoomName(armDevice);
                    }else {
                        presenter.getLocalDevice(deviceId);
                    }
                }
            }
        }
    }

    /**
     * Gives other code the injected DAO. It is null if called before injection in onCreate.
     */
    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoEntityDao;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The gas and arm devices are saved only when present, so the saved-state branch in
        // onCreate restores only what was written here. The device id is not written here;
        // onCreate reads it again from the intent extra.
        if(gasDevice != null) {
            outState.putParcelable("gas_device_info",gasDevice);
        }
        if(armDevice != null) {
            outState.putParcelable("gas_arm_device_info",armDevice);
        }
        outState.putBoolean("room_synced", roomSynced);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the arm device. The next onResumeUpdate uses it for binding and the room move if
     * roomSynced is still false.
     */
    public void setArmDevice(DeviceInfoEntity armDevicen) {
        this.armDevice = armDevicen;
    }

    /**
     * Puts in the two extras onCreate requires. A null gasDevice or a deviceId of -1 makes the new
     * screen close at once.
     */
    public static void start(Activity activity, DeviceInfoEntity gasDevice,int deviceId) {
        Intent intent = new Intent(activity, GasAddGasArmDeviceActivity.class);
        intent.putExtra("gas_device_info", gasDevice);
        intent.putExtra("device_id", deviceId);
        activity.startActivity(intent);
    }
}
