/*
 * Shows the command list of one remote-control appliance and lets the user start learning or reset
 * each command, keeping each row's status in step with socket notifications and the local
 * database. onCreate reads the appliance, its id and a title from the intent or saved state, and
 * finishes at once if the id or title is missing. It then wires the adapter's study and reset
 * callbacks to the presenter and, when an appliance is present, asks the presenter to build and
 * fill the list. onResumeUpdate drains pending events by command code and sends each to a handler
 * that patches rows of cmdList in place. statusList keeps the last known statuses so setCmdList
 * can lay them over a freshly rebuilt list, and studyingKeyId ties the open study dialog to the
 * key being learned.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityRemoteControlStudyBinding;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RemoteControlCommandAdapter;
import com.valrerix.smarthome.ui.presenter.RemoteControlStudyPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlStudyActivity extends AuthBaseActivity {
    HyActivityRemoteControlStudyBinding binding;
    RemoteControlStudyPresenter presenter;

    /**
     * -1 means no id was supplied; onCreate finishes the activity when it is still -1 after
     * reading the intent and saved state.
     */
    private int applianceInfoId = -1;
    private String title = null;
    ApplianceInfoEntity appliance;
    /**
     * The adapter is built on this same list object, so setCmdList clears and refills it rather
     * than replacing it, and handlers edit entries in place before notifying the adapter.
     */
    List<ApplianceCmdInfoEntityDto> cmdList = new ArrayList<>();
    RemoteControlCommandAdapter adapter;
    /**
     * Key id of the command whose learning is in progress, or -1 when none. The study click sets
     * it, and a matching status-changed notification clears it.
     */
    private int studyingKeyId = -1;
    /**
     * Latest statuses from the database or a socket notification, stored as DTO copies; setCmdList
     * reapplies them by keyId whenever the full list is rebuilt.
     */
    List<ApplianceCmdInfoEntityDto> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("appliance_info"))
                appliance = intent.getParcelableExtra("appliance_info");
            if (intent.hasExtra("appliance_info_id")) {
                applianceInfoId = intent.getIntExtra("appliance_info_id", -1);
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
        }
        // Saved state is read after the intent, so on recreation its values replace the intent
        // extras.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("appliance_info"))
                appliance = savedInstanceState.getParcelable("appliance_info");
            if (savedInstanceState.containsKey("appliance_info_id"))
                applianceInfoId = savedInstanceState.getInt("appliance_info_id");
            if (savedInstanceState.containsKey("title"))
                title = savedInstanceState.getString("title");
        }

        // appliance may still be null here; the title then comes from the intent, and the list
        // stays empty until a CODE_213 or CODE_214 event loads the appliance.
        if (applianceInfoId == -1 || title == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_remote_control_study);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        presenter = new RemoteControlStudyPresenter(this);
        adapter = new RemoteControlCommandAdapter(cmdList, true);
        adapter.setStudyListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // A negative position means the click has no valid row, so it is ignored.
                if (position < 0)
                    return;
                ApplianceCmdInfoEntity cmd = cmdList.get(position);
                // The key is recorded before the request is sent, so a status notification for
                // this key can close the dialog opened on the next line.
                studyingKeyId = cmd.getKeyId();
                showCmdStudyDialog("正在学习中……", 1000);
                presenter.studyApplianceCmd(cmd);
            }
        });
        adapter.setResetListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position < 0)
                    return;
                ApplianceCmdInfoEntity cmd = cmdList.get(position);
                // The reset passes the appliance id with the row's stored id and keyId.
                presenter.resetApplianceCmd(appliance.id, cmd.id, cmd.keyId);
            }
        });
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));
        // The title shows the appliance name when one is loaded and the intent title otherwise.
        refreshTitle();
        if (appliance != null) {
            presenter.generateCommandList(appliance);
            presenter.getApplianceCmdList(appliance);
        }
    }

    public void refreshTitle() {
        if (appliance == null)
            binding.titleBar.nameTv.setText(title);
        else
            binding.titleBar.nameTv.setText(appliance.getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The id is always written; the appliance is written only when one is loaded.
        outState.putInt("appliance_info_id", applianceInfoId);
        if (appliance != null)
            outState.putParcelable("appliance_info", appliance);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each event is removed before it is handled, so a later resume does not process it a
        // second time.
        PendingResult pr = getEvent(CommandCodes.CODE_212);
        if (pr != null) {
            removeEvent(CommandCodes.CODE_212);
            handleStudyEvent(pr);
        }
        pr = getEvent(CommandCodes.CODE_219);
        if (pr != null) {
            removeEvent(CommandCodes.CODE_219);
            reloadCmdsFromDb(pr);
        }
        pr = getEvent(CommandCodes.CODE_217);
        if (pr != null) {
            removeEvent(CommandCodes.CODE_217);
            onApplianceInfoChanged(pr);
        }
        pr = getEvent(CommandCodes.CODE_218);
        if (pr != null) {
            removeEvent(CommandCodes.CODE_218);
            onCmdDeleted(pr);
        }
        pr = getEvent(CommandCodes.CODE_216);
        if (pr != null) {
            removeEvent(CommandCodes.CODE_216);
            // A notification for this appliance first checks whether its key is the one being
            // learned. If so, the dialog closes, a nonzero reason shows a toast, and studyingKeyId
            // returns to -1. Then every row with that keyId whose status differs takes the new
            // status. Example: studyingKeyId 5 and a notification with keyId 5, reason 0 and
            // status 1 close the dialog quietly and set the keyId-5 row to status 1.
            for (Object item : pr.items) {
                if (item instanceof ApplianceCmdStatusChangedNotification) {
                    ApplianceCmdStatusChangedNotification n = (ApplianceCmdStatusChangedNotification) item;
                    if (appliance != null && n.getApplianceId() == appliance.id) {
                        if (studyingKeyId == n.getKeyId()) {
                            if (n.getReason() != 0) {
                                showToast("学习失败，请重试");
                            }
                            cancelCmdDialog();
                            studyingKeyId = -1;
                        }
                        for (int i = 0; i < cmdList.size(); i++) {
                            ApplianceCmdInfoEntity info = cmdList.get(i);
                            if (info.keyId == n.getKeyId() && info.status != n.getStatus()) {
                                info.status = n.getStatus();
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
        // CODE_213 and CODE_214 are handled the same way: the appliance is reloaded by
        // applianceInfoId and, when found, replaces the current one, refreshes the title and
        // rebuilds the list.
        if (getEvent(CommandCodes.CODE_213) != null) {
            removeEvent(CommandCodes.CODE_213);
            ApplianceInfoEntity info = presenter.getApplianceInfo(applianceInfoId);
            if (info != null) {
                appliance = info;
                refreshTitle();
                presenter.generateCommandList(appliance);
                presenter.getApplianceCmdList(appliance);
            }
        }
        if (getEvent(CommandCodes.CODE_214) != null) {
            removeEvent(CommandCodes.CODE_214);
            ApplianceInfoEntity info = presenter.getApplianceInfo(applianceInfoId);
            if (info != null) {
                appliance = info;
                refreshTitle();
                presenter.generateCommandList(appliance);
                presenter.getApplianceCmdList(appliance);
            }
        }

        // When isEmptyEvent() reports false after the removals above and an appliance is loaded,
        // the whole list is rebuilt.
        if (!isEmptyEvent() && appliance != null) {
            presenter.generateCommandList(appliance);
            presenter.getApplianceCmdList(appliance);
        }
    }

    /**
     * This only closes the dialog when the event's command matches this appliance and the key
     * being learned. studyingKeyId is left unchanged.
     */
    private void handleStudyEvent(PendingResult pr) {
        for (Object item : pr.items) {
            if (item instanceof EntityActionEvent) {
                EntityActionEvent event = (EntityActionEvent) item;
                if (event.cmdInfo != null && appliance != null && event.cmdInfo.applianceId == appliance.id) {
                    if (studyingKeyId == event.cmdInfo.keyId) {
                        cancelCmdDialog();
                    }
                }
            }
        }
    }

    /**
     * Each Integer item that matches triggers a fresh database query scoped to the current user,
     * family and appliance, and the rows found are merged as statuses.
     */
    private void reloadCmdsFromDb(PendingResult pr) {
        for (Object item : pr.items) {
            if (item instanceof Integer) {
                int applianceId = (int) item;
                // an id of 0 applies to every appliance
                if (appliance != null && (applianceId == 0 || appliance.getId() == applianceId)) {
                    Long uid = UserPrefs.getInstance().getUid();
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    List<ApplianceCmdInfoEntity> cmds = ValreRixAppManager.getAppComponent().getApplianceCmdInfoEntityDao().queryBuilder().where(
                            ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(familyId),
                            ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(appliance.getId())
                    ).list();
                    mergeCmdStatus(cmds);
                }
            }
        }
    }

    /**
     * A row must match the notification on both id and keyId; only its status is reset to 0, and
     * its other fields stay as they were.
     */
    private void onCmdDeleted(PendingResult pr) {
        for (Object item : pr.items) {
            if (item instanceof ApplianceCmdDeletedNotification) {
                ApplianceCmdDeletedNotification n = (ApplianceCmdDeletedNotification) item;
                if (appliance != null && n.getApplianceId() == appliance.getId()) {
                    for (int i = 0; i < cmdList.size(); i++) {
                        ApplianceCmdInfoEntity info = cmdList.get(i);
                        if (info.getId() == n.getId() && info.getKeyId() == n.getKeyId()) {
                            info.status = 0;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * The attribute mask is compared by equality: 2 updates deviceId and subId, 3 updates the
     * name, and 1 updates roomId. Any other value changes no field, but the title is still
     * refreshed.
     */
    private void onApplianceInfoChanged(PendingResult pr) {
        for (Object item : pr.items) {
            if (item instanceof ApplianceInfoChangedNotification) {
                ApplianceInfoChangedNotification event = (ApplianceInfoChangedNotification) item;
                if (appliance != null && appliance.id == event.getId()) {
                    int updatedAttrs = event.getAttrMask();
                    if (updatedAttrs == 2) {
                        appliance.deviceId = event.getDeviceId();
                        appliance.subId = event.getSubId();
                    }
                    if (updatedAttrs == 3) {
                        appliance.name = event.getName();
                    }
                    if (updatedAttrs == 1) {
                        appliance.roomId = event.getRoomId();
                    }
                    refreshTitle();
                }
            }
        }
    }

    /**
     * Replaces the rows with the given entries, then lays the stored statuses over them by keyId,
     * copying status, id, irCode and applianceId. When several stored entries share a keyId, the
     * last one wins. A full refresh follows.
     */
    public void setCmdList(List<ApplianceCmdInfoEntityDto> list) {
        cmdList.clear();
        for (ApplianceCmdInfoEntityDto e : list) {
            cmdList.add(e);
        }
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntity info = cmdList.get(i);
            for (ApplianceCmdInfoEntity s : statusList) {
                if (info.keyId == s.getKeyId()) {
                    info.status = s.getStatus();
                    info.id = s.id;
                    info.irCode = s.irCode;
                    info.applianceId = s.applianceId;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces statusList with DTO copies of the given entries, then patches only the rows whose
     * status differs from the stored one. A row whose status already matches keeps its own id and
     * irCode. Example: a row with keyId 7 and status 0, and a stored entry with keyId 7 and status
     * 1, leaves the row with status 1 and the stored id and irCode.
     */
    public void mergeCmdStatus(List<ApplianceCmdInfoEntity> statusList) {
        this.statusList.clear();
        for (ApplianceCmdInfoEntity e : statusList) {
            this.statusList.add(new ApplianceCmdInfoEntityDto(e));
        }
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntity info = cmdList.get(i);
            for (ApplianceCmdInfoEntity s : this.statusList) {
                if (info.keyId == s.getKeyId() && info.status != s.getStatus()) {
                    info.status = s.getStatus();
                    info.id = s.id;
                    info.irCode = s.irCode;
                    info.applianceId = s.applianceId;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Works the same way as mergeCmdStatus, but the statuses come from an array of socket
     * ApplianceCmdInfo entries, and only each changed row is redrawn.
     */
    public void mergeNotifiedCmdInfos(ApplianceCmdInfo[] appliances) {
        statusList.clear();
        for (ApplianceCmdInfo e : appliances) {
            statusList.add(new ApplianceCmdInfoEntityDto(e));
        }
        for (int i = 0; i < cmdList.size(); i++) {
            ApplianceCmdInfoEntity info = cmdList.get(i);
            for (ApplianceCmdInfoEntity s : statusList) {
                if (info.keyId == s.getKeyId() && info.status != s.getStatus()) {
                    info.status = s.getStatus();
                    info.id = s.id;
                    info.irCode = s.irCode;
                    info.applianceId = s.applianceId;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
