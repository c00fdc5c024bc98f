/*
 * A fragment that lists appliances in a three-column grid and passes the tapped one to its host
 * activity. onAttach stores the host as a CtrlPanelController, and onCreateView creates the
 * presenter and an adapter over the shared appliances list. A load goes to the presenter with the
 * id of the host's selected appliance, or 0 when none is selected. Loads are triggered after
 * activity creation, when the fragment is shown again, and when events become ready.
 * showAppliances and showEmptyState refill or clear the list in place and switch between the grid
 * and the tip layout.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentCtrlPanelSelectBinding;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.ui.adapter.ApplianceSelectAdapter;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.fragment.BaseFragment;
import com.valrerix.smarthome.ui.presenter.CtrlPanelSelectPresenter2;
import com.valrerix.smarthome.ui.widget.divider.GridDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CtrlPanelSelectFragment extends BaseFragment{

    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach; every load and tap handler reads it,
     * so they assume the fragment is attached.
     */
    private CtrlPanelController listener;
    private CtrlPanelSelectPresenter2 presenter5;
    /**
     * The adapter keeps this same list instance, so updates clear and refill it in place rather
     * than replacing it, then notify the adapter.
     */
    private List<ApplianceInfoEntity> appliances = new ArrayList<>();
    ApplianceSelectAdapter adapter;

    HyFragmentCtrlPanelSelectBinding binding = null;

    public CtrlPanelSelectFragment() {
    }

    public static CtrlPanelSelectFragment newInstance(String param1, String param2) {
        CtrlPanelSelectFragment fragment = new CtrlPanelSelectFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding does nothing.
        if (!hidden){
            ApplianceInfoEntity selectedAppliance = listener.getSelectedAppliance();
            int applianceId = selectedAppliance != null ? selectedAppliance.getId() : 0;
            presenter5.loadAppliances(applianceId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        presenter5 = new CtrlPanelSelectPresenter2(this);
        adapter = new ApplianceSelectAdapter(appliances);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_ctrl_panel_select, container, false);
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        binding.listView.addItemDecoration(new GridDividerDecoration(getContext()));
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int p) {
                // Negative positions are ignored; otherwise the entity is read from the shared
                // list by the same index.
                if (p >= 0) {
                    ApplianceInfoEntity applianceInfoEntity = appliances.get(p);
                    // When the host reports a connection, the tap calls setAppliance; otherwise it
                    // calls updateAppliance with the same entity.
                    if (listener.isConnected()) {
                        listener.setAppliance(applianceInfoEntity);
                    }else {
                        listener.updateAppliance(applianceInfoEntity);
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has created presenter5 and the adapter, so the first load has a
        // presenter to call.
        scheduleRefresh();
    }

    public void scheduleRefresh(){
        ApplianceInfoEntity selectedAppliance = listener.getSelectedAppliance();
        int applianceId = selectedAppliance != null ? selectedAppliance.getId() : 0;
        presenter5.loadAppliances(applianceId);
    }

    @Override
    public void onEventsReady() {
        super.onEventsReady();
        // Reloads only when hasNoEvents returns false.
        if (!hasNoEvents()){
            scheduleRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement CtrlPanelController fails fast with a RuntimeException
        // at attach time.
        if (context instanceof  CtrlPanelController) {
            listener = (CtrlPanelController) context;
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

    public void showAppliances(List<ApplianceInfoEntity> appliances){
        this.appliances.clear();
        this.appliances.addAll(appliances);
        // Shows the grid and hides the tip layout; showEmptyState does the reverse.
        this.binding.listView.setVisibility(View.VISIBLE);
        this.binding.tipLayout.getRoot().setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void showEmptyState(){
        appliances.clear();
        adapter.notifyDataSetChanged();
        this.binding.listView.setVisibility(View.GONE);
        this.binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Removes any click handler so the empty-state tip does nothing when tapped.
        this.binding.tipLayout.rootLl.setOnClickListener(null);
        this.binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        this.binding.tipLayout.tipTv.setText("没有更多家电");
    }
}
