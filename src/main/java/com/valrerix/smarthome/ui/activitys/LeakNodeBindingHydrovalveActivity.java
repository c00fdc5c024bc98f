/*
 * Lets the user pick one device from a list and hands the chosen device's entity back to the
 * caller as the activity result, stored under a key that the caller supplies through start().
 * onCreate reads that key, injects the DAOs, wires the RecyclerView and adapter to the shared
 * deviceInfoList, and asks the presenter for the list. setDeviceList refills that same list.
 * onResumeUpdate drains queued events and routes each item, by its type, to a handler. Each
 * handler edits entries of deviceInfoList in place and notifies the adapter for the changed
 * positions.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityLeakNodeBindingHydrovalveBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.data.DeviceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.HydrovalveSelectAdapter;
import com.valrerix.smarthome.ui.presenter.LeakNodeBindingHydrovalveListPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * @Description: 水阀模块
 */
public class LeakNodeBindingHydrovalveActivity extends AuthBaseActivity {
    /**
     * Filled by the Dagger-style injection in onCreate; it stays null until then and is exposed
     * through getSortRoomInfoEntityDao().
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    /**
     * Used by the entity-refresh handlers to query by family id, user id and device id. Like the
     * other DAO, it is null before injection runs.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    HyActivityLeakNodeBindingHydrovalveBinding binding;
    LeakNodeBindingHydrovalveListPresenter presenter;
    HydrovalveSelectAdapter adapter;
    /**
     * Backing list shared by the adapter, the click listener and every event handler. It is
     * refilled in place rather than reassigned, so positions seen by the adapter and by the
     * handlers stay aligned.
     */
    List<DeviceInfoDto> deviceInfoList = new ArrayList<>();
    /**
     * Extra name under which the picked entity is returned; without it the screen finishes
     * immediately.
     */
    String requestDataKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The key comes from the launch intent first; a saved-state value read below overrides it
        // when the activity is recreated.
        if (intent != null && intent.hasExtra("Request_data_key")) {
            requestDataKey = intent.getStringExtra("Request_data_key");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("Request_data_key")) {
            requestDataKey = savedInstanceState.getString("Request_data_key");
        }
        // Finishing before setContentView means no layout, injection or presenter is set up when
        // the key is missing.
        if (requestDataKey == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_leak_node_binding_hydrovalve);
        //设置状态栏
        StatusBarUtil.setStatusBarColor(this, 0);
        //注入依赖
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLeakNodeBindingHydrovalveActivity(this);
        binding.titleBar.nameTv.setText("选择列表");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new LeakNodeBindingHydrovalveListPresenter(this);
        //初始化adapter
        adapter = new HydrovalveSelectAdapter(deviceInfoList);
        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // The bounds check ignores clicks whose position no longer exists, for example a
                // stale position after removeDevice shrank the list.
                if (LeakNodeBindingHydrovalveActivity.this.adapter.getItemCount() > position && position >= 0) {
                    DeviceInfoDto deviceInfo = deviceInfoList.get(position);
                    Intent intent = new Intent();
                    // The result carries the entity under the caller's own key, so one caller can
                    // tell several selections apart by the key it passed to start().
                    intent.putExtra(requestDataKey, deviceInfo.mDeviceInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        };
        adapter.setListener(listener);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_y1));
        //创建一个LayoutManager的实现来排列子元素ILinearLayoutManager
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after injection and adapter setup, so any data delivered back into setDeviceList
        // has both the DAOs and the adapter ready.
        presenter.getHydrovalveDeviceList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the key lets the onCreate saved-state branch recover it, so a recreated screen
        // does not finish itself.
        if (requestDataKey != null) {
            outState.putString("Request_data_key", requestDataKey);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to PermissionGen so that annotated callbacks on this
        // activity can run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes a later getIntent() return the newest launch extras.
        setIntent(intent);
    }

    //更新广播消息
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult result;
        // Each queued event group is removed before its items are handled, so the same
        // notifications are not applied again on the next resume. Items of an unexpected type are
        // skipped by the instanceof checks.
        if ((result = getEvent(CommandCodes.CODE_39)) != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object obj : result.items) {
                if (obj instanceof DeviceStatusChangedNotification) {
                    handleDeviceStatusChanged((DeviceStatusChangedNotification) obj);
                }
            }
        }
        if ((result = getEvent(CommandCodes.CODE_37)) != null) {
            removeEvent(CommandCodes.CODE_37);
            for (Object obj : result.items) {
                if (obj instanceof DeviceValueChangedNotification) {
                    updateDeviceValues((DeviceValueChangedNotification) obj);
                }
            }
        }
        if ((result = getEvent(CommandCodes.CODE_40)) != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object item : result.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    handleDeviceInfoEvent((DeviceInfoChangedEvent) item);
                }
            }
        }
        if ((result = getEvent(CommandCodes.CODE_38)) != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object item : result.items) {
                // Items under this code are plain device ids; each one triggers a fresh DAO read
                // for every entity with that id.
                if (item instanceof Integer) {
                    Integer deviceId = (Integer) item;
                    updateDeviceEntities(deviceId);
                }
            }
        }
        if ((result = getEvent(CommandCodes.CODE_36)) != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : result.items) {
                if (item instanceof IndexedValueEvent) {
                    handleMultipleDeviceEvent((IndexedValueEvent) item);
                }
            }
        }
        //网络连接成功如果刚才是失败的要刷新
        if (isNetworkConnected()) {
            // Network task entries recorded for this class are checked only while connected. A
            // CODE_15 entry is cleared and the whole list is redrawn once.
            SparseArray<PendingResult> netItems = getNetWorkTaskEvent(getClass());
            if (netItems != null && netItems.size() > 0) {
                if (netItems.get(CommandCodes.CODE_15.shortValue()) != null) {
                    netItems.remove(CommandCodes.CODE_15.shortValue());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // When isEmptyEvent() returns false, the full list is requested again from the presenter,
        // on top of the in-place updates above.
        if (!isEmptyEvent()) {
            presenter.getHydrovalveDeviceList();
        }
    }

    private void handleDeviceInfoEvent(DeviceInfoChangedEvent event) {
        List<DeviceInfoEntity> entities;
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();
        // The query narrows by sub id only when both ids are nonzero. For example, deviceId 5 with
        // subId 0 matches every entity of device 5, while deviceId 0 returns without any change.
        if (deviceId != 0 && subId != 0) {
            entities = deviceInfoEntityDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
            ).list();
        } else if (deviceId != 0) {
            entities = deviceInfoEntityDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
            ).list();
        } else {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            DeviceInfoEntity item = entities.get(i);
            for (int j = 0; j < deviceInfoList.size(); j++) {
                DeviceInfoEntity info = deviceInfoList.get(j).mDeviceInfo;
                // A list entry matches only when device id, sub id and sub type are all equal. Its
                // fields are then overwritten from the fresh entity through setSwap, and its row
                // is refreshed.
                if (info.device_id == item.device_id
                        && info.sub_id == item.sub_id
                        && info.sub_type == item.sub_type) {
                    info.setSwap(item);
                    adapter.notifyItemChanged(j);
                }
            }
        }
    }

    private void handleDeviceStatusChanged(DeviceStatusChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int status = notification.getStatus();
        for (int i = 0; i < deviceInfoList.size(); i++) {
            DeviceInfoEntity info = deviceInfoList.get(i).mDeviceInfo;
            // A status change applies to every entry sharing the device id, whatever its sub id,
            // and each matching row is notified separately.
            if (info.device_id == deviceId) {
                info.status = status;
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void handleMultipleDeviceEvent(IndexedValueEvent event) {
        // removeDevice is called once per count returned for the event value. For example, a count
        // of 3 removes up to three entries with id event.index, and fewer if fewer entries match.
        int multipleNum = DeviceType.getMultipleNum(event.value);
        for (int i = 0; i < multipleNum; i++) {
            removeDevice(event.index);
        }
    }

    public void removeDevice(int deviceId) {
        for (int i = 0; i < deviceInfoList.size(); i++) {
            DeviceInfoEntity item = deviceInfoList.get(i).mDeviceInfo;
            // Entries with sub_type 255 are never removed here. The loop stops after the first
            // removal, so indices do not shift while it is still iterating.
            if (item.device_id == deviceId && item.sub_type != 255) {
                deviceInfoList.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private void updateDeviceEntities(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        //根据设备id去查出所有的同ID的设备，然后去更新同通通的
        List<DeviceInfoEntity> entities = deviceInfoEntityDao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
        ).list();
        for (DeviceInfoEntity item : entities) {
            for (int j = 0; j < deviceInfoList.size(); j++) {
                DeviceInfoEntity info = deviceInfoList.get(j).mDeviceInfo;
                if (info.device_id == item.device_id
                        && info.sub_id == item.sub_id
                        && info.sub_type == item.sub_type) {
                    // The entity is always updated in place. The row is redrawn only when
                    // getSceneId() is 0, so entries with a nonzero scene id change without a
                    // visible refresh until the next full notify.
                    info.setSwap(item);
                    //普通设备会报更新


                    if (info.getSceneId() == 0L) {
                        adapter.notifyItemChanged(j);
                    }

                }
            }
        }
    }

    //设备数值更新
    public void updateDeviceValues(DeviceValueChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subType = notification.getSubType();
        for (int i = 0; i < deviceInfoList.size(); i++) {
            DeviceInfoEntity info = deviceInfoList.get(i).mDeviceInfo;
            // Only the entry that matches device id, sub id and sub type is changed. Each
            // DeviceValue's flag picks the field to write, and an unlisted flag writes nothing.
            if (info.device_id == deviceId
                    && info.sub_id == subId
                    && info.sub_type == subType) {
                for (DeviceValue value : notification.values) {
                    int flag = value.getFlag();
                    int val = value.getValue();
                    if (flag == 1) {
                        // For sub type 13, flag 1 goes to valveStatus and flag 2 goes to
                        // threshold; for any other sub type, both flags write value.
                        if (subType == 13) {
                            info.valveStatus = val;
                        } else {
                            info.value = val;
                        }

                    } else if (flag == 6 || flag == 7 || flag == 8 || flag == 9 || flag == 10) {
                        info.value = val;
                    } else if (flag == 2) {
                        if (subType == 13) {
                            info.threshold = val;
                        } else {
                            info.value = val;
                        }
                    } else if (flag == 3) {
                        info.power = val;
                    } else if (flag == 13) {
                        info.illum = val;
                    } else if (flag == 11) {
                        info.temp = val;
                    } else if (flag == 12) {
                        info.humidity = val;
                    } else if (flag == 14) {
                        info.pm25 = val;
                    } else if (flag == 15) {
                        info.quality = val;
                    } else if (flag == 18) {
                        info.flux = val;
                    } else if (flag == 19) {
                        info.alarmStatus = val;
                    } else if (flag == 5) {
                        info.value = val;
                    }
                    // The notify sits inside the value loop, so a notification with three values
                    // refreshes the same row three times, even when a value's flag wrote no field.
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The passed list is copied into the shared field list, followed by a full adapter refresh. An
     * empty argument clears the screen.
     */
    public void setDeviceList(List<DeviceInfoDto> deviceInfoList) {
        this.deviceInfoList.clear();
        this.deviceInfoList.addAll(deviceInfoList);
        adapter.notifyDataSetChanged();
    }

    public SortRoomInfoEntityDao getSortRoomInfoEntityDao() {
        return sortRoomInfoEntityDao;
    }

    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDao;
    }

    /**
     * Starts this screen for a result. The caller receives the picked entity in onActivityResult
     * under requestDataKey with RESULT_OK; a back press returns no data.
     */
    public static void start(Activity context, String requestDataKey, int requestCode) {
        Intent starter = new Intent(context, LeakNodeBindingHydrovalveActivity.class);
        starter.putExtra("Request_data_key", requestDataKey);
        context.startActivityForResult(starter, requestCode);
    }
}
