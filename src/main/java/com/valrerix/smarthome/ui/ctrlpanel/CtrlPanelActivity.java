/*
 * Hosts the remote-control screen for one appliance and swaps in the panel fragment that matches
 * the appliance's type and, for type 1, its protocol. onCreate reads the appliance, the return
 * flag and the list from intent extras, then lets saved state override them, and finishes at once
 * if no appliance results. Otherwise it builds every panel fragment once and routes through
 * updateAppliance, which remembers the previous appliance in lastAppliance so that leaving the
 * type 0 selection page can restore it. onResumeUpdate takes the pending notifications by command
 * code, patches the shown entities or refreshes the visible fragment, and closes the screen when
 * its appliance is removed. The screen also offers a bottom sheet for learning a command or
 * picking a model, and a numeric password dialog.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelBinding;
import com.valrerix.smarthome.databinding.HyDialogAirCondPlugAuthLayoutBinding;
import com.valrerix.smarthome.databinding.HyDialogAirCondPlugModuleSelectBinding;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.data.CtrlPanelCommand;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.ui.activitys.AirCondPlugModelSelectActivity;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.filter.BaseInputFilter;
import com.valrerix.smarthome.ui.presenter.CtrlPanelPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CtrlPanelController so that attached panel fragments can call back into this screen
 * through their host field.
 */
public class CtrlPanelActivity extends AuthBaseActivity implements CtrlPanelController {
    /**
     * Entity currently shown; type 0 marks the selection page built by sendSelect rather than a
     * real appliance.
     */
    private ApplianceInfoEntity appliance;
    /**
     * Entity shown before the latest updateAppliance call. Right after onCreate it refers to the
     * same object as appliance, because updateAppliance(appliance) copies the old value first, and
     * this overwrites any value restored from saved state.
     */
    private ApplianceInfoEntity lastAppliance;
    /**
     * Read from the launch intent or saved state and reported through isConnected.
     */
    private boolean returnToCtrlPanel = false;
    // key id of the command currently being learned, -1 when none
    private int studyKeyId = -1;
    /**
     * Carried from the intent through saved state so that it survives recreation.
     */
    ArrayList<ApplianceInfoEntity> applianceList = new ArrayList<ApplianceInfoEntity>();
    /**
     * Replaced as a whole by setApplianceCmdList.
     */
    ArrayList<ApplianceCmdInfoEntity> applianceCmdList = new ArrayList<ApplianceCmdInfoEntity>();

