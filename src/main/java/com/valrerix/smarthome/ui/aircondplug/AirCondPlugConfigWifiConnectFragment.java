/*
 * Shows a progress page built from its data-binding layout while the hosting activity does the
 * work. The two factory strings go into the arguments, but this class does not read them.
 */
package com.valrerix.smarthome.ui.aircondplug;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiConnectBinding;

/**
 * Step 2 of the plug search: shown while the activity runs the Esptouch and UDP tasks.
 */
public class AirCondPlugConfigWifiConnectFragment extends Fragment {

    public static AirCondPlugConfigWifiConnectFragment newInstance(String param1, String param2) {
        // The strings go into the argument bundle rather than fields, so the fragment manager can
        // pass them to a recreated instance.
        AirCondPlugConfigWifiConnectFragment fragment = new AirCondPlugConfigWifiConnectFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        HyFragmentAirCondPlugConfigWifiConnectBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_air_cond_plug_config_wifi_connect, container, false);
        return binding.getRoot();
    }
}
