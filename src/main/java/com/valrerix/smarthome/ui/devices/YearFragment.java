/*
 * A fragment that inflates the hy_fragment_month layout and keeps two optional string arguments.
 * It requires its host to implement WifiConfigListener and holds that host only between attach and
 * detach.
 */
package com.valrerix.smarthome.ui.devices;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class YearFragment extends Fragment {
    private WifiConfigListener wifiListener;

    private String firstParam;
    private String secondParam;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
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
        // Any host that does not implement WifiConfigListener fails fast with a RuntimeException
        // at attach time.
        if (context instanceof WifiConfigListener) {
            wifiListener = (WifiConfigListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EZDeviceConfigWifiListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the fragment from holding on to its former host.
        wifiListener = null;
    }

    public interface WifiConfigListener {

    }
}
