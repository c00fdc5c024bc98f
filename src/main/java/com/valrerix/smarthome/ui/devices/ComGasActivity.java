/*
 * Drives the detail screen of a gas sensor: it shows the density reading, three level indicators,
 * a clock view and an open/close button, with a pull-up drawer that lists bound arm devices, each
 * with a switch. initView inflates the layout, injects the DAOs, wires the listeners and the list,
 * and then asks the presenter for the device state and the arm list. handleExtraEvents fetches
 * batches by command code and routes each item by its type to handlers. Those handlers edit
 * entries of deviceList in place and then notify the adapter for the rows they touched.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityComGasBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.devices.adapter.GasArmListAdapter;
import com.valrerix.smarthome.ui.devices.presenter.ComGasPresenter;
import com.valrerix.smarthome.ui.widget.UpDrawerMenu;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComGasActivity extends DeviceBaseActivity {

    /**
     * Assigned in initView once the layout is set; every view access below assumes initView has
     * already run.
     */
    HyActivityComGasBinding binding;


    /**
     * These injected DAOs stay null until the component injection in initView runs, so
     * getDeviceDao, onDeviceChanged and refreshDevice must not be reached before it.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    GasArmBindingEntityDao gasArmBindingDao;

    @Inject
    DisplayMetrics displayMetrics;
    ComGasPresenter presenter7;
    final private int maxAlpha = 255;

    final private int refreshInterval = 30;

    GasArmListAdapter adapter;
    /**
     * Handed to the adapter at construction and never reassigned here. Handlers mutate it in place
     * and then notify the adapter, so adapter positions and list indexes stay aligned.
     */
    List<DeviceInfoDto> deviceList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        // A finishing activity returns at once, so no layout is set, nothing is injected and
        // binding stays null.
        if (isFinishing()) {
            return;
        }
        presenter7 = new ComGasPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_com_gas);
        StatusBarUtil.setStatusBar(this, 0);
        // Fills the @Inject fields. It must run before the presenter calls at the end of this
        // method and before any event handler reads deviceInfoDao.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectComGasActivity(this);
        // Returning false leaves the touch unconsumed, so the event still reaches the normal
        // handling.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMoreActivity.start(ComGasActivity.this, deviceInfo);
            }
        });
        binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter7.toggleDevice(deviceInfo);

            }
        });
        // Fades the gas status block as the drawer opens, with alpha = 1 - progress; for example,
        // progress 0.25 gives 0.75. The logged alpha is computed separately and does not affect
        // the view.
        binding.secondPartLayout.setProgressListener(new UpDrawerMenu.ProgressListener() {


            @Override
            public void onProgress(float progress) {
                Log.e("drawer", "progress=" + progress + ",alpha=" + (int) ((1.0f - progress) * 225.0f));
                binding.gasStatusLl.setAlpha(1.0f - progress);
            }
        });
        // Snaps the alpha to exactly 0 or 1 at the end states, so the result does not depend on
        // the last progress value reported.
        binding.secondPartLayout.setStatusListener(new UpDrawerMenu.StatusListener() {
            @Override
            public void onOpened() {
                Log.e("drawer", "opened");
                binding.gasStatusLl.setAlpha(0);
            }

            @Override
            public void onClosed() {
                Log.e("drawer", "closed");
                binding.gasStatusLl.setAlpha(1);
            }
        });
        // Tapping the arm bar opens the drawer, and the cancel text in the drawer closes it again.
        binding.gasArmBarLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondPartLayout.open();
            }
        });

        binding.gasArmLayout.gasArmCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondPartLayout.close();
            }
        });

        // The same text reads "add" or "edit", depending on updateAddButtonText, and in both cases
        // opens the arm binding screen for this gas device.
        binding.gasArmLayout.gasArmAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GasBindingGasArmListActivity.start(ComGasActivity.this, deviceInfo);
            }
        });

        adapter = new GasArmListAdapter(deviceList);
        // The bounds check drops positions that fall outside the adapter's count, such as -1 for a
        // row that is no longer bound. The get call that follows relies on deviceList matching the
        // adapter's items.
        adapter.setOnItemSwitchListener(new OnItemSwitchListener() {
            @Override
            public void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> holder, BindingViewHolder bindingHolder, boolean isChecked, int position) {
                if (position >= 0 && position < holder.getItemCount()) {
                    DeviceInfoDto deviceInfo = deviceList.get(position);

                    // Toggles the arm's own entity through the app presenter with no callback, and
                    // the row is not changed here.
                    ValreRixAppManager.instance().appPresenter()
                            .switchDevice(isChecked, deviceInfo.mDeviceInfo, null);
                }

            }
        });
        binding.gasArmLayout.gasArmList.setAdapter(adapter);
        binding.gasArmLayout.gasArmList.setItemAnimator(new DefaultItemAnimator());
        binding.gasArmLayout.gasArmList.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_y1));
        binding.gasArmLayout.gasArmList.setLayoutManager(new LinearLayoutManager(this));
        // Both level text views share the typeface from the app preferences, so the number and its
        // percent sign match.
        Typeface typeface = AppPreferences.getInstance().getTypeface();
        binding.gasLevelTv.setTypeface(typeface);
        binding.gasLevelPercentTv.setTypeface(typeface);
        binding.gasArmLayout.listNameTv.setText("机械臂列表");
        startArmAnimation();
        // Device state and the arm list are requested last, after injection and after the adapter
        // is attached to the RecyclerView.
        presenter7.updateDeviceInfo(deviceInfo);

        presenter7.getGasArmDeviceList(deviceInfo);

    }

    @Override
    void handleExtraEvents() {
        // Each pending result is looked up by its command code, and any of them may be null. Items
        // are filtered with instanceof, so items of an unexpected type are skipped quietly.
        PendingResult event_value = getEvent(CommandCodes.CODE_37);
        PendingResult event_status = getEvent(CommandCodes.CODE_39);
        PendingResult event_update = getEvent(CommandCodes.CODE_38);
        PendingResult event_bind = getEvent(CommandCodes.CODE_40);
        PendingResult event_removed = getEvent(CommandCodes.CODE_36);
        PendingResult event_ArmBinding_Add = getEvent(CommandCodes.CODE_170);
        PendingResult event_ArmBinding_Remove = getEvent(CommandCodes.CODE_171);
        PendingResult event_ArmBinding_Updated = getEvent(CommandCodes.CODE_172);
        if (event_value != null) {

            for (Object data : event_value.items) {
                if (data instanceof DeviceValueChangedNotification) {
                    updateDeviceValue((DeviceValueChangedNotification) data);
                }
            }
        }
        if (event_status != null) {

            for (Object data : event_status.items) {
                if (data instanceof DeviceStatusChangedNotification) {
                    updateDeviceStatus((DeviceStatusChangedNotification) data);
                }
            }
        }
        if (event_update != null) {

            for (Object data : event_update.items) {
                // The instanceof check also makes sure the Integer is non-null before
                // refreshDevice unboxes it.
                if (data instanceof Integer) {
                    refreshDevice((Integer) data);
                }
            }
        }
        if (event_bind != null) {

            for (Object data : event_bind.items) {
                if (data instanceof DeviceInfoChangedEvent) {
                    onDeviceChanged((DeviceInfoChangedEvent) data);
                }
            }
        }
        if (event_removed != null) {

            for (Object data : event_removed.items) {
                if (data instanceof IndexedValueEvent) {
                    removeDevice((IndexedValueEvent) data);
                }
            }
        }

        // When both add and remove batches are pending, both are cleared and the whole arm list is
        // reloaded from the presenter. This avoids applying the two batches in an order that could
        // be wrong.
        if (event_ArmBinding_Remove != null && event_ArmBinding_Add != null) {
            removeEvent(CommandCodes.CODE_171);
            removeEvent(CommandCodes.CODE_170);
            presenter7.getGasArmDeviceList(deviceInfo);
        } else {

            if (event_ArmBinding_Remove != null) {
                removeEvent(CommandCodes.CODE_171);
                for (Object data : event_ArmBinding_Remove.items) {
                    if (data instanceof GasArmBindingChangedNotification) {
                        GasArmBindingChangedNotification event = (GasArmBindingChangedNotification) data;
                        // Only notifications whose gas id and gas sub id both match this screen's
                        // device change the list. Bindings of other gas devices are ignored.
                        if (deviceInfo.sub_id == event.getGasSubId() && deviceInfo.device_id == event.getGasId()) {
                            removeArmBinding(event);
                        }
                    }
                }
            }
            if (event_ArmBinding_Add != null) {
                removeEvent(CommandCodes.CODE_170);
                for (Object data : event_ArmBinding_Add.items) {
                    if (data instanceof GasArmBindingEntity) {
                        GasArmBindingEntity event = (GasArmBindingEntity) data;
                        if (deviceInfo.sub_id == event.gas_sub_id && deviceInfo.device_id == event.gas_id) {
                            addArmBinding(event);
                        }
                    }
                }
            }


        }
        // Update notifications pass the same gas device filter as removals before they reach
        // onArmBindingChanged.
        if (event_ArmBinding_Updated != null) {
            for (Object data : event_ArmBinding_Updated.items) {
                if (data instanceof GasArmBindingChangedNotification) {
                    GasArmBindingChangedNotification event = (GasArmBindingChangedNotification) data;
                    if (deviceInfo.sub_id == event.getGasSubId() && deviceInfo.device_id == event.getGasId()) {
                        onArmBindingChanged(event);
                    }
                }
            }

        }


    }

    private void onArmBindingChanged(GasArmBindingChangedNotification data) {

    }

    /**
     * Finds the row whose arm id and arm sub id match. The scan goes through the whole list and
     * keeps the last match, so only one row is removed even if duplicates exist.
     */
    private void removeArmBinding(GasArmBindingChangedNotification data) {
        int index = -1;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto dto = deviceList.get(i);
            if (dto.mDeviceInfo.device_id == data.getArmId() && dto.mDeviceInfo.sub_id == data.getArmSubId()) {
                index = i;
            }
        }
        if (index != -1) {
            // index is a primitive int, so this removes by position rather than by object. For
            // example, a match at index 2 removes element 2 and notifies the adapter for row 2.
            deviceList.remove(index);
            adapter.notifyItemRemoved(index);
        }


    }

    /**
     * Looks the arm up in the local database, scoped to the current family and user and to sub
     * type 0x0e. unique() returns null when no row matches, and then nothing is added.
     */
    private void addArmBinding(GasArmBindingEntity event) {
        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long aLong = UserPrefs.getInstance().getUid();
        DeviceInfoEntity unique = dao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.Device_id.eq(event.arm_id),
                DeviceInfoEntityDao.Properties.Sub_id.eq(event.arm_sub_id),
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(aLong),
                DeviceInfoEntityDao.Properties.Sub_type.eq(0x0e)
        ).unique();

        if (aLong != null && unique != null) {
            DeviceInfoDto dto = new DeviceInfoDto(unique);
            // The duplicate check depends on how DeviceInfoDto defines equality. A new row is
            // appended at the old size, so with 3 rows it is inserted at position 3 with a count
            // of 1.
            if (!deviceList.contains(dto)) {
                int size = deviceList.size();
                deviceList.add(dto);
                adapter.notifyItemRangeInserted(size, 1);
            }

        }


    }

    /**
     * Refreshes the add/edit label each time the screen resumes, because the list may have changed
     * while another screen was on top.
     */
    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        updateAddButtonText();

    }

    /**
     * Matches on device_id only, so every sub-device that shares the id gets the new status. The
     * whole list is then redrawn, even when nothing matched.
     */
    public void updateDeviceStatus(DeviceStatusChangedNotification data) {
        int deviceId = data.getDeviceId();
        int status = data.getStatus();
        for (DeviceInfoDto dto : deviceList) {
            if (dto.mDeviceInfo.device_id == deviceId) {
                dto.mDeviceInfo.status = status;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the query from the ids in the notification. If both are non-zero, it fetches the exact
     * sub-device. If only the device id is non-zero, it fetches all of that device's sub-devices.
     * If the device id is 0, it returns without doing anything.
     */
    public void onDeviceChanged(DeviceInfoChangedEvent event) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long aLong = UserPrefs.getInstance().getUid();
        DeviceInfoEntityDao dao = deviceInfoDao;
        List<DeviceInfoEntity> entityList;
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();
        if (deviceId != 0 && subId != 0) {
            entityList = dao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(aLong),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
            ).list();

        } else if (deviceId != 0) {
            entityList = dao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(aLong),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
            ).list();
        } else {
            return;
        }

        // Each fetched row is copied into every list entry with the same device id and sub id, and
        // only those rows are redrawn.
        for (DeviceInfoEntity dto : entityList) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceInfoDto deviceInfoDto = deviceList.get(i);
                if (deviceInfoDto.mDeviceInfo.device_id == dto.device_id && deviceInfoDto.mDeviceInfo.sub_id == dto.sub_id) {
                    deviceInfoDto.mDeviceInfo.setSwap(dto);
                    adapter.notifyItemChanged(i);
                }
            }
        }


    }

    /**
     * Reloads every sub-device of the given device id for the current family and user. Each one is
     * copied into its matching list entry, and that row is redrawn.
     */
    public void refreshDevice(Integer data) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long aLong = UserPrefs.getInstance().getUid();
        int deviceId = data;
        List<DeviceInfoEntity> entityList = getDeviceDao().queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(aLong),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
        ).list();
        for (DeviceInfoEntity dto : entityList) {
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceInfoDto deviceInfoDto = deviceList.get(i);
                if (dto.device_id == deviceInfoDto.mDeviceInfo.device_id && dto.sub_id == deviceInfoDto.mDeviceInfo.sub_id) {
                    deviceInfoDto.mDeviceInfo.setSwap(dto);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The event's index is compared with device_id. As in removeArmBinding, only the last matching
     * row is removed.
     */
    public void removeDevice(IndexedValueEvent data) {
        int index = -1;
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto dto = deviceList.get(i);
            if (data.index == dto.mDeviceInfo.device_id) {
                index = i;
            }
        }
        if (index != -1) {
            deviceList.remove(index);
            adapter.notifyItemRemoved(index);
        }

    }

    /**
     * Applies each flag/value pair to the entry with the same device id and sub id. Sub type 13
     * changes the target of flags 1 and 2: for example, flag 2 with value 50 sets threshold to 50
     * for sub type 13 and value to 50 for any other sub type.
     */
    public void updateDeviceValue(DeviceValueChangedNotification data) {
        int deviceId = data.getDeviceId();
        int subId = data.getSubId();
        int subType = data.getSubType();
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfoDto deviceInfoDto = deviceList.get(i);
            if (deviceInfoDto.mDeviceInfo.device_id == deviceId
                    && deviceInfoDto.mDeviceInfo.sub_id == subId) {


                // Values are applied in order, so a later pair writing the same field replaces an
                // earlier one. Flags not listed here are ignored.
                for (DeviceValue value : data.values) {
                    int flag = value.getFlag();
                    int val = value.getValue();

                    if (flag == 1) {
                        if (subType == 13) {
                            deviceInfoDto.mDeviceInfo.valveStatus = val;
                        } else {
                            deviceInfoDto.mDeviceInfo.value = val;
                        }
                    } else if (flag == 6 || flag == 7 || flag == 8 || flag == 9 || flag == 0x0a) {
                        deviceInfoDto.mDeviceInfo.value = val;
                    } else if (flag == 2) {
                        if (subType == 13) {
                            deviceInfoDto.mDeviceInfo.threshold = val;
                        } else {
                            deviceInfoDto.mDeviceInfo.value = val;
                        }
                    } else if (flag == 3) {
                        deviceInfoDto.mDeviceInfo.power = val;
                    } else if (flag == 0x0d) {
                        deviceInfoDto.mDeviceInfo.illum = val;
                    } else if (flag == 0x0b) {
                        deviceInfoDto.mDeviceInfo.temp = val;
                    } else if (flag == 0x0c) {
                        deviceInfoDto.mDeviceInfo.humidity = val;
                    } else if (flag == 0x0e) {
                        deviceInfoDto.mDeviceInfo.pm25 = val;
                    } else if (flag == 0x0f) {
                        deviceInfoDto.mDeviceInfo.quality = val;
                    } else if (flag == 0x12) {
                        deviceInfoDto.mDeviceInfo.flux = val;
                    } else if (flag == 0x13) {
                        deviceInfoDto.mDeviceInfo.alarmStatus = val;
                    } else if (flag == 5) {
                        deviceInfoDto.mDeviceInfo.value = val;
                    }


                }
                adapter.notifyItemChanged(i);

            }
        }
    }

    /**
     * Starts the arm bar's frame animation only if the drawable is an AnimationDrawable. Calling
     * it again while the animation runs changes nothing.
     */
    public void startArmAnimation() {
        Drawable drawable = binding.gasArmBar.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            boolean running = ((AnimationDrawable) drawable).isRunning();
            if (!running) {
                //不在运行，启动它
                ((AnimationDrawable) drawable).start();
            }
        }
    }

    /**
     * When the drawer is open, back only closes it; a second back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.secondPartLayout.isOpened()) {
            binding.secondPartLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());
    }

    @Override
    public void updateStatus() {

        // The reading is divided by 10 to get the density, and the density picks the indicator: up
        // to 5 is security, above 5 and below 10 is notice, and 10 or more is alarm. For example,
        // 7 selects notice.
        float gasSensity = (deviceInfo.getValue()) / 10;
        // A status of 0 forces the density to 0, clears all three indicators and stops the clock
        // animation, whatever the reading.
        if (deviceInfo.status == 0) {
            gasSensity = 0;
            binding.securityRb.setSelected(false);
            binding.noticeRb.setSelected(false);
            binding.alarmRb.setSelected(false);
            binding.gasClockView.stopAnimation();
        } else {
            if (gasSensity <= 5) {
                binding.securityRb.setSelected(true);
                binding.noticeRb.setSelected(false);
                binding.alarmRb.setSelected(false);
            } else if (gasSensity > 5 && gasSensity < 10) {
                binding.securityRb.setSelected(false);
                binding.noticeRb.setSelected(true);
                binding.alarmRb.setSelected(false);
            } else {
                binding.securityRb.setSelected(false);
                binding.noticeRb.setSelected(false);
                binding.alarmRb.setSelected(true);
            }
            binding.gasClockView.startAnimation();
            binding.gasClockView.setGasDensity(gasSensity);
        }
        // The text and the button both use the truncated density. For example, 0.5 shows "0", and
        // the button shows closed.
        binding.gasLevelTv.setText(String.valueOf((int) gasSensity));
        binding.openCloseBtn.setOpenOrClose((((int) gasSensity) != 0));
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoDao;
    }

    /**
     * The entity travels as an Intent extra under this key, so it must be Serializable or
     * Parcelable.
     */
    public static void start(Activity activity, DeviceInfoEntity data) {
        Intent intent = new Intent(activity, ComGasActivity.class);
        intent.putExtra("Device_info_Entity", data);
        activity.startActivity(intent);
    }

    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoDao;
    }

    public GasArmBindingEntityDao getGasArmBindingDao() {
        return gasArmBindingDao;
    }

    /**
     * Replaces the contents while keeping the same list instance, which keeps the reference passed
     * to the adapter valid. It then redraws the list and refreshes the add/edit label.
     */
    public void setDeviceList(List<DeviceInfoDto> list) {
        deviceList.clear();
        deviceList.addAll(list);
        adapter.notifyDataSetChanged();
        updateAddButtonText();
    }

    /**
     * An empty arm list shows the add text, and a non-empty one shows the edit text.
     */
    public void updateAddButtonText() {
        if (deviceList.isEmpty()) {
            binding.gasArmLayout.gasArmAddTv.setText(R.string.hy_add);
        } else {
            binding.gasArmLayout.gasArmAddTv.setText(R.string.hy_editor);
        }
    }
}
