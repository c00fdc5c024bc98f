/*
 * Lists appliance types in three groups on a three-column grid and sends each tap to the matching
 * add flow. initData builds the groups before the adapter is created. The tap handler dispatches
 * on the group position, which follows the order initData adds the groups, together with the
 * item's type code. Each add flow is either an activity started with request code 10 or a sheet or
 * list fragment; those fragments call back through the listener methods this activity implements,
 * which then start activities with the same code. A RESULT_OK under code 10 closes this screen.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelSelectBinding;
import com.valrerix.smarthome.model.dto.ApplianceTypeGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.response.GetRobotsResult;
import com.valrerix.smarthome.ui.adapter.ApplianceTypeGroupAdapter;
import com.valrerix.smarthome.ui.aircondplug.AirCondPlugConfigWifiActivity;
import com.valrerix.smarthome.ui.fragment.AirCondPlugAddSheetFragment;
import com.valrerix.smarthome.ui.fragment.CentralAirCondAddSheetFragment;
import com.valrerix.smarthome.ui.fragment.TmallElvesXiaoWeiAddListFragment;
import com.valrerix.smarthome.ui.presenter.CtrlPanelSelectPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.yanzhenjie.recyclerview.swipe.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CtrlPanelSelectActivity extends AuthBaseActivity implements
        AirCondPlugAddSheetFragment.AirCondPlugAddListener,
        CentralAirCondAddSheetFragment.SheetActionListener,
        TmallElvesXiaoWeiAddListFragment.RobotSelectListener {
    HyActivityCtrlPanelSelectBinding binding;
    CtrlPanelSelectPresenter presenter;
    ApplianceTypeGroupAdapter adapter;
    /**
     * Filled once by initData. The adapter and the click handler both index into this list, so its
     * order defines the group positions.
     */
    List<ApplianceTypeGroupEntity> applianceGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CtrlPanelSelectPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ctrl_panel_select);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("家电类型");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs before the adapter is built, so the adapter receives a list that already holds
        // every group.
        initData();
        adapter = new ApplianceTypeGroupAdapter(this, applianceGroups);
        binding.listView.setAdapter(adapter);
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.addItemDecoration(new GridItemDecoration(
                getResources().getColor(R.color.hy_alpha_10_6f)));
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Negative positions are rejected before indexing, so get() is never called with
                // -1.
                if (groupPosition < 0 || childPosition < 0) {
                    return;
                }
                ApplianceInfoEntity item = applianceGroups.get(groupPosition).getChildren().get(childPosition);
                // Group 0 is the rs485 group. Type 1 opens the central air-conditioner screen,
                // while 0x9 and 0x20 open ApplianceAddActivity in its rs485 and curtain modes.
                if (groupPosition == 0) {
                    if (item.type == 1) {
                        CentralAirCondAddActivity.launch(CtrlPanelSelectActivity.this, 10);
                    }else if(item.type == 0x9){
                        ApplianceAddActivity.startForRs485(CtrlPanelSelectActivity.this, item.type, 10);
                    }else if(item.type == 0x20){
                        ApplianceAddActivity.startForCurtain(CtrlPanelSelectActivity.this, item.type, 10);
                    }
                }else if (groupPosition == 1) {
                    // Group 1 is the WIFI group. 0x11 and 0x13 open the same robot list fragment
                    // with their own type under different tags, 0x12 opens the plug add sheet, and
                    // 0x10 starts the panel-type-3 mode.
                    if (item.type == 0x11) {
                        showFragmentDialog(TmallElvesXiaoWeiAddListFragment.newInstance(item.type, ""), "Tmall_Elves_Add_List_Fragment");
                    } else if (item.type == 0x13) {
                        showFragmentDialog(TmallElvesXiaoWeiAddListFragment.newInstance(item.type, ""), "XiaoWei_Add_List_Fragment");
                    } else if (item.type == 0x12) {
                        showFragmentDialog(AirCondPlugAddSheetFragment.newInstance("", ""), "Air_Cond_Plug_Add_Sheet_Fragment");
                    }else if (item.type == 0x10) {
                        ApplianceAddActivity.startForPanelType3(CtrlPanelSelectActivity.this, item.type, 10);
                    }
                }else if (groupPosition == 2) {
                    // Group 2 is the infrared group, where every type from 1 through 8 goes
                    // through the same generic start with its own type. A type 1 here therefore
                    // goes to the generic screen, not the central air-conditioner screen reached
                    // from group 0.
                    ApplianceAddActivity.start(CtrlPanelSelectActivity.this, item.type, 10);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Every add flow started here uses request code 10, so a successful add from any of
            // them also closes this type list.
            if (requestCode == 10) {
                finish();
            }
        }
    }

    @Override
    public void showFragmentDialog(DialogFragment fragment, String tag) {
        // Removes any fragment already shown under the tag before showing the new one, so repeated
        // taps leave a single dialog.
        Fragment prevFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (prevFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(prevFragment);
            ft.commitAllowingStateLoss();
        }
        fragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onWifiAddSelected() {
        // Called by the plug add sheet. Both plug paths start with no device and request code 10,
        // so their success also closes this screen.
        AirCondPlugConfigWifiActivity.start(CtrlPanelSelectActivity.this, null, 10);
    }

    @Override
    public void onPluginAddSelected() {
        AirCondPlugAddActivity.start(CtrlPanelSelectActivity.this, null, 10);
    }

    /**
     * Builds the three groups in the fixed order the click handler relies on: rs485 (0x01, 0x09,
     * 0x20), WIFI (0x10 to 0x13), then infrared (0x01 to 0x08). Only the central air-conditioner
     * entry gets a name here. A second call would append duplicate groups.
     */
    public void initData(){
        {
            ArrayList<ApplianceInfoEntity> applianceInfoEntities = new ArrayList<>();
            ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
            applianceInfoEntity.setType(0x01);
            applianceInfoEntity.setName("中央空调");
            applianceInfoEntities.add(applianceInfoEntity);
            ApplianceInfoEntity applianceInfoEntity2 = new ApplianceInfoEntity();
            applianceInfoEntity2.setType(0x09);
            applianceInfoEntities.add(applianceInfoEntity2);
            ApplianceInfoEntity applianceInfoEntity3 = new ApplianceInfoEntity();
            applianceInfoEntity3.setType(0x20);
            applianceInfoEntities.add(applianceInfoEntity3);
            ApplianceTypeGroupEntity applianceTypeGroupEntity = new ApplianceTypeGroupEntity(
                    "rs485家电", "", true, applianceInfoEntities);
            applianceGroups.add(applianceTypeGroupEntity);
        }
        {
            ArrayList<ApplianceInfoEntity> applianceInfoEntities = new ArrayList<>();
            ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
            applianceInfoEntity.setType(0x10);
            applianceInfoEntities.add(applianceInfoEntity);
            ApplianceInfoEntity applianceInfoEntity2 = new ApplianceInfoEntity();
            applianceInfoEntity2.setType(0x11);
            applianceInfoEntities.add(applianceInfoEntity2);
            ApplianceInfoEntity applianceInfoEntity3 = new ApplianceInfoEntity();
            applianceInfoEntity3.setType(0x12);
            applianceInfoEntities.add(applianceInfoEntity3);
            ApplianceInfoEntity applianceInfoEntity4 = new ApplianceInfoEntity();
            applianceInfoEntity4.setType(0x13);
            applianceInfoEntities.add(applianceInfoEntity4);
            ApplianceTypeGroupEntity applianceTypeGroupEntity = new ApplianceTypeGroupEntity(
                    "WIFI家电", "", true, applianceInfoEntities);
            applianceGroups.add(applianceTypeGroupEntity);
        }

        {
            // Type codes repeat across groups (0x01 is here and in the rs485 group), so a type
            // alone doesn't identify an entry; the group position does.
            ArrayList<ApplianceInfoEntity> applianceIrInfoEntities = new ArrayList<>();
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x01);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x02);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x03);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x04);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x05);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x06);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x07);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }
            {
                ApplianceInfoEntity applianceInfoEntity = new ApplianceInfoEntity();
                applianceInfoEntity.setType(0x08);
                applianceIrInfoEntities.add(applianceInfoEntity);
            }

            ApplianceTypeGroupEntity applianceIrTypeGroupEntity = new ApplianceTypeGroupEntity(
                    "红外家电", "", true, applianceIrInfoEntities);
            applianceGroups.add(applianceIrTypeGroupEntity);
        }

    }

    /**
     * With a request code the caller gets this activity's result; start below launches it without
     * one.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CtrlPanelSelectActivity.class), requestCode);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CtrlPanelSelectActivity.class));
    }

    @Override
    public void onRobotSelected(GetRobotsResult.RobotsBean item, int type) {
        // Forwards the robot and the type supplied by the robot list fragment unchanged, under
        // request code 10.
        ApplianceAddActivity.startForRobot(this, type, item, 10);
    }

    @Override
    public void onOneItemSelected() {
        // The central air-conditioner sheet's first action adds type 0x01 through the generic add
        // screen.
        ApplianceAddActivity.start(this, 0x01, 10);
    }

    @Override
    public void onTwoItemSelected() {
        // The sheet's second action opens the dedicated central air-conditioner screen, the same
        // one reached by tapping that entry in group 0.
        CentralAirCondAddActivity.launch(CtrlPanelSelectActivity.this, 10);
    }
}
