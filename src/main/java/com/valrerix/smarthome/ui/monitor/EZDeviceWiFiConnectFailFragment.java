/*
 * Failure page of the Wi-Fi configuration flow, which EZDeviceConfigWifiActivity shows as step 3.
 * Its only action, restartSucBtn, calls the host's onConnectSucceeded, which there returns to the
 * account form. The host is bound in onAttach and released in onDetach, so the button reaches the
 * host only while the fragment is attached.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceWiFiConnectFailBinding;

public class EZDeviceWiFiConnectFailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;
    private EZDeviceConfigWifiListener listener;

    public EZDeviceWiFiConnectFailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; both strings stay null when none were set.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Adds nothing beyond the Fragment behaviour; the host toggles visibility through hide and
        // show.
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        HyFragmentEzdeviceWiFiConnectFailBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_ezdevice_wi_fi_connect_fail, container, false);
        binding.restartSucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on listener being set; it is null before onAttach and after onDetach.
                listener.onConnectSucceeded();
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement
        // EZDeviceConfigWifiListener, rather than failing later on a click.
        if (context instanceof EZDeviceConfigWifiListener) {
            listener = (EZDeviceConfigWifiListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a detached fragment from holding on to its former activity.
        listener = null;
    }
}
