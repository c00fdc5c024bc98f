/*
 * Bottom-sheet dialog that offers two add choices and reports the pick to the host through
 * SheetActionListener. onAttach requires the host context to implement the listener and throws
 * otherwise. onCreateDialog inflates the layout, wires the cancel, one and two rows, and wraps the
 * layout in a full-width Dialog pinned to the screen bottom. Picking a row dismisses the sheet and
 * then calls the matching listener method; onDetach drops the reference.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentCentralAirCondAddSheetBinding;

/**
 * Activities that contain this fragment must implement the
 * {@link CentralAirCondAddSheetFragment.SheetActionListener} interface
 * to handle interaction events.
 */
public class CentralAirCondAddSheetFragment extends DialogFragment {

    /**
     * Implemented by the host activity; each method runs once per tap on its row, after the sheet
     * has been asked to dismiss.
     */
    public interface SheetActionListener {
        /**
         * 添加一拖一设备
         */
        void onOneItemSelected();

        /**
         * 添加一拖二设备
         */
        void onTwoItemSelected();
    }
    HyFragmentCentralAirCondAddSheetBinding binding;

    private SheetActionListener listener;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;


    public CentralAirCondAddSheetFragment() {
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
        // Inflated with no parent and not attached, because the root becomes the dialog's content
        // view below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.hy_fragment_central_air_cond_add_sheet,
                null,false);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.oneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onOneItemSelected();
            }
        });
        binding.twoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onTwoItemSelected();
            }
        });

        // Zeroing the decor view padding removes the window's default inset, so the MATCH_PARENT
        // width reaches both screen edges.
        Dialog dialog = new Dialog(getContext(), R.style.hy_bottom_dialog);
        Window window=dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps close the sheet without calling either listener method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the listener fails at attach time with a RuntimeException instead of
        // later, at the first tap.
        if (context instanceof SheetActionListener) {
            listener = (SheetActionListener) context;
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
