/*
 * Base activity that loads the QR code info from the launch intent or, with priority, from saved
 * instance state, and finishes when neither supplies it; subclasses check isFinishing right after
 * calling this onCreate.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Intent;
import android.os.Bundle;

import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;

public class EZDeviceBaseActivity extends AuthBaseActivity {
    /**
     * Null means the activity is already finishing.
     */
    protected EZQrCodeInfo qrCodeInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("Ez_Qr_Code_Info")) {
            qrCodeInfo = intent.getParcelableExtra("Ez_Qr_Code_Info");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("Ez_Qr_Code_Info")) {
            qrCodeInfo = savedInstanceState.getParcelable("Ez_Qr_Code_Info");
        }
        if(qrCodeInfo == null) {
            finish();
        }
    }
}
