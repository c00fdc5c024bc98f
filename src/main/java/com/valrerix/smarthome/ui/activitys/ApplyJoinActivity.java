/*
 * Shows family join-application or invitation messages in a pull-to-refresh list and lets the user
 * accept or decline each one through the presenter. The view type, 1 or 2, comes from the intent
 * or saved state. It picks the title, the request type sent with every load, and which presenter
 * method handles a decision. showMessages, appendMessages, updateMessageStatus and the empty,
 * failure and network tip methods are the public hooks that update the list or swap it for a tip
 * view. Each pause posts a request event on the default EventBus.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityApplyJoinBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.message.event.ListenerRequestEvent;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.adapter.FamilyInviteMsgAdapter;
import com.valrerix.smarthome.ui.presenter.ApplyJoinPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ApplyJoinActivity extends AuthBaseActivity {

    HyActivityApplyJoinBinding binding;

    /**
     * -1 until read from the intent or saved state; onCreate accepts only 1 and 2.
     */
    private int viewType = -1;

    List<FamilyApplyInviteMsgEntity> messages = new ArrayList<>();
    FamilyInviteMsgAdapter adapter;

    @Inject
    FamilyApplyInviteMsgEntityDao entityDao;

    ApplyJoinPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("view_type")) {
            viewType = intent.getIntExtra("view_type", -1);
        }
        // Read after the intent, a saved value takes precedence over the extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("view_type")) {
            viewType = savedInstanceState.getInt("view_type", -1);
        }

        // Any other value closes the screen and returns before the layout is set, so nothing else
        // in onCreate runs.
        if (viewType == -1 || (viewType != 1 && viewType != 2)) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_apply_join);

        StatusBarUtil.setStatusBarColor(this,0);

        binding.titleBar.nameTv.setText(viewType == 1 ? R.string.hy_apply_family_message : R.string.hy_invite_family_message);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyJoinActivity.this.finish();
            }
        });


        // Injection fills entityDao, and it runs before the adapter and presenter are created.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectApplyJoinActivity(this);

        adapter = new FamilyInviteMsgAdapter(this, messages, viewType);
        // This handler passes false where the accept listener below passes true; type 1 sends the
        // message id and family name, type 2 sends the whole entity.
        adapter.setClickListener(new FamilyInviteMsgAdapter.ItemActionListener() {
            @Override
            public void onAccept(int position) {
                FamilyApplyInviteMsgEntity entity = adapter.getEntity(position);
                if (viewType == 1) {
                    presenter.procApplyJoinMessage(entity.msgId, false, entity.getFamilyName());
                } else {
                    presenter.procInviteJoinMessage(entity, false);
                }
            }
        });

        adapter.setAcceptListener(new FamilyInviteMsgAdapter.ItemActionListener() {
            @Override
            public void onAccept(int position) {
                FamilyApplyInviteMsgEntity entity = adapter.getEntity(position);
                if (viewType == 1) {
                    presenter.procApplyJoinMessage(entity.msgId, true, entity.getFamilyName());
                } else {
                    presenter.procInviteJoinMessage(entity, true);
                }
            }
        });

        // Pull-down always reloads from 0. Pull-up pages from the msgId of the last loaded
        // message, e.g. with 20 messages it passes messages.get(19).getMsgId(). With no messages
        // it falls back to the first page.
        binding.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.getRemoteMessage(0L, getRequestType());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                int count = messages.size();
                if (count == 0) {
                    presenter.getRemoteMessage(0L, getRequestType());
                } else {
                    presenter.getLoadMoreMessage(messages.get(count - 1).getMsgId(), getRequestType());
                }
            }
        });

        binding.listView.setAdapter(adapter);

        // Created after the listeners, which read this field only when they fire, and before the
        // first load below.
        presenter = new ApplyJoinPresenter(this);
        presenter.getFirstMessage(0L, getRequestType());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (viewType != -1) {
            outState.putInt("view_type", viewType);
        }
        super.onSaveInstanceState(outState);
    }

    // 1:申请消息，2:邀请消息
    public int getRequestType() {
        // Type 1 maps to request type 8; any other value, which after onCreate's check can only be
        // 2, maps to 9.
        return viewType == 1 ? 8 : 9;
    }

    public void finishRefresh() {
        binding.listView.onRefreshComplete();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause posts a request event whose listener reports isNotify as true.
        ListenerRequestEvent refreshEvent = new ListenerRequestEvent(new OnResponseListener() {
            @Override
            public boolean isNotify() {
                return true;
            }
        });
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * Unlike the failure and network tips, the empty tip has its click handler removed, so tapping
     * it does nothing.
     */
    public void showEmptyView() {
        finishRefresh();
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void showLoadFailure() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Tapping the tip reloads the first page with the same request type.
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstMessage(0L, getRequestType());
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    public void showNetworkError() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFirstMessage(0L, getRequestType());
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * An empty result shows the empty tip and leaves the old list contents untouched. Otherwise
     * the list is cleared and refilled in place, keeping the same object that was given to the
     * adapter.
     */
    public void showMessages(List<FamilyApplyInviteMsgEntity> messages) {
        if (messages.isEmpty()) {
            showEmptyView();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            this.messages.clear();
            this.messages.addAll(messages);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds to the end with no empty check, so an empty page leaves the list as it was.
     */
    public void appendMessages(List<FamilyApplyInviteMsgEntity> messages) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        this.messages.addAll(messages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every entity whose id matches gets status 3 when accepted or 4 when declined; the adapter is
     * refreshed even when none matched.
     */
    public void updateMessageStatus(long messageId, boolean accept) {
        List<FamilyApplyInviteMsgEntity> lists = adapter.getEntities();
        for (FamilyApplyInviteMsgEntity entity : lists) {
            if (messageId == entity.msgId) {
                entity.status = accept ? 3 : 4;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The caller must pass 1 or 2, or the new screen closes at once.
     */
    public static void start(Activity activity, int viewType) {
        Intent intent = new Intent(activity, ApplyJoinActivity.class);
        intent.putExtra("view_type", viewType);
        activity.startActivity(intent);
    }

    public FamilyApplyInviteMsgEntityDao getEntityDao() {
        return entityDao;
    }
}
