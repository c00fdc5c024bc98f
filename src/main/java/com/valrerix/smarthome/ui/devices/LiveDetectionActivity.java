/*
 * Shows the motion detection reminder settings for one camera device (EzDeviceInfoEntity) taken
 * from the intent or saved state, finishing when none is present. A switch sends its new state to
 * the presenter through setDeviceDefence, and three rows send sound type 1, 0 or 2 with the stored
 * token and the device serial through setDeviceSound. The sound rows and their label are hidden
 * for models containing C4C. onCreate requests the device info through the presenter; public
 * methods let other code set the switch and the sound marks and reach the injected EZOpenApi.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityLiveDetectionBinding;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.LiveDetectionPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 活动检测提醒
 * <p>
 * 移动侦测
 */

public class LiveDetectionActivity extends AuthBaseActivity {

    /**
     * Injected in onCreate and handed out through getEzOpenApi.
     */
    @Inject
    EZOpenApi ezOpenApi;

    HyActivityLiveDetectionBinding binding;

    LiveDetectionPresenter presenter;

    private EzDeviceInfoEntity deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            deviceInfo = intent.getParcelableExtra("Device_info_Entity");
        }
        if (savedInstanceState != null) {
            // Replaces the intent value when a saved state exists; onSaveInstanceState always
            // writes this key.
            deviceInfo = savedInstanceState.getParcelable("Device_info_Entity");
        }

        // finish plus return skips injection and layout when there is no device to show.
        if (deviceInfo == null) {
            finish();
            return;
        }

        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLiveDetectionActivity(this);


        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_live_detection);

        StatusBarUtil.a(this, 0);

        presenter = new LiveDetectionPresenter(this);
        binding.titleBar.nameTv.setText("活动检测提醒");

        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each change of the switch passes the new checked state and the device to the presenter.
        binding.activityBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setDeviceDefence(deviceInfo, isChecked);
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Row ids map to 1 alarm, 0 tip and 2 silent, the same codes updateSoundSelection
                // reads; -1 stays only for any other view id.
                int soundType = -1;
                if (id == R.id.alarm_sound_ll) {
                    soundType = 1;
                } else if (id == R.id.tip_sound_ll) {
                    soundType = 0;
                } else if (id == R.id.none_sound_ll) {
                    soundType = 2;
                }
                // The token is read at click time, not cached from onCreate.
                String access_token = AppPreferences.getInstance().getToken();
                presenter.setDeviceSound(access_token, deviceInfo.serial, soundType);
            }
        };

        String model = deviceInfo.model;

        // Models containing C4C get no sound rows and no row listeners; deviceInfo.model must be
        // non-null here.
        if (!model.contains("C4C")) {
            setSoundVisible(true);
            binding.alarmSoundLl.setOnClickListener(listener);
            binding.tipSoundLl.setOnClickListener(listener);
            binding.noneSoundLl.setOnClickListener(listener);
        } else {
            setSoundVisible(false);
        }

        String access_token = AppPreferences.getInstance().getToken();
        presenter.getDeviceInfo(access_token, deviceInfo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("Device_info_Entity", deviceInfo);
    }

    public void updateSoundSelection(int type) {
        // For types 0 to 2 exactly one indicator is selected; any other value leaves all three
        // unselected. Example: type 1 selects only the alarm icon.
        binding.tipSoundIv.setSelected(type == 0);  //提示音
        binding.alarmSoundIv.setSelected(type == 1);    //警告音
        binding.noneSoundIv.setSelected(type == 2);  //静音
    }

    public boolean isActivityChecked() {
        return binding.activityBtn.isChecked();
    }

    /**
     * Goes through the AppUtils helper instead of calling setChecked on the switch directly.
     */
    public void setActivityChecked(boolean checked) {
        AppUtils.setSwitchCheckedSilently(binding.activityBtn, checked);
    }

    public void setSoundVisible(boolean visible) {

        int visibility = visible ? View.VISIBLE : View.GONE;

        binding.soundLl.setVisibility(visibility);
        binding.settingTipSoundLable.setVisibility(visibility);
    }

    public EZOpenApi getEzOpenApi() {
        return ezOpenApi;
    }

    /**
     * The extra key must match Device_info_Entity exactly, including case, as read in onCreate.
     */
    public static void start(Activity activity, EzDeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, LiveDetectionActivity.class);
        intent.putExtra("Device_info_Entity", deviceInfoEntity);
        activity.startActivity(intent);
    }
}
