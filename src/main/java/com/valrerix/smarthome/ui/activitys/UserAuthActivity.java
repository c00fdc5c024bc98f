package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valrerix.smarthome.model.entity.LLUser;

/**
 * Entry after a host app signed the user in with its token (LoginHelper already stored the
 * session): opens the main screen, handing on the QR text the host passed in.
 */
public class UserAuthActivity extends BaseActivity {

    public static void startActivity(Activity activity, LLUser user, String qrCodeText) {
        Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("qr_code_text", qrCodeText);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.startWithQrCode(this, getIntent().getStringExtra("qr_code_text"));
        finish();
    }
}
