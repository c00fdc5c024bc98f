/*
 * Shows a refreshable list of device alarm records that can be extended page by page and trimmed
 * one alarm at a time. The presenter fills and changes the list only through the public methods
 * here: showAlarmList replaces it, appendAlarmList extends it, removeAlarmById drops one row, and
 * the show*State methods swap the list for a tip panel. alarmList is the one list shared with the
 * adapter, so each change to it is followed by notifyDataSetChanged. Tapping a row asks the
 * presenter to delete that alarm.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAlarmBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceAlarmInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmRequest;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.ui.adapter.SecurityAlarmAdapter;
import com.valrerix.smarthome.ui.presenter.SecurityAlarmPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecurityAlarmActivity extends AuthBaseActivity {

    private HyActivityAlarmBinding binding;
    SecurityAlarmAdapter adapter;
    SecurityAlarmPresenter presenter;
    /**
     * Passed by reference to the adapter in onCreate, so this list is what the ListView renders;
     * mutate it only on the UI thread and notify the adapter afterwards.
     */
    private List<DeviceAlarmInfoEntity> alarmList = new ArrayList<>();
    @Inject
    DeviceAlarmInfoEntityDao alarmInfoDao;

    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SecurityAlarmPresenter(this);
        // Injection fills the @Inject DAO fields; it runs after the presenter is constructed, so
        // the presenter's constructor must not read them.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .initialize(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_alarm);
        StatusBarUtil.a(this, 0);
        TitleBarUtils.setTitleByResId(this, binding.titleBar, R.string.hy_security_record);
        adapter = new SecurityAlarmAdapter(this, alarmList);
        adapter.setOnItemClickListener(new SecurityAlarmAdapter.OnAlarmItemClickListener() {
            @Override
            public void onAlarmClick(SecurityAlarmAdapter.AlarmViewHolder holder, int position) {

                // Negative positions are ignored. The list is not changed here. The row is removed
                // later in removeAlarmById, which animates the row currently showing that alarm.
                if (position >= 0) {

                    DeviceAlarmInfoEntity entity = alarmList.get(position);

                    DeleteDeviceAlarmRequest req = new DeleteDeviceAlarmRequest();
                    req.setAlarmId(entity.alarmId);
                    presenter.deleteRecord(req);
                }

            }
        });
        binding.listView.setAdapter(adapter);
        binding.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.getFirstDeviceAlarmList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Paging uses the id of the last loaded alarm as the cursor; with nothing loaded
                // yet, a pull-up falls back to fetching the first page.
                int size = alarmList.size();
                if (size == 0) {
                    presenter.getFirstDeviceAlarmList();
                } else {
                    presenter.getLoadMoreDeviceAlarmList(alarmList.get(size - 1).getAlarmId());

                }
            }
        });
        // The initial load starts only after the adapter and refresh listener are attached, so its
        // result always has a list to fill.
        presenter.getFirstDeviceAlarmList();

    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult = getEvent(CommandCodes.CODE_45);

        if (pendingResult != null) {
            // The event is removed before it is handled, so a later resume does not replay it.
            removeEvent(CommandCodes.CODE_45);

            int size = pendingResult.items.size();
            // Only the last queued item is processed; earlier items in the same event are dropped
            // with it.
            if (size > 0) {
                procAlarmMessage((DeviceAlarmInfo) pendingResult.items.get(size - 1));
            }
        }
    }

    public DeviceAlarmInfoEntityDao getAlarmInfoDao() {
        return alarmInfoDao;
    }

    public void hideRefresh() {
        binding.listView.onRefreshComplete();
    }

    /**
     * Clearing alarmList here means a later pull-up starts from the first page again; the click
     * listener is cleared because an empty result offers no retry.
     */
    public void showEmptyState() {
        alarmList.clear();
        hideRefresh();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);

    }

    /**
     * Unlike showEmptyState, the loaded rows stay in alarmList; tapping the tip panel reloads the
     * first page.
     */
    public void showLoadTimeout() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstDeviceAlarmList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_out_time);
    }

    /**
     * Same as showLoadTimeout except for the message; the tip panel also retries with a first-page
     * load.
     */
    public void showLoadFailure() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstDeviceAlarmList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    /**
     * An empty result routes to showEmptyState, which also clears any rows held from before.
     */
    public void showAlarmList(List<DeviceAlarmInfoEntity> list) {
        if (list.isEmpty()) {
            showEmptyState();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            alarmList.clear();
            alarmList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends without checking for an empty page, so the list stays visible even if nothing new
     * arrives.
     */
    public void appendAlarmList(List<DeviceAlarmInfoEntity> list) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        alarmList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * indexOf and remove find the stored alarm through DeviceAlarmInfoEntity.equals, so this
     * probe, which carries only the id, matches only if equals compares alarmId.
     */
    public void removeAlarmById(long id) {
        final DeviceAlarmInfoEntity entity = new DeviceAlarmInfoEntity();
        entity.setAlarmId(id);
        ListView listView = binding.listView.getRefreshableView();
        int position = alarmList.indexOf(entity);
        // The adapter position is turned into a child index of the visible rows: position 5 with
        // one header and first visible position 3 gives child 3. getChildAt returns null when the
        // row is scrolled off screen, and the alarm is then removed without animation.
        View itemView = position < 0 ? null
                : listView.getChildAt(position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());

        if (itemView != null) {
            removeAlarmWithAnimation(itemView, entity);
        } else {
            // remove returns false when no alarm with this id is held, so an unknown id changes
            // nothing.
            if (alarmList.remove(entity)) {
                adapter.notifyDataSetChanged();

            }
        }

    }

    private void removeAlarmWithAnimation(View itemView, final DeviceAlarmInfoEntity entity) {
        animateCollapse(itemView, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The row is taken out of the data only after the collapse finishes, so the
                // adapter does not rebind the animating view mid-way.
                alarmList.remove(entity);
                adapter.notifyDataSetChanged();
                // Removing the last row triggers a fresh first-page load, which shows the empty
                // state if nothing comes back.
                if (alarmList.isEmpty()) {
                    presenter.getFirstDeviceAlarmList();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateCollapse(final View view, Animation.AnimationListener listener) {
        // Uses the height from the last layout pass, so the view must already be laid out.
        final int originalHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the final frame the height is restored without a relayout, so the view is
                    // not left at zero height if the adapter reuses it for another row after
                    // notifyDataSetChanged.
                    view.getLayoutParams().height = originalHeight;
                } else {
                    // Height shrinks linearly with time: for a 120 px row at interpolatedTime
                    // 0.25, the height is 120 - 30 = 90.
                    view.getLayoutParams().height = originalHeight - (int) (originalHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (listener != null) {
            a.setAnimationListener(listener);
        }
        a.setDuration(250);
        view.startAnimation(a);
    }
}
