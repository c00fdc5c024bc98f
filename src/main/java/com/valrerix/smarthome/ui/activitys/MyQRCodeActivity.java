/*
 * Shows the current user's nickname, avatar and a QR code. onCreate injects the DAOs and display
 * metrics, then builds MyQRCodePresenter with this activity and asks it to load the user and
 * generate the code. showUserInfo, showQrCode and showQrCodeError are the public methods that put
 * those results into the bound views.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.databinding.HyActivityMyQrCodeBinding;
import com.valrerix.smarthome.di.DaggerMyQRCodeComponent;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.entity.UserEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.ui.presenter.MyQRCodePresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * 我的二维码: other members scan it to invite this user into their family.
 */
public class MyQRCodeActivity extends AuthBaseActivity {

    @Inject
    DisplayMetrics displayMetrics;
    @Inject
    UserEntityDao userEntityDao;
    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;

    HyActivityMyQrCodeBinding binding;

    MyQRCodePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_my_qr_code);
        // Injection runs before the presenter is built, so the injected fields are set by the time
        // updateUser and generateQRcode run.
        DaggerMyQRCodeComponent.builder()
                .appComponent(ValreRixAppManager.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter = new MyQRCodePresenter(this);
        StatusBarUtil.a(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("我的二维码");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickBack(v);
            }
        });
        // The user is requested before the QR code; both calls come after the binding exists, so
        // results can reach the views.
        presenter.updateUser();
        presenter.generateQRcode();
    }

    public void showUserInfo(UserEntity user) {
        binding.userNameTv.setText(user.getNick());
        // A null or blank avatar leaves the layout's default image in place; otherwise Picasso
        // shows hy_user_icon while loading and again if the load fails.
        if (user.getAvatar() != null && user.getAvatar().trim().length() != 0) {
            Picasso.with(this).load(user.getAvatar()).placeholder(R.drawable.hy_user_icon)
                    .error(R.drawable.hy_user_icon).into(binding.userIconIv);
        }
    }

    public void showQrCode(Bitmap qrCode) {
        binding.qrcodeIv.setImageBitmap(qrCode);
    }

    public void showQrCodeError() {
        // Clearing the bitmap removes any code shown earlier, so a stale QR code is not left on
        // screen after an error.
        binding.qrcodeIv.setImageBitmap(null);
        showToast("二维码生成出错");
    }
}
