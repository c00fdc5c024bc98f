/*
 * Edits when a scene is active, either all day or during a start-to-end window in HH:mm, and shows
 * its weekday period alongside. Both time labels share one pair of hour and minute wheels.
 * startTimeSelected decides which label the wheels write to, and tapping a label switches the
 * target and moves the wheels to that label's time. Save either passes an empty string for all day
 * or validates the window and passes the presenter a four-part HH:mm:HH:mm string. onResumeUpdate
 * closes the screen on a CODE_105 event for this scene and merges CODE_101 change notifications
 * into the inherited sceneInfo.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.presenter.SceneTimePresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;
import com.dalvetix.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class SceneTimeActivity extends SceneBaseActivity {

    HyActivitySceneTimeBinding binding;

    @Inject
    SceneInfoEntityDao sceneInfoEntityDao;

    SceneTimePresenter presenter;

    /**
     * True while the start label receives wheel changes; false sends them to the end label.
     */
    private boolean startTimeSelected = true;

    /**
     * Captured once when the screen is created, so the fallback wheel position is the time the
     * screen opened, not the time of the fallback.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Index i holds i as a two-digit string, so a wheel index equals the hour or minute it shows.
     */
    ArrayList<String> hourItems = new ArrayList<>();

    ArrayList<String> minuteItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectSceneTimeActivity(this);
        presenter = new SceneTimePresenter(this);
        binding = DataBindingUtil.setContentView(this,
                R.layout.hy_activity_scene_time);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_effe_time_1);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the all-day switch on, an empty range is saved and the time labels are not
                // read.
                if (binding.effectiveBtn.isChecked()) {
                    presenter.setSceneEnableTime("", sceneInfo);
                    return;
                } else {
                    String endTimeStr = binding.endTimeTv.getText().toString();
                    String startTimeStr = binding.startTimeTv.getText()
                            .toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        showToast("请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(endTimeStr)) {
                        showToast("请选择结束时间");
                        return;

                    }
                    // Checks run in order: both labels set, labels not equal, then start strictly
                    // earlier in minutes of the day. A window therefore cannot cross midnight:
                    // 22:00 to 06:00 gives 1320 >= 360 and is rejected.
                    if (endTimeStr.equals(startTimeStr)) {
                        showToast("开始时间与结束时间不能相同");
                        return;
                    }
                    if (toMinutes(startTimeStr) >= toMinutes(endTimeStr)) {
                        showToast("有效时间的结束时间不能小于或等于开始时间");
                        return;
                    }
                    // Joins the two HH:mm values, so 08:30 and 18:00 become 08:30:18:00, the
                    // layout that setTimeRange splits.
                    presenter.setSceneEnableTime(startTimeStr + ":"
                            + endTimeStr, sceneInfo);
                }
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StringBuilder stringBuilder = new StringBuilder();
        // Builds 00 to 23 with zero padding: for n=5 it appends 0 and then 5 to give 05, and the
        // builder is emptied after each item.
        for (int n = 0; n < 24; n++) {
            if (n < 10) {
                stringBuilder.append(0);
            }
            stringBuilder.append(n);
            hourItems.add(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
        }
        stringBuilder.delete(0, stringBuilder.length());
        // Same padding for minutes 00 to 59.
        for (int n = 0; n < 60; n++) {
            if (n < 10) {
                stringBuilder.append(0);
            }
            stringBuilder.append(n);
            minuteItems.add(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
        }

        binding.hourNp.setLabel("时");
        binding.minuteNp.setLabel("分");

        binding.minuteNp.setAdapter(new ArrayWheelAdapter<String>(minuteItems));
        binding.hourNp.setAdapter(new ArrayWheelAdapter<String>(hourItems));

        binding.minuteNp.setTextSize(24);
        binding.hourNp.setTextSize(24);

        binding.scenePeriodLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScenePeriodActivity.launchScenePeriod(SceneTimeActivity.this, sceneInfo);
            }
        });
        binding.effectiveBtn
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked) {
                        // Checked means all day. Turning the switch off shows the window rows and
                        // fills the labels from the saved range, or from 00:00 to 23:59 when none
                        // is saved.
                        updateEffectiveVisibility(isChecked);
                        if (!isChecked) {
                            String timeRange = sceneInfo.getEnabledTime();
                            if (TextUtils.isEmpty(timeRange)) {
                                setTimeRange("00:00:23:59");
                            } else {
                                setTimeRange(timeRange);
                            }
                        }
                    }
                });
        binding.startTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the start label the wheel target. If the label is empty, the wheels'
                // current time is written into it; otherwise the wheels jump to its time.
                startTimeSelected = true;
                binding.startTimeLl.setSelected(true);
                binding.endTimeLl.setSelected(false);
                String timeStr = binding.startTimeTv.getText().toString();
                if (TextUtils.isEmpty(timeStr)) {
                    setCurrentTimeText(getPickerTime());
                } else {
                    setPickerTime(timeStr);
                }
            }
        });
        binding.endTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the start-label handler, applied to the end label.
                startTimeSelected = false;
                binding.startTimeLl.setSelected(false);
                binding.endTimeLl.setSelected(true);
                String timeStr = binding.endTimeTv.getText().toString();
                if (TextUtils.isEmpty(timeStr)) {
                    setCurrentTimeText(getPickerTime());
                } else {
                    setPickerTime(timeStr);
                }
            }
        });
        // Each wheel change rewrites the selected label with the combined hour and minute, so that
        // label follows the wheels.
        binding.hourNp.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                setCurrentTimeText(getPickerTime());
            }
        });

        binding.minuteNp.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                setCurrentTimeText(getPickerTime());
            }
        });
        // Runs after the wheels have their adapters, because loadFromEntity can reposition them
        // through setTimeRange.
        refreshPeriodText();
        loadFromEntity(sceneInfo);
    }

    /**
     * Converts HH:mm to minutes since midnight, so 08:30 gives 8*60+30 = 510. A string without a
     * colon or with non-numeric parts makes split or parseInt throw.
     */
    public int toMinutes(String str) {
        String[] strAry = str.split(":");
        int hours = Integer.parseInt(strAry[0]);
        int minutes = Integer.parseInt(strAry[1]);
        return hours * 60 + minutes;
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each event is removed before its items are handled, so it is processed once. CODE_105
        // items are cast to Long scene ids, and a match with this scene finishes the screen and
        // clears all events.
        if (!isEmptyEvent()) {
            PendingResult pendingResult = getEvent(CommandCodes.CODE_105);
            if (pendingResult != null) {
                removeEvent(CommandCodes.CODE_105);
                for (Object object : pendingResult.items) {
                    Long sceneId = (Long) object;
                    if (sceneInfo.sceneId == sceneId.longValue()) {
                        finish();
                        clearEvent();
                    }
                }
            }
            // CODE_101 is checked after CODE_105, and only SceneInfoChangedNotification items are
            // applied.
            pendingResult = getEvent(CommandCodes.CODE_101);
            if (pendingResult != null) {
                removeEvent(CommandCodes.CODE_101);
                for (Object object : pendingResult.items) {
                    if (object instanceof SceneInfoChangedNotification) {
                        SceneInfoChangedNotification notification = (SceneInfoChangedNotification) object;
                        applyNotification(notification);
                    }
                }
            }
        }
    }

    private void applyNotification(SceneInfoChangedNotification notification) {
        // copy only the fields flagged in the change mask
        int changedFlags = notification.getMask();
        SceneInfo sceneInfo2 = notification.scene;
        // Notifications about other scenes change nothing.
        if (sceneInfo2.getSceneId() != sceneInfo.sceneId) {
            return;
        }
        // Each mask bit gates one field: 0x20 disabled, 8 icon, 1 name, 4 room, 0x200 hidden and
        // 0x80 period. For example, mask 0x81 copies only the name and the period.
        if ((changedFlags & 0x20) != 0) {
            sceneInfo.disabled = sceneInfo2.getDisabled();
        }
        if ((changedFlags & 8) != 0) {
            sceneInfo.iconId = sceneInfo2.getIconId();
        }
        if ((changedFlags & 1) != 0) {
            sceneInfo.name = sceneInfo2.getName();
        }
        if ((changedFlags & 4) != 0) {
            sceneInfo.roomId = sceneInfo2.getRoomId();
        }
        if ((changedFlags & 0x200) != 0) {
            sceneInfo.hidden = sceneInfo2.getHidden();
        }
        // Only a period change refreshes a view here; the other fields update just the in-memory
        // scene.
        if ((changedFlags & 0x80) != 0) {
            sceneInfo.period = sceneInfo2.getPeriod();
            refreshPeriodText();
        }

    }

    /**
     * An empty enabled time means all day, so the switch is turned on and the window rows are
     * hidden. Otherwise the stored range fills the labels and positions the wheels.
     */
    public void loadFromEntity(SceneInfoEntity sceneInfoEntity) {
        String timeRange = sceneInfoEntity.getEnabledTime();
        boolean enableAllday = TextUtils.isEmpty(timeRange);
        updateEffectiveVisibility(enableAllday);
        if (!enableAllday) {
            setTimeRange(timeRange);
        }
    }

    public void updateEffectiveVisibility(boolean enableAllday) {
        AppUtils.setSwitchCheckedSilently(binding.effectiveBtn, enableAllday);
        // The start, end and wheel rows are GONE in all-day mode and VISIBLE otherwise.
        int visibility = enableAllday ? View.GONE : View.VISIBLE;
        binding.startTimeLl.setVisibility(visibility);
        binding.endTimeLl.setVisibility(visibility);
        binding.timeLl.setVisibility(visibility);
    }

    /**
     * Expects HH:mm:HH:mm. Empty input falls back to 00:00:23:59, which splits into a start of
     * 00:00 and an end of 23:59.
     */
    public void setTimeRange(String timeRange) {
        if (TextUtils.isEmpty(timeRange)) {
            timeRange = "00:00:23:59";
        }
        String[] timeArr = timeRange.split(":");
        try {
            binding.startTimeTv.setText(timeArr[0] + ":" + timeArr[1]);
            binding.endTimeTv.setText(timeArr[2] + ":" + timeArr[3]);
            // With no saved range on the scene, the wheels show the time captured at creation.
            // Otherwise they show the range's start, so 08:30:18:00 puts them on hour 8 and minute
            // 30.
            if (TextUtils.isEmpty(sceneInfo.getEnabledTime())) {
                binding.hourNp.setCurrentItem(calendar
                        .get(Calendar.HOUR_OF_DAY));
                binding.minuteNp
                        .setCurrentItem(calendar.get(Calendar.MINUTE));
            } else {
                binding.hourNp
                        .setCurrentItem(Integer.valueOf(timeArr[0]));
                binding.minuteNp.setCurrentItem(Integer
                        .valueOf(timeArr[1]));
            }
        } catch (Exception e) {
            // Reached when the range has fewer than four parts or a non-numeric start. The start
            // label may already be set by then, and the wheels fall back to the creation time.
            e.printStackTrace();
            binding.minuteNp.setCurrentItem(calendar
                    .get(Calendar.MINUTE));
            binding.hourNp.setCurrentItem(calendar
                    .get(Calendar.HOUR_OF_DAY));
        }
        // Each call ends with the start label as the wheel target.
        startTimeSelected = true;
        binding.startTimeLl.setSelected(true);
        binding.endTimeLl.setSelected(false);
    }

    public void refreshPeriodText() {
        // An empty period is shown as every day; otherwise AppUtils formats the weekday string for
        // display.
        if (TextUtils.isEmpty(sceneInfo.getPeriod())) {
            binding.periodTv.setText(R.string.hy_every_day);
        } else {
            String timeStr = AppUtils.formatWeekdays(this,
                    sceneInfo.getPeriod());
            binding.periodTv.setText(timeStr);
        }
    }

    public void setCurrentTimeText(String str) {
        if (startTimeSelected) {
            binding.startTimeTv.setText(str);
        } else {
            binding.endTimeTv.setText(str);
        }
    }

    public void setPickerTime(String timeStr) {
        // Accepts exactly two colon-separated parts and otherwise leaves the wheels unchanged. A
        // non-numeric part is caught and logged.
        if (TextUtils.isEmpty(timeStr) || !timeStr.contains(":")) {
            return;
        }
        String[] timeArrs = timeStr.split(":");
        if (timeArrs.length != 2) {
            return;
        }
        try {
            int hourIndex = Integer.parseInt(timeArrs[0]);
            int minIndex = Integer.parseInt(timeArrs[1]);
            binding.hourNp.setCurrentItem(hourIndex);
            binding.minuteNp.setCurrentItem(minIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public String getPickerTime() {
        // Wheel indices map straight to padded strings, so indices 7 and 5 give 07:05.
        int minIndex = binding.minuteNp.getCurrentItem();
        int hourIndex = binding.hourNp.getCurrentItem();
        StringBuilder builder = new StringBuilder();
        builder.append(hourItems.get(hourIndex)).append(":")
                .append(minuteItems.get(minIndex));
        return builder.toString();
    }

    public SceneInfoEntityDao getSceneInfoEntityDao() {
        return sceneInfoEntityDao;
    }

    /**
     * Passes the scene under the SceneInfoEntity extra.
     */
    public static void launch(Activity activity, SceneInfoEntity sceneEntity) {
        Intent intent = new Intent(activity, SceneTimeActivity.class);
        intent.putExtra("SceneInfoEntity", sceneEntity);
        activity.startActivity(intent);
    }
}
