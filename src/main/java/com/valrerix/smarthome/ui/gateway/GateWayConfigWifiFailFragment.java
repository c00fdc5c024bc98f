/*
 * Shows the failure page of gateway Wi-Fi setup and passes its one action back to the host
 * activity. The host is taken as the ConfigWifiListener in onAttach and dropped in onDetach, so
 * the retry button only reaches it while the fragment is attached. A click calls showConfigWifi,
 * which returns the host to the Wi-Fi account page.
 */
package com.valrerix.smarthome.ui.gateway;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiFailBinding;

/**
 * Failure page of gateway Wi-Fi setup. Its button takes the host back to the Wi-Fi account page.
 */
public class GateWayConfigWifiFailFragment extends Fragment {

    private ConfigWifiListener listener;

    /**
     * Stores both strings in the arguments bundle under the keys param1 and param2.
     */
    public static GateWayConfigWifiFailFragment newInstance(String param1, String param2) {
        GateWayConfigWifiFailFragment fragment = new GateWayConfigWifiFailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HyFragmentGatewayConfigWifiFailBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_fail, container, false);
        binding.restartSucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showConfigWifi();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ConfigWifiListener fails here with a RuntimeException, at
        // attach time rather than at the first click.
        if (context instanceof ConfigWifiListener) {
            listener = (ConfigWifiListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding on to the activity after detach.
        listener = null;
    }
}
