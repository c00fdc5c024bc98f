/*
 * Fragment that collects a Wi-Fi name and password and hands them to the host activity through
 * EZDeviceConfigWifiListener, followed by onConnectRetry. The name field is prefilled with the
 * current SSID on creation, when the fragment is shown again and through refreshSsidIfVisible.
 * When the view is created it also reports to the host if there is no network or the Wi-Fi is on 5
 * GHz. The host must implement the listener, or onAttach throws.
 */
package com.valrerix.smarthome.ui.monitor;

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
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceConfigWifiAccountBinding;
import com.valrerix.smarthome.utils.AppUtils;

public class EZDeviceConfigWifiAccountFragment extends Fragment {
    private EZDeviceConfigWifiListener listener;

    private String paramOne;
    private String paramTwo;


    HyFragmentEzdeviceConfigWifiAccountBinding binding;

    public EZDeviceConfigWifiAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Optional arguments under param1 and param2; both stay null without arguments.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    /**
     * Calls the host in a fixed order, credentials first and then the retry; the fragment must be
     * attached, since onDetach nulls the listener.
     */
    public void submitWifi(String ssid, String password) {
        listener.onWifiCredentialsSubmitted(ssid, password);
        listener.onConnectRetry();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_ezdevice_config_wifi_account, container, false);
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a Wi-Fi connection the host gets onDeviceOnline and no field is
                // validated.
                if(!AppUtils.isWifiConnected(getContext())) {
                    listener.onDeviceOnline();
                    return;
                }
                String ssid = binding.ssidEt.getText().toString();
                String password = binding.pwdEt.getText().toString();
                // Only the password is checked: 7 characters shows the toast, while 8 or more
                // submits; the SSID may be empty.
                if (password.length() < 8) {
                    listener.showToast("请输入正确WiFi密码，长度不少于8个字符");
                    return;
                } else {
                    submitWifi(ssid, password);
                }
            }
        });
        // Underlines the switch-Wi-Fi label through its paint flags rather than text spans.
        binding.switchWifiTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.switchWifiTv.getPaint().setAntiAlias(true);//抗锯齿
        binding.switchWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        binding.ssidEt.setText(BaseUtil.getWifiSSID(this.getContext()));
        // No network takes precedence, so the 5 GHz check runs only when a network is connected.
        if (!AppUtils.isNetworkConnected(this.getContext())) {
            listener.onDeviceOnline();
        } else if (AppUtils.isWifi5GHz(this.getContext())) {
            listener.onWifiSettingsOpened();
        }

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the SSID when the fragment is shown again, so a network picked in the settings
        // screen opened by switchWifiTv appears.
        if (hidden == false) {
            binding.ssidEt.setText(BaseUtil.getWifiSSID(this.getContext()));
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the root from any parent it still has before the base teardown.
        ViewParent viewGroup = binding.getRoot().getParent();
        if(viewGroup != null) {
            ((ViewGroup)viewGroup).removeView(binding.getRoot());
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EZDeviceConfigWifiListener) {
            listener = (EZDeviceConfigWifiListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Rewrites the SSID field only when the fragment is visible and both wifi and is5GHz are true.
     */
    public void refreshSsidIfVisible(boolean wifi, boolean is5GHz, boolean refresh) {
        if(isVisible() && wifi && is5GHz) {
            binding.ssidEt.setText(BaseUtil.getWifiSSID(this.getContext()));
        }
    }

}
