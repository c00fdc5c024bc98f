package com.valrerix.smarthome.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentApplianceAddTypeSelectBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ApplianceAddTypeSelectFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplianceAddTypeSelectFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached.
     */
    private TypeSelectListener listener;

    HyFragmentApplianceAddTypeSelectBinding binding;

    private String param1;
    private String param2;

    public ApplianceAddTypeSelectFragment() {
        // Required empty public constructor
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplianceAddTypeSelectFragment.
     */
    public static ApplianceAddTypeSelectFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so the framework can restore them when it recreates the
        // fragment.
        ApplianceAddTypeSelectFragment fragment = new ApplianceAddTypeSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the no-arg constructor is used directly, and the params then
        // stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_appliance_add_type_select, container, false);

        binding.remoteControlSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the fragment is attached; after onDetach the listener is null and this
                // click would throw.
                listener.onRemoteControlSelected();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TypeSelectListener, or attaching fails at once.
        if (context instanceof TypeSelectListener) {
            listener = (TypeSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drop the host reference so a detached fragment does not hold on to the activity.
        listener = null;
    }


    public interface TypeSelectListener {
        void onRemoteControlSelected();
    }
}
