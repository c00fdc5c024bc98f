/*
 * Drives one screen that serves both user registration and forgotten-password reset, with the mode
 * taken from an integer in the launching Intent or in saved state. onCreate builds the layout and
 * fills the injected fields, then wires the inputs: clear buttons shown only for a focused,
 * non-empty field, emoji filtering and a 20-character cap on both password fields, a country
 * picker, and a verification-code button whose request action depends on the mode. Submission is
 * handed to a RegisterForgetPwdPresenter constructed with this activity, and public getters expose
 * the field text, mode, street, DAOs and API. In register mode only, location permission is
 * requested; once granted, periodic fixes run until the first one with a non-blank city, which
 * stores the street, caches the city and posts an event.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.valrerix.areacode.CountryActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.databinding.HyActivityForgetPwdBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.message.event.LocationUpdatedEvent;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.WeatherCache;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.RegisterForgetPwdPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends VerCodeActivity, which supplies verCodePresenter and the countdown, country, phone and
 * API hooks overridden below.
 */
public class RegisterForgetPwdActivity extends VerCodeActivity {
    @Inject
    ValreRixHttpsApi httpsApi;
    @Inject
    UserEntityDao userEntityDao;
    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;
    @Inject
    LocationService locationService;

    RegisterForgetPwdPresenter presenter;

    HyActivityForgetPwdBinding binding;

    /**
     * Written only by LocationReceiver; it stays null in forget-password mode, if permission is
     * denied, or until a fix with a non-blank city arrives.
     */
    private String street;

    /**
     * 判断当前页面是哪个页面.
     * 1: 注册页面   2：忘记密码页面
     */
    public int viewType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Intent sets the mode first and saved state overrides it on recreation; 1 (register)
        // is the default when the extra is missing.
        Intent intent = getIntent();
        if(intent != null) {
            viewType = intent.getIntExtra("view_type", 1);
        }
        if (savedInstanceState != null) {
            viewType = savedInstanceState.getInt("view_type", 1);
        }


