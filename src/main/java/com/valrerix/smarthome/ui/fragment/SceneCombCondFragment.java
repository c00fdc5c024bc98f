/*
 * Shows the combined conditions of the host activity's scene in a RecyclerView. onCreateView
 * inflates the layout, injects the three DAOs through the Dagger component, and creates a
 * presenter and an adapter that share the sceneConds list. Once the host exists, onActivityCreated
 * asks the presenter to update condition values for the scene, and onEventsReady loads the scene's
 * conditions when events are pending. updateList replaces the shared list's contents and refreshes
 * the adapter. The host must be a SceneExecuteCondActivity, because every lifecycle step casts
 * getActivity() to that type.
 */
package com.valrerix.smarthome.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.DaggerSceneCondComponent;
import com.valrerix.smarthome.databinding.HyFragmentSceneCombCondBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteCondActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneCondAdapter;
import com.valrerix.smarthome.ui.presenter.SceneCombCondPresenter;
import com.valrerix.smarthome.ui.widget.divider.GridSpacingDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功       能：组合条件设置
 * 功       能：组合条件设置
 */
public class SceneCombCondFragment extends BaseFragment {

    private HyFragmentSceneCombCondBinding binding;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SceneCondEntityDao sceneCondDao;

    SceneCombCondPresenter presenter;

    SceneCondAdapter adapter = null;
    private List<SceneCondEntity> sceneConds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_scene_comb_cond, container, false);
        // Injection has to run before the adapter is built on the next lines, since the adapter
        // receives deviceInfoDao and sortRoomInfoDao and would otherwise get nulls.
        DaggerSceneCondComponent.builder().appComponent(ValreRixAppManager.getAppComponent()).build().inject(this);
        this.presenter = new SceneCombCondPresenter(this);
        // The adapter keeps the same list object as sceneConds, which is why updateList changes
        // that list in place instead of assigning a new one.
        this.adapter = new SceneCondAdapter(deviceInfoDao, sortRoomInfoDao, sceneConds);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {

            }
        });
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new GridSpacingDecoration(getContext()));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any host other than a SceneExecuteCondActivity makes this cast throw ClassCastException.
        SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
        SceneInfoEntity sceneInfo = activity.getSceneInfo();
        // The second argument is the constant 1 here, not the activity's action type.
        presenter.updateCondValue(sceneInfo.getSceneId(), 1);
    }

    @Override
    public void onEventsReady() {
        // Conditions load only while events are pending; clearing them afterwards means a later
        // onEventsReady call with no new events does not reload.
        if (!hasNoEvents()) {
            SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
            SceneInfoEntity sceneInfo = activity.getSceneInfo();
            presenter.loadConds(sceneInfo.getSceneId());
            clearEvents();
        }
    }

    /**
     * An empty list is shown as an empty RecyclerView, and the tip overlay stays hidden with its
     * click listener removed.
     */
    public void updateList(List<SceneCondEntity> entities) {
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.listView.setVisibility(View.VISIBLE);
        sceneConds.clear();
        sceneConds.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only returns the injected SceneCondEntityDao; nothing is refreshed.
     */
    public SceneCondEntityDao scheduleRefresh() {
        return sceneCondDao;
    }
}
