/*
 * Lets the user name a new appliance, pick its control-panel type and pick an infrared forwarding
 * device, then hands all three to the presenter to add it. The type and device come from intent
 * extras or saved state when the screen is created. Afterwards they come from two pickers started
 * for result with request codes 2 and 3, and onSaveInstanceState writes them back under the same
 * keys. onCreate wires the name field's filters, watchers and the buttons, then
 * refreshApplianceType and loadIrDevice fill the two labels. The next button calls the presenter
 * only once the name, device and type are all set.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityApplianceIrAddBinding;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.ApplianceIrAddPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class ApplianceIrAddActivity extends AuthBaseActivity {

    ApplianceIrAddPresenter presenter;
    HyActivityApplianceIrAddBinding binding;

    /**
     * -1 means no type has been chosen yet; the next button refuses to continue while it holds.
     */
    private int applianceType = -1;
    private DeviceInfoEntity deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("panel_ctrl_type")) {
                applianceType = intent.getIntExtra("panel_ctrl_type", -1);
            }
            if (intent.hasExtra("ir_device_info")) {
                deviceInfo = intent.getParcelableExtra("ir_device_info");
            }
        }
        // Saved state is read after the intent, so on recreation its values replace the extras;
        // e.g. an extra type of 5 with a saved type of 7 leaves 7.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("panel_ctrl_type")) {
                applianceType = savedInstanceState.getInt("panel_ctrl_type", -1);
            }
            if (savedInstanceState.containsKey("ir_device_info")) {
                deviceInfo = savedInstanceState.getParcelable("ir_device_info");
            }
        }
        // The presenter must exist before loadIrDevice runs at the end of onCreate, since that
        // method calls it.
        presenter = new ApplianceIrAddPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_appliance_ir_add);
        StatusBarUtil.setStatusBarColor(this,0);
        binding.titleBar.nameTv.setText("添加家电");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.remoteControlName.setText("");
            }
        });

        // The clear button shows only while the field has focus and holds text; losing focus
        // always hides it.
        binding.remoteControlName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean visible = false;
                if (hasFocus) {
                    visible = binding.remoteControlName.getText().length() > 0;
                }
                binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        binding.remoteControlName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the field is unfocused, such as the type name copied in
                // onActivityResult, does not change the button; the focus listener decides then.
                if (binding.remoteControlName.isFocused()) {
                    boolean visible = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });

        // The special-character filter chains both emoji filters, and each one reports a blocked
        // character with the same toast.
        binding.remoteControlName.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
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

        // Past 32 characters the watcher hands back trimmed text; setSelection then puts the
        // cursor at the end of it so typing continues after the last character.
        binding.remoteControlName.addTextChangedListener(
                new LengthLimitWatcher(32
                        , new LengthLimitWatcher.TrimListener() {
                    @Override
                    public void onTextTrimmed(String oldValue, String newValue) {
                        binding.remoteControlName.setText(newValue);
                        binding.remoteControlName.setSelection(binding.remoteControlName.length());
                    }
                }));

        binding.remoteControlSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 is the one onActivityResult reads as a type result.
                CtrlPanelSelectActivity.startForResult(ApplianceIrAddActivity.this, 2);
            }
        });

        binding.irSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets a DTO built from the current device, or null when none has been
                // chosen yet.
                DeviceInfoDto infoDto = null;
                if (deviceInfo != null) {
                    infoDto = new DeviceInfoDto(deviceInfo);
                }
                SceneTaskDeviceListActivity.startInfraredSelectForDevice(ApplianceIrAddActivity.this, infoDto, 3);
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.remoteControlName.getText().toString();
                // Checks run in order and only the first failure is shown; a name of only spaces
                // counts as empty, but a valid name is passed on untrimmed.
                if (name.trim().length() == 0) {
                    ApplianceIrAddActivity.this.showToast("请输入家电名称");
                } else if (deviceInfo == null) {
                    ApplianceIrAddActivity.this.showToast("请选择一个红外转发");
                } else if (applianceType == -1) {
                    ApplianceIrAddActivity.this.showToast("请选择家电类型");
                } else {
                    // 开始添加
                    presenter.addAppliance(name, applianceType, deviceInfo);
                }
            }
        });

        refreshApplianceType();
        loadIrDevice();
    }

    public void refreshApplianceType() {
        String applianceName = ApplianceType.getApplianceNameByType(applianceType);
        binding.panelCtrlType.setText(applianceName);
    }

    /**
     * A chosen device is replaced by the presenter's lookup, and a null lookup closes the screen;
     * with no device at all the label is just blanked.
     */
    public void loadIrDevice() {
        if (deviceInfo != null) {
            deviceInfo = presenter.getDeviceInfo(deviceInfo);
            if (deviceInfo == null) {
                finish();
            } else {
                binding.irName.setText(deviceInfo.getName());
            }
        } else {
            binding.irName.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK)
            if (requestCode == 2) {
                // The type defaults to 0 here rather than -1, and its display name also overwrites
                // whatever name the user had typed.
                this.applianceType = data.getIntExtra("type", 0);
                String type = ApplianceType.getApplianceNameByType(applianceType);
                binding.panelCtrlType.setText(type);

                // 同步设置名称
                binding.remoteControlName.setText(type);

            } else if (requestCode == 3) {
                // 获取到红外数据
                this.deviceInfo = data.getParcelableExtra("data");
                binding.irName.setText(deviceInfo.name);
            }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The type is saved even while still -1, while a null device is left out so onCreate keeps
        // it null.
        outState.putInt("panel_ctrl_type", applianceType);
        if (deviceInfo != null) {
            outState.putParcelable("ir_device_info", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }
}
