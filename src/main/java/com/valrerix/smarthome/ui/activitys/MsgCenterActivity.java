/*
 * Lists message-center entries in a RecyclerView and sends taps on two entry types to
 * ApplyJoinActivity. The unread-count DTO comes from the launching intent or from saved state. The
 * DAOs are injected before MsgCenterPresenter is created, and the presenter then starts a remote
 * fetch and a message load. showMessages gives the adapter a new list. A pending CODE_71 event
 * seen in onResumeUpdate triggers another getMessage and is then removed.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityMsgCenterBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.model.dto.MsgCenterItemDto;
import com.valrerix.smarthome.model.dto.msg.SYSMsgUnreadCntDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.MsgCenterAdapter;
import com.valrerix.smarthome.ui.presenter.MsgCenterPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;

import java.util.List;

import javax.inject.Inject;

public class MsgCenterActivity extends AuthBaseActivity {
    HyActivityMsgCenterBinding binding;
    /**
     * Passed between launch, onCreate and onSaveInstanceState under the key
     * SYS_Msg_Unread_Cnt_Dto, and readable or replaceable through the accessors below.
     */
    public SYSMsgUnreadCntDto unreadCntDto;
    MsgCenterPresenter presenter;
    MsgCenterAdapter msgAdapter;
    @Inject
    FamilyApplyInviteMsgEntityDao familyApplyInviteMsgEntityDao;

    @Inject
    MsgTotalEntityDao msgTotalEntityDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            unreadCntDto = (SYSMsgUnreadCntDto) intent.getSerializableExtra("SYS_Msg_Unread_Cnt_Dto");
        }

        // The saved value replaces the intent's. It is null only if it was null at save time,
        // since onSaveInstanceState skips null.
        if (savedInstanceState != null) {
            unreadCntDto = (SYSMsgUnreadCntDto) savedInstanceState.getSerializable("SYS_Msg_Unread_Cnt_Dto");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_msg_center);
        StatusBarUtil.setColor(this, 0);
        TitleBarUtils.setTitleByResId(this, binding.titleBar, R.string.hy_system_message);
        // Injection runs before the presenter is created, so getFamilyApplyInviteMsgEntityDao
        // already returns the injected DAO when the presenter starts loading.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectMsgCenterActivity(this);

        msgAdapter = new MsgCenterAdapter(this);
        msgAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int pos) {
                MsgCenterItemDto itemDto = ((MsgCenterAdapter) adapter).getItem(pos);
                if (itemDto != null) {
                    // Type 9 opens ApplyJoinActivity with 2 and type 8 with 1. Other types, and
                    // positions with no item, do nothing.
                    if (itemDto.type == 9) {
                        ApplyJoinActivity.start(MsgCenterActivity.this, 2);
                    } else if (itemDto.type == 8) {
                        ApplyJoinActivity.start(MsgCenterActivity.this, 1);
                    }
                }
            }
        });
        // Rows are laid out vertically by a LinearLayoutManager and separated by a divider sized
        // from hy_x28.
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new DividerItemDecoration(this,R.dimen.hy_x28));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(msgAdapter);

        presenter = new MsgCenterPresenter(this);
        // The remote fetch is started before the local load in the next call.
        presenter.getRemoteMessage();

        presenter.getMessage();


    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult = getEvent(CommandCodes.CODE_71);
        // The list is reloaded first and the event removed afterwards, so one CODE_71 notice
        // causes one reload.
        if(pendingResult != null){
            presenter.getMessage();
            removeEvent(CommandCodes.CODE_71);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (unreadCntDto != null) {
            outState.putSerializable("SYS_Msg_Unread_Cnt_Dto", unreadCntDto);
        }
        super.onSaveInstanceState(outState);
    }

    public void showMessages(List<MsgCenterItemDto> messageInfos) {
        // Hands the new list to the adapter and redraws every row with notifyDataSetChanged.
        msgAdapter.setItems(messageInfos);
        msgAdapter.notifyDataSetChanged();
    }



    public void setUnreadCntDto(SYSMsgUnreadCntDto unreadCntDto) {
        this.unreadCntDto = unreadCntDto;
    }

    public SYSMsgUnreadCntDto getUnreadCntDto() {
        return unreadCntDto;
    }

    public FamilyApplyInviteMsgEntityDao getFamilyApplyInviteMsgEntityDao() {
        return familyApplyInviteMsgEntityDao;
    }

    /**
     * Passes the DTO as a serializable extra under the key onCreate casts it back from.
     */
    public static void launch(Activity activity, SYSMsgUnreadCntDto unreadCntDto) {
        Intent intent = new Intent(activity, MsgCenterActivity.class);
        intent.putExtra("SYS_Msg_Unread_Cnt_Dto", unreadCntDto);
        activity.startActivity(intent);
    }
}