    HyActivityCtrlPanelBinding binding;
    CtrlPanelPresenter presenter;
    FragmentManager fragmentManager;
    CtrlPanelSelectFragment ctrlPanelSelectFragment;
    SetTopBoxFragment setTopBoxFragment;
    TelevisionFragment televisionFragment;
    NetBoxFragment netBoxFragment;
    ProjectorFragment projectorFragment;
    DVDFragment dvdFragment;
    BgMusicFragment bgMusicFragment;
    AirCondFragment airCondFragment;
    CentralAirCondFragment centralAirCondFragment;
    FanFragment fanFragment;
    AirCondPlugFragment airCondPlugFragment;
    /**
     * Password dialog; showAuthDialog builds a new one on each call.
     */
    FullscreenDialog fullscreenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras are read first; saved state read below replaces any of them it contains.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("Appliance_info_type")) {
                appliance = intent.getParcelableExtra("Appliance_info_type");
            }

            if (intent.hasExtra("return_ctrl_panel_type")) {
                returnToCtrlPanel = intent.getBooleanExtra("return_ctrl_panel_type", false);
            }
            if (intent.hasExtra("appliance_info_list")) {
                applianceList = intent.getParcelableArrayListExtra("appliance_info_list");
            }

        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("Appliance_info_type")) {
                appliance = savedInstanceState.getParcelable("Appliance_info_type");
            }

            if (savedInstanceState.containsKey("Last_Ctrl_panel_type")) {
                lastAppliance = savedInstanceState.getParcelable("Last_Ctrl_panel_type");
            }

            if (savedInstanceState.containsKey("return_ctrl_panel_type")) {
                returnToCtrlPanel = savedInstanceState.getBoolean("return_ctrl_panel_type", false);
            }

            if (savedInstanceState.containsKey("appliance_info_list")) {
                applianceList = savedInstanceState.getParcelableArrayList("appliance_info_list");
            }

        }

        // Layout, presenter and fragments are set up only in the else branch, so a screen finished
        // here leaves them null.
        if (appliance == null) {
            finish();
        } else {

            presenter = new CtrlPanelPresenter(this);

            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ctrl_panel);
            StatusBarUtil.setColor(this, 0);

            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: type 18 opens robot info; type 1 with protocol 1 opens the central
                    // air-conditioner settings; type 1 with protocol 0 falls to the generic
                    // settings, as does every other type.
                    if (appliance.type == 18) {
                        RobotsInfoActivity.start(CtrlPanelActivity.this, appliance);
                    } else if (appliance.type == 1) {
                        if (appliance.protocol == 1) {
                            CentralAirCondSettingActivity.start(CtrlPanelActivity.this, appliance);
                        } else {
                            CtrlPanelSettingActivity.launchMoreSettings(CtrlPanelActivity.this, appliance);
                        }
                    } else {
                        CtrlPanelSettingActivity.launchMoreSettings(CtrlPanelActivity.this, appliance);
                    }
                }
            });

            fragmentManager = getSupportFragmentManager();

            // Each panel is created once per activity instance and reused by switchFragments and
            // refreshFragment, so their refresh calls reach the same objects that get shown.
            ctrlPanelSelectFragment = CtrlPanelSelectFragment.newInstance("", "");
            setTopBoxFragment = SetTopBoxFragment.newInstance("", "");
            televisionFragment = TelevisionFragment.newInstance("", "");
            netBoxFragment = NetBoxFragment.newInstance("", "");
            projectorFragment = ProjectorFragment.newInstance("", "");
            dvdFragment = DVDFragment.newInstance("", "");
            bgMusicFragment = BgMusicFragment.newInstance("", "");
            airCondFragment = AirCondFragment.newInstance("", "");
            fanFragment = FanFragment.newInstance("", "");
            centralAirCondFragment = CentralAirCondFragment.newInstance("", "");
            airCondPlugFragment = AirCondPlugFragment.newInstance("", "");

            // Passing the current appliance sets lastAppliance to that same entity, sets the
            // title, shows the matching panel and posts a DeviceInfoDtoEvent.
            updateAppliance(appliance);

            // A second DeviceInfoDtoEvent for the same appliance follows the one updateAppliance
            // has just posted.
            EventBus.getDefault().post(
                    new DeviceInfoDtoEvent(new DeviceInfoDto(appliance)));
        }
    }


    /**
     * Each notification kind is fetched by its command code and removeEvent is called for it
     * before handling, so one resume handles each fetched result once.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        PendingResult infoChanged = getEvent(CommandCodes.CMD_ON_APPLIANCE_INFO_CHANGED_NOTIFY);
        if (infoChanged != null) {
            removeEvent(CommandCodes.CMD_ON_APPLIANCE_INFO_CHANGED_NOTIFY);
            handleInfoChanged(infoChanged);
        }

        PendingResult valueChanged = getEvent(CommandCodes.CMD_ON_APPLIANCE_VALUE_CHANGED_NOTIFY);
        if (valueChanged != null) {
            removeEvent(CommandCodes.CMD_ON_APPLIANCE_VALUE_CHANGED_NOTIFY);
            handleValueChanged(valueChanged);
        }

        PendingResult computerRemvoed = getEvent(CommandCodes.CMD_ON_APPLIANCE_REMOVED);
        if (computerRemvoed != null) {
            removeEvent(CommandCodes.CMD_ON_APPLIANCE_REMOVED);
            handleApplianceRemoved(computerRemvoed);
        }
        PendingResult commondList = getEvent(CommandCodes.CMD_ON_CMD_LIST_CHANGED);
        if (commondList != null) {
            removeEvent(CommandCodes.CMD_ON_CMD_LIST_CHANGED);
            List<Object> objects = commondList.items;
            for (Object object : objects) {
                if (object instanceof EntityActionEvent) {
                    EntityActionEvent entityActionEvent = (EntityActionEvent) object;
                    // A command-list change for this appliance that carries the key being learned
                    // ends learning; resetting studyKeyId to -1 keeps a later change from matching
                    // the same key again.
                    if (entityActionEvent.cmdInfo != null && entityActionEvent.cmdInfo.applianceId == appliance.id && entityActionEvent.cmdInfo.keyId == studyKeyId) {
                        studyKeyId = -1;
                        cancelCmdDialog();
                    }
                    if (entityActionEvent.applianceInfo != null && entityActionEvent.applianceInfo.id == appliance.id) {
                        refreshFragment();
                    }
                }
            }
        }

        // Add and remove notifications are cleared together when either is present; only the
        // selection page (type 0) reacts, by refreshing its list.
        PendingResult deviceAddRemove = getEvent(CommandCodes.CMD_ON_DEVICE_REMOVE_CHANGE_NOTIFY);
        PendingResult deviceAddAdd = getEvent(CommandCodes.CMD_ON_DEVICE_ADD_CHANGE_NOTIFY);
        if (deviceAddRemove != null || deviceAddAdd != null) {
            removeEvent(CommandCodes.CMD_ON_DEVICE_REMOVE_CHANGE_NOTIFY);
            removeEvent(CommandCodes.CMD_ON_DEVICE_ADD_CHANGE_NOTIFY);
            if (appliance.type == 0) {
                ctrlPanelSelectFragment.scheduleRefresh();
            }
        }


    }

    @Override
    public ApplianceInfoEntity getAppliance() {
        return appliance;
    }

    @Override
    public ApplianceInfoEntity getSelectedAppliance() {
        return lastAppliance;
    }

    /**
     * Protocol 1 looks up a local device by the appliance's uid and family; any other protocol
     * asks for infrared device info by signal type and size alone.
     */
    @Override
    public DeviceInfoEntity getDevice(int sigType, int size) {
        if (appliance.protocol == 1) {
            return presenter.getLocalDeviceInfo(appliance.uid, appliance.familyId, sigType, size);
        }
        return presenter.getIrDeviceInfo(sigType, size);
    }


    /**
     * The user id is read from UserPrefs on each call rather than cached.
     */
    @Override
    public void sendKeyCode(int keyCode) {
        Long uid = UserPrefs.getInstance().getUid();
        presenter.ctrlAppliance(uid, appliance, keyCode);
    }

    /**
     * The channel value is passed through to the presenter's on/off call unchanged.
     */
    @Override
    public void setChannel(int channle) {
        Long uid = UserPrefs.getInstance().getUid();
        presenter.onOffAppliance(uid, appliance, channle);
    }

    /**
     * Ignored on the selection page. Every notification for this appliance overwrites value and
     * triggers a refresh, so with several in one batch the last one's value remains.
     */
    private void handleValueChanged(PendingResult valueChanged) {
        if (appliance.type != 0) {
            for (Object object : valueChanged.items) {
                if (object instanceof ApplianceValueChangedNotification) {
                    ApplianceValueChangedNotification notification = (ApplianceValueChangedNotification) object;
                    if (appliance.getId() == notification.getApplianceId()) {
                        appliance.value = notification.getValue();
                        refreshFragment();
                    }
                }
            }
        }
    }


    /**
     * The attribute mask is compared as an exact value, not tested bit by bit: 1 sets roomId, 2
     * sets deviceId and subId, 3 sets only name. Example: a mask of 3 changes the name but not the
     * room. The title is refreshed for any matching id whatever the mask.
     */
    private void handleInfoChanged(PendingResult infoChanged) {
        for (Object object : infoChanged.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) object;
                if (appliance.id == notification.getId() && appliance.type != 0) {
                    int mask = notification.getAttrMask();
                    if (mask == 2) {
                        appliance.deviceId = notification.getDeviceId();
                        appliance.subId = notification.getSubId();
                    }
                    if (mask == 3) {
                        appliance.name = notification.getName();
                    }
                    if (mask == 1) {
                        appliance.roomId = notification.getRoomId();
                    }
                    refreshTitle();
                }
                // The previous entity gets the same patches without a title refresh. When both
                // fields refer to one object, as right after onCreate, that object is patched
                // twice with equal values.
                if (lastAppliance.id == notification.getId() && lastAppliance.type != 0) {
                    int mask = notification.getAttrMask();
                    if (mask == 2) {
                        lastAppliance.deviceId = notification.getDeviceId();
                        lastAppliance.subId = notification.getSubId();
                    }
                    if (mask == 3) {
                        lastAppliance.name = notification.getName();
                    }
                    if (mask == 1) {
                        lastAppliance.roomId = notification.getRoomId();
                    }

                }

            }
        }

    }

    /**
     * Items are read as Integer appliance ids. The screen closes if either the shown or the
     * previous appliance was removed, and the loop stops at the first match.
     */
    private void handleApplianceRemoved(PendingResult computerRemvoed) {
        for (Object item : computerRemvoed.items) {
            int id = (Integer) item;
            if (appliance != null && appliance.id == id) {
                finish();
                break;
            }
            if (lastAppliance != null && lastAppliance.id == id) {
                finish();
                break;
            }
        }
    }


    /**
     * Replaces the container content only when both (wanted, actual) pairs match; callers pass 0,
     * 0 as the second pair when protocol does not matter, which always matches.
     */
    private void showFragmentIf(FragmentTransaction transaction, Fragment subFragment, int want, int type, int want2, int type2) {
        if (want == type && want2 == type2) {
            transaction.replace(R.id.fragment_contain, subFragment);
        }
    }


    /**
     * Every candidate is tested inside one transaction. Types differ between candidates, except
     * type 1, which is split by protocol: 0 shows the air-conditioner panel and 1 the central one.
     * A type or protocol matching no candidate, such as type 9, replaces nothing and leaves the
     * previous panel in place.
     */
    public void switchFragments(ApplianceInfoEntity applianceInfo) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        showFragmentIf(transaction, ctrlPanelSelectFragment, 0, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, setTopBoxFragment, 3, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, televisionFragment, 2, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, netBoxFragment, 4, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, projectorFragment, 8, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, dvdFragment, 5, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, bgMusicFragment, 6, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, airCondFragment, 1, applianceInfo.type, 0, applianceInfo.protocol);
        showFragmentIf(transaction, centralAirCondFragment, 1, applianceInfo.type, 1, applianceInfo.protocol);
        showFragmentIf(transaction, fanFragment, 7, applianceInfo.type, 0, 0);
        showFragmentIf(transaction, airCondPlugFragment, 18, applianceInfo.type, 0, 0);
        // Allowing state loss keeps the commit from throwing when it runs after
        // onSaveInstanceState; such a change is not kept in the saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isConnected() {
        return returnToCtrlPanel;
    }

    /**
     * Hands the chosen entity back to the caller under the "data" extra with RESULT_OK, then
     * closes this screen.
     */
    @Override
    public void setAppliance(ApplianceInfoEntity applianceInfo) {
        Intent intent = new Intent();
        intent.putExtra("data", applianceInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * On the selection page the title is a fixed list label and the more button is hidden;
     * INVISIBLE keeps its space so the title does not shift.
     */
    public void refreshTitle() {
        if (appliance.type == 0) {
            binding.nameTv.setText("家电列表");
            binding.moreBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.nameTv.setText(appliance.name);
            binding.moreBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The old value must be copied into lastAppliance before appliance is overwritten, since
     * onBackPressed and handleApplianceRemoved rely on it.
     */
    @Override
    public void updateAppliance(ApplianceInfoEntity applianceInfo) {
        lastAppliance = appliance;
        appliance = applianceInfo;

        refreshTitle();
        switchFragments(applianceInfo);
        switchFragments(applianceInfo);
        EventBus.getDefault().post(
                new DeviceInfoDtoEvent(new DeviceInfoDto(applianceInfo)));
    }


    /**
     * Keys match those onCreate reads back. appliance is written even when null, while
     * lastAppliance and the list are written only when present.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lastAppliance != null) {
            outState.putParcelable("Last_Ctrl_panel_type", lastAppliance);
        }

        if (applianceList != null) {
            outState.putParcelableArrayList("appliance_info_list", applianceList);
        }
        outState.putBoolean("return_ctrl_panel_type", returnToCtrlPanel);
        outState.putParcelable("Appliance_info_type", appliance);
        super.onSaveInstanceState(outState);
    }

    /**
     * Back on the selection page swaps roles instead of leaving. Example: showing a TV (type 2),
     * sendSelect makes lastAppliance the TV; back then calls updateAppliance(TV), which shows the
     * TV again and makes the selection entity lastAppliance.
     */
    @Override
    public void onBackPressed() {
        if (appliance.type == 0) {
            updateAppliance(lastAppliance);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Sets only the appliance extra, so a screen started this way has returnToCtrlPanel false and
     * the empty default list.
     */
    public static void start(Activity from, ApplianceInfoEntity applianceInfo) {
        Intent intent = new Intent(from, CtrlPanelActivity.class);
        intent.putExtra("Appliance_info_type", applianceInfo);
        from.startActivity(intent);
    }

    /**
     * Placeholder entity whose only set field is type 0; every other field keeps its default.
     */
    @Override
    public void sendSelect() {
        ApplianceInfoEntity selectAppliance = new ApplianceInfoEntity();
        selectAppliance.type = 0;
        updateAppliance(selectAppliance);
    }


    public void onApplianceListLoaded(List<ApplianceInfoEntity> applianceList) {
    }


    /**
     * Copies the elements into this screen's own list, so later changes to the caller's list do
     * not show here; a null argument makes addAll throw.
     */
    public void setApplianceCmdList(List<ApplianceCmdInfoEntity> applianceCmdList) {
        this.applianceCmdList.clear();
        this.applianceCmdList.addAll(applianceCmdList);
    }


    /**
     * Unlike updateAppliance, this changes neither lastAppliance, the title nor the shown panel.
     */
    public void setCurrentAppliance(ApplianceInfoEntity applianceInfoEntity) {
        this.appliance = applianceInfoEntity;
    }


    /**
     * Dispatches on type alone; type 1 refreshes both air-conditioner panels, since either may be
     * the one showing depending on protocol. Type 0 and unlisted types refresh nothing.
     */
    public void refreshFragment() {

        if (appliance.type == 3) {
            setTopBoxFragment.scheduleRefresh();
        }
        if (appliance.type == 2) {
            televisionFragment.scheduleRefresh();
        }
        if (appliance.type == 4) {
            netBoxFragment.refreshUi();
        }
        if (appliance.type == 8) {
            projectorFragment.refreshUi();
        }
        if (appliance.type == 5) {
            dvdFragment.scheduleRefresh();
        }
        if (appliance.type == 6) {
            bgMusicFragment.refreshState();
        }
        if (appliance.type == 1) {
            airCondFragment.scheduleRefresh();
            centralAirCondFragment.refreshUi();
        }
        if (appliance.type == 7) {
            fanFragment.scheduleRefresh();
        }

        if (appliance.type == 18) {
            airCondPlugFragment.refreshUi();
        }

    }

    public void onDeviceInfoLoaded(DeviceInfoEntity deviceInfo) {
    }

    /**
     * Module-selection bottom sheet, built on the first refreshDevice call and reused afterwards.
     */
    FullscreenDialog bottomDialog;

    /**
     * The first call inflates the sheet and wires its buttons; every call then shows it.
     */
    @Override
    public void refreshDevice() {
        if (bottomDialog == null) {
            final HyDialogAirCondPlugModuleSelectBinding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_air_cond_plug_module_select, null, false);
            bottomBinding.studModuleLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                    // The first entry of the generated air-conditioner command list serves as the
                    // template for the key to learn, filled in with this appliance and the current
                    // family and user.
                    ApplianceCmdInfoEntityDto info = CtrlPanelCommand.generateAirCommandList().get(0);
                    ApplianceCmdInfoEntity applianceCmdInfoEntity = new ApplianceCmdInfoEntity();
                    applianceCmdInfoEntity.applianceId = appliance.id;
                    applianceCmdInfoEntity.desc = info.desc;
                    applianceCmdInfoEntity.familyId = UserPrefs.getInstance().getFamilyId();
                    applianceCmdInfoEntity.uid = UserPrefs.getInstance().getUid();
                    applianceCmdInfoEntity.keyId = info.keyId;
                    applianceCmdInfoEntity.setApplianceId(appliance.getId());
                    // studyKeyId is set before the request is sent, so that the command-list
                    // change handled in onResumeUpdate can match the key and close the progress
                    // dialog.
                    studyKeyId = applianceCmdInfoEntity.getKeyId();
                    showCmdStudyDialog("正在学习中……", 5000);
                    presenter.studyApplianceCmd(applianceCmdInfoEntity);
                }
            });


            bottomBinding.selectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                    AirCondPlugModelSelectActivity.start(CtrlPanelActivity.this, appliance);
                }
            });

            bottomBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

            // The sheet is anchored to the bottom with zero decor padding, full width and content
            // height.
            bottomDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window dialogWindow = bottomDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
            bottomDialog.setContentView(bottomBinding.getRoot());
            bottomDialog.setCancelable(true);
            bottomDialog.setCanceledOnTouchOutside(true);
        }

        bottomDialog.show();

    }


    public void showAuthDialog() {
        fullscreenDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        final HyDialogAirCondPlugAuthLayoutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_air_cond_plug_auth_layout, null, false);

        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        dialogBinding.pwdEt.setInputType(0x00000010);
        // The pattern matches any non-digit character, and its onBlocked callback shows a toast
        // asking for digits.
        dialogBinding.pwdEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new BaseInputFilter(Pattern.compile("[^0-9]")) {
                            @Override
                            public void onBlocked() {
                                showToast("请输入数字");
                            }
                        })
        });

        // When the watcher trims input to 12 characters, the text is reset and the cursor moved to
        // the end, because setText places it at the start.
        dialogBinding.pwdEt.addTextChangedListener(new LengthLimitWatcher(12, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String original, String value) {
                dialogBinding.pwdEt.setText(value);
                dialogBinding.pwdEt.setSelection(dialogBinding.pwdEt.length());
            }
        }));

        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullscreenDialog.dismiss();
            }
        });

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so input of the wrong length shows the
                // toast and the user must reopen the dialog.
                fullscreenDialog.dismiss();
                String pwd = dialogBinding.pwdEt.getText().toString();
                // Length is checked on the trimmed text. Example: "12345" has 5 characters and is
                // rejected; accepted input is sent untrimmed, and the same value is passed in both
                // password arguments.
                if (pwd.trim().length() < 6 || pwd.trim().length() > 12) {
                    showToast("请输入6-12数字");
                    return;
                }
                presenter.settingPwd(appliance.id, pwd, pwd);
            }
        });

        // Centered, full width and content height.
        Window dialogWindow = fullscreenDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        fullscreenDialog.setContentView(dialogBinding.getRoot());
        fullscreenDialog.setCancelable(true);
        fullscreenDialog.setCanceledOnTouchOutside(true);
        fullscreenDialog.show();

    }


}
