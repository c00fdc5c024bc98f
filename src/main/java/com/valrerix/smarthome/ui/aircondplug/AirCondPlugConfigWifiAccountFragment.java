/*
 * Takes a Wi-Fi name and password for a device network setup and hands them to the host activity,
 * which must implement AirCondPlugView. That host receives every message and the start request. It
 * is captured in onAttach and cleared in onDetach. The SSID field is prefilled from the current
 * Wi-Fi connection when the view is built and refreshed by updateWifiState. On submit, the
 * connectivity checks run before the password length check, and only input that passes all of them
 * reaches startConfigWifi.
 */
package com.valrerix.smarthome.ui.aircondplug;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.hikvision.wifi.configuration.BaseUtil;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiAccountBinding;
import com.valrerix.smarthome.utils.AppUtils;

public class AirCondPlugConfigWifiAccountFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    private AirCondPlugView listener;
    HyFragmentAirCondPlugConfigWifiAccountBinding binding;

    /**
     * Both strings go into the arguments bundle because the platform rebuilds fragments through
     * the empty constructor and then restores their arguments.
     */
    public static AirCondPlugConfigWifiAccountFragment newInstance(String param1, String param2) {
        AirCondPlugConfigWifiAccountFragment fragment = new AirCondPlugConfigWifiAccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AirCondPlugConfigWifiAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, which leaves both
        // fields null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.hy_fragment_air_cond_plug_config_wifi_account,
                container,
                false);


        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No Wi-Fi connection is reported first, then a 5 GHz network; either one stops
                // the submit before the fields are read. Passing both checks clears the tip with
                // updateTip(null).
                if (!AppUtils.isWifiConnected(getContext())) {
                    listener.showWifiNotConnected();
                    return;
                } else if (AppUtils.isWifi5GHz(getContext())) {
                    listener.showWifi5GHzUnsupported();
                    return;
                } else {
                    listener.updateTip(null);
                }
                String ssid = binding.ssidEt.getText().toString();
                String pwd = binding.pwdEt.getText().toString();

                // A password of 7 characters, for example, gets a toast and never reaches
                // startConfigWifi; the SSID is passed on without any check.
                if (pwd.length() < 8) {
                    listener.showToast("请输入正确WiFi密码，长度不少于8个字符");
                } else {
                    listener.startConfigWifi(ssid, pwd);
                }
            }
        });

        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on after
        // the underline is set.
        binding.switchWifiTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.switchWifiTv.getPaint().setAntiAlias(true);


        binding.switchWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system Wi-Fi settings screen opens on top of this fragment; onResume only
                // calls super, so the SSID field is not refreshed here on return.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        // The field is prefilled with the SSID the phone is on now, and the user can still edit
        // it.
        binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));

        // This runs during view creation, so the listener must already have been set by onAttach.
        if (!AppUtils.isNetworkConnected(getContext())){
            listener.showNetworkUnavailable();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        ViewParent parent = binding.getRoot().getParent();
        if(parent != null){
            ((ViewGroup) parent).removeView(binding.getRoot());
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once when the host is not an AirCondPlugView, because the click handlers and
        // checks call listener without a null test.
        if (context instanceof AirCondPlugView) {
            listener = (AirCondPlugView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the activity after detaching.
        listener = null;
    }

    public void updateWifiState(boolean isWifi,boolean available,boolean showDialog) {
        // Nothing happens unless the fragment is added and visible, so binding and listener exist
        // here.
        if (!isAdded() || !isVisible()) {
            return;
        }

        // The SSID is refreshed only when isWifi and available are both true; showDialog also
        // shows the 5 GHz warning, so (true, true, false) only refreshes the field.
        if (isWifi && available) {
            // 5G频段
            if (showDialog) {
                listener.showWifi5GHzUnsupported();
            }
            binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));
        }

    }
}
