/*
 * Lists air-conditioner brands, grouped by header with models as children, for one appliance. The
 * appliance comes from the launch intent or from saved state, and the screen closes at once if
 * neither has one. onCreate asks AirCondPlugModelSelectPresenter for the brand list by the
 * appliance's serial. showBrands, showEmpty and showError switch between the list and a tip
 * layout. Tapping a model sends the appliance, its brand header and the model name to the
 * presenter.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugModelSelectBinding;
import com.valrerix.smarthome.model.dto.AirCondBrandGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.ui.adapter.AirCondBrandAdapter;
import com.valrerix.smarthome.ui.presenter.AirCondPlugModelSelectPresenter;
import com.valrerix.smarthome.ui.widget.divider.TaggedDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AirCondPlugModelSelectActivity extends AuthBaseActivity {
    HyActivityAirCondPlugModelSelectBinding binding;

    /**
     * Required: without it the activity finishes before the adapter is built or any loading
     * starts.
     */
    private ApplianceInfoEntity applianceInfo;//设备详情

    /**
     * The list passed to AirCondBrandAdapter. showBrands refills it in place and then notifies the
     * adapter.
     */
    private ArrayList<AirCondBrandGroupEntity> brandGroups = new ArrayList<>();
    AirCondBrandAdapter adapter;
    AirCondPlugModelSelectPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_air_cond_plug_model_select);
        StatusBarUtil.setStatusBarColor(this, 0);
        presenter = new AirCondPlugModelSelectPresenter(this);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.nameTv.setText("品牌");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);


        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("appliance_info_key")) {
            applianceInfo = intent.getParcelableExtra("appliance_info_key");
        }
        // Saved state is checked after the intent, so a restored appliance replaces the intent's.
        if (savedInstanceState != null && savedInstanceState.containsKey("appliance_info_key")) {
            applianceInfo = savedInstanceState.getParcelable("appliance_info_key");
        }

        // Returning here leaves adapter unset and skips the brand request.
        if (applianceInfo == null) {
            //设备信息不存在
            finish();
            return;
        }

        adapter = new AirCondBrandAdapter(this, brandGroups, false);
        // The group position selects a brand group, whose header is the brand; the child position
        // selects the model string within that group's children.
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                AirCondBrandGroupEntity groupEntity=AirCondPlugModelSelectActivity.this.adapter.getBrand(groupPosition);
                ArrayList<String>children=groupEntity.getChildren();
                String brand=groupEntity.getHeader();
                String model=children.get(childPosition);
                presenter.setApplianceBranch(applianceInfo,brand,model);
            }
        });

        // Keeps group headers pinned at the top while the list scrolls.
        binding.stickyLayout.setSticky(true);
        binding.rvList.setHasFixedSize(true);

        binding.rvList.addItemDecoration(new TaggedDividerDecoration(this, R.dimen.hy_x20));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);

        // Loads brands for this appliance's serial. The show methods below are the display states
        // for this load.
        presenter.getBrandList(applianceInfo.serial);
    }

    /**
     * Replaces the whole list rather than appending, so a repeated load does not duplicate groups.
     */
    public void showBrands(List<AirCondBrandGroupEntity> entities) {
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);
        brandGroups.clear();
        brandGroups.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the clickable handler, so tapping the empty tip does nothing.
     */
    public void showEmpty() {
        brandGroups.clear();
        binding.rvList.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * Tapping the error tip repeats the same brand request for the appliance's serial.
     */
    public void showError() {
        brandGroups.clear();
        binding.rvList.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getBrandList(applianceInfo.serial);
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the appliance across recreation. Without it, the null check in onCreate would
        // close the screen.
        outState.putParcelable("appliance_info_key", applianceInfo);
        super.onSaveInstanceState(outState);
    }

    /**
     * @param context
     * @param applianceInfo 设备信息
     */
    public static void start(Activity context, ApplianceInfoEntity applianceInfo) {
        // Launches without waiting for a result. The appliance travels under the same key that
        // onCreate reads.
        Intent starter = new Intent(context, AirCondPlugModelSelectActivity.class);
        starter.putExtra("appliance_info_key", applianceInfo);
        context.startActivity(starter);
    }
}
