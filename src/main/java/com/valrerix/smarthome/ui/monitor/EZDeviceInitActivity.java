/*
 * Entry screen for setting up a camera from its scanned QR info, offering two routes that both
 * carry qrCodeInfo onward. First-time network setup opens the Wi-Fi configuration screen directly.
 * The reset link opens a page confirming the device was reset, which itself leads on to
 * configuration. This activity does not finish on either route, so it stays beneath them.
 */
package com.valrerix.smarthome.ui.monitor;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceInitBinding;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.ui.presenter.EZDeviceInitPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class EZDeviceInitActivity  extends EZDeviceBaseActivity {

    public static void start(Activity activity, EZQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(activity, EZDeviceInitActivity.class);
        intent.putExtra("Ez_Qr_Code_Info", qrCodeInfo);
        activity.startActivity(intent);
    }

    EZDeviceInitPresenter presenter;
    HyActivityEzdeviceInitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is set up if finish() has already been called by this point.
        if (!isFinishing()) {
            presenter = new EZDeviceInitPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ezdevice_init);
            StatusBarUtil.setStatusBarColor(this, 0);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.firstConNetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EZDeviceConfigWifiActivity.start(EZDeviceInitActivity.this, qrCodeInfo);
                }
            });
            binding.resetConNetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EZDeviceResetWifiAccountActivity.start(EZDeviceInitActivity.this, qrCodeInfo);
                }
            });
            // Called after the click listeners are attached; initEZSDK is inherited from the base
            // class.
            initEZSDK();
            initButtons();

        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
    }

    private void initButtons() {
        // setFlags replaces every paint flag with underline alone, which drops anti-aliasing, so
        // the next line turns it back on.
        binding.resetConNetBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.resetConNetBtn.getPaint().setAntiAlias(true);
    }
}
