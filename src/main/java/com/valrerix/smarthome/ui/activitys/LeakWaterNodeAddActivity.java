/*
 * Hosts the screen that names a water-leak node read from a QR code, binds it to a chosen device,
 * and sends that binding through the presenter. Setup data comes from the launch intent and is
 * then overridden by any saved instance state. The screen closes at once if there is no QR info,
 * or if it is in upgrade mode without a device. A picker screen, started from the binding row,
 * returns the chosen device through onActivityResult. While the screen is in the foreground,
 * queued events from the base class either clear the shown binding name or refresh the bound
 * device from the local database.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityLeakWaterNodeAddBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceQrCodeInfo;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.LeakWaterNodeAddDevicePresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 漏水节点添加、修改
 */

public class LeakWaterNodeAddActivity extends AuthBaseActivity {
    /**
     * Created in onCreate only after injection has run, so the DAOs are already set when the
     * presenter receives this activity.
     */
    LeakWaterNodeAddDevicePresenter presenter;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    GasArmBindingEntityDao gasArmBindingDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    /**
     * The device the node will be bound to. It is set from the launch intent, saved state, the
     * picker result or setDeviceInfo, and the finish button refuses to send while it is null.
     */
    public DeviceInfoEntity deviceInfo;
    private DeviceQrCodeInfo qrCodeInfo;
    private HyActivityLeakWaterNodeAddBinding binding;
    /**
     * Stays -1 unless the intent or saved state supplies a value. It is compared only against
     * VIEW_UPGREAD.
     */
    private int viewType = -1;

