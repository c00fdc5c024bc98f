/*
 * Shows a failure page inflated from its data-binding layout. The factory strings go into the
 * arguments, but this class does not read them.
 */
package com.valrerix.smarthome.ui.aircondplug;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiFailBinding;

/**
 * Step 3 of the plug search: the failure page; back returns to the Wi-Fi account page.
 */
public class AirCondPlugConfigWifiFailFragment extends Fragment {

    public static AirCondPlugConfigWifiFailFragment newInstance(String param1, String param2) {
        // Arguments are used instead of fields, so the values survive when the system recreates
        // the fragment.
        AirCondPlugConfigWifiFailFragment fragment = new AirCondPlugConfigWifiFailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        HyFragmentAirCondPlugConfigWifiFailBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_air_cond_plug_config_wifi_fail, container, false);
        return binding.getRoot();
    }
}
