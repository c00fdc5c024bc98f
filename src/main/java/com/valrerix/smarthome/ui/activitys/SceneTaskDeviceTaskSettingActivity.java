/*
 * Lets the user set one action of a scene task, either a new one (viewType 2) or an edit of a
 * stored one (viewType 1), whose target is a device, a scene or an appliance (type 0, 1, 2).
 * onCreate reads and checks the extras, then inflates the one partial view that fits the type and
 * device subtype; that view's inflate listener binds it and calls refreshActionState, which
 * presets its controls and wires their pickers. The chosen level and the delay are kept as tags on
 * levelTv and delay_time_tv, and the save button reads them back to build a SceneActionInfo for
 * the presenter. onResumeUpdate consumes pending results and closes the screen when they concern
 * the scene or device being edited.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskDeviceTaskSettingBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneApplianceSettingEpowerCurtainBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceHydrovalveActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingClothesHangerBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCurtainDimmingBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingDoorAlarmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingEnvDetectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingGasArmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingGasBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingIrDectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingSmakeBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingWaterOutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.ui.presenter.SceneTaskDeviceTaskSettingPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.view.OptionsPickerView;
import com.dalvetix.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * getEvent, removeEvent, clearEvent and the onResumeUpdate hook are not declared here, so they
 * come from the base activity.
 */
public class SceneTaskDeviceTaskSettingActivity extends AuthBaseActivity {
    /**
     * Which of mDeviceInfo, mSceneInfo and mApplianceInfo gets read depends on type; onCreate
     * requires it for type 0 and 1 only.
     */
    private DeviceInfoDto deviceInfoDto;
    private SceneInfoEntity sceneInfo;
    /**
     * Present in edit mode; its action, subId, delay and id seed the controls and identify the row
     * to modify.
     */
    private SceneActionEntity sceneAction;
    /**
     * Root binding whose ViewStub proxies hold the partial layouts for every kind of target.
     */
    private HyActivitySceneTaskDeviceTaskSettingBinding binding;
    /**
     * Filled by the component's inject call in onCreate, so it is null before that point.
     */
    @Inject
    SortRoomInfoEntityDao roomInfoDao;
    /**
     * Created right after injection, before any code that asks it for room data.
     */
    SceneTaskDeviceTaskSettingPresenter presenter;
    /**
     * Each partial binding stays null until its stub is inflated; only the one matching type and
     * subtype is ever set, and the save handler and refreshActionState read only that one.
     */
    HyPartialSceneApplianceSettingEpowerCurtainBinding epowerCurtainBinding = null;
    HyPartialSceneDeviceActionBinding  deviceActionBinding = null;
    HyPartialSceneDeviceSettingGasBinding    gasBinding    = null;    //可燃气报警器设置视图
    HyPartialSceneDeviceSettingIrDectorBinding irDetectorBinding = null;
    HyPartialSceneDeviceSettingSmakeBinding smokeBinding = null;
    HyPartialSceneDeviceSettingWaterOutBinding waterOutBinding = null;
    HyPartialSceneDeviceSettingDoorAlarmBinding doorAlarmBinding = null;
    HyPartialSceneDeviceSettingClothesHangerBinding clothesHangerBinding = null;
    HyPartialSceneDeviceSettingEnvDetectorBinding envDetectorBinding = null;
    HyPartialSceneDeviceSettingGasArmBinding gasArmBinding = null;
    HyPartialSceneDeviceHydrovalveActionBinding hydrovalveActionBinding = null;
    HyPartialSceneDeviceSettingCurtainDimmingBinding dimmingBinding = null;
    /**
     * Uses the same binding class as dimmingBinding but is bound to the curtain stub.
     */
    HyPartialSceneDeviceSettingCurtainDimmingBinding curtainBinding = null;
    /**
     * Labels for the percent picker, where a picker index is a list index. Subtype 3 gets a
     * default label at index 0 then "5".."100" (21 entries); subtype 4 and appliances get only
     * "5".."100" (20 entries).
     */
    ArrayList<String> percentOptions = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Intent intent = getIntent();
        if (intent != null) {
            deviceInfoDto = intent.getParcelableExtra("device_info_dto_Entity");
            sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            sceneAction = intent.getParcelableExtra("Scene_Action_Entity");
            viewType = intent.getIntExtra("View_type", -1);
            actionType = intent.getIntExtra("action_type", -1);
            type = intent.getIntExtra("type", -1);
        }

