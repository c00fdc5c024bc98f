/*
 * Lets the user change one appliance's password. The appliance entity comes from the launching
 * intent, or from saved state after the activity is recreated. Each of the three password fields
 * takes only digits, is capped at 12 characters, and shows its clear button only while it is
 * focused and not empty. The finish button checks the entries in a fixed order and, if all pass,
 * hands the appliance id and both passwords to the presenter's settingPwd. On resume, the screen
 * closes when a pending 215 event lists this appliance's id, or when a 214 event arrives and the
 * presenter finds no local copy of the appliance.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugSetPwdBinding;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.AirCondPlugSetPwdPresenter;
import com.valrerix.smarthome.ui.filter.BaseInputFilter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.regex.Pattern;

public class AirCondPlugSetPwdActivity extends AuthBaseActivity {
    /**
     * Created in onCreate only once an appliance is known. It stays null on the early-finish path.
     */
    HyActivityAirCondPlugSetPwdBinding binding;

    /**
     * The appliance whose password is changed. onCreate finishes the activity while this is still
     * null, so code past that check may read it.
     */
    ApplianceInfoEntity applianceInfo;

    /**
     * Built with this activity in onCreate. Like binding, it is never created when onCreate
     * finishes early.
     */
    AirCondPlugSetPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("appliance_info_entity")) {
            applianceInfo = intent.getParcelableExtra("appliance_info_entity");
        }
        // Saved state is read after the intent, so after a recreation the saved copy wins over the
        // intent's extra.
        if (savedInstanceState != null && savedInstanceState.containsKey("appliance_info_entity")) {
            applianceInfo = savedInstanceState.getParcelable("appliance_info_entity");
        }
        // Finishing before setContentView leaves binding and presenter null. onResumeUpdate still
        // works on this path because its appliance-specific steps first check that applianceInfo
        // is not null.
        if (applianceInfo == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_air_cond_plug_set_pwd);
        StatusBarUtil.a(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_modify_pwd);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new AirCondPlugSetPwdPresenter(this);

        // Shows the clear button only while the field has focus and holds text; losing focus
        // always hides it.
        binding.oldPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = false;
                if (hasFocus) {
                    show = binding.oldPwdEt.getText().length() > 0;
                }
                binding.oldPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        // Setting empty text fires the watcher below, which hides this button again while the
        // field is focused.
        binding.oldPwdDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.oldPwdEt.setText("");
            }
        });
        // Changes made while the field is unfocused, such as a trim or a restored value, leave the
        // clear button as the focus listener set it.
        binding.oldPwdEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.oldPwdEt.isFocused()) {
                    boolean show = false;
                    if (s.length() > 0) {
                        show = true;
                    } else {
                        show = false;
                    }
                    binding.oldPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Same focus, clear and watcher arrangement as the old-password field, applied to the new
        // password and its clear button.
        binding.newPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = false;
                if (hasFocus) {
                    show = binding.newPwdEt.getText().length() > 0;
                }
                binding.newPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        binding.newPwdDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.newPwdEt.setText("");
            }
        });
        binding.newPwdEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.newPwdEt.isFocused()) {
                    boolean show = false;
                    if (s.length() > 0) {
                        show = true;
                    } else {
                        show = false;
                    }
                    binding.newPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Same arrangement again for the confirmation field and its clear button.
        binding.newConfirmPwdTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = false;
                if (hasFocus) {
                    show = binding.newConfirmPwdTv.getText().length() > 0;
                }
                binding.newCPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        binding.newCPwdDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.newConfirmPwdTv.setText("");
            }
        });
        binding.newConfirmPwdTv.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.newConfirmPwdTv.isFocused()) {
                    boolean show = false;
                    if (s.length() > 0) {
                        show = true;
                    } else {
                        show = false;
                    }
                    binding.newCPwdDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });

        // setFilters replaces every filter the field already had. Each filter is built with a
        // pattern matching any non-digit character, and its onBlocked callback shows a toast
        // asking for digits.
        binding.oldPwdEt.setFilters(new InputFilter[]{new SpecialCharInputFilter().addFilter(new BaseInputFilter(Pattern.compile("[^0-9]")) {
            @Override
            public void onBlocked() {
                showToast("请输入数字");
            }
        })});
        binding.newPwdEt.setFilters(new InputFilter[]{new SpecialCharInputFilter().addFilter(new BaseInputFilter(Pattern.compile("[^0-9]")) {
            @Override
            public void onBlocked() {
                showToast("请输入数字");
            }
        })});
        binding.newConfirmPwdTv.setFilters(new InputFilter[]{new SpecialCharInputFilter().addFilter(new BaseInputFilter(Pattern.compile("[^0-9]")) {
            @Override
            public void onBlocked() {
                showToast("请输入数字");
            }
        })});
        // When the watcher reports a trim past 12 characters, the trimmed text is written back.
        // This re-fires the field's other watchers, including the clear-button one. setSelection
        // then keeps the cursor after the last remaining character.
        binding.newPwdEt.addTextChangedListener(new LengthLimitWatcher(12, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String origin, String trimmed) {
                binding.newPwdEt.setText(trimmed);
                binding.newPwdEt.setSelection(binding.newPwdEt.length());
            }
        }));
        binding.newConfirmPwdTv.addTextChangedListener(new LengthLimitWatcher(12, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String origin, String trimmed) {
                binding.newConfirmPwdTv.setText(trimmed);
                binding.newConfirmPwdTv.setSelection(binding.newConfirmPwdTv.length());
            }
        }));
        binding.oldPwdEt.addTextChangedListener(new LengthLimitWatcher(12, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String origin, String trimmed) {
                binding.oldPwdEt.setText(trimmed);
                binding.oldPwdEt.setSelection(binding.oldPwdEt.length());
            }
        }));

        // The checks run in order, and the first failure shows its toast and stops the submit:
        // empty old, empty new, empty confirmation, length of the new password, then mismatch.
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPwdString = binding.oldPwdEt.getText().toString();
                String newPwdString = binding.newPwdEt.getText().toString();
                // Only the confirmation is trimmed before it is compared with the new password.
                String newConfirmString = binding.newConfirmPwdTv.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwdString)) {
                    showToast("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwdString)) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(newConfirmString)) {
                    showToast("请输入确认密码");
                    return;
                }
                // Accepts 6 to 12 characters inclusive. For example, "12345" (5) is rejected and
                // "123456" passes.
                if (newPwdString.length() < 6 || newPwdString.length() > 12) {
                    showToast("请输入6-20长度的新密码");
                    return;
                }
                // Requires an exact string match, so a new password of "123456" with "1234567" as
                // the confirmation is rejected.
                if (!newPwdString.equals(newConfirmString)) {
                    showToast("新密码与确认密码不一致，请重新输入");
                    return;
                }
                // Reached only when every check above passes.
                presenter.settingPwd(applianceInfo.id, oldPwdString, newPwdString);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the appliance under the same key onCreate checks in savedInstanceState, so a
        // recreated activity restores it.
        outState.putParcelable("appliance_info_entity", applianceInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // The 215 event is removed as soon as it is found, whether or not it names this appliance.
        PendingResult result = getEvent(CommandCodes.CODE_215);
        if (result != null) {
            removeEvent(CommandCodes.CODE_215);
            if (applianceInfo != null) {
                // Items that are not Integer are skipped. On the first id equal to this
                // appliance's id the activity finishes, and the return also skips the 214 check,
                // leaving any 214 event in place.
                for (Object object : result.items) {
                    if (object instanceof Integer) {
                        Integer id = (Integer) object;
                        if (applianceInfo.id == id) {
                            finish();
                            return;
                        }
                    }
                }
            }
        }
        PendingResult result2 = getEvent(CommandCodes.CODE_214);
        if (result2 != null) {
            removeEvent(CommandCodes.CODE_214);
            if (applianceInfo != null) {
                // A null result from the presenter's local lookup closes the screen. Any other
                // result keeps it open.
                ApplianceInfoEntity entity = presenter.getLocalApplianceInfo(applianceInfo);
                if (entity == null) {
                    finish();
                }
            }
        }
    }

    /**
     * Puts the entity under the key that onCreate reads from the intent; without that extra, the
     * new activity finishes immediately.
     */
    public static void start(Activity activity, ApplianceInfoEntity applianceInfo) {
        Intent intent = new Intent(activity, AirCondPlugSetPwdActivity.class);
        intent.putExtra("appliance_info_entity", applianceInfo);
        activity.startActivity(intent);
    }
}
