/*
 * Confirmation page shown after the camera has been reset. Pressing restartSucBtn opens the Wi-Fi
 * configuration screen with the same qrCodeInfo and finishes this page, so back from configuration
 * skips this page.
 */
package com.valrerix.smarthome.ui.monitor;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceResetWifiAccountBinding;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class EZDeviceResetWifiAccountActivity extends EZDeviceBaseActivity {

    private HyActivityEzdeviceResetWifiAccountBinding binding;

    public static void start(Activity activity, EZQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(activity, EZDeviceResetWifiAccountActivity.class);
        intent.putExtra("Ez_Qr_Code_Info", qrCodeInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing is set up if finish() has already been called by this point.
        if (!isFinishing()) {
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ezdevice_reset_wifi_account);
            StatusBarUtil.setStatusBarColor(this, 0);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.restartSucBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EZDeviceConfigWifiActivity.start(EZDeviceResetWifiAccountActivity.this, qrCodeInfo);
                    finish();
                }
            });
        }
    }

    /**
     * Stores qrCodeInfo under the same key the start intent uses, and omits it when null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (qrCodeInfo != null) {
            outState.putParcelable("Ez_Qr_Code_Info", qrCodeInfo);
        }
        super.onSaveInstanceState(outState);
    }


}
