/*
 * Remote-control panel for a projector, with only power, OK and select buttons. Clicks become key
 * codes for the host's sendKeyCode, and select calls sendSelect. refreshUi is an empty hook that
 * runs on creation and whenever the panel is shown again.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentProjectorBinding;

/**
 * Projector control panel. Key codes follow CtrlPanelCommand.generateProjrctorCommandList.
 */
public class ProjectorFragment extends CtrlPanelFragment {
    public static ProjectorFragment newInstance(String param1, String param2) {
        ProjectorFragment fragment = new ProjectorFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HyFragmentProjectorBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_projector, container, false);

        // The fragment is the listener for all three buttons.
        dataBinding.powerBtn.setOnClickListener(this);
        dataBinding.okBtn.setOnClickListener(this);
        dataBinding.selectBtn.setOnClickListener(this);

        refreshUi();
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This panel numbers its own keys: OK is 1 here, while the net box panel sends 5 for OK.
        if (id == R.id.power_btn) {
            host.sendKeyCode(0);
        } else if (id == R.id.ok_btn) {
            host.sendKeyCode(1);
        } else if (id == R.id.select_btn) {
            host.sendSelect();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refresh runs only when the panel is shown again.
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
