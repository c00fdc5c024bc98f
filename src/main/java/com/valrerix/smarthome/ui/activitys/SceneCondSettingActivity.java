/*
 * Lets the user create or edit one trigger condition of a scene for a single device or appliance,
 * choosing among per-device-type controls. onCreate collects the device, scene, existing condition
 * and three int modes from intent extras, then from saved state, and finishes early when required
 * ones are missing. It then inflates exactly one ViewStub, and that stub's inflate listener binds
 * it and calls refreshCondViews to preset the controls from the stored condition or from defaults.
 * The title-bar button reads those controls back in saveCond into a SceneCondInfo and hands it to
 * the presenter as a new or a modified condition, or deletes the condition for a curtain being
 * edited. onResumeUpdate closes the screen once a pending CODE_36 result names this device.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneCondSettingBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout6Binding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceCondActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceLightCondActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondCurtainDimmingBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondDoorAlarmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondDoorLockBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondEnvDetectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondGasBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondIrDectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondSmakeBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondSosBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondWaterOutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.ui.filter.BaseInputFilter;
import com.valrerix.smarthome.ui.presenter.SceneCondSettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.view.EnvDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 设置情景条件界面
 *
 */
public class SceneCondSettingActivity extends AuthBaseActivity {
    /**
     * Root binding for the screen, assigned in onCreate only after the early-finish checks pass,
     * so it is null if the activity finished during validation.
     */
    private HyActivitySceneCondSettingBinding binding;
    /**
     * 条件类型
     */
    private int condType = -1;
    /**
     * 新增(1)或者编辑(2)
     */
    private int viewType = -1;
    /**
     * 条件类别
     */
    private int sceneCondType = 0;


    /**
     * Scene the condition belongs to; saveCond takes the scene id from it, and onCreate finishes
     * when it is absent.
     */
    private SceneInfoEntity sceneInfo;
    /**
     * Existing condition, required when viewType is 2; refreshCondViews reads its action, subId
     * and actionDesc, and saveCond reuses its id.
     */
    private SceneCondEntity sceneCond;
    /**
     * Device or appliance the condition is about; its sub type, or its appliance type 9, picks
     * which partial layout is inflated and how saveCond encodes the action.
     */
    private DeviceInfoDto deviceInfo;

    /**
     * Only filled from saved state and written back in onSaveInstanceState; showBaseInfo uses a
     * local of the same name instead.
     */
    private SortRoomInfoEntity roomInfo;

    /**
     * 其他设备条件部分
     */
    HyPartialSceneDeviceCondActionBinding deviceActionBinding = null;
    /**
     * Each of these partial bindings stays null unless inflateCondStubs inflated its stub, so at
     * most one is non-null per screen.
     */
    HyPartialSceneDeviceSettingCondGasBinding gasBinding = null;
    HyPartialSceneDeviceSettingCondIrDectorBinding irDetectorBinding = null;
    HyPartialSceneDeviceSettingCondSmakeBinding smokeBinding = null;
    HyPartialSceneDeviceSettingCondWaterOutBinding waterOutBinding = null;
    HyPartialSceneDeviceSettingCondSosBinding sosBinding = null;
    HyPartialSceneDeviceSettingCondDoorAlarmBinding doorAlarmBinding = null;
    HyPartialSceneDeviceSettingCondEnvDetectorBinding envDetectorBinding = null;
    HyPartialSceneDeviceSettingCondCurtainDimmingBinding curtainBinding = null;
    HyPartialSceneDeviceSettingCondDoorLockBinding doorLockBinding = null;
    /**
     * Light layout, used for sub type 1; it holds both a switch and a radio group, and
     * refreshCondViews shows only one of them.
     */
    HyPartialSceneDeviceLightCondActionBinding lightCondBinding;
    /**
     * Created in onCreate after injection; receives submit, modify and delete requests.
     */
    SceneCondSettingPresenter presenter;
    /**
     * Injected by the component build in onCreate; null before that call.
     */
    @Inject
    SceneCondEntityDao sceneCondDao;
    /**
     * Used by showBaseInfo to resolve the room name, so injection must run before showBaseInfo.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomDao;
    /**
     * Replaced with a new dialog on every showSaveConfirm call; the click listeners dismiss
     * whichever instance is current.
     */
    FullscreenDialog saveDialog;

    /**
     * 温湿度类型
     */
    private String envCondType;
    /**
     * 阈值
     */
    private Integer envThreshold;

