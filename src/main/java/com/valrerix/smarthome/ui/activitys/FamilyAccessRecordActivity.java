/*
 * Shows a pull-to-refresh list of family access records and swaps it for a tip panel when there is
 * nothing to show or a load goes wrong. The activity owns one record list that the adapter
 * displays. Pulling down, and the first load in onCreate, ask the presenter for the first page.
 * Pulling up asks for the page after the last record's msgId. The public show, append and stop
 * methods are the entry points for results: they replace or extend that list, or hide it behind
 * the tip panel, and then notify the adapter.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityFamilyAccessRecordBinding;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.ui.adapter.FamilyAccessRecordAdapter;
import com.valrerix.smarthome.ui.presenter.FamilyAccessRecodePresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccessRecordActivity extends AuthBaseActivity {
    private HyActivityFamilyAccessRecordBinding binding;
    FamilyAccessRecordAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must only be changed in place with clear
     * and addAll; assigning a new list would leave the adapter drawing the old one.
     */
    private List<FamilyActionMsg> familyActionMsgs = new ArrayList<>();
    FamilyAccessRecodePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FamilyAccessRecodePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_family_access_record);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText("访问记录");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter = new FamilyAccessRecordAdapter(this, familyActionMsgs);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.getFirstFamilyAccessRecordList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The paging cursor is the msgId of the last loaded record. With 20 records it is
                // the msgId of element 19; with 0 records there is no cursor, so the first page is
                // requested instead.
                int size = familyActionMsgs.size();
                if (size == 0) {
                    presenter.getFirstFamilyAccessRecordList();
                } else {
                    presenter.getLoadMoreFamilyAccessRecordList(familyActionMsgs.get(size - 1).getMsgId());
                }
            }
        });
        presenter.getFirstFamilyAccessRecordList();
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Only the last item of a pending alarm event is handled. The event is removed before
        // handling so it is not processed again on the next resume.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_45);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_45);
            int size = pendingResult.items.size();
            if (size > 0) {
                DeviceAlarmInfo deviceAlarmInfo = (DeviceAlarmInfo) pendingResult.items.get(size - 1);
                procAlarmMessage(deviceAlarmInfo);
            }
        }
    }

    public void stopRefresh() {
        binding.listView.onRefreshComplete();
    }

    public void showEmptyState() {
        // Emptying the list also makes a later pull-up fall back to a first-page request, because
        // size becomes 0.
        familyActionMsgs.clear();
        stopRefresh();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // The empty panel gets no tap action, unlike the timeout and failure panels, which retry
        // the first page.
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void showTimeoutState() {
        // The current records are kept, only hidden, so a successful retry can show the list
        // again.
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstFamilyAccessRecordList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_out_time);
    }

    public void showFailureState() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstFamilyAccessRecordList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    /**
     * A non-empty result replaces every record shown. An empty one goes to the no-data panel,
     * which also clears the list.
     */
    public void showRecords(List<FamilyActionMsg> resultList) {
        if (resultList.isEmpty()) {
            showEmptyState();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            familyActionMsgs.clear();
            familyActionMsgs.addAll(resultList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter shadows the field, so this. is needed to reach the shared list. An empty batch
     * adds nothing, but the list is still made visible.
     */
    public void appendRecords(List<FamilyActionMsg> familyActionMsgs) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        this.familyActionMsgs.addAll(familyActionMsgs);
        adapter.notifyDataSetChanged();
    }
}
