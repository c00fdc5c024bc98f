/*
 * Collects a name, a converter, a room and a three-part address for a central air conditioner,
 * then passes them to CentralAirCondAddPresenter to add the appliance. onCreate restores earlier
 * selections from the saved Bundle before inflating the layout. It then wires each row to its
 * picker and ends with initView, which fills the labels. The converter and room pickers are
 * separate activities whose results come back through onActivityResult under request codes 5 and
 * 4, while the address picker is a dialog whose choice arrives through setAddr.
 * onSaveInstanceState writes the same keys onCreate reads, so the selections survive recreation.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.fragment.CentralAirCondAddrSelectDialogFragment;
import com.valrerix.smarthome.ui.presenter.CentralAirCondAddPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.CentralAirCondUtils;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.dto.CentralAirCondAddrDto;
import com.dalvetix.pickerview.view.CentralAirCondDialog;

import java.util.ArrayList;

//添加家电
public class CentralAirCondAddActivity extends AuthBaseActivity implements CentralAirCondAddrSelectDialogFragment.AddrSelectListener {
    /**
     * Address fields start at 0 rather than null, so formatAddr and packRgb always have values
     * even before the user opens the address picker.
     */
    private HyActivityCentralAirCondAddBinding binding;
    /**
     * Selected room. Null means none was chosen; saving then sends room id 0 and the room label
     * shows the default room.
     */
    private RoomInfoDto roomInfo;
    /**
     * Chosen converter. Saving is refused while it is null, and its device_id and sub_id go into
     * the add request.
     */
    private DeviceInfoEntity deviceInfo;
    private CentralAirCondAddrDto gatewayAddr = new CentralAirCondAddrDto(0);
    private CentralAirCondAddrDto outdoorAddr = new CentralAirCondAddrDto(0);
    private CentralAirCondAddrDto indoorAddr = new CentralAirCondAddrDto(0);
    private CentralAirCondAddPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before inflation lets initView, at the end of onCreate, label the restored
        // selections instead of the defaults. Each key is read only if present; otherwise the
        // field keeps its initial value.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("room_info_key")) {
                roomInfo = savedInstanceState.getParcelable("room_info_key");
            }
            if (savedInstanceState.containsKey("rs_info_key")) {
                deviceInfo = savedInstanceState.getParcelable("rs_info_key");
            }
            if (savedInstanceState.containsKey("Addr_gateway_key")) {
                gatewayAddr = savedInstanceState.getParcelable("Addr_gateway_key");
            }
            if (savedInstanceState.containsKey("Addr_indoor_machine_key")) {
                indoorAddr = savedInstanceState.getParcelable("Addr_indoor_machine_key");
            }
            if (savedInstanceState.containsKey("Addr_outdoor_machine_key")) {
                outdoorAddr = savedInstanceState.getParcelable("Addr_outdoor_machine_key");
            }
        }
        presenter = new CentralAirCondAddPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_central_air_cond_add);

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("添加家电");
        binding.titleBar.moreBtn.setText("保存");
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in this order: empty trimmed name first, then missing converter.
                // Each failure shows a toast and sends nothing.
                String applianceName = binding.applianceName.getText().toString().trim();
                if (applianceName.length() == 0) {
                    showToast("请输入家电名称");
                    return;
                }
                if (deviceInfo == null) {
                    showToast("请选择一个转换器");
                    return;
                }
                // Room id 0 stands for no room chosen, the same value updateRoomName treats as the
                // default room.
                int roomId = 0;
                if (roomInfo != null) {
                    roomId = roomInfo.getRoomId();
                }
                int addr;
                // If packRgb throws, saving stops with only a stack trace and no toast, so the
                // user gets no feedback.
                try {
                    // packRgb folds the three addresses into one int; on a fresh screen with no
                    // address picked it receives 0, 0, 0.
                    addr = CentralAirCondUtils.packRgb(gatewayAddr.addr, outdoorAddr.addr, indoorAddr.addr);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The trimmed name is what gets sent, so leading or trailing spaces typed by the
                // user are dropped.
                presenter.addAppliance(
                        applianceName,
                        roomId,
                        addr,
                        deviceInfo.device_id,
                        deviceInfo.sub_id,
                        1
                );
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
                binding.applianceName.setText("");
            }
        });
        // The clear button shows only while the field is focused and non-empty; losing focus hides
        // it whatever the text.
        binding.applianceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean shouldShow = false;
                if (hasFocus) {
                    shouldShow = binding.applianceName.getText().length() > 0;
                }
                binding.inputDeleteBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            }
        });
        binding.applianceName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The focus check stops programmatic setText calls, such as the default name in
                // initView, from revealing the button while the field is unfocused.
                if (binding.applianceName.isFocused()) {
                    boolean shouldShow = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                }
            }
        });
        // setFilters replaces the field's whole filter array with this one chained filter; both
        // emoji filters report a rejected character with the same toast.
        binding.applianceName.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
        });
        // When the text goes past the limit of 32, the watcher hands back a shortened string,
        // which is written into the field; the cursor then moves to its end so typing continues
        // after the cut.
        binding.applianceName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String text, String trimmedText) {
                binding.applianceName.setText(trimmedText);
                binding.applianceName.setSelection(binding.applianceName.length());
            }
        }));
        binding.rs485SelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current converter is passed as a copy so the list can mark it; null opens
                // the list with nothing preselected. Request code 5 is the one onActivityResult
                // handles as a converter result.
                DeviceInfoDto deviceInfoDto;
                if (deviceInfo == null) {
                    deviceInfoDto = null;
                } else {
                    deviceInfoDto = new DeviceInfoDto(deviceInfo);
                }
                SceneTaskDeviceListActivity.startConverterSelectForDevice(
                        CentralAirCondAddActivity.this,
                        deviceInfoDto,
                        5
                );
            }
        });
        binding.roomSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local deviceInfo shadows the field, so the chosen converter is untouched.
                // It is only a placeholder carrying user, family and room so the room picker can
                // mark the current room. With no room chosen it falls back to the logged-in user's
                // ids and room 0, and device and sub ids are zeroed. The result returns under
                // request code 4.
                DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
                if (roomInfo != null) {
                    deviceInfo.setSUid(roomInfo.getUid());
                    deviceInfo.setFamily_id(roomInfo.getFamilyId());
                    deviceInfo.setRoomId(roomInfo.getRoomId());
                } else {
                    deviceInfo.setSUid(UserPrefs.getInstance().getUid());
                    deviceInfo.setFamily_id(UserPrefs.getInstance().getFamilyId());
                    deviceInfo.setRoomId(0);
                }
                deviceInfo.setDevice_id(0);
                deviceInfo.setSub_id(0);
                RoomSelectActivity.startForResult(
                        CentralAirCondAddActivity.this,
                        new DeviceInfoDto(deviceInfo),
                        4,
                        "data",
                        false
                );
            }
        });
        binding.gatewayAddrLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three wheels gets the same 32 entries, addresses 0 through 31, and
                // the dialog opens on the currently stored values.
                ArrayList<CentralAirCondAddrDto> gatewayAddrs = new ArrayList<>();
                ArrayList<CentralAirCondAddrDto> outdoorAddrs = new ArrayList<>();
                ArrayList<CentralAirCondAddrDto> indoorAddrs = new ArrayList<>();
                for (int i = 0; i < 32; i++) {
                    gatewayAddrs.add(new CentralAirCondAddrDto(i));
                    outdoorAddrs.add(new CentralAirCondAddrDto(i));
                    indoorAddrs.add(new CentralAirCondAddrDto(i));
                }
                CentralAirCondDialog selectDialog = new CentralAirCondDialog(
                        CentralAirCondAddActivity.this,
                        gatewayAddrs,
                        outdoorAddrs,
                        indoorAddrs,
                        gatewayAddr.addr,
                        outdoorAddr.addr,
                        indoorAddr.addr
                );
                selectDialog.setCancelable(true);//是否支持返回键取消
                selectDialog.setTitle("空调位置信息", "(网关地址-室外机地址-室内机地址)");
                selectDialog.setOnEnvSelectListener(new CentralAirCondDialog.OnEnvSelectListener() {
                    @Override
                    public void onTimeSelect(CentralAirCondAddrDto gatewayAddr, CentralAirCondAddrDto outdoorAddr, CentralAirCondAddrDto indoorAddr) {
                        // The picked triple goes through setAddr, which updates both the stored
                        // fields and the label.
                        setAddr(gatewayAddr, outdoorAddr, indoorAddr);
                    }
                });
                selectDialog.show();
            }
        });
        initView();
    }

    @Override
    public void showFragmentDialog(DialogFragment fragment, String tag) {
        Fragment prevFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (prevFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(prevFragment);
            ft.commitAllowingStateLoss();
        }
        fragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * Runs last in onCreate, after the restore. It resets the name to the default text on every
     * creation, puts the cursor at the end, and draws the address label from the current fields.
     */
    private void initView() {
        updateDeviceName();
        updateRoomName();
        binding.applianceName.setText("中央空调");
        binding.applianceName.setSelection(binding.applianceName.getText().toString().length());
        binding.gatewayAddrTv.setText(formatAddr(gatewayAddr, outdoorAddr, indoorAddr));
    }

    public void updateDeviceName() {
        if (deviceInfo != null) {
            binding.rsNameTv.setText(deviceInfo.name);
        }
    }

    /**
     * A room with id 0 and a missing room both show the default-room string; only a non-zero id
     * shows the room's own name.
     */
    public void updateRoomName() {
        if (roomInfo != null) {
            if (roomInfo.roomId != 0) {
                binding.roomNameTv.setText(roomInfo.getName());
            } else {
                binding.roomNameTv.setText(R.string.hy_default_room);
            }
        } else {
            binding.roomNameTv.setText(R.string.hy_default_room);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the earlier selections stay.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5) {
                DeviceInfoEntity deviceInfo = data.getParcelableExtra("data");
                this.deviceInfo = deviceInfo;
                // When the chosen converter sits in a room, that room is looked up locally for the
                // current user and family and replaces the current room. If the lookup finds
                // nothing, or the converter's room is 0, the earlier room stays.
                if (deviceInfo.getRoomId() != 0) {
                    Long suid = UserPrefs.getInstance().getUid();
                    final SortRoomInfoEntity roomInfo = presenter.getLocalRoomInfo(suid, deviceInfo.family_id, deviceInfo.roomId);
                    if (roomInfo != null) {
                        this.roomInfo = new RoomInfoDto(roomInfo);
                        updateRoomName();
                    }
                }
                binding.rsNameTv.setText(deviceInfo.name);
            } else if (requestCode == 4) {
                // The room picker returns under the same "data" key that was passed when it was
                // started.
                RoomInfoDto roomInfo = data.getParcelableExtra("data");
                this.roomInfo = roomInfo;
                updateRoomName();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Room and converter are written only when set, matching the containsKey checks in
        // onCreate; the three addresses are written on every save.
        if (roomInfo != null) {
            outState.putParcelable("room_info_key", roomInfo);
        }
        if (deviceInfo != null) {
            outState.putParcelable("rs_info_key", deviceInfo);
        }
        outState.putParcelable("Addr_gateway_key", gatewayAddr);
        outState.putParcelable("Addr_indoor_machine_key", indoorAddr);
        outState.putParcelable("Addr_outdoor_machine_key", outdoorAddr);
        super.onSaveInstanceState(outState);
    }

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CentralAirCondAddActivity.class);
        // -1 means no result is wanted; any other value starts the screen for a result under that
        // code.
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * This is called by the address dialog in this activity.
     */
    public void setAddr(CentralAirCondAddrDto gatewayAddr, CentralAirCondAddrDto outdoorAddr, CentralAirCondAddrDto indoorAddr) {
        // All three fields are replaced before the label is redrawn, and the save button reads
        // these fields, so the next save uses this choice.
        this.gatewayAddr = gatewayAddr;
        this.outdoorAddr = outdoorAddr;
        this.indoorAddr = indoorAddr;
        binding.gatewayAddrTv.setText(formatAddr(gatewayAddr, outdoorAddr, indoorAddr));
    }

    /**
     * Joins the three picker texts with hyphens in gateway, outdoor, indoor order, the same order
     * the dialog subtitle shows.
     */
    public String formatAddr(CentralAirCondAddrDto gatewayAddr, CentralAirCondAddrDto outdoorAddr, CentralAirCondAddrDto indoorAddr) {
        return gatewayAddr.getPickerViewText() + "-"
                + outdoorAddr.getPickerViewText() + "-"
                + indoorAddr.getPickerViewText();
    }
}
