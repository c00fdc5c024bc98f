/*
 * Shows a television remote-control screen and turns each button press into a call on the
 * inherited host controller. onCreateView inflates the layout, makes this fragment the click
 * listener for the buttons and then calls scheduleRefresh. onClick maps the clicked view's id to a
 * fixed numeric code for host.sendKeyCode. The select button is the exception, since it calls
 * host.sendSelect instead. scheduleRefresh runs again each time the fragment goes from hidden to
 * shown.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentTelevisionBinding;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;

public class TelevisionFragment extends CtrlPanelFragment implements View.OnClickListener {

    /**
     * Stores both strings in the fragment's arguments bundle under "param1" and "param2". Android
     * keeps that bundle when it recreates the fragment, so values placed there outlast a fresh
     * constructor call.
     */
    public static TelevisionFragment newInstance(String param1, String param2) {
        TelevisionFragment fragment = new TelevisionFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HyFragmentTelevisionBinding binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_television, container, false);
        // A view holds only one click listener, so the later registration of this fragment on
        // selectBtn replaces this anonymous one. Either path ends in host.sendSelect.
        binding.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.sendSelect();
            }
        });
        binding.powerBtn.setOnClickListener(this);
        binding.muteBtn.setOnClickListener(this);
        binding.menuBtn.setOnClickListener(this);
        binding.returnBtn.setOnClickListener(this);

        binding.soundPlusBtn.setOnClickListener(this);
        binding.soundMinuxBtn.setOnClickListener(this);

        binding.nextUpBtn.setOnClickListener(this);
        binding.nextDownBtn.setOnClickListener(this);

        binding.num0Btn.setOnClickListener(this);
        binding.num1Btn.setOnClickListener(this);
        binding.num2Btn.setOnClickListener(this);
        binding.num3Btn.setOnClickListener(this);
        binding.num4Btn.setOnClickListener(this);
        binding.num5Btn.setOnClickListener(this);
        binding.num6Btn.setOnClickListener(this);
        binding.num7Btn.setOnClickListener(this);
        binding.num8Btn.setOnClickListener(this);
        binding.num9Btn.setOnClickListener(this);

        binding.leftArrowBtn.setOnClickListener(this);
        binding.upArrowBtn.setOnClickListener(this);
        binding.rightArrowBtn.setOnClickListener(this);
        binding.downArrowBtn.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);
        binding.selectBtn.setOnClickListener(this);

        binding.signalSourceBtn.setOnClickListener(this);

        scheduleRefresh();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Each branch sends one constant code. The digit buttons use consecutive codes, so digit n
        // sends 0x07 + n: 0 sends 0x07 and 9 sends 0x10. An id matching no branch sends nothing.
        int id = v.getId();
        if (id == R.id.power_btn) {
            host.sendKeyCode(0x00);
        } else if (id == R.id.mute_btn) {
            host.sendKeyCode(0x01);
        } else if (id == R.id.num0_btn) {
            host.sendKeyCode(0x07);
        } else if (id == R.id.num1_btn) {
            host.sendKeyCode(0x08);
        } else if (id == R.id.num2_btn) {
            host.sendKeyCode(0x09);
        } else if (id == R.id.num3_btn) {
            host.sendKeyCode(0x0a);
        } else if (id == R.id.num4_btn) {
            host.sendKeyCode(0x0b);
        } else if (id == R.id.num5_btn) {
            host.sendKeyCode(0x0c);
        } else if (id == R.id.num6_btn) {
            host.sendKeyCode(0x0d);
        } else if (id == R.id.num7_btn) {
            host.sendKeyCode(0x0e);
        } else if (id == R.id.num8_btn) {
            host.sendKeyCode(0x0f);
        } else if (id == R.id.num9_btn) {
            host.sendKeyCode(0x10);
        } else if (id == R.id.sound_plus_btn) {
            host.sendKeyCode(0x03);
        } else if (id == R.id.sound_minux_btn) {
            host.sendKeyCode(0x02);
        } else if (id == R.id.next_up_btn) {
            host.sendKeyCode(0x04);
        } else if (id == R.id.next_down_btn) {
            host.sendKeyCode(0x05);
        } else if (id == R.id.left_arrow_btn) {
            host.sendKeyCode(0x11);
        } else if (id == R.id.up_arrow_btn) {
            host.sendKeyCode(0x14);
        } else if (id == R.id.right_arrow_btn) {
            host.sendKeyCode(0x12);
        } else if (id == R.id.down_arrow_btn) {
            host.sendKeyCode(0x15);
        } else if (id == R.id.ok_btn) {
            host.sendKeyCode(0x13);
        } else if (id == R.id.menu_btn) {
            host.sendKeyCode(0x06);
        } else if (id == R.id.return_btn) {
            host.sendKeyCode(0x17);
        } else if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.signal_source_btn) {
            host.sendKeyCode(0x16);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scheduleRefresh();
        }
    }

    /**
     * Does nothing while host is null. Otherwise host.getAppliance() must not return null, because
     * its type field is read directly. A type other than 2 returns at once.
     */
    public void scheduleRefresh() {
        if (host == null) {
            return;
        }
        ApplianceInfoEntity entity = host.getAppliance();
        if (entity.type != 2) {
            return;
        }
    }
}
