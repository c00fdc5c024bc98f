/*
 * Base for every panel fragment: onCreate reads two string arguments, onAttach binds the hosting
 * activity as the controller and onDetach clears it, and the shared click handler does nothing
 * until a subclass overrides it.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class CtrlPanelFragment extends BaseFragment implements View.OnClickListener {
    protected String param1Value;
    protected String param2Value;

    /**
     * Non-null only between onAttach and onDetach; calls after detach must check it.
     */
    protected CtrlPanelController host;

    /**
     * Starts empty for each fragment instance.
     */
    protected List<ApplianceCmdInfoEntity> cmdList = new ArrayList<ApplianceCmdInfoEntity>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement CtrlPanelController fails at once with
        // a RuntimeException.
        if (context instanceof CtrlPanelController) {
            host = (CtrlPanelController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }


    @Override
    public void onClick(View v) {

    }


}
