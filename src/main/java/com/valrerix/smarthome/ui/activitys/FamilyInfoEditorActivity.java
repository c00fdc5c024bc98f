/*
 * Lets the user edit a family's name and address and sends the change to the server through the
 * presenter. The family comes in as a Parcelable under "family_info", either as the launch extra
 * or from saved state. onCreate sets up the title-bar buttons, emoji-blocking input filters and
 * length watchers (20 characters for the name, 255 for the address), then fills both fields from
 * the family. onResumeUpdate consumes pending CODE_58 notifications and closes the screen when one
 * refers to this family.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityFamilyInfoEditorBinding;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.FamilyInfoEditorPresenter;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

/**
 * 编辑家庭
 */
public class FamilyInfoEditorActivity extends AuthBaseActivity {

    HyActivityFamilyInfoEditorBinding binding = null;

    //修改家庭信息presenter
    FamilyInfoEditorPresenter presenter;

    //家庭信息
    FamilyInfoEntity family;

    /**
     * Launch helper. It stores the family under "family_info", the same key onCreate reads back.
     */
    public static void start(Activity activity, FamilyInfoEntity familyInfo) {
        Intent intent = new Intent(activity, FamilyInfoEditorActivity.class);
        intent.putExtra("family_info", familyInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("family_info")) {
            family = intent.getParcelableExtra("family_info");
        }
        // Saved state is read after the intent, so when both hold "family_info" the restored copy
        // wins. At least one of the two must supply the family, because it is used below without a
        // null check.
        if (null != savedInstanceState && savedInstanceState.containsKey("family_info")) {
            family = savedInstanceState.getParcelable("family_info");
        }
        presenter = new FamilyInfoEditorPresenter(FamilyInfoEditorActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_family_info_editor);
        StatusBarUtil.a(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("家庭信息");
        binding.titleBar.moreBtn.setText("保存");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty and shows
                // the matching prompt instead of sending a request.
                String familyName = binding.nameEt.getText().toString().trim();
                String address = binding.addressEt.getText().toString().trim();
                if (TextUtils.isEmpty(familyName)) {
                    showToast("请输入家庭名称");
                } else if (TextUtils.isEmpty(address)) {
                    showToast("请输入家庭地址");
                } else {
                    // Reached only when both fields are non-empty. The request keeps the family's
                    // existing id and carries the new name and location.
                    ModifyFamilyInfoRequest request = new ModifyFamilyInfoRequest();
                    request.setFamilyId(family.familyId);
                    request.setName(familyName);
                    request.setLocation(address);
                    presenter.modifyFamily(request);
                }
            }
        });


        // Each field gets one SpecialCharInputFilter with two emoji filters chained through
        // addFilter. Either emoji filter that blocks a character shows the same unsupported-emoji
        // toast.
        binding.nameEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
        });

        binding.addressEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
        });

        // When the name passes 20 characters, the watcher hands back the cut text. The callback
        // writes it into the field and moves the cursor to the end, so typing continues after the
        // kept characters.
        binding.nameEt.addTextChangedListener(new LengthLimitWatcher(20, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String text, String trimmed) {
                binding.nameEt.setText(trimmed);
                binding.nameEt.setSelection(binding.nameEt.length());
            }
        }));

        // Same trimming as the name field, but with a 255-character limit for the address.
        binding.addressEt.addTextChangedListener(new LengthLimitWatcher(255, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String text, String trimmed) {
                binding.addressEt.setText(trimmed);
                binding.addressEt.setSelection(binding.addressEt.length());
            }
        }));

        // The fields are filled after the filters and watchers are attached, so the stored name
        // and location also pass through them when set.
        binding.nameEt.setText(family.getName());
        binding.addressEt.setText(family.getLocation());
        binding.nameEt.requestFocus();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        //本家庭有成员被删除时关闭页面
        PendingResult pendingResult = getEvent(CommandCodes.CODE_58);
        if (null != pendingResult) {
            removeEvent(CommandCodes.CODE_58);
            for (Object obj : pendingResult.items) {
                FamilyMemberDeletedNotification data = (FamilyMemberDeletedNotification) obj;
                // Any notification in the batch whose family id equals this family's id closes the
                // editor. Notifications for other families are ignored.
                if (family.familyId == data.getFamilyId()) {
                    finish();
                }
            }
        }
    }
}
