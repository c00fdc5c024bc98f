/*
 * A password-change screen with three password fields: old, new and confirmation. Each field has
 * its own delete button, which shows only while that field has focus and holds text. Each field
 * also has an input filter that rejects emoji and shows a toast. The finish button passes the
 * three values to AccountSecurityPresenter, which receives this activity. The HTTPS API is
 * injected in onCreate, after the presenter is built, and getHttpsApi exposes it.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAccountSecurityBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.AccountSecurityPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

public class AccountSecurityActivity extends AuthBaseActivity {
    HyActivityAccountSecurityBinding binding;
    AccountSecurityPresenter presenter;

    /**
     * Returns null until the injection chain in onCreate has run.
     */
    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }


    @Inject
    ValreRixHttpsApi httpsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_account_security);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_modify_pwd);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.presenter = new AccountSecurityPresenter(this);

        // Builds a component from the app-wide component plus an ActivityModule for this activity,
        // then fills the @Inject fields such as httpsApi.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectAccountSecurityActivity(this);
        // Losing focus always hides the delete button. Gaining focus shows it only if the field
        // already holds text.
        binding.oldPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                boolean showDel = false;
                if (hasFocus) {
                    showDel = binding.oldPwdEt.getText().length() > 0;
                }

                binding.oldPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
            }
        });
        // Clearing the field fires the text watcher with length 0, which hides this button again.
        binding.oldPwdDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.oldPwdEt.setText("");
            }
        });
        // The focus check keeps text set while the field is unfocused from revealing the button.
        // For example, typing "a" into the focused field shows the button, and deleting back to ""
        // hides it.
        binding.oldPwdEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.oldPwdEt.isFocused()) {
                    boolean showDel = (s.length() > 0);
                    binding.oldPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
                }
            }
        });


        // Same delete-button rules as the old-password field, applied to the new-password field.
        binding.newPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                boolean showDel = false;
                if (hasFocus) {
                    showDel = binding.newPwdEt.getText().length() > 0;
                }

                binding.newPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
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
                    boolean showDel = (s.length() > 0);
                    binding.newPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
                }
            }
        });


        // Same rules for the confirmation field, which is driven by the newConfirmPwdTv and
        // newCPwdDeleteBtn views.
        binding.newConfirmPwdTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                boolean showDel = false;
                if (hasFocus) {
                    showDel = binding.newConfirmPwdTv.getText().length() > 0;
                }

                binding.newCPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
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
                    boolean showDel = (s.length() > 0);
                    binding.newCPwdDeleteBtn.setVisibility(showDel ? View.VISIBLE : View.GONE);
                }
            }
        });

        // setFilters replaces any filters declared in the layout, such as a maximum length. Each
        // field gets one combined filter holding both emoji filters, and either filter shows the
        // same toast when it blocks input.
        binding.oldPwdEt.setFilters(new InputFilter[]{

                new SpecialCharInputFilter()
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        }).addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })

        });
        binding.newPwdEt.setFilters(new InputFilter[]{

                new SpecialCharInputFilter()
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        }).addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })

        });
        binding.newConfirmPwdTv.setFilters(new InputFilter[]{

                new SpecialCharInputFilter()
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        }).addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })

        });

        // Only the confirmation value is trimmed. If "abc " is typed in both new fields, the
        // presenter receives "abc " and "abc", and it does all validation.
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPwd = binding.oldPwdEt.getText().toString();
                String newPwd = binding.newPwdEt.getText().toString();
                String confirm = binding.newConfirmPwdTv.getText().toString().trim();
                presenter.settingPwd(oldPwd, newPwd, confirm);
            }
        });
    }

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Activity page) {
        Intent intent = new Intent(page, AccountSecurityActivity.class);
        page.startActivity(intent);
    }
}