        presenter = new RegisterForgetPwdPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_forget_pwd);

        StatusBarUtil.setStatusBarColor(this,0);

        // Must run before requestLocationPermission at the end of onCreate, because the permission
        // success callback uses locationService.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build().injectRegisterForgetPwdActivity(this);

        // Needs binding, so it has to follow setContentView.
        updateTitle(viewType);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //区号
        binding.countryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterForgetPwdActivity.this, CountryActivity.class);
                // The result comes back through onActivityResult. Permission request 100 goes
                // through onRequestPermissionsResult instead, so the two uses of 100 do not
                // collide.
                startActivityForResult(intent, 100);
            }
        });

        //手机号码
        binding.mobileDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.phoneEt.setText("");
            }
        });
        binding.phoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // With an empty field the button is left as the text watcher set it, so focusing
                // an empty field never shows it.
                if (binding.phoneEt.getText().length() > 0) {
                    binding.mobileDeleteBtn.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.phoneEt.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the field is focused; typing "1" shows the clear button, and
                // deleting back to "" hides it.
                if (binding.phoneEt.isFocused()) {
                    boolean visible = s.length() > 0 ? true : false;
                    binding.mobileDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });

        //验证码
        binding.verCodeDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.verCodeEt.setText("");
            }
        });
        binding.verCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (binding.verCodeEt.getText().length() > 0) {
                    binding.verCodeDeleteBtn.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.verCodeEt.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.verCodeEt.isFocused()) {
                    boolean visible = s.length() > 0 ? true : false;
                    binding.verCodeDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });

        binding.verCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 asks for the "register" action; any other mode value asks for
                // "resetpasswd".
                if (viewType == 1) {
                    verCodePresenter.requestVerCode("register");
                } else {
                    verCodePresenter.requestVerCode("resetpasswd");
                }
            }
        });

        // Combines a special-character filter with two emoji filters, and each emoji block shows
        // the same toast; the confirm field below gets an identical chain.
        binding.newPwdEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter().addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });
        binding.confirmPwdEt.setFilters(new InputFilter[]{
                new SpecialCharInputFilter().addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });

        // When input passes 20 characters, the watcher reports the trimmed text. Writing it back
        // with setText would put the cursor at the start, so setSelection moves it to the end.
        binding.newPwdEt.addTextChangedListener(new LengthLimitWatcher(20, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String textBeforeTrimmed, String trimmedText) {
                binding.newPwdEt.setText(trimmedText);
                binding.newPwdEt.setSelection(binding.newPwdEt.length());
            }
        }));
        binding.confirmPwdEt.addTextChangedListener(new LengthLimitWatcher(20, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String textBeforeTrimmed, String trimmedText) {
                binding.confirmPwdEt.setText(trimmedText);
                binding.confirmPwdEt.setSelection(binding.confirmPwdEt.length());
            }
        }));

        //提交信息
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.submitForm();
            }
        });

        // Location is collected only for registration; in reset mode no permission is asked and
        // street stays null.
        if (viewType == 1) {
            requestLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs even if permission was never granted and even after the receiver already stopped
        // the service, so stop may be called more than once.
        locationService.stop();
        super.onDestroy();
    }

    public String getStreet() {
        return street;
    }

    public void requestLocationPermission() {
        PermissionGen.needPermission(this, 100,
                new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, PermissionGen would never dispatch to the annotated success or
        // fail method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void requestLocationSuccess() {
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
        locationOption.setCoorType("bd09ll");//百度坐标
        // 5000 ms between fixes, so without a usable result updates repeat every five seconds
        // until the receiver calls stop.
        locationOption.setScanSpan(5000 * 1);
        locationOption.setIsNeedAddress(true);//返回的定位结果包含地址信息
        locationService.setLocationOption(locationOption);
        locationService.registerListener(new LocationReceiver());
        locationService.start();// 定位SDK
    }

    /**
     * Denial is ignored: no location is fetched, the street remains null and the screen works
     * without it.
     */
    @PermissionFail(requestCode = 100)
    public void requestLocationFail() {

    }

    /**
     * Registered in requestLocationSuccess, so it only ever runs in register mode after permission
     * is granted.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Address addr = bdLocation.getAddress();
            // A result with no address, a null city or a blank city such as "  " counts as a
            // failure; updates keep running and the next fix is tried.
            if (addr != null && addr.city != null && addr.city.trim().length() > 0) {
                RegisterForgetPwdActivity.this.street = addr.street;
                // Stops after the first usable fix, so street and the cached city are set once per
                // start.
                locationService.stop();
                WeatherCache.getInstance().setCity(addr.city);
                EventBus.getDefault().post(new LocationUpdatedEvent());
                Log.e("baidu", "city=" + addr.city);
            } else {
                Log.e("baidu", "定位失败");
            }
        }
    }

    public boolean isRegisterMode() {
        return viewType == 1;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public FamilyInfoEntityDao getFamilyInfoEntityDao() {
        return familyInfoEntityDao;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the mode lets a recreated activity keep it, because onCreate reads this value
        // after the Intent and overrides it.
        if (viewType != -1) {
            outState.putInt("view_type", viewType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The parameter shadows the field; 1 shows the register title, and any other value shows the
     * forgot-password title.
     */
    public void updateTitle(int viewType) {
        if (viewType == 1) {  //注册页面
            binding.titleBar.nameTv.setText(R.string.hy_register_user);

        } else {  //忘记密码页面
            binding.titleBar.nameTv.setText(R.string.hy_forget_password);
        }
    }

    @Override
    public void showCountdown(int second) {
        // Making the button unclickable during the countdown blocks repeat code requests;
        // resetVerCodeButton restores clicks and the label.
        binding.verCodeBtn.setClickable(false);
        binding.verCodeBtn.setText(getString(R.string.hy_reacquire_num, Integer.valueOf(second)));
    }

    @Override
    public void resetVerCodeButton() {
        binding.verCodeBtn.setClickable(true);
        binding.verCodeBtn.setText(R.string.hy_reacquire);
    }

    @Override
    public void setCountryName(String countryName, String countryCode) {
        // Only the name is displayed; the code argument is not used here.
        binding.countryTv.setText(countryName);
    }

    /**
     * Returns the raw field text, untrimmed, and "" when the field is empty; the two password
     * getters below behave the same way.
     */
    public String getVerCode() {
        return binding.verCodeEt.getText().toString();
    }

    public String getNewPassword() {
        return binding.newPwdEt.getText().toString();
    }

    public String getConfirmPassword() {
        return binding.confirmPwdEt.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return binding.phoneEt.getText().toString();
    }

    @Override
    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }

    /**
     * Launches in register mode (1), which also starts the location permission flow.
     */
    public static void startRegister(Activity context) {
        Intent intent = new Intent(context, RegisterForgetPwdActivity.class);
        intent.putExtra("view_type", 1);
        context.startActivity(intent);
    }

    /**
     * Launches in forget-password mode (2), which skips location entirely.
     */
    public static void startForgetPwd(Activity context) {
        Intent intent = new Intent(context, RegisterForgetPwdActivity.class);
        intent.putExtra("view_type", 2);
        context.startActivity(intent);
    }

}
