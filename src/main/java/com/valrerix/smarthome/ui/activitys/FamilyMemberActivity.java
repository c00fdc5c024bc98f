/*
 * Shows the members of one family in a list, and lets a user who passes the family access check
 * invite new members by scanning a QR code after the camera permission is granted. The family
 * arrives as a parcelable extra or from saved state, and the activity closes if neither supplies
 * it. The presenter loads members and calls back into showMembers or one of the tip methods.
 * Pending socket events are drained in onResumeUpdate; they can remove rows in place, reload the
 * list, refresh the family from the local database or close the screen. One list instance is
 * shared with the adapter and edited in place, so each change is followed by an adapter
 * notification.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityMemberManagerBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout5Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.MemberAdapter;
import com.valrerix.smarthome.ui.presenter.MemberManagerPresenter;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class FamilyMemberActivity extends AuthBaseActivity {

    @Inject
    MemberInfoEntityDao memberInfoEntityDao;

    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;

    private HyActivityMemberManagerBinding binding;

    private MemberManagerPresenter presenter;

    private FamilyInfoDto familyInfoDto;

    private MemberAdapter memberAdapter;

    /**
     * Handed to the adapter at creation and only mutated afterwards (cleared, filled, rows
     * removed), never reassigned, so the adapter and this activity keep seeing the same rows.
     */
    List<MemberInfoEntity> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取从上个Activity传过来的对象
        Intent intent = getIntent();

        if (intent != null && intent.hasExtra("FamilyInfoDto")) {
            familyInfoDto = intent.getParcelableExtra("FamilyInfoDto");
        }
        // Saved state is read after the intent, so a restored family wins over the launch extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("FamilyInfoDto")) {
            familyInfoDto = savedInstanceState.getParcelable("FamilyInfoDto");
        }

        // Every later step dereferences familyInfoDto.familyInfo, so without a family the screen
        // cannot run.
        if(familyInfoDto == null){
            finish();
            return;
        }

        presenter = new MemberManagerPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_member_manager);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        TitleBarUtils.setTitleByResId(this, binding.titleBar, R.string.hy_family_member);

        memberAdapter = new MemberAdapter(this, members);

        // The DAO fields stay null until this injection runs, so nothing that reads them may run
        // earlier in onCreate.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectFamilyMemberActivity(this);



        memberAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                // Guards against a stale position, for example a click delivered just after a row
                // was removed.
                if (position >= 0 && position < adapter.getItemCount()) {
                    MemberInfoEntity entity = memberAdapter.getMember(position);
                    MemberDetailActivity.launch(FamilyMemberActivity.this, familyInfoDto, entity);
                }
            }
        });

        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(memberAdapter);

        binding.addMemberBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInviteDialog();
            }
        });
        // Set before the first load so the add button matches the current family's access right
        // from the start.
        updateAddMemberVisibility();
        presenter.getFamilyMemberList(familyInfoDto.familyInfo.getFamilyId(), familyInfoDto.familyInfo.getType());
    }


    public static void start(Activity activity, FamilyInfoDto familyInfoDto) {
        Intent intent = new Intent(activity, FamilyMemberActivity.class);
        intent.putExtra("FamilyInfoDto", familyInfoDto);
        activity.startActivity(intent);
    }

    /**
     * The add button is shown only when canAccessFamily returns true for the current family; this
     * runs again whenever refreshFamilyInfo replaces the family.
     */
    public void updateAddMemberVisibility() {
        boolean isOwner = UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false);
        binding.addMemberBtn.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }


    public MemberInfoEntityDao getMemberInfoEntityDao(){
        return memberInfoEntityDao;
    }

    public FamilyInfoEntityDao getFamilyInfoEntityDao(){
        return familyInfoEntityDao;
    }

    /**
     * Any other dialog about to appear closes the invite sheet first, so the two never overlap.
     */
    @Override
    public void beforeShowDialog(int dialogCount) {
        super.beforeShowDialog(dialogCount);
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (familyInfoDto != null) {
            // Written before calling super so that onCreate can restore the same family after the
            // process is recreated.
            outState.putParcelable("FamilyInfoDto", familyInfoDto);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // Each event code is removed as soon as it is read, so a batch is handled once even if the
        // activity resumes again.
        PendingResult result = getEvent(CommandCodes.CODE_58);
        if(result != null){
            removeEvent(CommandCodes.CODE_58);
            for (Iterator iterator = result.items.iterator(); iterator.hasNext(); ) {
                FamilyMemberDeletedNotification notification = (FamilyMemberDeletedNotification) iterator.next();
                // If a notification names the family on screen, the screen closes and the method
                // returns at once; events for the later codes are then not removed here and stay
                // pending.
                if(familyInfoDto.familyInfo.familyId == notification.getFamilyId()){
                    finish();
                    return;
                }else{
                    handleMemberDeleted(notification);
                }
            }
        }

        result = getEvent(CommandCodes.CODE_48);
        if (result != null) {
            removeEvent(CommandCodes.CODE_48);
            for (Iterator iterator = result.items.iterator(); iterator.hasNext(); ) {
                FamilyMemberDeletedNotification notification = (FamilyMemberDeletedNotification) iterator.next();
                handleMemberDeleted(notification);
            }
        }

        // Each matching notification starts a full reload, so two notifications for this family
        // fetch the list twice.
        result = getEvent(CommandCodes.CODE_46);
        if (result != null) {
            removeEvent(CommandCodes.CODE_46);
            for (Iterator iterator = result.items.iterator(); iterator.hasNext(); ) {
                FamilyActionMsgNotification notification = (FamilyActionMsgNotification) iterator.next();
                if (notification.getFamilyId() == familyInfoDto.familyInfo.getFamilyId()) {
                    presenter.getFamilyMemberList(familyInfoDto.familyInfo.getFamilyId(), familyInfoDto.familyInfo.getType());
                }
            }
        }

        result = getEvent(CommandCodes.CODE_51);
        if (result != null) {
            // Only the presence of this event matters; its items are not read before the family is
            // re-read from the database.
            removeEvent(CommandCodes.CODE_51);
            refreshFamilyInfo();
        }
    }

    /**
     * Looks up the local row for this family that belongs to the current user id. When a row is
     * found it replaces the cached family and the add button's visibility is checked again; when
     * no row is found the family is treated as gone and the activity closes.
     */
    private void refreshFamilyInfo() {
        Long uid = UserPrefs.getInstance().getUid();
        FamilyInfoEntity familyInfoEntity = familyInfoEntityDao.queryBuilder()
                .where(FamilyInfoEntityDao.Properties.FamilyId.eq(familyInfoDto.familyInfo.getFamilyId()),
                        FamilyInfoEntityDao.Properties.Uid.eq(uid))
                .unique();
        if (familyInfoEntity != null) {
            familyInfoDto = new FamilyInfoDto(familyInfoEntity);
            updateAddMemberVisibility();
        } else {
            finish();
        }
    }

    /**
     * Removes only the first row whose user id matches. The loop must stop after removing it,
     * because remove shifts later rows down and the index i would no longer be right.
     */
    private void removeMemberByUserId(long userId){
        for (int i = 0; i < members.size(); i++) {
            if (userId == members.get(i).userId) {
                members.remove(i);
                memberAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private void handleMemberDeleted(FamilyMemberDeletedNotification notification) {
        int familyId = notification.getFamilyId();
        long userId = notification.getUserId();
        // Notifications for other families are ignored.
        if (familyId == familyInfoDto.familyInfo.getFamilyId()) {
            // Each call removes at most one row, so the call is repeated up to the starting size
            // to clear duplicates. Example: with 3 rows and user 7 at indices 0 and 2, the first
            // call removes index 0, the second removes the row now at index 1, and the third finds
            // nothing. The fixed bound also means the loop always ends.
            int lastCount = members.size();
            for (int i = 0; i < lastCount; i++) {
                removeMemberByUserId(userId);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent then returns the new intent, but familyInfoDto is not read again from it.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Closing the sheet before the window goes away keeps Android from reporting a leaked
        // dialog window.
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Built on first use and reused afterwards, and closed from beforeShowDialog and onDestroy;
     * null until the add button is first tapped.
     */
    Dialog inviteDialog;

    public void showInviteDialog() {
        if (inviteDialog == null) {
            HyDialogCommonLayout5Binding bindingDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_5, null, false);
            bindingDialogBinding.exitTv.setText(R.string.hy_invite_members);
            bindingDialogBinding.cancelTv.setText(R.string.hy_cancel);
            bindingDialogBinding.titleTv.setText(R.string.hy_scan_invite_member);
            bindingDialogBinding.exitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes first so that the system permission prompt, or the scanner,
                    // is not shown under it.
                    inviteDialog.dismiss();
                    // Request code 99 links this request to the two methods annotated with 99
                    // below; PermissionGen calls one of them, depending on the result.
                    PermissionGen.needPermission(FamilyMemberActivity.this, 99, "android.permission.CAMERA");
                }
            });

            bindingDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog = new Dialog(this, R.style.hy_bottom_dialog);
            Window window = inviteDialog.getWindow();
            // Anchored to the bottom with zero decor padding and full width, so the sheet spans
            // the screen edge to edge.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            inviteDialog.setContentView(bindingDialogBinding.getRoot());
            inviteDialog.setCancelable(true);
            inviteDialog.setCanceledOnTouchOutside(true);
        }

        inviteDialog.show();
    }

    @PermissionFail(requestCode = 99)
    public void openScanQrCodeActivityFailure() {
        // Not cancelable, so the user has to choose: refuse just closes it, and agree opens the
        // app's permission settings, where the camera can be enabled by hand.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.hy_no_camera_persession)
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.openPermissionSettings(FamilyMemberActivity.this);
                    }
                })
                .show();

    }

    @PermissionSuccess(requestCode = 99)
    public void openScanQrCodeActivity() {
        // Passes the current family so the scanner can tie the scanned invite to it.
        CaptureActivity.startInviteJoinActivity(this, familyInfoDto.familyInfo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results must be forwarded here, or PermissionGen never dispatches to the methods
        // annotated with request code 99.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void showNoDataTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Clears any retry listener left by a failure tip, since an empty result has nothing to
        // retry.
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void showLoadFailureTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Tapping the tip runs the same member request as onCreate, with the current family id and
        // type.
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFamilyMemberList(familyInfoDto.familyInfo.getFamilyId(), familyInfoDto.familyInfo.getType());
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    public void showNetworkErrorTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFamilyMemberList(familyInfoDto.familyInfo.getFamilyId(), familyInfoDto.familyInfo.getType());
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    public void showMembers(List<MemberInfoEntity> members) {
        // The shared list is cleared first in both branches. On an empty result the adapter is not
        // notified; the list view is hidden and the no-data tip is shown instead.
        this.members.clear();
        if (members.isEmpty()) {
            showNoDataTip();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            // Copies the rows into the shared list rather than replacing it, then notifies, so the
            // adapter redraws from the same instance.
            this.members.addAll(members);
            memberAdapter.notifyDataSetChanged();
        }
    }
}