        // The keys match those written in onSaveInstanceState; a sceneAction that was not saved
        // comes back null here.
        if (savedInstance != null) {
            deviceInfoDto = savedInstance.getParcelable("device_info_dto_Entity");
            sceneInfo = savedInstance.getParcelable("Scene_Info_Entity");
            sceneAction = savedInstance.getParcelable("Scene_Action_Entity");
            viewType = savedInstance.getInt("View_type", -1);
            actionType = savedInstance.getInt("action_type", -1);
            type = savedInstance.getInt("type", -1);

        }
        // The screen closes and returns before setContentView, so none of the views, injection or
        // presenter exist on this path.
        if (sceneInfo == null || viewType == -1 || actionType == -1 || type == -1) {
            finish();
            return;
        }

        // Device and scene targets read deviceInfoDto for their name, room and id, so it must be
        // present for them.
        if (type == 0 || type == 1) {
            if (deviceInfoDto == null) {
                finish();
                return;
            }
        }
        // Edit mode reads the stored action, subId, delay and id from sceneAction, so it cannot be
        // missing.
        if (viewType == 1 && sceneAction == null) {
            finish();
            return;
        }
        // Injection runs before the presenter and views are built, so injected fields are ready
        // for them.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter = new SceneTaskDeviceTaskSettingPresenter(this);
        // setContentView must precede the findViewById calls on delay_time_tv and delay_time_ll
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_task_device_task_setting);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_task_set);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        // Save turns the checked controls into a command id, a node address, a sub index and an
        // action, adds the delay, and hands a SceneActionInfo to the presenter.
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The family id comes from stored preferences, not from the scene or device
                // objects.
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                Long sceneId = sceneInfo.getSceneId();
                // These defaults are what is sent when no branch below changes them, e.g. a type
                // outside 0..2 sends cmdId 128 with address, sub index and action all 0.
                long nodeAddr = 0;
                int cmdId = 0;
                int subIdx = 0; //子设备idx
                int action = 0;
                if (type == 0) {
                    int deviceType = deviceInfoDto.getSubType();
                    // Radio-group subtypes store their action code as a string tag on each button:
                    // the checked id is looked up in the group and its tag parsed, so a button
                    // tagged "1" gives action 1.
                    if (deviceType == 11) {
                        int checkedRadioButtonId = doorAlarmBinding.rb.getCheckedRadioButtonId();
                        RadioButton radioButton1 = (RadioButton) doorAlarmBinding.rb.findViewById(checkedRadioButtonId);
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 6) {
                        int id = gasBinding.rb.getCheckedRadioButtonId();
                        RadioButton radioButton1 = gasBinding.rb.findViewById(id);
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 10) {
                        int id = waterOutBinding.rb.getCheckedRadioButtonId();
                        RadioButton radioButton1 = waterOutBinding.rb.findViewById(id);
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 16) {
                        int id = clothesHangerBinding.rb.getCheckedRadioButtonId();
                        RadioButton radioButton1 = clothesHangerBinding.rb.findViewById(id);
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 9) {
                        // The smoke view always contributes rbFire's tag, whatever button is
                        // checked.
                        RadioButton radioButton1 = smokeBinding.rbFire;
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 12) {
                        action = 0;
                        cmdId = 160;
                    } else if (deviceType == 8) {
                        int id = irDetectorBinding.rg.getCheckedRadioButtonId();
                        RadioButton radioButton1 = (RadioButton) irDetectorBinding.rg.findViewById(id);
                        action = Integer.parseInt(radioButton1.getTag().toString());
                        cmdId = 160;
                    } else if (deviceType == 3) { //调光灯
                        // The level is 0 when the switch is off, otherwise levelTv's tag: "501"
                        // for the default label or a picked percent; switched on with 35 picked
                        // gives action 35.
                        int level = 0;
                        if (dimmingBinding.switchBtn.isChecked()) {
                            level = Integer.parseInt(dimmingBinding.levelTv.getTag().toString());
                        }
                        action = level;
                        cmdId = 160;
                    } else if (deviceType == 4) { //窗帘
                        // Switching on sets the tag to "100", so an untouched picker gives action
                        // 100 and off gives 0.
                        int level = 0;
                        if (curtainBinding.switchBtn.isChecked()) {
                            level = Integer.parseInt(curtainBinding.levelTv.getTag().toString());
                        }
                        action = level;
                        cmdId = 160;
                    } else if (deviceType == 1 ||
                               deviceType == 5) {
                        // Subtypes 1 and 5 send only on/off: 1 when the switch is checked, else 0.
                        int onOff = 0;
                        if (deviceActionBinding.switchBtn.isChecked()) {
                            onOff = 1;
                        }
                        action = onOff;
                        cmdId = 160;
                    }else if (deviceType==13){

                        // Subtypes 13 and 14 follow the same on/off pattern with their own
                        // switches.
                        int level = 0;
                        if (hydrovalveActionBinding.switchBtn.isChecked()) {
                            level = 1;
                        }

                        action = level;
                        cmdId = 160;
                    }else if(deviceType==14) {
                        int level = 0;
                        if (gasArmBinding.switchBtn.isChecked()) {
                            level = 1;
                        }
                        action = level;
                        cmdId = 160;
                    } else {
                        // An unknown device subtype falls back to cmdId 128 with action 0.
                        action = 0;
                        cmdId = 128;
                    }
                    // Device targets are addressed by device id plus sub id from the device
                    // record.
                    nodeAddr = deviceInfoDto.mDeviceInfo.getDevice_id();
                    subIdx = deviceInfoDto.mDeviceInfo.getSub_id();
                } else if (type == 1) {//情景
                    // A scene target is addressed by that scene's id; the switch gives action 1 or
                    // 0 and no sub index is set for it.
                    cmdId = 160;
                    nodeAddr = deviceInfoDto.mSceneInfo.getSceneId();

                    if (deviceActionBinding.switchBtn.isChecked()) {
                        action = 1;
                    } else {
                        action = 0;
                    }
                } else if (type == 2) {//电器

                    // The appliance level goes through subIdx, not action; the edit path in
                    // refreshActionState reads it back from subId to match.
                    cmdId = 136;
                    nodeAddr = deviceInfoDto.mApplianceInfo.getId();
                    int level = 0;

                    if (epowerCurtainBinding.switchBtn.isChecked()) {
                        level = 1;
                    }

                    // level is still 0 here when the switch is off, so the tag is parsed only when
                    // on; on with 60 picked gives subIdx 60.
                    if (level != 0) {
                        level = Integer.parseInt(epowerCurtainBinding.levelTv.getTag().toString());
                    }
                    // the appliance level is sent as the sub id, the action stays 0
                    subIdx = level;
                } else {
                    cmdId = 128;
                }
                // The tag is an Integer number of seconds written by showDelayTime, which
                // showDeviceName calls during onCreate, so it is set before save can be pressed.
                TextView delayTimeTv = (TextView) findViewById((R.id.delay_time_tv));
                Integer delayTime = (Integer) delayTimeTv.getTag();

                SceneActionInfo sceneActionInfo = new SceneActionInfo();
                sceneActionInfo.setFamilyId(familyId);
                sceneActionInfo.setActionType(actionType);
                sceneActionInfo.setDeviceId((int) nodeAddr);
                // Sub id is set only for device and appliance targets; for scenes it stays at
                // SceneActionInfo's default.
                if (type == 0) {
                    sceneActionInfo.setSubId(subIdx);
                }else if(type==2){
                    sceneActionInfo.setSubId(subIdx);
                }
                sceneActionInfo.setSceneId(sceneId);
                sceneActionInfo.setAction(action);
                sceneActionInfo.setType(type);
                sceneActionInfo.setDelayedTime(delayTime);
                // New actions go to submitTask without a cmdId; edits also carry the stored
                // sceneActionId so the presenter can target the existing row together with the
                // cmdId.
                if (viewType == 2) {
                    presenter.submitTask(sceneActionInfo);
                } else {
                    sceneActionInfo.setSceneActionId(sceneAction.getSceneActionId());
                    presenter.modifySceneActionInfo(cmdId, sceneActionInfo);

                }
            }
        });
        // Back discards any changes, since nothing is kept until save is pressed.
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after setContentView, because the stubs live in the root binding;
        // refreshActionState runs inside each inflate call through its listener.
        inflateDeviceViews();

        // The delay row opens the minutes-and-seconds picker, whose choice updates delay_time_tv.
        findViewById(R.id.delay_time_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showTimePicker();
            }
        });
        // Called last so the name, room and the initial delay tag are shown once the views exist.
        showDeviceName();
    }

    /**
     * For each target kind the listener is registered before inflate, because the partial binding
     * is only captured inside onInflate and refreshActionState needs it there. The subtype values
     * are distinct, so at most one stub is inflated.
     */
    private void inflateDeviceViews() {
        if (type == 0) {
            int deviceType = deviceInfoDto.getSubType();
            if (deviceType == 11) {
                binding.doorAlarmVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        doorAlarmBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.doorAlarmVs.getViewStub().inflate();
            } else if (deviceType == 6) {
                binding.gasVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        gasBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.gasVs.getViewStub().inflate();

            } else if (deviceType == 9) {
                binding.smokeVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        smokeBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.smokeVs.getViewStub().inflate();

            } else if (deviceType == 10) {
                binding.waterVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        waterOutBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.waterVs.getViewStub().inflate();
            } else if (deviceType == 8) { //红外
                binding.irDectorVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        irDetectorBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.irDectorVs.getViewStub().inflate();

            } else if (deviceType == 12) {
                binding.envVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        envDetectorBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.envVs.getViewStub().inflate();

            } else if (deviceType == 3) { //调光灯
                binding.dimmingVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        dimmingBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.dimmingVs.getViewStub().inflate();
                // Index 0 is the default label and index i then means 5*i percent, e.g. index 7 is
                // "35".
                percentOptions.add(getString(R.string.hy_default_value));
                for (int i = 5; i < 101; i = i + 5) {
                    percentOptions.add(String.valueOf(i));
                }
            } else if (deviceType == 4) {//窗帘
                binding.curtainVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        curtainBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.curtainVs.getViewStub().inflate();
                // With no default label, index i means 5*(i+1) percent, e.g. "100" sits at index
                // 19.
                for (int i = 5; i < 101; i = i + 5) {
                    percentOptions.add(String.valueOf(i));
                }
            } else if (deviceType == 1 ||
                       deviceType == 5) {

                binding.deviceActionVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        deviceActionBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.deviceActionVs.getViewStub().inflate();

            }else if (deviceType==13){
                binding.hydrovalveVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        hydrovalveActionBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.hydrovalveVs.getViewStub().inflate();
            }else if(deviceType==14){
                binding.deviceGasArmVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        gasArmBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.deviceGasArmVs.getViewStub().inflate();
            }
            // This is a separate if, but 16 matches none of the branches above, so it still
            // inflates only one stub.
            if (deviceType == 16) { //照阳架
                binding.clothesHangerVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub viewStub, View view) {
                        clothesHangerBinding = DataBindingUtil.bind(view);
                        refreshActionState();
                    }
                });
                binding.clothesHangerVs.getViewStub().inflate();
            }
        } else if (type == 1) { //情景
            // Scenes reuse the same on/off stub as device subtypes 1 and 5, so deviceActionBinding
            // serves both.
            binding.deviceActionVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub viewStub, View view) {
                    deviceActionBinding = DataBindingUtil.bind(view);
                    refreshActionState();
                }
            });
            binding.deviceActionVs.getViewStub().inflate();
        } else if (type == 2) {//电器
            // Options are filled before inflating, so the picker wired in refreshActionState
            // already has its list.
            for (int i = 5; i < 101; i = i + 5) {
                percentOptions.add(String.valueOf(i));
            }
            binding.epowerCurtainVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub viewStub, View view) {
                    epowerCurtainBinding = DataBindingUtil.bind(view);
                    refreshActionState();
                }
            });
            binding.epowerCurtainVs.getViewStub().inflate();
        }
    }

    /**
     * Not interpreted on this screen: onCreate only rejects -1, and the value is passed into
     * SceneActionInfo as it came.
     */
    private int actionType = -1;
    private int viewType = -1;// 1 edit   2 new
    private int type = -1;// 0:device 1:scene 2:appliance
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult result = getEvent(CommandCodes.CODE_105);
        if (result != null) {
            removeEvent(CommandCodes.CODE_105);
            for (Object item: result.items) {
                if (item instanceof Long) {
                    Long sceneId = (Long) item;
                    // Comparing via longValue compares the numbers, not Long object identity.
                    if (sceneInfo.sceneId == sceneId.longValue()) {
                        finish();
                        clearEvent();
                    }
                }
            }
        }

        // A CODE_36 IndexedValueEvent closes the screen when its index equals the edited device's
        // id; it is skipped when the DTO has no device record, and a null DTO lets every event
        // close the screen.
        result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item: result.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) item;
                    if (deviceInfoDto != null && (deviceInfoDto.mDeviceInfo == null || deviceInfoDto.mDeviceInfo.device_id != event.index.intValue())) {
                        continue;
                    }
                    finish();
                }
            }
        }
    }

    /**
     * The label and room come from whichever record type selects; the delay starts from the stored
     * value in edit mode and from 0 otherwise.
     */
    public void showDeviceName() {
        if (type == 0) {
            binding.nameTv.setText(deviceInfoDto.mDeviceInfo.getName());
            showRoom(deviceInfoDto.mDeviceInfo.getSUid(), deviceInfoDto.mDeviceInfo.getFamily_id(), deviceInfoDto.mDeviceInfo.getRoomId());
        } else if (type == 1) {
            binding.nameTv.setText(deviceInfoDto.mSceneInfo.getName());
            binding.deviceNameLable.setText(R.string.hy_scene_name);
            showRoom(deviceInfoDto.mSceneInfo.getUid(), deviceInfoDto.mSceneInfo.getFamilyId(), deviceInfoDto.mSceneInfo.getRoomId());
        } else if (type == 2) {
            binding.nameTv.setText(deviceInfoDto.mApplianceInfo.getName());
            binding.deviceNameLable.setText(R.string.hy_appliance_name);
            showRoom(deviceInfoDto.mApplianceInfo.getUid(), deviceInfoDto.mApplianceInfo.getFamilyId(), deviceInfoDto.mApplianceInfo.getRoomId());
        }
        if (viewType == 1) {
            int seconds = sceneAction.getDelayedTime();
            showDelayTime(seconds);
        } else {
            showDelayTime(0);
        }
    }

    /**
     * Room id 0, or an id the presenter cannot resolve, shows the default room name.
     */
    public void showRoom(long uid, int familyId, int roomId) {
        if (roomId == 0) {
            binding.roomTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfoEntity = presenter.getRoomInfoEntity(uid, familyId, roomId);
            if (roomInfoEntity == null) {
                binding.roomTv.setText(R.string.hy_default_room);
            } else {
                binding.roomTv.setText(roomInfoEntity.getName());
            }
        }
    }

    /**
     * Called from each inflate listener, so only the binding just bound is non-null. It presets
     * the controls from sceneAction in edit mode or to a first choice in new mode, and wires the
     * switch and picker listeners for level views.
     */
    public void refreshActionState() {
        if (type == 0) { //设备
            int deviceType = deviceInfoDto.getSubType();
            if (deviceType == 11) {
                // Stored action 0 checks the first button and 1 the second; any other value leaves
                // the group as the layout had it.
                if (viewType == 1) {
                    int action = sceneAction.getAction();
                    if (action == 0) {
                        doorAlarmBinding.cbResponseBtn.setChecked(true);
                    } else if (action == 1) {
                        doorAlarmBinding.cbBuFangOpenBtn.setChecked(true);
                    }
                } else {
                    doorAlarmBinding.rb.check(doorAlarmBinding.cbResponseBtn.getId());
                }
            } else if (deviceType == 6) {
                if (viewType == 1) {
                    int action = sceneAction.getAction();
                    if (action == 0) {
                        gasBinding.cbResponseBtn.setChecked(true);
                    } else if (action == 1) {
                        gasBinding.cbRelieveBtn.setChecked(true);
                    }
                } else {
                    gasBinding.rb.check(gasBinding.cbResponseBtn.getId());
                }
            } else if (deviceType == 8) {
                if (viewType == 1) {
                    int action = sceneAction.getAction();
                    if (action == 0) {
                        irDetectorBinding.rbHasPersion.setChecked(true);
                    } else if (action == 1) {
                        irDetectorBinding.rbLaifang.setChecked(true);
                    }
                } else {
                    irDetectorBinding.rg.check(irDetectorBinding.rbHasPersion.getId());
                }
            } else if (deviceType == 9) {
                if (viewType == 1) {
                    int action = sceneAction.getAction();
                    if (action == 0) {
                        smokeBinding.rbFire.setChecked(true);
                    }
                } else {
                    smokeBinding.rb.check(smokeBinding.rbFire.getId());
                }
            } else if (deviceType == 16) {
                // The stored action is matched against each button's tag; if no tag matches,
                // lightOpenRb is checked instead, e.g. action 3 with no "3" tag falls back to it.
                boolean hasChecked = false;
                if (viewType == 1) {
                    int action = sceneAction.getAction();
                    for (int i = 0, j = clothesHangerBinding.rb.getChildCount(); i < j; i++) {
                        RadioButton radioButton = (RadioButton) clothesHangerBinding.rb.getChildAt(i);
                        if (Integer.parseInt((String) radioButton.getTag()) == action) {
                            radioButton.setChecked(true);
                            hasChecked = true;
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                    if (!hasChecked) {
                        clothesHangerBinding.lightOpenRb.setChecked(true);
                    }
                } else {
                    clothesHangerBinding.lightOpenRb.setChecked(true);
                }
            } else if (deviceType == 10) {
                // Its one action, releasing the alarm, is checked for a new or a stored action.
                waterOutBinding.rb.check(R.id.rb_release);
            } else if (deviceType == 12) {
                // the environment detector has no action to restore
            } else if(deviceType == 3){//调光灯
                // Turning the switch on resets the level to the default label with tag "501";
                // turning it off only hides the level row, leaving the old tag, which save ignores
                // when the switch is off.
                dimmingBinding.switchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isOpen = dimmingBinding.switchBtn.isChecked();
                        if(isOpen){
                            dimmingBinding.levelTv.setText(R.string.hy_default_value);
                            dimmingBinding.levelTv.setTag(String.valueOf(501));
                        }
                        dimmingBinding.levelLl.setVisibility(isOpen?View.VISIBLE:View.GONE);
                    }
                });
                dimmingBinding.levelLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is turned back into a picker index: "501" maps to the default
                        // label at index 0, a percent maps to its index ("35" to 7), and a value
                        // not in the list also falls back to 0.
                        int level = Integer.parseInt(dimmingBinding.levelTv.getTag().toString());
                        int levelIndex=0;
                        if(level!=501){
                            levelIndex = percentOptions.indexOf(String.valueOf(level));
                            if(levelIndex==-1){
                                levelIndex = 0;
                            }
                        }
                        showPercentPicker(levelIndex, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                // Index 0 is the default label, so picking it restores the tag
                                // "501" rather than storing a percent.
                                if(options1==0){
                                    dimmingBinding.levelTv.setTag(String.valueOf(501));
                                    dimmingBinding.levelTv.setText(R.string.hy_default_value);
                                } else {
                                    String percent = percentOptions.get(options1);
                                    dimmingBinding.levelTv.setTag(percent);
                                    dimmingBinding.levelTv.setText(getString(R.string.hy_percent_placeholder_1, percent));
                                }
                            }
                        });

                    }
                });
                // Action 0 means off and hides the level row; 501 shows the default label, and any
                // other value is shown as a percent, with the tag set to the stored action in
                // every case.
                if (dimmingBinding != null && viewType == 1) {
                    int action = sceneAction.getAction();
                    AppUtils.setSwitchCheckedSilently(dimmingBinding.switchBtn,action!=0);
                    dimmingBinding.levelLl.setVisibility(action != 0 ? View.VISIBLE : View.GONE);
                    if(action == 501 ){
                        dimmingBinding.levelTv.setText(R.string.hy_default_value);
                        dimmingBinding.levelTv.setTag(String.valueOf(sceneAction.getAction()));
                    }else {
                        dimmingBinding.levelTv.setText(getString(R.string.hy_percent_placeholder, action));
                        dimmingBinding.levelTv.setTag(String.valueOf(sceneAction.getAction()));
                    }
                }else{
                    // In new mode the switch starts off and the row hidden, so the level is only
                    // set once the user switches on.
                    AppUtils.setSwitchCheckedSilently(dimmingBinding.switchBtn,false);
                    dimmingBinding.levelLl.setVisibility(View.GONE);
                }
            }else if(deviceType == 4){//窗帘
                // Switching on presets 100 percent with tag "100"; off only hides the row.
                curtainBinding.switchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isOpen = curtainBinding.switchBtn.isChecked();
                        if(isOpen){
                            curtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder, 100));
                            curtainBinding.levelTv.setTag(String.valueOf(100));
                        }
                        curtainBinding.levelLl.setVisibility(isOpen?View.VISIBLE:View.GONE);
                    }
                });
                curtainBinding.levelLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current tag is located in the options list, so "100" opens the
                        // picker at index 19 and an unknown value opens it at index 0, which is
                        // "5".
                        String percentStr = curtainBinding.levelTv.getTag().toString();
                        int level = Integer.parseInt(percentStr);
                        int levelIndex = percentOptions.indexOf(String.valueOf(level));
                        //未知值就显示默认值
                        if(levelIndex==-1){
                            levelIndex = 0;
                        }
                        showPercentPicker(levelIndex, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                // Without a default entry, every index maps straight to a percent
                                // string that becomes the new tag.
                                String percent = percentOptions.get(options1);
                                curtainBinding.levelTv.setTag(percent);
                                curtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder_1, percent));
                            }
                        });

                    }
                });
                // The stored action is both the switch state (nonzero means on) and the displayed
                // percent and tag.
                if (curtainBinding != null && viewType == 1) {
                    int action = sceneAction.getAction();
                    AppUtils.setSwitchCheckedSilently(curtainBinding.switchBtn,action!=0);
                    curtainBinding.levelLl.setVisibility(action != 0 ? View.VISIBLE : View.GONE);
                    curtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder, action));
                    curtainBinding.levelTv.setTag(String.valueOf(sceneAction.getAction()));
                }else{
                    AppUtils.setSwitchCheckedSilently(curtainBinding.switchBtn,false);
                    curtainBinding.levelLl.setVisibility(View.GONE);
                }
            } else if (deviceType == 1 ||
                       deviceType == 5) {
                // In new mode no sceneAction arrives, so the switch keeps its layout state; in
                // edit mode any positive action turns it on.
                if (deviceActionBinding != null && sceneAction != null) {
                    int action = sceneAction.getAction();
                    AppUtils.setSwitchCheckedSilently(deviceActionBinding.switchBtn,action>0);
                }
            } else if(deviceType==13){
                if(hydrovalveActionBinding!=null&&sceneAction!=null) {
                    int action = sceneAction.getAction();
                    AppUtils.setSwitchCheckedSilently(hydrovalveActionBinding.switchBtn,action>0);
                }
            }else if(deviceType==14){
                if(gasArmBinding!=null&&sceneAction!=null) {
                    int action = sceneAction.getAction();
                    AppUtils.setSwitchCheckedSilently(gasArmBinding.switchBtn,action>0);
                }
            }
        } else if (type == 1) { //情景
            // A scene action is on when nonzero, which matches the 1 or 0 that save sends for
            // scenes.
            if (deviceActionBinding != null && viewType == 1) {
                int action = sceneAction.getAction();
                AppUtils.setSwitchCheckedSilently(deviceActionBinding.switchBtn,action!=0);
            }
        } else if (type == 2) { //电器
            // Switching on presets 100 percent with tag "100", the same as the curtain view.
            epowerCurtainBinding.switchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isOpen = epowerCurtainBinding.switchBtn.isChecked();
                    if(isOpen){
                        epowerCurtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder, 100));
                        epowerCurtainBinding.levelTv.setTag(String.valueOf(100));
                    }
                    epowerCurtainBinding.levelLl.setVisibility(isOpen?View.VISIBLE:View.GONE);
                }
            });
            epowerCurtainBinding.levelLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same lookup as the curtain picker: the tag's percent gives the index, and an
                    // unknown value opens at index 0.
                    String percentStr = epowerCurtainBinding.levelTv.getTag().toString();
                    int level = Integer.parseInt(percentStr);
                    int levelIndex = percentOptions.indexOf(String.valueOf(level));
                    //未知值就显示默认值
                    if(levelIndex==-1){
                        levelIndex = 0;
                    }
                    showPercentPicker(levelIndex, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            String percent = percentOptions.get(options1);
                            epowerCurtainBinding.levelTv.setTag(percent);
                            epowerCurtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder_1, percent));
                        }
                    });

                }
            });

            // The stored level comes from subId, because save puts the appliance level there and
            // leaves the action at 0; e.g. subId 40 shows the switch on at 40 percent.
            if (epowerCurtainBinding != null && viewType == 1) {
                int action = sceneAction.getSubId();
                AppUtils.setSwitchCheckedSilently(epowerCurtainBinding.switchBtn,action!=0);
                epowerCurtainBinding.levelLl.setVisibility(action != 0 ? View.VISIBLE : View.GONE);
                epowerCurtainBinding.levelTv.setText(getString(R.string.hy_percent_placeholder, action));
                epowerCurtainBinding.levelTv.setTag(""+action);
            }else{
                AppUtils.setSwitchCheckedSilently(epowerCurtainBinding.switchBtn,false);
                epowerCurtainBinding.levelLl.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The picker lists percentOptions and preselects index; options1 in the listener is the chosen
     * list index, which callers map back to a percent or the default tag. Cyclic mode lets the
     * list wrap around.
     */
    public void showPercentPicker(int index,final OptionsPickerView.OnOptionsSelectListener listener) {
        final OptionsPickerView pickerView = new OptionsPickerView(this);
        pickerView.setTitle(R.string.hy_please_percent);
        pickerView.setPicker(percentOptions);
        pickerView.setCyclic(true);

        pickerView.setSelectOptions(index);
        pickerView.setLineSpacingMultiplier(1.8f);
        pickerView.setOnoptionsSelectListener(listener);
        pickerView.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only replaces what getIntent returns; the fields read in onCreate keep their values.
        super.onNewIntent(intent);
        setIntent(intent);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys mirror those read in onCreate; sceneAction is written only when present, so a
        // new action restores it as null.
        outState.putParcelable("device_info_dto_Entity", deviceInfoDto);
        outState.putParcelable("Scene_Info_Entity", sceneInfo);
        outState.putInt("action_type", actionType);
        if (sceneAction != null) {
            outState.putParcelable("Scene_Action_Entity", sceneAction);
        }
        outState.putInt("View_type", viewType);
        outState.putInt("type", type);
        super.onSaveInstanceState(outState);
    }

    /**
     * New-action launch: viewType 2 with the caller's type and no stored action.
     */
    public static void startNewAction(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, int actionType, int type) {
        Intent intent = new Intent(activity, SceneTaskDeviceTaskSettingActivity.class);
        intent.putExtra("View_type", 2);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("action_type", actionType);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Edit launch: viewType 1, and type is taken from the stored action, so sceneAction must not
     * be null here.
     */
    public static void startEditAction(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, SceneActionEntity sceneAction, int actionType) {
        Intent intent = new Intent(activity, SceneTaskDeviceTaskSettingActivity.class);
        intent.putExtra("View_type", 1);
        intent.putExtra("Scene_Action_Entity", sceneAction);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type", actionType);
        intent.putExtra("type", sceneAction.getType());
        activity.startActivity(intent);
    }

    /**
     * Puts the same extras as startNewAction.
     */
    public static void startNewActionAlt(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, int actionType, int type) {
        Intent intent = new Intent(activity, SceneTaskDeviceTaskSettingActivity.class);
        intent.putExtra("View_type", 2);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type", actionType);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Puts the same extras as startEditAction, with type again taken from sceneAction.
     */
    public static void startEditActionAlt(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, SceneActionEntity sceneAction, int actionType) {
        Intent intent = new Intent(activity, SceneTaskDeviceTaskSettingActivity.class);
        intent.putExtra("View_type", 1);
        intent.putExtra("Scene_Action_Entity", sceneAction);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type", actionType);
        intent.putExtra("type", sceneAction.getType());
        activity.startActivity(intent);
    }

    /**
     * Puts the same extras as startNewAction.
     */
    public static void startNewActionAgain(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, int actionType, int type) {
        Intent intent = new Intent(activity, SceneTaskDeviceTaskSettingActivity.class);
        intent.putExtra("View_type", 2);
        intent.putExtra("device_info_dto_Entity", deviceInfo);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("action_type", actionType);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The picker starts from the stored delay in edit mode, not from the value now on screen, e.g.
     * 125 seconds presets 2 minutes 5 seconds; new mode starts at 0:00.
     */
    public void showTimePicker() {
        AppUtils.hideKeyboard(this);
        final TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.MINS_SECOND);

        Calendar calendar = Calendar.getInstance();
        int minute = 0;
        int second = 0;
        if (viewType == 1) {
            int seconds = sceneAction.getDelayedTime();
            minute = seconds / 60;
            second = seconds % 60;
        }

        // Only minute and second are replaced on the current time, and the MINS_SECOND picker
        // shows just those fields.
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);


        pickerView.setTime(calendar.getTime());
        pickerView.setCyclic(true);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen time is read back as minutes and seconds only, giving a delay from 0
                // to 3599 seconds, e.g. 1:30 gives 90.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                int minute = calendar.get(Calendar.MINUTE);//mm:ss
                int second = calendar.get(Calendar.SECOND);
                int delayTime = minute * 60 + second;
                showDelayTime(delayTime);
            }
        });
        //弹出选择器
        pickerView.toggle();
    }

    /**
     * The minutes part is left out when it is 0, so 45 shows only seconds and 125 shows 2 minutes
     * 5 seconds, using the minute and second unit strings.
     */
    public void showDelayTime(int delayTime) {
        int minute = delayTime / 60;
        int second = delayTime % 60;

        StringBuilder stringBuilder = new StringBuilder();
        if (minute != 0) {
            stringBuilder.append(minute).append(getString(R.string.hy_minute));
        }
        stringBuilder.append(second).append(getString(R.string.hy_millisecond));

        TextView delayTimeTv = (TextView) findViewById((R.id.delay_time_tv));
        // The raw seconds are kept as an Integer tag because save reads the delay from this tag,
        // not from the text.
        delayTimeTv.setTag(delayTime);
        delayTimeTv.setText(stringBuilder);
    }
}
