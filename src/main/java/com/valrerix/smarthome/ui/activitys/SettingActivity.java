/*
 * Runs the settings screen: account security entry, a notification quiet switch, and handling of
 * app version check results. The switch forwards each change to SettingPresenter, and the
 * presenter pushes stored state back through setNoticeChecked. Results arrive as queued events
 * read in onResumeUpdate: a red-point event refreshes the update badge, and version check results
 * either show an update dialog or a toast. beforeShowDialog keeps at most one of this screen's
 * dialogs open. The injected HTTP APIs are filled in onCreate and exposed through getters.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySettingBinding;
import com.valrerix.smarthome.databinding.HyDialogAppUpdateLayoutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.message.event.SettingRedPointUpdateEvent;
import com.valrerix.smarthome.message.event.VersionCheckResultEvent;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;
import com.valrerix.smarthome.model.response.AppCheckVersionResult;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppVersionRedPointPref;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.presenter.SettingPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.RepeatClickUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;
import com.valrerix.smarthome.utils.Tools;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AuthBaseActivity {


    @Inject
    JiDongCloudWeatherApi weatherApi;
    @Inject
    TaoBaoIPApi taoBaoIpApi;

    @Inject
    EZOpenApi ezOpenApi;
    @Inject
    ValreRixHttpsApi valreRixHttpsApi;

    HyActivitySettingBinding binding;
    SettingPresenter presenter;
    AlertDialog alertDialog;

    FullscreenDialog updateDialog;
    /**
     * Holds the most recent successful version check result, reassigned for each valid item
     * handled in onResumeUpdate.
     */
    VersionCheckResultEvent versionEvent;

    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SettingPresenter(this);
        // Runs after the presenter is built, so the @Inject API fields are null until this call
        // returns.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .initialize(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_setting);
        StatusBarUtil.a(this, 0);
        TitleBarUtils.setTitleByResId(this, binding.titleBar, R.string.hy_setting);
        binding.modifyPwdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSecurityActivity.start(SettingActivity.this);

            }
        });
        binding.versionNameTv.setText(AppUtils.getAppVersionName(this));
        binding.versionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtils.isRepeatClick()) {
                    return;
                }
            }
        });

        // Every user toggle is sent to the presenter as the new quiet setting.
        binding.noticeSwBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setQuiet(isChecked);

            }
        });
        // The version row is hidden and the message row shown; the click handler above is
        // therefore unreachable from this layout state.
        binding.versionLl.setVisibility(View.GONE);
        binding.msgLl.setVisibility(View.VISIBLE);
        // Asks the presenter for the stored quiet setting so the switch can be synced through
        // setNoticeChecked.
        presenter.getQuiet();
    }

    /**
     * Records the latest known version code as viewed. The badge shows only when that code exceeds
     * the installed version code.
     */
    public void refreshRedPoint() {
        int version = AppVersionRedPointPref.getInstance().getLastVersionCode();
        AppVersionRedPointPref.getInstance().setViewVersionCode(version);
        if (version > AppUtils.getAppVersionCode(this)) {
            binding.versionUpdateTip.setVisibility(View.VISIBLE);
        } else {
            binding.versionUpdateTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop so that subscribers can refresh their red points after the user
        // leaves this screen.
        EventBus.getDefault().post(new SettingRedPointUpdateEvent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards the result to PermissionGen, which matches it against request code 103 from the
        // update dialog.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void beforeShowDialog(int reason) {
        super.beforeShowDialog(reason);
        // Dismisses any open dialog of this screen before another is shown, so the update dialog
        // never stacks on top of an older one.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult = getEvent(CommandCodes.CODE_205);

        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_205);
            // The red-point event carries no data; it only triggers the badge refresh from stored
            // preferences.
            refreshRedPoint();
        }
        PendingResult event = getGlobalEvent(CommandCodes.CODE_227);
        if (event != null) {
            // Removed from the global queue before processing, so each version check result is
            // shown once.
            removeGlobalEvent(CommandCodes.CODE_227);
            for (Object object : event.items) {
                if (object instanceof VersionCheckResultEvent) {
                    VersionCheckResultEvent result = (VersionCheckResultEvent) object;
                    // A nonzero code or a missing result body counts as a failed check; that item
                    // gets a toast and the loop moves on.
                    if (result.code != 0 || result.result == null) {
                        showToast("查询失败，请稍后再试");
                        continue;
                    }
                    this.versionEvent = result;
                    // The dialog appears only when the server's version code is strictly greater
                    // than the installed one; an equal code reports being up to date.
                    if (result.result.getVersion_code() > AppUtils.getAppVersionCode(this)) {
                        beforeShowDialog(0);
                        showUpdateDialog(result.result);
                    } else {
                        showToast("已是最新版本了");
                    }
                }
            }

        }
    }


    public JiDongCloudWeatherApi getWeatherApi() {
        return weatherApi;
    }

    public ValreRixHttpsApi getValreRixHttpsApi() {
        return valreRixHttpsApi;
    }

    public void setNoticeChecked(boolean isChecked) {
        AppUtils.setSwitchCheckedSilently(binding.noticeSwBtn, isChecked);
    }

    public void toggleNotice() {
        // Flips the switch's current state and applies it through setNoticeChecked rather than
        // setChecked.
        final boolean isChecked = !binding.noticeSwBtn.isChecked();
        setNoticeChecked(isChecked);
    }

    public void showUpdateDialog(final AppCheckVersionResult result) {

        HyDialogAppUpdateLayoutBinding updateLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_app_update_layout, null, false);
        updateLayoutBinding.appNameTv.setText(getText(R.string.hy_area_app_name));
        updateLayoutBinding.versionTv.setText(result.getVersion());

        updateLayoutBinding.apkSizeTv.setText(Tools.formatFileSize((long) result.getSize()));
        // The server time is in seconds and is multiplied by 1000 to get the milliseconds that
        // formatDateTime receives; the long literal keeps the product from overflowing int.
        updateLayoutBinding.updateTimeTv.setText(Tools.formatDateTime(result.getUpdate_time() * 1000L));
        updateLayoutBinding.changLogTv.setText(result.getChanges());

        updateLayoutBinding.nextTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                // Stores this version code as postponed, then posts the red-point event so badges
                // can be recomputed from that preference.
                AppVersionRedPointPref.getInstance().setNextTimeViewCode(result.getVersion_code());
                EventBus.getDefault().post(new SettingRedPointUpdateEvent());


            }
        });
        updateLayoutBinding.newUpdateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }

                AppUtils.isWifiConnected(SettingActivity.this);
                // Requests both storage permissions under request code 103; the outcome comes back
                // through onRequestPermissionsResult.
                PermissionGen.needPermission(SettingActivity.this, 103,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        // A new dialog is built on every call and replaces the field, so only the latest one can
        // be dismissed by beforeShowDialog or the buttons.
        updateDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = updateDialog.getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and wrapped height, centred by the gravity set above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        updateDialog.setContentView(updateLayoutBinding.getRoot());

        // The back key closes the dialog, but a touch outside it does not.
        updateDialog.setCancelable(true);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    public EZOpenApi getEZOpenApi() {
        return ezOpenApi;
    }

}
