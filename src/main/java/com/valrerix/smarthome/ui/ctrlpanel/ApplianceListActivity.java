/*
 * Shows the appliances of one device, passed in as a DeviceInfoEntity, in a three-column grid and
 * keeps that grid in step with pushed changes. onCreate reads the device, wires the adapter and
 * its three listeners, then asks ApplianceListPresenter for the local list. setAppliances and
 * showEmptyTip are the public entry points that fill or empty the grid. applianceList is one list
 * shared by the adapter and the listeners, so positions and row notifications index into it. Each
 * onResumeUpdate takes pending events queued under command codes, one kind at a time, and applies
 * them as value, info, redraw or removal updates.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityApplianceListBinding;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.ApplianceAdapter;
import com.valrerix.smarthome.ui.presenter.ApplianceListPresenter;
import com.valrerix.smarthome.ui.widget.divider.GridDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 家电列表
 */
public class ApplianceListActivity extends AuthBaseActivity {

    HyActivityApplianceListBinding binding;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * adapter and listeners keep reading the same instance.
     */
    private List<ApplianceInfoEntity> applianceList = new ArrayList<>();
    ApplianceAdapter applianceAdapter;
    ApplianceListPresenter presenter;
    /**
     * Device whose appliances are listed; onCreate finishes the screen when it is absent, so later
     * code can read device_id without a null check.
     */
    private DeviceInfoEntity deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ir_device_info_entity")) {
            deviceInfo = intent.getParcelableExtra("ir_device_info_entity");
        }

        // Read after the intent, so a saved copy under the same key wins over the launch extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("ir_device_info_entity")) {
            deviceInfo = savedInstanceState.getParcelable("ir_device_info_entity");
        }

        // Returning before setContentView means binding, presenter and adapter stay unset for a
        // finished screen.
        if (deviceInfo == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_appliance_list);

        StatusBarUtil.setStatusBar(this, 0);
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.nameTv.setText("家电列表");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new ApplianceListPresenter(this);
        applianceAdapter = new ApplianceAdapter(this, applianceList);
        binding.listView.setAdapter(applianceAdapter);
        // Three columns, scrolling vertically.
        binding.listView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        binding.listView.addItemDecoration(new GridDividerDecoration(this));
        binding.listView.setItemAnimator(new DefaultItemAnimator());

        applianceAdapter.setOnSwitchListener(new OnItemSwitchListener() {
            @Override
            public void onSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, boolean isChecked, int position) throws CloneNotSupportedException {
                // Negative positions are ignored so applianceList.get is never called with them.
                if (position < 0) {
                    return;
                }

                ApplianceInfoEntity item = applianceList.get(position);
                // Only types 9 and 1 send a command; the switch state becomes 1 for on and 0 for
                // off, and any other type does nothing here.
                if (item.type == 9) {
                    Long uid = UserPrefs.getInstance().getUid();
                    int val = isChecked ? 1 : 0;
                    presenter.ctrlAppliance(uid, item, val);
                } else if (item.type == 1) {
                    Long uid = UserPrefs.getInstance().getUid();
                    int val = isChecked ? 1 : 0;
                    presenter.ctrlAppliance(uid, item, val);
                }
            }
        });

        // The more button and a plain row tap both open CtrlPanelActivity for the same appliance.
        applianceAdapter.setOnMoreClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                if (position < 0) {
                    return;
                }
                ApplianceInfoEntity item = applianceList.get(position);
                CtrlPanelActivity.start(ApplianceListActivity.this, item);
            }
        });

        applianceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                if (position < 0) {
                    return;
                }
                ApplianceInfoEntity item = applianceList.get(position);
                CtrlPanelActivity.start(ApplianceListActivity.this, item);
            }
        });
        presenter.getLocalApplianceList(deviceInfo);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each kind of pending result is removed as soon as it is read, so the same events are not
        // applied again on the next resume.
        PendingResult result;
        result = getEvent(CommandCodes.CODE_212);
        if (result != null) {
            removeEvent(CommandCodes.CODE_212);
            // Only EntityActionEvent items are used; other item types in this result are skipped.
            for (Object object : result.items) {
                if (object instanceof EntityActionEvent) {
                    EntityActionEvent view_action = (EntityActionEvent) object;
                    updateApplianceItem(view_action);
                }
            }
        }

        result = getEvent(CommandCodes.CODE_220);
        if (result != null) {
            removeEvent(CommandCodes.CODE_220);
            updateApplianceValues(result);
        }
        result = getEvent(CommandCodes.CODE_217);
        if (result != null) {
            removeEvent(CommandCodes.CODE_217);
            updateApplianceInfo(result);
        }
        result = getEvent(CommandCodes.CODE_215);
        if (result != null) {
            removeEvent(CommandCodes.CODE_215);
            removeAppliances(result);
        }
        // When the removed or changed device (matched by event index against device_id) is the one
        // shown, the screen closes and the return skips the reload below.
        result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : result.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) item;
                    if (deviceInfo.device_id == event.index.intValue()) {
                        finish();
                        return;
                    }
                }
            }
        }

        // When isEmptyEvent() returns false, the whole list is fetched again through the presenter
        // after the in-place updates above.
        if (!isEmptyEvent() ) {
            presenter.getLocalApplianceList(deviceInfo);
        }
    }

    /**
     * Only type 1 entries take values; each matching notification overwrites value, so with two
     * notifications for one id the later one wins and the row is redrawn twice.
     */
    private void updateApplianceValues(PendingResult result) {
        for (int i = 0; i < applianceList.size(); i++) {
            ApplianceInfoEntity info = applianceList.get(i);
            if (info.type == 1) {
                for (Object object : result.items) {
                    if (object instanceof ApplianceValueChangedNotification) {
                        ApplianceValueChangedNotification notification = (ApplianceValueChangedNotification) object;
                        if (info.getId() == notification.getApplianceId()) {
                            info.value = notification.getValue();
                            applianceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies no data, only redraws rows whose id equals the event's appliance id; null entries on
     * either side are skipped.
     */
    private void updateApplianceItem(EntityActionEvent viewAction) {
        for (int i = 0; i < applianceList.size(); i++) {
            ApplianceInfoEntity applianceInfo = applianceList.get(i);
            if (applianceInfo != null && viewAction.applianceInfo != null) {
                if (applianceInfo.id == viewAction.applianceInfo.id) {
                    applianceAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The attr mask picks which fields are copied: 2 copies deviceId and subId, 3 copies name, 1
     * copies roomId; any other mask copies nothing, yet the matched row is still redrawn.
     */
    private void updateApplianceInfo(PendingResult result) {
        for (Object object : result.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification notification = (ApplianceInfoChangedNotification) object;
                for (int i = 0; i < applianceList.size(); i++) {
                    ApplianceInfoEntity info = applianceList.get(i);
                    if (info.id == notification.getId()) {
                        int attr_mask = notification.getAttrMask();
                        if (attr_mask == 2) {
                            info.deviceId = notification.getDeviceId();
                            info.subId = notification.getSubId();
                        }
                        if (attr_mask == 3) {
                            info.name = notification.getName();
                        }
                        if (attr_mask == 1) {
                            info.roomId = notification.getRoomId();
                        }
                        applianceAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    private void removeAppliances(PendingResult result) {
        // Every item must be an Integer appliance id, or the cast throws ClassCastException.
        for (Iterator iterator = result.items.iterator(); iterator.hasNext(); ) {
            Integer item = (Integer) iterator.next();
            int id = item.intValue();
            int size = applianceList.size();
            // removeAppliance drops at most one match per call, so repeating it up to the starting
            // size removes every entry with this id; calls after the last match find nothing and
            // return.
            for (int i = 0; i < size; i++) {
                removeAppliance(id);
            }
        }
    }

    /**
     * Removes the first entry with this id and reports the same index to the adapter for a removal
     * animation; the break is needed because removing shifts later indexes down by one.
     */
    public void removeAppliance(int id) {
        for (int i = 0; i < applianceList.size(); i++) {
            ApplianceInfoEntity applianceInfo = applianceList.get(i);
            if (applianceInfo.id == id) {
                applianceList.remove(i);
                applianceAdapter.notifyItemRemoved(i);
                break;
            }
        }

    }

    /**
     * Shows the grid, hides the tip layout and swaps the contents in place, then redraws all rows
     * since the new data may differ in size and order.
     */
    public void setAppliances(List<ApplianceInfoEntity> dataList) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        applianceList.clear();
        applianceList.addAll(dataList);
        applianceAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the backing list, hides the grid and shows the tip with the no-data icon and text;
     * the tip's click listener is cleared so tapping it does nothing.
     */
    public void showEmptyTip() {
        applianceList.clear();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * The extra key must match the one onCreate reads, or the screen finishes at once.
     */
    public static void start(Activity activity, DeviceInfoEntity device) {
        Intent starter = new Intent(activity, ApplianceListActivity.class);
        starter.putExtra("ir_device_info_entity", device);
        activity.startActivity(starter);
    }
}
