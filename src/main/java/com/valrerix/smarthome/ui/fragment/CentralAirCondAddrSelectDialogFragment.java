/*
 * Shows an AlertDialog listing addresses 1 through 32 and attaches only to a host that implements
 * AddrSelectListener; onAttach throws for any other host and onDetach clears the reference.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities that contain this fragment must implement the
 * {@link CentralAirCondAddrSelectDialogFragment.AddrSelectListener} interface
 * to handle interaction events.
 */
public class CentralAirCondAddrSelectDialogFragment extends DialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;


    private AddrSelectListener listener;

    public CentralAirCondAddrSelectDialogFragment() {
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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Labels are built as i + 1, so list index which maps to address which + 1: which 0 shows
        // "1" and which 31 shows "32".
        final List<String> localPlaceList = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            localPlaceList.add("" + (i + 1));
        }
        // The array is presized to the list size, so toArray fills it in place and returns it.
        String[] items = (String[]) localPlaceList.toArray
                (new String[localPlaceList.size()]);
        // Uses the support AlertDialog, whose setItems list closes the dialog when a row is
        // tapped.
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择地址")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                        }
                    }
                })
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddrSelectListener) {
            listener = (AddrSelectListener) context;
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

    /**
     * Declares no methods, so implementing it only satisfies the check in onAttach.
     */
    public interface AddrSelectListener {
    }
}
