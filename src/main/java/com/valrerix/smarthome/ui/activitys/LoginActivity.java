/*
 * Drives phone-and-password sign-in. It clears StateCache, builds the screen with data binding,
 * injects the API, DAOs and display metrics, wires every control, and then asks LoginPresenter to
 * load saved phone info. Country selection goes out to CountryActivity under request code 100 and
 * comes back into countryNumber and countryName. The login button passes countryNumber to
 * presenter.login along with the phone and password text. The delete button by the phone field and
 * the show/hide toggle by the password field are visible only while their field has focus and
 * holds text.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;

import com.valrerix.areacode.CountryActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityLoginBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.StateCache;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.presenter.LoginPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 登录：手机号 + 密码
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled by injectLoginActivity in onCreate. This and the other injected fields stay null
     * until that call has run, so getHttpsApi returns null if it is used earlier.
     */
    @Inject
    ValreRixHttpsApi httpsApi;
    @Inject
    UserEntityDao userEntityDao;

    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;

    @Inject
    DisplayMetrics displayMetrics;

    private LoginPresenter presenter;
    private HyActivityLoginBinding loginBinding;

    /**
     * Default dialling prefix and country label, replaced by a CountryActivity result or by
     * setCountryAndPhone. countryNumber is what login sends; countryName is only displayed.
     */
    protected String countryNumber = "+86";
    protected String countryName = "中国";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before anything else runs, so nothing cached before this screen opened carries
        // into it.
        StateCache.getInstance().clear();
        presenter = new LoginPresenter(this);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.hy_activity_login);

        // Builds a component from the app-wide component plus this activity's modules and fills
        // the @Inject fields. It must run before anything reads those fields.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLoginActivity(this);

        StatusBarUtil.setColor(this, 0);

        loginBinding.countryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CountryActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        loginBinding.countryArrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to countryTv, so the arrow and the label both open the picker through
                // countryTv's listener.
                loginBinding.countryTv.performClick();
            }
        });

        loginBinding.verCodeLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证码登录不做处理
            }
        });

        loginBinding.forgetPwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterForgetPwdActivity.startForgetPwd(LoginActivity.this);
            }
        });

        loginBinding.countryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CountryActivity.class);
                // Request code 100 is the value onActivityResult checks; any other code would make
                // the chosen country be ignored.
                startActivityForResult(intent, 100);
            }
        });


        loginBinding.mobileDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginBinding.phoneNumEt.setText("");
                // Clearing the phone number also wipes the saved login info, not only the field.
                UserPrefs.getInstance().clearLoginInfo();

            }
        });

        loginBinding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterForgetPwdActivity.startRegister(LoginActivity.this);
            }
        });

        loginBinding.phoneNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 0 means hide and 1 means show. Losing focus always hides the button, and gaining
                // focus shows it only if the field already has text: focusing on "138" shows it,
                // while focusing on an empty field keeps it gone.
                int visibility = 0;
                if (hasFocus) {
                    visibility = loginBinding.phoneNumEt.getText().length() > 0 ? 1 : 0;
                }
                loginBinding.mobileDeleteBtn.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
            }
        });

        loginBinding.phoneNumEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while the field is focused, so text written into it while it is
                // unfocused does not show the button.
                if (loginBinding.phoneNumEt.isFocused()) {
                    int visibility = s.length() > 0 ? 1 : 0;
                    loginBinding.mobileDeleteBtn.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

        loginBinding.pwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the phone field: the toggle is shown only while the password field
                // is focused and non-empty.
                int visibility = 0;
                if (hasFocus) {
                    visibility = loginBinding.pwdEt.getText().length() > 0 ? 1 : 0;
                }
                loginBinding.showHiddenCb.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
            }
        });

        loginBinding.pwdEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (loginBinding.pwdEt.isFocused()) {
                    int visibility = s.length() > 0 ? 1 : 0;
                    loginBinding.showHiddenCb.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

        // The trim callback writes the shortened text back and moves the cursor to its end. That
        // setText call fires this field's text watchers again, including the visibility watcher
        // above.
        loginBinding.pwdEt.addTextChangedListener(new LengthLimitWatcher(20, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String oldStr, String newStr) {
                loginBinding.pwdEt.setText(newStr);
                loginBinding.pwdEt.setSelection(loginBinding.pwdEt.length());
            }
        }));

        loginBinding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty phone, then empty
                // password, then no network. Blank input counts as empty, so a phone of "   "
                // trims to length 0 and gets the phone prompt. The untrimmed strings are what
                // reach presenter.login.
                String pwd = loginBinding.pwdEt.getText().toString();
                String phone = loginBinding.phoneNumEt.getText().toString();
                String code = countryNumber;
                if (phone.trim().length() == 0) {
                    showToast(R.string.hy_please_entry_phone_num);
                } else if (pwd.trim().length() == 0) {
                    showToast("请输入密码");
                } else if (!AppUtils.isNetworkConnected((Context) LoginActivity.this)) {
                    showToast("当前网络不可用，请检查网络连接");
                } else {
                    presenter.login(LoginActivity.this, code, phone, pwd);
                }
            }
        });

        loginBinding.showHiddenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPwd is the toggle's new selected state: true shows the password as plain text
                // and false masks it again. The selected flag is stored last, so the next click
                // flips it back.
                boolean isPwd = !loginBinding.showHiddenCb.isSelected();

                if (isPwd) {
                    loginBinding.pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Both branches put the cursor back at the end of the text after swapping the
                    // transformation method.
                    loginBinding.pwdEt.setSelection(loginBinding.pwdEt.getText().length());
                } else {
                    loginBinding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginBinding.pwdEt.setSelection(loginBinding.pwdEt.getText().length());
                }
                loginBinding.showHiddenCb.setSelected(isPwd);

            }
        });

        // Called last, after the binding and all listeners exist, so any view it touches is
        // already wired.
        presenter.loadPhoneInfo();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass. For code 100, only RESULT_OK
        // updates the country, so backing out of the picker keeps the previous choice.
        if (100 != requestCode) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            countryNumber = data.getStringExtra("countryNumber");
            countryName = data.getStringExtra("countryName");
            showCountryName(countryName, countryNumber);
        }

    }

    /**
     * Sets the country and the phone together, then moves focus to the password field. The country
     * label is refreshed through showCountryName.
     */
    public void setCountryAndPhone(String countryNumberC, String countryNameC, String phoneC) {
        countryNumber = countryNumberC;
        countryName = countryNameC;
        loginBinding.phoneNumEt.setText(phoneC);
        loginBinding.pwdEt.requestFocus();
        showCountryName(countryNameC, countryNumberC);
    }

    /**
     * Writes the country name into countryTv, the same label that opens the picker.
     */
    public void showCountryName(String countryNameC, String countryNumberC) {
        loginBinding.countryTv.setText(countryNameC);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // started the activity.
        setIntent(intent);
    }

    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }
}
