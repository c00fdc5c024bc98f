/*
 * Inflates a fixed layout, reads two optional string arguments and keeps its host as a
 * WiFiListCallback between attach and detach; WiFiListActivity declares it in its layout and
 * toggles its visibility.
 */
package com.valrerix.smarthome.ui.wifilist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class WiFiOpenFragment extends Fragment {
    /**
     * Argument keys; the fields they fill stay null when no arguments bundle is set.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    /**
     * Non-null only between onAttach and onDetach.
     */
    private WiFiListCallback listener;

    public WiFiOpenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.hy_fragment_wi_fi_open, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement WiFiListCallback fails at once with a
        // RuntimeException.
        if (context instanceof WiFiListCallback) {
            listener = (WiFiListCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detach.
        listener = null;
    }

}
