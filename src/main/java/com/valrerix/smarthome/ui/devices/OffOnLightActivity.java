/*
 * Shows and controls one on/off light. initView builds the layout, injects the DAO, wires the
 * back, more and toggle buttons, and asks presenter14 to show deviceInfo. updateName and
 * updateStatus redraw from deviceInfo, but close the screen when the device has a non-zero scene
 * id. On each resume, a CODE_211 result that lists this same device and sub-device also closes the
 * screen.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityLightBinding;
import com.valrerix.smarthome.di.DaggerActivityComponent;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.devices.presenter.OffOnLightPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class OffOnLightActivity extends DeviceBaseActivity {

    HyActivityLightBinding binding;
    OffOnLightPresenter presenter14;

    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    @Override
    public void initView(Bundle savedInstanceState) {
        // All setup is skipped when the activity is already finishing, so binding and presenter14
        // stay null in that case.
        if (!isFinishing()) {
            presenter14 = new OffOnLightPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_light);
            StatusBarUtil.a(this, 0);

            // deviceInfoDao is set only by this injection, so getDeviceDao returns null until this
            // chain has run.
            DaggerActivityComponent.builder()
                    .setDependencies(ValreRixAppManager.getAppComponent())
                    .setActivityHostModule(new ActivityModule(this))
                    .build()
                    .injectOffOnLightActivity(this);

            binding.nameTv.setText(R.string.hy_light);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceMoreActivity.start(OffOnLightActivity.this,deviceInfo);
                }
            });
            binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter14.toggleDimmingLight(deviceInfo);
                }
            });
            // The first refresh runs last, after the listeners are wired and the DAO has been
            // injected.
            presenter14.updateDeviceInfo(deviceInfo);
        }
    }

    @Override
    void handleExtraEvents() {

    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The CODE_211 result is taken and then removed, so a later resume does not process the
        // same result again.
        PendingResult result211 = getEvent(CommandCodes.CODE_211);
        if(result211 != null){
            removeEvent(CommandCodes.CODE_211);
            for (Object object :result211.items){
                if(object instanceof DeviceInfoEntity){
                    DeviceInfoEntity info = (DeviceInfoEntity)object;
                    // Both ids must match. An entity with the same device_id but a different
                    // sub_id leaves this screen open.
                    if(deviceInfo != null
                            && info.device_id == deviceInfo.device_id
                            && info.sub_id == deviceInfo.sub_id){
                        finish();
                    }
                }
            }
        }
    }

    /**
     * The entity goes in under the DEVICDE_INFO_ENTITY key inherited from DeviceBaseActivity.
     */
    public static void start(Activity activity,DeviceInfoEntity deviceInfo){
        Intent intent = new Intent(activity, OffOnLightActivity.class);
        intent.putExtra(DEVICDE_INFO_ENTITY, deviceInfo);
        activity.startActivity(intent);
    }

    @Override
    public void updateName() {
        // A non-zero scene id closes the screen instead of showing the name.
        if(deviceInfo.getSceneId() != 0){
            finish();
        }else {
            binding.nameTv.setText(deviceInfo.name);
        }
    }

    @Override
    public void updateStatus() {
        if(deviceInfo.getSceneId() != 0){
            finish();
        }else {
            // Either field at 0 gives the off state. For example, status 1 with value 0 still
            // shows off, with dimmingBg fully transparent.
            if (deviceInfo.status == 0 || deviceInfo.value == 0) {
                setDimming(0);
                binding.lightIv.setSelected(false);
                binding.openCloseBtn.setOpenOrClose(false);
            } else {
                setDimming(1);
                binding.lightIv.setSelected(true);
                binding.openCloseBtn.setOpenOrClose(true);
            }
        }
    }

    private void setDimming(float arg){
        // A new ColorMatrix is the identity, so only the alpha set below changes how dimmingBg
        // looks.
        ColorMatrix colorMatrix = new ColorMatrix();
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        binding.dimmingBg.setAlpha(arg);
        binding.dimmingBg.setColorFilter(colorFilter);
    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoDao;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