    /**
     * Intent extras are read first and saved-state values second, so after recreation the saved
     * values win for every key present in both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startIntent = getIntent();
        if (startIntent != null) {
            if (startIntent.hasExtra("device_Info_Entity")) {
                deviceInfo = startIntent.getParcelableExtra("device_Info_Entity");
            }
            if (startIntent.hasExtra("Scene_Info_Entity")) {
                sceneInfo = startIntent.getParcelableExtra("Scene_Info_Entity");
            }
            if (startIntent.hasExtra("Scene_Cond_Entity")) {
                sceneCond = startIntent.getParcelableExtra("Scene_Cond_Entity");
            }
            if (startIntent.hasExtra("View_type")) {
                viewType = startIntent.getIntExtra("View_type", -1);
            }
            if (startIntent.hasExtra("action_type")) {
                condType = startIntent.getIntExtra("action_type", -1);
            }
            if (startIntent.hasExtra("Scene_Cond_Type")) {
                sceneCondType = startIntent.getIntExtra("Scene_Cond_Type", -1);
            }
        }
        //配置变化和重建时的恢复
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_Info_Entity")) {
                deviceInfo = savedInstanceState.getParcelable("device_Info_Entity");
            }
            if (savedInstanceState.containsKey("Scene_Info_Entity")) {
                sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
            }
            if (savedInstanceState.containsKey("Scene_Cond_Entity")) {
                sceneCond = savedInstanceState.getParcelable("Scene_Cond_Entity");
            }
            if (savedInstanceState.containsKey("View_type")) {
                viewType = savedInstanceState.getInt("View_type", -1);
            }
            if (savedInstanceState.containsKey("action_type")) {
                condType = savedInstanceState.getInt("action_type", -1);
            }
            if (savedInstanceState.containsKey("Scene_Cond_Type")) {
                sceneCondType = savedInstanceState.getInt("Scene_Cond_Type", -1);
            }
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("room_Info_Entity")) {
                roomInfo = savedInstanceState.getParcelable("room_Info_Entity");
            }
        }
        // Every int mode uses -1 as its "missing" value, and the return is needed because finish()
        // does not stop the rest of onCreate. sceneCondType keeps its initial 0 when no extra is
        // given, so it only fails here if -1 was stored.
        if (deviceInfo == null || sceneInfo == null || viewType == -1 || condType == -1 || sceneCondType == -1) {
            finish();
            return;
        }
        // Edit mode needs the stored condition, because refreshCondViews and saveCond dereference
        // it without null checks.
        if (viewType == 2 && sceneCond == null) {
            finish();
            return;
        }
        // Dependency injection has to happen before showBaseInfo, which queries the injected
        // sortRoomDao.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectSceneCondSettingActivity(this);
        presenter = new SceneCondSettingPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_cond_setting);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_scene_condition_setting);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        // The save button has three outcomes: delete for a curtain in edit mode, user-code
        // validation for a door lock (appliance type 9), and a plain saveCond(0) for everything
        // else.
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null sceneCond only arrives through the edit launcher, and in that mode
                // refreshCondViews has turned this button into a delete icon.
                if (sceneCondType == 0 && sceneCond != null &&
                        deviceInfo.mDeviceInfo != null && (deviceInfo.mDeviceInfo.sub_type == 3
                        || deviceInfo.mDeviceInfo.sub_type == 4)) {//窗帘删除
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    // Deletes by scene id and condition id; no SceneCondInfo is built on this
                    // path.
                    presenter.deleteSceneCond(familyId, sceneCond.sceneId, sceneCond.sceneCondId);
                } else if (sceneCondType == 2 && deviceInfo.mApplianceInfo != null &&
                        deviceInfo.mApplianceInfo.type == 9) {
                    //门锁对单个用户进行判断输入合法性
                    String content = doorLockBinding.userCodeTv.getText().toString().trim();
                    // An empty code, or a code of zero, goes through a confirmation that the
                    // condition then applies to every user, and saves with 0 after the user
                    // accepts.
                    if (TextUtils.isEmpty(content)) {
                        showSaveConfirm(0);
                    } else {
                        try {
                            // Example: "12" parses to 12 and is saved as the condition's subId.
                            // The input filter only allows digits, so a parse failure here comes
                            // from an int overflow.
                            int userCode = Integer.parseInt(content);
                            if (userCode == 0) {
                                showSaveConfirm(0);
                            } else {
                                saveCond(userCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The toast text asks the user to enter a numeric user code with no
                            // other characters.
                            showToast("请输入正确的用户数字编号，不能包含其他字符");
                        }
                    }
                } else {
                    // For non-lock types the userCode argument is 0, and saveCond only uses it in
                    // the door-lock branch.
                    saveCond(0);
                }
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving; nothing is sent to the presenter.
                finish();
            }
        });

        // ViewStub.inflate runs the listener synchronously, so the chosen partial binding is set
        // and preset before the user can press save.
        inflateCondStubs();
        showBaseInfo();
    }

    /**
     * Takes a pending CODE_36 result, removes it so it is handled once, and finishes when any
     * IndexedValueEvent matches this device.
     */
    @Override
    public void onResumeUpdate() {
        PendingResult pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            //移除事件
            removeEvent(CommandCodes.CODE_36);
            for (Object item : pendingResult.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent indexedValueEvent = (IndexedValueEvent) item;
                    // Example: device_id 5 with an event index of 5 finishes the screen, while an
                    // index of 6 is skipped. When deviceInfo is null, every event finishes the
                    // screen.
                    if (deviceInfo != null && (deviceInfo.mDeviceInfo == null || deviceInfo.mDeviceInfo.device_id != indexedValueEvent.index)) {
                        continue;
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Turns the visible controls into one SceneCondInfo. action_type starts at 64 and is changed
     * to 192 for the environment detector, 116 for a door lock and 0 for other types; it only
     * reaches the presenter on the modify path.
     */
    private void saveCond(int userCode) {
        int subId = 0;
        int action_type = 64;
        String actionDesc = "";
        // The family id comes from the user preferences, not from the device, so the condition is
        // saved under the current family.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long sceneId = sceneInfo.getSceneId();
        int deviceId;
        int action;
        // In device conditions the action is decided by deviceInfo.getSubType(), which is the same
        // value inflateCondStubs used, so the binding read in each branch is the one that was
        // inflated.
        if (sceneCondType == 0) {
            deviceId = deviceInfo.mDeviceInfo.getDevice_id();
            int deviceSubId = deviceInfo.mDeviceInfo.getSub_id();
            int sceneResId = deviceInfo.getSubType();
            if (sceneResId == 11) { //门磁
                // The checked radio button's tag string is parsed as the action. refreshCondViews
                // always pre-checks an option, so a selection exists.
                int checkedRadioButtonId = doorAlarmBinding.rb.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) doorAlarmBinding.rb.findViewById(checkedRadioButtonId);
                action = Integer.parseInt(rb.getTag().toString());
            } else if (sceneResId == 6 || sceneResId == 13) { //可燃气探测器
                int checkedRadioButtonId = gasBinding.rb.getCheckedRadioButtonId();
                View rb = gasBinding.rb.findViewById(checkedRadioButtonId);
                action = Integer.parseInt((String) rb.getTag());
            } else if (sceneResId == 10) {//水浸
                int checkedRadioButtonId = waterOutBinding.rb.getCheckedRadioButtonId();
                View rb = waterOutBinding.rb.findViewById(checkedRadioButtonId);
                action = Integer.parseInt((String) rb.getTag());
            } else if (sceneResId == 9) {//烟感
                // Smoke and SOS each have a single option, so the tag is read without checking
                // whether it is selected.
                action = Integer.parseInt((String) smokeBinding.rbFire.getTag());
            } else if (sceneResId == 18) {//SOS触发
                action = Integer.parseInt((String) sosBinding.rbSos.getTag());
            } else if (sceneResId == 12) {//环境检测
                // Both values are set only by the temperature or humidity picker. In edit mode the
                // stored condition is shown as text only, so the user has to pick again before
                // saving.
                if (envCondType == null || envThreshold == null) {
                    showToast(getString(R.string.hy_please_select_exe_cond));
                    return;
                }
                //action存阈值，actionDesc存温湿度类型
                action = envThreshold;
                actionDesc = envCondType;
                action_type = 192;
            } else if (sceneResId == 8) { //人体红外探测器
                int checkedRadioButtonId = irDetectorBinding.rg.getCheckedRadioButtonId();
                View rb = irDetectorBinding.rg.findViewById(checkedRadioButtonId);
                action = Integer.parseInt((String) rb.getTag());
            } else if (sceneResId == 3 || sceneResId == 4) {//窗帘
                // Curtains use a fixed action of 1000 rather than a value read from the switch.
                action = 1000;
            } else if (sceneResId == 5 || sceneResId == 14) {//开关控制
                action = deviceActionBinding.switchBtn.isChecked() ? 1 : 0;
            } else if (sceneResId == 1) {
                // refreshCondViews shows either the switch row or the radio group, depending on
                // the light's screen attribute, and this check reads back whichever one is
                // visible.
                if (lightCondBinding.actionLl.getVisibility() == View.VISIBLE) {//开关控制
                    action = lightCondBinding.switchBtn.isChecked() ? 1 : 0;
                } else {//按选中项控制
                    int checkedRadioButtonId = lightCondBinding.rb.getCheckedRadioButtonId();
                    View rb = lightCondBinding.rb.findViewById(checkedRadioButtonId);
                    action = Integer.parseInt((String) rb.getTag());
                }
            } else if (sceneResId == 2) {//开关控制
                action = deviceActionBinding.switchBtn.isChecked() ? 1 : 0;
            } else {
                // Sub types that have no branch save action 0 with action_type 0 and keep the
                // device's own subId.
                action_type = 0;
                action = 0;
            }
            // Curtains always save subId 1; other devices keep the sub id stored in their device
            // info.
            if (sceneResId == 3 || sceneResId == 4) {
                subId = 1;//窗帘 subId为1
            } else {
                subId = deviceSubId;
            }
        } else if (sceneCondType == 2 && deviceInfo.mApplianceInfo.type == 9) {
            //针对指定用户
            deviceId = deviceInfo.mApplianceInfo.getId();
            action = doorLockBinding.rbOpenDoor.isChecked() ? 1 : 0;
            subId = userCode;
            actionDesc = "";
            action_type = 116;
        } else {
            // Any other case, such as sceneCondType 1, saves device id 0 and action 0.
            deviceId = 0;
            actionDesc = "";
            action = 0;
            action_type = 0;
        }
        SceneCondInfo cond = new SceneCondInfo();
        cond.setFamilyId(familyId);
        cond.setCondType(condType);
        cond.setType(sceneCondType);
        cond.setAction(action);
        cond.setDeviceId(deviceId);
        cond.setSubId(subId);
        cond.setSceneId(sceneId);
        //门锁设备不设置action描述
        if (deviceInfo.mApplianceInfo == null || deviceInfo.mApplianceInfo.type != 9) {
            cond.setActionDesc(actionDesc);
        }
        // viewType is 1 or 2 here. On the edit path sceneCond was checked in onCreate, so its id
        // can be copied safely.
        if (viewType == 1) {
            presenter.submitCond(cond);
        } else {
            cond.setSceneCondId(sceneCond.getSceneCondId());
            presenter.modifyCond(action_type, cond);
        }
    }


    /**
     * Chooses one ViewStub from sceneCondType and the device sub type. The listener must be
     * registered before inflate(), because it runs during inflation and binds the inflated view.
     * Sub types with no branch inflate nothing.
     */
    private void inflateCondStubs() {
        if (sceneCondType == 0) {
            int sceneResId = deviceInfo.getSubType();
            if (sceneResId == 11) { //门磁
                binding.doorAlarmVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        doorAlarmBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.doorAlarmVs.getViewStub().inflate();
            } else if (sceneResId == 6 || sceneResId == 13) { //可燃气探测器
                binding.gasVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        gasBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.gasVs.getViewStub().inflate();
            } else if (sceneResId == 9) {//烟感
                binding.smokeVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        smokeBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.smokeVs.getViewStub().inflate();
            } else if (sceneResId == 18) {//SOS
                binding.sosVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        sosBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.sosVs.getViewStub().inflate();
            } else if (sceneResId == 10) {//水浸
                binding.waterVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        waterOutBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.waterVs.getViewStub().inflate();
            } else if (sceneResId == 8) { //人体红外探测器
                binding.irDectorVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        irDetectorBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.irDectorVs.getViewStub().inflate();
            } else if (sceneResId == 12) {//环境检测
                binding.envVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        envDetectorBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.envVs.getViewStub().inflate();
            } else if (sceneResId == 4 || sceneResId == 3) {//窗帘
                binding.curDimVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        curtainBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.curDimVs.getViewStub().inflate();

            } else if (sceneResId == 5 || sceneResId == 14 || sceneResId == 2) {//开关控制
                binding.deviceActionVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        deviceActionBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.deviceActionVs.getViewStub().inflate();
            } else if (sceneResId == 1) {
                binding.deviceLightVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        lightCondBinding = DataBindingUtil.bind(inflated);
                        refreshCondViews();
                    }
                });
                binding.deviceLightVs.getViewStub().inflate();
            }

        } else if (sceneCondType == 1) {
            binding.deviceActionVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    deviceActionBinding = DataBindingUtil.bind(inflated);
                    refreshCondViews();
                }
            });
            binding.deviceActionVs.getViewStub().inflate();
        } else if (sceneCondType == 2 && deviceInfo.mApplianceInfo.type == 9) {
            binding.doorLockVs.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    doorLockBinding = DataBindingUtil.bind(inflated);
                    refreshCondViews();
                }
            });
            binding.doorLockVs.getViewStub().inflate();

        }
    }

    /**
     * Exposes the injected DAO; it returns null if called before onCreate's injection.
     */
    public SceneCondEntityDao getSceneCondDao() {
        return sceneCondDao;
    }

    /**
     * Looks up the attribute row for one device through the application component's DAO; unique()
     * returns null when no row matches.
     */
    public DeviceAttrEntity findDeviceAttr(final int deviceId) {
        DeviceAttrEntity deviceAttrEntity = ValreRixAppManager.getAppComponent().deviceAttrEntityDao().queryBuilder().where(DeviceAttrEntityDao.Properties.DeviceId.eq(deviceId)).unique();
        return deviceAttrEntity;
    }

    /**
     * Runs once, from the inflate listener of the one stub that was inflated. In edit mode it maps
     * the stored action to a control; otherwise it checks a default option so that saveCond always
     * finds a selection.
     */
    public void refreshCondViews() {
        if (sceneCondType == 0) {
            int sceneResId = deviceInfo.getSubType();
            if (sceneResId == 11) { //门磁
                if (doorAlarmBinding != null && viewType == 2) {
                    // Stored actions 0 to 3 each select one of the four door-sensor options, and
                    // any other value leaves the group unchanged.
                    int action = sceneCond.getAction();
                    if (action == 0) {
                        doorAlarmBinding.cbResponseOpenBtn.setChecked(true);
                    } else if (action == 1) {
                        doorAlarmBinding.cbResponseCloseBtn.setChecked(true);
                    } else if (action == 2) {
                        doorAlarmBinding.cbBuFangOpenBtn.setChecked(true);
                    } else if (action == 3) {
                        doorAlarmBinding.cbBuFangCloseBtn.setChecked(true);
                    }
                } else {
                    // A new condition starts on the first option.
                    doorAlarmBinding.rb.check(doorAlarmBinding.cbResponseOpenBtn.getId());
                }
            } else if (sceneResId == 6 || sceneResId == 13) { //可燃气探测器
                if (gasBinding != null && viewType == 2) {
                    if (sceneCond.getAction() == 0) {
                        gasBinding.cbResponseBtn.setChecked(true);
                    } else if (sceneCond.getAction() == 1) {
                        gasBinding.cbRelieveBtn.setChecked(true);
                    }
                } else {
                    gasBinding.rb.check(gasBinding.cbResponseBtn.getId());
                }
            } else if (sceneResId == 9) {//烟感
                if (smokeBinding != null && viewType == 2) {
                    if (sceneCond.getAction() == 0) {
                        smokeBinding.rbFire.setChecked(true);
                    }
                } else {
                    smokeBinding.rb.check(smokeBinding.rbFire.getId());
                }
            } else if (sceneResId == 18) {//SOS
                if (sosBinding != null && viewType == 2) {
                    if (sceneCond.getAction() == 0) {
                        sosBinding.rbSos.setChecked(true);
                    }
                } else {
                    sosBinding.rb.check(sosBinding.rbSos.getId());
                }
            } else if (sceneResId == 8) { //人体红外探测器
                if (irDetectorBinding != null && viewType == 2) {
                    int action = sceneCond.getAction();
                    if (action == 0) {
                        irDetectorBinding.rbHasPersion.setChecked(true);
                    } else if (action == 1) {
                        irDetectorBinding.rbNoPersion.setChecked(true);
                    } else if (action == 2) {
                        irDetectorBinding.rbLaifang.setChecked(true);
                    }
                } else {
                    irDetectorBinding.rg.check(irDetectorBinding.rbHasPersion.getId());
                }
            } else if (sceneResId == 10) {//水浸
                if (waterOutBinding != null && viewType == 2) {
                    if (sceneCond.getAction() == 0) {
                        waterOutBinding.rbSos.setChecked(true);
                    } else if (sceneCond.getAction() == 1) {
                        waterOutBinding.rbWater.setChecked(true);
                    } else if (sceneCond.getAction() == 2) {
                        waterOutBinding.rbWaterRelieve.setChecked(true);
                    }
                } else {
                    waterOutBinding.rb.check(waterOutBinding.rbSos.getId());
                }
            } else if (sceneResId == 12) {//环境检测
                if (envDetectorBinding != null && viewType == 2) {
                    // Shows the stored type and threshold as text only; envCondType and
                    // envThreshold stay null until a picker is used.
                    showEnvDesc(sceneCond.getActionDesc(), sceneCond.getAction());
                }
                // Tapping the row starts the chain: choose temperature or humidity, then a
                // direction and a value.
                envDetectorBinding.exeConLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEnvTypeDialog();
                    }
                });
            } else if (sceneResId == 4 || sceneResId == 3) {//窗帘
                // When editing a curtain, the save text is replaced by a delete icon with right
                // padding, and onCreate's click handler then deletes instead of saving.
                if (curtainBinding != null && viewType == 2) {
                    curtainBinding.switchBtn.setChecked(true);
                    binding.titleBar.moreBtn.setText("");
                    Drawable drawable = getResources().getDrawable(R.drawable.hy_device_delete_icon);
                    binding.titleBar.moreBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.titleBar.moreBtn.setPadding(0, 0, (int) getResources().getDimension(R.dimen.hy_x16), 0);
                } else {
                    binding.titleBar.moreBtn.setText(R.string.hy_save);
                    curtainBinding.switchBtn.setChecked(true);
                }
            } else if (sceneResId == 5 || sceneResId == 14 || sceneResId == 2) {//开关控制
                if (deviceActionBinding != null && viewType == 2) {
                    // Any nonzero stored action turns the switch on; for example, 2 counts as on.
                    deviceActionBinding.switchBtn.setChecked(sceneCond.getAction() == 0 ? false : true);
                }
            } else if (sceneResId == 1) {
                // The id comes from the stored condition when there is one, and otherwise from the
                // device info. Example: a new condition for device 7 looks up device 7's
                // attributes.
                int deviceId = -1;
                if (sceneCond != null) {
                    deviceId = sceneCond.deviceId;
                }
                if (deviceId == -1 && deviceInfo.mDeviceInfo != null) {
                    deviceId = deviceInfo.mDeviceInfo.device_id;
                }
                DeviceAttrEntity attr = findDeviceAttr(deviceId);
                // A light with a screen (value above 0) uses the radio group. Otherwise, or when
                // no attribute row exists, it uses the on/off switch.
                if (attr != null && attr.getScreen() > 0) {
                    lightCondBinding.actionLl.setVisibility(View.GONE);
                    lightCondBinding.rb.setVisibility(View.VISIBLE);
                } else {
                    lightCondBinding.actionLl.setVisibility(View.VISIBLE);
                    lightCondBinding.rb.setVisibility(View.GONE);
                }
                // In edit mode both the switch and the radio group are set, so whichever one is
                // visible already matches. Action 0 selects rbClose, 1 selects rbOpen, and any
                // other value selects rbFire.
                if (lightCondBinding != null && viewType == 2) {
                    lightCondBinding.switchBtn.setChecked(sceneCond.getAction() == 0 ? false : true);
                    if (sceneCond.getAction() == 0) {
                        lightCondBinding.rbClose.setChecked(true);
                    } else if (sceneCond.getAction() == 1) {
                        lightCondBinding.rbOpen.setChecked(true);
                    } else {
                        lightCondBinding.rbFire.setChecked(true);
                    }

                } else {
                    // New light conditions default to the switch on and the close option selected.
                    lightCondBinding.switchBtn.setChecked(true);
                    lightCondBinding.rbClose.setChecked(true);
                }
            }

        } else if (sceneCondType == 1) {
            if (deviceActionBinding != null && viewType == 2) {
                int action = sceneCond.getAction();
                deviceActionBinding.switchBtn.setCheckedImmediatelyNoEvent(action == 0 ? false : true);
            }
        } else if (sceneCondType == 2) {//智能门锁
            if (doorLockBinding != null && viewType == 2) {
                int action = sceneCond.getAction();
                if (action == 0) {  //0，关闭，1打开
                    doorLockBinding.rbCloseDoor.setChecked(true);
                } else if (action == 1) {
                    doorLockBinding.rbOpenDoor.setChecked(true);
                }
                // The stored subId is shown as the user code with the cursor at its end; for
                // example, subId 12 shows "12".
                doorLockBinding.userCodeTv.setText(sceneCond.getSubId() + "");
                doorLockBinding.userCodeTv.setSelection(doorLockBinding.userCodeTv.getText().toString().length());
            }

            if (doorLockBinding != null) {
                // The watcher is built with 3, and its trim callback writes the trimmed text back
                // and moves the cursor to the end.
                doorLockBinding.userCodeTv.addTextChangedListener(new LengthLimitWatcher(3, new LengthLimitWatcher.TrimListener() {
                    @Override
                    public void onTextTrimmed(String textBeforeTrim, String textAfterTrim) {
                        doorLockBinding.userCodeTv.setText(textAfterTrim);
                        doorLockBinding.userCodeTv.setSelection(doorLockBinding.userCodeTv.getText().length());
                    }
                }));
                // Rejects characters matching [^0-9] and shows a toast asking for digits, so the
                // field only ever holds digits.
                doorLockBinding.userCodeTv.setFilters(new InputFilter[]{
                        new SpecialCharInputFilter()
                                .addFilter(
                                        new BaseInputFilter(Pattern.compile("[^0-9]")) {
                                            @Override
                                            public void onBlocked() {
                                                showToast("请输入数字");
                                            }
                                        }
                                )
                });
            }
        }

    }

    /**
     * 显示环境描述
     *
     * @param condType
     * @param value
     */
    public void showEnvDesc(String condType, int value) {
        // Maps the four condition strings written by the pickers to their format resources,
        // passing the threshold as the argument. An unrecognised or null string leaves the text
        // unchanged.
        if ("HUMI DOWN".equals(condType)) {
            envDetectorBinding.exeConTv.setText(getString(R.string.hy_env_hum_drops_to_desc, value));
        } else if ("HUMI UP".equals(condType)) {
            envDetectorBinding.exeConTv.setText(getString(R.string.hy_env_hum_rises_to_desc, value));
        } else if ("TEMP UP".equals(condType)) {
            envDetectorBinding.exeConTv.setText(getString(R.string.hy_env_temp_rises_to_desc, value));
        } else if ("TEMP DOWN".equals(condType)) {
            envDetectorBinding.exeConTv.setText(getString(R.string.hy_env_temp_drops_to_desc, value));
        }
    }

    /**
     * Fills the header. Sub type 2 relabels the name field as a scene name, and room 0, or a room
     * with no row for this room, family and user, shows the default room.
     */
    public void showBaseInfo() {
        binding.nameTv.setText(deviceInfo.getName());
        if (deviceInfo.getSubType() == 2) {
            binding.nameLabel.setText(R.string.hy_scene_name);
        }
        if (deviceInfo.getRoomId() == 0) {
            binding.roomTv.setText(R.string.hy_default_room);
        } else {
            Long uid = UserPrefs.getInstance().getUid();
            SortRoomInfoEntity roomInfo = sortRoomDao.queryBuilder()
                    .where(SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfo.getRoomId()),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(deviceInfo.getFamilyId()),
                            SortRoomInfoEntityDao.Properties.Uid.eq(uid))
                    .build().unique();
            if (roomInfo != null) {
                binding.roomTv.setText(roomInfo.getName());
            } else {
                binding.roomTv.setText(R.string.hy_default_room);
            }
        }
    }

    /**
     * Only replaces the stored intent; the fields read in onCreate keep their current values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Saves the extras onCreate needs to pass its validation after recreation. sceneCond is not
     * saved here, so onCreate reads it again from the intent extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("device_Info_Entity", deviceInfo);
        outState.putParcelable("Scene_Info_Entity", sceneInfo);
        outState.putInt("Scene_Cond_Type", sceneCondType);
        outState.putInt("action_type", condType);
        outState.putInt("View_type", viewType);
        outState.putInt("View_type", viewType);
        if (roomInfo != null) {
            outState.putParcelable("room_Info_Entity", roomInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the screen in add mode (View_type 1) without an existing condition. A null device or
     * scene is simply left out, which makes onCreate finish.
     */
    public static void startForNewCond(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, int condType, int sceneCondType) {
        Intent intent = new Intent(activity, SceneCondSettingActivity.class);
        if (deviceInfo != null) {
            intent.putExtra("device_Info_Entity", deviceInfo);
        }
        if (sceneInfo != null) {
            intent.putExtra("Scene_Info_Entity", sceneInfo);
        }
        intent.putExtra("Scene_Cond_Type", sceneCondType);
        intent.putExtra("View_type", 1);
        intent.putExtra("action_type", condType);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode (View_type 2). cond must be non-null, because its type is read
     * to set Scene_Cond_Type.
     */
    public static void startForEditCond(Activity activity, SceneInfoEntity sceneInfo, DeviceInfoDto deviceInfo, SceneCondEntity cond, int condType) {
        Intent intent = new Intent(activity, SceneCondSettingActivity.class);
        if (deviceInfo != null) {
            intent.putExtra("device_Info_Entity", deviceInfo);
        }
        if (sceneInfo != null) {
            intent.putExtra("Scene_Info_Entity", sceneInfo);
        }
        if (sceneInfo != null) {
            intent.putExtra("Scene_Cond_Entity", cond);
        }
        intent.putExtra("Scene_Cond_Type", cond.type);
        intent.putExtra("View_type", 2);
        intent.putExtra("action_type", condType);
        activity.startActivity(intent);
    }

    /**
     * The type chooser and both pickers are built on first use and reused afterwards, so a
     * reopened picker keeps its earlier setup.
     */
    private FullscreenDialog envTypeDialog;
    private EnvDialog tempDialog;
    private EnvDialog humiDialog;

    /**
     * 设置温度阈值弹出框
     */
    public void showTempDialog() {
        // The picker offers two directions, rise at index 0 and drop at index 1, and 51 values
        // from -10 to 40 in degrees Celsius.
        if (tempDialog == null) {

            List<String> type = new ArrayList<>();
            type.add("上升至");
            type.add("下降至");
            List<String> num = new ArrayList<>();
            for (int i = -10; i <= 40; i++) {
                num.add(String.valueOf(i));
            }
            tempDialog = new EnvDialog(this, type, num, "℃");
            tempDialog.setCancelable(true);
            tempDialog.setOnEnvSelectListener(new EnvDialog.OnEnvSelectListener() {
                @Override
                public void onTimeSelect(int type, String num) {
                    // Example: index 1 with "25" gives envThreshold 25 and envCondType "TEMP
                    // DOWN", which is then shown as text.
                    envThreshold = Integer.parseInt(num);
                    if (type == 0) {
                        envCondType = "TEMP UP";
                    } else {
                        envCondType = "TEMP DOWN";
                    }
                    showEnvDesc(envCondType, envThreshold);
                }
            });

        }
        tempDialog.show();
    }

    /**
     * 设置湿度度阈值弹出框
     */
    public void showHumiDialog() {
        if (humiDialog == null) {

            List<String> type = new ArrayList<>();
            type.add("上升至");
            type.add("下降至");
            List<String> num = new ArrayList<>();
            // Humidity offers 101 values, from 0 to 100 percent.
            for (int i = 0; i <= 100; i++) {
                num.add(String.valueOf(i));
            }
            humiDialog = new EnvDialog(this, type, num, "%");
            humiDialog.setCancelable(true);
            humiDialog.setOnEnvSelectListener(new EnvDialog.OnEnvSelectListener() {
                @Override
                public void onTimeSelect(int type, String num) {
                    // Example: index 0 with "60" gives envThreshold 60 and envCondType "HUMI UP".
                    envThreshold = Integer.parseInt(num);
                    if (type == 0) {
                        envCondType = "HUMI UP";
                    } else {
                        envCondType = "HUMI DOWN";
                    }
                    showEnvDesc(envCondType, envThreshold);
                }
            });
        }
        humiDialog.show();
    }


    /**
     * 用户编号为空或为0时，保存前的确认对话框
     */
    public void showSaveConfirm(final int userCode) {
        // Builds a new centred, full-width dialog on each call. OK dismisses it and saves with the
        // passed code, which onCreate passes as 0. Cancel or an outside tap dismisses it without
        // saving.
        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2, null, false);
        dialogBinding.titleTv.setText(R.string.hy_prompt);
        // The message says an empty or zero user code makes the condition apply to all users and
        // asks whether to save.
        dialogBinding.msgTv.setText("用户编号为空或者为0,默认该条件对所有用户有效,确定保存?");
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        saveDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = saveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        saveDialog.setContentView(dialogBinding.getRoot());
        saveDialog.setCancelable(true);
        saveDialog.setCanceledOnTouchOutside(true);
        //取消
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });
        //确定保存
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
                saveCond(userCode);
            }
        });
        saveDialog.show();
    }

    public void showEnvTypeDialog() {
        // Built once, as a bottom sheet with no decor padding. The first item opens the
        // temperature picker and the second opens the humidity picker, each after dismissing this
        // chooser.
        if (envTypeDialog == null) {
            HyDialogCommonLayout6Binding bindings = DataBindingUtil.inflate
                    (LayoutInflater.from(this),
                            R.layout.hy_dialog_common_layout_6, null, false);
            // The two items are labelled temperature and humidity.
            bindings.oneItem.setText("温度");
            bindings.twoItem.setText("湿度");
            bindings.cancelTv.setText(R.string.hy_cancel);
            envTypeDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = envTypeDialog.getWindow();
            // 将window放置在底部
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置window的宽度为MATCH_PARENT，来撑满水平屏幕。
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            envTypeDialog.setContentView(bindings.getRoot());
            envTypeDialog.setCancelable(true);
            envTypeDialog.setCanceledOnTouchOutside(true);
            bindings.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    envTypeDialog.dismiss();
                    showTempDialog();
                }
            });
            bindings.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    envTypeDialog.dismiss();
                    showHumiDialog();
                }
            });
            bindings.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    envTypeDialog.dismiss();
                }
            });
        }
        envTypeDialog.show();
    }
}
