/*
 * Lets the user pick a family member and hand ownership to them after re-entering the login
 * password. start passes the family id and type as extras. onCreate reads them, wires the list,
 * and asks PermissionTransferPresenter first for the locally stored members and then for the
 * server's list; each result reaches the adapter through showMemberList. The title button opens
 * the password dialog only when the adapter has a selected member, and the presenter carries out
 * the owner change.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.databinding.HyActivityPermissionTransferBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.model.dto.FamilyMemberInfoDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.ui.adapter.PermissionTransferAdapter;
import com.valrerix.smarthome.ui.presenter.PermissionTransferPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 权限转让: pick a member and confirm with the account password to make them the family owner.
 */
public class PermissionTransferActivity extends AuthBaseActivity {

    @Inject
    MemberInfoEntityDao memberInfoEntityDao;

    HyActivityPermissionTransferBinding binding;

    PermissionTransferPresenter presenter;

    PermissionTransferAdapter adapter;

    /**
     * Family whose ownership is transferred; read once from the intent and passed to every
     * presenter call.
     */
    int familyId;

    /**
     * Family type from the intent, used only when fetching the member list.
     */
    int familyType;

    /**
     * The extra keys written here must match the keys onCreate reads, or the screen falls back to
     * its defaults.
     */
    public static void start(Activity activity, int familyId, int familyType) {
        Intent intent = new Intent(activity, PermissionTransferActivity.class);
        intent.putExtra("family_id", familyId);
        intent.putExtra("family_type", familyType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the screen is opened without these extras, the defaults are family id 0 and family
        // type 1.
        familyId = getIntent().getIntExtra("family_id", 0);
        familyType = getIntent().getIntExtra("family_type", 1);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_permission_transfer);
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectPermissionTransferActivity(this);
        presenter = new PermissionTransferPresenter(this);
        StatusBarUtil.a(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText(R.string.hy_authority_transfer);
        binding.titleBar.moreBtn.setText("确定");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no member selected the adapter returns null, and the user gets a prompt
                // instead of the dialog.
                FamilyMemberInfoDto member = adapter.getSelectedMember();
                if (member == null) {
                    showToast("请选择成员");
                } else {
                    confirmTransfer(member);
                }
            }
        });
        // Built before the presenter calls below, because their results land in the adapter
        // through showMemberList.
        adapter = new PermissionTransferAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        // The local list is requested before the server list; both use the same familyId.
        presenter.getLocalMemberList(familyId);
        presenter.getFamilyMemberList(familyId, familyType);
    }

    private void confirmTransfer(final FamilyMemberInfoDto member) {
        // The password input type masks the characters as they are typed.
        final EditText pwdEt = new EditText(this);
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle("请输入登录密码")
                .setView(pwdEt)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = pwdEt.getText().toString();
                        // The empty check trims the text, but the password is sent untrimmed, so
                        // spaces the user typed are kept. For example, "  " is rejected, while "
                        // ab " goes out as " ab ".
                        if (password.trim().length() == 0) {
                            showToast("请输入密码");
                        } else {
                            // Uses the member captured when the dialog opened and the familyId
                            // read from the intent.
                            presenter.changeFamilyOwner(member.userId, familyId, password);
                        }
                    }
                })
                .show();
    }

    public void showMemberList(List<FamilyMemberInfoDto> members) {
        adapter.setMembers(members);
        adapter.notifyDataSetChanged();
    }

    /**
     * Exposes the injected DAO; it is null until onCreate's injection has run.
     */
    public MemberInfoEntityDao getMemberInfoEntityDao() {
        return memberInfoEntityDao;
    }
}
