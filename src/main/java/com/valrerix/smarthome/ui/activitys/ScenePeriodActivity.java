/*
 * Lets the user pick the weekdays on which a scene is active and saves them as the scene's period.
 * onCreate stops at once when the inherited sceneInfo is null. Otherwise it injects dependencies,
 * builds seven weekday entries from the scene's current period, and shows them in a list where
 * each tap flips one entry's selection. The save button joins the selected weekday values, in list
 * order, into a comma-separated string and hands it with the scene to the presenter. When a resume
 * brings a CODE_105 event that names this scene's id, the screen closes.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityScenePeriodBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.model.dto.WeekDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.EventCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.ScenePeriodAdapter;
import com.valrerix.smarthome.ui.presenter.ScenePeriodPresenter;
import com.valrerix.smarthome.ui.widget.divider.LineDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScenePeriodActivity extends SceneBaseActivity {

    HyActivityScenePeriodBinding binding;

    ScenePeriodPresenter presenter;
    ScenePeriodAdapter adapter;
    /**
     * Shared by loadWeekDays, the click handler and getSelectedValues; its order, Monday first and
     * Sunday last, is the order of the saved values.
     */
    List<WeekDto> weekDays = new ArrayList<>();

    @Inject
    SceneInfoEntityDao sceneInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Checked before injection and layout, so a missing scene closes the screen without
        // building anything.
        if(sceneInfo == null){
            finish();
            return;
        }

        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectScenePeriodActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_period);
        presenter = new ScenePeriodPresenter(this);

        StatusBarUtil.setTranslucentStatusBar(this, 0);

        binding.titleBar.nameTv.setText(R.string.hy_effe_period_1);
        binding.titleBar.moreBtn.setText(R.string.hy_save);

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Integer> values = getSelectedValues();

                // An empty selection is refused with a toast, so an empty period is never sent to
                // the presenter.
                if (values.isEmpty()) {
                    showToast(R.string.hy_select_period);
                } else {
                    // the period is saved as comma-separated weekday values
                    StringBuilder sb = new StringBuilder();
                    for (int value : values) {
                        sb.append(value);
                        sb.append(",");
                    }
                    // Each value is followed by a comma, so the last character is dropped:
                    // selecting Monday, Wednesday and Sunday builds "1,3,0," and saves "1,3,0".
                    if(sb.length() > 0){
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    presenter.setScenePeriod(sb.toString(), sceneInfo);
                }
            }
        });

        // The list must be filled before the adapter is built over it.
        loadWeekDays();

        adapter = new ScenePeriodAdapter(this, weekDays);
        adapter.setOnWeekClickListener(new ScenePeriodAdapter.OnWeekClickListener() {
            @Override
            public void onWeekClick(RecyclerView.Adapter adapter, BindingViewHolder holder, int position) {
                WeekDto weekDay = weekDays.get(position);
                // Toggles the entry in place and redraws only that row; nothing is stored until
                // the save button is pressed.
                weekDay.isSelected = !weekDay.isSelected;
                ScenePeriodActivity.this.adapter.notifyItemChanged(position);
            }
        });

        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new LineDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        if (isEmptyEvent()) {
            return;
        }

        // The event is removed before its items are checked, so it is handled once. Any Long item
        // equal to this scene's id closes the screen and clears every other pending event.
        PendingResult event = getEvent(EventCodes.CODE_105);
        if (event != null) {

            removeEvent(EventCodes.CODE_105);

            for (Object v : event.items) {
                if (v instanceof Long) {
                    Long sceneId = (Long) v;
                    if (sceneInfo.sceneId == sceneId) {
                        finish();
                        clearEvent();
                    }
                }
            }
        }


    }

    /**
     * Appends seven entries and never clears the list first, so it relies on being called once.
     * Sunday carries value 0 but sits last, after Saturday's 6. Each entry receives the scene's
     * period string along with its own value.
     */
    public void loadWeekDays() {

        String period = sceneInfo.getPeriod();

        weekDays.add(new WeekDto(getString(R.string.hy_monday),    1, period));
        weekDays.add(new WeekDto(getString(R.string.hy_tuesday),   2, period));
        weekDays.add(new WeekDto(getString(R.string.hy_wednesday), 3, period));
        weekDays.add(new WeekDto(getString(R.string.hy_thursday),  4, period));
        weekDays.add(new WeekDto(getString(R.string.hy_friday),    5, period));
        weekDays.add(new WeekDto(getString(R.string.hy_saturday),  6, period));
        weekDays.add(new WeekDto(getString(R.string.hy_sunday),    0, period));
    }

    public SceneInfoEntityDao getSceneInfoDao() {
        return sceneInfoDao;
    }

    /**
     * Walks the list in display order, so Monday (1) comes first and Sunday (0) last, e.g. [1, 5,
     * 0].
     */
    public List<Integer> getSelectedValues() {

        List<Integer> values = new ArrayList<>();

        for (WeekDto weekDay : weekDays) {
            if (weekDay.isSelected) {
                values.add(weekDay.value);
            }
        }

        return values;
    }

    /**
     * Stores the scene in the intent under the key "SceneInfoEntity" before starting this screen
     * from the given activity.
     */
    public static void launchScenePeriod(Activity activity, SceneInfoEntity sceneInfo) {

        Intent intent = new Intent(activity, ScenePeriodActivity.class);
        intent.putExtra("SceneInfoEntity", sceneInfo);
        activity.startActivity(intent);
    }
}
