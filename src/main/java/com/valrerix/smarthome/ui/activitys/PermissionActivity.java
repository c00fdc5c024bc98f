/*
 * Lists the members of a family and lets the title button switch PermissionAdapter between normal
 * and select mode. The family id comes from the intent extra family_id; when that is missing it
 * falls back to the family saved in UserPrefs, and then to 0. PermissionPresenter fetches the
 * members, and showMembers hands them to the adapter and refreshes the list.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.databinding.HyActivityPermissionBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.dto.PermissionMemberDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.PermissionAdapter;
import com.valrerix.smarthome.ui.presenter.PermissionPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 成员权限: the family's members, with a select mode to tick who has permission.
 */
public class PermissionActivity extends AuthBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    HyActivityPermissionBinding binding;

    PermissionPresenter presenter;

    PermissionAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_permission);
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectPermissionActivity(this);
        presenter = new PermissionPresenter(this);
        StatusBarUtil.a(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("成员权限");
        binding.titleBar.moreBtn.setText("编辑");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is flipped first, so the label then reads the new mode: 完成 while
                // selecting and 编辑 otherwise. notifyDataSetChanged rebinds every row for that
                // mode.
                adapter.setSelectMode(!adapter.isSelectMode());
                binding.titleBar.moreBtn.setText(adapter.isSelectMode() ? "完成" : "编辑");
                adapter.notifyDataSetChanged();
            }
        });
        // Created before the presenter call below, since showMembers writes into the adapter; the
        // click listener above only reads it later, on a tap.
        adapter = new PermissionAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // getFamilyId returns an Integer that can be null, and unboxing null would throw, so null
        // maps to 0. Example: with no extra and no saved id the call gets 0, and an extra of 7
        // wins over a saved 3.
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        presenter.getFamilyList(getIntent().getIntExtra("family_id", familyId == null ? 0 : familyId), 1);
    }

    public void showMembers(ArrayList<PermissionMemberDto> members) {
        adapter.setMembers(members);
        adapter.notifyDataSetChanged();
    }
}
