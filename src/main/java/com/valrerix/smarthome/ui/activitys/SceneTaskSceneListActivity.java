/*
 * Shows the scene list for a scene task and needs the inherited sceneInfo plus an action type
 * before it builds any view. onCreate reads the single-select flag and the action type from the
 * intent and lets saved instance state override them. It then injects the DAO, wires the title bar
 * and list, and asks the presenter for local scenes. refreshSceneList refills the sceneList that
 * the adapter was built with. onResumeUpdate consumes pending CODE_105 events and closes the
 * screen when one carries this scene's id.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskSceneListBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneTaskAdapter;
import com.valrerix.smarthome.ui.presenter.SceneTaskSceneListPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneTaskSceneListActivity extends SceneBaseActivity {

    private HyActivitySceneTaskSceneListBinding binding;

    @Inject
    SceneInfoEntityDao sceneInfoEntityDao;

    private SceneTaskAdapter sceneListAdapter;

    private SceneTaskSceneListPresenter presenter;

    /**
     * -1 means no action type was supplied, and onCreate closes the screen while it is still -1.
     */
    private int actionType = -1;

    /**
     * The adapter is built with this list, and refreshSceneList clears and refills this same
     * instance before it notifies the adapter.
     */
    private ArrayList<SceneInfoDto> sceneList = new ArrayList<>();

    /**
     * Stays true when neither the intent nor saved state carries is_single_select.
     */
    public boolean singleSelect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            singleSelect = intent.getBooleanExtra("is_single_select",
                    true);
            if (intent.hasExtra("Action_type")) {
                actionType = intent.getIntExtra("Action_type", -1);
            }
        }
        // Saved state is read after the intent, so a recreated activity keeps the values that
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            singleSelect = savedInstanceState.getBoolean(
                    "is_single_select", true);
            if (savedInstanceState.containsKey("Action_type")) {
                actionType = savedInstanceState.getInt("Action_type", -1);
            }
        }
        // Bails out before injection and layout, so without a scene or an action type no binding,
        // adapter or presenter is created.
        if (sceneInfo == null || actionType == -1) {
            finish();
            return;
        }
        // Fills the @Inject DAO field through a component built on the app-wide component.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectSceneTaskSceneListActivity(this);
        presenter = new SceneTaskSceneListPresenter(this);
        binding = DataBindingUtil.setContentView(this,
                R.layout.hy_activity_scene_task_scene_list);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(R.string.hy_scene_list);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sceneListAdapter = new SceneTaskAdapter(this, sceneList);
        sceneListAdapter.setListener(new OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                    BindingViewHolder holder, int position) {
                // Positions outside 0 to getItemCount()-1 are ignored before the list is indexed.
                if (position < 0 || position >= sceneListAdapter.getItemCount())
                    return;
                SceneInfoDto dto = sceneList.get(position);

            }
        });
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new DividerItemDecoration(this,
                R.dimen.hy_x28));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(sceneListAdapter);
        // Requests the local scenes; refreshSceneList is the method that puts a loaded list into
        // the adapter.
        presenter.getLocalSceneList();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Only CODE_105 is handled here, and the event is removed before its items are scanned so
        // it is processed only once.
        if (!isEmptyEvent()) {
            PendingResult pendingResult = getEvent(CommandCodes.CODE_105);
            if (pendingResult != null) {
                removeEvent(CommandCodes.CODE_105);
                for (Object object : pendingResult.items) {
                    // Only Long items are compared with this scene's id, and other item types are
                    // skipped. A match finishes the screen and clears all pending events.
                    if (object instanceof Long) {
                        Long sceneId = (Long)object;
                        if(sceneInfo.sceneId == sceneId.longValue()){
                            finish();
                            clearEvent();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_single_select", singleSelect);
        // The action type is written only when it is set, so the containsKey check on restore
        // falls back to -1 otherwise.
        if (actionType != -1) {
            outState.putInt("Action_type", actionType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the whole contents, so an empty list leaves the screen with no rows.
     */
    public void refreshSceneList(List<SceneInfoDto> list) {
        sceneList.clear();
        sceneList.addAll(list);
        sceneListAdapter.notifyDataSetChanged();
    }
}
