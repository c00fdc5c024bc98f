/*
 * Lets the user pick a time of day for a scene timer condition, either adding a new condition or
 * editing an existing one. onCreate reads the action type, the view type, the scene and, for
 * edits, the condition from the intent, lets saved state override them, and closes unless the
 * required values are present. The hour and minute wheels index into zero-padded string lists.
 * Save builds a SceneCondInfo with the chosen HH:mm and sends it to the presenter as a modify for
 * view type 2 or as a submit otherwise. startWithAction and startForEdit launch the screen with
 * view type 1 and view type 2.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.ui.presenter.SceneTimerPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;

public class SceneTimerActivity extends AuthBaseActivity {

    HyActivitySceneTimerBinding binding;

    SceneInfoEntity sceneEntity;

    SceneTimerPresenter presenter;

    SceneCondEntity condEntity;

    /**
     * The launchers set 1 for a new condition and 2 for an edit; -1 means the value is missing and
     * the screen closes.
     */
    private int viewType = -1;

    /**
     * Copied into the condition's cond type. A value of 1 picks the first title text in
     * refreshViews, and any other value picks the second.
     */
    private int actionType = -1;

    ArrayList<String> hourItems = new ArrayList<>();

    ArrayList<String> minuteItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("action_type")) {
                actionType = intent.getIntExtra("action_type", -1);
            }
            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }
            if (intent.hasExtra("Scene_Cond_Entity")) {
                condEntity = intent.getParcelableExtra("Scene_Cond_Entity");
            }
            if (intent.hasExtra("Device_Info_Entity")) {
                // The scene travels under the Device_Info_Entity key, which is the key both
                // launchers write.
                sceneEntity = intent.getParcelableExtra("Device_Info_Entity");
            }
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("action_type")) {
                actionType = savedInstanceState.getInt("action_type", -1);
            }
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
            if (savedInstanceState.containsKey("Scene_Cond_Entity")) {
                condEntity = savedInstanceState
                        .getParcelable("Scene_Cond_Entity");
            }
            if (savedInstanceState.containsKey("Device_Info_Entity")) {
                sceneEntity = savedInstanceState.getParcelable("Device_Info_Entity");
            }
        }
        // The scene, view type and action type are required in every mode. Editing also needs the
        // existing condition, because the save step reads its id.
        if (viewType == -1 || actionType == -1 || sceneEntity == null) {
            finish();
            return;
        }
        if (viewType == 2 && condEntity == null) {
            finish();
            return;
        }
        presenter = new SceneTimerPresenter(this);
        binding = DataBindingUtil.setContentView(this,
                R.layout.hy_activity_scene_timer);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action is 0, type is 3, cond type is this screen's action type, and the scene id
                // and the wheel time as the description are added.
                SceneCondInfo scInfo = new SceneCondInfo();
                scInfo.setAction(0);
                scInfo.setType(3);
                scInfo.setCondType(actionType);
                scInfo.setSceneId(sceneEntity.getSceneId());
                String timeStr = getSelectedTime();
                scInfo.setActionDesc(timeStr);
                // Editing carries the existing condition id into the request sent to modifyCond;
                // new conditions go to submitCond without one.
                if (viewType == 2) {
                    scInfo.setSceneCondId(condEntity.getSceneCondId());
                    presenter.modifyCond(196,
                            scInfo);
                } else {
                    presenter.submitCond(scInfo);
                }
            }
        });
        StringBuilder stringBuilder = new StringBuilder();
        // Index equals value, so index 9 holds 09 and the wheels' current items map straight back
        // to hours and minutes.
        for (int n = 0; n < 24; n++) {
            if (n < 10) {
                stringBuilder.append(0);
            }
            stringBuilder.append(n);
            hourItems.add(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
        }
        stringBuilder.delete(0, stringBuilder.length());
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
        // Runs after the adapters are set, so edit mode can position the wheels on the stored
        // time.
        refreshViews();
    }

    /**
     * Hour index 21 and minute index 5 give 21:05, the format that refreshViews parses back.
     */
    public String getSelectedTime() {
        int hourIndex = binding.hourNp.getCurrentItem();
        int minIndex = binding.minuteNp.getCurrentItem();
        return hourItems.get(hourIndex) + ":" + minuteItems.get(minIndex);
    }

    public void refreshViews() {
        if (1 == actionType) {
            binding.titleTv.setText("选择一个时间点，定时开启场景");
        } else {
            binding.titleTv.setText("选择一个时间点，定时关闭场景");
        }
        if (viewType == 2) {
            // In edit mode the stored description is parsed as HH:mm to position the wheels. A
            // null description leaves them at their initial items, and a malformed one is caught
            // and logged.
            String timeStr = condEntity.getActionDesc();
            if (timeStr != null) {
                try {
                    String[] timeArr = timeStr.split(":");
                    int hourIndex = Integer.parseInt(timeArr[0]);
                    int minuteIndex = Integer.parseInt(timeArr[1]);
                    binding.hourNp.setCurrentItem(hourIndex);
                    binding.minuteNp.setCurrentItem(minuteIndex);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the screen to add a timer condition with view type 1; no condition entity is passed.
     */
    public static void startWithAction(Activity activity,
            SceneInfoEntity sceneEntity, int actionType) {
        Intent intent = new Intent(activity, SceneTimerActivity.class);
        intent.putExtra("action_type", actionType);
        intent.putExtra("Device_Info_Entity", sceneEntity);
        intent.putExtra("view_type", 1);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen on an existing condition with view type 2; a null scEntity makes onCreate
     * finish at once.
     */
    public static void startForEdit(Activity activity,
            SceneInfoEntity sceneEntity, SceneCondEntity scEntity, int actionType) {
        Intent intent = new Intent(activity, SceneTimerActivity.class);
        intent.putExtra("action_type", actionType);
        intent.putExtra("Device_Info_Entity", sceneEntity);
        intent.putExtra("view_type", 2);
        intent.putExtra("Scene_Cond_Entity", scEntity);
        activity.startActivity(intent);
    }
}
