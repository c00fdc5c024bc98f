/*
 * Shows a QR code built from the XBConfigWiFiInfoDto passed in by start. onCreate reads the DTO
 * from the intent or the saved state and closes the screen if none is found; otherwise it asks
 * XiaoBai3Presenter to build the code. showQrCode and showQrCodeError switch between the two
 * display states.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityXiaoBai3Binding;
import com.valrerix.smarthome.message.event.XiaoBaiConfigWiFiFinishEvent;
import com.valrerix.smarthome.model.dto.XBConfigWiFiInfoDto;
import com.valrerix.smarthome.ui.presenter.XiaoBai3Presenter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能小白配置WiFi  二维码生成
 */
public class XiaoBai3Activity extends AuthBaseActivity {
    HyActivityXiaoBai3Binding binding;
    XiaoBai3Presenter presenter;
    private XBConfigWiFiInfoDto wifiConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new XiaoBai3Presenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_xiao_bai3);
        StatusBarUtil.a(this, 0);
        binding.titleBar.nameTv.setText("配置WiFi");
        binding.titleBar.moreBtn.setText("完成");
        // The finish button posts a XiaoBaiConfigWiFiFinishEvent on the default EventBus before
        // closing, so subscribers elsewhere can react; back only closes.
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XiaoBaiConfigWiFiFinishEvent event = new XiaoBaiConfigWiFiFinishEvent();
                EventBus.getDefault().post(event);
                finish();
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("XB_Config_WiFi_Info_Dto")) {
            wifiConfig = intent.getParcelableExtra("XB_Config_WiFi_Info_Dto");
        }
        // Checked after the intent, so a saved copy takes precedence when the activity is
        // recreated.
        if (null != savedInstanceState && savedInstanceState.containsKey("XB_Config_WiFi_Info_Dto")) {
            wifiConfig = savedInstanceState.getParcelable("XB_Config_WiFi_Info_Dto");
        }
        if (null == wifiConfig) {
            // Without a config there is nothing to encode, so the screen closes at once.
            finish();
        } else {
            presenter.updateQrCode(wifiConfig);
            binding.againConfigWifiTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing returns to the screen that started this one, where the WiFi details
                    // can be entered again.
                    XiaoBai3Activity.this.finish();
                }
            });
        }

    }

    public void showQrCodeError() {
        // Hides the image and shows the retry message in its place.
        binding.qrcodeIv.setVisibility(View.GONE);
        binding.qrDesc.setVisibility(View.VISIBLE);
        binding.qrDesc.setText("二维码生成失败，点击重试");
    }

    public void showQrCode(Bitmap bitmap) {
        binding.qrDesc.setVisibility(View.GONE);
        binding.qrcodeIv.setVisibility(View.VISIBLE);
        binding.qrcodeIv.setImageBitmap(bitmap);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads from both the intent and the saved state; a
        // missing config is simply not saved.
        if (null != wifiConfig) {
            outState.putParcelable("XB_Config_WiFi_Info_Dto", wifiConfig);
        }
        super.onSaveInstanceState(outState);
    }

    public static void start(Activity activity, XBConfigWiFiInfoDto wifiInfo) {
        Intent intent = new Intent(activity, XiaoBai3Activity.class);
        // The key must match the one onCreate reads, or the new screen finds no config and closes
        // immediately.
        intent.putExtra("XB_Config_WiFi_Info_Dto", wifiInfo);
        activity.startActivity(intent);
    }
}
