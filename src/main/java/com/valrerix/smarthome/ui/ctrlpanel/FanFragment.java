/*
 * Control-panel page for a fan: its select, power and three wind-speed buttons send commands
 * through host. newInstance stores two strings as arguments, and onCreate copies them into
 * param1Value and param2Value. scheduleRefresh runs when the view is built and again each time the
 * fragment is shown.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentFanBinding;

public class FanFragment extends CtrlPanelFragment {
    public static FanFragment newInstance(String param1, String param2) {
        FanFragment fragment = new FanFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HyFragmentFanBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_fan, container, false);

        dataBinding.selectBtn.setOnClickListener(this);
        dataBinding.powerBtn.setOnClickListener(this);
        dataBinding.lowerWindBtn.setOnClickListener(this);
        dataBinding.normalWindBtn.setOnClickListener(this);
        dataBinding.highWindBtn.setOnClickListener(this);

        scheduleRefresh();
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Maps each button id to a key code: power 0, low wind 1, normal wind 2, high wind 3.
        // Select calls sendSelect instead of sending a key code, and unknown ids are ignored.
        int id = v.getId();
        if (id == R.id.select_btn){
            host.sendSelect();
        }else if (id == R.id.power_btn){
            host.sendKeyCode(0);
        }else if (id == R.id.lower_wind_btn){
            host.sendKeyCode(1);
        }else if (id == R.id.normal_wind_btn){
            host.sendKeyCode(2);
        }else if (id == R.id.high_wind_btn){
            host.sendKeyCode(3);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scheduleRefresh();
        }
    }

    public void scheduleRefresh() {
        // Reads host.getAppliance() without a null check, so host must already be set when
        // onCreateView or onHiddenChanged calls this.
        if (host.getAppliance().type == 7) {

        }
    }
}
