/*
 * Shows one family's details from a FamilyInfoDto, taken from the intent extra or saved state; the
 * screen closes when neither supplies one. The more button opens either a delete/transfer menu or
 * an exit sheet, chosen by UserPrefs.canAccessFamily. Both paths lead to a confirm dialog that
 * calls the presenter's deleteFamily or exitFamily. onResumeUpdate consumes pending events: it
 * reloads the family through the presenter, or closes the screen when a member-deleted notice
 * names this family. The two bottom dialogs are built once and reused, and the dialog hook
 * dismisses them.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.component.DaggerAppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityFamilyInfoBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout5Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonSelectLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.ui.presenter.MyFamilyPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.Tools;

import javax.inject.Inject;

public class FamilyInfoActivity extends AuthBaseActivity {
    @Inject
    MemberInfoEntityDao memberInfoEntityDao;

    private HyActivityFamilyInfoBinding binding;
    @Inject
    MemberInfoEntityDao memberInfoDao;
    @Inject
    FamilyInfoEntityDao familyInfoDao;
    private MyFamilyPresenter familyPresenter;
    /**
     * The family on display. Every click handler reads this field when it runs, so replacing it
     * through setFamilyInfoDto changes what later actions act on.
     */
    private FamilyInfoDto familyInfoDto;
    /**
     * Built on first use and reused afterwards. beforeShowDialog dismisses them.
     */
    private Dialog bottomDialog, selectDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if(intent != null){
            if(intent.hasExtra("familyInfo_entity")){
                familyInfoDto = intent.getParcelableExtra("familyInfo_entity");
            }
        }
        // Saved state is read after the intent, so on recreation the saved dto overrides the
        // extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("familyInfo_entity")) {
            familyInfoDto = savedInstanceState.getParcelable("familyInfo_entity");
        }
        // Finishing and returning here skips layout, injection and listeners, because every one of
        // them dereferences familyInfoDto.
        if(familyInfoDto == null){
            finish();
            return;
        }

        familyPresenter = new MyFamilyPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_family_info);

        // Fills the injected DAO fields. They stay null until this runs, so nothing before this
        // point may use them.
        DaggerAppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectFamilyInfoActivity(this);


        StatusBarUtil.setStatusBarColor(this, 0);

        binding.titleTv.setText(R.string.hy_family_details);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who passes the access check gets the delete/transfer menu; anyone else
                // gets the sheet that only offers leaving the family.
                if(UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false)){
                    showSelectDialog();
                }else{
                    showBottomDialog();
                }
            }
        });
        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For users who fail the check, tapping the name does nothing.
                if(UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false)){
                    FamilyInfoEditorActivity.start(FamilyInfoActivity.this, familyInfoDto.familyInfo);
                }
            }
        });
        binding.familyMemberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyMemberActivity.start(FamilyInfoActivity.this, familyInfoDto);
            }

        });
        binding.gatewayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gateway list only opens for the family currently selected in UserPrefs; for
                // any other family a toast is shown instead.
                if (UserPrefs.getInstance().getFamilyId().equals(familyInfoDto.familyInfo.getFamilyId())) {
                    GatewayListActivity.start(FamilyInfoActivity.this);
                } else {
                    showToast("请先切换到当前家庭下，再查看智能主机列表");
                }
            }
        });
        // INVISIBLE keeps the button's layout space. For example, isDefault true with type 1 hides
        // it, while isDefault true with type 2 leaves it visible.
        boolean hideFamilyDeleteBtn = (familyInfoDto.familyInfo.isDefault && familyInfoDto.familyInfo.type == 1);
        binding.moreBtn.setVisibility(hideFamilyDeleteBtn ? View.INVISIBLE : View.VISIBLE);
        bindFamilyInfo(familyInfoDto);
    }

    /**
     * Reads only fields of the given dto, so it can be re-run after the family is reloaded.
     * invalidate asks the custom address view to redraw once setMText has changed its text.
     */
    public void bindFamilyInfo(FamilyInfoDto familyInfo) {
        binding.nameTv.setText(familyInfo.familyInfo.getName());
        String mobile = Tools.maskMiddle(Tools.substringAfterDash(familyInfo.familyInfo.getUserMobile()));
        binding.mobileTv.setText(mobile);
        binding.addrTv.setTextColor(getResources().getColor(R.color.hy_alpha_60_6f));
        binding.addrTv.setMText(familyInfo.familyInfo.getLocation());
        binding.addrTv.invalidate();

    }

    @Override
    public void beforeShowDialog(int dialogId) {
        super.beforeShowDialog(dialogId);
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Any pending event under this code reloads this family from local data; its items are not
        // inspected.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_51);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_51);
            familyPresenter.getLocalFamilyById(familyInfoDto.familyInfo.getFamilyId());
        }
        // Each notification whose family id matches triggers its own reload, so two matching items
        // reload twice. Items for other families are ignored.
        pendingResult = getEvent(CommandCodes.CODE_209);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_209);
            for (Object item : pendingResult.items) {
                FamilyActionMsgNotification familyActionMsgNotification = (FamilyActionMsgNotification) item;
                if (familyActionMsgNotification.getFamilyId() == familyInfoDto.familyInfo.familyId) {
                    refreshFamily(familyActionMsgNotification);
                }
            }
        }
        // The instanceof check skips foreign items. The first member-deleted notice for this
        // family closes the screen and stops processing of the remaining events.
        pendingResult = getEvent(CommandCodes.CODE_58);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_58);
            for (Object object : pendingResult.items) {
                if (object instanceof FamilyMemberDeletedNotification) {
                    if (familyInfoDto.familyInfo.familyId == ((FamilyMemberDeletedNotification) object).getFamilyId()) {
                        finish();
                        return;
                    }
                }
            }
        }
    }

    private void refreshFamily(FamilyActionMsgNotification familyActionMsgNotification) {
        familyPresenter.getLocalFamilyById(familyActionMsgNotification.getFamilyId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again here, so the new extra is only stored; familyInfoDto keeps
        // its current value.
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the dto under the same key that onCreate checks, so a recreated screen shows the
        // same family.
        if (familyInfoDto != null) {
            outState.putParcelable("familyInfo_entity", familyInfoDto);
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * The dto travels as a Parcelable extra under the key that onCreate reads.
     */
    public static void start(Activity activity, FamilyInfoDto familyInfo) {
        Intent intent = new Intent(activity, FamilyInfoActivity.class);
        intent.putExtra("familyInfo_entity", familyInfo);
        activity.startActivity(intent);
    }

    public FamilyInfoEntityDao getFamilyInfoDao() {
        return familyInfoDao;
    }

    /**
     * Replaces the dto without redrawing; bindFamilyInfo must be called to update the views.
     */
    public void setFamilyInfoDto(FamilyInfoDto familyInfoDto) {
        this.familyInfoDto = familyInfoDto;
    }

    public void showBottomDialog() {
        // The sheet's listeners read familyInfoDto at click time, so reusing the cached dialog
        // still acts on the current family.
        if (bottomDialog == null) {
            HyDialogCommonLayout5Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_5, null, false);
            dialogBinding.exitTv.setText(R.string.hy_exit_family);
            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.titleTv.setText(R.string.hy_exit_family_desc);
            dialogBinding.exitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                    // The family's type picks the confirm wording and action: type 1 deletes the
                    // family, any other type leaves it.
                    showConfirmDialog(familyInfoDto, familyInfoDto.familyInfo.getType());
                }
            });
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });
            bottomDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window window = bottomDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            bottomDialog.setContentView(dialogBinding.getRoot());
            bottomDialog.setCancelable(true);
            bottomDialog.setCanceledOnTouchOutside(true);
        }
        bottomDialog.show();
    }

    /**
     * A fresh dialog is built on every call. On OK the id is read from familyInfoDto; type 1 calls
     * deleteFamily and any other value, for example 2, calls exitFamily.
     */
    public void showConfirmDialog(FamilyInfoDto familyInfo, final int type) {
        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(FamilyInfoActivity.this), R.layout.hy_dialog_common_layout_2, null, false);
        dialogBinding.titleTv.setText(R.string.hy_prompt);
        if (type == 1) {
            dialogBinding.msgTv.setText(getString(R.string.hy_delete_family_desc));
        } else {
            dialogBinding.msgTv.setText(getString(R.string.hy_exit_family_desc2));
        }
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        final Dialog dialog = new FullscreenDialog(FamilyInfoActivity.this, R.style.hy_Dialog_Fullscreen);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final int familyId = familyInfoDto.familyInfo.getFamilyId();
                if (type == 1) {
                    familyPresenter.deleteFamily(familyId);
                } else {
                    familyPresenter.exitFamily(familyId);
                }
            }
        });
        dialog.show();
    }

    public void showSelectDialog() {
        if (selectDialog == null) {
            HyDialogCommonSelectLayoutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_select_layout, null, false);
            dialogBinding.oneItem.setText(R.string.hy_delete);
            dialogBinding.twoItem.setText(R.string.hy_authority_transfer);
            dialogBinding.cancelTv.setText(R.string.hy_cancel);

            dialogBinding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();

                    // This menu is only offered to users who passed the access check, so in
                    // practice a transfer is refused whenever the family is the default one.
                    if(familyInfoDto.familyInfo.isDefault && UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false)){
                        showToast(R.string.hy_my_family_permission_trans_tip);
                    }else{
                        PermissionTransferActivity.start(FamilyInfoActivity.this, familyInfoDto.familyInfo.getFamilyId(), 1);
                    }

                }
            });

            dialogBinding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deleting is refused first for the currently selected family, then for a
                    // default family. In both cases the menu stays open with a toast; only an
                    // allowed delete closes it and asks for confirmation with type 1.
                    if (UserPrefs.getInstance().getFamilyId().equals(familyInfoDto.familyInfo.getFamilyId())) {
                        showToast(R.string.hy_delete_current_family_desc);
                    } else if(familyInfoDto.familyInfo.isDefault && UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false)){
                        showToast(R.string.hy_my_family_delete_tip);
                    }else {
                        selectDialog.dismiss();
                        showConfirmDialog(familyInfoDto, 1);
                    }
                }
            });

            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();
                }
            });

            // Anchored to the bottom edge at full width with no padding, like the exit sheet.
            selectDialog = new Dialog(this, R.style.hy_bottom_dialog);
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            selectDialog.setContentView(dialogBinding.getRoot());
            selectDialog.setCancelable(true);
            selectDialog.setCanceledOnTouchOutside(true);
        }
        selectDialog.show();
    }
}
