/*
 * Shows one family member's profile (name, processed mobile number and avatar). A user who passes
 * UserPrefs.canAccessFamily can delete that member through a confirmation dialog that hands the
 * request to MemberDetailPresenter. The member and the family arrive as parcelable extras set by
 * launch and are re-saved in onSaveInstanceState under the same keys. The activity finishes at
 * once if either is missing. onResumeUpdate consumes pending deletion events and closes the page
 * when one concerns this family or this member.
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

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityMemberDetailBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.ui.presenter.MemberDetailPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;
import com.valrerix.smarthome.utils.Tools;

import java.util.Iterator;

public class MemberDetailActivity extends AuthBaseActivity {
    /**
     * Both models are required, since later methods dereference them. That is why onCreate
     * finishes before wiring anything when either is null.
     */
    private FamilyInfoDto familyInfoDto;
    private MemberInfoEntity memberInfo;
    MemberDetailPresenter presenter;
    private HyActivityMemberDetailBinding binding;
    private Dialog tipDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MemberDetailPresenter(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_member_detail);
        StatusBarUtil.setColor(this, 0);
        TitleBarUtils.setTitle(this,binding.titleBar,"成员资料");

        Intent intent = getIntent();
        if (intent != null) {
            // Intent extras are read first, and saved-state values read next overwrite them, so
            // after recreation the saved copies win.
            if(intent.hasExtra("FamilyMemberInfo_entity")){
                memberInfo = intent.getParcelableExtra("FamilyMemberInfo_entity");
            }
            if(intent.hasExtra("FamilyInfoDto")){
                familyInfoDto = intent.getParcelableExtra("FamilyInfoDto");
            }
        }

        if(savedInstanceState != null){
            if(savedInstanceState.containsKey("FamilyMemberInfo_entity")){
                memberInfo = savedInstanceState.getParcelable("FamilyMemberInfo_entity");
            }
            if(savedInstanceState.containsKey("FamilyInfoDto")){
                familyInfoDto = savedInstanceState.getParcelable("FamilyInfoDto");
            }
        }
        // Returning right after finish skips the listeners and fillMemberInfo, which would
        // otherwise read the null models.
        if(memberInfo == null || familyInfoDto == null){
            finish();
            return;
        }


        binding.accessRecordsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries only show the hy_dev_ing toast.
                showToast(R.string.hy_dev_ing);
            }
        });

        binding.permissionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.hy_dev_ing);
            }
        });

        binding.deleteMemberBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });


        fillMemberInfo();
    }


    @Override
    public void beforeShowDialog(int type) {
        // Dismisses whichever of this screen's dialogs exists; each is null until first created,
        // hence the checks.
        super.beforeShowDialog(type);
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (deleteMemberDialog != null) {
            deleteMemberDialog.dismiss();
        }
    }

    public void fillMemberInfo(){
        binding.nameTv.setText(memberInfo.getUserName());
        String phoneNum = memberInfo.getUserMobile();
        // The mobile number goes through Tools.substringAfterDash and then through
        // Tools.maskMiddle before it is shown; the second step works on the first step's output.
        phoneNum = Tools.substringAfterDash(phoneNum);
        phoneNum = Tools.maskMiddle(phoneNum);
        binding.mobileTv.setText(phoneNum);
        // The delete row is shown only when UserPrefs.canAccessFamily returns true for this family
        // with false as its second argument. Otherwise the row is removed from layout with GONE.
        boolean canAccessFamily = UserPrefs.getInstance().canAccessFamily(familyInfoDto.familyInfo,false);

        binding.deleteMemberLl.setVisibility(canAccessFamily ?  View.VISIBLE : View.GONE);
        loadAvatar(memberInfo.getUserAvatar());
    }


    public void loadAvatar(String userAvatar) {
        // Tools.getImageUrl first turns the stored avatar value into a URL, and hy_user_icon is
        // passed to Tools.loadImage along with it.
        String url = Tools.getImageUrl(userAvatar);
        Tools.loadImage(this, binding.userIconIv, url, R.drawable.hy_user_icon);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written only when non-null, under the keys onCreate reads back, so a recreated activity
        // gets the same models.
        if (memberInfo != null) {
            outState.putParcelable("FamilyMemberInfo_entity", memberInfo);
        }

        if(familyInfoDto != null){
            outState.putParcelable("FamilyInfoDto",familyInfoDto);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // 当前家庭或当前成员被删除时关闭页面
        PendingResult familyPendingResult = getEvent(CommandCodes.CODE_58);
        // The event is removed before the loop, so each pending batch is handled once even when
        // the loop returns early. Any notification for the current family closes the page whatever
        // its user id, and so does one for the member's user id whatever its family. For example,
        // family 7 with user 12 finishes a page showing family 7 and member 30.
        if(familyPendingResult != null){
            removeEvent(CommandCodes.CODE_58);
            Iterator iterator = familyPendingResult.items.iterator();
            while (iterator.hasNext()) {
                FamilyMemberDeletedNotification notification = (FamilyMemberDeletedNotification) iterator.next();
                if(familyInfoDto.familyInfo.familyId == notification.getFamilyId()){
                    finish();
                    return;
                }
                if(memberInfo.getUserId() == notification.getUserId()){
                    finish();
                    return;
                }
            }
        }

        // Events under CODE_48 get the same handling, with their items also read as
        // FamilyMemberDeletedNotification.
        PendingResult memberPendingResult = getEvent(CommandCodes.CODE_48);
        if(memberPendingResult != null){
            removeEvent(CommandCodes.CODE_48);
            Iterator iterator = memberPendingResult.items.iterator();
            while (iterator.hasNext()) {
                FamilyMemberDeletedNotification memberDeletedNotification = (FamilyMemberDeletedNotification) iterator.next();
                if(familyInfoDto.familyInfo.familyId == memberDeletedNotification.getFamilyId()){
                    finish();
                    return;
                }
                if(memberInfo.getUserId() == memberDeletedNotification.getUserId()){
                    finish();
                    return;
                }
            }
        }
    }

    /**
     * Puts both models under the extra keys onCreate looks for; starting without them makes the
     * new activity finish immediately.
     */
    public static void launch(Activity activity,FamilyInfoDto familyInfoDto,MemberInfoEntity memberInfo){
        Intent intent = new Intent(activity,MemberDetailActivity.class);
        intent.putExtra("FamilyMemberInfo_entity",memberInfo);
        intent.putExtra("FamilyInfoDto",familyInfoDto);
        activity.startActivity(intent);
    }

    /**
     * Created on the first showDeleteDialog call and reused afterwards, so its listeners are wired
     * only once.
     */
    private Dialog deleteMemberDialog;

    public void showDeleteDialog() {

        if (deleteMemberDialog == null) {
            HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.hy_dialog_common_layout_2,null,false);
            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText("是否删除该成员？");

            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.okTv.setText(R.string.hy_ok);
            // A full-width, content-height dialog centred on screen. Back or a tap outside
            // dismisses it without deleting.
            deleteMemberDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window window = deleteMemberDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            deleteMemberDialog.setContentView(dialogBinding.getRoot());
            deleteMemberDialog.setCancelable(true);
            deleteMemberDialog.setCanceledOnTouchOutside(true);
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteMemberDialog.dismiss();
                }
            });

            dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm closes the dialog first, then hands the family id and member id to
                    // the presenter. Both ids are read at click time from the current models.
                    deleteMemberDialog.dismiss();
                    int familyId = familyInfoDto.familyInfo.getFamilyId();
                    long memberId = memberInfo.getUserId();
                    presenter.deleteMember(familyId,memberId);
                }
            });

        }
        deleteMemberDialog.show();
    }
}
