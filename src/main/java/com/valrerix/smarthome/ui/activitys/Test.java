/*
 * Inflates the hy_header_test2 layout through data binding and keeps the binding in a field; it
 * attaches no listeners, loads no data and performs no injection.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyHeaderTest2Binding;

public class Test extends AppCompatActivity {

    HyHeaderTest2Binding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_header_test2);
    }
}
