/*
 * Shows the failure screen of Wi-Fi configuration, whose single button asks the host activity,
 * through WifiConfigListener, to restart configuration. The listener is bound in onAttach, which
 * rejects hosts that do not implement the interface, and it is cleared in onDetach.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiFailBinding;

public class HydrovalveConfigWifiFailFragment extends Fragment {
    private String mParam1;
    private String mParam2;

    private WifiConfigListener listener;

    public HydrovalveConfigWifiFailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from an optional argument bundle; with no bundle they stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        HyFragmentHydrovalveConfigWifiFailBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_hydrovalve_config_wifi_fail, container, false);

        // The click reaches the host through listener, which holds a value only from onAttach
        // until onDetach.
        binding.restartSucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRestartConfig();
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement WifiConfigListener throws at once.
        if (context instanceof WifiConfigListener) {
            listener = (WifiConfigListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
