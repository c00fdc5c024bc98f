/*
 * Fragment that inflates the add-device layout and reports a tap on its add button to the host as
 * onConfigCancelled. The host must implement EZDeviceConfigWifiListener: onAttach throws
 * otherwise, and onDetach clears the reference, so the click handler relies on the fragment being
 * attached.
 */
package com.valrerix.smarthome.ui.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceAddBinding;
import com.valrerix.smarthome.ui.fragment.BaseFragment;

public class EZDeviceAddFragment extends BaseFragment {
    private EZDeviceConfigWifiListener listener;

    private String paramOne;
    private String paramTwo;


    HyFragmentEzdeviceAddBinding binding;

    public EZDeviceAddFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Optional arguments under keys param1 and param2; without arguments both stay null.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_ezdevice_add, container, false);
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfigCancelled();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the root from its parent, if it still has one, before the base teardown, so the
        // view is not left inside a container.
        ViewParent viewGroup = binding.getRoot().getParent();
        if(viewGroup != null) {
            ((ViewGroup)viewGroup).removeView(binding.getRoot());
        }
        super.onDestroyView();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time rather than with a null listener at the first click.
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
        // Dropping the host reference here keeps the fragment from holding a detached activity.
        listener = null;
    }

}
