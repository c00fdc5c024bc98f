/*
 * Shows one door lock with open and close buttons, plus a pointer that animates while a command is
 * pending. A click sends value 1 or 0 through the presenter, stamps lastCtrlTime and starts a
 * self-rescheduling handler message (what 678) that moves the pointer to a random level every 300
 * ms. onResumeUpdate drains stored events by command code. A matching update, value change or info
 * change clears lastCtrlTime and calls refreshUi, which stops the animation and redraws name and
 * status; a matching deletion finishes the screen. applianceInfo is shared by all of these paths
 * and comes from saved state in preference to the launching intent.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySmartDoorLockBinding;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.SmartDoorLockPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class SmartDoorLockActivity extends AuthBaseActivity {

    SmartDoorLockPresenter presenter;
    ApplianceInfoEntity applianceInfo;
    HyActivitySmartDoorLockBinding binding;
    /**
     * Time of the last open or close click; the animation runs only while less than 8000 ms have
     * passed since it, and setting it to 0 makes any further tick end the animation.
     */
    private long lastCtrlTime = 0;
    /**
     * Pointer level last drawn, where 0 is the rest position; each tick picks a value from 1 to 8
     * that differs from this one.
     */
    private int currentLevel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        if ((data != null) && (data.hasExtra("appliance_info_entity"))) {
            applianceInfo = data.getParcelableExtra("appliance_info_entity");
        }

        // Read after the intent, so an entity saved before recreation overrides the one passed at
        // launch.
        if ((savedInstanceState != null) && (savedInstanceState.containsKey("appliance_info_entity"))) {
            applianceInfo = savedInstanceState.getParcelable("appliance_info_entity");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_smart_door_lock);
        StatusBarUtil.setTranslucent(this, 0);
        presenter = new SmartDoorLockPresenter(this);

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartDoorLockMoreActivity.start(SmartDoorLockActivity.this, applianceInfo);
            }
        });


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the pointer animation and stamps the click time that bounds it; the
                // presenter call sends value 1 for open.
                startLevelUpdate();
                lastCtrlTime = System.currentTimeMillis();
                Long uid = UserPrefs.getInstance().getUid();
                presenter.ctrlAppliance(uid, applianceInfo, 1);
            }
        });

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as open, but sends value 0.
                startLevelUpdate();
                lastCtrlTime = System.currentTimeMillis();
                Long uid = UserPrefs.getInstance().getUid();
                presenter.ctrlAppliance(uid, applianceInfo, 0);
            }
        });

        // Publishes the entity on the default EventBus before the presenter is asked to refresh
        // it.
        EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(applianceInfo)));
        presenter.updateApplianceInfo(applianceInfo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (applianceInfo != null) {
            // Stored under the same key that onCreate checks, so recreation restores this entity.
            outState.putParcelable("appliance_info_entity", applianceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    public void setPointLevel(int level) {
        // Sets the level on the image's drawable; 0 is the rest position that resetLevel and
        // refreshUi return to.
        binding.pointLevelIv.getDrawable().setLevel(level);
    }

    public void resetLevel() {
        currentLevel = 0;
        setPointLevel(currentLevel);
    }

    public void stopLevelUpdate() {
        currentLevel = 0;
        // Removing the pending 678 messages ends the chain, because each tick continues only by
        // posting the next one.
        mWeakHandler.removeMessages(678);
    }

    public void startLevelUpdate() {
        // Clears pending ticks first, so repeated clicks keep a single chain running instead of
        // starting parallel ones.
        mWeakHandler.removeMessages(678);
        Message msg = mWeakHandler.obtainMessage();
        msg.what = 678;
        mWeakHandler.sendMessage(msg);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each code's pending result is removed as soon as it is read, so each batch is handled
        // once; code 214 only triggers a fresh presenter load.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_212);
            for (Object object : pendingResult.items) {
                if (object instanceof EntityActionEvent) {
                    handleDeviceUpdate((EntityActionEvent) object);
                }
            }
        }
        pendingResult = getEvent(CommandCodes.CODE_217);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_217);
            handleInfoChanged(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_215);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_215);
            handleApplianceDeleted(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_220);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_220);
            handleValueChanged(pendingResult);
        }

        pendingResult = getEvent(CommandCodes.CODE_214);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_214);
            presenter.updateApplianceInfo(applianceInfo);
        }
    }

    private void handleDeviceUpdate(EntityActionEvent event) {
        // Only an event for this appliance id counts; clearing lastCtrlTime and refreshing stops
        // any pointer animation.
        if (event.applianceInfo != null && event.applianceInfo.id == applianceInfo.id) {
            lastCtrlTime = 0;
            refreshUi();
        }
    }

    private void handleValueChanged(PendingResult pendingResult) {
        // Value notifications are ignored for type 0 appliances; otherwise a matching id copies
        // the new value, and refreshUi shows the on state when it equals 1.
        if (applianceInfo.type != 0) {
            for (Object object : pendingResult.items) {
                if (object instanceof ApplianceValueChangedNotification) {
                    ApplianceValueChangedNotification statusChange = (ApplianceValueChangedNotification) object;
                    if (applianceInfo.getId() == statusChange.getApplianceId()) {
                        applianceInfo.value = statusChange.getValue();
                        lastCtrlTime = 0;
                        refreshUi();
                    }
                }
            }
        }
    }

    private void handleInfoChanged(PendingResult pendingResult) {
        for (Object object : pendingResult.items) {
            if (object instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification infoChanged = (ApplianceInfoChangedNotification) object;
                // Changes apply only to type 9 appliances. The mask selects the fields to copy: 2
                // for device and sub ids, 3 for the name, 1 for the room. refreshUi runs for any
                // matching notification, even one with another mask.
                if ((applianceInfo.id == infoChanged.getId()) && (applianceInfo.type == 9)) {
                    //设备地址发生变化
                    int mask = infoChanged.getAttrMask();
                    if (mask == 2) {
                        applianceInfo.deviceId = infoChanged.getDeviceId();
                        applianceInfo.subId = infoChanged.getSubId();
                    }

                    if (mask == 3) {
                        applianceInfo.name = infoChanged.getName();
                    }

                    if (mask == 1) {
                        applianceInfo.roomId = infoChanged.getRoomId();
                    }
                    refreshUi();
                }
            }
        }
    }

    private void handleApplianceDeleted(PendingResult pendingResult) {
        for (Object object : pendingResult.items) {
            // Items of this result are appliance ids; the screen closes on the first id equal to
            // the shown appliance.
            int id = (Integer) object;
            if (applianceInfo != null && applianceInfo.id == id) {
                finish();
                break;
            }
        }
    }

    /**
     * Puts the entity under the extra key that onCreate reads.
     */
    public static void start(Activity activity, ApplianceInfoEntity applianceInfo) {
        Intent starter = new Intent(activity, SmartDoorLockActivity.class);
        starter.putExtra("appliance_info_entity", applianceInfo);
        activity.startActivity(starter);
    }

    /**
     * Replaces the entity read by the handlers and refreshUi; it does not redraw anything.
     */
    public void setApplianceInfo(ApplianceInfoEntity applianceInfo) {
        this.applianceInfo = applianceInfo;
    }

    public void refreshUi() {
        binding.nameTv.setText(applianceInfo.getName());
        // Stops the animation and resets the pointer to 0 before drawing the status, so every
        // refresh ends an in-flight animation.
        stopLevelUpdate();
        resetLevel();
        if (applianceInfo.value == 1) {
            binding.setValueTv.setText("状态:开");
        } else {
            binding.setValueTv.setText("状态:关");
        }
        binding.openCloseImg.setSelected(applianceInfo.value == 1);
    }

    /**
     * Source of the random pointer levels used by customHandleMessage.
     */
    Random random = new Random();

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here leaves no tick queued while the screen is not visible.
        stopLevelUpdate();
        resetLevel();
    }

    @Override
    protected void customHandleMessage(Message msg) {
        super.customHandleMessage(msg);
        if (msg.what == 678) {
            // animate the point level for up to 8 seconds after a control command
            if (System.currentTimeMillis() - lastCtrlTime < 8000) {
                // nextInt(9) returns 0 to 8, and the loop rejects 0 and the current level. With
                // currentLevel 3, the result is one of 1, 2, 4, 5, 6, 7 or 8, so each tick visibly
                // moves the pointer.
                int newLevel = random.nextInt(9);
                while (newLevel == 0 || newLevel == currentLevel) {
                    newLevel = random.nextInt(9);
                }
                currentLevel = newLevel;
                setPointLevel(currentLevel);
                scheduleLevelUpdate();
            } else {
                // Once 8000 ms have passed (about 26 ticks at 300 ms each), the chain ends and the
                // pointer returns to 0.
                stopLevelUpdate();
                resetLevel();
            }
        }
    }

    /**
     * Posts the next tick 300 ms later; only a tick still inside the 8000 ms window calls this.
     */
    private void scheduleLevelUpdate() {
        Message message = mWeakHandler.obtainMessage();
        message.what = 678;
        mWeakHandler.sendMessageDelayed(message, 300);
    }
}
