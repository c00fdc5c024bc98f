/*
 * Activity that on creation only sets the hy_activity_huxing_select layout, leaving other
 * behaviour to AuthBaseActivity.
 */
package com.valrerix.smarthome.ui.activitys;

import android.os.Bundle;

import com.valrerix.smarthome.R;

public class HuxingSelectActivity extends AuthBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_activity_huxing_select);
    }
}
