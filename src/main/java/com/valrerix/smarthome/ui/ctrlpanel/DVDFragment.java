/*
 * Shows a DVD remote-control panel whose every button press becomes one command on `host`.
 * `newInstance` packs two strings into the fragment arguments, and `onCreate` copies them into the
 * inherited `param1Value` and `param2Value` fields. `onCreateView` inflates the data-bound layout
 * and registers this fragment as the click listener for all sixteen buttons. `onClick` then maps
 * each view id to either `sendSelect` or `sendKeyCode` with a fixed integer. `scheduleRefresh`
 * runs when the view is created and again each time the fragment is shown.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentDvdBinding;

public class DVDFragment extends CtrlPanelFragment {

    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so
     * values must arrive through `newInstance` and the arguments bundle.
     */
    public DVDFragment() {
    }

    /**
     * The "param1" and "param2" keys must match the ones `onCreate` reads. Storing them as
     * arguments keeps them across fragment recreation.
     */
    public static DVDFragment newInstance(String param1, String param2) {
        DVDFragment fragment = new DVDFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor, and the two
        // fields then keep their inherited values.
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HyFragmentDvdBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.hy_fragment_dvd, container, false);
        // Every button shares this one listener, so adding a button here also needs a matching id
        // branch in `onClick`.
        binding.selectBtn.setOnClickListener(this);
        binding.soundChannelBtn.setOnClickListener(this);
        binding.powerBtn.setOnClickListener(this);
        binding.menuBtn.setOnClickListener(this);
        binding.muteBtn.setOnClickListener(this);
        binding.returnBtn.setOnClickListener(this);
        binding.leftArrowBtn.setOnClickListener(this);
        binding.upArrowBtn.setOnClickListener(this);
        binding.rightArrowBtn.setOnClickListener(this);
        binding.downArrowBtn.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);
        binding.soundMinuxBtn.setOnClickListener(this);
        binding.nextLeftBtn.setOnClickListener(this);
        binding.playPauseBtn.setOnClickListener(this);
        binding.nextRightBtn.setOnClickListener(this);
        binding.soundPlusBtn.setOnClickListener(this);
        scheduleRefresh();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Ids with no branch fall through and send nothing. The integers do not follow layout
        // order (up arrow sends 5, left arrow 4), so each pairing must be kept exactly as written.
        int id = v.getId();
        if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.sound_channel_btn) {
            host.sendKeyCode(14);
        } else if (id == R.id.power_btn) {
            host.sendKeyCode(0);
        } else if (id == R.id.menu_btn) {
            host.sendKeyCode(1);
        } else if (id == R.id.mute_btn) {
            host.sendKeyCode(2);
        } else if (id == R.id.return_btn) {
            host.sendKeyCode(3);
        } else if (id == R.id.up_arrow_btn) {
            host.sendKeyCode(5);
        } else if (id == R.id.left_arrow_btn) {
            host.sendKeyCode(4);
        } else if (id == R.id.right_arrow_btn) {
            host.sendKeyCode(7);
        } else if (id == R.id.down_arrow_btn) {
            host.sendKeyCode(8);
        } else if (id == R.id.ok_btn) {
            host.sendKeyCode(6);
        } else if (id == R.id.sound_minux_btn) {
            host.sendKeyCode(9);
        } else if (id == R.id.next_left_btn) {
            host.sendKeyCode(11);
        } else if (id == R.id.play_pause_btn) {
            host.sendKeyCode(12);
        } else if (id == R.id.next_right_btn) {
            host.sendKeyCode(13);
        } else if (id == R.id.sound_plus_btn) {
            host.sendKeyCode(10);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a refresh; hiding the fragment does nothing beyond
        // the superclass call.
        if (!hidden) {
            scheduleRefresh();
        }
    }

    public void scheduleRefresh() {
        // `host` can be null before the fragment is attached, and the check stops `getAppliance`
        // from being called on it.
        if (host == null) {
            return;
        }
        if (host.getAppliance().type == 5) {
        }
    }
}
