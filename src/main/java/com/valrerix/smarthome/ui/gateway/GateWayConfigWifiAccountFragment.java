/*
 * Provides the first step of gateway Wi-Fi setup: a form for the SSID and password whose submit
 * button passes both values to the hosting activity through ConfigWifiListener. The host must
 * implement that interface, which onAttach checks, and every callback goes through the listener
 * field, which onDetach clears. The SSID field is filled from the phone's current Wi-Fi when the
 * view is created. It is filled again when the host calls refreshSsid after a connectivity change.
 */
package com.valrerix.smarthome.ui.gateway;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.hikvision.wifi.configuration.BaseUtil;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiAccountBinding;
import com.valrerix.smarthome.utils.AppUtils;

public class GateWayConfigWifiAccountFragment extends Fragment  {

    /**
     * Assigned in onCreateView; refreshSsid and onDestroyView dereference it, so they depend on
     * the view having been created.
     */
    HyFragmentGatewayConfigWifiAccountBinding binding;
    private ConfigWifiListener listener;

    public GateWayConfigWifiAccountFragment() {
        // Required empty public constructor
    }

    private String firstParam;
    private String secondParam;

    /**
     * Both strings go into the arguments bundle, which onCreate reads back, so they survive when
     * the fragment is recreated.
     */
    public static GateWayConfigWifiAccountFragment newInstance(String paramOne, String paramTwo) {
        GateWayConfigWifiAccountFragment fragment = new GateWayConfigWifiAccountFragment();
        Bundle args = new Bundle();
        args.putString("param1", paramOne);
        args.putString("param2", paramTwo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_account, container, false);

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ssid = binding.ssidEt.getText().toString();
                String pwd = binding.pwdEt.getText().toString();
                // Only an empty SSID is rejected here; an empty password passes through to
                // startConfig.
                if (TextUtils.isEmpty(ssid)) {
                    listener.showToast("请输入正确WiFi名称");
                    return;
                }
                boolean gatewayOnline = listener.isGatewayOnline();
                // Configuration starts if either the phone is on Wi-Fi or the gateway reports
                // online. If neither holds, the host switches to its configuring screen and
                // startConfig is not called.
                if(!AppUtils.isWifiConnected(getContext())&&!gatewayOnline){
                    listener.showConfiguringWifi();
                    return;
                }
                listener.startConfig(ssid, pwd, gatewayOnline);
            }
        });

        // setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is switched
        // back on right after the underline is set.
        binding.switchWifiTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.switchWifiTv.getPaint().setAntiAlias(true);

        binding.switchWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });


        binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));
        // listener is non-null here because onAttach always runs before onCreateView.
        if(!AppUtils.isNetworkConnected(getContext())){
            listener.showWifiNotConnectedDialog();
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
        // Takes the inflated root out of any parent it is still attached to before the base class
        // tears the view down.
        ViewParent v = binding.getRoot().getParent();
        if (v != null) {
            ((ViewGroup) v).removeView(binding.getRoot());
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so later listener calls can assume a non-null host while the
        // fragment is attached.
        if (!(context instanceof ConfigWifiListener)) {
            throw new RuntimeException(context.toString() + " must implement EZDeviceConfigWifiListener");
        }
        listener = (ConfigWifiListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference; any listener call after detach would hit null.
        listener = null;
    }

    /**
     * The SSID is updated only when the fragment is added and visible and both connection flags
     * are true. A visible fragment has a view, so binding is set. For example, the receiver's call
     * with (true, false, false) for mobile data leaves the field unchanged. The is5GHz argument is
     * not read.
     */
    public void refreshSsid(boolean connected,boolean isNetworkConnected,boolean is5GHz){
        if(isAdded()&&isVisible()&&connected&&isNetworkConnected){
            binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));
        }
    }



}
