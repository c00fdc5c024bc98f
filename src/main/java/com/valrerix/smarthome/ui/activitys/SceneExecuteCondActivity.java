/*
 * Shows a scene's execution conditions for one action type, with a title chosen from that type.
 * The intent supplies the scene and action type, saved state can override them, and the screen
 * finishes if either is missing. A two-page pager holds a single-condition fragment and a
 * combination fragment. The tabs recolour and a sliding indicator tracks the pager, but only the
 * single tab switches pages; the combination tab just shows a toast. The add button opens a bottom
 * dialog that starts either device selection or a timer screen, passing the scene and action type
 * along. getSceneInfo and getActionType expose these values to other code.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneExecuteConditionBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout6Binding;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.ui.fragment.SceneCombCondFragment;
import com.valrerix.smarthome.ui.fragment.SceneSingleCondFragment;
import com.valrerix.smarthome.ui.presenter.SceneExecuteCondPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

//场景条件
public class SceneExecuteCondActivity extends AuthBaseActivity {
    HyActivitySceneExecuteConditionBinding binding;
    SceneExecuteCondPresenter presenter;
    private SceneInfoEntity sceneInfo;
    /**
     * -1 means unset and is rejected in onCreate.
     */
    private int actionType = -1;
    /**
     * The dialog is created on first use in showAddCondDialog and reused on later taps.
     */
    Dialog dialog;
    /**
     * Tab text colours, loaded once in onCreate and applied in onPageSelected.
     */
    int unselectedColor, selectedColor;

    public int getActionType() {
        return actionType;
    }

    public SceneInfoEntity getSceneInfo() {
        return sceneInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("Scene_Info_Entity")) {
                sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            }
            if (intent.hasExtra("Action_type")) {
                actionType = intent.getIntExtra("Action_type", -1);
            }
        }
        // This is read after the intent, so restored values win over intent extras for the same
        // key.
        if(savedInstanceState != null){
            if(savedInstanceState.containsKey("Scene_Info_Entity")){
                sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
            }
            if(savedInstanceState.containsKey("Action_type")){
                actionType = savedInstanceState.getInt("Action_type", -1);
            }
        }
        // The early return skips all view setup, so binding and presenter stay unset on this path.
        if(sceneInfo == null || actionType == -1){
            finish();
            return;
        }
        presenter = new SceneExecuteCondPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_execute_condition);
        StatusBarUtil.setStatusBar(this, 0x00);
        unselectedColor = ContextCompat.getColor(getApplication(), R.color.hy_alpha_30_6f);
        selectedColor = ContextCompat.getColor(getApplication(), R.color.hy_alpha_90_6f);

        // Action type 1 selects the execution-condition title; any other accepted value shows the
        // off-execution title.
        binding.titleBar.nameTv.setText(actionType == 1 ? R.string.hy_scene_execution_condition : R.string.hy_scene_off_execution_condition);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.singleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        // This tab does not change the pager page; it only shows a toast.
        binding.combTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast(R.string.hy_dev_ing);
            }
        });
        binding.viewPager.setNoScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The left edge of point2View serves as the distance between tab positions.
                // leftMargin becomes width × (position + offset); for example, width 300, position
                // 0 and offset 0.5 give 150, halfway between the tabs.
                int mWidth = binding.point2View.getLeft();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
                params.leftMargin = (int) (mWidth * positionOffset + position * mWidth);
                binding.pointView.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the single tab, and any other page highlights the combination
                // tab.
                binding.singleTv.setTextColor(position == 0 ? selectedColor : unselectedColor);
                binding.combTv.setTextColor(position == 0 ? unselectedColor : selectedColor);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment for a position is not
                // already in the fragment manager, so a new instance here does not replace a live
                // one.
                return position == 0 ? new SceneSingleCondFragment() : new SceneCombCondFragment();
            }

            @Override
            public int getCount() {
                // Two fixed pages: 0 is the single condition and 1 is the combination.
                return 2;
            }
        });
        // Measured sizes are available only after layout, so the indicator is sized in a global
        // layout callback. The callback removes itself first so it runs once, and
        // removeGlobalOnLayoutListener is the older name used below API 16.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
                // The indicator takes point1View's measured width and height so it covers exactly
                // one tab marker.
                params.width = binding.point1View.getMeasuredWidth();
                params.height = binding.point1View.getMeasuredHeight();
                binding.pointView.setLayoutParams(params);
            }
        });
        binding.addCondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddCondDialog();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only accepted values are saved, so a restore never writes the -1 marker or a null scene
        // back.
        if(sceneInfo != null){
            outState.putParcelable("Scene_Info_Entity", sceneInfo);
        }
        if(actionType != -1){
            outState.putInt("Action_type", actionType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Uses the same extra keys that onCreate reads, so a screen started here passes the
     * missing-value check.
     */
    public static void start(Activity activity, SceneInfoEntity sceneInfo, int actionType) {
        Intent intent = new Intent(activity, SceneExecuteCondActivity.class);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        intent.putExtra("Action_type", actionType);
        activity.startActivity(intent);
    }

    public void showAddCondDialog() {
        // The dialog is built only on the first call. The local binding here is the dialog's
        // layout, not the activity's field. Its window is a full-width, content-height sheet at
        // the bottom with no decor padding.
        if (dialog == null) {
            HyDialogCommonLayout6Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_6, null, false);
            binding.oneItem.setText("选择条件");
            binding.twoItem.setText(R.string.hy_timer);
            binding.cancelTv.setText(R.string.hy_cancel);
            dialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.hy_dialog_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            binding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before navigating so it is not left showing when the
                    // user returns.
                    dialog.dismiss();
                    // Passes this scene and action type on to device selection.
                    SceneTaskDeviceListActivity.startDeviceSelect(SceneExecuteCondActivity.this, sceneInfo, actionType, 2);
                }
            });
            binding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Opens the timer screen for the same scene and action type.
                    SceneTimerActivity.startWithAction(SceneExecuteCondActivity.this, sceneInfo, actionType);
                }
            });
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

}
