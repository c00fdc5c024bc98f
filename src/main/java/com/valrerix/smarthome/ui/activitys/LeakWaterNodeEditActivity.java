/*
 * Hosts the screen that renames an existing water-leak node and sends the change through its
 * presenter. The node and its device are read from the launch intent and then from any saved
 * state, which takes precedence. The screen closes if no node is present. The name field is
 * prefilled with the node's name and gets the same clear button, emoji filters and 32 limit as the
 * add screen. Saving builds a modify request with opcmd 0.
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
import com.valrerix.smarthome.databinding.HyActivityLeakWaterNodeEditBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.LeakWaterNodeEditPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class LeakWaterNodeEditActivity extends AuthBaseActivity {
    /**
     * Created after injection, so leakagePointDao is already set when the presenter receives this
     * activity.
     */
    LeakWaterNodeEditPresenter presenter;
    @Inject LeakagePointEntityDao leakagePointDao;
    /**
     * Supplies the device and sub ids for the modify request.
     */
    private DeviceInfoEntity device;
    /**
     * The node being edited; it provides the leak id and the initial name.
     */
    private LeakagePointEntity leakNode;
    private HyActivityLeakWaterNodeEditBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_activity_leak_water_node_edit);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(KEY_SWITCH_DEVICE_KEY)) {
                device = intent.getParcelableExtra(KEY_SWITCH_DEVICE_KEY);
            }
            if (intent.hasExtra(KEY_SWITCH_LEAK_NODE_KEY)) {
                leakNode = intent.getParcelableExtra(KEY_SWITCH_LEAK_NODE_KEY);
            }

        }
        // Values restored here replace those the intent supplied.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_SWITCH_DEVICE_KEY)) {
                device = savedInstanceState.getParcelable(KEY_SWITCH_DEVICE_KEY);
            }
            if (savedInstanceState.containsKey(KEY_SWITCH_LEAK_NODE_KEY)) {
                leakNode = savedInstanceState.getParcelable(KEY_SWITCH_LEAK_NODE_KEY);
            }

        }
        // Without a node there is no leak id or name to edit. Returning here skips injection and
        // layout.
        if (leakNode == null) {
            finish();
            return;
        }

        // 注入依赖
        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLeakWaterNodeEditActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_leak_water_node_edit);
        presenter = new LeakWaterNodeEditPresenter(this);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_setting);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank name after trim shows a toast. Otherwise the request takes the node's
                // leak id and the device's ids, with opcmd 0, where the add screen uses 1. No
                // serial is set here.
                String name = binding.deviceNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入漏水节点名称");
                } else {
                    ModifyWaterLeakagePointRequest request = new ModifyWaterLeakagePointRequest();
                    request.setLeakId(leakNode.leakId);
                    request.setName(name);
                    request.setSubId(device.sub_id);
                    request.setDeviceId(device.device_id);
                    request.setOpcmd(0);
                    presenter.modifyBindingGasDevice(request);
                }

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
        // The name is set before the focus listener and watchers are attached, so they do not see
        // this initial text; the caret is placed at its end.
        binding.deviceNameEt.setText(leakNode.getName());
        binding.deviceNameEt.setSelection(binding.deviceNameEt.length());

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

        // Replaces any existing filters. Each emoji filter shows the same toast when it blocks
        // input.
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
        // Applies a limit of 32 to later edits. Trimmed text is written back, and the caret moved
        // to the end.
        binding.deviceNameEt.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String old, String now) {
                binding.deviceNameEt.setText(now);
                binding.deviceNameEt.setSelection(binding.deviceNameEt.length());
            }
        }));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nulls are skipped, matching the containsKey checks on restore.
        if (device != null) {
            outState.putParcelable(KEY_SWITCH_DEVICE_KEY, device);
        }
        if (leakNode != null) {
            outState.putParcelable(KEY_SWITCH_LEAK_NODE_KEY, leakNode);
        }

        super.onSaveInstanceState(outState);
    }

    private static final String KEY_SWITCH_DEVICE_KEY = "device_info_key";
    private static final String KEY_SWITCH_LEAK_NODE_KEY = "device_leak_node_key";

    /**
     * The third argument is stored as the leak node, not as a device.
     */
    public static void start(Activity context, DeviceInfoEntity deviceInfo, LeakagePointEntity swapDevice) {
        Intent intent = new Intent(context, LeakWaterNodeEditActivity.class);
        intent.putExtra(KEY_SWITCH_DEVICE_KEY, deviceInfo);
        intent.putExtra(KEY_SWITCH_LEAK_NODE_KEY, swapDevice);
        context.startActivity(intent);
    }

}
