/*
 * A form for adding an air-conditioner plug. It collects a name, a serial number and a room, then
 * hands them to AirCondPlugAddPresenter. The serial number comes from the launch intent or from
 * saved state; if neither supplies one, it is read from the serial field on save. The room comes
 * back from RoomSelectActivity through onActivityResult. Both the serial number and the room
 * survive recreation through onSaveInstanceState.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugAddBinding;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.AirCondPlugAddPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class AirCondPlugAddActivity extends AuthBaseActivity {
    /**
     * Null means no serial was supplied, so saving reads it from serialNumEt.
     */
    private String serialNum;

    HyActivityAirCondPlugAddBinding binding;

    AirCondPlugAddPresenter presenter;

    /**
     * Null means no room has been picked, which is treated as room id 0 and shown as the default
     * room.
     */
    private RoomInfoDto roomInfo;//房间信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("serial_num_key")) {
            serialNum = intent.getStringExtra("serial_num_key");
        }

        // Saved state is read after the intent, so on recreation its values replace the intent's.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("serial_num_key")) {
                serialNum = savedInstanceState.getString("serial_num_key");
            }
            if (savedInstanceState.containsKey("room_info_key")) {
                roomInfo = savedInstanceState.getParcelable("room_info_key");
            }
        }

        presenter = new AirCondPlugAddPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_air_cond_plug_add);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText("空调插座");
        binding.titleBar.moreBtn.setText("保存");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Saving checks that the trimmed name is not empty, uses room id 0 when no room is set,
        // and only reads the serial field when serialNum is null. Once the typed serial is stored
        // in serialNum, later edits to the field are ignored on the next save.
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(AirCondPlugAddActivity.this);

                String name = binding.applianceName.getText().toString().trim();
                if (name.length() == 0) {
                    showToast("请输入设备名称");
                    return;
                }

                int roomId = roomInfo != null ? roomInfo.getRoomId() : 0;

                if (serialNum == null) {
                    String serial = binding.serialNumEt.getText().toString().trim();
                    if (TextUtils.isEmpty(serial)) {
                        showToast(" 请输入设备序列号");
                        return;
                    }
                    serialNum = serial;
                }

                presenter.addAppliance(name,
                        serialNum,
                        roomId, 18);

            }
        });

        // Builds a placeholder device with device and sub ids of 0, scoped to the chosen room or,
        // if none is chosen, to the user's uid and family from UserPrefs. Request code 4 and the
        // key "data" must match what onActivityResult reads.
        binding.roomSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();

                if (roomInfo != null) {
                    deviceInfoEntity.setSUid(roomInfo.getUid());
                    deviceInfoEntity.setFamily_id(roomInfo.getFamilyId());
                    deviceInfoEntity.setRoomId(roomInfo.getRoomId());
                } else {
                    deviceInfoEntity.setSUid(UserPrefs.getInstance().getUid());
                    deviceInfoEntity.setFamily_id(UserPrefs.getInstance().getFamilyId());
                    deviceInfoEntity.setRoomId(0);
                }

                deviceInfoEntity.setDevice_id(0);
                deviceInfoEntity.setSub_id(0);

                DeviceInfoDto deviceInfo = new DeviceInfoDto(deviceInfoEntity);
                RoomSelectActivity.startForResult(AirCondPlugAddActivity.this, deviceInfo, 4, "data", false);
            }
        });


        // Emoji2InputFilter is added before Emoji1InputFilter, and either one shows the same toast
        // when it blocks input.
        binding.applianceName.setFilters(new InputFilter[]{new SpecialCharInputFilter()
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
                })});
        // Names are capped at 32 by LengthLimitWatcher. When it trims, the text is replaced and
        // the cursor moves to the end, so typing can continue after the cut.
        binding.applianceName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String originStr, String trimStr) {
                binding.applianceName.setText(trimStr);
                binding.applianceName.setSelection(binding.applianceName.length());
            }
        }));
        // Fills the views from whatever the intent or saved state supplied. A null serial leaves
        // the field empty.
        showSerialNum(serialNum);
        updateRoom(roomInfo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The serial is always written, even as null. The room is written only when set, so a
        // restore without one leaves roomInfo null.
        outState.putString("serial_num_key", serialNum);
        if (roomInfo != null) {
            outState.putParcelable("room_info_key", roomInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 pairs with the room picker. The result intent is expected to carry the
        // room under "data".
        if (resultCode == RESULT_OK && requestCode == 4) {
            roomInfo = data.getParcelableExtra("data");
            updateRoom(roomInfo);
        }
    }

    /**
     * A null room and a room with id 0 both show the default-room label. Any other room shows its
     * own name.
     */
    public void updateRoom(RoomInfoDto roomInfoDto) {
        if (roomInfoDto == null) {
            binding.roomNameTv.setText(R.string.hy_default_room);
        } else {
            if (roomInfoDto.roomId == 0) {
                binding.roomNameTv.setText(R.string.hy_default_room);
            } else {
                binding.roomNameTv.setText(roomInfoDto.getName());
            }
        }
    }

    public void showSerialNum(String serial) {
        binding.serialNumEt.setText(serial);
    }

    /**
     * 打开添加空调插座页面，requestCode 为 -1 时不等待返回结果
     */
    public static void start(Activity context, String serialNum, int requestCode) {
        // The extra is added only when a serial is given. Without it, the user types the serial. A
        // requestCode of -1 starts the page without waiting for a result.
        Intent intent = new Intent(context, AirCondPlugAddActivity.class);
        if (serialNum != null) {
            intent.putExtra("serial_num_key", serialNum);
        }
        if (requestCode == -1) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }
}
