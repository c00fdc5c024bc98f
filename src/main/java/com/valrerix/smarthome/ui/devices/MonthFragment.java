/*
 * Fragment that inflates hy_fragment_month and has no view logic of its own. It reads two optional
 * string arguments, param1 and param2, in onCreate. Its host must implement the empty
 * DeviceConfigWifiListener interface: onAttach throws otherwise, and onDetach drops the reference.
 */
package com.valrerix.smarthome.ui.devices;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MonthFragment.DeviceConfigWifiListener} interface.
 */
public class MonthFragment extends Fragment {

    private String firstParam;
    private String secondParam;

    private DeviceConfigWifiListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments Bundle both fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hy_fragment_month, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked at attach time, so a host that does not implement the interface
        // fails as soon as the fragment is attached.
        if (context instanceof DeviceConfigWifiListener) {
            listener = (DeviceConfigWifiListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the fragment from holding its old host after detaching.
        listener = null;
    }
    /**
     * Declares no methods, so implementing it only satisfies the onAttach check.
     */
    public interface DeviceConfigWifiListener {

    }
}
