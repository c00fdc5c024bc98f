/*
 * Shows local devices in a list where each row has a switch. presenter.getLocalDevice loads the
 * devices and hands them to updateDeviceList, which replaces the devices list that the adapter
 * displays or shows an empty view instead. Toggling a row's switch calls presenter.releaseAlarm
 * and then presenter.setBuHuang for that device. onResumeUpdate first applies pending CODE_40
 * change notifications to the rows in place. If any other event is still pending afterwards, it
 * drops CODE_32 and CODE_30 and reloads the list.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceGuardStatusBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.DeviceGuardStatusAdapter;
import com.valrerix.smarthome.ui.presenter.DeviceGuardStatusPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 设备列表页面
 */
public class DeviceGuardStatusActivity extends AuthBaseActivity {
    HyActivityDeviceGuardStatusBinding binding;
    DeviceGuardStatusPresenter presenter;
    DeviceGuardStatusAdapter adapter;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    /**
     * Shared with the adapter, which is built on this same list, so it is only mutated in place
     * and never reassigned.
     */
    List<DeviceInfoEntity> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DeviceGuardStatusPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_guard_status);
        StatusBarUtil.setStatusBarColor(this, 0);

        // Fills deviceInfoDao; it is null until this runs.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceGuardStatusActivity(this);

        binding.titleBar.moreBtn.setVisibility(View.GONE);

        binding.titleBar.nameTv.setText(R.string.hy_zone_status);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new DeviceGuardStatusAdapter(this, devices);
        adapter.setSwitchListener(new OnItemSwitchListener() {
            @Override
            public void onSwitchChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {

                // Ignores positions outside the adapter's current range, which can occur for a
                // stale holder after a reload.
                if (position >= 0 && position < DeviceGuardStatusActivity.this.adapter.getItemCount()) {
                    DeviceInfoEntity deviceInfoEntity = DeviceGuardStatusActivity.this.adapter.getDevice(position);
                    if (deviceInfoEntity != null) {

                        // releaseAlarm is called with false before setBuHuang, in that order, for
                        // every toggle.
                        presenter.releaseAlarm(deviceInfoEntity, false);
                        presenter.setBuHuang(isChecked, deviceInfoEntity);
                    }


                }
            }
        });

        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x28));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        presenter.getLocalDevice();
    }

    /**
     * Hides the list and fills the shared tip layout with the no-data icon and text.
     */
    public void showEmptyView() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * Returns the injected DAO, which is null before the injection in onCreate.
     */
    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        if (isEmptyEvent()) {
            return;
        }

        PendingResult event = getEvent(CommandCodes.CODE_40);
        if (event != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object eventObj : event.items) {
                if (eventObj instanceof DeviceInfoChangedEvent) {
                    applyDeviceInfoChange((DeviceInfoChangedEvent) eventObj);
                }
            }

        }

        if (isEmptyEvent()) {
            return;
        }

        removeEvent(CommandCodes.CODE_32);

        removeEvent(CommandCodes.CODE_30);
        presenter.getLocalDevice();
    }

    /**
     * Copies into the matching rows only the fields whose attrMask bit is set: bit 0 room, 1 icon,
     * 2 name, 3 gateway, 7 to 9 and 11 to 13 as commented. For example, a mask of 5 (bits 0 and 2)
     * updates only roomId and name.
     */
    private void applyDeviceInfoChange(DeviceInfoChangedEvent event) {
        DeviceInfoChangedNotification notification = event.notification;
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int flag = notification.getAttrMask();
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoEntity device = devices.get(i);
            // A non-zero subId must match both device_id and sub_id. A zero subId matches every
            // row with that device_id whatever its sub_id, so several rows can change.
            if (subId != 0) {
                if (device.device_id == deviceId && device.sub_id == subId) {
                    if ((flag & (1)) != 0) {
                        device.roomId = notification.getRoomId();
                    }
                    if ((flag & (1 << 1)) != 0) {
                        device.iconId = notification.getIconId();
                    }
                    if ((flag & (1 << 2)) != 0) {
                        device.name = notification.getName();
                    }
                    if ((flag & (1 << 3)) != 0) {
                        device.gatewayId = notification.getGatewayId();
                    }

                    if ((flag & (1 << 7)) != 0) {//安防撤防/布防
                        device.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((flag & (1 << 8)) != 0) {//安防超时时间
                        device.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((flag & (1 << 9)) != 0) {//场景id
                        device.sceneId = notification.getSceneId();
                    }
                    if ((flag & (1 << 11)) != 0) {//最小值
                        device.minValue = notification.getMinValue();
                    }

                    if ((flag & (1 << 12)) != 0) {//最大值
                        device.maxValue = notification.getMaxValue();
                    }
                    if ((flag & (1 << 13)) != 0) {//时长
                        device.duration = notification.getDuration();
                    }
                    adapter.notifyItemChanged(i);
                }
            } else if (device.device_id == deviceId) {

                if ((flag & (1)) != 0) {
                    device.roomId = notification.getRoomId();
                }
                if ((flag & (1 << 1)) != 0) {
                    device.iconId = notification.getIconId();
                }
                if ((flag & (1 << 2)) != 0) {
                    device.name = notification.getName();
                }
                if ((flag & (1 << 3)) != 0) {
                    device.gatewayId = notification.getGatewayId();
                }

                if ((flag & (1 << 7)) != 0) {//安防撤防/布防
                    device.protectionStatus = notification.getProtectionStatus();
                }
                if ((flag & (1 << 8)) != 0) {//安防超时时间
                    device.dectectionTimeout = notification.getDetectionTimeout();
                }
                if ((flag & (1 << 9)) != 0) {//场景id
                    device.sceneId = notification.getSceneId();
                }
                if ((flag & (1 << 11)) != 0) {//最小值
                    device.minValue = notification.getMinValue();
                }

                if ((flag & (1 << 12)) != 0) {//最大值
                    device.maxValue = notification.getMaxValue();
                }
                if ((flag & (1 << 13)) != 0) {//时长
                    device.duration = notification.getDuration();
                }

                adapter.notifyItemChanged(i);

            }
        }
    }


    /**
     * An empty result switches to the empty view and leaves devices and the adapter as they were.
     * A non-empty result replaces the list and makes the list view visible again.
     */
    public void updateDeviceList(List<DeviceInfoEntity> list) {
        if (list.isEmpty()) {
            showEmptyView();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            devices.clear();
            devices.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}
