/*
 * Opens the Wi-Fi configuration flow for one valve, started with a DeviceInfoEntity under
 * "device_info_key". The first-connect button asks for Wi-Fi permissions and, once they are
 * granted, opens HydrovalveConfigWifiActivity for the same device; the reset button shows a
 * reusable tip dialog. The activity closes on back, when its presenter receives a
 * configuration-success event, or on resume when a CODE_36 result left by the presenter names this
 * device's id.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveConfigWifiInitBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayoutBinding;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class HydrovalveConfigWifiInitActivity extends AuthBaseActivity {
    HydrovalveConfigWifiInitPresenter presenter;
    private HyActivityHydrovalveConfigWifiInitBinding binding;
    private DeviceInfoEntity deviceInfo;
    private Dialog resetTipDialog;
    private HyDialogCommonLayoutBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Reads the intent extra first, then lets saved state override it, so a recreated activity
        // uses the instance it saved.
        if (intent != null && intent.hasExtra("device_info_key")) {
            deviceInfo = intent.getParcelableExtra("device_info_key");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("device_info_key")) {
            deviceInfo = savedInstanceState.getParcelable("device_info_key");
        }

        // Later code reads deviceInfo.device_id and passes deviceInfo on, so without it the
        // activity finishes before any layout or presenter exists. The return keeps onCreate from
        // touching binding.
        if (deviceInfo == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hydrovalve_config_wifi_init);
        StatusBarUtil.setStatusBarColor(this, 0);
        // The presenter registers itself on the EventBus in its constructor.
        presenter = new HydrovalveConfigWifiInitPresenter(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.firstConNetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 102 must match the @PermissionSuccess and @PermissionFail methods
                // below, which PermissionGen invokes depending on the outcome.
                PermissionGen.needPermission(HydrovalveConfigWifiInitActivity.this, 102,
                        new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE});
            }
        });

        binding.resetConNetBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showResetTipDialog();
            }
        });

        underlineResetButton();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The presenter's deletion handler leaves this result, and it is removed first so it is
        // handled only once. The activity finishes if any IndexedValueEvent item carries this
        // device's id; other items are ignored.
        PendingResult result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object o : result.items) {
                if (o instanceof IndexedValueEvent) {
                    IndexedValueEvent vEvent = (IndexedValueEvent) o;
                    if (vEvent.index == deviceInfo.device_id) {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (deviceInfo != null) {
            outState.putParcelable("device_info_key", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system callback so PermissionGen can dispatch to the annotated methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionFail(requestCode = 102)
    public void openConfigWifiActivityFail() {
        // The dialog cannot be cancelled: refuse only closes it, while agree closes it and opens
        // the permission settings through AppUtils.
        new AlertDialog.Builder(this).setCancelable(false).setMessage(getString(R.string.hy_no_wifi_permission_desc)).setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AppUtils.openPermissionSettings(HydrovalveConfigWifiInitActivity.this);
            }
        }).show();
    }

    @PermissionSuccess(requestCode = 102)
    public void openConfigWifiActivity() {
        // Reached only after both Wi-Fi permissions are granted.
        HydrovalveConfigWifiActivity.start(this, deviceInfo);
    }

    private void underlineResetButton() {
        // setFlags replaces the paint's whole flag set with just the underline flag, which is why
        // anti-aliasing is switched back on right after.
        binding.resetConNetBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.resetConNetBtn.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * The extra key here must match the one onCreate reads.
     */
    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, HydrovalveConfigWifiInitActivity.class);
        intent.putExtra("device_info_key", deviceInfoEntity);
        activity.startActivity(intent);
    }


    public void showResetTipDialog() {
        // Built once and then reused, so the dialog and its binding stay set for the activity's
        // lifetime.
        if (null == resetTipDialog) {
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout, null, false);
            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText(R.string.hy_hy_replace_wifi_tip);
            dialogBinding.okTv.setText("我知道了");
            dialogBinding.okTv.setTextColor(Color.parseColor("#529FDF"));

            resetTipDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = resetTipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: full width, with height
            // fitted to the content.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
            resetTipDialog.setContentView(dialogBinding.getRoot());
            resetTipDialog.setCancelable(true);
            resetTipDialog.setCanceledOnTouchOutside(true);
        }

        // Reassigned on every show, and it only dismisses the dialog.
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTipDialog.dismiss();
            }
        });
        resetTipDialog.show();
    }
}
