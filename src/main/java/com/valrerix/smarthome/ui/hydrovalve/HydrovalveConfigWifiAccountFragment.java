/*
 * Collects the Wi-Fi name and password used to provision a device and hands them to the host
 * activity through WifiConfigListener. Before handing them over, it checks that the phone is on
 * Wi-Fi and not on a 5 GHz band. onAttach requires the host to implement the listener and onDetach
 * clears it, so listener calls are only valid between those two callbacks. The SSID field is
 * filled from the current connection when the view is created, and again whenever the host calls
 * refreshWifiState after a connectivity change. An underlined link opens the system Wi-Fi
 * settings.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.hikvision.wifi.configuration.BaseUtil;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiAccountBinding;
import com.valrerix.smarthome.utils.AppUtils;

public class HydrovalveConfigWifiAccountFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    /**
     * Created in onCreateView. refreshWifiState and onDestroyView read it too, so they assume the
     * view already exists.
     */
    HyFragmentHydrovalveConfigWifiAccountBinding binding;


    /**
     * Set only in onAttach from the host context and nulled in onDetach. Every call through it
     * assumes the fragment is attached.
     */
    private WifiConfigListener listener;   // 配网回调监听

    public HydrovalveConfigWifiAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_hydrovalve_config_wifi_account,
                container,
                false
        );

        // The checks run in a fixed order. With no Wi-Fi, the host's onConfigPaused runs. On 5
        // GHz, onConfigResumed runs. An empty SSID gives a toast. Only then does onConfigResult
        // receive the SSID and the password, and the password may be empty.
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查wifi状态
                boolean wifiConnected = AppUtils.isWifiConnected(getContext());
                if (!wifiConnected) {
                    listener.onConfigPaused();
                } else {
                    if (AppUtils.isWifi5GHz(getContext())) {
                        listener.onConfigResumed();
                    } else {

                        String wifiSSID = binding.ssidEt.getText().toString();
                        String password = binding.pwdEt.getText().toString();
                        if (TextUtils.isEmpty(wifiSSID)) {
                            listener.showToast("请输入正确WiFi名称");
                        } else {
                            listener.onConfigResult(wifiSSID, password);
                        }

                    }
                }
            }
        });

        //跳转wifi
        binding.switchWifiTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.switchWifiTv.getPaint().setAntiAlias(true);//抗锯齿
        binding.switchWifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });

        // Pre-fills the SSID from the connected network so the user normally types only the
        // password.
        binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));

        // This checks for any network, not just Wi-Fi. A mobile-data connection passes here and is
        // caught later by the submit check.
        if (!AppUtils.isNetworkConnected(getContext())) {
            listener.onConfigPaused();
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
        // Detaches the root view from whatever parent holds it, before the base class tears the
        // view down.
        final ViewParent viewParent = binding.getRoot().getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(binding.getRoot());
        }

        super.onDestroyView();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement WifiConfigListener. Because of this, the listener
        // calls elsewhere can assume a listener is present while the fragment is attached.
        if (context instanceof WifiConfigListener) {
            listener = (WifiConfigListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference avoids holding on to a finished host. Any listener call after
        // detach would then fail.
        listener = null;
    }

    /**
     * Does nothing unless the fragment is added and visible, so it is a no-op while the host shows
     * another step. For example, (true, true, true) asks the host to show its 5 GHz warning and
     * then reloads the SSID. (true, true, false) only reloads the SSID. Any call with isActive or
     * isWifi false leaves the form alone.
     */
    public void refreshWifiState(boolean isActive, boolean isWifi, boolean isWifi5GHz) {
        if (isAdded() && isVisible()) {
            if (isActive && isWifi) {
                if (isWifi5GHz) {
                    listener.onConfigResumed();
                }
                binding.ssidEt.setText(BaseUtil.getWifiSSID(getContext()));
            }
        }
    }


}
