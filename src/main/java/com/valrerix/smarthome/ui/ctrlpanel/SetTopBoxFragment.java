/*
 * Set-top-box remote page of the control panel. onCreateView registers this fragment as the click
 * listener for every key, and onClick turns each press into one host.sendKeyCode call or a
 * host.sendSelect call. newInstance packs two strings into the arguments, but unlike FanFragment
 * this class has no onCreate that reads them. scheduleRefresh runs when the view is built and
 * again whenever the fragment is shown after being hidden.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentSetTopBoxBinding;

public class SetTopBoxFragment extends CtrlPanelFragment {
    public static SetTopBoxFragment newInstance(String param1, String param2) {
        SetTopBoxFragment fragment = new SetTopBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HyFragmentSetTopBoxBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_set_top_box, container, false);

        dataBinding.powerBtn.setOnClickListener(this);
        dataBinding.menuBtn.setOnClickListener(this);
        dataBinding.muteBtn.setOnClickListener(this);
        dataBinding.returnBtn.setOnClickListener(this);
        dataBinding.soundPlusBtn.setOnClickListener(this);
        dataBinding.soundMinuxBtn.setOnClickListener(this);
        dataBinding.nextUpBtn.setOnClickListener(this);
        dataBinding.nextDownBtn.setOnClickListener(this);
        dataBinding.num0Btn.setOnClickListener(this);
        dataBinding.num1Btn.setOnClickListener(this);
        dataBinding.num2Btn.setOnClickListener(this);
        dataBinding.num3Btn.setOnClickListener(this);
        dataBinding.num4Btn.setOnClickListener(this);
        dataBinding.num5Btn.setOnClickListener(this);
        dataBinding.num6Btn.setOnClickListener(this);
        dataBinding.num7Btn.setOnClickListener(this);
        dataBinding.num8Btn.setOnClickListener(this);
        dataBinding.num9Btn.setOnClickListener(this);
        dataBinding.leftArrowBtn.setOnClickListener(this);
        dataBinding.upArrowBtn.setOnClickListener(this);
        dataBinding.rightArrowBtn.setOnClickListener(this);
        dataBinding.downArrowBtn.setOnClickListener(this);
        dataBinding.okBtn.setOnClickListener(this);
        dataBinding.selectBtn.setOnClickListener(this);

        // These two keys are registered apart from the keypad but go to the same onClick dispatch.
        dataBinding.soundChannelBtn.setOnClickListener(this);
        dataBinding.signalSourceBtn.setOnClickListener(this);

        scheduleRefresh();
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Key codes follow a fixed table: power 0, mute 1, sound minus 2, sound plus 3, next up 4,
        // next down 5, menu 6. Digits send the digit plus 7, so num5 sends 12 and num9 sends 16.
        // Left is 17, up 18, ok 19, right 20, down 21, return 22, signal source 23 and sound
        // channel 24.
        int id = v.getId();

        if (id == R.id.power_btn) {
            host.sendKeyCode(0);
        } else if (id == R.id.mute_btn) {
            host.sendKeyCode(1);
        } else if (id == R.id.num0_btn) {
            host.sendKeyCode(7);
        } else if (id == R.id.num1_btn) {
            host.sendKeyCode(8);
        } else if (id == R.id.num2_btn) {
            host.sendKeyCode(9);
        } else if (id == R.id.num3_btn) {
            host.sendKeyCode(10);
        } else if (id == R.id.num4_btn) {
            host.sendKeyCode(11);
        } else if (id == R.id.num5_btn) {
            host.sendKeyCode(12);
        } else if (id == R.id.num6_btn) {
            host.sendKeyCode(13);
        } else if (id == R.id.num7_btn) {
            host.sendKeyCode(14);
        } else if (id == R.id.num8_btn) {
            host.sendKeyCode(15);
        } else if (id == R.id.num9_btn) {
            host.sendKeyCode(16);
        } else if (id == R.id.sound_plus_btn) {
            // Sound plus is 3 and sound minus is 2, in the reverse of their order in this chain.
            host.sendKeyCode(3);
        } else if (id == R.id.sound_minux_btn) {
            host.sendKeyCode(2);
        } else if (id == R.id.next_up_btn) {
            host.sendKeyCode(4);
        } else if (id == R.id.next_down_btn) {
            host.sendKeyCode(5);
        } else if (id == R.id.left_arrow_btn) {
            host.sendKeyCode(17);
        } else if (id == R.id.up_arrow_btn) {
            host.sendKeyCode(18);
        } else if (id == R.id.right_arrow_btn) {
            // 19 belongs to ok, so right sends 20 rather than following up directly.
            host.sendKeyCode(20);
        } else if (id == R.id.down_arrow_btn) {
            host.sendKeyCode(21);
        } else if (id == R.id.ok_btn) {
            host.sendKeyCode(19);
        } else if (id == R.id.menu_btn) {
            host.sendKeyCode(6);
        } else if (id == R.id.return_btn) {
            host.sendKeyCode(22);
        } else if (id == R.id.select_btn) {
            // Select sends no key code; it goes through the host's separate sendSelect call.
            host.sendSelect();
        } else if (id == R.id.signal_source_btn) {
            host.sendKeyCode(23);
        } else if (id == R.id.sound_channel_btn) {
            host.sendKeyCode(24);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scheduleRefresh();
        }
    }

    public void scheduleRefresh() {
        // Returns early while host is null, so the appliance lookup below never dereferences it.
        if(host == null)
            return;

        if (host.getAppliance().type != 3) {

        }
    }


}
