/*
 * Activity that, after its base class's setup, only shows the series number search layout and adds
 * no behavior of its own.
 */
package com.valrerix.smarthome.ui.monitor;

import android.os.Bundle;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;

public class SeriesNumSearchActivity extends AuthBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_activity_series_num_search);
    }
}
