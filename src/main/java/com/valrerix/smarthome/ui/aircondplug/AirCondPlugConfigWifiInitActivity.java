/*
 * Opening screen for Wi-Fi setup of one device. It needs a DeviceInfoEntity, taken from the launch
 * intent or, after recreation, from the saved state, and it finishes at once when neither holds
 * one. The first-setup button hands that entity to AirCondPlugConfigWifiActivity with -1 as the
 * third argument. The reset button only shows a tip dialog. AirCondPlugConfigWifiInitPresenter,
 * created here, wraps device-deletion events in a PendingResult under CODE_36, and onResumeUpdate
 * reads that result back and closes the screen when the deleted id matches this device.
 */
package com.valrerix.smarthome.ui.aircondplug;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.valrerix.smarthome.utils.StatusBarUtil;

public class AirCondPlugConfigWifiInitActivity extends AuthBaseActivity {

    AirCondPlugConfigWifiInitPresenter presenter;

    private HyActivityHydrovalveConfigWifiInitBinding binding;
    private DeviceInfoEntity deviceInfo;

    private HyDialogCommonLayoutBinding tipDialogBinding;
    private Dialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_info_key")) {
            deviceInfo = intent.getParcelableExtra("device_info_key");
        }
        // Runs after the intent check, so a saved copy overrides the intent's extra when the
        // activity is recreated.
        if (savedInstanceState != null && savedInstanceState.containsKey("device_info_key")) {
            deviceInfo = savedInstanceState.getParcelable("device_info_key");
        }

        // Returns before setContentView and before the presenter is built, so binding and
        // presenter stay null on this path.
        if (deviceInfo == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hydrovalve_config_wifi_init);
        StatusBarUtil.a(this, Color.TRANSPARENT);

        // The presenter registers itself on the EventBus in its constructor, so creating it here
        // starts event delivery for this screen.
        presenter = new AirCondPlugConfigWifiInitPresenter(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.firstConNetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirCondPlugConfigWifiActivity.start(AirCondPlugConfigWifiInitActivity.this, deviceInfo, -1);
            }
        });

        binding.resetConNetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetWifiDialog();
            }
        });

        setupResetButton();
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The result is removed before the loop, so each queued deletion batch is handled once.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object event : pendingResult.items) {
                if (event instanceof IndexedValueEvent) {
                    IndexedValueEvent delEvent = (IndexedValueEvent) event;
                    // Compares the deleted index with this screen's device_id, so deletions of
                    // other devices leave the screen open.
                    if (delEvent.index.intValue() == deviceInfo.device_id) {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Skips the put when no entity was loaded, so a recreated onCreate finds no key and
        // finishes.
        if (deviceInfo != null) {
            outState.putParcelable("device_info_key", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    private void setupResetButton() {
        // setFlags replaces the whole flag set, so anti-aliasing has to be switched back on after
        // the underline is set.
        binding.resetConNetBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.resetConNetBtn.getPaint().setAntiAlias(true);
    }

    /**
     * 显示更换Wi-Fi的提示对话框
     */
    public void showResetWifiDialog() {
        // The dialog and its binding are built once and reused, so later calls go straight to the
        // listener and show.
        if (tipDialog == null) {
            tipDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout, null, false);
            tipDialogBinding.titleTv.setText(R.string.hy_prompt);
            tipDialogBinding.msgTv.setText(R.string.hy_hy_replace_wifi_tip);
            tipDialogBinding.okTv.setText("我知道了");
            tipDialogBinding.okTv.setTextColor(Color.parseColor("#529FDF"));
            tipDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = tipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            tipDialog.setContentView(tipDialogBinding.getRoot());
            // Back press and a touch outside both dismiss it, as does the OK text.
            tipDialog.setCancelable(true);
            tipDialog.setCanceledOnTouchOutside(true);
        }
        // Set on every call, replacing the earlier listener; it only dismisses the dialog.
        tipDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }


}
