/*
 * Remote-control panel for a network box. The fragment listens to every button and maps each view
 * id to a fixed integer key code, which it passes to the host's sendKeyCode. The select button
 * calls sendSelect instead. refreshUi runs when the view is created and each time the fragment is
 * shown again, but it has nothing to draw.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentNetBoxBinding;

/**
 * Network box control panel. Key codes follow CtrlPanelCommand.generateNetBoxCommandList.
 */
public class NetBoxFragment extends CtrlPanelFragment {
    /**
     * The two strings are stored only as arguments, and this class does not read them back.
     */
    public static NetBoxFragment newInstance(String param1, String param2) {
        NetBoxFragment fragment = new NetBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HyFragmentNetBoxBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_net_box, container, false);

        // One listener, the fragment itself, serves all twelve buttons, and onClick tells them
        // apart by view id. A new button needs both a line here and a branch there.
        dataBinding.powerBtn.setOnClickListener(this);
        dataBinding.homeBtn.setOnClickListener(this);
        dataBinding.menuBtn.setOnClickListener(this);
        dataBinding.leftArrowBtn.setOnClickListener(this);
        dataBinding.upArrowBtn.setOnClickListener(this);
        dataBinding.okBtn.setOnClickListener(this);
        dataBinding.rightArrowBtn.setOnClickListener(this);
        dataBinding.downArrowBtn.setOnClickListener(this);
        dataBinding.soundMinuxBtn.setOnClickListener(this);
        dataBinding.soundPlusBtn.setOnClickListener(this);
        dataBinding.muteBtn.setOnClickListener(this);
        dataBinding.selectBtn.setOnClickListener(this);

        refreshUi();
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Key codes run from 0 to 10 in the order below; for example, the up arrow sends 4 and
        // mute sends 10. Reordering these branches changes what the device receives, so the
        // numbers must stay aligned with the generated command list.
        int id = v.getId();
        if (id == R.id.power_btn) {
            host.sendKeyCode(0);
        } else if (id == R.id.home_btn) {
            host.sendKeyCode(1);
        } else if (id == R.id.menu_btn) {
            host.sendKeyCode(2);
        } else if (id == R.id.left_arrow_btn) {
            host.sendKeyCode(3);
        } else if (id == R.id.up_arrow_btn) {
            host.sendKeyCode(4);
        } else if (id == R.id.ok_btn) {
            host.sendKeyCode(5);
        } else if (id == R.id.right_arrow_btn) {
            host.sendKeyCode(6);
        } else if (id == R.id.down_arrow_btn) {
            host.sendKeyCode(7);
        } else if (id == R.id.sound_minux_btn) {
            host.sendKeyCode(8);
        } else if (id == R.id.sound_plus_btn) {
            host.sendKeyCode(9);
        } else if (id == R.id.mute_btn) {
            host.sendKeyCode(10);
        } else if (id == R.id.select_btn) {
            // Select is the only button that sends no key code.
            host.sendSelect();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refresh runs only when the panel becomes visible, not when it is hidden.
        if (!hidden) {
            refreshUi();
        }
    }

    /**
     * The panel has no state to show; kept like the siblings' scheduleRefresh.
     */
    public void refreshUi() {
    }
}
