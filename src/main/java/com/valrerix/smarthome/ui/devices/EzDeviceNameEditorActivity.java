/*
 * Shows the device name editor screen; the activity only inflates
 * hy_activity_ez_device_name_editor and adds no behaviour of its own.
 */
package com.valrerix.smarthome.ui.devices;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valrerix.smarthome.R;

public class EzDeviceNameEditorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_activity_ez_device_name_editor);
    }
}