    public void setDeviceInfo(DeviceInfoEntity d) {
        deviceInfo = d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(KEY_QRCODE_INFO)) {
                qrCodeInfo = intent.getParcelableExtra(KEY_QRCODE_INFO);
            }
            if (intent.hasExtra(KEY_DEVICE_INFO)) {
                deviceInfo = intent.getParcelableExtra(KEY_DEVICE_INFO);
            }
            if (intent.hasExtra(KEY_VIEW_TYPE)) {
                viewType = intent.getIntExtra(KEY_VIEW_TYPE, -1);
            }
        }
        // Saved state is read after the intent, so any value restored here replaces the one the
        // intent supplied.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_QRCODE_INFO)) {
                qrCodeInfo = savedInstanceState.getParcelable(KEY_QRCODE_INFO);
            }
            if (savedInstanceState.containsKey(KEY_DEVICE_INFO)) {
                deviceInfo = savedInstanceState.getParcelable(KEY_DEVICE_INFO);
            }
            if (savedInstanceState.containsKey(KEY_VIEW_TYPE)) {
                viewType = savedInstanceState.getInt(KEY_VIEW_TYPE, -1);
            }
        }

        // QR info is needed for the leak id and serial in the request. Returning here skips
        // injection and layout, so nothing below may run without it.
        if (qrCodeInfo == null || (viewType == VIEW_UPGREAD && deviceInfo == null)) {
            finish();
            return;
        }
        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLeakWaterNodeAddActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_leak_water_node_add);
        presenter = new LeakWaterNodeAddDevicePresenter(this);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Hides the back button, which leaves "finish" as the only title-bar action.
        binding.titleBar.backBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText(R.string.hy_setting);
        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_finish);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a blank name (after trim) shows a toast, a missing device
                // shows a toast asking the user to pick one, and an unsupported account gets the
                // unauthorised-operation toast. Only when all three pass is the request built.
                String name = binding.deviceNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast(R.string.hy_device_name_empty_tip);
                } else if (null == deviceInfo) {
                    showToast("请选择一个设备绑定");
                } else if (!UserPrefs.getInstance().isSupported()) {
                    showUnAuthOperationToast();
                } else {
                    // The leak id is the QR ID narrowed to int. Device and sub ids come from the
                    // bound device, and opcmd is 1 here, while the edit screen sends 0.
                    ModifyWaterLeakagePointRequest request = new ModifyWaterLeakagePointRequest();
                    request.setName(name)
                            .setLeakId(qrCodeInfo.ID.intValue())
                            .setSerial(qrCodeInfo.SN)
                            .setDeviceId(deviceInfo.device_id)
                            .setSubId(deviceInfo.sub_id)
                            .setOpcmd(1);
                    presenter.bindingLeakNodeDevice(request);

                }
            }
        });
        binding.bindingHyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker for result with request code 100; the chosen device comes back
                // under HY_UPGREAD_RESULT_KEY.
                LeakNodeBindingHydrovalveActivity.start(LeakWaterNodeAddActivity.this, HY_UPGREAD_RESULT_KEY, HY_UPGREAD_REQUEST_CODE);
            }
        });

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deviceNameEt.setText("");
            }
        });

        // The clear button shows only while the field is focused and non-empty. This listener
        // handles focus changes, and the watcher below handles typing. For example, focusing a
        // field holding "abc" shows it, and losing focus hides it.
        binding.deviceNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean visibleCancel = false;
                if (hasFocus) {
                    visibleCancel = binding.deviceNameEt.getText().length() > 0;
                }
                binding.inputDeleteBtn.setVisibility(visibleCancel ? View.VISIBLE : View.GONE);
            }
        });

        binding.deviceNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.deviceNameEt.isFocused()) {
                    boolean visibleCancel = editable.length() > 0;
                    binding.inputDeleteBtn.setVisibility(visibleCancel ? View.VISIBLE : View.GONE);
                }
            }
        });

        // setFilters replaces any filters already on the field. Both emoji filters show the same
        // toast when they block input.
        binding.deviceNameEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter().addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });
        // Enforces a limit of 32. When the watcher reports trimmed text, the field is reset to the
        // shortened value and the caret moved to its end.
        binding.deviceNameEt.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String old, String now) {
                binding.deviceNameEt.setText(now);
                binding.deviceNameEt.setSelection(binding.deviceNameEt.length());
            }
        }));
        // A device passed at launch is loaded through the presenter right away.
        if (deviceInfo != null) {
            presenter.getLocalDevice(deviceInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 100 is handled. The returned device replaces
        // deviceInfo, and its name is shown.
        if (resultCode == Activity.RESULT_OK && HY_UPGREAD_REQUEST_CODE == requestCode) {
            deviceInfo = data.getParcelableExtra(HY_UPGREAD_RESULT_KEY);
            showBindingName(deviceInfo);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced; fields read in onCreate keep their values.
        setIntent(intent);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        //前台显示处理
        if (!isEmptyEvent()) {
            // Each result is removed from the queue before its items are handled, so a later
            // resume does not process it again.
            PendingResult result = getEvent(CommandCodes.CODE_36);
            if (null != result) {
                removeEvent(CommandCodes.CODE_36);
                for (Object object : result.items) {
                    if (object instanceof IndexedValueEvent) {
                        IndexedValueEvent event = (IndexedValueEvent) object;
                        // An indexed event whose index equals the bound device id clears only the
                        // shown name; deviceInfo itself is kept.
                        if (deviceInfo != null && event.index == deviceInfo.device_id) {
                            showBindingName(null);
                        }
                    }
                }
            }
            result = getEvent(CommandCodes.CODE_40);
            if (null != result) {
                removeEvent(CommandCodes.CODE_40);
                for (Object object : result.items) {
                    if (object instanceof DeviceInfoChangedEvent) {
                        DeviceInfoChangedEvent event = (DeviceInfoChangedEvent) object;
                        handleDeviceEvent(event);
                    }
                }
            }

            // Reloads the bound device only if other events are still queued after codes 36 and 40
            // have been removed.
            if (!isEmptyEvent() && deviceInfo != null) {
                presenter.getLocalDevice(deviceInfo);
            }
        }
    }

    /**
     * Picks the query by the event's ids. If both are non-zero, it matches family, user, device
     * and sub id. If only the device id is non-zero (say device 5 with sub 0), it matches family,
     * user and device. A device id of 0 returns at once. Every result with the bound device's id
     * is swapped into deviceInfo, and onDeviceUpdated is called for it.
     */
    private void handleDeviceEvent(final DeviceInfoChangedEvent event) {
        List<DeviceInfoEntity> deviceInfoEntityList;
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();
        int deviceId = event.notification.getDeviceId();
        int subId = event.notification.getSubId();
        if (deviceId != 0 && subId != 0) {
            deviceInfoEntityList = deviceInfoDao.queryBuilder()
                    .where(
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                            DeviceInfoEntityDao.Properties.SUid.eq(uid),
                            DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                            DeviceInfoEntityDao.Properties.Sub_id.eq(subId)
                    ).list();
        } else {
            if (deviceId != 0) {
                deviceInfoEntityList = deviceInfoDao.queryBuilder()
                        .where(
                                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)
                        ).list();
            } else {
                return;
            }
        }
        for (int i = 0; i < deviceInfoEntityList.size(); i++) {
            DeviceInfoEntity entity = deviceInfoEntityList.get(i);
            if (entity != null && deviceInfo != null && entity.device_id == deviceInfo.device_id) {
                deviceInfo.setSwap(entity);
                onDeviceUpdated(deviceInfo);
            }
        }
    }

    public DeviceInfoEntityDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-null values are written, so restore uses containsKey before reading them.
        if (qrCodeInfo != null) {
            outState.putParcelable(KEY_QRCODE_INFO, qrCodeInfo);
        }
        if (deviceInfo != null) {
            outState.putParcelable(KEY_DEVICE_INFO, deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Must match the request code checked in onActivityResult.
     */
    private static final int HY_UPGREAD_REQUEST_CODE = 100;
    private static final String HY_UPGREAD_RESULT_KEY = "request_hy_key";
    private static final String KEY_QRCODE_INFO = "winoble_qrcode_info";
    private static final String KEY_DEVICE_INFO = "device_hy_info";
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final int VIEW_ADD = 1;
    /**
     * In this mode onCreate requires a device as well as QR info.
     */
    private static final int VIEW_UPGREAD = 2;

    /**
     * Called by handleDeviceEvent after each swap; it does nothing in this class.
     */
    public void onDeviceUpdated(DeviceInfoEntity device) {
    }

    /**
     * 显示绑定结果
     */
    public void showBindingName(DeviceInfoEntity deviceName) {
        // A null device, or a device whose name is null, shows an empty label.
        if (deviceName == null) {
            binding.bindingDeviceNameTv.setText("");
        } else {
            String name = deviceName.getName();
            binding.bindingDeviceNameTv.setText(name == null ? "" : name);
        }
    }

    /**
     * Starts add mode with no device, so the user must pick one from the binding row before finish
     * is accepted.
     */
    public static void startWithQrCode(Activity activity, DeviceQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(activity, LeakWaterNodeAddActivity.class);
        intent.putExtra(KEY_QRCODE_INFO, qrCodeInfo);
        intent.putExtra(KEY_VIEW_TYPE, VIEW_ADD);
        activity.startActivity(intent);
    }

    /**
     * Starts add mode with a preselected device, which onCreate then loads through the presenter.
     */
    public static void startWithDeviceAndQrCode(Activity activity, DeviceInfoEntity device, DeviceQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(activity, LeakWaterNodeAddActivity.class);
        intent.putExtra(KEY_QRCODE_INFO, qrCodeInfo);
        intent.putExtra(KEY_VIEW_TYPE, VIEW_ADD);
        intent.putExtra(KEY_DEVICE_INFO, device);
        activity.startActivity(intent);
    }
}
