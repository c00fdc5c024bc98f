/*
 * Extends the added-device screen with a variant that also reads probe info, then swaps in its own
 * add-device layout. That layout's button asks the presenter to add the device from the inherited
 * QR code info. The parent onCreate runs first in full, so its own layout, queries and presenter
 * are set up before this layout replaces the content view.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEzaddDeviceBinding;
import com.valrerix.smarthome.ui.presenter.EZAddDevicePresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class EZDeviceAddActivity extends EZDeviceAddedActivity {
    HyActivityEzaddDeviceBinding binding2;
    public int status = -1;

    private EZProbeDeviceInfo probeDeviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EZ_Probe_Device_Info")) {
            probeDeviceInfo = intent.getParcelableExtra("EZ_Probe_Device_Info");
        }
        // Checked after the intent, so a value saved in instance state wins over the launch extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("EZ_Probe_Device_Info")) {
            probeDeviceInfo = savedInstanceState.getParcelable("EZ_Probe_Device_Info");
        }

        // The base class finishes when no QR code info arrived; stopping here means no views or
        // presenter are built.
        if (isFinishing()) {
            return;
        }

        presenter24 = new EZAddDevicePresenter(this);

        binding2 = DataBindingUtil.setContentView(this, R.layout.hy_activity_ezadd_device);
        StatusBarUtil.setColor(this, 0);

        binding2.addDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter24.addYSDevice(qrCodeInfo);
            }
        });

        binding2.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    EZAddDevicePresenter presenter24;
}
