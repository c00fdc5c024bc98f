/*
 * Shows a dialog anchored at the bottom of the screen that offers two ways to add an
 * air-conditioner plug, plus cancel. The host is captured as the listener in onAttach and released
 * in onDetach. Each choice closes the dialog before calling the matching listener method.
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
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugAddSheetBinding;

/**
 * Bottom sheet to pick how an air-conditioner plug is added. The host activity must implement
 * {@link AirCondPlugAddSheetFragment.AirCondPlugAddListener}.
 */
public class AirCondPlugAddSheetFragment extends DialogFragment {

    public interface AirCondPlugAddListener {
        /**
         * Wi-Fi配网添加
         */
        void onWifiAddSelected();

        /**
         * 插件添加
         */
        void onPluginAddSelected();
    }

    private AirCondPlugAddListener listener;

    /**
     * The arguments are set through a Bundle so they survive the system recreating the fragment.
     */
    public static AirCondPlugAddSheetFragment newInstance(String param1, String param2) {
        AirCondPlugAddSheetFragment fragment = new AirCondPlugAddSheetFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent because it becomes the dialog's content view
        // below.
        HyFragmentAirCondPlugAddSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hy_fragment_air_cond_plug_add_sheet, null, false);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.oneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, then the listener. The listener was set by onAttach, which
                // rejects any host that lacks the interface.
                dismiss();
                listener.onWifiAddSelected();
            }
        });
        binding.twoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPluginAddSelected();
            }
        });

        Dialog dialog = new Dialog(getContext(), R.style.hy_bottom_dialog);
        Window window = dialog.getWindow();
        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the sheet sit flush
        // against the bottom and side edges of the screen, with its height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AirCondPlugAddListener) {
            listener = (AirCondPlugAddListener) context;
        } else {
            // Attaching to a host that does not implement the interface fails at once, rather than
            // later at the first click.
            throw new RuntimeException(context.toString() + " must implement AirCondPlugAddListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding on to the host after detach.
        listener = null;
    }
}
