/*
 * Shows and changes the settings of one camera device that arrives in the launching intent: name,
 * room, icon, sound, light, lens shadow, the activity-tip screen, storage, firmware version, video
 * flip, deletion and a home-screen shortcut. Most setting actions go to a
 * MonitorCameraMorePresenter along with the device serial, and usually the stored token. The
 * public on...Result, show..., set... and bind methods take results back and only touch the views.
 * Switch states that come from results are set through setters that skip the switch listeners, so
 * they do not send a new request. A pull refresh is counted in steps with setRefreshLimit and
 * onRefreshStep, and the pull-to-refresh indicator stops once the count reaches the limit.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityMonitorCameraMoreBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.dto.ShortcutDataDto;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.response.EZDeviceGetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceGetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceSetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceSetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceStatusInfoResult;
import com.valrerix.smarthome.model.response.EZDeviceUpdateResult;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.IconCache;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.devices.presenter.MonitorCameraMorePresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.ShortcutUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceVersion;
import com.videogo.openapi.bean.EZStorageStatus;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MonitorCameraMoreActivity extends AuthBaseActivity {
    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    /**
     * Built on the first showDeleteDialog call and then reused.
     */
    Dialog deleteDialog;

    /**
     * Created in onCreate; nearly every device request goes through it.
     */
    MonitorCameraMorePresenter presenter;

    /**
     * Required. The rest of the class reads it without null checks, because onCreate finishes the
     * activity when it is missing.
     */
    private EzDeviceInfoEntity device;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    private HyActivityMonitorCameraMoreBinding binding;

    /**
     * Steps counted in the current refresh. Null means idle, which is exactly what isRefreshing
     * tests.
     */
    private Integer refreshCount;
    View.OnClickListener activityTipClickListener = null;

    /**
     * Number of onRefreshStep calls after which the refresh ends.
     */
    int refreshLimit = 0;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;
    @Inject
    EZOpenApi ezOpenApi;
    /**
     * Last version passed to showVersionInfo. The version row only offers an upgrade once this is
     * set.
     */
    EZDeviceVersion deviceVersion;
    /**
     * Built on the first showFlipDialog call and then reused.
     */
    Dialog flipDialog;
    /**
     * Set through setStorageStatus. The storage row only offers formatting when this is set and
     * its status is 2.
     */
    EZStorageStatus storageStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent != null){
            device = intent.getParcelableExtra("Device_info_Entity");
        }
        // A saved-state copy stored under the same key replaces the intent extra, so a recreated
        // activity keeps the device it had.
        if (savedInstanceState != null && savedInstanceState.containsKey("Device_info_Entity")){
            device = savedInstanceState.getParcelable("Device_info_Entity");
        }

        // With no device from either source, the activity closes before any view, presenter or
        // injection exists.
        if (device == null){
            finish();
            return;
        }
        initEZSDK();

        binding = DataBindingUtil.setContentView(this,R.layout.hy_activity_monitor_camera_more);
        StatusBarUtil.setStatusBar(this,0);

        presenter = new MonitorCameraMorePresenter(this);

        binding.nameTv.setText(R.string.hy_more);
        // Injection fills the DAOs and the API client. It runs after the presenter is created but
        // before the first updateDeviceView and query at the end of this method.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this)).build().injectMonitorCameraMoreActivity(this);

        binding.roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSelectActivity.startForEzDevice(MonitorCameraMoreActivity.this,device);
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(device);
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityTipClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveDetectionActivity.start(MonitorCameraMoreActivity.this,device);
            }
        };
        binding.activityTipLl.setOnClickListener(activityTipClickListener);

        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceEditorActivity.startWithEzDevice(MonitorCameraMoreActivity.this,device,null);
            }
        });

        // A pull that arrives while a counted refresh is already running is ignored. Otherwise the
        // count restarts with a limit of six and the serial-only device query is sent.
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (!isRefreshing()){
                    setRefreshLimit(6);
                    fetchDeviceInfoSimple();
                }
            }
        });

        binding.viewConvLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFlipDialog();
            }
        });

        // Fires for user toggles. setSoundChecked uses the no-event setter so that values coming
        // from the device are not sent straight back.
        binding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String token = AppPreferences.getInstance().getToken();
                presenter.setDeviceSound(token,device.serial,b);
            }
        });

        binding.lightStatusSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                toggleLightStatus(b);
            }
        });

        // Sends the new lens state. onSetShadowStatusResult only shows a toast and does not move
        // the switch back.
        binding.lensStatusSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String token = AppPreferences.getInstance().getToken();
                presenter.setDeviceLens(token,device.serial,b);
            }
        });

        binding.memoryStatusLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing for a null storage status or any status other than 2.
                if (storageStatus != null &&storageStatus.getStatus() == 2 ){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MonitorCameraMoreActivity.this);
                    builder.setMessage("\u662f\u5426\u683c\u5f0f\u5316\u5b58\u50a8\u4ecb\u8d28");

                    //添加按钮
                    builder.setNegativeButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.formatDeviceMemory(device.serial);
                        }
                    });

                    builder.setPositiveButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    //创建对话框并显示
                    builder.create().show();
                }
            }
        });
        binding.versionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only after showVersionInfo has stored a version whose upgrade flag is 1.
                // The dialog text is that version's upgrade description.
                if (deviceVersion != null && deviceVersion.getIsNeedUpgrade() == 1){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MonitorCameraMoreActivity.this);
                    builder.setTitle("\u5347\u7ea7");
                    builder.setMessage(deviceVersion.getUpgradeDesc());
                    builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("\u5347\u7ea7", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            upgradeDevice();
                        }
                    });

                    //创建对话框并显示
                    builder.create().show();
                }

            }
        });
        // The views are filled first from the entity passed in. Then the same counted query that a
        // pull triggers starts, so the first load and later pulls share the step counting.
        presenter.updateDeviceView(device);
        setRefreshLimit(6);
        fetchDeviceInfoSimple();
    }
    /**
     * PermissionGen routes the result to the methods annotated with the matching request code,
     * here the two code-10 handlers below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when request code 10 is granted. It shows the explanation dialog; the shortcut is
     * installed only after the user confirms there.
     */
    @PermissionSuccess(requestCode = 10)
    public void requestCreateShortcut() {
        showShortcutDialog();
    }

    /**
     * On denial only a toast is shown and no shortcut is created.
     */
    @PermissionFail(requestCode = 10)
    public void requestCreateShortcutFailure() {
        showToast("\u6ca1\u6709\u521b\u5efa\u5feb\u6377\u65b9\u5f0f\u7684\u6743\u9650,\u65e0\u6cd5\u521b\u5feb\u6377\u65b9\u5f0f.");
    }

    /**
     * Holds the latest shortcut dialog so its button listeners can dismiss it. Each
     * showShortcutDialog call builds a new dialog and overwrites this reference.
     */
    FullscreenDialog shortcutDialog;
    public void showShortcutDialog() {
        HyDialogCommonLayout9Binding binding = DataBindingUtil.inflate(LayoutInflater.from(MonitorCameraMoreActivity.this), R.layout.hy_dialog_common_layout_9,null,false);
        binding.titleTv.setText("\u5173\u4e8e\u6dfb\u52a0\u684c\u9762\u5feb\u6377\u65b9\u5f0f\u8bf4\u660e");
        binding.msgTv.setText(R.string.hy_shortcut_create_tip);
        binding.msgTv.setGravity(Gravity.LEFT);
        binding.cancelTv.setText(R.string.hy_cancel);
        binding.okTv.setText(R.string.hy_ok);

        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shortcutDialog.dismiss();
            }
        });

        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then wraps the current device in a ShortcutDataDto and installs
                // it with the camera launcher icon.
                shortcutDialog.dismiss();
                ShortcutDataDto dataDto = new ShortcutDataDto(device);
                ShortcutUtils.installShortcut(MonitorCameraMoreActivity.this,R.drawable.hy_ic_launcher_device_monitor_camera,dataDto);
                showToast("\u751f\u6210\u5feb\u6377\u65b9\u5f0f\u6210\u529f");
            }
        });
        // Centered, full width and as tall as its content. Back or a tap outside cancels it.
        shortcutDialog = new FullscreenDialog(MonitorCameraMoreActivity.this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = shortcutDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        shortcutDialog.setContentView(binding.getRoot());
        shortcutDialog.setCancelable(true);
        shortcutDialog.setCanceledOnTouchOutside(true);
        shortcutDialog.show();
    }


    /**
     * Starts a counted refresh. The limit is how many onRefreshStep calls end it. Clearing the
     * count marks it idle, so isRefreshing stays false until the first step arrives.
     */
    public void setRefreshLimit(int limit){
        refreshLimit = limit;
        refreshCount = null;
    }

    public boolean isRefreshing(){
        return refreshCount != null;
    }


    /**
     * Counts one finished step; the first call turns null into 1. With a limit of 6, the sixth
     * call reaches 6 >= 6, resets the count to null and stops the pull-to-refresh indicator. A
     * limit of 0 or less completes on the first call.
     */
    public void onRefreshStep(){
        if (refreshCount == null){
            refreshCount = 0;
        }
        refreshCount++;
        if (refreshCount >= refreshLimit){
            refreshCount = null;
            binding.pullRefreshScrollview.onRefreshComplete();
        }
    }

    /**
     * Sends the switch's new value. If the request fails, onSetLightStatusResult flips the switch
     * back.
     */
    public void toggleLightStatus(boolean status){
        String token = AppPreferences.getInstance().getToken();
        presenter.setDeviceLightStatus(token,device.serial,status);
    }


    /**
     * A state of 0 selects the first text; any other value selects the second.
     */
    public void setActivityStatusText(int state){
        binding.activityStatusTv.setText(state == 0 ? "\u5173\u95ed":"\u5f00\u542f");
    }

    /**
     * The switch row and the plain text are shown one at a time. When the control is hidden, the
     * text is replaced with a fixed message.
     */
    public void showLightStatusControl(boolean show){
        binding.lightStatusSwLl.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.lightStatusTv.setVisibility(show ? View.GONE : View.VISIBLE);
         if (!show){
             binding.lightStatusTv.setText("\u4e0d\u652f\u6301\u8be5\u8bbe\u7f6e");
         }
    }
    /**
     * Only the false case acts, by writing a fixed message into the activity status text. True
     * leaves the view unchanged.
     */
    public void showActivityStatusUnsupported(boolean show){
        if (!show){
            binding.activityStatusTv.setText("\u4e0d\u652f\u6301\u8be5\u8bbe\u7f6e");
        }
    }

    /**
     * Same either-or switching as showLightStatusControl, applied to the sound switch and its
     * text.
     */
    public void showSoundControl(boolean show){

        binding.soundTv.setVisibility(!show ?  View.VISIBLE : View.GONE);
        binding.soundSwitch.setVisibility(show ?  View.VISIBLE : View.GONE);
        if (!show){
            binding.soundTv.setText("\u4e0d\u652f\u6301\u8be5\u8bbe\u7f6e");
        }
    }

    public void setSoundChecked(boolean b){

        // setCheckedImmediatelyNoEvent sets the state without going through the sound listener, so
        // no request is sent back to the device.
        binding.soundSwitch.setCheckedImmediatelyNoEvent(b);

    }
    public boolean isSoundChecked(){

        return binding.soundSwitch.isChecked();

    }

    /**
     * Full, token-based query. onResumeUpdate uses it when event 207 is pending.
     */
    public void fetchDeviceInfo(){
        String token = AppPreferences.getInstance().getToken();
        presenter.getDeviceInfo(token,device.serial);
    }

    /**
     * Serial-only query, used for the first load and for pulls that are counted in refresh steps.
     */
    public void fetchDeviceInfoSimple(){
        AppPreferences.getInstance().getToken();
        presenter.getDeviceInfo2(device.serial);
    }

    public void fetchMemoryStatus(){

        presenter.getDeviceMemoryStatus(device.serial);

    }

    public void upgradeDevice(){
        String token = AppPreferences.getInstance().getToken();
        presenter.updateDevice(token,device.serial);
    }

    public void  fetchLightStatus(){

        String token = AppPreferences.getInstance().getToken();
        presenter.getDeviceLightStatus(token,device.serial);

    }

    public void  fetchVersionInfo(){
        String token = AppPreferences.getInstance().getToken();
        presenter.getDeviceVersionInfo(token,device.serial);
    }
    public void fetchCameraShadowStatus() {
        String token = AppPreferences.getInstance().getToken();
        presenter.getCameraShadowStatus(token,device.serial);
    }

    /**
     * A null result or any code other than "200" counts as a failure. The switch is then set to
     * the opposite of its current state, which undoes the user's toggle. A "200" result leaves the
     * switch where the user put it.
     */
    public void onSetLightStatusResult(EZDeviceSetLightStatusResult result){
        if (result != null){
            if (!"200".equals(result.getCode())){
                boolean c = binding.lightStatusSw.isChecked();
                AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,!c);
            }
        }else{
            boolean c = binding.lightStatusSw.isChecked();
            AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,!c);
        }

    }
    /**
     * Only code "200" updates the storage text, and only the first character of the disk state is
     * checked. "0" through "3" each select their own text; for example, "1" selects the second.
     * Any other first character keeps the previous text. A non-200 code shows the server message,
     * and a null result changes nothing.
     */
    public void onDeviceStatusResult(EZDeviceStatusInfoResult result){
        if (result != null){
            if ("200".equals(result.getCode())){
                String status = result.getData().getDiskState();
                if (status.startsWith("0")){
                    binding.memoryStatusTv.setText("\u6b63\u5e38");
                }else if (status.startsWith("1")){
                    binding.memoryStatusTv.setText("\u5b58\u50a8\u4ecb\u8d28\u9519");
                }else if (status.startsWith("2")){
                    binding.memoryStatusTv.setText("\u672a\u683c\u5f0f\u5316");
                }else if (status.startsWith("3")){
                    binding.memoryStatusTv.setText("\u6b63\u5728\u683c\u5f0f\u5316");
                }
            }else{
                binding.memoryStatusTv.setText(result.getMsg());
            }


        }
    }

    /**
     * Stores the version for the version row's upgrade dialog and shows the upgrade hint only when
     * the flag is 1. A null version keeps the previously stored one.
     */
    public void showVersionInfo(EZDeviceVersion version){
       if (version != null){
           deviceVersion = version;
           binding.versionHit.setVisibility(version.getIsNeedUpgrade() == 1? View.VISIBLE : View.GONE);
           setVersionName(version.getCurrentVersion());
       }
    }

    public void setMemoryStatusText(String str){
        binding.memoryStatusTv.setText(str);
    }
    public void setLightChecked(boolean b){

        AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,b);
    }

    public boolean isLightChecked(){
        return binding.lightStatusSw.isChecked();
    }

    /**
     * Code "200" replaces the text with the switch and sets it from enable (nonzero means on)
     * without firing the lens listener. Other codes show the text instead: "60020" has its own
     * fixed message, and any other code shows the message followed by the code in brackets. For
     * example, message "x" with code "500" gives "x(500)".
     */
    public void onShadowStatusResult(EZDeviceGetShadowStatusResult result){
        if (result != null){
            String code = result.getCode();
            if ("200".equals(code)){
                binding.lensStatusTv.setVisibility(View.GONE);
                binding.lensStatusSwLl.setVisibility(View.VISIBLE);
                int enable = result.getData().getEnable();
                binding.lensStatusSw.setCheckedImmediatelyNoEvent( enable != 0);
            }else{
                binding.lensStatusTv.setVisibility(View.VISIBLE);
                binding.lensStatusSwLl.setVisibility(View.GONE);
                if ("60020".equals(code)){
                    binding.lensStatusTv.setText("\u8bbe\u5907\u4e0d\u652f\u6301\u955c\u5934\u906e\u853d\u529f\u80fd");
                }else{
                    binding.lensStatusTv.setText(result.getMsg()+"("+code+")");
                }
            }
        }
    }

    /**
     * The result only feeds a toast, with the code appended on failure. The lens switch keeps the
     * position the user chose.
     */
    public void onSetShadowStatusResult(EZDeviceSetShadowStatusResult result){
        if (result != null){
            String code = result.getCode();
            if ("200".equals(code)){
                showToast("\u8bbe\u7f6e\u906e\u853d\u955c\u5934\u6210\u529f");
            }else{
                showToast("\u8bbe\u7f6e\u906e\u853d\u955c\u5934\u5931\u8d25("+code+")");
            }
        }
    }

    /**
     * The control is shown first, then hidden again for a null result or code "49999". Code "200"
     * turns the switch on only when enable is 1. Any other code shows the server message and turns
     * the switch off.
     */
    public void onLightStatusResult(EZDeviceGetLightStatusResult result){
        if (result != null){
            showLightStatusControl(true);
            if ("200".equals(result.getCode())){
                if (result.getData().getEnable() == 1){
                    AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,true);
                }else{
                   AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,false);
                }
            }else{
                if ("49999".equals(result.getCode())){
                    showLightStatusControl(false);
                }else{
                    showToast(result.getMsg());
                    AppUtils.setSwitchCheckedSilently(binding.lightStatusSw,false);
                }

            }

        }else{
            showLightStatusControl(false);
        }
    }

    /**
     * The dialog is built on the first call and reused afterwards, so its confirm listener keeps
     * the device passed in that first call. Deletion is sent to the presenter only when UserPrefs
     * reports support; otherwise showUnAuthOperationToast is called.
     */
    public void showDeleteDialog(EzDeviceInfoEntity device) {
        if (deleteDialog == null) {
            //创建对话框对象
            HyDialogCommonLayout2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(MonitorCameraMoreActivity.this), R.layout.hy_dialog_common_layout_2,null,false);
            binding.titleTv.setText(R.string.hy_prompt);
            binding.msgTv.setText(getString(R.string.hy_device_delete_tip));
            binding.cancelTv.setText(R.string.hy_cancel);
            binding.okTv.setText(R.string.hy_ok);
            deleteDialog = new FullscreenDialog(MonitorCameraMoreActivity.this, R.style.hy_Dialog_Fullscreen);
            Window dialogWindow = deleteDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            deleteDialog.setContentView(binding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.setCanceledOnTouchOutside(true);
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();

                }
            });

            binding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    if (UserPrefs.getInstance().isSupported()){
                        presenter.deleteEZDevice(device.serial);
                    }else{
                        showUnAuthOperationToast();
                    }
                }
            });
        }
        deleteDialog.show();
    }

    /**
     * A pending 207 event is removed here and triggers the full, token-based device query. After
     * that, if isEmptyEvent reports events, the views are rebuilt from the current device.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        if (getEvent(CommandCodes.CODE_207) != null) {
            removeEvent(CommandCodes.CODE_207);
            String token = AppPreferences.getInstance().getToken();
            presenter.getDeviceInfo(token,device.serial);
        }

        if (!isEmptyEvent()) {
            presenter.updateDeviceView(device);
        }
    }

    /**
     * The extra key must match the one onCreate reads; otherwise the new activity finishes
     * immediately.
     */
    public static void start(Activity context,EzDeviceInfoEntity device){
        Intent intent = new Intent(context,MonitorCameraMoreActivity.class);
        intent.putExtra("Device_info_Entity",device);
        context.startActivity(intent);
    }

    public EzDeviceInfoEntityDao getEzDeviceInfoDao() {
        return ezDeviceInfoDao;
    }

    /**
     * Replaces the device used by later requests and by the flip and shortcut dialogs. It does not
     * refresh any views itself.
     */
    public void setDevice(EzDeviceInfoEntity device) {
        this.device = device;
    }

    /**
     * Room id 0 shows the default room text. Otherwise the room is looked up by room id, family id
     * and uid; unique() returns null when no row matches, and the room text then stays unchanged.
     */
    public void bindDeviceInfo(EzDeviceInfoEntity device) {
        int iconResId = DeviceSubType.getIconByDeviceSubType(device.getSubType());
        binding.iconIv.setImageResource(iconResId);
        binding.deviceNameTv.setText(device.name);
        if (device.getRoomId() == 0){
            binding.curRoomTv.setText(R.string.hy_default_room);
        }else{
            SortRoomInfoEntity sortRoomInfoEntity =  sortRoomInfoDao.queryBuilder().where(SortRoomInfoEntityDao.Properties.RoomId.eq(device.getRoomId()), SortRoomInfoEntityDao.Properties.FamilyId.eq(device.getFamilyId()), SortRoomInfoEntityDao.Properties.Uid.eq(device.getUid())).build().unique();
            if (sortRoomInfoEntity != null){
                binding.curRoomTv.setText(sortRoomInfoEntity.getName());
            }
        }

        // A nonzero icon id that IconCache knows replaces the subtype icon with an image loaded
        // from its URL, with the subtype icon as the fallback. An id of 0 or a cache miss keeps
        // the subtype icon.
        int iconId = device.getIconId();
        if (iconId != 0){
            IconsEntity iconsEntity = IconCache.getInstance().getIcon(iconId);
            if (iconsEntity != null){
                Context context = binding.iconIv.getContext();
                int defImageId = iconResId;
                String url = Tools.getDeviceUrl(context,iconsEntity.getUri());
                Tools.loadImage(context,binding.iconIv,url,defImageId);
            }

        }
    }

    public EZOpenApi getEzOpenApi() {
        return ezOpenApi;
    }
    public void setVersionName(String version){
        binding.versionNameTv.setText(version);
    }

    /**
     * Code "200" shows a fixed toast and any other code shows the server message. A null result
     * shows nothing.
     */
    public void onUpgradeResult(EZDeviceUpdateResult result){
        if (result != null){
            if ("200".equals(result.getCode())){
                showToast("\u6b63\u5728\u5347\u7ea7\u4e2d");
            }else{
               showToast(result.getMsg());
            }
        }
    }
    /**
     * Calls the SDK directly and passes its BaseException on to the caller. The flip dialog goes
     * through the presenter's controlVideoFlip instead.
     */
    public  void controlVideoFlip2(String deviceSerial, int channelNo, EZConstants.EZPTZDisplayCommand cmd) throws BaseException {

        EZOpenSDK.getInstance().controlVideoFlip(deviceSerial,channelNo,cmd);
    }
    /**
     * Built once and reused. Its confirm listener reads the device field when clicked, so a device
     * set later through setDevice is the one flipped.
     */
    public void showFlipDialog() {
        if (flipDialog == null) {
            //创建对话框对象
            HyDialogCommonLayout2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(MonitorCameraMoreActivity.this), R.layout.hy_dialog_common_layout_2,null,false);
            binding.titleTv.setText("\u63d0\u793a");
            binding.msgTv.setText("\u70b9\u51fb\u786e\u5b9a\u540e\u89c6\u9891\u753b\u9762\u4f1a\u7ffb\u8f6c\u663e\u793a\uff0c\u9002\u5408\u5012\u88c5\u6444\u50cf\u5934\u7684\u573a\u666f");
            binding.cancelTv.setText(R.string.hy_cancel);
            binding.okTv.setText(R.string.hy_ok);
            flipDialog = new FullscreenDialog(MonitorCameraMoreActivity.this, R.style.hy_Dialog_Fullscreen);
            Window dialogWindow = flipDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            flipDialog.setContentView(binding.getRoot());
            flipDialog.setCancelable(true);
            flipDialog.setCanceledOnTouchOutside(true);
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipDialog.dismiss();

                }
            });

            binding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipDialog.dismiss();

                    presenter.controlVideoFlip(device.serial);
                }
            });
        }
        flipDialog.show();
    }

    /**
     * Stored for the storage row, which offers formatting only when the status is 2.
     */
    public void setStorageStatus(EZStorageStatus status) {
        this.storageStatus = status;
    }
}
