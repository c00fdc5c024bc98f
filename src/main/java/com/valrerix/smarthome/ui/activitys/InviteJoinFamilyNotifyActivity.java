/*
 * Shows an invitation to join a family, with agree and refuse buttons. The invitation arrives as a
 * parcelable under the invite_join_family_notify key, with saved state used only when the intent
 * had none; without one the page closes at once. Each button sends the message id and the choice
 * to the presenter, then closes without waiting for a result.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityInviteJoinFamilyBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.ui.presenter.InviteJoinFamilyPresenter;

import javax.inject.Inject;

public class InviteJoinFamilyNotifyActivity extends AuthBaseActivity {

    HyActivityInviteJoinFamilyBinding binding = null;
    @Inject
    DisplayMetrics displayMetrics;
    FamilyApplyInviteMsgEntity inviteMsg;
    InviteJoinFamilyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the early exit, so a page that finishes at once still has its presenter.
        presenter = new InviteJoinFamilyPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_invite_join_family);
        Intent intent = getIntent();
        if (intent != null) {
            inviteMsg = intent.getParcelableExtra("invite_join_family_notify");
        }
        if (savedInstanceState != null && inviteMsg == null) {
            inviteMsg = savedInstanceState.getParcelable("invite_join_family_notify");
        }
        if (inviteMsg == null) {
            this.finish();
            return;
        }

        // Must run before setupViews, which reads the injected displayMetrics for the width.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectInviteJoinFamilyNotifyActivity(this);

        setupViews();
    }

    public void setupViews() {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // The root is made as wide as the screen minus the hy_x32 dimension; for example, 1080 px
        // with a 64 px dimension gives 1016 px.
        layoutParams.width = displayMetrics.widthPixels - getResources().getDimensionPixelSize(R.dimen.hy_x32);
        binding.agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                presenter.procMessage(inviteMsg.getMsgId(), true);
                finish();
            }
        });
        binding.refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false sends a refusal for the same message id as the agree button uses.
                presenter.procMessage(inviteMsg.getMsgId(), false);
                finish();
            }
        });
        showInviteMessage(inviteMsg);
    }

    public void showInviteMessage(FamilyApplyInviteMsgEntity msg) {
        StringBuilder builder = new StringBuilder();
        // The text is made only from the message's family name, joined with a fixed Chinese phrase
        // and quotes.
        builder.append(msg.getFamilyName()).append(" ")
                .append("邀请加入").append("\"").append(msg.getFamilyName()).append("\"")
        ;
        binding.contextTv.setText(builder.toString());
    }
}
