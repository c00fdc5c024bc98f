/*
 * Button panel for a music appliance that forwards each press to the host panel as a select
 * command or a numeric key code. A logo spins with a looping animation while the fragment is
 * visible and stops when it is hidden. onCreateView binds the buttons, loads the animation once
 * and starts it, and onHiddenChanged later restarts or stops it as visibility changes.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentBgMusicBinding;

public class BgMusicFragment extends CtrlPanelFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Loaded once in onCreateView and reused, so starting it again only reattaches the same
     * animation.
     */
    Animation rotateAnimation;
    HyFragmentBgMusicBinding binding;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BgMusicFragment.
     */
    public static BgMusicFragment newInstance(String param1, String param2) {
        BgMusicFragment fragment = new BgMusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_bg_music, container, false);

        binding.selectBtn.setOnClickListener(this);
        binding.powerBtn.setOnClickListener(this);
        binding.muteBtn.setOnClickListener(this);
        binding.returnBtn.setOnClickListener(this);
        binding.soundMinuxBtn.setOnClickListener(this);
        binding.nextUpBtn.setOnClickListener(this);
        binding.playPauseBtn.setOnClickListener(this);
        binding.nextDownBtn.setOnClickListener(this);
        binding.soundPlusBtn.setOnClickListener(this);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hy_appliance_music_round_rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator turns at a constant rate, so each loop joins the next without
        // slowing at the ends.
        rotateAnimation.setInterpolator(lin);

        refreshState();
        scheduleRefresh();
        return binding.getRoot();
    }

    public void scheduleRefresh() {
        // Starts only when no animation is attached, so repeated calls from onHiddenChanged do not
        // restart the spin.
        if (binding.musicViewLogo.getAnimation()==null){
            binding.musicViewLogo.startAnimation(rotateAnimation);
        }
    }

    public void stopRotate(){
        if (binding.musicViewLogo.getAnimation()!=null){
            binding.musicViewLogo.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible refreshes and resumes the spin; becoming hidden stops it.
        if (!hidden){
            refreshState();
            scheduleRefresh();
        }else {
            stopRotate();
        }
    }

    public void refreshState(){
        // Goes no further when there is no host or its appliance is not type 6.
        if (host == null || host.getAppliance().type != 6) {
            return;
        }
    }

    /**
     * Each button maps to a fixed key code: power 0, mute 1, return 2, volume down 3, volume up 4,
     * next up 5, play/pause 6, next down 7; for example a press on next_up_btn sends 5. The select
     * button instead calls sendSelect.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.power_btn) {
            host.sendKeyCode(0);
        } else if (id == R.id.mute_btn) {
            host.sendKeyCode(1);
        } else if (id == R.id.return_btn) {
            host.sendKeyCode(2);
        } else if (id == R.id.sound_minux_btn) {
            host.sendKeyCode(3);
        } else if (id == R.id.next_up_btn) {
            host.sendKeyCode(5);
        } else if (id == R.id.play_pause_btn) {
            host.sendKeyCode(6);
        } else if (id == R.id.next_down_btn) {
            host.sendKeyCode(7);
        } else if (id == R.id.sound_plus_btn) {
            host.sendKeyCode(4);
        }
    }
}
